/*
 * Models a single OCSP request entry: a certificate identifier plus optional per-request
 * extensions. Sequences are parsed through getInstance or the sequence constructor, and
 * toASN1Object writes the same shape back, putting the extensions under tag 0 only when they are
 * set.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class Request extends ASN1Encodable {

  CertID reqCert = null;
  Extensions singleRequestExtensions = null;

  public Request(ASN1Sequence seq) {
    // Only one or two elements are valid; the first is always read as the CertID, and a second, if
    // present, is taken as the tagged extensions.
    if(seq.size() < 1 || seq.size() > 2)
      throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes4(new byte[]{}, -888686573, -612033735, -215829629)));

    this.reqCert = CertID.getInstance(seq.getObjectAt(0));

    // The tagged object is read with explicit set to true, matching the tag-0 wrapper that
    // toASN1Object adds around singleRequestExtensions.
    if(seq.size() == 2)
      this.singleRequestExtensions =
          Extensions.getInstance(ASN1TaggedObject.getInstance(seq.getObjectAt(1)), true);
  }

  public Request(CertID reqCert) {
    this(reqCert, null);
  }

  /**
   * A null singleRequestExtensions drops the tagged element from the encoding.
   */
  public Request(CertID reqCert, Extensions singleRequestExtensions) {
    this.reqCert = reqCert;
    this.singleRequestExtensions = singleRequestExtensions;
  }

  public static Request getInstance(ASN1TaggedObject obj, boolean explicit) {
    return getInstance(ASN1Sequence.getInstance(obj, explicit));
  }

  /**
   * Returns an existing Request unchanged, parses an ASN1Sequence, and rejects every other input,
   * null included, with IllegalArgumentException.
   */
  public static Request getInstance(Object obj) {
    if(obj instanceof Request) {
      return (Request)obj;
    } else if(obj instanceof ASN1Sequence) {
      return new Request((ASN1Sequence)obj);
    }

    throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes8(new byte[]{}, 1951199772, 602297297, 489463740, -351924172)));
  }

  public CertID getReqCert() {
    return this.reqCert;
  }

  public Extensions getSingleRequestExtensions() {
    return this.singleRequestExtensions;
  }

  @Override
  public DERObject toASN1Object() {
    ASN1EncodableVector v = new ASN1EncodableVector();
    v.add(this.reqCert);
    if(this.singleRequestExtensions != null) {
      v.add(new DERTaggedObject(0, this.singleRequestExtensions));
    }
    return new DERSequence(v);
  }
}
