/*
 * Stateless RxJava Function reached only through INSTANCE, since the constructor is private; apply
 * casts each item to View and returns the static MainHomeCardFragment._lambda$clicks$4 result.
 */
package com.fenlera.fragment;

import android.view.View;

import io.reactivex.functions.Function;

public final class MainHomeCardClicks4Function implements Function {
    public static final MainHomeCardClicks4Function INSTANCE = new MainHomeCardClicks4Function();

    private MainHomeCardClicks4Function() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeCardFragment._lambda$clicks$4((View) obj);
    }
}
