package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.fragment.MainFragment;

/** The point-to-T-money notice's confirm button: closes it and opens the conversion dialog. */
public class MainDialogSecondListener implements View.OnClickListener {
	private final MainFragment fragment;

	public MainDialogSecondListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (MainFragment.getTmoneyDialog(fragment) != null) {
			MainFragment.getTmoneyDialog(fragment).dismiss();
		}
		v.getContext().startActivity(new Intent(v.getContext(), PointToTmoneyDialog.class));
	}
}
