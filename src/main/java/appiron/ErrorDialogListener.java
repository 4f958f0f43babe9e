package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;
import com.fenlera.svc.gspop.dialog.GspopServiceJoinTmoneyFeePaymentDialog;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;

/**
 * Closes the error dialog: PostPaidServiceActivity's, and SettingSimpleSetupSendFragment's, whose list and
 * setup state are then read again; the GS POP fee payment's error can't be gone past, so that screen closes too.
 */
public class ErrorDialogListener implements View.OnClickListener {
	private PostPaidServiceActivity serviceActivity;
	private GspopServiceJoinTmoneyFeePaymentDialog paymentDialog;
	private SettingSimpleSetupSendFragment sendFragment;

	public ErrorDialogListener(PostPaidServiceActivity activity) {
		this.serviceActivity = activity;
	}

	public ErrorDialogListener(GspopServiceJoinTmoneyFeePaymentDialog activity) {
		this.paymentDialog = activity;
	}

	public ErrorDialogListener(SettingSimpleSetupSendFragment fragment) {
		this.sendFragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (serviceActivity != null) {
			if (PostPaidServiceActivity.accessDialog(serviceActivity) != null) {
				PostPaidServiceActivity.accessDialog(serviceActivity).dismiss();
			}
		} else if (paymentDialog != null) {
			if (GspopServiceJoinTmoneyFeePaymentDialog.getDialog(paymentDialog) != null) {
				GspopServiceJoinTmoneyFeePaymentDialog.getDialog(paymentDialog).dismiss();
				GspopServiceJoinTmoneyFeePaymentDialog.setDialog(paymentDialog, null);
			}
			paymentDialog.finish();
		} else {
			if (SettingSimpleSetupSendFragment.getTmoneyDialog(sendFragment) != null) {
				SettingSimpleSetupSendFragment.getTmoneyDialog(sendFragment).dismiss();
			}
			// the send list and the setup state are read again, as the list's error dialog does in its twin
			SettingSimpleSetupSendFragment.callRequestSendList(sendFragment);
			((SettingMainActivity) sendFragment.getActivity()).fragmentReset();
		}
	}
}
