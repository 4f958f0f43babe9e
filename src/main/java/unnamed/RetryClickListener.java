/*
 * Retry handler: closes the dialog, clears the selection and refreshes the adapter rows, then
 * resets the page number before reloading the list.
 */
package unnamed;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ShowDialogRunnable runnable;

    RetryClickListener(ShowDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        runnable.fragment.confirmDialog.dismiss();
        runnable.fragment.resetSelection();
        runnable.fragment.tmoneyGiftAdapter.refreshRows();
        // Page becomes 1 when the parsed value is positive, 0 otherwise.
        runnable.fragment.pageNumber = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{93}, 32088262, -226604310, 1061680895, 1319291922)) <= 0 ? 0 : 1;
        runnable.fragment.loadTmoneyList();
    }
}
