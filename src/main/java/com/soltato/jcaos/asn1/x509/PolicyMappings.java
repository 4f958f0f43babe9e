/*
 * Models the X.509 policy mappings value as two parallel lists, where the issuer policy and
 * subject policy at the same index form one mapping. Parsing walks an outer sequence of
 * two-element pairs and splits each pair across the lists. The add method and the string
 * constructor append to both lists together, which keeps the indexes aligned. Encoding zips the
 * lists back into a sequence of two-element sequences, and size reports the issuer list's length.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class PolicyMappings extends ASN1Encodable
{
    /**
     * Index i here must pair with index i in subjectDomainPolicies: toASN1Object and the getters
     * read both lists at the same index.
     */
    ASN1EncodableVector issuerDomainPolicies = new ASN1EncodableVector();
    ASN1EncodableVector subjectDomainPolicies = new ASN1EncodableVector();
    
    public PolicyMappings()
    {
    }
    
    /**
     * Parsed entries are stored as they arrive and are only converted to object identifiers when a
     * getter reads them. An empty outer sequence yields zero mappings.
     */
    public PolicyMappings(ASN1Sequence seq)
    {
        for(int i = 0; i < seq.size(); i++)
        {
            ASN1Sequence mappingSeq = ASN1Sequence.getInstance(seq.getObjectAt(i));
            
            // A pair with any other element count throws IllegalArgumentException, and any pairs
            // before it are discarded along with the object.
            if(mappingSeq.size() != 2)
                throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(
                        StringCipher.decodeThreeKeysThenData(-985740072, -1333034072, 730202887, new byte[]{})));
            
            issuerDomainPolicies.add(mappingSeq.getObjectAt(0));
            subjectDomainPolicies.add(mappingSeq.getObjectAt(1));
        }
    }
    
    public PolicyMappings(String issuerDomainPolicy, String subjectDomainPolicy)
    {
        issuerDomainPolicies.add(new DERObjectIdentifier(issuerDomainPolicy));
        subjectDomainPolicies.add(new DERObjectIdentifier(subjectDomainPolicy));
    }
    
    /**
     * Returns an existing instance unchanged rather than copying it, so later add calls on the
     * result also change the caller's object.
     */
    public static PolicyMappings getInstance(Object obj)
    {
        if(obj instanceof PolicyMappings)
            return (PolicyMappings)obj;
        else if(obj instanceof ASN1Sequence)
            return new PolicyMappings((ASN1Sequence)obj);
        else
            throw new IllegalArgumentException(Resource.getErrMsg(
                    StringCipher.decodeKeyDataKey(1584512310, new byte[]{}, 2043161559)));
    }
    
    public void add(String issuerPolicy, String subjectPolicy)
    {
        this.issuerDomainPolicies.add(new DERObjectIdentifier(issuerPolicy));
        this.subjectDomainPolicies.add(new DERObjectIdentifier(subjectPolicy));
    }
    
    public DERObjectIdentifier getIssuerDomainPolicy(int index)
    {
        // Conversion happens here, so an element that is not an object identifier fails on read,
        // not during parsing; an index past the end fails in the vector's get.
        return DERObjectIdentifier.getInstance(issuerDomainPolicies.get(index));
    }
    
    public DERObjectIdentifier getSubjectDomainPolicy(int index)
    {
        return DERObjectIdentifier.getInstance(subjectDomainPolicies.get(index));
    }
    
    public int size()
    {
        return this.issuerDomainPolicies.size();
    }
    
    @Override
    public DERObject toASN1Object()
    {
        ASN1EncodableVector seq = new ASN1EncodableVector();
        
        // Loops over the issuer count and reads the subject list at the same index, so both lists
        // must have equal length.
        for(int i = 0; i < this.issuerDomainPolicies.size(); i++)
        {
            ASN1EncodableVector v = new ASN1EncodableVector();
            
            v.add(this.issuerDomainPolicies.get(i));
            v.add(this.subjectDomainPolicies.get(i));
            
            seq.add(new DERSequence(v));
        }
        
        return new DERSequence(seq);
    }
}
