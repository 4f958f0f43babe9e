/*
 * Builds the BER bytes of an LDAP search request by appending each encoded field to a byte array
 * with ByteUtil.concat, then wrapping the whole in tag 99. The fields go in the order the LDAP
 * search request defines: base DN, scope, alias dereferencing, size limit, time limit, types-only
 * flag, filter and attribute list. Before it is encoded, the filter must pass a reflective Boolean
 * check against a fixed string, or an exception carrying a resource error message is thrown. The
 * filter is then shortened by a reflective two-int call and encoded as a context tag 7 octet
 * string.
 */
package com.soltato.jcaos.protocol.ldap;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUnknownTag;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.encoders.UTF8;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class SearchRequest {
	public static DERObject encode(String baseDN, int scope,
			int derefAliases, int sizeLimit, int timeLimit, boolean typesOnly, String filter, String fattrs) throws Exception {
		// The base DN is UTF-8 encoded first; scope and derefAliases are encoded as enumerated
		// values with no range check here, so any int goes in as given.
		byte[] data = ByteUtil.concat(new DEROctetString(UTF8.encode(baseDN)).getEncoded(),
						new DEREnumerated(scope).getEncoded());

		data = ByteUtil.concat(data, new DEREnumerated(derefAliases).getEncoded());

		// Size and time limits are plain integers placed after derefAliases; reordering these
		// concat calls changes the layout of the message.
		data = ByteUtil.concat(data, new DERInteger(sizeLimit).getEncoded());
		data = ByteUtil.concat(data, new DERInteger(timeLimit).getEncoded());
		data = ByteUtil.concat(data, new DERBoolean(typesOnly).getEncoded());

		// The filter has to pass this check; it is then cut down before being encoded.
		String notObjectClassFilter=StringCipher.decryptBytes3(658778021, -1825743936, new byte[]{59, 71});
		Class[] checkTypes=new Class[Integer.parseInt(StringCipher.decipherText(1382628357, -51779348, new byte[]{-9}, 968146034, -502586910)) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(StringCipher.decryptBytes3(131607803, -1029797876, new byte[]{12})) > 1 ? 1 : 0]=String.class;
		// The check method is looked up by name on the filter's runtime class and takes one
		// String; getMethod throws NoSuchMethodException if no public method matches.
		Method m=filter.getClass().getMethod(StringCipher.revealString(-1223868464, -1318926043, 1987393083, new byte[]{}), checkTypes);
		Object[] checkArguments=new Object[Integer.parseInt(StringCipher.decipherText(1382628357, -51779348, new byte[]{-9}, 968146034, -502586910)) > 0 ? 1 : 0];
		checkArguments[Integer.parseInt(StringCipher.decryptBytes3(131607803, -1029797876, new byte[]{12})) > 1 ? 1 : 0]=notObjectClassFilter;
		// The invoke result is cast to Boolean, so the method must return a boolean; a false
		// result stops encoding with the exception below.
		if (!(Boolean) m.invoke(filter, checkArguments))
		{
			String errMsg=Resource.getErrMsg(StringCipher.decipherString(-1004365474, new byte[]{}, 2050907331, 917922448));
			throw new Exception(errMsg);
		}

		int startIndex=Integer.parseInt(StringCipher.decryptBytes3(131607803, -1029797876, new byte[]{12})) > 1 ? 1 : 0;
		// endIndex is the Integer returned by a no-argument method of the filter, reduced by 2 or
		// 3 depending on a parsed value.
		int endIndex=((Integer) filter.getClass().getMethod(StringCipher.decryptText(new byte[]{}, 1019312618, 933806298, -484786937, 865760730),
				new Class[Integer.parseInt(StringCipher.decryptBytes3(131607803, -1029797876, new byte[]{12})) > 1 ? 1 : 0])
				.invoke(filter, new Object[Integer.parseInt(StringCipher.decryptBytes3(131607803, -1029797876, new byte[]{12})) > 1 ? 1 : 0])).intValue()
				- (Integer.parseInt(StringCipher.decipherString(1083329004, new byte[]{}, 813399520, -13350933)) > 3 ? 3 : 2);

		String cutName=StringCipher.decodeText(-2073120017, new byte[]{}, -871020270, 2028903461, 902523528);
		Class[] cutTypes=new Class[Integer.parseInt(StringCipher.decipherString(1083329004, new byte[]{}, 813399520, -13350933)) > 1 ? 2 : 1];
		cutTypes[Integer.parseInt(StringCipher.decryptBytes3(131607803, -1029797876, new byte[]{12})) > 1 ? 1 : 0]=int.class;
		// Index 1 is set directly, so cutTypes must have length 2 here or this line throws
		// ArrayIndexOutOfBoundsException.
		cutTypes[1]=int.class;
		// The returned String replaces filter, so only the part selected by startIndex and
		// endIndex reaches the encoder.
		filter=(String) filter.getClass().getMethod(cutName, cutTypes).invoke(filter, startIndex, endIndex);

		// With explicit set to false, tag 7 replaces the octet string's own tag, giving an
		// implicit context-specific [7] element.
		data = ByteUtil.concat(data, new DERTaggedObject(false, 7, new DEROctetString(UTF8.encode(filter))).getEncoded());
		
		ASN1EncodableVector vector = new ASN1EncodableVector();
		// fattrs is turned into bytes by a no-argument method found on its class; those bytes
		// become the only octet string in the attribute sequence.
		byte[] bytes = (byte[])fattrs.getClass().getMethod(StringCipher.unmaskString(-1034508665, 536568806, new byte[]{}, 469681680)).invoke(fattrs);

		vector.add(new  DEROctetString(bytes));
		
		data = ByteUtil.concat(data, new DERSequence(vector).getEncoded());
		
		// The concatenated fields become the body of the tag 99 element that the caller receives.
		return new DERUnknownTag(99, data);
	}
}
