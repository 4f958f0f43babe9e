/*
 * Sends each item it receives, cast to TextView, to LeftAllMenuActivity.onItemClick. The
 * reflection exceptions that accept declares come straight through from onItemClick.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;

public final class LeftAllMenuItemClickConsumer implements Consumer {
    private final LeftAllMenuActivity activity;

    public LeftAllMenuItemClickConsumer(LeftAllMenuActivity leftAllMenuActivity){
        this.activity = leftAllMenuActivity;
    }
    @Override
    public final void accept(Object object) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // An item that is not a TextView throws ClassCastException here, before onItemClick runs.
        this.activity.onItemClick((TextView) object);
    }
}
