package appiron;

import android.widget.RadioGroup;

import com.fenlera.R;
import com.fenlera.svc.settings.fragment.SettingSimpleSetupSendFragment;

/** The approval method chosen on the open request: automatic or by hand. */
public class SimpleSetupSendCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	private final SettingSimpleSetupSendFragment fragment;

	public SimpleSetupSendCheckedChangeListener(SettingSimpleSetupSendFragment fragment) {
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
