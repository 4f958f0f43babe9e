/*
 * RxJava Consumer that casts each item to Observe.$TmoneyInfo and forwards it, along with the
 * captured fragment, to the static MainHomeTmoneyFragment.handleTmoneyInfo.
 */
package com.fenlera.fragment;

import com.fenlera.rx.Observe;

import io.reactivex.functions.Consumer;

public final class MainHomeTmoneyFragmentInfoConsumer implements Consumer {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentInfoConsumer(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final void accept(Object obj) {
        MainHomeTmoneyFragment.handleTmoneyInfo(this.fragment, (Observe.$TmoneyInfo) obj);
    }
}
