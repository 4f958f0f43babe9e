/*
 * Pairs an object identifier naming the response type with the response bytes, held in an octet
 * string. Parsing requires exactly two elements in that order. toASN1Object emits the same
 * two-element sequence, so a parsed instance encodes back to the same element layout.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class ResponseBytes extends ASN1Encodable {

  DERObjectIdentifier responseType = null;
  ASN1OctetString response = null;

  public ResponseBytes(ASN1Sequence seq) {
    // Both elements are mandatory, so any size other than two is rejected before either element is
    // converted.
    if(seq.size() != 2)
      throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes5(1231104871, new byte[]{}, -1965470192, 291814683)));

    this.responseType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
    this.response = DEROctetString.getInstance(seq.getObjectAt(1));
  }

  /**
   * The byte array is wrapped in a new DEROctetString; the String constructor below builds the
   * DERObjectIdentifier first and then delegates here.
   */
  public ResponseBytes(DERObjectIdentifier responseType, byte[] response) {
    this.responseType = responseType;
    this.response = new DEROctetString(response);
  }

  public ResponseBytes(String oid, byte[] response) {
    this(new DERObjectIdentifier(oid), response);
  }

  public static ResponseBytes getInstance(ASN1TaggedObject obj, boolean explicit) {
    return getInstance(ASN1Sequence.getInstance(obj, explicit));
  }

  /**
   * Returns a ResponseBytes unchanged, builds one from an ASN1Sequence, and throws
   * IllegalArgumentException for any other input or null.
   */
  public static ResponseBytes getInstance(Object obj) {
    if(obj instanceof ResponseBytes) {
      return (ResponseBytes)obj;
    } else if(obj instanceof ASN1Sequence) {
      return new ResponseBytes((ASN1Sequence)obj);
    }

    throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes2(-2113590411, new byte[]{}, -1712435021)));
  }

  public ASN1OctetString getResonse() {
    return this.response;
  }

  public DERObjectIdentifier getResponseType() {
    return this.responseType;
  }

  @Override
  public DERObject toASN1Object() {
    ASN1EncodableVector v = new ASN1EncodableVector();
    v.add(this.responseType);
    v.add(this.response);
    return new DERSequence(v);
  }
}
