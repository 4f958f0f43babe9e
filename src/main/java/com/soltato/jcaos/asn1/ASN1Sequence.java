package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * SEQUENCE and SEQUENCE OF.
 */
public abstract class ASN1Sequence extends DERObject {

    private final Vector<DEREncodable> seq = new Vector<DEREncodable>();

    public static ASN1Sequence getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Sequence) {
            return (ASN1Sequence) obj;
        }
        if (obj instanceof DEREncodable && ((DEREncodable) obj).getDERObject() instanceof ASN1Sequence) {
            return (ASN1Sequence) ((DEREncodable) obj).getDERObject();
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    /**
     * @param obj      the tagged object holding the sequence
     * @param explicit true if the sequence is explicitly tagged, false if the tag replaces its own
     */
    public static ASN1Sequence getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) {
            if (!obj.isExplicit()) {
                throw new IllegalArgumentException(Resource.ERR_NOT_EXPLICIT);
            }
            return getInstance(obj.getObject());
        }
        if (obj.isEmpty()) {
            return new DERSequence();
        }
        if (obj.isExplicit()) {
            // an implicitly tagged sequence of one element reads as an explicit tag around that element
            return new DERSequence(obj.getObject());
        }
        if (obj.getObject() instanceof ASN1Sequence) {
            return (ASN1Sequence) obj.getObject();
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public DEREncodable getObjectAt(int index) {
        return seq.elementAt(index);
    }

    public int size() {
        return seq.size();
    }

    protected void addObject(DEREncodable obj) {
        seq.addElement(obj);
    }

    byte[] getContents() throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DEROutputStream dOut = new DEROutputStream(bOut);
        for (DEREncodable e : seq) {
            dOut.writeObject(e);
        }
        return bOut.toByteArray();
    }

    @Override
    public String toString() {
        return seq.toString();
    }
}
