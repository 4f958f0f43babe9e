package com.soltato.jcaos.asn1;

/**
 * PrintableString.
 */
public class DERPrintableString extends DERCharString {

    public DERPrintableString(String string) {
        super(PRINTABLE_STRING, "US-ASCII", string);
    }

    public DERPrintableString(byte[] string) {
        super(PRINTABLE_STRING, "US-ASCII", string);
    }

    public static DERPrintableString getInstance(Object obj) {
        if (obj == null || obj instanceof DERPrintableString) {
            return (DERPrintableString) obj;
        }
        return new DERPrintableString(contents(obj, DERPrintableString.class));
    }
}
