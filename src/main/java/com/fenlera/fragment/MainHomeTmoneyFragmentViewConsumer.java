/*
 * RxJava Consumer tied to one MainHomeTmoneyFragment: each emitted item is cast to View and handed
 * to that fragment's onClickView method.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class MainHomeTmoneyFragmentViewConsumer implements Consumer {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentViewConsumer(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment.onClickView((View) obj);
    }
}
