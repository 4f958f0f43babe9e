/*
 * Click listener tied to one GIFT0011 gift row; it closes confirmDialog if present, asks the
 * fragment to receive that row and then updates dialogShowing.
 */
package unnamed;

import android.view.View;

import com.fenlera.kscc.sslio.dto.response.GIFT0011GiftRowDTO;

class GiftBoxReceiveFragment$9 implements View.OnClickListener {
    final GiftBoxReceiveFragment this$0;

    final GIFT0011GiftRowDTO val$giftRow;

    GiftBoxReceiveFragment$9(GiftBoxReceiveFragment fragment, GIFT0011GiftRowDTO giftRow) {
        this.this$0 = fragment;
        this.val$giftRow = giftRow;
    }

    @Override
    public void onClick(View v) {
        if(this.this$0.confirmDialog != null) {
            this.this$0.confirmDialog.dismiss();
        }

        this.this$0.requestReceive(this.val$giftRow);
        // Set after requestReceive returns; true only when the parsed constant is greater than 1.
        this.this$0.dialogShowing=Integer.parseInt(StringCipher.decryptBytes5(1363383685, new byte[]{-13}, 1062105979, -1697036286))>1;
    }
}
