package appiron;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import com.fenlera.svc.point.activity.PointTutorialActivity;

/** A tutorial page turned: its dot is marked, and on the last page the "don't show again" row shows. */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
	private final PointTutorialActivity activity;

	public PageChangeListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		PointTutorialActivity.setCurrentPage(activity, position);
		ImageView[] dots = PointTutorialActivity.getDotViews(activity);
		for (int i = 0; i < dots.length; i++) {
			dots[i].setSelected(i == position);
		}
		PointTutorialActivity.getNoTodayLayout(activity).setVisibility(position == dots.length - 1 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
