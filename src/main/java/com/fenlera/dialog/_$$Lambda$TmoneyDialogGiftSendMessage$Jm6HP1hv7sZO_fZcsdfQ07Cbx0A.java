/*
 * Click listener that keeps a TmoneyDialogGiftSendMessage and forwards every click, with the
 * clicked view, to its _lambda$showSendFailDialog$1$TmoneyDialogGiftSendMessage method.
 */
package com.fenlera.dialog;

import android.view.View;

public final class _$$Lambda$TmoneyDialogGiftSendMessage$Jm6HP1hv7sZO_fZcsdfQ07Cbx0A implements View.OnClickListener {
    private final TmoneyDialogGiftSendMessage f$0;

    public _$$Lambda$TmoneyDialogGiftSendMessage$Jm6HP1hv7sZO_fZcsdfQ07Cbx0A(TmoneyDialogGiftSendMessage this$0) {
        this.f$0 = this$0;
    }

    @Override
    public final void onClick(View it) {
        this.f$0._lambda$showSendFailDialog$1$TmoneyDialogGiftSendMessage(it);
    }
}
