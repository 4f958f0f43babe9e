package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;

/** A sent setup's row buttons: the row opens or closes, the amounts are chosen, a request is accepted or rejected, a service cancelled, ended or sent points. */
public class SimpleSetupSendClickListener implements View.OnClickListener {
	private final SettingSimpleSetupSendFragment fragment;

	public SimpleSetupSendClickListener(SettingSimpleSetupSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		int position = fragment.listView.getPositionForView(v);
		if (position == AdapterView.INVALID_POSITION) {
			return;
		}
		SimpleSetupInfoResultData item = fragment.listAdapter.getItem(position);
		fragment.selectedResultData = item;
		int id = v.getId();
		if (id == R.id.llSimpleSetupSend) {
			fragment.lowLimitSetupAmount = item.getLowLimitSetupAmount();
			fragment.setupAmount = String.valueOf(item.getSetupAmount());
			fragment.monthLimitSetupAmount = item.getMonthLimitSetupAmount();
			fragment.approveMethodCode = item.getApproveMethodCode();
			fragment.messageViewPosition = fragment.messageViewPosition == position ? -1 : position;
			fragment.listAdapter.setMessageView(fragment.messageViewPosition);
			fragment.listAdapter.notifyDataSetChanged();
			// the list inside the settings page is as tall as its rows: measured again for the opened row
			fragment.listView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
			fragment.listView.getLayoutParams().height = fragment.listView.getMeasuredHeight();
		} else if (id == R.id.btnSimpleSetupSendInputLowLimitAmount) {
			showChoice(R.array.te_simple_setup_lower_money, SettingSimpleSetupSendFragment.getItemClickListener(fragment));
		} else if (id == R.id.btnSimpleSetupSendInputAmount) {
			showChoice(R.array.te_simple_setup_te_money, SettingSimpleSetupSendFragment.getChoiceItemClickListener(fragment));
		} else if (id == R.id.btnSimpleSetupSendInputAccept) {
			SettingSimpleSetupSendFragment.callShowMsgInfo02Dialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendInputReject) {
			SettingSimpleSetupSendFragment.callShowMsgInfo04Dialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendNormalCancel) {
			SettingSimpleSetupSendFragment.callShowMsgInfo06Dialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendNormalTerminate) {
			SettingSimpleSetupSendFragment.callShowMsgInfo12Dialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendNormalSendPoint) {
			((SettingMainActivity) fragment.getActivity()).fragmentPointMove(item.getReceiveMemberTelNo());
		}
	}

	private void showChoice(int arrayResId, AdapterView.OnItemClickListener listener) {
		TmoneyDialogSinglechoice dialog = new TmoneyDialogSinglechoice(fragment.getActivity(), "",
				fragment.getResources().getStringArray(arrayResId), listener);
		SettingSimpleSetupSendFragment.setSingleChoiceDialog(fragment, dialog).show();
	}
}
