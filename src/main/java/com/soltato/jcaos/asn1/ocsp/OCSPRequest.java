/*
 * Models an OCSP request as the to-be-signed request plus an optional signature. The parsing
 * constructor takes a one- or two-element SEQUENCE and reads any second element as an explicitly
 * tagged Signature. toASN1Object writes the request first and adds the signature under tag 0 only
 * when it is present.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class OCSPRequest extends ASN1Encodable {

    TBSRequest tbsRequest = null;
    /**
     * Null when the request is unsigned; getOptionalSignature then returns null.
     */
    Signature optionalSignature = null;

    public OCSPRequest(ASN1Sequence seq) {
        
        if( seq.size() < 1 || seq.size() > 2 ) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes4(533428851, -1304170655, 1061214375, new byte[]{})));
        }

        tbsRequest = TBSRequest.getInstance(seq.getObjectAt(0));
        
        // Only the second element's tagged wrapper is unpacked here; its tag number is not
        // compared with the 0 used when encoding.
        if( seq.size() == 2 )
            optionalSignature = Signature.getInstance(DERTaggedObject.getInstance(seq.getObjectAt(1)), true);
    }

    public OCSPRequest(TBSRequest tbsRequest) {
        // A request built this way carries no signature and encodes as a single-element SEQUENCE.
        this(tbsRequest, null);
    }
    public OCSPRequest(TBSRequest tbsRequest, Signature sig) {
        this.tbsRequest = tbsRequest;
        optionalSignature = sig;
    }
    public static OCSPRequest getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }
    public static OCSPRequest getInstance(Object obj) {
        if( obj instanceof OCSPRequest )
            return (OCSPRequest) obj;
        if( obj instanceof ASN1Sequence )
            return new OCSPRequest((ASN1Sequence)obj);
    
        throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes3(423932885, -1170024621, new byte[]{})));
    }

    public Signature getOptionalSignature() {
        return optionalSignature;
    }
    
    public TBSRequest getTbsRequest() {
        return this.tbsRequest;
    }
    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(tbsRequest);

        if( optionalSignature != null )
            v.add(new DERTaggedObject(0, optionalSignature));

        return new DERSequence(v);
    }
}
