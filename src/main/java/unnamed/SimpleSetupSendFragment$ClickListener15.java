/*
 * Click handler that dismisses the outer fragment's alertDialog, reloads its setup list, then
 * calls fragmentReset on the hosting activity, which must be a SettingMainActivity or the cast
 * throws.
 */
package unnamed;

import android.view.View;

import com.fenlera.svc.settings.activity.SettingMainActivity;

class SimpleSetupSendFragment$ClickListener15 implements View.OnClickListener {
    final SimpleSetupSendFragment outer;

    SimpleSetupSendFragment$ClickListener15(SimpleSetupSendFragment simpleSetupSendFragment) {
        this.outer = simpleSetupSendFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.alertDialog.dismiss();
        this.outer.loadSetupList();
        ((SettingMainActivity) this.outer.getActivity()).fragmentReset();
    }
}
