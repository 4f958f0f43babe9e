package appiron;

import android.view.View;

import com.fenlera.svc.gspop.activity.GspopMemberConfirmActivity;

/** The title bar's back button leaves the membership page. */
public class GspopMemberConfirmClickListener implements View.OnClickListener {
	private final GspopMemberConfirmActivity activity;

	public GspopMemberConfirmClickListener(GspopMemberConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
