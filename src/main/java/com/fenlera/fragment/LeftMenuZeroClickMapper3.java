/*
 * Acts as a stateless RxJava Function, shared as the single INSTANCE, that casts each item to View
 * and returns LeftMenuZeroFragment.mapClick3 of it.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class LeftMenuZeroClickMapper3 implements Function {
    public static final LeftMenuZeroClickMapper3 INSTANCE;

    static {
        INSTANCE = new LeftMenuZeroClickMapper3();
    }

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private LeftMenuZeroClickMapper3() {
        super();
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LeftMenuZeroFragment.mapClick3(((View) obj));
    }
}
