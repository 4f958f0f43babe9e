/*
 * Close button handler for the dialog built by MessageDialogRunnable; it reaches the fragment
 * through that runnable and clears both its confirm and loading dialogs.
 */
package unnamed;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MessageDialogRunnable runnable;

    CloseClickListener(MessageDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        runnable.fragment.confirmDialog.dismiss();
        runnable.fragment.loadingDialog.hide();
    }
}
