/*
 * Click listener tied to one GIFT0011 gift row; it closes confirmDialog if present, asks the
 * fragment to refuse that row and then updates dialogShowing.
 */
package unnamed;

import android.view.View;

import com.fenlera.kscc.sslio.dto.response.GIFT0011GiftRowDTO;

class GiftBoxReceiveFragment$7 implements View.OnClickListener {
    final GiftBoxReceiveFragment this$0;

    final GIFT0011GiftRowDTO val$giftRow;

    GiftBoxReceiveFragment$7(GiftBoxReceiveFragment fragment, GIFT0011GiftRowDTO giftRow) {
        this.this$0 = fragment;
        this.val$giftRow = giftRow;
    }

    @Override
    public void onClick(View view) {
        if(this.this$0.confirmDialog != null) {
            this.this$0.confirmDialog.dismiss();
        }

        this.this$0.requestRefuse(this.val$giftRow);
        // Set only after requestRefuse returns; the flag is true only if the parsed constant is
        // greater than 1.
        this.this$0.dialogShowing = Integer.parseInt(StringCipher.decryptBytes12(1673428431, 29327924, -1019811915, -265650084, new byte[]{49}))>1;
    }
}
