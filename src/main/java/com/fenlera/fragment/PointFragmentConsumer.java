/*
 * Passes each item it receives to PointFragment.onCreateViewResult without casting it.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

public final class PointFragmentConsumer implements Consumer{
    private final PointFragment fragment;

    public PointFragmentConsumer(PointFragment pointFragment){
        this.fragment= pointFragment;
    }
    @Override
    public final void accept(Object object) throws Exception {
        // onCreateViewResult decides how to read the item. Any exception it throws comes straight
        // out of accept.
        this.fragment.onCreateViewResult(object);
    }
}
