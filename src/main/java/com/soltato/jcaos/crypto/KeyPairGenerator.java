/*
 * Generates RSA key pairs with public exponent 65537. Both primes are drawn as probable primes of
 * about half the key size and redrawn until each minus one is coprime to E and their product has
 * exactly _keysize bits. The private exponent and CRT values are then derived. initialize sets the
 * size and random source used by the next generateKeyPair.
 */
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;
import java.math.BigInteger;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * KeyPair generator.<br><br>
 *
 */
public class KeyPairGenerator {
	String _algorithm;
	byte[] _keyId;
	/**
	 * This is the modulus length in bits used until initialize changes it.
	 */
	int _keysize = 2048;
	/**
	 * When this is null, generateKeyPair creates a SecureRandom on first use.
	 */
	java.util.Random _secureRandom;
	static final BigInteger E = BigInteger.valueOf(65537);
	static final BigInteger ONE = BigInteger.valueOf(1);
	
	KeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
		setAlgorithm(algorithm);
	}
	
	/**
	 * Generates a KeyPairGenerator object.
	 *
	 * @param algorithm the name of the algorithm
	 * @return the new KeyPairGenerator object
	 * @exception NoSuchAlgorithmException
	 */
	public static KeyPairGenerator getInstance(String algorithm)throws NoSuchAlgorithmException {
		return new KeyPairGenerator(algorithm);
	}

	/**
	 * Generates a pair of keys.
	 *
	 * @return the new KeyPair
	 * @exception IOException
	 */
	public KeyPair generateKeyPair() throws IOException {
		BigInteger n, p, q, d;
		
		// The bits are split as evenly as possible: 2048 gives 1024 and 1024, and 2049 gives 1024
		// and 1025.
		int size1 = _keysize/2;
		int size2 = _keysize - size1;

		if(_secureRandom == null) {
			_secureRandom = new java.security.SecureRandom();
		}

		while(true) {
			p = BigInteger.probablePrime(size1, _secureRandom);
			// gcd(E, p-1) = 1 is required so that E is invertible modulo (p-1)(q-1) below.
			if(E.gcd(p.subtract(ONE)).equals(ONE)) {
				break;
			}
		}
		
		while(true) {
			while(true) {
				q = BigInteger.probablePrime(size2, _secureRandom);

				if(E.gcd(q.subtract(ONE)).equals(ONE)) {
					break;
				}
			}
			
			n = p.multiply(q);
			
			// Two primes of k and m bits multiply to k+m-1 or k+m bits, so a short product redraws
			// q.
			if(n.bitLength() == _keysize) {
				break;
			}
			else {
				// Keeping the larger prime as p raises the chance that the next product reaches
				// full length.
				p = p.max(q);
			}
		}

		BigInteger f = null;
		
		// The primes are ordered so that p >= q, which the CRT coefficient q.modInverse(p) below
		// relies on.
		if(p.compareTo(q) < 0) {
			f = p;
			p = q;
			q = f;
		}

		f = p.subtract(ONE).multiply(q.subtract(ONE));
		// Both gcd checks give gcd(E, f) = 1, so modInverse finds d with E*d ≡ 1 (mod f).
		d = E.modInverse(f);
		
		return new KeyPair(
			new PublicKey(new RSAPublicKeySpec(n, E)),
			new PrivateKey(new RSAPrivateKeySpec(n, E, d, p, q, 
					d.mod(p.subtract(BigInteger.ONE)),
					d.mod(q.subtract(BigInteger.ONE)),
					q.modInverse(p))));
	}
	
	public byte[] getKeyId() {
		return _keyId;
	}

	public void initialize(int keySize) {
		_keysize = keySize;
	}

	/**
	 * Passing null for random makes the next generateKeyPair create a SecureRandom.
	 */
	public void initialize(int keySize, java.util.Random random) {
		_keysize = keySize;
		_secureRandom = random;
	}
	
	void setAlgorithm(String algorithm)
						throws NoSuchAlgorithmException {
		// Exactly one decoded name is accepted, compared with equals.
		if(algorithm.equals(StringCipher.decode(1965453555, 1751225680, new byte[]{})) != true) {
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(algorithm));
		}
		
		_algorithm = algorithm;
	}

}
