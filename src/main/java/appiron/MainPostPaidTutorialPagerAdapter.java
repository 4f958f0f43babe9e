package appiron;

import android.content.Context;

import com.fenlera.activity.MainPostPaidTutorialActivity;

/** The postpaid tutorial's pages. */
public class MainPostPaidTutorialPagerAdapter extends TutorialImagePagerAdapter {
	private final MainPostPaidTutorialActivity activity;

	public MainPostPaidTutorialPagerAdapter(MainPostPaidTutorialActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected int[] pages() {
		return MainPostPaidTutorialActivity.getFromSource(activity) == null ? MainPostPaidTutorialActivity.getPostpaidImages(activity) : MainPostPaidTutorialActivity.getPostpaidTImages(activity);
	}
}
