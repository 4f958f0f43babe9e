/*
 * Identifies a key-encryption key by an octet-string identifier, with an optional generalized time
 * and an optional other-key attribute. The sequence constructor reads the identifier first, then
 * consumes the trailing elements in order while counting how many remain, and rejects the input if
 * any are left over. toASN1Object writes back only the non-null fields, in the same order.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import java.util.Date;

import unnamed.StringCipher;

public class KEKIdentifier extends ASN1Encodable {
	ASN1OctetString		keyIdentifier	= null;
	DERGeneralizedTime	date			= null;
	OtherKeyAttribute	other			= null;

	public KEKIdentifier(ASN1Sequence seq) {
		if( seq.size() < 1 || seq.size() > 3 ) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes4(new byte[]{}, -1661283741, 1942843146, -1276002591)));
		}

		// i counts the elements after the mandatory identifier that are still unconsumed, and idx
		// is the position of the next one to inspect.
		int i = seq.size() - 1;
		
		keyIdentifier = DEROctetString.getInstance(seq.getObjectAt(0));
		int idx = 1;
		
		// A date is taken from position 1 only when it is a DERGeneralizedTime. For example, a
		// sequence of an identifier and a time gives i 1; the date is read, i drops to 0 and idx
		// becomes 2.
		if( i > 0 && (seq.getObjectAt(1) instanceof DERGeneralizedTime) ) {		
			date = DERGeneralizedTime.getInstance(seq.getObjectAt(1));
			idx = 2;
			i--;
		}

		// idx is 1 or 2 depending on whether a date was found, so the attribute may follow the
		// identifier directly.
		if( i > 0 && (seq.getObjectAt(idx) instanceof OtherKeyAttribute) ) {		
			other = OtherKeyAttribute.getInstance(seq.getObjectAt(idx));
			i--;
		}

		// Any element not matched above keeps i above zero and rejects the whole sequence, for
		// example a three-element sequence whose second item is not a time.
		if( i != 0 ) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes4(new byte[]{}, -1661283741, 1942843146, -1276002591)));
		}
	}
	
	/**
	 * Only the identifier is set, so date and other stay null and are left out of the encoding.
	 */
	public KEKIdentifier(byte[] keyIdentifier) {
		this.keyIdentifier = new DEROctetString(keyIdentifier);
	}
	
	public KEKIdentifier(byte[] keyIdentifier, Date date, OtherKeyAttribute other) {
		this.keyIdentifier	= new DEROctetString(keyIdentifier);
		this.date			= new DERGeneralizedTime(date);
		this.other			= other;
	}
	
	public static KEKIdentifier getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public static KEKIdentifier getInstance(Object o) {
		if(o instanceof KEKIdentifier)
			return (KEKIdentifier)o;
		
		if(o instanceof ASN1Sequence) {
			return new KEKIdentifier((ASN1Sequence)o);
		}
		
		throw new IllegalArgumentException(
			Resource.getErrMsg(StringCipher.decryptBytes1(new byte[]{}, -112605829, 1346562406)));
	}

	public DERGeneralizedTime getDate() {
		return date;
	}

	public ASN1OctetString getKeyIdentifier() {
		return keyIdentifier;
	}

	public OtherKeyAttribute getOther() {
		return other;
	}
	
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(keyIdentifier);
		if( date != null )
			v.add(date);
		if( other != null )
			v.add(other);
		
		return new DERSequence(v);
	}
}
