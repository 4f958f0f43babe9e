/*
 * Wraps one underlying cipher object behind a single encrypt and decrypt interface. getInstance
 * splits the transformation name on '/', checks how many segments it has, and tests the segments
 * against decoded reference names through reflective one-argument calls. Depending on those tests
 * it either hands the whole name to com.soltato.crypto.Cipher, sorting that library's exception
 * messages into algorithm, mode or padding errors, or builds an RSA_PKCS1 object or an RSA_PKCS2
 * object with SHA1 or SHA256. init passes key bytes on according to the wrapped object's runtime
 * type, and doFinal dispatches on the same type.
 */
package com.soltato.jcaos.crypto;

import com.soltato.crypto.AlgorithmException;
import com.soltato.crypto.RSA_PKCS1;
import com.soltato.crypto.RSA_PKCS2;
import com.soltato.crypto.SHA1;
import com.soltato.crypto.SHA256;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X509Certificate;
import com.soltato.util.Util;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * This class provides the functionality of a cipher for encryption and
 * decryption operations.
 */
public class Cipher {
    /**
     * These are the public opmode values; init compares opmode against values computed from
     * decoded strings, not against these constants by name.
     */
    public final static int ENCRYPT_MODE = 1;
    public final static int DECRYPT_MODE = 2;
	
	/**
	 * Holds whichever implementation getInstance chose; doFinal and init both branch on its
	 * runtime type, so any new implementation class needs a branch in each.
	 */
	Object _encAlg = null;
	
	/**
	 * The constructor is private, so getInstance is the only way to create an instance.
	 */
	private Cipher(Object encAlg) {
		_encAlg = encAlg;
	}

	/**
	 * Generates a <code>Cipher<code> object that implements the specified
	 * algorithm.
	 *
	 * @param algName name of the algorithm.
	 * @return a new <code>Cipher</code> object.
	 * @exception NoSuchAlgorithmException
	 * @exception NoSuchPaddingException
	 * @exception NoSuchModeException
	 * @exception IllegalArgumentException invalid algorithm format
	 */
	public static Cipher getInstance(String algName) throws 
						NoSuchAlgorithmException, NoSuchPaddingException, 
						NoSuchModeException, IllegalArgumentException {
		try {
			String[] algs = Util.splitString(algName, '/');
			
			// The name must split into exactly 3 or 4 segments, chosen by a decoded comparison;
			// any other count raises IllegalArgumentException, which the catch below rethrows
			// unchanged.
			if(algs.length != (Integer.parseInt(StringCipher.decode(new byte[]{}, -2071974738, 437998114)) > 4 ? 4 : 3)) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidAlgFormat(
												algName, StringCipher.decode(1477114060, -878856138, new byte[]{})));
			}
			
