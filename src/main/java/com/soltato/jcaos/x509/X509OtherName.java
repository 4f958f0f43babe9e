package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.x509.AnotherName;

import java.io.IOException;

/**
 * The otherName choice of a GeneralName: a type OID and its value (RFC 5280 4.2.1.6).
 */
public class X509OtherName {

    AnotherName _otherName = null;

    protected X509OtherName(byte[] encoded) throws IOException {
        DERObject obj = new ASN1InputStream(encoded).readObject();
        if (obj instanceof ASN1TaggedObject) {
            obj = ASN1Sequence.getInstance((ASN1TaggedObject) obj, false);
        }
        _otherName = AnotherName.getInstance(obj);
    }

    public String getTypeId() {
        return _otherName.getTypeId().getId();
    }

    /** @return the DER encoding of the value */
    public byte[] getValue() throws IOException {
        return _otherName.getValue().getDERObject().getEncoded();
    }
}
