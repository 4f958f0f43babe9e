package appiron;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;
import com.soldarix.utils.helper.MoneyHelper;

/** The monthly limit is typed while its field has focus; on leaving it is kept between the least and the most allowed, in steps of 10,000, with a message when it was out of range. */
public class KingFocusChangeListener implements View.OnFocusChangeListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingFocusChangeListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		EditText edit = (EditText) v;
		if (hasFocus) {
			// the limit set so far, in plain digits with the cursor after it, as the app's other limit fields show it
			if (fragment.monthLimitAmount > 0) {
				edit.setText(String.valueOf(fragment.monthLimitAmount));
				edit.setSelection(edit.length());
			}
			edit.addTextChangedListener(fragment.textWatcher);
			return;
		}
		edit.removeTextChangedListener(fragment.textWatcher);
		int min = GiftSimpleSetupKingFragment.accessMinAmount(fragment);
		int max = GiftSimpleSetupKingFragment.accessMaxAmount(fragment);
		int amount = fragment.monthLimitAmount;
		if (amount < min) {
			fragment.monthLimitAmount = min;
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.msg_err_53_00, MoneyHelper.getKorUnit(String.valueOf(min))), Toast.LENGTH_SHORT).show();
		} else if (amount > max) {
			fragment.monthLimitAmount = max;
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.msg_err_53_01, MoneyHelper.getKorUnit(String.valueOf(max))), Toast.LENGTH_SHORT).show();
		} else {
			fragment.monthLimitAmount = amount - amount % 10000;
		}
		edit.setText(MoneyHelper.getKorUnit(String.valueOf(fragment.monthLimitAmount)));
		InputMethodManager manager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
