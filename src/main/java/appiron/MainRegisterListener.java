package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.activity.IdRegistActivity;
import com.fenlera.fragment.MainFragment;

/** The non-member notice's confirm button: closes it and opens the ID registration. */
public class MainRegisterListener implements View.OnClickListener {
	private final MainFragment fragment;

	public MainRegisterListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (MainFragment.getTmoneyDialog(fragment) != null) {
			MainFragment.getTmoneyDialog(fragment).dismiss();
		}
		MainFragment.getMainActivity(fragment).startNextActivity(new Intent(v.getContext().getApplicationContext(), IdRegistActivity.class));
	}
}
