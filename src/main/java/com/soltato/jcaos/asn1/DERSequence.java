package com.soltato.jcaos.asn1;

import java.io.IOException;

public class DERSequence extends ASN1Sequence {

    public DERSequence() {
    }

    public DERSequence(DEREncodable obj) {
        addObject(obj);
    }

    public DERSequence(ASN1EncodableVector v) {
        for (int i = 0; i < v.size(); i++) {
            addObject(v.get(i));
        }
    }

    public DERSequence(DEREncodable[] a) {
        for (DEREncodable e : a) {
            addObject(e);
        }
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(SEQUENCE | CONSTRUCTED, getContents());
    }
}
