/*
 * RxJava Consumer bound to one PointFragment that receives Disposable items and passes each to the
 * fragment's onCreateViewDisposable method.
 */
package com.fenlera.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PointFragmentDisposableConsumer implements Consumer {
    private final PointFragment fragment;

    public PointFragmentDisposableConsumer(PointFragment pointFragment) {
        this.fragment = pointFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.fragment.onCreateViewDisposable((Disposable) obj);
    }
}
