/*
 * Passes each Disposable it receives to the wrapped BaseFragment through addDisposable, so the
 * fragment keeps track of that subscription.
 */
package com.fenlera.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class BaseFragmentDisposableConsumer implements Consumer{
    private final BaseFragment fragment;

    public BaseFragmentDisposableConsumer(BaseFragment baseFragment){
        this.fragment = baseFragment;
    }
    @Override
    public final void accept(Object object){
        // Anything that is not a Disposable fails this cast with ClassCastException, and
        // addDisposable is not called.
        fragment.addDisposable((Disposable)object);
    }
}
