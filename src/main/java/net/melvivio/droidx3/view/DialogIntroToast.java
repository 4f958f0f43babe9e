/*
 * A Toast that shows a caller-supplied view centred on screen; show reapplies the duration,
 * gravity and view each time.
 */
package net.melvivio.droidx3.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class DialogIntroToast extends Toast {
    private View mView;

    public DialogIntroToast(Context context, View v) {
        super(context);
        this.mView = v;
    }

    @Override
    public void show() {
        // 0 is Toast.LENGTH_SHORT.
        super.setDuration(0);
        super.setGravity(Gravity.CENTER, 0, 0);
        super.setView(this.mView);
        super.show();
    }
}
