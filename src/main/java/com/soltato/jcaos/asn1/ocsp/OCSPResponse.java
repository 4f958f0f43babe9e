/*
 * Models an OCSP response as a sequence holding a status enumeration and an optional response
 * body, and converts between parsed ASN.1 sequences and objects. getInstance returns an existing
 * object unchanged or builds one from a sequence. toASN1Object builds the sequence again and wraps
 * the body in tag 0 only when a body is present.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class OCSPResponse extends ASN1Encodable {

  DEREnumerated responseStatus = null;
  ResponseBytes responseBytes = null;

  public OCSPResponse(ASN1Sequence seq) {
    // Only one or two elements are accepted: the status alone, or the status followed by the
    // tagged body; any other size is rejected before any element is read.
    if(seq.size() < 1 || seq.size() > 2)
      throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes2(-771883323, new byte[]{}, -390535280)));

    this.responseStatus = OCSPResponseStatus.getInstance(seq.getObjectAt(0));

    // The second element is unwrapped as explicit tagged content, matching the tag-0 wrapper that
    // toASN1Object puts around responseBytes.
    if(seq.size() == 2)
      this.responseBytes =
          ResponseBytes.getInstance(DERTaggedObject.getInstance(seq.getObjectAt(1)), true);
  }

  public OCSPResponse(OCSPResponseStatus responseStatus) {
    this(responseStatus, null);
  }

  public OCSPResponse(OCSPResponseStatus responseStatus, ResponseBytes responseBytes) {
    this.responseStatus = responseStatus;
    this.responseBytes = responseBytes;
  }

  public static OCSPResponse getInstance(ASN1TaggedObject obj, boolean explicit) {
    return getInstance(ASN1Sequence.getInstance(obj, explicit));
  }

  /**
   * Returns an OCSPResponse unchanged, parses an ASN1Sequence, and throws IllegalArgumentException
   * for any other input, including null.
   */
  public static OCSPResponse getInstance(Object obj) {
    if(obj instanceof OCSPResponse) {
      return (OCSPResponse)obj;
    } else if(obj instanceof ASN1Sequence) {
      return new OCSPResponse((ASN1Sequence)obj);
    }

    throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes5(-1968193493, new byte[]{}, 1459478263, -1127955403)));
  }

  public ResponseBytes getResponseBytes() {
    return this.responseBytes;
  }

  public DEREnumerated getResponseStatus() {
    return this.responseStatus;
  }

  @Override
  public DERObject toASN1Object() {
    ASN1EncodableVector v = new ASN1EncodableVector();
    v.add(this.responseStatus);
    // With no body the result is a one-element sequence, which the sequence constructor accepts
    // back.
    if(this.responseBytes != null) {
      v.add(new DERTaggedObject(0, this.responseBytes));
    }
    return new DERSequence(v);
  }
}
