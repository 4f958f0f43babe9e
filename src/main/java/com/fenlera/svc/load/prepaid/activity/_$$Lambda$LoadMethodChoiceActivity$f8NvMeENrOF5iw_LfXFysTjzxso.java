/*
 * Applies the static LoadMethodChoiceActivity._lambda$commonEvent$48 to each Intent and emits its
 * return value, as an RxJava Function.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$f8NvMeENrOF5iw_LfXFysTjzxso implements Function {
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$f8NvMeENrOF5iw_LfXFysTjzxso INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$f8NvMeENrOF5iw_LfXFysTjzxso();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$f8NvMeENrOF5iw_LfXFysTjzxso() {
    }

    /**
     * Any item that is not an Intent fails at this cast with ClassCastException.
     */
    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$commonEvent$48((Intent) obj);
    }
}
