/*
 * Represents a signed list made of a TBSCertList body, the algorithm used to sign it and the
 * signature as a bit string. Parsing takes the three elements of a sequence by position and hands
 * each to its type's getInstance. toASN1Object emits them again in that order, which keeps the
 * encoding in the shape the parser expects.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class CertificateList extends ASN1Encodable
{
    TBSCertList             tbsCertList = null;
    AlgorithmIdentifier     signatureAlgorithm = null;
    DERBitString            signatureValue = null;
    
    public CertificateList(ASN1Sequence seq)
    {
        // Any size other than three is rejected up front, so the getInstance calls below always
        // have indices 0 to 2 to read.
        if (seq.size() != 3)
            throw new IllegalArgumentException(
                Resource.getErrMsg_InvalidFormat(StringCipher.unmaskString(1018841220,
                    new byte[]{}, -1926337958, -1378190377,
                    -2117328081)));
        
        tbsCertList = TBSCertList.getInstance(seq.getObjectAt(0));
        signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        signatureValue = DERBitString.getInstance(seq.getObjectAt(2));
    }
    
    public CertificateList(TBSCertList tbsCertList, AlgorithmIdentifier signatureAlgorithm,
                           DERBitString signatureValue)
    {
        this.tbsCertList = tbsCertList;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signatureValue = signatureValue;
    }
    
    /**
     * Returns the argument itself when it is already a CertificateList and parses a sequence into
     * a new one. Any other type, or null, throws.
     */
    public static CertificateList getInstance(Object o)
    {
        if (o instanceof CertificateList)
        {
            return (CertificateList)o;
        }
        else if (o instanceof ASN1Sequence)
        {
            return new CertificateList((ASN1Sequence)o);
        }
        else
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg(StringCipher.decryptString(-1123857688,
                    new byte[]{},
                    -1166239802, 1735658636)));
        }
    }
    
    public AlgorithmIdentifier getSignatureAlgorithm()
    {
        return this.signatureAlgorithm;
    }
    
    public DERBitString getSignatureValue()
    {
        return this.signatureValue;
    }
    
    public TBSCertList getTbsCertList()
    {
        return this.tbsCertList;
    }
    
    @Override
    public DERObject toASN1Object()
    {
        // The order of these adds must match the positions the sequence constructor reads, or the
        // elements would be handed to the wrong getInstance methods.
        ASN1EncodableVector vec = new ASN1EncodableVector();
        
        vec.add(tbsCertList);
        vec.add(signatureAlgorithm);
        vec.add(signatureValue);
        
        return new DERSequence(vec);
    }
}
