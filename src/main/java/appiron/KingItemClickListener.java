package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.R;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;
import com.fenlera.view.Utils;

/** A row's buttons: the row opens or closes, the amounts are chosen, a request is accepted or rejected, a service cancelled, ended or sent points. */
public class KingItemClickListener implements View.OnClickListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingItemClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		int position = fragment.sendListView.getPositionForView(v);
		if (position == AdapterView.INVALID_POSITION) {
			return;
		}
		SimpleSetupInfoResultData item = fragment.listAdapter.getItem(position);
		fragment.selectedResult = item;
		int id = v.getId();
		if (id == R.id.llSimpleSetupSend) {
			fragment.lowLimitAmount = Utils.getParseInt(Utils.removeCharExceptNumber(String.valueOf(item.getLowLimitSetupAmount())));
			fragment.setupAmount = Utils.getParseInt(Utils.removeCharExceptNumber(String.valueOf(item.getSetupAmount())));
			fragment.monthLimitAmount = Utils.getParseInt(Utils.removeCharExceptNumber(String.valueOf(item.getMonthLimitSetupAmount())));
			fragment.approveMethodCode = item.getApproveMethodCode();
			fragment.selectedPosition = fragment.selectedPosition == position ? -1 : position;
			fragment.listAdapter.setMessageView(fragment.selectedPosition);
			fragment.listAdapter.notifyDataSetChanged();
		} else if (id == R.id.btnSimpleSetupSendInputLowLimitAmount) {
			GiftSimpleSetupKingFragment.accessShowChoiceDialog(fragment, R.array.te_simple_setup_lower_money, true);
		} else if (id == R.id.btnSimpleSetupSendInputAmount) {
			GiftSimpleSetupKingFragment.accessShowChoiceDialog(fragment, R.array.te_simple_setup_te_money, false);
		} else if (id == R.id.btnSimpleSetupSendInputReject) {
			GiftSimpleSetupKingFragment.accessShowSendDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendInputAccept) {
			GiftSimpleSetupKingFragment.accessShowReceiverDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendInputApproveHelp) {
			GiftSimpleSetupKingFragment.accessShowApproveMethodHelpDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendNormalCancel) {
			GiftSimpleSetupKingFragment.accessShowCancelDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendNormalTerminate) {
			GiftSimpleSetupKingFragment.accessShowConfirmDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendNormalSendPoint) {
			try {
				fragment.mainActivity.setGiftSendViewPhoneNumberSetting(item.getReceiveMemberTelNo());
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	}

	// rethrows checked exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
