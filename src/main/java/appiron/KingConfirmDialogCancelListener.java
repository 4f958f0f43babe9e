package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** The service's end is confirmed: the dialog closes and the receiver's setup is synced before the status changes. */
public class KingConfirmDialogCancelListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingConfirmDialogCancelListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftSimpleSetupKingFragment.accessDialog(fragment) != null) {
			GiftSimpleSetupKingFragment.accessDialog(fragment).dismiss();
		}
		GiftSimpleSetupKingFragment.accessStartTerminateSync(fragment);
	}
}
