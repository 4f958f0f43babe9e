/*
 * RxJava Consumer that casts each item to String and forwards it, along with the captured
 * fragment, to the static MainHomeTmoneyFragment.handleString.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class MainHomeTmoneyFragmentStringConsumer implements Consumer {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentStringConsumer(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final void accept(Object obj) {
        MainHomeTmoneyFragment.handleString(this.fragment, (String) obj);
    }
}
