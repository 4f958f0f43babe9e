package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** Closes the approve method help. */
public class KingDeleteClickListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingDeleteClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftSimpleSetupKingFragment.accessApproveMethodHelpDialog(fragment) != null) {
			GiftSimpleSetupKingFragment.accessApproveMethodHelpDialog(fragment).dismiss();
		}
	}
}
