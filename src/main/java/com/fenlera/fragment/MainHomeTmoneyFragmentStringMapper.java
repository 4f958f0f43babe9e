/*
 * Stateless RxJava Function that casts each item to String and maps it through the static
 * MainHomeTmoneyFragment.onSubscribeString, with one shared INSTANCE.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Function;

public final class MainHomeTmoneyFragmentStringMapper implements Function {
    public static final MainHomeTmoneyFragmentStringMapper INSTANCE = new MainHomeTmoneyFragmentStringMapper();

    private MainHomeTmoneyFragmentStringMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeTmoneyFragment.onSubscribeString((String) obj);
    }
}
