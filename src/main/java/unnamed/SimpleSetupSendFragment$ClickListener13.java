/*
 * Click handler that dismisses the outer fragment's alertDialog and discards its pendingResult by
 * setting it to null, so processResult never sees that value.
 */
package unnamed;

import android.view.View;

class SimpleSetupSendFragment$ClickListener13 implements View.OnClickListener {
    final SimpleSetupSendFragment outer;

    SimpleSetupSendFragment$ClickListener13(SimpleSetupSendFragment simpleSetupSendFragment) {
        this.outer = simpleSetupSendFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.alertDialog.dismiss();
        this.outer.pendingResult = null;
    }
}
