/*
 * Represents an RSA public key as a modulus and public exponent, both held as DER integers, and
 * encodes them as a two-element sequence in that order. A key can be parsed from a sequence or
 * built from a big-endian modulus byte array plus an exponent given either as an int or as bytes.
 * getInstance either returns an existing instance or parses a sequence.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class RSAPublicKey extends ASN1Encodable
{
    DERInteger modulus = null;
    DERInteger publicExponent = null;
    
    public RSAPublicKey(ASN1Sequence seq)
    {
        // Parsing requires exactly two elements. The first is read as the modulus and the second
        // as the exponent, and any other count throws IllegalArgumentException.
        if(seq.size() != 2)
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(
                    StringCipher.decodeKeyDataKey(-720127609, new byte[]{}, 619450399)));
        
        this.modulus = DERInteger.getInstance(seq.getObjectAt(0));
        this.publicExponent = DERInteger.getInstance(seq.getObjectAt(1));
    }
    
    /**
     * This overload suits small exponents such as 65537, which it passes to DERInteger's int
     * constructor; use the byte[] overload for exponents that do not fit in an int.
     */
    public RSAPublicKey(byte[] modulusBytes, int publicExponent)
    {
        this.modulus = new DERInteger(modulusBytes);
        this.publicExponent = new DERInteger(publicExponent);
    }
    
    public RSAPublicKey(byte[] modulusBytes, byte[] publicExponentBytes)
    {
        this.modulus = new DERInteger(modulusBytes);
        this.publicExponent = new DERInteger(publicExponentBytes);
    }
    
    public static RSAPublicKey getInstance(Object obj)
    {
        if(obj instanceof RSAPublicKey)
            return (RSAPublicKey)obj;
        else if(obj instanceof ASN1Sequence)
            return new RSAPublicKey((ASN1Sequence)obj);
        else
            throw new IllegalArgumentException(Resource.getErrMsg(
                    StringCipher.decodeThreeKeysDataKey(926982899, 676467963, -177610201, new byte[]{},
                            1211931658)));
    }
    
    public DERInteger getModulus()
    {
        return this.modulus;
    }
    
    public DERInteger getPublicExponent()
    {
        return this.publicExponent;
    }
    
    @Override
    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        
        // The modulus must be added before the exponent, because the parse constructor reads the
        // elements back by position.
        v.add(this.modulus);
        v.add(this.publicExponent);
        
        return new DERSequence(v);
    }
}
