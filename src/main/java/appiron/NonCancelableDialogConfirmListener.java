package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.servicejoin.activity.PostPaidExternalServiceActivity;

/** The notice is read: the dialog closes and the screen goes to the service choice, as its first-commit twin's MessageClickListener does. */
public class NonCancelableDialogConfirmListener implements View.OnClickListener {
	private final PostPaidExternalServiceActivity activity;

	public NonCancelableDialogConfirmListener(PostPaidExternalServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PostPaidExternalServiceActivity.accessDialog(activity) != null) {
			PostPaidExternalServiceActivity.accessDialog(activity).dismiss();
		}
		activity.startActivity(new Intent(activity.getApplicationContext(), ServiceSelectFromIntroActivity.class));
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		activity.finish();
	}
}
