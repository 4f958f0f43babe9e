/*
 * Cancel-button handler that closes whichever dialog the introduce activity currently holds in its
 * shared dialog field.
 */
package unnamed;

import android.view.View;

class DismissListener implements View.OnClickListener {

    final PostpaidCardIntroduceActivity activity;

    DismissListener(PostpaidCardIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();

    }
}
