/*
 * Click handler bound to one SimpleSetupSendFragment that only dismisses its alertDialog;
 * pendingResult and the rest of the fragment's state are left as they were.
 */
package unnamed;

import android.view.View;

class SimpleSetupSendFragment$ClickListener16 implements View.OnClickListener {
    final SimpleSetupSendFragment outer;

    SimpleSetupSendFragment$ClickListener16(SimpleSetupSendFragment simpleSetupSendFragment) {
        this.outer = simpleSetupSendFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.alertDialog.dismiss();
    }
}
