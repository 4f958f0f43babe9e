/*
 * Collects policy information entries in a single vector that parsing, add, get, size and
 * toASN1Object all share. The encoded sequence therefore lists entries in insertion order.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class CertificatePolicies extends ASN1Encodable
{
    ASN1EncodableVector certificatePolicies = new ASN1EncodableVector();
    
    public CertificatePolicies()
    {
    }
    
    /**
     * Each element is stored unconverted, so a bad element surfaces only when get is called for
     * it.
     */
    public CertificatePolicies(ASN1Sequence seq)
    {
        for (int i = 0; i < seq.size(); i++)
            certificatePolicies.add(seq.getObjectAt(i));
    }
    
    public static CertificatePolicies getInstance(Object o)
    {
        if (o instanceof CertificatePolicies)
        {
            return (CertificatePolicies)o;
        }
        else if (o instanceof ASN1Sequence)
        {
            return new CertificatePolicies((ASN1Sequence)o);
        }
        else
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg(StringCipher.decipherString(new byte[]{}, 2096152254, 937005835, -1833878524, -1360597285)));
        }
    }
    
    public void add(PolicyInformation policyInformation)
    {
        certificatePolicies.add(policyInformation);
    }
    
    /**
     * The index goes straight to the vector, so an out-of-range value fails there. The stored
     * element is passed through PolicyInformation.getInstance on every call.
     */
    public PolicyInformation get(int index)
    {
        return PolicyInformation.getInstance(certificatePolicies.get(index));
    }
    
    public int size()
    {
        return certificatePolicies.size();
    }
    
    @Override
    public DERObject toASN1Object()
    {
        return new DERSequence(certificatePolicies);
    }
}
