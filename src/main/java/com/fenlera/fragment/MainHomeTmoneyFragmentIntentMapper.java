/*
 * Stateless RxJava Function that casts each item to Intent and maps it through the static
 * MainHomeTmoneyFragment.onClicksIntent, shared through the single INSTANCE.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class MainHomeTmoneyFragmentIntentMapper implements Function {
    public static final MainHomeTmoneyFragmentIntentMapper INSTANCE = new MainHomeTmoneyFragmentIntentMapper();

    private MainHomeTmoneyFragmentIntentMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeTmoneyFragment.onClicksIntent((Intent) obj);
    }
}
