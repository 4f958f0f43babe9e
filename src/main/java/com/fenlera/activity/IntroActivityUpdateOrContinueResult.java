/*
 * Consumer that captures an IntroActivity and an Intent at construction and calls
 * onUpdateOrContinueDone with that same Intent plus each emitted Boolean, so every emission reuses
 * the Intent given at construction.
 */
package com.fenlera.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class IntroActivityUpdateOrContinueResult implements Consumer {
    private final IntroActivity activity;
    private final Intent intent;

    public IntroActivityUpdateOrContinueResult(IntroActivity activity, Intent intent) {
        this.activity   = activity;
        this.intent     = intent;
    }

    /**
     * @see IntroActivity#onUpdateOrContinueDone(Intent, Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onUpdateOrContinueDone(intent, (Boolean) obj);
    }
}
