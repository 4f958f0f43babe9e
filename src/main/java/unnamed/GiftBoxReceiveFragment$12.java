/*
 * Click listener for a dialog button that only closes the fragment's confirmDialog, when one
 * exists, and does nothing else.
 */
package unnamed;

import android.view.View;

class GiftBoxReceiveFragment$12 implements View.OnClickListener {
    final GiftBoxReceiveFragment this$0;

    GiftBoxReceiveFragment$12(GiftBoxReceiveFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        if(this.this$0.confirmDialog != null) {
            this.this$0.confirmDialog.dismiss();
        }

    }
}
