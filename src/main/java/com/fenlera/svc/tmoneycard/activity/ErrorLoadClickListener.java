/*
 * Android click listener that passes the clicked View to the activity's onErrorLoadClick, so the
 * activity can tell which view was pressed.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.view.View;

public final class ErrorLoadClickListener implements View.OnClickListener {
    private final TmoneyCardMainActivity activity;

    public ErrorLoadClickListener(TmoneyCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onErrorLoadClick(view);
    }
}
