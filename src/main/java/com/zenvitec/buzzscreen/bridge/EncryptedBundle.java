/*
 * Adds a sequence number, a data byte array and an optional id byte array on top of BaseBundle's
 * capacity. PublicKey2 constructors unwrap their arguments with getBytes, and the getters wrap the
 * stored arrays in new PublicKey2 objects.
 */
package com.zenvitec.buzzscreen.bridge;

class EncryptedBundle extends BaseBundle {
    private static final long serialVersionUID = 1L;

    private final int sequenceNumber;
    /**
     * This stays null when a constructor without an id is used, and getIdBytes then returns null.
     */
    private byte[] idBytes;

    EncryptedBundle(int capacity, int sequenceNumber, PublicKey2 dataBytes) {
        this(capacity, sequenceNumber, dataBytes.getBytes());
    }

    EncryptedBundle(int capacity, int sequenceNumber, PublicKey2 idBytes, PublicKey2 dataBytes) {
        this(capacity, sequenceNumber, idBytes.getBytes(), dataBytes.getBytes());
    }

    EncryptedBundle(int capacity, int sequenceNumber, byte[] dataBytes) {
        super(capacity);
        this.sequenceNumber = sequenceNumber;
        this.dataBytes = dataBytes;
    }

    EncryptedBundle(int capacity, int sequenceNumber, byte[] idBytes, byte[] dataBytes) {
        super(capacity);
        this.sequenceNumber = sequenceNumber;
        this.idBytes = idBytes;
        this.dataBytes = dataBytes;
    }

    int getSequenceNumber() {
        return sequenceNumber;
    }

    PublicKey2 getIdBytes() {
        return idBytes == null ? null : new PublicKey2(idBytes);
    }

    private byte[] dataBytes;
    PublicKey2 getDataBytes() {
        // No null check is made here, unlike getIdBytes, and a fresh wrapper is made on each call.
        return new PublicKey2(dataBytes);
    }
}
