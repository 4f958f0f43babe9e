/*
 * Click handler that dismisses the fragment's current confirmDialog directly and nothing else; the
 * field must already hold a dialog.
 */
package unnamed;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final GiftBoxSendFragment fragment;

    DismissClickListener(GiftBoxSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.confirmDialog.dismiss();
    }
}
