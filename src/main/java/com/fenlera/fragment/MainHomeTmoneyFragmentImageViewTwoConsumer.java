/*
 * RxJava Consumer tied to one MainHomeTmoneyFragment: each emitted item is cast to ImageView and
 * handed to that fragment's onClickImageViewTwo method.
 */
package com.fenlera.fragment;

import android.widget.ImageView;

import io.reactivex.functions.Consumer;

public final class MainHomeTmoneyFragmentImageViewTwoConsumer implements Consumer {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentImageViewTwoConsumer(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment.onClickImageViewTwo((ImageView) obj);
    }
}
