package com.soltato.jcaos.crypto;

import com.soltato.crypto.AlgorithmException;
import com.soltato.crypto.HMAC;
import com.soltato.crypto.SHA1;
import com.soltato.crypto.SHA256;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * This class provides the functionality of a Message Authentication Code
 * (MAC) algorithm.
 */
public class Mac {
	String algName = StringCipher.decode(new byte[0], 1392793024, 1743237458, -1318740906);
	byte[] key = null;
	
	HMAC hmac = null;
	
	Mac(String algName) throws NoSuchAlgorithmException {
		if(algName.equals(StringCipher.decode(new byte[]{}, 1440588999, 1226995918))) {
			this.algName = algName;
			hmac = new HMAC(new SHA1());
		}
		else if(algName.equals(StringCipher.decode(-2117598523, new byte[]{}, 146745883))) {
			this.algName = algName;
			hmac = new HMAC(new SHA256());
		}
		else {
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(algName));
		}
	}

	/**
	 * Generates a <code>Mac<code> object that implements the specified
	 * algorithm.
	 *
	 * @param algName name of the algorithm.
	 * @return a new <code>Mac</code> object.
	 * @exception NoSuchAlgorithmException
	 */
	public static Mac getInstance(String algName) 
						throws NoSuchAlgorithmException {
		return new Mac(algName);
	}

	public byte[] doFinal() throws AlgorithmException {
		return hmac.doFinal();
	}


	/**
	 * Processes the given array of bytes and finishes the MAC operation.
	 *
	 * @param input data
	 * @return result MAC
	 * @exception AlgorithmException
	 */
	public byte[] doFinal(byte[] input) throws AlgorithmException {
		hmac.update(input);
		return hmac.doFinal();
	}

	/**
	 * Initializes the Mac object with the given secret key.
	 *
	 * @param key secret key
	 * @exception AlgorithmException
	 */
	public void init(byte[] key) throws AlgorithmException {
		hmac.init(key);
	}
	
	/**
	 * Continues a MAC operation using the input byte input array.
	 *
	 * @param input data
	 * @exception AlgorithmException
	 */
	public void update(byte[] input) throws AlgorithmException {
		hmac.update(input);
	}

}
