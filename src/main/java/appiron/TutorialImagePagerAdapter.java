package appiron;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** A tutorial's pages: one full image each, from the list its screen shows. */
public abstract class TutorialImagePagerAdapter extends PagerAdapter {
	private final Context context;

	protected TutorialImagePagerAdapter(Context context) {
		this.context = context;
	}

	protected abstract int[] pages();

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
