package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 objects in DER: identifier octets, definite length, contents.
 */
public class DEROutputStream extends FilterOutputStream {

    public DEROutputStream(OutputStream out) {
        super(out);
    }

    void writeLength(int length) throws IOException {
        if (length < 0x80) {
            write(length);
            return;
        }
        int size = 1;
        for (int v = length >>> 8; v != 0; v >>>= 8) {
            size++;
        }
        write(0x80 | size);
        for (int i = (size - 1) * 8; i >= 0; i -= 8) {
            write(length >>> i);
        }
    }

    /** Writes identifier octets for a tag of the given class/constructed bits and number. */
    void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            write(flags | tagNo);
            return;
        }
        write(flags | 0x1f);
        int shift = 28;
        while (shift > 0 && (tagNo >>> shift) == 0) {
            shift -= 7;
        }
        for (; shift > 0; shift -= 7) {
            write(0x80 | ((tagNo >>> shift) & 0x7f));
        }
        write(tagNo & 0x7f);
    }

    void writeEncoded(int tag, byte[] contents) throws IOException {
        write(tag);
        writeLength(contents.length);
        write(contents);
    }

    void writeEncoded(int flags, int tagNo, byte[] contents) throws IOException {
        writeTag(flags, tagNo);
        writeLength(contents.length);
        write(contents);
    }

    @Override
    public void write(byte[] b) throws IOException {
        out.write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    public void writeObject(Object obj) throws IOException {
        if (obj == null) {
            new DERNull().encode(this);
        } else if (obj instanceof DERObject) {
            ((DERObject) obj).encode(this);
        } else if (obj instanceof DEREncodable) {
            ((DEREncodable) obj).getDERObject().encode(this);
        } else {
            throw new IOException(com.soltato.jcaos.resources.Resource.ERR_NOT_ENCODABLE);
        }
    }

    /** The DER encoding of one object. */
    static byte[] toByteArray(DEREncodable obj) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        new DEROutputStream(bOut).writeObject(obj);
        return bOut.toByteArray();
    }
}
