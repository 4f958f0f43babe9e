package appiron;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;
import com.fenlera.view.Utils;

/** The monthly limit follows the digits typed into the open request. */
public class KingTextWatcher implements TextWatcher {
	private final GiftSimpleSetupKingFragment fragment;

	public KingTextWatcher(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.monthLimitAmount = Utils.getParseInt(Utils.removeCharExceptNumber(s.toString()));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
