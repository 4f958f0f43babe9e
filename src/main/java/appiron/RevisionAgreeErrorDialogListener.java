package appiron;

import android.view.View;

import com.fenlera.fragment.ServiceJoinTermsRevisionAgreeFragment;

/** Closes the terms revision's dialog; the member stays on the terms. */
public class RevisionAgreeErrorDialogListener implements View.OnClickListener {
	private final ServiceJoinTermsRevisionAgreeFragment fragment;

	public RevisionAgreeErrorDialogListener(ServiceJoinTermsRevisionAgreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (ServiceJoinTermsRevisionAgreeFragment.getDialog(fragment) != null) {
			ServiceJoinTermsRevisionAgreeFragment.getDialog(fragment).dismiss();
		}
	}
}
