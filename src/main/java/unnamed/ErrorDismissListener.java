package unnamed;

import android.view.View;

class ErrorDismissListener implements View.OnClickListener {

    final PostpaidCardIntroduceActivity activity;

    ErrorDismissListener(PostpaidCardIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if(activity.dialog != null) {
            activity.dialog.dismiss();
        }

    }
}
