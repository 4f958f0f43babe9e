package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupNothingFragment;

/** Closes the simple-setup notice; TmoneyDialog tags its buttons with itself. */
public class NoticeDialogClickListener implements View.OnClickListener {
	public NoticeDialogClickListener(GiftSimpleSetupNothingFragment fragment) {
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof TmoneyDialog) {
			((TmoneyDialog) v.getTag()).dismiss();
		}
	}
}
