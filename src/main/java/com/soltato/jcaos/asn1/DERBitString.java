package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.util.Arrays;

/**
 * BIT STRING: its bytes and the count of unused bits in the last byte.
 */
public class DERBitString extends DERObject implements DERString {

    protected byte[] data;
    protected int padBits;

    public DERBitString(byte[] data, int padBits) {
        this.data = data;
        this.padBits = padBits;
    }

    public DERBitString(byte[] data) {
        this(data, 0);
    }

    /** A bit string holding the DER encoding of obj (e.g. a public key). */
    public DERBitString(DEREncodable obj) {
        try {
            this.data = DEROutputStream.toByteArray(obj);
        } catch (IOException e) {
            throw new IllegalArgumentException(Resource.ERR_CANT_ENCODE, e);
        }
    }

    /** The bytes of a named-bit value (bit 0 the top bit of the first byte), without trailing zero bytes. */
    protected static byte[] getBytes(int bitString) {
        int bytes = 4;
        while (bytes > 1 && (bitString >>> ((bytes - 1) * 8)) == 0) {
            bytes--;
        }
        byte[] result = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            result[i] = (byte) (bitString >>> (i * 8));
        }
        return result;
    }

    /** The unused low bits of the last byte of {@link #getBytes(int)}. */
    protected static int getPadBits(int bitString) {
        byte[] bytes = getBytes(bitString);
        int last = bytes[bytes.length - 1] & 0xff;
        return last == 0 ? 0 : Integer.numberOfTrailingZeros(last);
    }

    /** From the contents octets: the pad-bit count, then the bits. */
    static DERBitString fromContents(byte[] contents) {
        if (contents.length == 0 || contents[0] < 0 || contents[0] > 7) {
            throw new IllegalArgumentException(Resource.ERR_INVALID_LENGTH1);
        }
        return new DERBitString(Arrays.copyOfRange(contents, 1, contents.length), contents[0]);
    }

    public static DERBitString getInstance(Object obj) {
        if (obj == null || obj instanceof DERBitString) {
            return (DERBitString) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return fromContents(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public static DERBitString getInstance(ASN1TaggedObject obj, boolean explicit) {
        DERObject o = obj.getObject();
        if (explicit || o instanceof DERBitString) {
            return getInstance(o);
        }
        return fromContents(ASN1OctetString.implicitOctets(o));
    }

    public byte[] getBytes() {
        return data;
    }

    public int getPadBits() {
        return padBits;
    }

    /** The RFC 4514 form of a value with no string type: '#' and the hex of its encoding. */
    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder("#");
        byte[] enc = getDEREncoded();
        for (byte b : enc) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString().toUpperCase(java.util.Locale.ROOT);
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        byte[] bytes = new byte[data.length + 1];
        bytes[0] = (byte) padBits;
        System.arraycopy(data, 0, bytes, 1, data.length);
        out.writeEncoded(BIT_STRING, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data) ^ padBits;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERBitString && padBits == ((DERBitString) o).padBits
                && Arrays.equals(data, ((DERBitString) o).data);
    }
}
