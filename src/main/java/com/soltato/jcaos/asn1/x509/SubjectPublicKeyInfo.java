/*
 * Pairs an algorithm identifier with the public key bits, the subject public key info structure,
 * and encodes the pair as a two-element sequence. It can be parsed from a sequence, possibly
 * inside a tag, or built from an algorithm plus either an encodable key object or raw bytes. In
 * both built cases the key is wrapped in a DERBitString. getInstance returns an existing instance
 * or parses a sequence.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class SubjectPublicKeyInfo extends ASN1Encodable
{
	AlgorithmIdentifier algorithm;
    DERBitString subjectPublicKey;
    
    public SubjectPublicKeyInfo(ASN1Sequence seq)
    {
        // Only the element count is checked here; each element's type is checked by the converters
        // called next, which may throw on their own.
        if(seq.size() != 2)
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(
                    StringCipher.decodeKeyDataThreeKeys(-749411609, new byte[]{}, -1205845063, 946322260,
                            210885280)));
        
        this.algorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        this.subjectPublicKey = DERBitString.getInstance(seq.getObjectAt(1));
    }
    
    /**
     * Wraps an encodable key, such as an RSAPublicKey, in a bit string through DERBitString's
     * encodable constructor, so the algorithm and key format should match.
     */
    public SubjectPublicKeyInfo(AlgorithmIdentifier algorithmId, DEREncodable obj)
    {
        this.algorithm = algorithmId;
        this.subjectPublicKey = new DERBitString(obj);
    }
    
    /**
     * Takes already encoded key bytes and stores them as the bit string's content without
     * re-encoding.
     */
    public SubjectPublicKeyInfo(AlgorithmIdentifier algorithmId, byte[] bytes)
    {
        this.algorithm = algorithmId;
        this.subjectPublicKey = new DERBitString(bytes);
    }
    
    public static SubjectPublicKeyInfo getInstance(ASN1TaggedObject obj, boolean isExplicit)
    {
        // Unwraps the tagged object into a sequence using isExplicit, then takes the plain
        // getInstance path, so the same size check applies.
        return SubjectPublicKeyInfo.getInstance(ASN1Sequence.getInstance(obj, isExplicit));
    }
    
    public static SubjectPublicKeyInfo getInstance(Object obj)
    {
        if(obj instanceof SubjectPublicKeyInfo)
            return (SubjectPublicKeyInfo)obj;
        else if(obj instanceof ASN1Sequence)
            return new SubjectPublicKeyInfo((ASN1Sequence)obj);
        else
            throw new IllegalArgumentException(Resource.getErrMsg(
                    StringCipher.decodeThreeKeysDataKey(-1548271760, 1561625713, -2007567335, new byte[]{},
                            -83288429)));
    }
    
    public AlgorithmIdentifier getAlgorithm()
    {
        return this.algorithm;
    }
    
    public DERBitString getSubjectPublicKey()
    {
        return this.subjectPublicKey;
    }
    
    @Override
    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        
        // The algorithm must come first and the key bits second, because the parse constructor
        // reads them back by position.
        v.add(this.algorithm);
        v.add(this.subjectPublicKey);
        
        return new DERSequence(v);
    }
}
