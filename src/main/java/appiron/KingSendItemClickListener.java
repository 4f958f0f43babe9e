package appiron;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;
import com.fenlera.view.Utils;
import com.soldarix.utils.helper.MoneyHelper;

/** The amount sent each time is chosen for the open request. */
public class KingSendItemClickListener implements AdapterView.OnItemClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingSendItemClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (GiftSimpleSetupKingFragment.accessSingleChoiceDialog(fragment) != null) {
			GiftSimpleSetupKingFragment.accessSingleChoiceDialog(fragment).dismiss();
		}
		int amount = Utils.getParseInt(Utils.removeCharExceptNumber(String.valueOf(parent.getItemAtPosition(position))));
		fragment.setupAmount = amount;
		View row = fragment.sendListView.getChildAt(fragment.selectedPosition - fragment.sendListView.getFirstVisiblePosition());
		if (row != null) {
			((Button) row.findViewById(R.id.btnSimpleSetupSendInputAmount)).setText(MoneyHelper.getKorUnit(String.valueOf(amount)));
		}
	}
}
