/*
 * Click handler bound to one gift row: it closes the confirmation dialog first, then asks the
 * fragment to send the request for the row captured at construction.
 */
package unnamed;

import android.view.View;

import com.fenlera.kscc.sslio.dto.response.GIFT0011GiftRowDTO;

class GiftRowClickListener implements View.OnClickListener {
    final GiftBoxSendFragment fragment;
    final GIFT0011GiftRowDTO row;

    GiftRowClickListener(GiftBoxSendFragment fragment, GIFT0011GiftRowDTO row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        fragment.confirmDialog.dismiss();
        fragment.requestTmoneyGift(row);
    }
}
