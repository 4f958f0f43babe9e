/*
 * Acts as a stateless RxJava Function, shared as the single INSTANCE, that casts each item to View
 * and returns LeftMenuZeroFragment.mapClick2 of it.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class LeftMenuZeroClickMapper2 implements Function {
    public static final LeftMenuZeroClickMapper2 INSTANCE;

    static {
        INSTANCE = new LeftMenuZeroClickMapper2();
    }

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private LeftMenuZeroClickMapper2() {
        super();
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LeftMenuZeroFragment.mapClick2(((View) obj));
    }
}
