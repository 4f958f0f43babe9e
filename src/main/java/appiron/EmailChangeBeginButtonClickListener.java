package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.settings.emailchange.activity.EmailChangeSettingBeginActivity;

/**
 * Cancel leaves the mail change; next checks the member's password with the server (an empty one
 * is asked for first), whose answer opens the mail change.
 */
public class EmailChangeBeginButtonClickListener implements View.OnClickListener {
	private final EmailChangeSettingBeginActivity activity;

	public EmailChangeBeginButtonClickListener(EmailChangeSettingBeginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_cancle) {
			activity.onBackPressed();
			return;
		}
		String password = activity.passwordEditText.getText().toString();
		if (password.length() == 0) {
			TmoneyDialog dialog = new TmoneyDialog(activity, activity.resources.getString(R.string.msg_input_pwd),
					EmailChangeSettingBeginActivity.getDialogClickListener(activity), activity.resources.getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			EmailChangeSettingBeginActivity.setDialog(activity, dialog).show();
			return;
		}
		activity.memberInfoRequestData.setMemberId(EmailChangeSettingBeginActivity.getMemberData(activity).getMemberId());
		activity.memberInfoRequestData.setLoginPassword(password);
		activity.memberInfoInterface.requestCheckMemberLogin(activity.memberInfoRequestData);
	}
}
