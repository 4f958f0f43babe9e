package appiron;

import android.view.View;

import com.fenlera.svc.apply.creditcard.activity.CreditCardActivity;

/** The title bar's left button opens the side menu. */
public class CreditCardMenuClickListener implements View.OnClickListener {
	private final CreditCardActivity activity;

	public CreditCardMenuClickListener(CreditCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CreditCardActivity.accessMenuDrawer(activity).openMenu();
	}
}
