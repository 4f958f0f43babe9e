package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERBitString;

/**
 * <pre>
 * KeyUsage ::= BIT STRING {
 *     digitalSignature (0), nonRepudiation (1), keyEncipherment (2), dataEncipherment (3),
 *     keyAgreement (4), keyCertSign (5), cRLSign (6), encipherOnly (7), decipherOnly (8) }
 * </pre>
 */
public class KeyUsage extends DERBitString {

    public KeyUsage(DERBitString usage) {
        super(usage.getBytes(), usage.getPadBits());
    }

    public static KeyUsage getInstance(Object obj) {
        if (obj instanceof KeyUsage) {
            return (KeyUsage) obj;
        }
        return new KeyUsage(DERBitString.getInstance(obj));
    }
}
