/*
 * RxJava Function tied to one MainHomeTmoneyFragment: each item is cast to TextView and replaced
 * by whatever that fragment's onClickTextViewFive returns, which becomes the downstream item.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Function;

public final class MainHomeTmoneyFragmentTextViewFiveMapper implements Function {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentTextViewFiveMapper(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.fragment.onClickTextViewFive((TextView) obj);
    }
}
