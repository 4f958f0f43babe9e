package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads DER (and BER indefinite-length) encoded ASN.1 objects from a stream.
 * Context tags are read as {@link DERTaggedObject}s: a constructed tag holding exactly one object
 * as an explicit tag around it, holding several as an implicit tag around a SEQUENCE of them, and a
 * primitive tag as an implicit tag around its contents in an OCTET STRING; the getInstance(tagged,
 * explicit) methods turn these into the types the schema names.
 */
public class ASN1InputStream extends FilterInputStream {

    private final int limit;

    public ASN1InputStream(byte[] input) {
        this(new ByteArrayInputStream(input), input.length);
    }

    public ASN1InputStream(InputStream in, int limit) {
        super(in);
        this.limit = limit;
    }

    /**
     * @return the next object, or null at the end of the stream
     * @throws IOException when the input is truncated or malformed
     */
    public DERObject readObject() throws IOException {
        int tag = read();
        if (tag == -1) {
            return null;
        }
        return readAfterTag(tag, false);
    }

    private DERObject readAfterTag(int tag, boolean eocAllowed) throws IOException {
        int tagNo = tag & 0x1f;
        if (tagNo == 0x1f) {
            tagNo = readTagNumber();
        }
        int length = readLength();
        if (tag == 0 && length == 0) {
            if (!eocAllowed) {
                throw new IOException(Resource.ERR_UNKNOWN_TAG);
            }
            return null;
        }
        boolean constructed = (tag & DERObject.CONSTRUCTED) != 0;
        if (length < 0) {
            if (!constructed) {
                throw new IOException(Resource.ERR_LENGTH_FIELD_INDEFINITE);
            }
            return buildConstructed(tag, tagNo, readUntilEnd());
        }
        byte[] contents = readContents(length);
        if (constructed) {
            return buildConstructed(tag, tagNo, readAll(contents));
        }
        return buildPrimitive(tag, tagNo, contents);
    }

    private int readTagNumber() throws IOException {
        int tagNo = 0;
        int b;
        do {
            b = read();
            if (b < 0) {
                throw new EOFException(Resource.ERR_EOF_FOUND_READ_TAG);
            }
            tagNo = (tagNo << 7) | (b & 0x7f);
        } while ((b & 0x80) != 0);
        return tagNo;
    }

    /** @return the length, or -1 for the indefinite form */
    private int readLength() throws IOException {
        int length = read();
        if (length < 0) {
            throw new EOFException(Resource.ERR_EOF_FOUND_READ_LENGTH);
        }
        if (length == 0x80) {
            return -1;
        }
        if (length > 0x80) {
            int size = length & 0x7f;
            if (size > 4) {
                throw new IOException(Resource.ERR_TOO_LONG_LENGTH_FIELD);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = read();
                if (next < 0) {
                    throw new EOFException(Resource.ERR_EOF_FOUND_READ_LENGTH);
                }
                length = (length << 8) + next;
            }
            if (length < 0) {
                throw new IOException(Resource.ERR_NEGATIVE_LENGTH);
            }
        }
        if (length > limit) {
            throw new IOException(Resource.ERR_TOO_BIG_LENGTH_VALUE);
        }
        return length;
    }

    private byte[] readContents(int length) throws IOException {
        byte[] bytes = new byte[length];
        int off = 0;
        while (off < length) {
            int n = read(bytes, off, length - off);
            if (n < 0) {
                throw new EOFException(Resource.ERR_EOF_FOUND);
            }
            off += n;
        }
        return bytes;
    }

    private static Vector<DERObject> readAll(byte[] contents) throws IOException {
        ASN1InputStream in = new ASN1InputStream(contents);
        Vector<DERObject> v = new Vector<DERObject>();
        DERObject o;
        while ((o = in.readObject()) != null) {
            v.addElement(o);
        }
        return v;
    }

