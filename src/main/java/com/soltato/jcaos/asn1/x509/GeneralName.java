package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**

<pre>
  GeneralName ::= CHOICE {
       otherName                       [0]     OtherName,
       rfc822Name                      [1]     IA5String,
       dNSName                         [2]     IA5String,
       x400Address                     [3]     ORAddress,
       directoryName                   [4]     Name,
       ediPartyName                    [5]     EDIPartyName,
       uniformResourceIdentifier       [6]     IA5String,
       iPAddress                       [7]     OCTET STRING,
       registeredID                    [8]     OBJECT IDENTIFIER}

	OtherName ::= SEQUENCE {
	   type-id    OBJECT IDENTIFIER,
	   value      [0] EXPLICIT ANY DEFINED BY type-id }

	EDIPartyName ::= SEQUENCE {
	   nameAssigner            [0]     DirectoryString OPTIONAL,
	   partyName               [1]     DirectoryString }
</pre>
 */
public class GeneralName extends ASN1Encodable implements ASN1Choice {	
	public static final int TYPE_OTHER_NAME                    = 0;
	public static final int TYPE_RFC822_NAME                   = 1;
	public static final int TYPE_DNS_NAME                      = 2;
	public static final int TYPE_X400_ADDRESS                  = 3;
	public static final int TYPE_DIRECTORY_NAME                = 4;
	public static final int TYPE_EDI_PARTY_NAME                = 5;
	public static final int TYPE_UNIFORM_RESOURCE_IDENTIFIER   = 6;
	public static final int TYPE_IP_ADDRESS                    = 7;
	public static final int TYPE_REGISTERED_ID                 = 8;
		
	int tag = 0;
	DEREncodable generalName = null;
	
	/**
	 * Create a GeneralName Instance
	 * @param tag(example : TYPE_DNS_NAME)  
	 * @param generalName General Name Value
	 */
	public GeneralName(int tag, ASN1Encodable generalName) {
		this.tag = tag;
		this.generalName = generalName;
	}

	/**
	 * Create a GeneralName Instance
	 * @param tag(example : TYPE_DNS_NAME)  
	 * @param value General Name Value
	 */
	public GeneralName(int tag, String value) {
		this.tag = tag;
		switch(tag) {
			case TYPE_RFC822_NAME:
			case TYPE_DNS_NAME:
			case TYPE_UNIFORM_RESOURCE_IDENTIFIER:
				this.generalName = new DERIA5String(value);
				break;
			case TYPE_IP_ADDRESS:
				this.generalName = new DEROctetString(value.getBytes());
				break;
			default:
				throw new IllegalArgumentException(Resource.getErrMsg_OnlySupported(StringCipher.decryptBytes12(180318685, 1890089926, -1716784574, 1019428177, new byte[] {})));
		}			
	}
	
	/**
	 * Create a GeneralName (Another Name)Instance.
	 * @param anotherName	OtherName value
	 */
	public GeneralName(AnotherName anotherName) {
		this.tag = TYPE_OTHER_NAME;
		this.generalName = anotherName;
	}

	/**
	 * Create a GeneralName (X.500 Name)Instance
	 * @param name Name Value
	 */
	public GeneralName(Name name) {
		this.tag = TYPE_DIRECTORY_NAME;
		this.generalName = name;
	}
	
	public static GeneralName getInstance(ASN1TaggedObject tObj, boolean explicit) {
		return getInstance(tObj.getObject());
	}
	
	public static GeneralName getInstance(Object obj) {
		if(obj instanceof GeneralName) {
			return (GeneralName) obj;			
		} else if(obj instanceof ASN1TaggedObject) {
			ASN1TaggedObject tObj = (ASN1TaggedObject) obj;
			int tagNo = tObj.getTagNo();
			switch(tagNo) {
				case TYPE_RFC822_NAME:
				case TYPE_DNS_NAME:
				case TYPE_UNIFORM_RESOURCE_IDENTIFIER:
					return new GeneralName(tagNo, DERIA5String.getInstance(tObj, Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 29 }, 1492054312, 729134122, -1002877475, 1270876550)) > 1 ? true : false));
				case TYPE_IP_ADDRESS:
					return new GeneralName(tagNo, DEROctetString.getInstance(tObj, Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 29 }, 1492054312, 729134122, -1002877475, 1270876550)) > 1 ? true : false));
				case TYPE_DIRECTORY_NAME:
					return new GeneralName(tagNo, Name.getInstance(tObj, Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 29 }, 1492054312, 729134122, -1002877475, 1270876550)) > 1 ? true : false));
				case TYPE_OTHER_NAME:
					return new GeneralName(tagNo, AnotherName.getInstance(tObj, Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 29 }, 1492054312, 729134122, -1002877475, 1270876550)) > 1 ? true : false));
			}//end of switch
		}
		throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes11(-1238318922, 1340494759, -5486611, new byte[] {}, -1812142263)));
	}
	
	/**
	 * Get GeneralName Value
	 * @return General Name Value
	 */
	public DEREncodable getName() {
		return this.generalName;
	}

	/**
	 * Get GeneralName's tag number
	 * @return tag number
	 */
	public int getTag() {
		return this.tag;
	}

	@Override
	public DERObject toASN1Object() {
		return new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 29 }, 1492054312, 729134122, -1002877475, 1270876550)) > 1 , this.tag, this.generalName);
	}
}
