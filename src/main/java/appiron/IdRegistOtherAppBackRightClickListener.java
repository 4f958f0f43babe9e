package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.IdRegistOtherAppActivity;

/** "Register" in the leave dialog closes it and registers the ID. */
public class IdRegistOtherAppBackRightClickListener implements View.OnClickListener {
	private final IdRegistOtherAppActivity activity;

	public IdRegistOtherAppBackRightClickListener(IdRegistOtherAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (IdRegistOtherAppActivity.getDialog(activity) != null) {
			IdRegistOtherAppActivity.getDialog(activity).dismiss();
		}
		try {
			IdRegistOtherAppActivity.getMemberInfoInterface(activity).requestCheckMemberNewReg(
					IdRegistOtherAppActivity.getMemberInfoRequestData(activity), IdRegistOtherAppActivity.getExtraString(activity));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
