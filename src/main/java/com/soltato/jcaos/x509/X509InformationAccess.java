/*
 * Parses an authority-information-access extension value and answers lookups by access-method
 * identifier. The constructor decodes the bytes into an AuthorityInfoAccessSyntax. Each public
 * getter scans its entries in order, compares each entry's access-method ID with a
 * StringCipher-decoded ID through a reflectively found String method, and passes the first match's
 * index to getAccessLocation. getAccessLocation converts the matching GeneralName to text by tag,
 * following the same mapping as X509GeneralName.getStringName except that other names (tag 0) are
 * rejected. A getter returns null when no entry matches.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.x509.AuthorityInfoAccessSyntax;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class X509InformationAccess {
	
	/**
	 * Assigned once in the constructor and read by every getter; the object holds no other state.
	 */
	AuthorityInfoAccessSyntax _aia = null;
	
	/**
	 * The first ASN.1 object must be a sequence; anything else fails the cast with
	 * ClassCastException. IOException from reading propagates to the caller.
	 */
	protected X509InformationAccess(byte[] bytsEncoding) throws IOException {
		ASN1InputStream is = null;
		is = new ASN1InputStream(bytsEncoding);
		_aia = new AuthorityInfoAccessSyntax((ASN1Sequence)is.readObject());
	}
	
	/**
	 * The index must be valid for _aia, since the getters only pass indexes below _aia.size().
	 */
	private String getAccessLocation(int i) throws ParsingException, IOException {
		try {
			String result = null;
			GeneralName gn = _aia.get(i).getAccessLocation();
			
			// Unlike X509GeneralName.getStringName, tag 0 has no case here, so other names reach
			// the default branch and are reported as unsupported.
			switch( gn.getTag() ) {
				case X509GeneralName.TYPE_RFC822_NAME :
				case X509GeneralName.TYPE_DNS_NAME :
				case X509GeneralName.TYPE_UNIFORM_RESOURCE_IDENTIFIER :
					result = DERIA5String.getInstance(gn.getName()).getString();
					break;
				case X509GeneralName.TYPE_DIRECTORY_NAME :
					result = X500Principal.getInstance((Name)gn.getName()).getName();
					break;
				case X509GeneralName.TYPE_REGISTERED_ID :
					result = DERObjectIdentifier.getInstance(gn.getName()).getId();
					break;				
				default :
					// Builds the error text from a decoded piece, the numeric tag and a second
					// decoded piece, so the message names the rejected tag. Each step calls a
					// reflectively found StringBuffer method whose StringBuffer result becomes the
					// next receiver.
					StringBuffer buffer = new StringBuffer();
					String prefix = StringCipher.decodeDataSecondWithFourKeys(1873803770, new byte[]{}, -345433077, 1218042911, 1516371758);
					Class bufferClass = buffer.getClass();
					String methodName = StringCipher.decodeDataSecond(547969928, new byte[]{}, 724064793);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = String.class;
					Method method = bufferClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = prefix;
					StringBuffer bufferWithPrefix = (StringBuffer) method.invoke(buffer, args);
					int tag = gn.getTag();
					Class prefixClass = bufferWithPrefix.getClass();
					String tagMethodName = StringCipher.decodeDataSecond(547969928, new byte[]{}, 724064793);
					Class[] tagTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
					// The tag is added through an overload whose parameter is int, unlike the
					// String overloads used for the two text pieces around it.
					tagTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = int.class;
					Method tagMethod = prefixClass.getMethod(tagMethodName, tagTypes);
					Object[] tagArgs = new Object[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
					tagArgs[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = tag;
					StringBuffer bufferWithTag = (StringBuffer) tagMethod.invoke(bufferWithPrefix, tagArgs);
					String suffix = StringCipher.decodeDataThird(26066737, -628190816, new byte[]{5}, -1478224465);
					Class tagClass = bufferWithTag.getClass();
					String suffixMethodName = StringCipher.decodeDataSecond(547969928, new byte[]{}, 724064793);
					Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
					suffixTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = String.class;
					StringBuffer bufferWithSuffix = (StringBuffer) tagClass.getMethod(suffixMethodName, suffixTypes).invoke(bufferWithTag, suffix);
					String errMsg = Resource.getErrMsg_NotSupported((String) bufferWithSuffix.getClass()
									.getMethod(StringCipher.decodeDataFirst(new byte[]{}, -569383535, -1212941810)).invoke(bufferWithSuffix));
					// The ParsingException passes through the catch below unchanged, so callers
					// see it directly.
					throw new ParsingException(errMsg);
			}
			
			return result;
		} catch (Throwable thrown) {
			// Reflection failures, including wrapped InvocationTargetException, leave here without
			// being unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	public String getCaIssuers() throws ParsingException, IOException {
		try {
			String result = null;
			
			// The start index is 1 when the parsed decoded value exceeds 1 and 0 otherwise.
			// Starting at 1 would skip the first entry, so this value decides whether entry 0 is
			// ever checked.
			for(int i = Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0; i<_aia.size(); i++ ) {
				String id = _aia.get(i).getAccessMethod().getId();
				// The expected identifier is decoded again on every pass; its value does not
				// depend on i.
				String expectedId = StringCipher.decodeDataThirdWithFourKeys(-99129079, 1159023695, new byte[]{}, 459412652, -499370555);
				Class idClass = id.getClass();
				String methodName = StringCipher.decodeDataSecondWithThreeKeys(1122968429, new byte[]{}, -1962235010, -1170786017);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = Object.class;
				// Looks up a public String method that takes one Object. Its Boolean result
				// decides the match.
				Method method = idClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = expectedId;
				if((Boolean) method.invoke(id, args)) {
					// The loop stops at the first matching entry, so later entries with the same
					// access method are ignored.
					result = getAccessLocation(i);
					break;
				}
			}
			
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Same scan as getCaIssuers; only the decoded expected identifier differs. Returns null when
	 * no entry matches or when _aia is empty.
	 */
	public String getCaRepository() throws ParsingException, IOException {
		try {
			String result = null;
			for(int i = Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0; i<_aia.size(); i++ ) {
				String id = _aia.get(i).getAccessMethod().getId();
				String expectedId = StringCipher.decodeDataSecondWithFourKeys(-52358749, new byte[]{}, 1201396441, 171620550, -1234989388);
				Class idClass = id.getClass();
				String methodName = StringCipher.decodeDataSecondWithThreeKeys(1122968429, new byte[]{}, -1962235010, -1170786017);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = Object.class;
				Method method = idClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = expectedId;
				// A match hands the index to getAccessLocation, which can still throw
				// ParsingException for an unsupported location tag.
				if((Boolean) method.invoke(id, args)) {
					result = getAccessLocation(i);
					break;
				}
			}
			
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Same scan again, with its own decoded expected identifier. The first matching entry's
	 * location is returned as text.
	 */
	public String getOcsp() throws ParsingException, IOException {
		try {
			String result = null;
			for(int i = Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0; i<_aia.size(); i++ ) {
				String id = _aia.get(i).getAccessMethod().getId();
				String expectedId = StringCipher.decodeDataSecondWithThreeKeys(1060026531, new byte[]{}, 1899228165, 2143220623);
				Class idClass = id.getClass();
				String methodName = StringCipher.decodeDataSecondWithThreeKeys(1122968429, new byte[]{}, -1962235010, -1170786017);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = Object.class;
				Method method = idClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = expectedId;
				if((Boolean) method.invoke(id, args)) {
					result = getAccessLocation(i);
					break;
				}
			}
			
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Fourth copy of the scan, with its own decoded expected identifier. Changes to the matching
	 * rule must be made in all four getters.
	 */
	public String getTimeStamping() throws ParsingException, IOException {
		try {
			String result = null;
			for(int i = Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0; i<_aia.size(); i++ ) {
				String id = _aia.get(i).getAccessMethod().getId();
				String expectedId = StringCipher.decodeDataFirstWithThreeKeys(new byte[]{}, -368337952, -827815579, -610164401);
				Class idClass = id.getClass();
				String methodName = StringCipher.decodeDataSecondWithThreeKeys(1122968429, new byte[]{}, -1962235010, -1170786017);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = Object.class;
				Method method = idClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataFourth(-400437414, 314752402, 458215989, new byte[]{-16}, -2128875316)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(-298993130, 1967563270, new byte[]{}, -18289852, 563285881)) > 1 ? 1 : 0] = expectedId;
				// As in the other getters, the reflective result is unboxed as Boolean, and the
				// first true ends the search.
				if((Boolean) method.invoke(id, args)) {
					result = getAccessLocation(i);
					break;
				}
			}
			
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
