/*
 * Holds one policy qualifier as an identifier plus a qualifier value and encodes it as a
 * two-element sequence. Callers can parse a sequence or build the pair directly. One convenience
 * constructor tags a user notice with the user-notice identifier. Another wraps a CPS string as an
 * IA5String under the CPS identifier. getInstance either returns an existing instance or parses a
 * sequence.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class PolicyQualifierInfo extends ASN1Encodable
{
    DERObjectIdentifier policyQualifierId = null;
    DEREncodable qualifier = null;
    
    /**
     * Only the element count is checked: the first element must convert to an object identifier,
     * but the second is kept as-is, with no check against the identifier.
     */
    public PolicyQualifierInfo(ASN1Sequence seq)
    {
        if(seq.size() != 2)
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(
                    StringCipher.decodeTwoKeysThenData(-1636004697, -378207711, new byte[]{})));
        
        this.policyQualifierId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.qualifier = seq.getObjectAt(1);
    }
    
    /**
     * The PolicyQualifierId argument is stored in a DERObjectIdentifier field, so the language
     * requires PolicyQualifierId to be a subtype of it. Neither argument is checked for null here.
     */
    public PolicyQualifierInfo(PolicyQualifierId oid, DEREncodable qualifier)
    {
        this.policyQualifierId = oid;
        this.qualifier = qualifier;
    }
    
    public PolicyQualifierInfo(UserNotice userNotice)
    {
        this.policyQualifierId = PolicyQualifierId.id_qt_unotice;
        this.qualifier = userNotice;
    }
    
    /**
     * The string is wrapped in a DERIA5String under id_qt_cps. For example, passing a CPS URI
     * string yields the pair (id_qt_cps, IA5String of that string).
     */
    public PolicyQualifierInfo(String cps)
    {
        this.policyQualifierId = PolicyQualifierId.id_qt_cps;
        this.qualifier = new DERIA5String(cps);
    }
    
    public static PolicyQualifierInfo getInstance(Object obj)
    {
        if(obj instanceof PolicyQualifierInfo)
            return (PolicyQualifierInfo)obj;
        else if(obj instanceof ASN1Sequence)
            return new PolicyQualifierInfo((ASN1Sequence)obj);
        else
            throw new IllegalArgumentException(Resource.getErrMsg(
                    StringCipher.decodeTwoKeysThenData(-643475899, -473275680, new byte[]{})));
    }
    
    public DERObjectIdentifier getPolicyQualifierId()
    {
        return this.policyQualifierId;
    }
    
    public DEREncodable getQualifier()
    {
        return this.qualifier;
    }
    
    @Override
    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        
        v.add(this.policyQualifierId);
        // Whatever qualifier object was stored, parsed or supplied, becomes the second element
        // unchanged.
        v.add(this.qualifier);
        
        return new DERSequence(v);
    }
}
