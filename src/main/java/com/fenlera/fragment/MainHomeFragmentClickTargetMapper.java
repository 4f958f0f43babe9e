/*
 * Stateless RxJava Function that casts each item to View and returns whatever the static
 * MainHomeFragment.onEventClickTarget produces, so one shared INSTANCE serves every subscription.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class MainHomeFragmentClickTargetMapper implements Function {
    public static final MainHomeFragmentClickTargetMapper INSTANCE = new MainHomeFragmentClickTargetMapper();

    private MainHomeFragmentClickTargetMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeFragment.onEventClickTarget((View) obj);
    }
}
