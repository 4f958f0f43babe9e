/*
 * Click handler that closes the outer fragment's alertDialog and then hands that fragment's
 * pendingResult, as it stands when the click happens, to processResult.
 */
package unnamed;

import android.view.View;

class SimpleSetupSendFragment$ClickListener12 implements View.OnClickListener {
    final SimpleSetupSendFragment outer;

    SimpleSetupSendFragment$ClickListener12(SimpleSetupSendFragment simpleSetupSendFragment) {
        this.outer = simpleSetupSendFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.alertDialog.dismiss();
        SimpleSetupSendFragment simpleSetupSendFragment = this.outer;
        simpleSetupSendFragment.processResult(simpleSetupSendFragment.pendingResult);
    }
}
