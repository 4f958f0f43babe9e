/*
 * Click listener that keeps a TmoneyDialogGiftSendMessage and forwards every click, with the
 * clicked view, to its _lambda$showNoIdDialog$0$TmoneyDialogGiftSendMessage method.
 */
package com.fenlera.dialog;

import android.view.View;

public final class _$$Lambda$TmoneyDialogGiftSendMessage$7i4_MuF7D1J2zxqz_4bAOVKUQN8 implements View.OnClickListener {
    private final TmoneyDialogGiftSendMessage f$0;

    public _$$Lambda$TmoneyDialogGiftSendMessage$7i4_MuF7D1J2zxqz_4bAOVKUQN8(TmoneyDialogGiftSendMessage this$0) {
        this.f$0 = this$0;
    }

    @Override
    public final void onClick(View it) {
        this.f$0._lambda$showNoIdDialog$0$TmoneyDialogGiftSendMessage(it);
    }
}
