package appiron;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/** Keeps the current page and its dot; the "not today" choice shows on the last page only. */
public class MainPostPaidTutorialPageChangeListener implements ViewPager.OnPageChangeListener {
	private final MainPostPaidTutorialActivity activity;

	public MainPostPaidTutorialPageChangeListener(MainPostPaidTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		MainPostPaidTutorialActivity.setCurrentPage(activity, position);
		ImageView[] dots = MainPostPaidTutorialActivity.getDotIndicators(activity);
		for (int i = 0; i < dots.length; i++) {
			dots[i].setSelected(i == position);
		}
		MainPostPaidTutorialActivity.getNoTodayLayer(activity).setVisibility(position == dots.length - 1 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
