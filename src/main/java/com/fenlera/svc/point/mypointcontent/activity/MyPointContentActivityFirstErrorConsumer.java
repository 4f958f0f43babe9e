/*
 * Raw RxJava Consumer that casts each emitted item to Boolean and hands it to the held activity's
 * onPointErrorFirst handler.
 */
package com.fenlera.svc.point.mypointcontent.activity;

import io.reactivex.functions.Consumer;

public final class MyPointContentActivityFirstErrorConsumer implements Consumer {
    private final MyPointContentActivity activity;

    public MyPointContentActivityFirstErrorConsumer(MyPointContentActivity myPointContentActivity) {
        this.activity = myPointContentActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A non-Boolean item fails this cast with ClassCastException before the activity is
        // reached.
        this.activity.onPointErrorFirst((Boolean) obj);
    }
}
