/*
 * RxJava Consumer that casts each item to Intent and passes it to startNextActivity on the held
 * LoadMethodChoiceActivity.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class StartNextActivityConsumer implements Consumer {
    private final LoadMethodChoiceActivity activity;

    public StartNextActivityConsumer(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the other adapters here, accept declares no checked exception.
     */
    @Override
    public final void accept(Object p1) {
        activity.startNextActivity((Intent) p1);
    }
}
