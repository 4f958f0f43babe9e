/*
 * Stateless RxJava Function shared through INSTANCE, with a private constructor; apply casts each
 * item to Intent and returns the static MainHomeCardFragment._lambda$clicks$7 result.
 */
package com.fenlera.fragment;

import android.content.Intent;

import io.reactivex.functions.Function;

public final class MainHomeCardClicks7Function implements Function {
    public static final MainHomeCardClicks7Function INSTANCE = new MainHomeCardClicks7Function();

    private MainHomeCardClicks7Function() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeCardFragment._lambda$clicks$7((Intent) obj);
    }
}
