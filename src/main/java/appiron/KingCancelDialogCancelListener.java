package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** The request is to be cancelled: the dialog closes and the status change is asked for. */
public class KingCancelDialogCancelListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingCancelDialogCancelListener(GiftSimpleSetupKingFragment fragment) {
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
