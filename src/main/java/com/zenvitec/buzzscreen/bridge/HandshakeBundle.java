/*
 * Carries up to two PublicKey2 values on top of an action-bearing BaseBundle, stored as the
 * Strings from PublicKey2.encode. Each getter decodes again through PublicKey2.fromString, so
 * every call returns a new PublicKey2. A null key at construction stays null and makes the
 * matching getter return null.
 */
package com.zenvitec.buzzscreen.bridge;

import java.lang.reflect.InvocationTargetException;

class HandshakeBundle extends BaseBundle {
    private static final long serialVersionUID = 1L;
    private String sendersPublicKeyBase64;
    private String receiversPublicKeyBase64;

    /**
     * The checked exceptions come from PublicKey2.encode, which does not wrap its reflection
     * failures.
     */
    HandshakeBundle(int action, PublicKey2 sendersPublicKey, PublicKey2 receiversPublicKey) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(action);
        if (sendersPublicKey != null) {
            sendersPublicKeyBase64 = sendersPublicKey.encode();
        }
        if (receiversPublicKey != null) {
            receiversPublicKeyBase64 = receiversPublicKey.encode();
        }
    }

    PublicKey2 getSendersKey() {
        return sendersPublicKeyBase64 == null ? null : PublicKey2.fromString(sendersPublicKeyBase64);
    }

    PublicKey2 getReceiversKey() {
        return receiversPublicKeyBase64 == null ? null : PublicKey2.fromString(receiversPublicKeyBase64);
    }
}
