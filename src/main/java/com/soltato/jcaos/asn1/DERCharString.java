package com.soltato.jcaos.asn1;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * The shared body of the character string types: contents octets in the type's own charset.
 */
abstract class DERCharString extends DERObject implements DERString {

    final int tag;
    final Charset charset;
    final byte[] string;

    DERCharString(int tag, String charset, byte[] string) {
        this.tag = tag;
        this.charset = Charset.forName(charset);
        this.string = string;
    }

    DERCharString(int tag, String charset, String string) {
        this(tag, charset, string.getBytes(Charset.forName(charset)));
    }

    static byte[] contents(Object obj, Class<?> type) {
        if (obj instanceof ASN1OctetString) {
            return ((ASN1OctetString) obj).getOctets();
        }
        if (obj instanceof ASN1TaggedObject) {
            DERObject o = ((ASN1TaggedObject) obj).getObject();
            return type.isInstance(o) ? ((DERCharString) o).string : contents(o, type);
        }
        throw new IllegalArgumentException(com.soltato.jcaos.resources.Resource.ERR_UNKNOWN_OBJECT);
    }

    @Override
    public String getString() {
        return new String(string, charset);
    }

    public byte[] getOctets() {
        return string;
    }

    @Override
    void encode(DEROutputStream out) throws IOException {
        out.writeEncoded(tag, string);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(string) ^ tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DERCharString && tag == ((DERCharString) o).tag
                && Arrays.equals(string, ((DERCharString) o).string);
    }

    @Override
    public String toString() {
        return getString();
    }
}
