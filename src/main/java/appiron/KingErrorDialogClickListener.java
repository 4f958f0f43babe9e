package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** The error is read: the dialog and the gift screen close. */
public class KingErrorDialogClickListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingErrorDialogClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftSimpleSetupKingFragment.accessDialog(fragment) != null) {
			GiftSimpleSetupKingFragment.accessDialog(fragment).dismiss();
		}
		fragment.getActivity().finish();
	}
}
