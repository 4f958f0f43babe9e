/*
 * Consumer that captures an IntroActivity together with an index and an android.os.Message at
 * construction, then replays them with each emitted Boolean into
 * onBatteryOptimizationDialogResult.
 */
package com.fenlera.activity;

import android.os.Message;

import io.reactivex.functions.Consumer;

public final class IntroActivityFinishedIntroCheck implements Consumer {
    private final IntroActivity activity;
    private final int index;
    /**
     * The same Message reference is reused on every emission.
     */
    private final Message message;

    public IntroActivityFinishedIntroCheck(IntroActivity activity, int index, Message message) {
        this.activity   = activity;
        this.index      = index;
        this.message    = message;
    }

    /**
     * @see IntroActivity#onBatteryOptimizationDialogResult(int, Message, Boolean)
     */
    @Override
    public final void accept(Object obj) throws Exception {
        activity.onBatteryOptimizationDialogResult(index, message, (Boolean) obj);
    }
}
