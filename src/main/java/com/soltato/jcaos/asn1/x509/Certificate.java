/*
 * Holds the three parts of a signed certificate structure: the to-be-signed body, the signature
 * algorithm and the signature bits. A parsed ASN1Sequence is split by position, and each element
 * is converted through its own getInstance. toASN1Object writes the three fields back in the same
 * order, so parsing and encoding match position for position.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class Certificate extends ASN1Encodable
{
    TBSCertificate  tbsCert = null;
    AlgorithmIdentifier signAlg = null;
    DERBitString signValue = null;
    
    public Certificate(ASN1Sequence seq)
    {
        // Exactly three elements are required; a missing or extra one throws before any field is
        // set.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg_InvalidFormat(StringCipher.revealString(-156498650, 46765324,
                    new byte[]{}, 671627863, -1272288675)));
		}
        
        tbsCert = TBSCertificate.getInstance(seq.getObjectAt(0));
        signAlg = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        signValue = DERBitString.getInstance(seq.getObjectAt(2));
    }
    
    public Certificate(TBSCertificate tbsCert,
                       AlgorithmIdentifier signAlg, DERBitString signValue)
    {
        this.tbsCert = tbsCert;
        this.signAlg = signAlg;
        this.signValue = signValue;
    }
    
    /**
     * Turns the tagged object into a sequence first, with explicit deciding how the tag is read,
     * and then passes it to the generic factory.
     */
    public static Certificate getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        return Certificate.getInstance(ASN1Sequence.getInstance(obj, explicit));
    }
    
    /**
     * An existing Certificate is returned as the same instance and a sequence is parsed anew.
     * Anything else, null included, fails the instanceof tests and throws.
     */
    public static Certificate getInstance(Object o)
    {
        if (o instanceof Certificate)
		{
			return (Certificate)o;
		}
		else if (o instanceof ASN1Sequence)
		{
			return new Certificate((ASN1Sequence)o);
		}
        else
        {
			throw new IllegalArgumentException(
                Resource.getErrMsg(StringCipher.unscrambleString(new byte[]{}, -455237571, 2050785910, -1419932490)));
        }
    }
    
    public AlgorithmIdentifier getSignatureAlgorithm()
    {
        return this.signAlg;
    }
    
    public DERBitString getSignatureValue()
    {
        return this.signValue;
    }

    public TBSCertificate getTbsCertificate()
    {
        return this.tbsCert;
    }
    
    @Override
    public DERObject toASN1Object()
    {
        ASN1EncodableVector vec = new ASN1EncodableVector();
        
        vec.add(tbsCert);
        vec.add(signAlg);
        vec.add(signValue);
        
        return new DERSequence(vec);
    }
}
