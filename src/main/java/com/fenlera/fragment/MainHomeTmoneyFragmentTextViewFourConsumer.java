/*
 * RxJava Consumer tied to one MainHomeTmoneyFragment: each emitted item is cast to TextView and
 * handed to that fragment's onClickTextViewFour method.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class MainHomeTmoneyFragmentTextViewFourConsumer implements Consumer {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentTextViewFourConsumer(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment.onClickTextViewFour((TextView) obj);
    }
}
