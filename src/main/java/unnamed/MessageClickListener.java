/*
 * Button handler for the non-cancelable message dialog: closes it, opens the service selection
 * screen with the forward animation, and finishes the introduce activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;

class MessageClickListener implements View.OnClickListener {

    final PostpaidCardIntroduceActivity activity;

    MessageClickListener(PostpaidCardIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.dialog.dismiss();

        Intent intent = new Intent(activity.getApplicationContext(), ServiceSelectFromIntroActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

        // Finishing after starting the next screen removes this introduction from the back stack.
        activity.finish();

    }
}
