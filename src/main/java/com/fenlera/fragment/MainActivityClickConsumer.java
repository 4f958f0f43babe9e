/*
 * Casts each item it receives to a View and passes it to MainActivity.OnClickActivity.
 */
package com.fenlera.fragment;

import android.view.View;

import com.fenlera.activity.MainActivity;

import io.reactivex.functions.Consumer;

public final class MainActivityClickConsumer implements Consumer{
    private final MainActivity activity;

    public MainActivityClickConsumer(MainActivity mainActivity){
        this.activity =mainActivity;
    }

    @Override
    public final void accept(Object object){
        // A non-View item throws ClassCastException before the activity sees it.
        activity.OnClickActivity((View)object);
    }
}
