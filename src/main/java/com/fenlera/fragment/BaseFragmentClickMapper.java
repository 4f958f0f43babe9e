/*
 * Acts as an RxJava Function that maps each item through BaseFragment.mapClickView, paired with
 * the View fixed at construction.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class BaseFragmentClickMapper implements Function {
    private final View view;

    public BaseFragmentClickMapper(View view) {
        super();
        this.view = view;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return BaseFragment.mapClickView(this.view, obj);
    }
}
