/*
 * Click listener that closes the owning GiftBoxSendFragment's confirm dialog, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

class DismissClickListener2 implements android.view.View.OnClickListener {
    final GiftBoxSendFragment outer;

    DismissClickListener2(GiftBoxSendFragment this$0) {
        this.outer = this$0;
    }

    @Override
    public final void onClick(View it) {
       outer.confirmDialog.dismiss();
    }
}
