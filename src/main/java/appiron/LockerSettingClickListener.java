package appiron;

import android.view.View;

import com.fenlera.R;
import com.zenvitec.buzzscreen.sdk.security.LockerSettingFragment;

/**
 * LockerSettingFragment's buttons: the lock on/off box turns the locker's lock on or off (clearing
 * the password inputs when off), and the two save buttons save the password or the memo.
 */
public class LockerSettingClickListener implements View.OnClickListener {
	private final LockerSettingFragment fragment;

	public LockerSettingClickListener(LockerSettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.cb_lock_onoff) {
			boolean checked = LockerSettingFragment.accessLockOnOffCheckBox(fragment).isChecked();
			fragment.updateLockOnOffLayout(checked);
			if (!checked) {
				LockerSettingFragment.accessClearInputs(fragment);
			}
		} else if (id == R.id.btn_save_pw) {
			LockerSettingFragment.accessSavePassword(fragment);
		} else if (id == R.id.btn_save_memo) {
			LockerSettingFragment.accessSaveMemo(fragment);
		}
	}
}
