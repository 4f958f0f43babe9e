/*
 * Confirm-button handler for the join dialog: closes the activity's current dialog, then calls
 * startRefundActivity, which also finishes the activity.
 */
package unnamed;

import android.view.View;

class JoinConfirmClickListener implements View.OnClickListener {

    final PostpaidCardIntroduceActivity activity;

    JoinConfirmClickListener(PostpaidCardIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();

        activity.startRefundActivity();
    }
}
