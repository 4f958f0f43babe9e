/*
 * Closes an error dialog belonging to either a fragment or the introduce activity, depending on
 * which constructor created the listener.
 */
package unnamed;

import android.view.View;

/**
 * 에러 발생 경우 Dismiss 리스너 클래스
 */
class ErrorDismissListener implements View.OnClickListener {

    final PostpaidCardIntroduceActivity activity;

    final SimpleSetupReceiveFragment2 fragment;

    ErrorDismissListener(PostpaidCardIntroduceActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    ErrorDismissListener(SimpleSetupReceiveFragment2 fragment)
    {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // The fragment takes precedence and its dialog is dismissed without a null check. The
        // activity path does nothing when no dialog exists.
        if (fragment != null) {
            fragment.dialog.dismiss();
            return;
        }
        if(activity.dialog != null) {
            activity.dialog.dismiss();
        }

    }
}
