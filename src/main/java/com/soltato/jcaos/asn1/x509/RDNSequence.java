/*
 * Keeps an ordered list of relative distinguished names and encodes it as a sequence in insertion
 * order. Parsing copies the elements of a sequence without converting them. get converts an
 * element to a RelativeDistinguishedName only when it is read. add appends to the end, so the
 * order of add calls is the encoded order.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class RDNSequence extends ASN1Encodable
{
    ASN1EncodableVector rdnSeq = null;
    
    public RDNSequence()
    {
    	this.rdnSeq = new ASN1EncodableVector();
    }
    
    /**
     * Elements are copied raw, so an element that is neither a RelativeDistinguishedName nor a set
     * is only rejected later, when get reaches it.
     */
    public RDNSequence(ASN1Sequence seq)
    {
        this.rdnSeq = new ASN1EncodableVector();
        
        for(int i = 0; i < seq.size(); i++)
            this.rdnSeq.add(seq.getObjectAt(i));
    }
    
    public static RDNSequence getInstance(Object obj)
    {
        if(obj instanceof RDNSequence)
            return (RDNSequence)obj;
        else if(obj instanceof ASN1Sequence)
            return new RDNSequence((ASN1Sequence)obj);
        else
            throw new IllegalArgumentException(Resource.getErrMsg(
                    StringCipher.decodeFourKeysThenData(-369268781, -994372238, -955477011, -2068739048,
                            new byte[]{})));
    }
    
    public void add(RelativeDistinguishedName rdn)
    {
        this.rdnSeq.add(rdn);
    }
    
    public RelativeDistinguishedName get(int index)
    {
        return RelativeDistinguishedName.getInstance(this.rdnSeq.get(index));
    }
    
    public int size()
    {
        return this.rdnSeq.size();
    }
    
    @Override
    public DERObject toASN1Object()
    {
        // The live vector is handed to DERSequence on each call; adds made after encoding show up
        // in the next encoding.
        return new DERSequence(this.rdnSeq);
    }
}
