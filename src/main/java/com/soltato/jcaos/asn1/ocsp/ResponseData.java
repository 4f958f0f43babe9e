/*
 * Models the body of an OCSP basic response: an optional version, the responder identity, the
 * production time, a list of single responses and optional extensions. The sequence constructor
 * steps through the elements with an index and counts how many optional elements remain; if any
 * are left unconsumed it rejects the input. Encoding reverses this: it leaves out the version when
 * it is zero or unset and places the extensions under tag 1.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.resources.Resource;

import java.util.Date;

import unnamed.StringCipher;

public class ResponseData extends ASN1Encodable {

  /**
   * Null stands for the default version 0, and getVersion substitutes a new DERInteger(0) in that
   * case.
   */
  DERInteger version = null;
  ResponderID responderID = null;
  DERGeneralizedTime producedAt = null;
  ASN1EncodableVector responses = null;
  Extensions responseExtensions = null;

  public ResponseData(int version, ResponderID responderID, Date producedAt,
                      ASN1EncodableVector responses, Extensions responseExtensions)
  {
    // A version of 0 is stored as null, so toASN1Object leaves it out and the default is implied.
    if(version != 0) {
      this.version = new DERInteger(version);
    }
    this.responderID = responderID;
    this.producedAt = new DERGeneralizedTime(producedAt);
    this.responses = responses;
    this.responseExtensions = responseExtensions;
  }

  public ResponseData(ASN1Sequence seq) {
    // Three mandatory elements (responder, time, responses) plus up to two optional ones give the
    // range of 3 to 5.
    if(seq.size() < 3 || seq.size() > 5) {
      throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes10(-1930833394, -196036965, new byte[]{}, 283937482, -1980517379)));
    }

    // len counts the optional elements (version, extensions) still unaccounted for
    int idx = 0, len = seq.size() - 3;

    // The version is taken only when an optional slot remains and the first element carries tag 0.
    // For example, a four-element sequence that starts with a tag-1 responder skips this step and
    // leaves len at 1 for the extensions check.
    if(len > 0 && seq.getObjectAt(idx) instanceof DERTaggedObject &&
        DERTaggedObject.getInstance(seq.getObjectAt(idx)).getTagNo() == 0)
    {
      this.version = DERInteger.getInstance(DERTaggedObject.getInstance(seq.getObjectAt(idx)), true);
      len--;
      idx++;
    }

    // Here idx is 0 or 1, depending on whether a version was read, and each of the next three
    // reads advances it by one.
    this.responderID = ResponderID.getInstance(seq.getObjectAt(idx++));
    this.producedAt = DERGeneralizedTime.getInstance(seq.getObjectAt(idx++));
    ASN1Sequence s = DERSequence.getInstance(seq.getObjectAt(idx++));

    // Each entry of the inner sequence is copied into a new vector, so responses holds the
    // individual single responses rather than the wrapping sequence.
    this.responses = new ASN1EncodableVector();
    for(int i = 0;i < s.size();i++)
      this.responses.add(s.getObjectAt(i));

    // Reached only while len > 0, so idx is still in range. For example, size 5 gives len 2;
    // reading the version leaves len 1 and idx 1, and after the three reads idx is 4, the last
    // index.
    if(len > 0 && seq.getObjectAt(idx) instanceof DERTaggedObject &&
        DERTaggedObject.getInstance(seq.getObjectAt(idx)).getTagNo() == 1)
    {
      this.responseExtensions =
          Extensions.getInstance(DERTaggedObject.getInstance(seq.getObjectAt(idx)), true);
      len--;
    }

    // An optional element left unmatched is rejected. For example, a four-element sequence whose
    // last element has tag 2 leaves len at 1.
    if(len != 0)
      throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes10(-1930833394, -196036965, new byte[]{}, 283937482, -1980517379)));
  }

  public ResponseData(ResponderID responderID, Date producedAt,
                      ASN1EncodableVector  responses, Extensions responseExtensions)
  {
    this(0, responderID, producedAt, responses, responseExtensions);
  }


  public static ResponseData  getInstance(ASN1TaggedObject obj, boolean explicit) {
    return getInstance(ASN1Sequence.getInstance(obj, explicit));
  }

  public static ResponseData  getInstance(Object obj) {
    if(obj instanceof ResponseData) {
      return (ResponseData)obj;
    } else if(obj instanceof ASN1Sequence) {
      return new ResponseData((ASN1Sequence)obj);
    }

    throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes10(-1447655226, -419422005, new byte[]{}, -949983873, -1369478145)));
  }

  public DERGeneralizedTime getProducedAt() {
    return this.producedAt;
  }

  public ResponderID getResponderID() {
    return this.responderID;
  }

  public Extensions  getResponseExtensions() {
    return this.responseExtensions;
  }

  public ASN1EncodableVector  getResponses() {
    return this.responses;
  }

  /**
   * Always returns a value, reporting 0 when no version was stored.
   */
  public DERInteger getVersion() {
    if(this.version == null)
      return new DERInteger(0);

    return this.version;
  }

  @Override
  public DERObject toASN1Object() {
    ASN1EncodableVector v = new ASN1EncodableVector();

    // The zero check also catches a version parsed from input as an explicit 0, so such input
    // encodes again without the version element.
    if(this.version != null && this.version.getValue().intValue() != 0)
      v.add(this.version);

    v.add(this.responderID);
    v.add(this.producedAt);
    v.add(new DERSequence(this.responses));

    if(this.responseExtensions != null)
      v.add(new DERTaggedObject(1, this.responseExtensions));

    return new DERSequence(v);
  }
}
