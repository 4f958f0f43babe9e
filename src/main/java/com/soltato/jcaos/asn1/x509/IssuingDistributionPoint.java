/*
 * Holds up to six optional fields of a context-tagged sequence: a distribution point name, four
 * boolean flags and a reason bit string. The sequence constructor reads fields in ascending tag
 * order from 0 to 5, with each tag optional, and it rejects input that has more than six elements
 * or elements it could not match. Getters for the four flags return DERBoolean.FALSE when a field
 * is absent, while the name and reasons getters return null. toASN1Object writes only present
 * fields and leaves out flags that are false.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class IssuingDistributionPoint extends ASN1Encodable {
	DistributionPointName distributionPoint = null;
	DERBoolean onlyContainsUserCerts = null;
	DERBoolean onlyContainsCACerts = null;
	DERBitString onlySomeReasons = null;
	DERBoolean indirectCRL = null;
	DERBoolean onlyContainsAttributeCerts = null;
	
	public IssuingDistributionPoint() {
		
	}
	
	/**
	 * Parsing consumes elements from left to right. count tracks how many elements remain and
	 * nTagNo indexes the next unread one. A field is taken only when the next element carries its
	 * tag, so elements out of tag order stay unread and leave count nonzero. For example, tags 1
	 * and 4 set onlyContainsUserCerts and indirectCRL and end with count 0, while tags 2 then 1
	 * leave the tag-1 element unread and throw. Every element must be a DERTaggedObject or the
	 * cast throws ClassCastException.
	 */
	public IssuingDistributionPoint(ASN1Sequence seq) {
		int count = 0;
		
		if(seq.size() > 6)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes6(325728822, 1125293975, new byte[0], 181728887)));
		
		count = seq.size();
		
		int nTagNo = 0;
		
		// The count > 0 test short-circuits before the cast, so an empty sequence leaves every
		// field null. Fields are read with explicit set to false, meaning implicit tagging.
		if(count > 0 && ((DERTaggedObject)seq.getObjectAt(nTagNo)).getTagNo() == 0) {
			distributionPoint = DistributionPointName.getInstance((DERTaggedObject)seq.getObjectAt(nTagNo), false);
			count--;
			nTagNo++;
		}
		
		if(count > 0 && ((DERTaggedObject)seq.getObjectAt(nTagNo)).getTagNo() == 1) {
			// The post-increment here advances nTagNo in place of a separate step.
			onlyContainsUserCerts = DERBoolean.getInstance((DERTaggedObject)seq.getObjectAt(nTagNo++), false);
			count--;
		}
		
		if(count > 0 && ((DERTaggedObject)seq.getObjectAt(nTagNo)).getTagNo() == 2) {
			onlyContainsCACerts = DERBoolean.getInstance((DERTaggedObject)seq.getObjectAt(nTagNo), false);
			count--;
			nTagNo++;
		}
		
		if(count > 0 && ((DERTaggedObject)seq.getObjectAt(nTagNo)).getTagNo() == 3) {
			onlySomeReasons = DERBitString.getInstance((DERTaggedObject)seq.getObjectAt(nTagNo), false);
			count--;
			nTagNo++;
		}
		
		if(count > 0 && ((DERTaggedObject)seq.getObjectAt(nTagNo)).getTagNo() == 4) {
			indirectCRL = DERBoolean.getInstance((DERTaggedObject)seq.getObjectAt(nTagNo), false);
			count--;
			nTagNo++;
		}
		
		// Tag 5 is the last field, so nTagNo does not need to advance afterwards.
		if(count > 0 && ((DERTaggedObject)seq.getObjectAt(nTagNo)).getTagNo() == 5) {
			onlyContainsAttributeCerts = DERBoolean.getInstance((DERTaggedObject)seq.getObjectAt(nTagNo), false);
			count--;
		}
		
		// A nonzero count means some elements matched no field in tag order, so the whole sequence
		// is rejected.
		if(count != 0)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes6(325728822, 1125293975, new byte[0], 181728887)));
	}
	
	public IssuingDistributionPoint(DistributionPointName dpName) {
		distributionPoint = dpName;
	}
	
	public static IssuingDistributionPoint getInstance(Object obj) {
		if(obj instanceof IssuingDistributionPoint)
			return (IssuingDistributionPoint)obj;
		
		if(obj instanceof ASN1Sequence)
			return new IssuingDistributionPoint((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes2(-971291933, new byte[0], 1371434292)));
	}
	
	public DistributionPointName getDistributionPoint() {
		return distributionPoint;
	}
	
	/**
	 * An absent flag reads as FALSE, so callers cannot tell an absent field from an explicit false
	 * one. The three flag getters below behave the same way.
	 */
	public DERBoolean getIndirectCRL() {
		if(indirectCRL == null)
			return DERBoolean.FALSE;
		
		return indirectCRL;
	}
	
	public DERBoolean getOnlyContainsAttributeCerts() {
		if(onlyContainsAttributeCerts == null)
			return DERBoolean.FALSE;
		
		return onlyContainsAttributeCerts;
	}
	
	public DERBoolean getOnlyContainsCACerts() {
		if(onlyContainsCACerts == null)
			return DERBoolean.FALSE;
		
		return onlyContainsCACerts;
	}
	
	public DERBoolean getOnlyContainsUserCerts() {
		if(onlyContainsUserCerts == null)
			return DERBoolean.FALSE;
		
		return onlyContainsUserCerts;
	}
	
	/**
	 * Unlike the flag getters, this returns null when the field is absent.
	 */
	public DERBitString getOnlySomeReasons() {
		return onlySomeReasons;
	}
	
	public void setIndirectCRL(boolean flag) {
		indirectCRL = DERBoolean.getInstance(flag);
	}
	
	public void setOnlyContainsAttributeCerts(boolean flag) {
		onlyContainsAttributeCerts = DERBoolean.getInstance(flag);
	}
	
	public void setOnlyContainsCACerts(boolean flag) {
		onlyContainsCACerts = DERBoolean.getInstance(flag);
	}
	
	public void setOnlyContainsUserCerts(boolean flag) {
		onlyContainsUserCerts = DERBoolean.getInstance(flag);
	}
	
	/**
	 * The assignment compiles only because ReasonFlags is a DERBitString subtype, so it is stored
	 * directly as the bit string field.
	 */
	public void setOnlySomeReasons(ReasonFlags reasons) {
		onlySomeReasons = reasons;
	}
	
	@Override
	public DERObject toASN1Object() {
		// Fields are appended in the same order the parser reads them. Each field's explicit flag
		// and tag number come from comparisons on parsed values, and only the final entry uses a
		// literal implicit tag of 5. Flags are written only when true, so a flag set to false
		// encodes the same as an absent one.
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		if(distributionPoint != null)
			v.add(new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes5(-669605342, new byte[] { -75 }, 125005184, -577110886)) > 1, Integer.parseInt(StringCipher.decryptBytes5(-669605342, new byte[] { -75 }, 125005184, -577110886)) > 1 ? 1 : 0, distributionPoint));
		
		if(onlyContainsUserCerts != null && onlyContainsUserCerts.isTrue())
			v.add(new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes5(-669605342, new byte[] { -75 }, 125005184, -577110886)) > 1, Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 68 }, -226316370, 1197256145, -2006182940)) > 0 ? 1 : 0, onlyContainsUserCerts));
		
		if(onlyContainsCACerts != null && onlyContainsCACerts.isTrue())
			v.add(new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes5(-669605342, new byte[] { -75 }, 125005184, -577110886)) > 1, Integer.parseInt(StringCipher.decryptBytes12(992990443, -187313256, 1538455608, -1780705281, new byte[] { -83 })) > 3 ? 3 : 2, onlyContainsCACerts));
		
		if(onlySomeReasons != null)
			v.add(new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes5(-669605342, new byte[] { -75 }, 125005184, -577110886)) > 1, Integer.parseInt(StringCipher.decryptBytes5(262481905, new byte[] { 24 }, 457787744, 2037893397)) > 2 ? 3 : 2, onlySomeReasons));
		
		if(indirectCRL != null && indirectCRL.isTrue())
			v.add(new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes5(-669605342, new byte[] { -75 }, 125005184, -577110886)) > 1, Integer.parseInt(StringCipher.decryptBytes3(-1496515329, 2034533017, new byte[] { -12 })) > 3 ? 4 : 3, indirectCRL));
		
		if(onlyContainsAttributeCerts != null && onlyContainsAttributeCerts.isTrue())
			v.add(new DERTaggedObject(false, 5, onlyContainsAttributeCerts));
		
		return new DERSequence(v);
	}
	
}
