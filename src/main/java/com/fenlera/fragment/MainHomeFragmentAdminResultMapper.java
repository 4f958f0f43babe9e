/*
 * Adapts the fragment to an RxJava Function: each item is cast to AdminResult and handed to the
 * held fragment's handleAdminResult, whose return value becomes the mapped item.
 */
package com.fenlera.fragment;

import com.fenlera.dto.AdminResult;

import io.reactivex.functions.Function;

public final class MainHomeFragmentAdminResultMapper implements Function {
    private final MainHomeFragment fragment;

    public MainHomeFragmentAdminResultMapper(MainHomeFragment mainHomeFragment) {
        this.fragment = mainHomeFragment;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.fragment.handleAdminResult((AdminResult) obj);
    }
}
