/*
 * Holds a private key as an algorithm name, optional algorithm parameters, raw key bytes and an
 * optional random value, and converts between that form and a DER-encoded PrivateKeyInfo. The
 * byte-array constructor, reached through getInstance, parses an encoding into these fields.
 * getEncoded rebuilds an encoding from them, so parsing and then re-encoding keeps only the
 * algorithm, parameters, key and random attribute. getKeyLen chooses where to read the key size
 * from by matching the algorithm name, and toString includes that size when it can be computed.
 */
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.crypto.KCDSAParameters;
import com.soltato.jcaos.asn1.crypto.RSAPrivateKey;
import com.soltato.jcaos.asn1.pkcs8.Attributes;
import com.soltato.jcaos.asn1.pkcs8.PrivateKeyInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class PrivateKey implements Key {
	/**
	 * Algorithm name. The parser sets it from the identifier; the KeySpec constructor leaves it
	 * null when the spec is not an RSAPrivateKeySpec.
	 */
	String _algorithm;
	/**
	 * Algorithm parameters: DERNull for keys built from an RSA spec, and null when a parsed
	 * identifier carried none. getParameters, getEncoded and getKeyLen all read it.
	 */
	DEREncodable _params;
	/**
	 * Contents of the private key octet string, which is the inner key structure rather than the
	 * outer PrivateKeyInfo.
	 */
	byte[] _key;
	/**
	 * Optional random value stored as a bit-string attribute. When it is null, getEncoded writes
	 * no attribute set at all.
	 */
	byte[] _random;
	
	/**
	 * Only RSAPrivateKeySpec is handled; any other spec leaves every field null.
	 */
	public PrivateKey(KeySpec keySpec) throws IOException{
		if(keySpec instanceof RSAPrivateKeySpec){
			RSAPrivateKeySpec k = (RSAPrivateKeySpec)keySpec;
			// The first argument is the version, fixed at 0. The rest are taken from the spec in
			// this order: modulus, public and private exponents, both primes, both CRT exponents,
			// then the coefficient.
			RSAPrivateKey pkcs1 = new RSAPrivateKey(
					0, k.getModulus(), k.getPublicExponent(),
					k.getPrivateExponent(), k.getPrime1(), k.getPrime2(),
					k.getExponent1(), k.getExponent2(), k.getCoefficient());
			// Uses the same StringCipher call and arguments as rsaAlgorithm in getKeyLen, so a key
			// built here passes that method's first test whenever the call yields equal strings.
			_algorithm = StringCipher.decryptBytes4(new byte[] {}, -1314825135, -450995689, -1532854561);
			_params = new DERNull();
			// _key holds the DER encoding of the RSAPrivateKey structure, which getKeyLen parses
			// back to read the size.
			_key = pkcs1.getDEREncoded();
		}
	}
	
	/**
	 * Package-private; outside callers use getInstance. Any IOException raised while reading
	 * malformed bytes propagates to the caller.
	 */
	PrivateKey(byte[] encoded) throws IOException{
		PrivateKeyInfo info = PrivateKeyInfo.getInstance(new ASN1InputStream(encoded).readObject());
		
		/* Algorithm */
		
		_algorithm = info.getPrivateKeyAlgorithm().getString();
		
		/* Private Key */
		
		_key = info.getPrivateKey().getOctets();
		
		/* Parameters */
		
		if(info.getPrivateKeyAlgorithm().getParameters() != null){
			// When the identifier has no parameters, _params stays null, so getParameters returns
			// null and getEncoded passes null to the identifier.
			_params = info.getPrivateKeyAlgorithm().getParameters();
		}
		
		/* Random Number for VID */
		
		Attributes attrs = info.getAttributes();
		
		// Attributes are optional, and only the RandomNum entry is kept, so any other attribute is
		// lost when the key is re-encoded.
		if(attrs != null){
			Attribute randomNum = attrs.get(Attributes.RandomNum);
			
			if(randomNum != null){
				// Only the first value of the attribute is read, and it is interpreted as a bit
				// string.
				_random = DERBitString.getInstance((randomNum.getAttrValues().get(0))).getBytes();
			}
		}
	}
	
	/**
	 * Public entry point for parsing a DER-encoded key; each call returns a new object.
	 */
	public static PrivateKey getInstance(byte[] encoded) throws IOException{
		return new PrivateKey(encoded);
	}
	
	@Override
	public String getAlgorithm(){
		return _algorithm;
	}
	
	/**
	 * Builds the encoding from the current fields instead of returning the parsed bytes, so a
	 * value set through setRandomForVID appears in the output.
	 */
	public byte[] getEncoded() throws IOException{
		AlgorithmIdentifier privateKeyAlgId = AlgorithmIdentifier.getInstance(_algorithm, _params);
		PrivateKeyInfo info;
		Attributes attrs = null;
		
		// With no random value, attrs stays null and PrivateKeyInfo receives no attribute set.
		if(_random != null){
			attrs = new Attributes();
			
			ASN1EncodableVector randAttr = new ASN1EncodableVector();
			DERBitString randomNum = new DERBitString(_random);
			randAttr.add(randomNum);
			
			// The attribute type comes from a StringCipher call, not from Attributes.RandomNum,
			// which is the constant the parser looks up. Its single value is the random bytes as a
			// bit string.
			attrs.add(new Attribute(StringCipher.decryptBytes1(new byte[] {}, 1686458204, -1884226150), randAttr));
		}
		
		info = new PrivateKeyInfo(privateKeyAlgId, _key, attrs);
		
		return info.getDEREncoded();
	}
	
	@Override
	public byte[] getKey(){
		return _key;
	}
	
	/**
	 * Returns a size in bits. For the first algorithm name it reads the RSA structure in _key, and
	 * for the second it reads the KCDSA parameters in _params. Any throwable, including an
	 * InvocationTargetException from reflection that wraps an error in the called method, leaves
	 * unchanged through rethrow.
	 */
	public int getKeyLen() throws IOException{
		try{
			// Compares the algorithm name through a reflective call
			String algorithm = this.getAlgorithm();
			String rsaAlgorithm = StringCipher.decryptBytes4(new byte[] {}, -1314825135, -450995689, -1532854561);
			Class algorithmClass = algorithm.getClass();
			String methodName = StringCipher.decryptBytes4(new byte[] {}, -855380115, 1276424857, 106626933);
			int fallback = 1;
			// The array has length 1 only when the parsed text is positive, and the next line
			// stores at index 0 unless that text exceeds 1. Any other combination makes the store
			// throw ArrayIndexOutOfBoundsException, which rethrow then passes on.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = Object.class;
			// Looks up a public one-argument method that takes Object on the String class of the
			// algorithm name. Its result is unboxed as a Boolean below.
			Method method = algorithmClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = rsaAlgorithm;
			if((Boolean) method.invoke(algorithm, args)){
				// _key holds the RSAPrivateKey DER, so parsing it gives the structure whose getBit
				// supplies the size.
				RSAPrivateKey rsa = RSAPrivateKey.getInstance(new ASN1InputStream(_key).readObject());
				return rsa.getBit();
			}
			
			String algorithm1 = this.getAlgorithm();
			String kcdsaAlgorithm = StringCipher.decryptBytes4(new byte[] {}, 1181022493, 778420214, -645943220);
			Class algorithmClass1 = algorithm1.getClass();
			String methodName1 = StringCipher.decryptBytes4(new byte[] {}, -855380115, 1276424857, 106626933);
			Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = Object.class;
			Method method1 = algorithmClass1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = kcdsaAlgorithm;
			if((Boolean) method1.invoke(algorithm1, args1)){
				// In this branch the size comes from the stored parameters object, not from the
				// key bytes.
				KCDSAParameters kcdsa = KCDSAParameters.getInstance(_params);
				return kcdsa.getBit();
			}
			
			// Reached when neither name matched: the result is 0 when the parsed text is at most
			// 1, and otherwise fallback, which is 1.
			return Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) <= 1 ? 0 : fallback;
		}catch(Throwable thrown){
			// rethrow declares no checked exception, so checked throwables pass through unwrapped.
			// rethrow never returns; the throw keyword only means no return statement is needed
			// after it.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Encodes the parameters afresh on each call, or returns null when there are none.
	 */
	public byte[] getParameters(){
		if(_params == null){
			return null;
		}else{
			return _params.getDERObject().getDEREncoded();
		}
	}
	
	public byte[] getRandomForVID(){
		return _random;
	}
	
	/**
	 * Stores the array reference. A later getEncoded writes it as the random attribute, and
	 * passing null removes that attribute.
	 */
	public void setRandomForVID(byte[] r){
		_random = r;
	}
	
	@Override
	public String toString(){
		try{
			StringBuffer buf = new StringBuffer();
			String prefix = StringCipher.decryptBytes3(-1816077727, -1791651243, new byte[] {});
			Class bufClass = buf.getClass();
			String methodName = StringCipher.decryptBytes1(new byte[] {}, 1798953813, 1986179505);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = String.class;
			Method method = bufClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = prefix;
			method.invoke(buf, args);
			
			// The algorithm text is built in a separate buffer and turned into a String before it
			// is added to buf.
			StringBuffer algBuf = new StringBuffer();
			String algorithm = _algorithm;
			Class algBufClass = algBuf.getClass();
			String methodName1 = StringCipher.decryptBytes1(new byte[] {}, 1798953813, 1986179505);
			Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = String.class;
			Method method1 = algBufClass.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = algorithm;
			StringBuffer algBuf1 = (StringBuffer) method1.invoke(algBuf, args1);
			String suffix = StringCipher.decryptBytes2(-72045152, new byte[] {}, -2038343702);
			Class algBufClass1 = algBuf1.getClass();
			String methodName2 = StringCipher.decryptBytes1(new byte[] {}, 1798953813, 1986179505);
			Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(1174706336, new byte[] {68}, 700896287, 1711903587)) > 0
					? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 222325031, -1978346517)) > 1 ? 1 : 0] = String.class;
			// suffix is passed directly; invoke's varargs parameter wraps it into the one-element
			// argument array.
			StringBuffer algBuf2 = (StringBuffer) algBufClass1.getMethod(methodName2, paramTypes2).invoke(algBuf1, suffix);
			// Calls a no-argument method of the buffer that returns its text as a String.
			String algorithmText = (String) algBuf2.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[] {}, -5024392, -310736456, 1602326826))
					.invoke(algBuf2);
			buf.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 1798953813, 1986179505), String.class)
					.invoke(buf, algorithmText);
			
			try{
				// The key-length text is assembled in a temporary buffer first, so if getKeyLen
				// throws, nothing partial has been appended to buf.
				buf.append(new StringBuffer().append(StringCipher.decryptBytes2(-905312704, new byte[] {}, 308299065)).append(this.getKeyLen()).append(StringCipher.decryptBytes4(new byte[] {}, 824671352, 1785671367, 373181076)).toString());
			}catch(Exception e){
				// On failure the text is returned without the key length. Only Exception is caught
				// here, so an Error still reaches the outer handler.
				return (String) buf.getClass()
						.getMethod(StringCipher.decryptBytes4(new byte[] {}, -5024392, -310736456, 1602326826))
						.invoke(buf);
			}
			
			return (String) buf.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[] {}, -5024392, -310736456, 1602326826))
					.invoke(buf);
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		// The cast to T is unchecked and does nothing at run time, so the original throwable is
		// thrown as it is. Callers infer T as RuntimeException and need no throws clause.
		throw (T) thrown;
	}
}
