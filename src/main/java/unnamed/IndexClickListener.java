/*
 * Click handler that closes the confirmation dialog and then has the fragment cancel the point
 * gift at the index fixed when the listener was made.
 */
package unnamed;

import android.view.View;

class IndexClickListener implements View.OnClickListener {
    final GiftBoxSendFragment fragment;
    final int index;

    IndexClickListener(GiftBoxSendFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.confirmDialog.dismiss();
        fragment.cancelPointGift(index);
    }
}
