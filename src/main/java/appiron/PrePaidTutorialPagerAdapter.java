package appiron;

import android.content.Context;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/** The prepaid tutorial's pages. */
public class PrePaidTutorialPagerAdapter extends TutorialImagePagerAdapter {
	private final MainPrePaidTutorialActivity activity;

	public PrePaidTutorialPagerAdapter(MainPrePaidTutorialActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected int[] pages() {
		return MainPrePaidTutorialActivity.getPageImages(activity);
	}
}
