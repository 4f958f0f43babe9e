/*
 * Wraps a SubjectPublicKeyInfo and reads everything from it: the algorithm name and parameters
 * from its identifier, and the key bytes from its subject public key bit string. An instance is
 * created either from an RSA public key spec, which builds the structure, or from DER bytes parsed
 * by getInstance. getKeyLen matches the algorithm name to decide whether the size comes from the
 * RSA key bytes or from the KCDSA parameters.
 */
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.crypto.KCDSAParameters;
import com.soltato.jcaos.asn1.crypto.RSAPublicKey;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class PublicKey implements Key{
	/**
	 * The only state. A KeySpec other than RSAPublicKeySpec leaves it null, after which every
	 * method that reads it throws NullPointerException.
	 */
	SubjectPublicKeyInfo _pubKeyInfo;
	
	public PublicKey(KeySpec keySpec){
		if(keySpec instanceof RSAPublicKeySpec){
			RSAPublicKeySpec k = (RSAPublicKeySpec)keySpec;
			// The identifier is built from a name alone, with no parameters. getKeyLen's RSA test
			// uses the same StringCipher call and arguments.
			AlgorithmIdentifier algId = AlgorithmIdentifier.getInstance(StringCipher.decryptBytes3(1837078824, 1138191601, new byte[] {}));
			// Only the modulus and public exponent go into the key structure.
			RSAPublicKey pkcs1Key = new RSAPublicKey(k.getModulus(), k.getPublicExponent());
			_pubKeyInfo = new SubjectPublicKeyInfo(algId, pkcs1Key);
		}
	}
	
	PublicKey(byte[] encoded) throws IOException{
		// Any IOException raised while reading malformed bytes propagates.
		_pubKeyInfo = SubjectPublicKeyInfo.getInstance(new ASN1InputStream(encoded).readObject());
	}
	
	public static PublicKey getInstance(byte[] encoded) throws IOException{
		return new PublicKey(encoded);
	}
	
	@Override
	public String getAlgorithm(){
		return _pubKeyInfo.getAlgorithm().getString();
	}
	
	public byte[] getEncoded() throws IOException{
		// Delegates entirely to the wrapped structure, so the encoding reflects only that
		// structure.
		return _pubKeyInfo.getEncoded();
	}
	
	@Override
	public byte[] getKey(){
		// Returns the bit string's bytes. For RSA these are the encoded RSAPublicKey that
		// getKeyLen parses.
		return _pubKeyInfo.getSubjectPublicKey().getBytes();
	}
	
	/**
	 * Follows the same selection as the private key. The first matching name decides where getBit
	 * is read from, an unknown name gives 0 or 1 depending on the parsed text, and any throwable
	 * passes unchanged through rethrow.
	 */
	public int getKeyLen() throws IOException{
		try{
			// Compares the algorithm name through a reflective call
			String algorithm = this.getAlgorithm();
			String rsaAlgorithm = StringCipher.decryptBytes3(1837078824, 1138191601, new byte[] {});
			Class algorithmClass = algorithm.getClass();
			String methodName = StringCipher.decryptBytes3(812457449, -135370652, new byte[] {});
			int fallback = 1;
			// The array has length 1 only if the parsed text is positive, and the next line stores
			// at index 0 unless that text exceeds 1. Other values make the store throw.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptInnerBytes(-1462300911, -2042023478, 269811858, new byte[] {-2},
					-859505536)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {-24}, -663930692, 938655217, 832711450, 1889929890)) > 1 ? 1 : 0] = Object.class;
			Method method = algorithmClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptInnerBytes(-1462300911, -2042023478, 269811858, new byte[] {-2},
					-859505536)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {-24}, -663930692, 938655217, 832711450, 1889929890)) > 1 ? 1 : 0] = rsaAlgorithm;
			if((Boolean) method.invoke(algorithm, args)){
				RSAPublicKey rsa = RSAPublicKey.getInstance(new ASN1InputStream(this.getKey()).readObject());
				return rsa.getBit();
			}
			
			String algorithm1 = this.getAlgorithm();
			String kcdsaAlgorithm = StringCipher.decryptBytes3(1347928279, 2001386759, new byte[] {});
			Class algorithmClass1 = algorithm1.getClass();
			String methodName1 = StringCipher.decryptBytes3(812457449, -135370652, new byte[] {});
			Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptInnerBytes(-1462300911, -2042023478, 269811858, new byte[] {-2},
					-859505536)) > 0 ? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {-24}, -663930692, 938655217, 832711450, 1889929890)) > 1 ? 1 : 0] = Object.class;
			Method method1 = algorithmClass1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptInnerBytes(-1462300911, -2042023478, 269811858, new byte[] {-2},
					-859505536)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {-24}, -663930692, 938655217, 832711450, 1889929890)) > 1 ? 1 : 0] = kcdsaAlgorithm;
			if((Boolean) method1.invoke(algorithm1, args1)){
				// Unlike the private key, this passes the DER-encoded parameter bytes from
				// getParameters, which are null when the identifier has no parameters.
				KCDSAParameters kcdsa = KCDSAParameters.getInstance(this.getParameters());
				return kcdsa.getBit();
			}
			
			return Integer.parseInt(StringCipher.decryptLeadingBytes(new byte[] {-24}, -663930692, 938655217, 832711450, 1889929890)) <= 1 ? 0
					: fallback;
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
	
	public byte[] getParameters(){
		// Encodes the parameters afresh on each call. Missing parameters give null, not an empty
		// array.
		if(_pubKeyInfo.getAlgorithm().getParameters()==null){
			return null;
		}else{
			return _pubKeyInfo.getAlgorithm().getParameters().getDERObject().getDEREncoded();
		}
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		// Throws the argument unchanged; the cast to T is unchecked, and callers infer T as
		// RuntimeException.
		throw (T) thrown;
	}
}
