/*
 * Stateless RxJava Function that casts each item to View and maps it to the result of the static
 * MainHomeFragment.onEventView, shared through the single INSTANCE.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class MainHomeFragmentEventViewMapper implements Function {
    public static final MainHomeFragmentEventViewMapper INSTANCE = new MainHomeFragmentEventViewMapper();

    private MainHomeFragmentEventViewMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeFragment.onEventView((View) obj);
    }
}
