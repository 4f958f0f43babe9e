/*
 * Wraps a single ASN.1 string of one of five character-string types as a CHOICE value. The value
 * is taken ready-made from a DERString, built from a type constant and a Java string, or defaults
 * to UTF8String. toASN1Object returns the wrapped string itself, so the choice adds no tag or
 * wrapper of its own to the encoding.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBMPString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERString;
import com.soltato.jcaos.asn1.DERT61String;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.DERUniversalString;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class DirectoryString extends ASN1Encodable implements ASN1Choice
{
    DERString directoryString = null;
    
    /**
     * These are selectors for the int constructor only; they are local codes, not the ASN.1 tag
     * numbers of the string types.
     */
    public static final int TYPE_TELETEX_STRING = 0;
    public static final int TYPE_PRINTABLE_STRING = 1;
    public static final int TYPE_UNIVERSAL_STRING = 2;
    public static final int TYPE_UTF8_STRING = 3;
    public static final int TYPE_BMP_STRING = 4;
    
    public DirectoryString(DERString directoryString)
    {
        this.directoryString = directoryString;
    }
    
    /**
     * A type outside 0 to 4 matches no case and leaves directoryString null. After that, getString
     * throws NullPointerException and toASN1Object returns null.
     */
    public DirectoryString(int type, String value)
    {
        switch (type)
        {
            case TYPE_TELETEX_STRING:
                directoryString = new DERT61String(value);
                break;
            case TYPE_PRINTABLE_STRING:
                directoryString = new DERPrintableString(value);
                break;
            case TYPE_UNIVERSAL_STRING:
                // String.getBytes uses the platform default charset, so the bytes stored here
                // depend on the running JVM.
                directoryString = new DERUniversalString(value.getBytes());
                break;
            case TYPE_UTF8_STRING:
                directoryString = new DERUTF8String(value);
                break;
            case TYPE_BMP_STRING:
                directoryString = new DERBMPString(value);
                break;
        }
    }
    
    public DirectoryString(String value)
    {
        this.directoryString = new DERUTF8String(value);
    }
    
    /**
     * The explicit flag is not consulted; the tagged object's inner object is passed on as it is.
     */
    public static DirectoryString getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        return DirectoryString.getInstance(obj.getObject());
    }
    
    public static DirectoryString getInstance(Object o)
    {
        // DERString is checked first and wrapped in a new instance each time, while an existing
        // DirectoryString is returned unchanged. Null or any other type throws.
        if (o instanceof DERString)
        {
            return new DirectoryString((DERString)o);
        }
        else if (o instanceof DirectoryString)
        {
            return (DirectoryString)o;
        }
        else
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg(StringCipher.decryptString(-243647050,
                    new byte[]{},
                    1332602985, 1637598627)));
        }
    }
    
    public String getString()
    {
        return directoryString.getString();
    }
    
    @Override
    public DERObject toASN1Object()
    {
        return (DERObject)directoryString;
    }
}
