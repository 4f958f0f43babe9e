/*
 * Raw RxJava Consumer that casts each emitted item to Boolean and hands it to the held activity's
 * onPointErrorSecond handler.
 */
package com.fenlera.svc.point.mypointcontent.activity;

import io.reactivex.functions.Consumer;

public final class MyPointContentActivitySecondErrorConsumer implements Consumer {
    private final MyPointContentActivity activity;

    public MyPointContentActivitySecondErrorConsumer(MyPointContentActivity myPointContentActivity) {
        this.activity = myPointContentActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A non-Boolean item fails this cast with ClassCastException before the activity is
        // reached.
        this.activity.onPointErrorSecond((Boolean) obj);
    }
}
