/*
 * RxJava Predicate that casts each item to ImageView and defers the keep-or-drop decision to the
 * static MainHomeTmoneyFragment.filterImageView, passing the captured fragment as its first
 * argument.
 */
package com.fenlera.fragment;

import android.widget.ImageView;

import io.reactivex.functions.Predicate;

public final class MainHomeTmoneyFragmentImageViewPredicate implements Predicate {
    private final MainHomeTmoneyFragment fragment;

    public MainHomeTmoneyFragmentImageViewPredicate(MainHomeTmoneyFragment mainHomeTmoneyFragment) {
        this.fragment = mainHomeTmoneyFragment;
    }

    @Override
    public final boolean test(Object obj) {
        return MainHomeTmoneyFragment.filterImageView(this.fragment, (ImageView) obj);
    }
}
