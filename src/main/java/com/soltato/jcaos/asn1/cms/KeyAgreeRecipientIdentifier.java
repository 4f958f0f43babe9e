/*
 * Models a CHOICE that names a key-agreement recipient either by issuer and serial number or by a
 * recipient key identifier, keeping whichever alternative was supplied in kari. getInstance maps
 * an IssuerAndSerialNumber directly and a tagged object to the key-identifier form. toASN1Object
 * reverses this, writing the issuer form untagged and the other form under implicit tag 0.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class KeyAgreeRecipientIdentifier extends ASN1Encodable implements ASN1Choice {
    DEREncodable kari = null;
    
    public KeyAgreeRecipientIdentifier(IssuerAndSerialNumber kari) {
        this.kari = kari;
    }
    
    public KeyAgreeRecipientIdentifier(RecipientKeyIdentifier kari) {
        this.kari = kari;
    }

    public static KeyAgreeRecipientIdentifier getInstance(ASN1TaggedObject obj, boolean explicit) {
        return KeyAgreeRecipientIdentifier.getInstance((ASN1Sequence)obj.getObject());
    }
    
    public static KeyAgreeRecipientIdentifier getInstance(Object o) {
        if( o instanceof KeyAgreeRecipientIdentifier )
            return (KeyAgreeRecipientIdentifier)o;
        
        if(o instanceof IssuerAndSerialNumber) {
            return new KeyAgreeRecipientIdentifier((IssuerAndSerialNumber)o);
        } else  if( o instanceof ASN1TaggedObject ) {
            return new KeyAgreeRecipientIdentifier(
                RecipientKeyIdentifier.getInstance(((ASN1TaggedObject)o).getObject()));
        }

        throw new IllegalArgumentException(
            Resource.getErrMsg(StringCipher.decryptBytes11(-1821562884, -1299032864, 460089032, new byte[]{}, 1981575069)));
    }
    
    public DEREncodable getKeyAgreeRecipientIdentifier() {
        return kari;
    }

    @Override
    public DERObject toASN1Object() {
        // The issuer form is encoded as its own sequence; any other value held, which the
        // constructors limit to a RecipientKeyIdentifier, is wrapped in implicit tag 0.
        if( kari instanceof IssuerAndSerialNumber )
            return ((IssuerAndSerialNumber)kari).toASN1Object();
            
        return new DERTaggedObject(false, 0, kari);
    }
}
