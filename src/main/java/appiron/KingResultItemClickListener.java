package appiron;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;
import com.fenlera.view.Utils;
import com.soldarix.utils.helper.MoneyHelper;

/** The balance below which it is sent is chosen for the open request. */
public class KingResultItemClickListener implements AdapterView.OnItemClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingResultItemClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (GiftSimpleSetupKingFragment.accessSingleChoiceDialog(fragment) != null) {
			GiftSimpleSetupKingFragment.accessSingleChoiceDialog(fragment).dismiss();
		}
		int amount = Utils.getParseInt(Utils.removeCharExceptNumber(String.valueOf(parent.getItemAtPosition(position))));
		fragment.lowLimitAmount = amount;
		View row = fragment.sendListView.getChildAt(fragment.selectedPosition - fragment.sendListView.getFirstVisiblePosition());
		if (row != null) {
			((Button) row.findViewById(R.id.btnSimpleSetupSendInputLowLimitAmount)).setText(MoneyHelper.getKorUnit(String.valueOf(amount)));
		}
	}
}
