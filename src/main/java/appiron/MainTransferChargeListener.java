package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.fragment.MainFragment;
import com.fenlera.svc.load.prepaid.activity.LoadAccountTransferActivity;

/** The auto-charge pop-up's account transfer button: closes it and opens that auto-charge setup. */
public class MainTransferChargeListener implements View.OnClickListener {
	private final MainFragment fragment;

	public MainTransferChargeListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (MainFragment.getAutoChargePopDialog(fragment) != null) {
			MainFragment.getAutoChargePopDialog(fragment).dismiss();
		}
		MainFragment.getMainActivity(fragment).startNextActivity(new Intent(v.getContext().getApplicationContext(), LoadAccountTransferActivity.class));
	}
}
