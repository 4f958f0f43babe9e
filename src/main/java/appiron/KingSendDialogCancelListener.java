package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** The receiver's request is rejected: the dialog closes and the status change is asked for. */
public class KingSendDialogCancelListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingSendDialogCancelListener(GiftSimpleSetupKingFragment fragment) {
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
