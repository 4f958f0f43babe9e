package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.fragment.MainFragment;
import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/** The auto-charge pop-up's mobile phone button: closes it and opens that auto-charge setup. */
public class MainMobileChargeListener implements View.OnClickListener {
	private final MainFragment fragment;

	public MainMobileChargeListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (MainFragment.getAutoChargePopDialog(fragment) != null) {
			MainFragment.getAutoChargePopDialog(fragment).dismiss();
		}
		MainFragment.getMainActivity(fragment).startNextActivity(new Intent(v.getContext().getApplicationContext(), AutoLoadHandphoneRegiInputActivity.class));
	}
}
