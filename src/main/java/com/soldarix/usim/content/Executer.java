/*
 * Base for tasks that keep the Context they were built with and run one operation on a
 * UsimInstance, returning an int.
 */
package com.soldarix.usim.content;

import android.content.Context;

import com.soldarix.usim.UsimInstance;

public abstract class Executer {
    private Context mContext;

    public Executer(Context context)
    {
        mContext = context;
    }

    public Context getContext()
    {
        return mContext;
    }

    public abstract int execute(UsimInstance usim);
}
