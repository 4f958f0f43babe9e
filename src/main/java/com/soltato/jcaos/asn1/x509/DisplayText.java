/*
 * Wraps one ASN.1 string of four allowed types as a CHOICE value for display text. The
 * constructors that take a Java string cap its length, but a ready-made DERString is wrapped
 * without a length check. toASN1Object hands back the wrapped string directly, so the encoding is
 * just that string.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBMPString;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERString;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.DERVisibleString;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class DisplayText extends ASN1Encodable implements ASN1Choice
{
    DERString displayText = null;
    
    public static final int TYPE_IA5STRING = 0;
    public static final int TYPE_VISIBLESTRING = 1;
    public static final int TYPE_BMPSTRING = 2;
    public static final int TYPE_UTF8STRING = 3;
    
    private static final int TEXT_MAXIMUM_SIZE = 200; // 0 - 200
    
    public DisplayText(DERString displayText)
    {
        this.displayText = displayText;
    }
    
    public DisplayText(int type, String value)
    {
		// Long input is cut rather than rejected: a 250-character value keeps characters 0 to 199.
		// length counts UTF-16 units, so the cut can split a surrogate pair.
		if (value.length() > TEXT_MAXIMUM_SIZE)
		{
            value = value.substring(0, TEXT_MAXIMUM_SIZE);
        }
        
        // A type other than 0 to 3 matches no case and leaves displayText null, so getString will
        // throw NullPointerException.
        switch (type)
        {
            case TYPE_IA5STRING:
                displayText = new DERIA5String(value);
                break;
            case TYPE_VISIBLESTRING:
                displayText = new DERVisibleString(value);
                break;
            case TYPE_BMPSTRING:
                displayText = new DERBMPString(value);
                break;
            case TYPE_UTF8STRING:
                displayText = new DERUTF8String(value);
                break;
        }
    }
    
    public DisplayText(String value)
    {
		if (value.length() > TEXT_MAXIMUM_SIZE)
		{
            value = value.substring(0, TEXT_MAXIMUM_SIZE);
        }
        
        this.displayText = new DERUTF8String(value);
    }
    
    /**
     * explicit is ignored; only the inner object of the tag is examined.
     */
    public static DisplayText getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        return DisplayText.getInstance(obj.getObject());
    }
    
    /**
     * A DERString is wrapped in a new DisplayText on each call with no length cap, while an
     * existing DisplayText comes back unchanged. Null or anything else throws.
     */
    public static DisplayText getInstance(Object o)
    {
        if (o instanceof DERString)
        {
            return new DisplayText((DERString)o);
        }
        else if (o instanceof DisplayText)
        {
            return (DisplayText)o;
        }
        else
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg(StringCipher.decodeString(-505908783, 760634752, -1156649912,
                    -2048090929,
                    new byte[]{})));
        }
    }
    
    public String getString()
    {
        return displayText.getString();
    }
    
    @Override
    public DERObject toASN1Object()
    {
        return (DERObject)displayText;
    }
}
