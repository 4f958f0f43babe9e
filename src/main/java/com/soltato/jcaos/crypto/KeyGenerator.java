/*
 * Maps a supported algorithm name to fixed key and IV byte lengths when the generator is
 * constructed. Each generate call then builds a new SecretKey from fresh Random.generate output of
 * those lengths.
 */
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * Key Generator class.<br><br>
 *
 */
public class KeyGenerator {
	/**
	 * This default is replaced only after the constructor accepts a name.
	 */
	String _algorithm = StringCipher.decode(new byte[0], -426709563, -2010765191, -1932257672);
	int _keyLen = 0;
	int _ivLen = 0;
	
	/**
	 * Names are matched exactly with equals, so case or spacing differences are rejected.
	 */
	KeyGenerator(String algorithm) throws NoSuchAlgorithmException {
		if(algorithm.equals(StringCipher.decode(-849705068, -920124186, -1033502614, -1167576502, new byte[]{})) ||
			algorithm.equals(StringCipher.decode(-11148085, -560404485, 669460706, new byte[]{}))) {
			_keyLen = 16;
			_ivLen  = 16;
		}
		else if(algorithm.equals(StringCipher.decode(-114683413, new byte[]{}, 1543582416, 279960595, -130685340))) {
			_keyLen = 24;
			_ivLen  = 16;
		}
		else if(algorithm.equals(StringCipher.decode(-924991588, 505377700, -955664449, 1308718940, new byte[]{}))) {
			_keyLen = 32;
			_ivLen  = 16;
		}
		else if(algorithm.equals(StringCipher.decode(1441914568, 1334474969, -905191619, new byte[]{}))) {
			_keyLen = 24;
			_ivLen = 8;
		}
		else if(algorithm.equals(StringCipher.decode(-1201122820, 1270172791, 877077537, new byte[]{}, 769683005))) {
			_keyLen = 5;
			_ivLen = 8;
		}
		else if(algorithm.equals(StringCipher.decode(-1499986211, new byte[]{}, -1142037042))) {
			// For this name the IV length stays 0.
			_keyLen = 16;
		}
		else {
			// Any unrecognised name fails here, before _algorithm is assigned.
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(algorithm));
		}
		
		_algorithm = algorithm;
	}

	/**
	 * Generates a KeyGenerator object.
	 *
	 * @param algorithm the name of the encryption algorithm
	 * @return KeyGenerator
	 * @exception NoSuchAlgorithmException
	 */
	public static KeyGenerator getInstance(String algorithm)
						throws NoSuchAlgorithmException {
		return new KeyGenerator(algorithm);
	}

	/**
	 * Generates a symmetric key.
	 *
	 * @return SecretKey
	 */
	public SecretKey generate() {
		// The key and IV lengths come from the constructor, for example 24 and 8.
		return new SecretKey(_algorithm,
						Random.generate(_keyLen), Random.generate(_ivLen));
	}

}
