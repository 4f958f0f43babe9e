package com.soltato.jcaos.crypto;

import com.soltato.crypto.AlgorithmException;
import com.soltato.crypto.Digest;
import com.soltato.crypto.HAS160;
import com.soltato.crypto.MD5;
import com.soltato.crypto.SHA1;
import com.soltato.crypto.SHA256;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * This class provides the functionality of a message digest
 * algorithm such as MD5 or SHA.
 */
public class MessageDigest {
	Digest _hashAlg = null;
	boolean _initialized = false;
	
	MessageDigest(String algorithm) throws NoSuchAlgorithmException {
		if(algorithm.equals(StringCipher.decode(-1980182821, -799338115, 90901890, 1897742960, new byte[]{}))) {
			_hashAlg = new SHA1();
		}
		else if(algorithm.equals(StringCipher.decode(-1384992002, 1535443279, new byte[]{}))) {
			_hashAlg = new SHA256();
		}
		else if(algorithm.equals(StringCipher.decode(88790307, -1524926328, new byte[]{}))) {
			_hashAlg = new MD5();
		}
		else if(algorithm.equals(StringCipher.decode(1681261147, -1446636917, new byte[]{}, 653466933, -1423742112))) {
			_hashAlg = new HAS160();
		}
		else {
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(algorithm));
		}
		
		_initialized = false;
	}
	
	/**
	 * Creates a MessageDigest object that implements the specified digest
	 * algorithm.
	 *
	 * @param algorithm name of the digest algorithm
	 * @return the MessageDigest object
	 * @exception NoSuchAlgorithmException
	 */
	public static MessageDigest getInstance(String algorithm) 
							throws NoSuchAlgorithmException {
		return new MessageDigest(algorithm);
	}
	
	/**
	 * Compares two digests for equality.
	 *
	 * @param digesta one of the digests to compare
	 * @param digestb the other digest to compare
	 * @return true if the digests are equal, false otherwise.
	 */
	public static boolean isEqual(byte[] digesta, byte[] digestb){
		if(digesta.length != digestb.length) {
			return Integer.parseInt(StringCipher.decode(-990331941, -835838413, 1465229066, new byte[]{113}, -280664446)) > 1;
		}
				
		for(int i = (Integer.parseInt(StringCipher.decode(-990331941, -835838413, 1465229066, new byte[]{113}, -280664446)) > 1 ? 1 : 0);
				i < digesta.length; i++) {
			if(digesta[i] != digestb[i]) {
				return Integer.parseInt(StringCipher.decode(-990331941, -835838413, 1465229066, new byte[]{113}, -280664446)) > 1;
			}
		}
		
		return Integer.parseInt(StringCipher.decode(506699450, new byte[]{-7}, 2010455535, 1486330499)) > 0;
	}
	
	/**
	 * Completes the hash computation by performing final operations such as 
	 * padding.
	 *
	 * @return output of message digest algorithm
	 * @exception AlgorithmException
	 */
	public byte[] digest() throws AlgorithmException {
		_initialized = Integer.parseInt(StringCipher.decode(-990331941, -835838413, 1465229066, new byte[]{113}, -280664446)) > 1;
		return _hashAlg.doFinal();
	}

	/**
	 * Updates the digest using the specified array of bytes, and then completes
	 * the digest computation.
	 *
	 * @param input the data to be digested
	 * @return a message digest value
	 * @exception AlgorithmException
	 */
	public byte[] digest(byte[] input) throws AlgorithmException {
		update(input);
		return digest();
	}
	
	/**
	 * returns string string of algorithm.
	 *
	 * @return string of algorithm
	 */
	public String getAlgorithm() {
		if(_hashAlg instanceof SHA1) {
			return StringCipher.decode(-1980182821, -799338115, 90901890, 1897742960, new byte[]{});
		}
		else if(_hashAlg instanceof SHA256) {
			return StringCipher.decode(-1384992002, 1535443279, new byte[]{});
		}
		else if(_hashAlg instanceof MD5) {
			return StringCipher.decode(88790307, -1524926328, new byte[]{});
		}
		else if(_hashAlg instanceof HAS160) {
			return StringCipher.decode(1681261147, -1446636917, new byte[]{}, 653466933, -1423742112);
		}

		return StringCipher.decode(new byte[0], -1818602217, -333290261, -736410756);
	}
	
	/**
	 * Updates the digest using the specified array of bytes.
	 *
	 * @param input input data
	 * @exception AlgorithmException
	 */
	public void update(byte[] input) throws AlgorithmException {
		if(_initialized != true) {
			_hashAlg.init();
			_initialized = Integer.parseInt(StringCipher.decode(506699450, new byte[]{-7}, 2010455535, 1486330499)) > 0;
		}
		
		_hashAlg.update(input);
	}

}
