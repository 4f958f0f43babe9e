/*
 * Android click listener that passes the clicked View to the activity's onDialogClick, so the
 * activity can tell which view was pressed.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    private final TmoneyCardMainActivity activity;

    public DialogClickListener(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onDialogClick(view);
    }
}
