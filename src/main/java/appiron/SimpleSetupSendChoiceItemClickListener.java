package appiron;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;
import com.fenlera.view.Utils;
import com.soldarix.utils.helper.MoneyHelper;

/** The one-time amount chosen in the list dialog: kept for the request and shown on the open row. */
public class SimpleSetupSendChoiceItemClickListener implements AdapterView.OnItemClickListener {
	private final SettingSimpleSetupSendFragment fragment;

	public SimpleSetupSendChoiceItemClickListener(SettingSimpleSetupSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TmoneyDialogSinglechoice dialog = SettingSimpleSetupSendFragment.getSingleChoiceDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
		fragment.setupAmount = Utils.removeCharExceptNumber(String.valueOf(parent.getItemAtPosition(position)));
		View row = fragment.listView.getChildAt(fragment.messageViewPosition - fragment.listView.getFirstVisiblePosition());
		if (row != null) {
			((Button) row.findViewById(R.id.btnSimpleSetupSendInputAmount)).setText(MoneyHelper.getKorUnit(fragment.setupAmount));
		}
	}
}
