package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.activity.MainPostPaidTutorialActivity;
import com.fenlera.activity.MainPrePaidTutorialActivity;
import com.fenlera.fragment.MainFragment;
import com.fenlera.preferences.TmoneyData;

/** The point guide button: the tutorial of the member's platform, postpaid or prepaid. */
public class MainGuideButtonListener implements View.OnClickListener {
	private final MainFragment fragment;

	public MainGuideButtonListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		boolean postpaid = MainFragment.getTmoneyData(fragment).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.ALL);
		Intent intent = new Intent(v.getContext().getApplicationContext(),
				postpaid ? MainPostPaidTutorialActivity.class : MainPrePaidTutorialActivity.class);
		MainFragment.getMainActivity(fragment).startNextActivity(intent);
	}
}
