package com.brivotro.view.webview;

import android.content.Intent;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted value with the captured intent to the bridge's first setMessage callback.
 */
public final class SetMessageLambda0 implements Consumer {

    private final ZPEmbeddedWebView.BaseBridge bridge;
    private final Intent intent;

    public SetMessageLambda0(ZPEmbeddedWebView.BaseBridge bridge, Intent intent) {
        this.bridge = bridge;
        this.intent = intent;
    }


    @Override
    public final void accept(Object o) throws Exception{
        bridge._lambda$setMessage$0$ZPEmbeddedWebView$BaseBridge(intent, (Long)o);
    }
}
