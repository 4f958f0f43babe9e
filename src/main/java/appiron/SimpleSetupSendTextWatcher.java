package appiron;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;
import com.fenlera.view.Utils;

/** The monthly limit follows the digits typed into the open request. */
public class SimpleSetupSendTextWatcher implements TextWatcher {
	private final SettingSimpleSetupSendFragment fragment;

	public SimpleSetupSendTextWatcher(SettingSimpleSetupSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.monthLimitSetupAmount = Utils.removeCharExceptNumber(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
