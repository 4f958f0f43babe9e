/*
 * Adapts an RxJava Consumer for WebMemberActivity by holding the activity and an Intent from
 * construction, then casting each accepted value to Long and passing both to the activity's
 * finishActivity lambda method.
 */
package com.fenlera.svc.apply.webmember.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$WebMemberActivity$jP72evVcndDhPqpkdfZt__jdiKI implements Consumer {
    private final WebMemberActivity f$0;
    private final Intent f$1;

    public _$$Lambda$WebMemberActivity$jP72evVcndDhPqpkdfZt__jdiKI(WebMemberActivity webMemberActivity, Intent intent) {
        this.f$0 = webMemberActivity;
        this.f$1 = intent;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.f$0._lambda$finishActivity$0$WebMemberActivity(this.f$1, (Long) obj);
    }
}
