package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.IdRegistOtherAppActivity;

/** The back button asks before leaving; the agree button registers the ID for the other app. */
public class IdRegistOtherAppCommonClickListener implements View.OnClickListener {
	private final IdRegistOtherAppActivity activity;

	public IdRegistOtherAppCommonClickListener(IdRegistOtherAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_left) {
			activity.onBackPressed();
			return;
		}
		try {
			IdRegistOtherAppActivity.getMemberInfoInterface(activity).requestCheckMemberNewReg(
					IdRegistOtherAppActivity.getMemberInfoRequestData(activity), IdRegistOtherAppActivity.getExtraString(activity));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
