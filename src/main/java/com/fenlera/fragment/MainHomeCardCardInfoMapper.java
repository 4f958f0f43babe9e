/*
 * Acts as a stateless RxJava Function, shared through INSTANCE, that casts each item to
 * NFCHelper.$CardInfo and returns MainHomeCardFragment.mapCardInfo of it.
 */
package com.fenlera.fragment;

import com.fenlera.utils.NFCHelper;

import io.reactivex.functions.Function;

public final class MainHomeCardCardInfoMapper implements Function {
    public static final MainHomeCardCardInfoMapper INSTANCE;

    static {
        INSTANCE = new MainHomeCardCardInfoMapper();
    }

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private MainHomeCardCardInfoMapper() {
        super();
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MainHomeCardFragment.mapCardInfo(((NFCHelper.$CardInfo) obj));
    }
}
