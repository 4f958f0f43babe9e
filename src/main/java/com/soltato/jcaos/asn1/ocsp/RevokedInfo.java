/*
 * Records when a certificate was revoked and, optionally, why. Parsing takes the revocation time
 * from the first element and an optional reason from an explicit tag-0 wrapper. toASN1Object
 * writes the same layout and adds the tagged reason only when one is set.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.CRLReason;
import com.soltato.jcaos.resources.Resource;

import java.util.Date;

import unnamed.StringCipher;

public class RevokedInfo extends ASN1Encodable {

  DERGeneralizedTime revocationTime = null;
  DEREnumerated revocationReason = null;

  public RevokedInfo(ASN1Sequence seq) {
    // One or two elements are accepted: the time alone, or the time followed by the tagged reason.
    if(seq.size() < 1 || seq.size() > 2)
      throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes6(1904003310, -1899498062, new byte[]{}, -726368394)));

    this.revocationTime = DERGeneralizedTime.getInstance(seq.getObjectAt(0));

    // The reason is read through CRLReason with explicit tagging, matching the tag-0 wrapper that
    // toASN1Object adds around revocationReason.
    if(seq.size() == 2)
      this.revocationReason =
          CRLReason.getInstance(DERTaggedObject.getInstance(seq.getObjectAt(1)), true);
  }

  public RevokedInfo(Date revocationTime) {
    this(revocationTime, null);
  }

  /**
   * The Date is converted to a DERGeneralizedTime at once, so getRevocationTime returns that form;
   * a null reason just leaves the tagged element out of the encoding.
   */
  public RevokedInfo(Date revocationTime, CRLReason revocationReason) {
    this.revocationTime = new DERGeneralizedTime(revocationTime);
    this.revocationReason = revocationReason;
  }

  public static RevokedInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
    return getInstance(ASN1Sequence.getInstance(obj, explicit));
  }

  /**
   * Returns an existing RevokedInfo unchanged, parses ASN1Sequence input, and raises
   * IllegalArgumentException for anything else, null included.
   */
  public static RevokedInfo getInstance(Object obj) {
    if(obj instanceof RevokedInfo) {
      return (RevokedInfo)obj;
    } else if(obj instanceof ASN1Sequence) {
      return new RevokedInfo((ASN1Sequence)obj);
    }

    throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes8(new byte[]{}, 106148168, 1728365024, 236008877, -2131601181)));
  }

  public DEREnumerated getRevocationReason() {
    return this.revocationReason;
  }

  public DERGeneralizedTime getRevocationTime() {
    return this.revocationTime;
  }

  @Override
  public DERObject toASN1Object() {
    ASN1EncodableVector v = new ASN1EncodableVector();
    v.add(this.revocationTime);
    if(this.revocationReason != null) {
      v.add(new DERTaggedObject(0, this.revocationReason));
    }
    return new DERSequence(v);
  }
}
