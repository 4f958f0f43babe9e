package com.soltato.jcaos.asn1;

import java.util.Vector;

/**
 * An ordered list of elements for building a SEQUENCE or SET.
 */
public class ASN1EncodableVector {

    private final Vector<DEREncodable> v = new Vector<DEREncodable>();

    public void add(DEREncodable obj) {
        v.addElement(obj);
    }

    public DEREncodable get(int i) {
        return v.elementAt(i);
    }

    public int size() {
        return v.size();
    }
}
