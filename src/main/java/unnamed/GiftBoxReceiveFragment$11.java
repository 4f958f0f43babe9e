/*
 * Click listener that closes the fragment's confirmDialog if present, then asks the fragment to
 * receive the point amount captured when the listener was built.
 */
package unnamed;

import android.view.View;

class GiftBoxReceiveFragment$11 implements View.OnClickListener {
    final GiftBoxReceiveFragment this$0;

    final int val$point;

    GiftBoxReceiveFragment$11(GiftBoxReceiveFragment fragment, int point) {
        this.this$0 = fragment;
        this.val$point = point;
    }

    @Override
    public void onClick(View view) {
        if(this.this$0.confirmDialog != null) {
            this.this$0.confirmDialog.dismiss();
        }

        // Runs after the dismiss, so the dialog is already closed when requestPointReceive starts.
        this.this$0.requestPointReceive(this.val$point);
    }
}
