package com.soltato.jcaos.asn1;

import java.io.IOException;

public class DERSet extends ASN1Set {

    public DERSet() {
    }

    public DERSet(DEREncodable obj) {
        addObject(obj);
    }

    /** A SET of the vector's elements, in DER order. */
    public DERSet(ASN1EncodableVector v) {
        this(v, true);
    }

    public DERSet(ASN1EncodableVector v, boolean needsSorting) {
        for (int i = 0; i < v.size(); i++) {
            addObject(v.get(i));
        }
        if (needsSorting) {
            sort();
        }
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(SET | CONSTRUCTED, getContents());
    }
}
