/*
 * A stateless click listener, shared through INSTANCE, that passes the clicked View to a static
 * handler on the nested $PopupMenu type of LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.view.View;

public final class LoadMethodChoiceActivityPopupMenuClickListener implements View.OnClickListener {
    /**
     * One instance serves every view it is attached to, because it captures nothing.
     */
    public static final LoadMethodChoiceActivityPopupMenuClickListener INSTANCE = new LoadMethodChoiceActivityPopupMenuClickListener();

    private LoadMethodChoiceActivityPopupMenuClickListener() {
    }

    @Override
    public final void onClick(View view) {
        LoadMethodChoiceActivity.$PopupMenu._lambda$static$0(view);
    }
}
