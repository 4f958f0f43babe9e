package appiron;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/** The postpaid tutorial's pages: one full image each. */
public class MainPostPaidTutorialPagerAdapter extends PagerAdapter {
	private final MainPostPaidTutorialActivity activity;
	private final Context context;

	public MainPostPaidTutorialPagerAdapter(MainPostPaidTutorialActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return (MainPostPaidTutorialActivity.getFromSource(activity) == null ? MainPostPaidTutorialActivity.getPostpaidImages(activity) : MainPostPaidTutorialActivity.getPostpaidTImages(activity)).length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = new ImageView(context);
		page.setScaleType(ImageView.ScaleType.FIT_XY);
		page.setImageResource((MainPostPaidTutorialActivity.getFromSource(activity) == null ? MainPostPaidTutorialActivity.getPostpaidImages(activity) : MainPostPaidTutorialActivity.getPostpaidTImages(activity))[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
