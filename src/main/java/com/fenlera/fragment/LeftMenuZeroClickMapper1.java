/*
 * Acts as a stateless RxJava Function, shared as the single INSTANCE, that casts each item to View
 * and returns LeftMenuZeroFragment.mapClick1 of it.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class LeftMenuZeroClickMapper1 implements Function {
    public static final LeftMenuZeroClickMapper1 INSTANCE;

    static {
        INSTANCE = new LeftMenuZeroClickMapper1();
    }

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private LeftMenuZeroClickMapper1() {
        super();
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LeftMenuZeroFragment.mapClick1(((View) obj));
    }
}
