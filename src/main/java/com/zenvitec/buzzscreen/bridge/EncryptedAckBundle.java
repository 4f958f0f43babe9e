package com.zenvitec.buzzscreen.bridge;

/**
 * Answers one encrypted bundle by its sequence number. A rejected ack tells the sender that its
 * bundle could not be read, and that its crypto session is to be reset.
 */
class EncryptedAckBundle extends BaseBundle {
    private static final long serialVersionUID = 1L;

    private final int sequenceNumber;
    private final boolean rejected;

    EncryptedAckBundle(int epoch, int sequenceNumber, boolean rejected) {
        super(epoch);
        this.sequenceNumber = sequenceNumber;
        this.rejected = rejected;
    }

    int getSequenceNumber() {
        return sequenceNumber;
    }

    boolean isRejected() {
        return rejected;
    }
}