    private Vector<DERObject> readUntilEnd() throws IOException {
        Vector<DERObject> v = new Vector<DERObject>();
        while (true) {
            int tag = read();
            if (tag < 0) {
                throw new EOFException(Resource.ERR_EOF_FOUND);
            }
            DERObject o = readAfterTag(tag, true);
            if (o == null) {
                return v;
            }
            v.addElement(o);
        }
    }

    private static DERObject buildConstructed(int tag, int tagNo, Vector<DERObject> v) throws IOException {
        if ((tag & DERObject.TAGGED) != 0) {
            if ((tag & DERObject.APPLICATION) != 0) {
                return new DERUnknownTag(tag, encodeAll(v));
            }
            if (v.isEmpty()) {
                return new DERTaggedObject(tagNo);
            }
            if (v.size() == 1) {
                return new DERTaggedObject(true, tagNo, v.elementAt(0));
            }
            return new DERTaggedObject(false, tagNo, new DERSequence(v.toArray(new DEREncodable[0])));
        }
        if ((tag & DERObject.APPLICATION) != 0) {
            return new DERApplicationSpecific(true, tagNo, encodeAll(v));
        }
        switch (tagNo) {
            case DERObject.SEQUENCE:
                return new DERSequence(v.toArray(new DEREncodable[0]));
            case DERObject.SET: {
                ASN1EncodableVector ev = new ASN1EncodableVector();
                for (DERObject o : v) {
                    ev.add(o);
                }
                return new DERSet(ev, false);
            }
            case DERObject.OCTET_STRING: {
                // BER constructed octet string: the concatenation of its segments
                ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                for (DERObject o : v) {
                    bOut.write(ASN1OctetString.getInstance(o).getOctets());
                }
                return new DEROctetString(bOut.toByteArray());
            }
            default:
                return new DERUnknownTag(tag, encodeAll(v));
        }
    }

    private static byte[] encodeAll(Vector<DERObject> v) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DEROutputStream dOut = new DEROutputStream(bOut);
        for (DERObject o : v) {
            dOut.writeObject(o);
        }
        return bOut.toByteArray();
    }

    private static DERObject buildPrimitive(int tag, int tagNo, byte[] bytes) throws IOException {
        if ((tag & DERObject.TAGGED) != 0) {
            if ((tag & DERObject.APPLICATION) != 0) {
                return new DERUnknownTag(tag, bytes);
            }
            return new DERTaggedObject(false, tagNo, new DEROctetString(bytes));
        }
        if ((tag & DERObject.APPLICATION) != 0) {
            return new DERApplicationSpecific(false, tagNo, bytes);
        }
        try {
            switch (tag) {
                case DERObject.BOOLEAN:
                    return new DERBoolean(bytes);
                case DERObject.INTEGER:
                    return new DERInteger(bytes);
                case DERObject.BIT_STRING:
                    return DERBitString.fromContents(bytes);
                case DERObject.OCTET_STRING:
                    return new DEROctetString(bytes);
                case DERObject.NULL:
                    if (bytes.length != 0) {
                        throw new IOException(Resource.ERR_INVALID_LENGTH1);
                    }
                    return new DERNull();
                case DERObject.OBJECT_IDENTIFIER:
                    return new DERObjectIdentifier(bytes);
                case DERObject.ENUMERATED:
                    return new DEREnumerated(bytes);
                case DERObject.UTF8_STRING:
                    return new DERUTF8String(bytes);
                case DERObject.PRINTABLE_STRING:
                    return new DERPrintableString(bytes);
                case DERObject.T61_STRING:
                    return new DERT61String(bytes);
                case DERObject.IA5_STRING:
                    return new DERIA5String(bytes);
                case DERObject.UTC_TIME:
                    return new DERUTCTime(bytes);
                case DERObject.GENERALIZED_TIME:
                    return new DERGeneralizedTime(bytes);
                case DERObject.VISIBLE_STRING:
                    return new DERVisibleString(bytes);
                case DERObject.UNIVERSAL_STRING:
                    return new DERUniversalString(bytes);
                case DERObject.BMP_STRING:
                    return new DERBMPString(bytes);
                default:
                    return new DERUnknownTag(tag, bytes);
            }
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
