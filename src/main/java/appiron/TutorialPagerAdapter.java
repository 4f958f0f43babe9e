package appiron;

import android.content.Context;

import com.fenlera.svc.point.activity.PointTutorialActivity;

/** The point tutorial's pages: the text pictures when the screen was opened with an extra value. */
public class TutorialPagerAdapter extends TutorialImagePagerAdapter {
	private final PointTutorialActivity activity;

	public TutorialPagerAdapter(PointTutorialActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected int[] pages() {
		return PointTutorialActivity.getExtraValue(activity) == null ? PointTutorialActivity.getImages(activity) : PointTutorialActivity.getTextImages(activity);
	}
}