			// The index is 0 or 1 depending on a decoded comparison, and the same expression picks
			// the argument slot below.
			String alg = algs[Integer.parseInt(StringCipher.decode(161291797, -1854681669, 104255845, 1414727526, new byte[]{})) > 1 ? 1 : 0];
			String algRef = StringCipher.decode(new byte[]{}, 905701, -2072890036, 1138060958);
			// The test method is looked up by reflection on the segment's class as a public method
			// taking one Object, and its result is cast to Boolean.
			Class algClass = alg.getClass();
			String methodName = StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279);
			// The array length is 1 or 0 depending on a decoded comparison; the store on the next
			// line needs it to be 1.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decode(161291797, -1854681669, 104255845, 1414727526, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			Method method = algClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decode(161291797, -1854681669, 104255845, 1414727526, new byte[]{})) > 1 ? 1 : 0] = algRef;
			
			// A result other than true hands the full name to com.soltato.crypto.Cipher; if that
			// call returns, the mode and padding checks below are not reached.
			if((Boolean) method.invoke(alg, args) != true) {
				try {
					return new Cipher(com.soltato.crypto.Cipher.getInstance(algName));
				}
				catch(Exception e) {
					// The message is read through a no-argument method looked up on the
					// exception's class, and the result is cast to String.
					String errMsg = (String) e.getClass().getMethod(
							StringCipher.decode(-868818860, new byte[]{}, 1359414590, -1179058314, 16093598)).invoke(e);
					
					// Each marker is searched for in the message with a method taking one String
					// and returning an Integer, and -1 counts as absent. The algorithm marker is
					// tried first, then mode, then padding; the first hit picks the exception
					// type, and no hit gives IllegalArgumentException.
					String algMarker = StringCipher.decode(514755368, 1783398610, -1906866099, new byte[]{}, -1749020386);
					if(((Integer) errMsg.getClass().getMethod(StringCipher.decode(902888156, new byte[]{}, -373345461),
							String.class).invoke(errMsg, algMarker)).intValue() != -1) {
						throw new NoSuchAlgorithmException(errMsg);
					}
					
					String modeMarker = StringCipher.decode(580432674, 710641840, 842474167, 1854092775, new byte[]{});
					if(((Integer) errMsg.getClass().getMethod(StringCipher.decode(902888156, new byte[]{}, -373345461),
							String.class).invoke(errMsg, modeMarker)).intValue() != -1) {
						throw new NoSuchModeException(errMsg);
					}
					
					String paddingMarker = StringCipher.decode(new byte[]{}, 442394879, 711854886);
					if(((Integer) errMsg.getClass().getMethod(StringCipher.decode(902888156, new byte[]{}, -373345461),
							String.class).invoke(errMsg, paddingMarker)).intValue() != -1) {
						throw new NoSuchPaddingException(errMsg);
					}
					
					throw new IllegalArgumentException(errMsg);
				}
			}
			
			// The mode segment index is 1 or 0, computed the same way as the array lengths above.
			String mode = algs[Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : 0];
			String modeRef = StringCipher.decode(new byte[]{}, -1669486044, 1426515153, 1084019600);
			Class modeClass = mode.getClass();
			String modeMethodName = StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279);
			Class[] modeParamTypes = new Class[Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : 0];
			modeParamTypes[Integer.parseInt(StringCipher.decode(161291797, -1854681669, 104255845, 1414727526, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			Method modeMethod = modeClass.getMethod(modeMethodName, modeParamTypes);
			Object[] modeArgs = new Object[Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : 0];
			// Unlike the parallel code above, this store uses index 0 directly.
			modeArgs[0] = modeRef;
			
			// If the mode segment fails the first reference, a second reference is tried against
			// algs[1]; failing both raises NoSuchModeException.
			if((Boolean) modeMethod.invoke(mode, modeArgs) != true) {
				String otherModeRef = StringCipher.decode(1609011608, new byte[]{}, -189078473, 440630773);
				if((Boolean) algs[1].getClass().getMethod(
						StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279),
						Object.class).invoke(algs[1], otherModeRef) != true) {
					throw new NoSuchModeException(Resource.getErrMsg_InvalidMode(algs[1]));
				}
			}
			
			// The padding segment is tested against up to five decoded references in order. A
			// match on any of the first three falls through to RSA_PKCS1. The fourth selects
			// RSA_PKCS2 with SHA1, the fifth RSA_PKCS2 with SHA256, and no match raises
			// NoSuchPaddingException.
			String padding = algs[2];
			if((Boolean) padding.getClass().getMethod(
					StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279), Object.class)
					.invoke(padding, StringCipher.decode(-1812284887, 851024528, new byte[]{}, 822250838)) != true) {
				// This second reference uses the same decode arguments as modeRef.
				if((Boolean) padding.getClass().getMethod(
						StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279), Object.class)
						.invoke(padding, StringCipher.decode(new byte[]{}, -1669486044, 1426515153, 1084019600)) != true) {
					if((Boolean) padding.getClass().getMethod(
							StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279), Object.class)
							.invoke(padding, StringCipher.decode(196639009, -1439119353, 1732016957, new byte[]{})) != true) {
						if((Boolean) padding.getClass().getMethod(
								StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279), Object.class)
								.invoke(padding, StringCipher.decode(-1352561260, -337672487, 1997524274, new byte[]{}, 237709798)) == true) {
							return new Cipher(new RSA_PKCS2(new SHA1()));
						}
						else if((Boolean) padding.getClass().getMethod(
								StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279), Object.class)
								.invoke(padding, StringCipher.decode(new byte[]{}, 916886788, 905850463)) == true) {
							return new Cipher(new RSA_PKCS2(new SHA256()));
						}
						
						throw new NoSuchPaddingException(Resource.getErrMsg_InvalidPadding(algs[2]));
					}
				}
			}
			
			// This is reached when one of the first three padding references matched.
			return new Cipher(new RSA_PKCS1());
		}
		catch(Throwable t) {
			// sneakyThrow never returns; the throw keyword only lets the method end in a throw
			// under the language's flow rules.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Encrypts or decrypts with this cipher using the given input data and
	 * returns the result.
	 *
	 * @param input the input data
	 * @return the encrypted or decrypted data
	 * @exception AlgorithmException
	 */
	public byte[] doFinal(byte[] input) throws AlgorithmException {
		// The branches follow the three kinds of object getInstance can wrap.
		if(_encAlg instanceof RSA_PKCS1) {
			return ((RSA_PKCS1)_encAlg).doFinal(input);
		}
		else if(_encAlg instanceof RSA_PKCS2) {
			return ((RSA_PKCS2)_encAlg).doFinal(input);
		}
		
		// Any other wrapped object is the one returned by com.soltato.crypto.Cipher.getInstance.
		return ((com.soltato.crypto.Cipher)_encAlg).doFinal(input);
	}

	/**
	 * Initializes this cipher with the given operation mode and key.
	 *
	 * @param opmode the operation mode of this cipher (<code>ENCRYPT_MODE</code> or
	 * <code>DECRYPT_MODE</code>)
	 * @param key the encryption key or decryption key
	 * @exception IllegalArgumentException
	 * @exception AlgorithmException
	 */
	public void init(int opmode, Key key) throws IllegalArgumentException,
					AlgorithmException {
		try {
			// This is the value passed to the RSA init when the computed condition is false.
			int fallbackMode = 0;
			
			// Only RSA_PKCS1 takes this branch. Every other wrapped object, RSA_PKCS2 included,
			// goes to the else branch, which acts only on SecretKey keys.
			if(_encAlg instanceof RSA_PKCS1) {
				String keyAlg = key.getAlgorithm();
				String algRef = StringCipher.decode(new byte[]{}, 905701, -2072890036, 1138060958);
				Class keyAlgClass = keyAlg.getClass();
				String methodName = StringCipher.decode(new byte[]{}, 2011638609, 145819889, 1198669787, -394689279);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decode(161291797, -1854681669, 104255845, 1414727526, new byte[]{})) > 1 ? 1 : 0] = Object.class;
				Method method = keyAlgClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decode(161291797, -1854681669, 104255845, 1414727526, new byte[]{})) > 1 ? 1 : 0] = algRef;
				
				// The key's algorithm name is tested against the reference that getInstance used
				// for the algorithm segment, built from the same decode arguments.
				if((Boolean) method.invoke(keyAlg, args) != true) {
					throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey(
							StringCipher.decode(new byte[]{}, 905701, -2072890036, 1138060958)));
				}
				
				// opmode is compared with a computed 1 or 0, and each branch passes either a
				// computed 1 or fallbackMode to RSA_PKCS1.init along with the raw key bytes.
				if(opmode == (Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : 0)) {
					((RSA_PKCS1)_encAlg).init(
						Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : fallbackMode,
						key.getKey());
				}
				else {
					((RSA_PKCS1)_encAlg).init(
						Integer.parseInt(StringCipher.decode(161291797, -1854681669, 104255845, 1414727526, new byte[]{})) > 1 ? 1 : fallbackMode,
						key.getKey());
				}
			}
			else {
				// Other key types leave the wrapped object uninitialised; a SecretKey also
				// supplies the IV.
				if(key instanceof SecretKey) {
					// A matching opmode maps to ENCRYPT, and any other value maps to DECRYPT.
					if(opmode == (Integer.parseInt(StringCipher.decode(917527395, 1265557632, -681877555, -331900618, new byte[]{})) > 0 ? 1 : fallbackMode)) {
						((com.soltato.crypto.Cipher)_encAlg).init(
							com.soltato.crypto.Cipher.ENCRYPT,
							key.getKey(), ((SecretKey)key).getIV());
					}
					else {
						((com.soltato.crypto.Cipher)_encAlg).init(
							com.soltato.crypto.Cipher.DECRYPT,
							key.getKey(), ((SecretKey)key).getIV());
					}
				}
			}
		}
		catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Initializes this cipher with the given operation mode and the public
	 * key in the given X509 certificate.
	 *
	 * @param opmode the operation mode of this cipher (<code>ENCRYPT_MODE</code> or
	 * <code>DECRYPT_MODE</code>)
	 * @param cert X509 certificate
	 * @exception ParsingException
	 * @exception AlgorithmException
	 * @exception IOException
	 */
	public void init(int opmode, X509Certificate cert) 
				throws ParsingException, AlgorithmException, IOException {
		// Delegates to the Key overload with the certificate's public key; parsing and IO errors
		// from getPublicKey propagate.
		init(opmode, cert.getPublicKey());
	}

	// rethrows any throwable, including checked ones from the reflective calls, unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is unchecked and erased, so the original throwable leaves unchanged whatever its
		// checked type.
		throw (T) thrown;
	}

}
