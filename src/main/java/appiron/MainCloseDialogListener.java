package appiron;

import android.view.View;

import com.fenlera.fragment.MainFragment;

/** Closes the tab's notice dialog. */
public class MainCloseDialogListener implements View.OnClickListener {
	private final MainFragment fragment;

	public MainCloseDialogListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (MainFragment.getTmoneyDialog(fragment) != null) {
			MainFragment.getTmoneyDialog(fragment).dismiss();
		}
	}
}
