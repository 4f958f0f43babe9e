/*
 * Adapts PushHandler.toObservable to an RxJava Function that maps each string to an
 * ObservableSource, through one stateless shared INSTANCE.
 */
package com.fenlera.activity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.PushHandler;

public final class ApiStringToObservable implements Function {
    public static final ApiStringToObservable INSTANCE = new ApiStringToObservable();

    private ApiStringToObservable() {
    }

    /**
     * @see PushHandler#toObservable(String)
     */
    @Override
    public final Object apply(Object str) {
        // Non-String input throws ClassCastException here.
        return (ObservableSource) PushHandler.toObservable((String) str);
    }
}
