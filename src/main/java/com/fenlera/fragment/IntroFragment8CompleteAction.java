/*
 * Acts as an RxJava Action whose run only calls onMemberInfoCheckComplete on the fragment captured
 * at construction.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Action;

public final class IntroFragment8CompleteAction implements Action {
    private final IntroFragment8 owner;

    public IntroFragment8CompleteAction(IntroFragment8 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() throws Exception {
        this.owner.onMemberInfoCheckComplete();
    }
}
