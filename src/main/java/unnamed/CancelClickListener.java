/*
 * Click handler that only closes the fragment's confirmDialog, routing the dismissal through the
 * shared AppUiHelper instance rather than calling dismiss on the dialog itself.
 */
package unnamed;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final GiftBoxSendFragment fragment;

    CancelClickListener(GiftBoxSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUiHelper.getInstance().dismissDialog(fragment.confirmDialog);
    }
}
