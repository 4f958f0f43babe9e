package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;

/** A button with no listener of its own closes the dialog. */
public class TmoneyDialogDismissListener implements View.OnClickListener {
	private final TmoneyDialog dialog;

	public TmoneyDialogDismissListener(TmoneyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
