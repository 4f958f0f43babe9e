/*
 * Maps each value through TrackingActivity.passThrough with the captured View and returns its
 * result; any exception it throws propagates to the calling RxJava code.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Function;

public final class _$$Lambda$TrackingActivity$N8H5kKh_H99BZJwc_KqFlJ_NoWc implements Function {
    private final View f$0;

    public _$$Lambda$TrackingActivity$N8H5kKh_H99BZJwc_KqFlJ_NoWc(View view) {
        this.f$0 = view;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrackingActivity.passThrough(this.f$0, obj);
    }
}
