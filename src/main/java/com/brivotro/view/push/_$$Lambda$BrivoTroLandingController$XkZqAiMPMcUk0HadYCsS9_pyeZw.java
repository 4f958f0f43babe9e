/*
 * Adapts BrivoTroLandingController's static launch helper to an RxJava Consumer by holding the
 * context and intent until a value is emitted.
 */
package com.brivotro.view.push;

import android.content.Context;
import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$BrivoTroLandingController$XkZqAiMPMcUk0HadYCsS9_pyeZw implements Consumer {
    private final Context f$0;
    private final Intent f$1;

    public _$$Lambda$BrivoTroLandingController$XkZqAiMPMcUk0HadYCsS9_pyeZw(Context context, Intent intent) {
        this.f$0 = context;
        this.f$1 = intent;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The emitted value is cast to Long before forwarding, so a non-Long emission throws
        // ClassCastException here.
        BrivoTroLandingController._lambda$goMaing$0(this.f$0, this.f$1, (Long) obj);
    }
}
