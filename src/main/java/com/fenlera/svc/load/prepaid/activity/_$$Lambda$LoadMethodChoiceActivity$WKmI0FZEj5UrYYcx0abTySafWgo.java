/*
 * Applies the static LoadMethodChoiceActivity._lambda$events_plate$35 to each Intent and emits its
 * return value.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;

import io.reactivex.functions.Function;

public final /* synthetic */ class _$$Lambda$LoadMethodChoiceActivity$WKmI0FZEj5UrYYcx0abTySafWgo implements Function {
    /**
     * A single stateless instance is created once and reused wherever this mapping is needed.
     */
    public static final /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$WKmI0FZEj5UrYYcx0abTySafWgo INSTANCE = new _$$Lambda$LoadMethodChoiceActivity$WKmI0FZEj5UrYYcx0abTySafWgo();

    private /* synthetic */ _$$Lambda$LoadMethodChoiceActivity$WKmI0FZEj5UrYYcx0abTySafWgo() {
    }

    public final Object apply(Object obj) {
        return LoadMethodChoiceActivity._lambda$events_plate$35((Intent) obj);
    }
}
