/*
 * Adapts MainHomeCardFragment to an RxJava Function: apply casts each incoming item to TextView
 * and returns the value the fragment's _lambda$clicks$6$MainHomeCardFragment computes from it.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Function;

public final class MainHomeCardClicks6Function implements Function {
    private final MainHomeCardFragment fragment;

    public MainHomeCardClicks6Function(MainHomeCardFragment mainHomeCardFragment) {
        this.fragment = mainHomeCardFragment;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.fragment._lambda$clicks$6$MainHomeCardFragment((TextView) obj);
    }
}
