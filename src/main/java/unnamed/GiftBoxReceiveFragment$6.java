/*
 * Click listener that closes the fragment's confirmDialog if present and then resets the
 * fragment's dialogShowing flag.
 */
package unnamed;

import android.view.View;

class GiftBoxReceiveFragment$6 implements View.OnClickListener {
    final GiftBoxReceiveFragment this$0;

    GiftBoxReceiveFragment$6(GiftBoxReceiveFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        if(this.this$0.confirmDialog != null) {
            this.this$0.confirmDialog.dismiss();
        }

        // dialogShowing becomes true only when the parsed integer constant is greater than 1.
        this.this$0.dialogShowing = Integer.parseInt(StringCipher.decryptBytes12(-393772086, -2144437623, -294188335, 137227549, new byte[]{-20}))>1;
    }
}
