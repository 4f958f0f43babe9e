/*
 * Wraps one parsed ASN.1 GeneralName and converts it to Java values according to its choice tag.
 * getInstance decodes the bytes, getType exposes the tag, and the getters read the held name for
 * that tag. getStringName is the main path: it switches on getType to produce text for other, RFC
 * 822, DNS, URI, directory and registered-ID names, and throws ParsingException for any other tag.
 * Its other-name branch builds its text through String and StringBuffer methods looked up by
 * reflection, using names returned by StringCipher. Checked exceptions from that reflection leave
 * through sneakyThrow unchanged, so callers can receive types that getStringName does not declare.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.encoders.Hex;
import com.soltato.jcaos.vid.VIDIdentifyData;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class X509GeneralName {
	
	/**
	 * These values match the tag numbers that getType returns from GeneralName.getTag. Both
	 * getStringName and X509InformationAccess.getAccessLocation switch on them, so changing a
	 * value changes which branch a name takes.
	 */
	public static final int TYPE_OTHER_NAME = 0;
	public static final int TYPE_RFC822_NAME = 1;
	public static final int TYPE_DNS_NAME = 2;
	public static final int TYPE_X400_ADDRESS = 3;
	public static final int TYPE_DIRECTORY_NAME = 4;
	public static final int TYPE_EDI_PARTY_NAME = 5;
	public static final int TYPE_UNIFORM_RESOURCE_IDENTIFIER = 6;
	public static final int TYPE_IP_ADDRESS = 7;
	public static final int TYPE_REGISTERED_ID = 8;
	
	/**
	 * Set only by the constructor and read by every getter. If it is null, the first getter call
	 * fails with NullPointerException.
	 */
	GeneralName _generalName = null;

	protected X509GeneralName(GeneralName genName) {
		_generalName = genName;
	}
	
	/**
	 * Only the first ASN.1 object in the bytes is read, and anything after it is not examined. The
	 * stream is not closed. IOException from readObject propagates to the caller.
	 */
	public static X509GeneralName getInstance(byte[] bytsEncoding) throws IOException {
		GeneralName gn = null;
		ASN1InputStream is = null;
		
		is = new ASN1InputStream(bytsEncoding);
		
		gn = GeneralName.getInstance(is.readObject());
		
		return new X509GeneralName(gn);
	}
	
	/**
	 * Casts the held name to Name without checking getType first. Callers should use it only for
	 * tag TYPE_DIRECTORY_NAME, otherwise the cast throws ClassCastException.
	 */
	public X500Principal getDirectoryName() throws ParsingException, IOException {
		return X500Principal.getInstance((Name)_generalName.getName());
	}
	
	public byte[] getEncoded() throws IOException {
		return _generalName.getEncoded();
	}
	
	public X509OtherName getOtherName() throws IllegalArgumentException, IOException {
		// Tag 0 is the only kind accepted; every other tag is rejected before any decoding is
		// done.
		if(getType() != TYPE_OTHER_NAME)
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decodeDataThirdWithFourKeys(-141498874, 1502589783, new byte[]{}, -2063030951, 1054656320)));
		
		// The name is re-encoded to DER so that X509OtherName can parse it from bytes;
		// getStringName builds its other-name view the same way.
		return new X509OtherName(_generalName.getName().getDERObject().getDEREncoded());
	}
	
	public String getStringName() throws ParsingException, IOException {
		try {
			// The decoded value is not used here.
			StringCipher.decodeDataFourth(2010191513, 1204676473, 552373383, new byte[0], 415258916);
			String result = null;
			int type = getType();
			
			switch( type ) {
				
				case TYPE_OTHER_NAME:
					
					X509OtherName on 			= new X509OtherName(_generalName.getName().getDERObject().getDEREncoded());
					String typeId				= on.getTypeId();
					String comparedValue		= StringCipher.decodeDataSecondWithThreeKeys(-122290213, new byte[]{}, -1755756998, 484393243);
					Class stringClass			= typeId.getClass();
					String compareName			= StringCipher.decodeDataFirst(new byte[]{}, -362884662, 1591889840);
					// The array length is 1 when the parsed value is positive and 0 otherwise. The
					// store on the next line uses index 1 when its parsed value exceeds 1 and 0
					// otherwise. The store succeeds only when the index is inside the array;
					// otherwise ArrayIndexOutOfBoundsException leaves through sneakyThrow. The
					// same sizing pattern repeats for every reflective array below.
					Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decodeDataFirstWithFourKeys(new byte[]{108}, 1128784663, 1852021915, 473904765, -55387687)) > 0 ? 1 : 0];
					compareTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(1329120304, 755223728, new byte[]{}, 1311811842, -178422803)) > 1 ? 1 : 0] = Object.class;
					// getMethod finds only public methods of String whose single parameter type is
					// exactly Object. If none exists under the decoded name, NoSuchMethodException
					// is rethrown as is.
					Method compareMethod = stringClass.getMethod(compareName, compareTypes);
					Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decodeDataFirstWithFourKeys(new byte[]{108}, 1128784663, 1852021915, 473904765, -55387687)) > 0 ? 1 : 0];
					compareArgs[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(1329120304, 755223728, new byte[]{}, 1311811842, -178422803)) > 1 ? 1 : 0] = comparedValue;
					
					// The invoked method's result is unboxed as Boolean. This result alone decides
					// whether the value is read as VIDIdentifyData or dumped as hex.
					if((Boolean) compareMethod.invoke(typeId, compareArgs)) {
						String prefix = StringCipher.decodeDataFirst(new byte[]{}, 675433085, 1370983052);
						// The other-name value bytes must parse as VIDIdentifyData on this branch;
						// a parse failure propagates out of getStringName.
						VIDIdentifyData vid = VIDIdentifyData.getInstance(on.getValue());
						StringBuffer buffer = new StringBuffer();
						Class bufferClass = buffer.getClass();
						String methodName = StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230);
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeDataFirstWithFourKeys(new byte[]{108}, 1128784663, 1852021915, 473904765, -55387687)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(1329120304, 755223728, new byte[]{}, 1311811842, -178422803)) > 1 ? 1 : 0] = String.class;
						Method method = bufferClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decodeDataFirstWithFourKeys(new byte[]{108}, 1128784663, 1852021915, 473904765, -55387687)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(1329120304, 755223728, new byte[]{}, 1311811842, -178422803)) > 1 ? 1 : 0] = prefix;
						// Each reflective call takes one String and returns a StringBuffer, which
						// becomes the receiver of the next call. The text therefore grows in
						// order: the first decoded piece, the second decoded piece, then the real
						// name.
						StringBuffer bufferWithPrefix = (StringBuffer) method.invoke(buffer, args);
						String middleText = StringCipher.decodeDataThird(-1028775, -107117073, new byte[]{}, -1677129600);
						Class prefixClass = bufferWithPrefix.getClass();
						String middleMethodName = StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230);
						Class[] middleTypes = new Class[Integer.parseInt(StringCipher.decodeDataFirstWithFourKeys(new byte[]{108}, 1128784663, 1852021915, 473904765, -55387687)) > 0 ? 1 : 0];
						middleTypes[Integer.parseInt(StringCipher.decodeDataThirdWithFourKeys(1329120304, 755223728, new byte[]{}, 1311811842, -178422803)) > 1 ? 1 : 0] = String.class;
						StringBuffer bufferWithMiddle = (StringBuffer) prefixClass.getMethod(middleMethodName, middleTypes).invoke(bufferWithPrefix, middleText);
						String realName = vid.getRealName();
						StringBuffer bufferWithRealName = (StringBuffer) bufferWithMiddle.getClass()
										.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(bufferWithMiddle, realName);
						// A public no-argument method, found by a decoded name and cast to String,
						// turns the buffer into the first result. The real-name text stands on its
						// own when no hash algorithm is present.
						result = (String) bufferWithRealName.getClass()
										.getMethod(StringCipher.decodeDataFirstWithThreeKeys(new byte[]{}, -1892427278, 1413640426, 1768309784)).invoke(bufferWithRealName);
						// Only when a hash algorithm is set is the result rebuilt in a fresh
						// buffer. The order is the earlier result, a decoded piece, the algorithm,
						// two more decoded pieces, and the virtual ID in hex.
						if ( vid.getHashAlg() != null ) {
							StringBuffer hashBuffer = new StringBuffer();
							StringBuffer hashWithName = (StringBuffer) hashBuffer.getClass()
											.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(hashBuffer, result);
							String beforeAlg = StringCipher.decodeDataFirstWithThreeKeys(new byte[]{}, -1185806207, -462610130, -1054749996);
							StringBuffer hashWithBeforeAlg = (StringBuffer) hashWithName.getClass()
											.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(hashWithName, beforeAlg);
							String hashAlg = vid.getHashAlg();
							StringBuffer hashWithAlg = (StringBuffer) hashWithBeforeAlg.getClass()
											.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(hashWithBeforeAlg, hashAlg);
							String afterAlg = StringCipher.decodeDataFourth(65103307, 1694473463, -1406765517, new byte[]{-3}, 984278922);
							StringBuffer hashWithAfterAlg = (StringBuffer) hashWithAlg.getClass()
											.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(hashWithAlg, afterAlg);
							String beforeId = StringCipher.decodeDataLast(1715141048, 1102704894, -1800488010, new byte[]{63});
							StringBuffer hashWithBeforeId = (StringBuffer) hashWithAfterAlg.getClass()
											.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(hashWithAfterAlg, beforeId);
							// The virtual ID bytes become hex text before being added, so the
							// output stays printable whatever the bytes are.
							String virtualIdHex = new String(Hex.encode(vid.getVirtualID()));
							StringBuffer hashWithVirtualId = (StringBuffer) hashWithBeforeId.getClass()
											.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(hashWithBeforeId, virtualIdHex);
							result = (String) hashWithVirtualId.getClass()
											.getMethod(StringCipher.decodeDataFirstWithThreeKeys(new byte[]{}, -1892427278, 1413640426, 1768309784)).invoke(hashWithVirtualId);
						}
					}
					else {
						StringBuffer buffer = new StringBuffer();
						String otherTypeId = on.getTypeId();
						StringBuffer bufferWithTypeId = (StringBuffer) buffer.getClass()
										.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(buffer, otherTypeId);
						String suffix = StringCipher.decodeDataThirdWithFourKeys(1545203076, -488868125, new byte[]{}, 1480082962, 1041273488);
						StringBuffer bufferWithSuffix = (StringBuffer) bufferWithTypeId.getClass()
										.getMethod(StringCipher.decodeDataThird(-306511492, -1745132005, new byte[]{}, 863396230), String.class).invoke(bufferWithTypeId, suffix);
						String label = (String) bufferWithSuffix.getClass()
										.getMethod(StringCipher.decodeDataFirstWithThreeKeys(new byte[]{}, -1892427278, 1413640426, 1768309784)).invoke(bufferWithSuffix);
						// When the type ID does not match, the result is only the hex of the value
						// bytes; the type-ID label built just above does not reach the result.
						result = new String(Hex.encode(on.getValue()));
					}
						
					break;				
				// These three tags share one representation, so one IA5String read serves all of
				// them.
				case TYPE_RFC822_NAME:
				case TYPE_DNS_NAME:				
				case TYPE_UNIFORM_RESOURCE_IDENTIFIER:
					result = DERIA5String.getInstance(_generalName.getName()).getString();
					break;				
				case TYPE_DIRECTORY_NAME:
					result = getDirectoryName().getName();
					break;				
				case TYPE_REGISTERED_ID:
					result = DERObjectIdentifier.getInstance(_generalName.getName()).getId();
					break;
				// X.400 address, EDI party name and IP address (tags 3, 5 and 7) land here, along
				// with any other tag, and all fail with ParsingException.
				default :				
					throw new ParsingException(Resource.getErrMsg_NotSupported( StringCipher.decodeDataLastWithFourKeys(1831631171, -1146936899, 1984556875, -813547083, new byte[]{}) ));				
			}
			
			return result;
		} catch (Throwable thrown) {
			// Catches everything, including errors from the reflective calls. Exceptions thrown
			// inside invoked methods arrive wrapped in InvocationTargetException and are rethrown
			// still wrapped.
			throw sneakyThrow(thrown);
		}
	}
	
	public int getType() {
		return _generalName.getTag();
	}
	
	/**
	 * Does not check getType. It reads the name the same way getStringName does for tags 1, 2 and
	 * 6.
	 */
	public String getUniformResourceIdentifier() {
		return DERIA5String.getInstance(_generalName.getName()).getString();
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
