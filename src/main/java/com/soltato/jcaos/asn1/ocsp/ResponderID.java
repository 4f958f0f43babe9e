/*
 * Holds one of two ways of naming an OCSP responder: a Name under tag 1 or a key identifier octet
 * string under tag 2. The tag field records which form responderID carries. toASN1Object wraps
 * responderID in a DERTaggedObject with that tag number, and getInstance reads it back by
 * switching on the tag.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class ResponderID extends ASN1Encodable implements ASN1Choice {

  /**
   * Only the constructors set this: 1 for a name, 2 for a key. getByKey and getByName convert
   * responderID without consulting it.
   */
  int tag = 0;
  DEREncodable responderID = null;

  public ResponderID(ASN1OctetString keyID) {
    this.tag = 2;
    this.responderID = keyID;
  }

  public ResponderID(Name name) {
    this.tag = 1;
    this.responderID = name;
  }

  /**
   * The raw bytes are wrapped in a DEROctetString, so this key form is stored the same way as with
   * the ASN1OctetString constructor.
   */
  public ResponderID(byte[] keyID) {
    this.tag = 2;
    this.responderID = new DEROctetString(keyID);
  }

  public static ResponderID getInstance(ASN1TaggedObject obj, boolean explicit) {
    return getInstance(ASN1Sequence.getInstance(obj, explicit));
  }

  public static ResponderID getInstance(Object obj) {
    if(obj instanceof ResponderID) {
      return (ResponderID)obj;
    }  else if(obj instanceof DERTaggedObject) {
      ASN1TaggedObject tagged = (ASN1TaggedObject)obj;

      // Tag 1 is read as an explicit Name and tag 2 as an explicit octet string; any other tag
      // number falls out of the switch to the exception below.
      switch(tagged.getTagNo()) {
        case 1:
          return new ResponderID(Name.getInstance(tagged, true));
        case 2:
          return new ResponderID(ASN1OctetString.getInstance(tagged, true));
      }
    }

    throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes11(-1023171767, 1365618927, -1531866787, new byte[]{}, 1518065914)));
  }

  public ASN1OctetString getByKey() {
    return DEROctetString.getInstance(this.responderID);
  }

  public Name getByName() {
    return Name.getInstance(this.responderID);
  }

  public int getTag() {
    return this.tag;
  }

  @Override
  public DERObject toASN1Object() {
    return new DERTaggedObject(this.tag, this.responderID);
  }
}
