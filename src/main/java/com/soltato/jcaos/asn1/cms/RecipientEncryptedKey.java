package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;

/**
 * <pre>
 * RecipientEncryptedKey ::= SEQUENCE {
 *     rid KeyAgreeRecipientIdentifier,
 *     encryptedKey EncryptedKey }
 * </pre>
 */
public class RecipientEncryptedKey extends ASN1Encodable {

    ASN1Sequence seq;

    public RecipientEncryptedKey(ASN1Sequence seq) {
        this.seq = seq;
    }

    public static RecipientEncryptedKey getInstance(Object obj) {
        if (obj instanceof RecipientEncryptedKey) {
            return (RecipientEncryptedKey) obj;
        }
        return new RecipientEncryptedKey(ASN1Sequence.getInstance(obj));
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
