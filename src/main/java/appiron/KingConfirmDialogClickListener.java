package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** Cancel closes the end-of-service question. */
public class KingConfirmDialogClickListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingConfirmDialogClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftSimpleSetupKingFragment.accessDialog(fragment) != null) {
			GiftSimpleSetupKingFragment.accessDialog(fragment).dismiss();
		}
	}
}
