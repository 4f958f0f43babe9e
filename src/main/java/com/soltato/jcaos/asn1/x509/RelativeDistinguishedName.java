/*
 * Models one relative distinguished name as an unordered collection of attribute type-and-value
 * entries, encoded as a DER set. Parsing copies the members of a set without converting them, and
 * get converts a member to AttributeTypeAndValue only when it is read. The tagged getInstance
 * unwraps the tagged object into a set and then goes through the plain getInstance, which returns
 * existing instances unchanged.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class RelativeDistinguishedName extends ASN1Encodable
{
	ASN1EncodableVector rdn = null;
    
    public RelativeDistinguishedName()
    {
        this.rdn = new ASN1EncodableVector();
    }
    
    public RelativeDistinguishedName(ASN1Set set)
    {
        this.rdn = new ASN1EncodableVector();
        
        // Members are copied in the set's iteration order, and get indexes by that order.
        for(int i = 0; i < set.size(); i++)
            this.rdn.add(set.getObjectAt(i));
    }
    
    public static RelativeDistinguishedName getInstance(ASN1TaggedObject obj, boolean isExplicit)
    {
        // isExplicit is passed to ASN1Set.getInstance, which decides how the tagged content is
        // read as a set.
        return RelativeDistinguishedName.getInstance(ASN1Set.getInstance(obj, isExplicit));
    }
    
    public static RelativeDistinguishedName getInstance(Object obj)
    {
        if(obj instanceof RelativeDistinguishedName)
            return (RelativeDistinguishedName)obj;
        else if(obj instanceof ASN1Set)
            return new RelativeDistinguishedName((ASN1Set)obj);
        else
            throw new IllegalArgumentException(Resource.getErrMsg(
                    StringCipher.decodeKeyDataKey(-1304083906, new byte[]{}, 1450423432)));
    }
    
    public void add(AttributeTypeAndValue atav)
    {
        this.rdn.add(atav);
    }
    
    public AttributeTypeAndValue get(int index)
    {
        return AttributeTypeAndValue.getInstance(this.rdn.get(index));
    }
    
    public int size()
    {
        return this.rdn.size();
    }
        
    @Override
    public DERObject toASN1Object()
    {
        // Encoding goes through DERSet, so the encoded member order is whatever DERSet produces
        // and may differ from the order of add calls.
        return new DERSet(this.rdn);
    }
}
