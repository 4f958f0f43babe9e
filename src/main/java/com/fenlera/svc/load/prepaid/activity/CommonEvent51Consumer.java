/*
 * RxJava Consumer that casts each item to Intent and passes it to commonEvent51 on the held
 * LoadMethodChoiceActivity, returning nothing.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class CommonEvent51Consumer implements Consumer {
    private final LoadMethodChoiceActivity activity;

    public CommonEvent51Consumer(LoadMethodChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        // A failed cast or call propagates out of accept.
        activity.commonEvent51((Intent) p1);
    }
}
