/*
 * Stateless RxJava Function that casts each item to TextView and returns the value of the static
 * MainHomeFragment.onEventTextView, exposed through the single INSTANCE.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Function;

public final class MainHomeFragmentTextViewMapper implements Function {
    public static final MainHomeFragmentTextViewMapper INSTANCE = new MainHomeFragmentTextViewMapper();

    private MainHomeFragmentTextViewMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeFragment.onEventTextView((TextView) obj);
    }
}
