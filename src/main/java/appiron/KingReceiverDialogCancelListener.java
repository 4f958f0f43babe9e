package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** The receiver's request is accepted: the dialog closes and the status change is asked for. */
public class KingReceiverDialogCancelListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingReceiverDialogCancelListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftSimpleSetupKingFragment.accessDialog(fragment) != null) {
			GiftSimpleSetupKingFragment.accessDialog(fragment).dismiss();
		}
		GiftSimpleSetupKingFragment.accessRequestChangeStatus(fragment);
	}
}
