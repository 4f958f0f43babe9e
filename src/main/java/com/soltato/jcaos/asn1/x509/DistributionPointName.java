/*
 * Holds one of two forms of a distribution point name, a GeneralNames or a
 * RelativeDistinguishedName, and converts between that value and a context-tagged ASN.1 object.
 * Parsing goes through getInstance, which picks the form from the tag number of a tagged object: 0
 * gives GeneralNames and 1 gives RelativeDistinguishedName. Encoding goes through toASN1Object,
 * which wraps the held value in a DERTaggedObject whose tag number depends on the held value's
 * runtime type.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * <pre>
 * RFC 3280
 *
 * IssuingDistributionPoint ::= SEQUENCE { 
 *   distributionPoint          [0] DistributionPointName OPTIONAL, 
 *   ... 
 * } 
 * 
 * DistributionPointName ::= CHOICE { 
 *   fullName                [0] GeneralNames, 
 *   nameRelativeToCRLIssuer [1] RelativeDistinguishedName 
 * } 
 * </pre>
 */
public class DistributionPointName extends ASN1Encodable implements ASN1Choice {
	
	/**
	 * Set only by the constructors; its runtime type, not a separate tag field, decides the tag
	 * number written by toASN1Object.
	 */
	DEREncodable distributionPointName = null;
	
	public DistributionPointName(GeneralNames names) {
		this.distributionPointName = names;
	}
	
	public DistributionPointName(RelativeDistinguishedName name) {
		this.distributionPointName = name;
	}
	
	/**
	 * The explicit argument is ignored: the inner object is unwrapped and re-dispatched, so this
	 * succeeds only when that inner object is itself tagged 0 or 1, or is already a
	 * DistributionPointName.
	 */
	public static DistributionPointName getInstance(ASN1TaggedObject tObj, boolean explicit) {
		return getInstance(tObj.getObject());
	}
	
	public static DistributionPointName getInstance(Object obj) {
		if(obj instanceof DistributionPointName) {
			return (DistributionPointName) obj;
		} else if(obj instanceof ASN1TaggedObject) {
			ASN1TaggedObject tObj = (ASN1TaggedObject) obj;
			// Only tag numbers 0 and 1 return; any other tag number falls out of the switch to the
			// exception below.
			switch(tObj.getTagNo()) {
				case 0:
					return new DistributionPointName(GeneralNames.getInstance(tObj, Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 7 },  1874125438, -95782302, -1976784648)) > 1 ? true : false));
				case 1:
					return new DistributionPointName(RelativeDistinguishedName.getInstance(tObj, Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 7 },  1874125438, -95782302, -1976784648)) > 1 ? true : false));
			}
		}		
		// Reached for null, for any untagged object, and for unsupported tag numbers.
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes9(-969273526, new byte[] {}, -1879213763, -1392628295, 1775808452)));
	}
	
	public DEREncodable getDistributionPointName() {
		return this.distributionPointName;
	}
	
	@Override
	public DERObject toASN1Object() {
		// Any held value that is not a GeneralNames takes the second branch, so a
		// RelativeDistinguishedName and a null field get the same tag number.
		return new DERTaggedObject(
			Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 7 },  1874125438, -95782302, -1976784648)) > 1,			
			this.distributionPointName instanceof GeneralNames ?
				Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 7 },  1874125438, -95782302, -1976784648)) > 1 ? 1 : 0 : 
				Integer.parseInt(StringCipher.decryptBytes7(1883002478, -767462071, 228174051, new byte[] { -23 })) > 0 ? 1 : 0,				
				this.distributionPointName);
	}
}
