/*
 * Passes each Disposable it receives to MainHomeCardFragment.addDisposable, so the fragment keeps
 * track of that subscription.
 */
package com.fenlera.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MainHomeCardFragmentDisposableConsumer implements Consumer{
    private final MainHomeCardFragment fragment;

    public MainHomeCardFragmentDisposableConsumer(MainHomeCardFragment object)
    {
        this.fragment = object;
    }

    @Override
    public final void accept(Object object)
    {
        // A non-Disposable item throws ClassCastException, and nothing is added.
        fragment.addDisposable((Disposable)object);
    }
}
