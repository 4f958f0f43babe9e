package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/** Closes the error dialog. */
public class ErrorDialogListener2 implements View.OnClickListener {
	private final GspopServiceDetailActivity activity;

	public ErrorDialogListener2(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GspopServiceDetailActivity.getDialog(activity) != null) {
			GspopServiceDetailActivity.getDialog(activity).dismiss();
		}
		GspopServiceDetailActivity.getDialog(activity, null);
	}
}
