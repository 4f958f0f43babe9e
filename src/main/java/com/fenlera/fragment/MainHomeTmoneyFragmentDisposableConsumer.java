/*
 * Acts as an RxJava Consumer that casts each item to Disposable and registers it through the
 * fragment's addDisposable method.
 */
package com.fenlera.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MainHomeTmoneyFragmentDisposableConsumer implements Consumer {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentDisposableConsumer(MainHomeTmoneyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Fails with ClassCastException if the item is not a Disposable.
        this.fragment.addDisposable(((Disposable) obj));
    }
}
