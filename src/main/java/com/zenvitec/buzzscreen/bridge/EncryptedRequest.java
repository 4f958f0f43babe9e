package com.zenvitec.buzzscreen.bridge;

/**
 * A request buffered by MsgSender's encrypted channel, with the sequence number of the encrypted
 * bundle that carried it (-1 while it waits for a shared key).
 */
class EncryptedRequest extends Request {
    private final int encryptionSequenceNumber;

    EncryptedRequest(Request request, int encryptionSequenceNumber) {
        super(request.getCode(), request.getData(), request.getListener());
        this.encryptionSequenceNumber = encryptionSequenceNumber;
    }

    int getEncryptionSequenceNumber() {
        return encryptionSequenceNumber;
    }
}
