package appiron;

import android.view.View;

import com.fenlera.fragment.ServiceJoinTermsRevisionAgreeFragment;

/** Confirms leaving the terms revision: the dialog closes and the screen ends. */
public class RevisionCancelDialogRightListener implements View.OnClickListener {
	private final ServiceJoinTermsRevisionAgreeFragment fragment;

	public RevisionCancelDialogRightListener(ServiceJoinTermsRevisionAgreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (ServiceJoinTermsRevisionAgreeFragment.getDialog(fragment) != null) {
			ServiceJoinTermsRevisionAgreeFragment.getDialog(fragment).dismiss();
		}
		if (fragment.getActivity() != null) {
			fragment.getActivity().finish();
		}
	}
}
