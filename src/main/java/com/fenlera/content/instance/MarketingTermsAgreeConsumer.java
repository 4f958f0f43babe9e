/*
 * Adapts an RxJava Consumer to TermsAgreeInfoInterface: each emitted item is cast to
 * TermsAgreeInfo and handed to the interface's marketing-terms update handler.
 */
package com.fenlera.content.instance;

import com.fenlera.dto.TermsAgreeInfo;

import io.reactivex.functions.Consumer;

public final class MarketingTermsAgreeConsumer implements Consumer {
    private final TermsAgreeInfoInterface termsAgreeInfoInterface;

    public MarketingTermsAgreeConsumer(TermsAgreeInfoInterface termsAgreeInfoInterface) {
        this.termsAgreeInfoInterface = termsAgreeInfoInterface;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // Non-TermsAgreeInfo items fail the cast with ClassCastException; a null item passes
        // through to the handler unchanged.
        this.termsAgreeInfoInterface._lambda$requestMarketingTermsAgreeUpdateObserve$0$TermsAgreeInfoInterface((TermsAgreeInfo) obj);
    }
}
