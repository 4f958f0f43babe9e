/*
 * RxJava Consumer tied to one MainHomeTmoneyFragment: each emitted item is cast to TextView and
 * handed to that fragment's onClickTextViewThree method.
 */
package com.fenlera.fragment;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class MainHomeTmoneyFragmentTextViewThreeConsumer implements Consumer {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentTextViewThreeConsumer(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment.onClickTextViewThree((TextView) obj);
    }
}
