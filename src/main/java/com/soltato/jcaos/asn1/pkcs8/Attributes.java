/*
 * Holds a SEQUENCE OF Attribute as a growable vector. The vector is filled either by copying each
 * element of a parsed ASN1Sequence or by add calls, and toASN1Object writes it back out as a
 * DERSequence. Elements are stored as given and are converted to Attribute only when read through
 * get, so a malformed element shows up at lookup time rather than at parse time.
 */
package com.soltato.jcaos.asn1.pkcs8;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * attributes - optional <br>
 * <br>
 * Attributes, encoded as SEQUENCE OF Attribute
 * 
 *
 */
public class Attributes extends ASN1Encodable {

	public static final DERObjectIdentifier RandomNum = new DERObjectIdentifier(StringCipher.decryptBytes5(1792601187, new byte[] {}, -595476874, 746888000));

	ASN1EncodableVector attributes = null;
	
	public Attributes() {
		attributes = new ASN1EncodableVector();
	}
	
	/**
	 * Copies element references in their sequence order; an empty sequence gives an empty set.
	 */
	public Attributes(ASN1Sequence seq) {
		attributes = new ASN1EncodableVector();
		
		for (int i = 0; i < seq.size(); i++)
			attributes.add(seq.getObjectAt(i));
	}
	
	public static Attributes getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}
	
	/**
	 * An existing instance is returned as is, not copied; any other type, including null, raises
	 * IllegalArgumentException.
	 */
	public static Attributes getInstance(Object obj) {
		if (obj instanceof Attributes)
			return (Attributes)obj;
		else if (obj instanceof ASN1Sequence)
			return new Attributes((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes11(-515732874, -1207670893, 44411735, new byte[] {}, -1422652255)));
	}
	
	public void add(Attribute attr) {
		attributes.add(attr);
	}

	public Attribute get(int idx) {
		return Attribute.getInstance(attributes.get(idx));
	}
	
	/**
	 * Scans linearly, comparing each attribute type with oid, and returns the first match or null
	 * if none matches. The scan starts at index 0 when the parsed value is at most 1 and at index
	 * 1 otherwise; in the second case element 0 is not compared.
	 */
	public Attribute get(DERObjectIdentifier oid) {
		int i = 1;
		if (Integer.parseInt(StringCipher.decryptBytes3(1766086765, -26411452, new byte[] {36})) <= 1)
			i = 0;

		for (; i < size(); i++) {
			Attribute attr = get(i);
		
			if (attr.getAttrType().equals(oid))
				return attr;
		}
		
		return null;
	}
	
	public int size() {
		return attributes.size();
	}

	@Override
	public DERObject toASN1Object() {
		return new DERSequence(attributes);
	}
}
