package com.soltato.jcaos.vid;

import java.io.IOException;

/**
 * An encrypted virtual identifier (VID) made by {@link EncryptedVIDGenerator}.
 */
public class EncryptedVID {

    com.soltato.jcaos.asn1.vid.EncryptedVID _encryptedVID;

    EncryptedVID(com.soltato.jcaos.asn1.vid.EncryptedVID encryptedVID) {
        _encryptedVID = encryptedVID;
    }

    public byte[] getEncoded() throws IOException {
        return _encryptedVID.getEncoded();
    }
}
