package com.zenvitec.buzzscreen.bridge;

import java.io.Serializable;

/**
 * What every bundle of the bridge carries: the sender's epoch, so the receiver can tell a stale or
 * newer session apart (CryptoContext.epochDelta).
 */
abstract class BaseBundle implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int epoch;

    BaseBundle(int epoch) {
        this.epoch = epoch;
    }

    int getEpoch() {
        return epoch;
    }
}
