/*
 * Click handler that dismisses the outer fragment's alertDialog, passes its pendingResult to
 * processResult, then calls fragmentReset on the hosting activity. The reset runs only after
 * processing, and the activity must be a SettingMainActivity or the cast fails.
 */
package unnamed;

import android.view.View;

import com.fenlera.svc.settings.activity.SettingMainActivity;

class SimpleSetupSendFragment$ClickListener8 implements View.OnClickListener {
    final SimpleSetupSendFragment outer;

    SimpleSetupSendFragment$ClickListener8(SimpleSetupSendFragment simpleSetupSendFragment) {
        this.outer = simpleSetupSendFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.alertDialog.dismiss();
        SimpleSetupSendFragment simpleSetupSendFragment = this.outer;
        simpleSetupSendFragment.processResult(simpleSetupSendFragment.pendingResult);
        ((SettingMainActivity) this.outer.getActivity()).fragmentReset();
    }
}
