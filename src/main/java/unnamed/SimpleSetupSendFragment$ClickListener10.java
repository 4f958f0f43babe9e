/*
 * Click handler bound to one SimpleSetupSendFragment. It dismisses the fragment's alertDialog,
 * then passes the fragment's pendingResult to processResult, reading that field at click time
 * rather than at construction.
 */
package unnamed;

import android.view.View;

class SimpleSetupSendFragment$ClickListener10 implements View.OnClickListener {
    final SimpleSetupSendFragment outer;

    SimpleSetupSendFragment$ClickListener10(SimpleSetupSendFragment simpleSetupSendFragment) {
        this.outer = simpleSetupSendFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.alertDialog.dismiss();
        SimpleSetupSendFragment simpleSetupSendFragment = this.outer;
        simpleSetupSendFragment.processResult(simpleSetupSendFragment.pendingResult);
    }
}
