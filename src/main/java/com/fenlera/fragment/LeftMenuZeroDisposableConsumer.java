/*
 * Acts as an RxJava Consumer that casts each item to Disposable and registers it through the
 * fragment's addDisposable.
 */
package com.fenlera.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LeftMenuZeroDisposableConsumer implements Consumer {
    private final LeftMenuZeroFragment fragment;

    public LeftMenuZeroDisposableConsumer(LeftMenuZeroFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Fails with ClassCastException if the item is not a Disposable.
        this.fragment.addDisposable(((Disposable) obj));
    }
}
