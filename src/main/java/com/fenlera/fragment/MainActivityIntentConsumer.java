/*
 * Casts each item it receives to an Intent and passes it to MainActivity.startNextActivity.
 */
package com.fenlera.fragment;

import android.content.Intent;

import com.fenlera.activity.MainActivity;

import io.reactivex.functions.Consumer;

public final class MainActivityIntentConsumer implements Consumer{
    private final MainActivity activity;

    public MainActivityIntentConsumer(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object object)
    {
        // Only an Intent passes this cast. Any other type throws ClassCastException, so
        // startNextActivity is not called.
        this.activity.startNextActivity((Intent)object);
    }
}
