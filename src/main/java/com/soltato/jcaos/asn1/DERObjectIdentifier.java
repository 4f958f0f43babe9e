package com.soltato.jcaos.asn1;

import com.soltato.jcaos.resources.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * OBJECT IDENTIFIER, kept in its dotted form (its arcs in decimal, joined by dots).
 */
public class DERObjectIdentifier extends DERObject {

    String identifier;

    /** The dotted form is checked when the identifier is encoded. */
    public DERObjectIdentifier(String identifier) {
        if (identifier == null) {
            throw new IllegalArgumentException(Resource.ERR_INVALID_OID_FORMAT1);
        }
        this.identifier = identifier;
    }

    /** From the contents octets of an encoded identifier. */
    public DERObjectIdentifier(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        BigInteger value = BigInteger.ZERO;
        boolean first = true;
        if (bytes.length == 0 || (bytes[bytes.length - 1] & 0x80) != 0) {
            throw new IllegalArgumentException(Resource.ERR_INVALID_OID_FORMAT2);
        }
        for (byte b : bytes) {
            value = value.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) != 0) {
                continue;
            }
            if (first) {
                // the first subidentifier packs the first two arcs as 40 * X + Y
                int x = value.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : value.intValue() / 40;
                sb.append(x).append('.').append(value.subtract(BigInteger.valueOf(40L * x)));
                first = false;
            } else {
                sb.append('.').append(value);
            }
            value = BigInteger.ZERO;
        }
        identifier = sb.toString();
    }

    public static DERObjectIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof DERObjectIdentifier) {
            return (DERObjectIdentifier) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERObjectIdentifier(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException(Resource.ERR_UNKNOWN_OBJECT);
    }

    public String getId() {
        return identifier;
    }

    private static boolean isValid(String id) {
        String[] arcs = id.split("\\.", -1);
        if (arcs.length < 2 || arcs[0].length() != 1 || arcs[0].charAt(0) < '0' || arcs[0].charAt(0) > '2') {
            return false;
        }
        for (String arc : arcs) {
            if (arc.length() == 0) {
                return false;
            }
            for (int i = 0; i < arc.length(); i++) {
                if (arc.charAt(i) < '0' || arc.charAt(i) > '9') {
                    return false;
                }
            }
        }
        return arcs[0].charAt(0) == '2' || new BigInteger(arcs[1]).compareTo(BigInteger.valueOf(40)) < 0;
    }

    private static void writeField(ByteArrayOutputStream out, BigInteger value) {
        int groups = Math.max(1, (value.bitLength() + 6) / 7);
        for (int i = groups - 1; i >= 0; i--) {
            int b = value.shiftRight(i * 7).intValue() & 0x7f;
            out.write(i == 0 ? b : b | 0x80);
        }
    }

    byte[] getContents() throws IOException {
        if (!isValid(identifier)) {
            throw new IOException(Resource.ERR_INVALID_OID_FORMAT1);
        }
        String[] arcs = identifier.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeField(out, BigInteger.valueOf(Integer.parseInt(arcs[0]) * 40L).add(new BigInteger(arcs[1])));
        for (int i = 2; i < arcs.length; i++) {
            writeField(out, new BigInteger(arcs[i]));
        }
        return out.toByteArray();
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(OBJECT_IDENTIFIER, getContents());
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERObjectIdentifier && identifier.equals(((DERObjectIdentifier) o).identifier);
    }

    @Override
    public String toString() {
        return identifier;
    }
}
