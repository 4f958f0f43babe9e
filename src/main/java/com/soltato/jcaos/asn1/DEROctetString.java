package com.soltato.jcaos.asn1;

import java.io.IOException;

public class DEROctetString extends ASN1OctetString {

    public DEROctetString(byte[] string) {
        super(string);
    }

    public DEROctetString(DEREncodable obj) {
        super(obj);
    }

    public static DEROctetString getInstance(Object obj) {
        if (obj == null || obj instanceof DEROctetString) {
            return (DEROctetString) obj;
        }
        return new DEROctetString(ASN1OctetString.getInstance(obj).getOctets());
    }

    public static DEROctetString getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1OctetString.getInstance(obj, explicit));
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(OCTET_STRING, string);
    }
}
