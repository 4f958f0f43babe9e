/*
 * Keeps an ordered list of key purpose object identifiers and encodes it as a DER SEQUENCE. A list
 * is built in one of three ways: from the no-argument constructor followed by add, from a single
 * OID string, or by copying the elements of a parsed ASN1Sequence. Copied elements are stored as
 * given and are converted to DERObjectIdentifier only when get reads them.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**

<pre>
RFC 5280

4.2.1.12 Extended Key Usage

  ExtKeyUsageSyntax ::= SEQUENCE KeyPurposeId

  KeyPurposeId ::= OBJECT IDENTIFIER 
</pre>

0x 30 1A
   06 08 2B 06 01 05 05 07 03 01
   06 08 2B 06 01 05 05 07 03 02
   06 08 2A 85 70 03 08 01 01 01
 */

public class ExtKeyUsageSyntax extends ASN1Encodable {
	/**
	 * Insertion order is the encoding order, and this class does no duplicate check, so adding the
	 * same OID twice encodes it twice.
	 */
	ASN1EncodableVector keyKeyUsageSyntax = new ASN1EncodableVector();

	public ExtKeyUsageSyntax() {
		;
	}
	/**
	 * Copies elements in index order, so re-encoding keeps the parsed order.
	 */
	public ExtKeyUsageSyntax(ASN1Sequence seq) {
		for(int i=0;i<seq.size();i++) {
			this.keyKeyUsageSyntax.add(seq.getObjectAt(i));
		}
	}
	
	public ExtKeyUsageSyntax(String oid) {
		this.keyKeyUsageSyntax.add(new DERObjectIdentifier(oid));
	}
	/**
	 * Unlike DistributionPointName, the explicit flag is passed on, so the tag is unwrapped
	 * according to the caller's choice.
	 */
	public static ExtKeyUsageSyntax getInstance(ASN1TaggedObject tObj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(tObj, explicit));
	}
	
	/**
	 * Null and any object that is neither an ExtKeyUsageSyntax nor an ASN1Sequence reach the
	 * exception below.
	 */
	public static ExtKeyUsageSyntax getInstance(Object obj) {
		if(obj instanceof ExtKeyUsageSyntax) {
			return (ExtKeyUsageSyntax) obj;
		}
		
		if(obj instanceof ASN1Sequence) {				
			return  new ExtKeyUsageSyntax((ASN1Sequence) obj);
		} else {
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes12(-291911300, 751917737, 1011172617,  -1221192444, new byte[] {})));
		}
	}
	
	public void add(String oid) {
		this.keyKeyUsageSyntax.add(new DERObjectIdentifier(oid));
	}
	
	public DERObjectIdentifier get(int index) {
		return DERObjectIdentifier.getInstance(this.keyKeyUsageSyntax.get(index));
	}
	
	public int size() {
		return this.keyKeyUsageSyntax.size();
	}
	
	@Override
	public DERObject toASN1Object() {		
		// Encodes the current contents; with nothing added the result is a SEQUENCE with no
		// elements.
		return new DERSequence(this.keyKeyUsageSyntax);
	}
}
