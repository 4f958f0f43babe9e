/*
 * Acts as a stateless RxJava Consumer, shared through INSTANCE, that casts each item to
 * NFCHelper.$CardInfo and passes it to the static MainHomeCardFragment.onCardInfo.
 */
package com.fenlera.fragment;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Consumer;

public final class MainHomeCardCardInfoConsumer implements Consumer {
    public static final MainHomeCardCardInfoConsumer INSTANCE;

    static {
        INSTANCE = new MainHomeCardCardInfoConsumer();
    }

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private MainHomeCardCardInfoConsumer() {
        super();
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MainHomeCardFragment.onCardInfo(((NFCHelper.$CardInfo) obj));
    }
}
