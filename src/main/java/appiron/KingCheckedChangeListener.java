package appiron;

import android.widget.RadioGroup;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/** The approve method of the open request: automatic (10) or manual (20). */
public class KingCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	private final GiftSimpleSetupKingFragment fragment;

	public KingCheckedChangeListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rbSimpleSetupSendInputApproveAuto) {
			fragment.approveMethodCode = "10";
		} else if (checkedId == R.id.rbSimpleSetupSendInputApproveManual) {
			fragment.approveMethodCode = "20";
		}
	}
}
