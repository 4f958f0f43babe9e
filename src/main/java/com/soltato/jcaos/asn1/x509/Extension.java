package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
<pre>
Extension  ::=  SEQUENCE {
  extnID      OBJECT IDENTIFIER,
  critical    BOOLEAN DEFAULT FALSE,
  extnValue   OCTET STRING
}
</pre>
 */
public class Extension extends ASN1Encodable {

	DERObjectIdentifier extnID = null;
	DERBoolean          critical = null;
	ASN1OctetString     extnValue = null;
	
	public Extension(ASN1Sequence seq) {	
		if(seq.size() > 3 || seq.size() < 2 ) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes1(new byte[] {}, -1518385259, 1170023626)));
		} else {
			int idx = 0;

			this.extnID = DERObjectIdentifier.getInstance(seq.getObjectAt(idx++));
			
			if(seq.size() == 3) {
				this.critical = DERBoolean.getInstance(seq.getObjectAt(idx++));
			}

			this.extnValue = DEROctetString.getInstance(seq.getObjectAt(idx++));
		}
	}

	/**
	 * Create a Extension(Extension attribute) instance
	 * @param extnID Extension attribute OID string
	 * @param critical indicating if the extension is critical (T/F)
	 * @param obj extension attribute value
	 */
	public Extension(String extnID, boolean critical, DEREncodable obj) {
		this.extnID = new DERObjectIdentifier(extnID);
		this.critical = new DERBoolean(critical);
		this.extnValue = new DEROctetString(((ASN1Encodable) obj).getDEREncoded());
	}

	/**
	 * Create a Extension(Extension attribute) instance
	 * @param extnID Extension attribute OID string
	 * @param critical indicating if the extension is critical (T/F)
	 * @param obj extension attribute value encoded by DER
	 */
	public Extension(String extnID, boolean critical, byte[] obj) {
		this.extnID = new DERObjectIdentifier(extnID);
		this.critical = new DERBoolean(critical);
		this.extnValue = new DEROctetString(obj);
	}

	public static Extension getInstance(Object obj) {
		if(obj instanceof Extension) {
			return (Extension) obj;
		}
		
		if(obj instanceof ASN1Sequence) {				
			return  new Extension((ASN1Sequence) obj);
		} else {
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes12(-908533163, -810727296, 2121814180,  -1636644936, new byte[] {})));
		}
	}

	public DERObjectIdentifier getExtnID() {
		return this.extnID;
	}

	public ASN1OctetString getExtnValue() {
		return this.extnValue;
	}

	public DERBoolean isCritical() {
		return this.critical == null ? DERBoolean.FALSE : this.critical;
	}

	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(this.extnID);
		if((this.critical != null) && (this.critical.equals(DERBoolean.TRUE))) {
			v.add(this.critical);
		}
		v.add(this.extnValue);
		return new DERSequence(v);
	}	
}
