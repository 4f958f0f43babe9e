package com.fenlera.usim.content;

import android.content.Context;

import com.fenlera.usim.UsimInstance;

import java.lang.reflect.InvocationTargetException;

/**
 * Base for operations run against this layer's UsimInstance (the counterpart of
 * com.soldarix.usim.content.Executer): Task hands it the created USIM and the create result code.
 */
public abstract class Executer {
    private Context mContext;

    public Executer(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract int execute(UsimInstance usim, int resultCode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
