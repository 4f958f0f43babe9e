/*
 * Models a signed basic OCSP response: response data, signature algorithm, signature bits and an
 * optional list of certificates. The parsing constructor accepts a three- or four-element SEQUENCE
 * and checks that every element beyond the first three was consumed. toASN1Object writes the same
 * order and adds the certificates wrapped in tag 0 only when the list is not null. getCerts
 * returns null when no certificates were given.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class BasicOCSPResponse extends ASN1Encodable {

    ResponseData tbsResponseData= null;
    AlgorithmIdentifier signatureAlgorithm = null;
    DERBitString signature = null;
    /**
     * Null means the optional certificate field is absent; an empty vector is still encoded as an
     * empty tagged SEQUENCE.
     */
    ASN1EncodableVector certs = null;

    public BasicOCSPResponse(ASN1Sequence seq) {

        if( seq.size() < 3 || seq.size() > 4 )
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes3(1939704160, -2103952717, new byte[]{})));
    
        tbsResponseData = ResponseData.getInstance(seq.getObjectAt(0));     
        signatureAlgorithm= AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        signature = DERBitString.getInstance(seq.getObjectAt(2));

        // i counts the elements after the mandatory three and is decreased for each optional field
        // recognized; with four elements whose last is not a tagged object, i stays 1 and the
        // check below throws.
        int i = seq.size() - 3;
        if( i > 0 && seq.getObjectAt(3) instanceof DERTaggedObject ) {
            this.certs = new ASN1EncodableVector();
            // The tag number is not examined here; the tagged content is read as an explicitly
            // tagged SEQUENCE and its entries are copied one by one.
            ASN1Sequence certs = ASN1Sequence.getInstance(DERTaggedObject.getInstance(seq.getObjectAt(3)), true);
            for( int j = 0; j < certs.size(); j++ ) {
                this.certs.add(certs.getObjectAt(j));
            }

            i--;
        }
        
        if( i != 0 )
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes3(1939704160, -2103952717, new byte[]{})));
    }

    public BasicOCSPResponse(ResponseData tbsResponseData,
            AlgorithmIdentifier signatureAlgorithm, byte[] signature) {
        this(tbsResponseData, signatureAlgorithm, signature, null);
    }

    public BasicOCSPResponse(ResponseData tbsResponseData,
            AlgorithmIdentifier signatureAlgorithm, byte[] signature,
            ASN1EncodableVector certs) {
        
        this.tbsResponseData = tbsResponseData;
        this.signatureAlgorithm = signatureAlgorithm;
        // Here the raw signature bytes are wrapped in a bit string, while the parsing path keeps
        // the decoded bit string.
        this.signature = new DERBitString(signature);
        this.certs = certs;
    }
    public static BasicOCSPResponse getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }
    public static BasicOCSPResponse getInstance(Object obj) {
        if( obj instanceof BasicOCSPResponse )
            return (BasicOCSPResponse)obj;
    
        if( obj instanceof ASN1Sequence )
            return new BasicOCSPResponse( (ASN1Sequence)obj );

        throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes5(-1961438686, new byte[]{}, -2070770872, 471052766)));
    }

    public ASN1EncodableVector getCerts() {
        return certs;
    }
    public DERBitString getSignature() {
        return signature;
    }
    public AlgorithmIdentifier getSignatureAlgorithm() {
        return signatureAlgorithm;
    }
    public ResponseData getTbsResponseData() {
        return tbsResponseData;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(tbsResponseData);
        v.add(signatureAlgorithm);
        v.add(signature);

        // certs is optional
        if( certs != null )
            v.add(new DERTaggedObject(0, new DERSequence(certs)));

        return new DERSequence(v);
    }
}
