package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * SET and SET OF.
 */
public abstract class ASN1Set extends DERObject {

    private final Vector<DEREncodable> set = new Vector<DEREncodable>();

    public static ASN1Set getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Set) {
            return (ASN1Set) obj;
        }
        if (obj instanceof DEREncodable && ((DEREncodable) obj).getDERObject() instanceof ASN1Set) {
            return (ASN1Set) ((DEREncodable) obj).getDERObject();
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public static ASN1Set getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) {
            if (!obj.isExplicit()) {
                throw new IllegalArgumentException(Resource.ERR_NOT_EXPLICIT);
            }
            return getInstance(obj.getObject());
        }
        if (obj.isEmpty()) {
            return new DERSet();
        }
        if (obj.isExplicit()) {
            return new DERSet(obj.getObject());
        }
        DERObject o = obj.getObject();
        if (o instanceof ASN1Set) {
            return (ASN1Set) o;
        }
        if (o instanceof ASN1Sequence) {
            // an implicitly tagged SET of several elements reads as a constructed tag around them
            ASN1Sequence s = (ASN1Sequence) o;
            ASN1EncodableVector v = new ASN1EncodableVector();
            for (int i = 0; i < s.size(); i++) {
                v.add(s.getObjectAt(i));
            }
            return new DERSet(v, false);
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public DEREncodable getObjectAt(int index) {
        return set.elementAt(index);
    }

    public int size() {
        return set.size();
    }

    protected void addObject(DEREncodable obj) {
        set.addElement(obj);
    }

    /** Puts the elements in DER order: ascending by their encodings. */
    protected void sort() {
        int n = set.size();
        byte[][] enc = new byte[n][];
        for (int i = 0; i < n; i++) {
            try {
                enc[i] = DEROutputStream.toByteArray(set.elementAt(i));
            } catch (IOException e) {
                throw new IllegalStateException(Resource.ERR_CANT_ENCODE, e);
            }
        }
        for (int i = 1; i < n; i++) {
            for (int j = i; j > 0 && lessThan(enc[j], enc[j - 1]); j--) {
                byte[] b = enc[j];
                enc[j] = enc[j - 1];
                enc[j - 1] = b;
                DEREncodable e = set.elementAt(j);
                set.setElementAt(set.elementAt(j - 1), j);
                set.setElementAt(e, j - 1);
            }
        }
    }

    private static boolean lessThan(byte[] a, byte[] b) {
        int len = Math.min(a.length, b.length);
        for (int i = 0; i < len; i++) {
            if (a[i] != b[i]) {
                return (a[i] & 0xff) < (b[i] & 0xff);
            }
        }
        return a.length < b.length;
    }

    byte[] getContents() throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DEROutputStream dOut = new DEROutputStream(bOut);
        for (DEREncodable e : set) {
            dOut.writeObject(e);
        }
        return bOut.toByteArray();
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
