/*
 * Keeps distribution point entries in one ASN1EncodableVector. Parsing and add fill it, get and
 * size read it, and toASN1Object writes it out as a DERSequence in insertion order.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class CRLDistributionPoints extends ASN1Encodable
{
    ASN1EncodableVector crlDPs = new ASN1EncodableVector();
    
    public CRLDistributionPoints()
    {
    }
    
    /**
     * Elements are copied as found, with no checking, so a malformed entry only fails later when
     * get converts it.
     */
    public CRLDistributionPoints(ASN1Sequence seq)
    {
        for (int i = 0; i < seq.size(); i++)
        {
            crlDPs.add(seq.getObjectAt(i));
        }
    }
    
    public static CRLDistributionPoints getInstance(Object o)
    {
        if (o instanceof CRLDistributionPoints)
        {
            return (CRLDistributionPoints)o;
        }
        else if (o instanceof ASN1Sequence)
        {
            return new CRLDistributionPoints((ASN1Sequence)o);
        }
        else
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg(StringCipher.decipherString(new byte[]{}, 340319257, -30321117, 1390504797, -136489366)));
        }
    }
    
    public void add(DistributionPoint dp)
    {
        this.crlDPs.add(dp);
    }
    
    /**
     * An element stored from a parsed sequence is turned into a new DistributionPoint by
     * getInstance on each call. An object passed to add comes back as the same instance.
     */
    public DistributionPoint get(int nIndex)
    {
        return DistributionPoint.getInstance( crlDPs.get(nIndex) );
    }
    
    public int size()
    {
        return crlDPs.size();
    }
    
    @Override
    public DERObject toASN1Object()
    {
        return (DERObject)(new DERSequence(crlDPs));
    }
}
