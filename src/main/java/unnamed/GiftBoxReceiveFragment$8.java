/*
 * Click listener that closes the fragment's confirmDialog if present and then sets dialogShowing
 * from a parsed constant, true only when it exceeds 1.
 */
package unnamed;

import android.view.View;

class GiftBoxReceiveFragment$8 implements View.OnClickListener {
    final GiftBoxReceiveFragment this$0;

    GiftBoxReceiveFragment$8(GiftBoxReceiveFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        if(this.this$0.confirmDialog != null) {
            this.this$0.confirmDialog.dismiss();
        }

        this.this$0.dialogShowing=Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-89}, -1171390032, -1197336605, -680272008))>1;
    }
}
