package appiron;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.fenlera.svc.point.activity.PointTutorialActivity;

/** The tutorial's pages: one picture each, the text pictures when the screen was opened with an extra value. */
public class TutorialPagerAdapter extends PagerAdapter {
	private final PointTutorialActivity activity;
	private final Context context;

	public TutorialPagerAdapter(PointTutorialActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	private int[] pages() {
		return PointTutorialActivity.getExtraValue(activity) == null ? PointTutorialActivity.getImages(activity) : PointTutorialActivity.getTextImages(activity);
	}

	@Override
	public int getCount() {
		return pages().length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = new ImageView(context);
		page.setScaleType(ImageView.ScaleType.FIT_XY);
		page.setImageResource(pages()[position]);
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
