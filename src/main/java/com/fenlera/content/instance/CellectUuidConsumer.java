/*
 * Adapts an RxJava Consumer to TermsAgreeInfoInterface: each emitted item is cast to
 * TermsAgreeInfo and handed to the interface's CellectUUID observe handler.
 */
package com.fenlera.content.instance;

import com.fenlera.dto.TermsAgreeInfo;

import io.reactivex.functions.Consumer;

public final class CellectUuidConsumer implements Consumer {
    private final TermsAgreeInfoInterface termsAgreeInfoInterface;

    public CellectUuidConsumer(TermsAgreeInfoInterface termsAgreeInfoInterface) {
        this.termsAgreeInfoInterface = termsAgreeInfoInterface;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // The cast throws ClassCastException for any other type, which reaches the stream's error
        // path; a null item is passed on uncast.
        this.termsAgreeInfoInterface._lambda$requestCellectUUIDObserve$1$TermsAgreeInfoInterface((TermsAgreeInfo) obj);
    }
}
