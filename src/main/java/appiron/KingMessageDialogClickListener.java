package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** The result is read: the dialog and the gift screen close. */
public class KingMessageDialogClickListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingMessageDialogClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (GiftSimpleSetupKingFragment.accessDialog(fragment) != null) {
			GiftSimpleSetupKingFragment.accessDialog(fragment).dismiss();
		}
		fragment.mainActivity.setButtonClick(false);
		fragment.getActivity().finish();
	}
}
