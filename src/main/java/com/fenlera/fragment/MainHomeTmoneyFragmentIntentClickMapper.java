/*
 * RxJava Function tied to one MainHomeTmoneyFragment: each item is cast to Intent and replaced by
 * the value that fragment's onClickIntent instance method returns.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class MainHomeTmoneyFragmentIntentClickMapper implements Function {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentIntentClickMapper(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.fragment.onClickIntent((Intent) obj);
    }
}
