/*
 * Pairs an issuer Name with optional authority information access data. Parsing reads the issuer
 * first and then, if a second element exists, the locator, neither of them tagged. toASN1Object
 * writes them back in that order and leaves the locator out when it is null.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AuthorityInfoAccessSyntax;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class ServiceLocator extends ASN1Encodable {

  Name issuer = null;
  AuthorityInfoAccessSyntax locator = null;

  public ServiceLocator(ASN1Sequence seq) {
    // Only the issuer is required, so sequences of one or two elements are accepted and all others
    // are rejected.
    if(seq.size() < 1 || seq.size() > 2)
      throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes3(1475258915, 1129772332, new byte[]{})));

    this.issuer = Name.getInstance(seq.getObjectAt(0));

    // The locator is read straight from the element without unwrapping a tag, matching the
    // untagged form that toASN1Object writes.
    if(seq.size() == 2)
      this.locator = AuthorityInfoAccessSyntax.getInstance(seq.getObjectAt(1));
  }

  public ServiceLocator(Name issuer) {
    this(issuer, null);
  }

  public ServiceLocator(Name issuer, AuthorityInfoAccessSyntax locator) {
    this.issuer = issuer;
    this.locator = locator;
  }

  public static ServiceLocator getInstance(ASN1TaggedObject obj, boolean explicit) {
    return getInstance(ASN1Sequence.getInstance(obj, explicit));
  }

  /**
   * Returns an existing ServiceLocator unchanged, parses an ASN1Sequence, and throws
   * IllegalArgumentException for any other input or null.
   */
  public static ServiceLocator getInstance(Object obj) {
    if(obj instanceof ServiceLocator) {
      return (ServiceLocator)obj;
    } else if(obj instanceof ASN1Sequence) {
      return new ServiceLocator((ASN1Sequence)obj);
    }

    throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes2(1404055617, new byte[]{}, 55821544)));
  }

  public Name getIssuer() {
    return this.issuer;
  }

  public AuthorityInfoAccessSyntax getLocator() {
    return this.locator;
  }

  @Override
  public DERObject toASN1Object() {
    ASN1EncodableVector v = new ASN1EncodableVector();
    v.add(this.issuer);
    if(this.locator != null) v.add(this.locator);
    return new DERSequence(v);
  }
}
