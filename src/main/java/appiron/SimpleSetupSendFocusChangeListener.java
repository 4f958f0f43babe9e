package appiron;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;
import com.fenlera.view.Utils;
import com.soldarix.utils.helper.MoneyHelper;

/** The monthly limit field: typing starts empty; on leaving it the amount is held between 10,000 and the maximum in steps of 10,000 and shown in won. */
public class SimpleSetupSendFocusChangeListener implements View.OnFocusChangeListener {
	private final SettingSimpleSetupSendFragment fragment;

	public SimpleSetupSendFocusChangeListener(SettingSimpleSetupSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		EditText edit = (EditText) v;
		if (hasFocus) {
			// the limit set so far, in plain digits with the cursor after it, as the app's other limit fields show it
			if (Utils.getParseInt(fragment.monthLimitSetupAmount) > 0) {
				edit.setText(String.valueOf(Utils.getParseInt(fragment.monthLimitSetupAmount)));
				edit.setSelection(edit.length());
			}
			edit.addTextChangedListener(fragment.textWatcher);
			return;
		}
		edit.removeTextChangedListener(fragment.textWatcher);
		int max = SettingSimpleSetupSendFragment.getMaxAmount(fragment);
		int amount = Utils.getParseInt(fragment.monthLimitSetupAmount);
		if (amount < 10000) {
			amount = 10000;
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.msg_err_53_00, MoneyHelper.getKorUnit(String.valueOf(amount))), Toast.LENGTH_SHORT).show();
		} else if (amount > max) {
			amount = max;
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.msg_err_53_01, MoneyHelper.getKorUnit(String.valueOf(max))), Toast.LENGTH_SHORT).show();
		} else {
			amount = amount - amount % 10000;
		}
		fragment.monthLimitSetupAmount = String.valueOf(amount);
		edit.setText(MoneyHelper.getKorUnit(fragment.monthLimitSetupAmount));
		InputMethodManager manager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
