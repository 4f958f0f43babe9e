/*
 * Adapts MainHomeCardFragment to an RxJava Function: apply casts each incoming item to TextView
 * and returns whatever the fragment's _lambda$clicks$1$MainHomeCardFragment produces for it.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Function;

public final class MainHomeCardClicks1Function implements Function {
    private final MainHomeCardFragment fragment;

    public MainHomeCardClicks1Function(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.fragment._lambda$clicks$1$MainHomeCardFragment((TextView) obj);
    }
}
