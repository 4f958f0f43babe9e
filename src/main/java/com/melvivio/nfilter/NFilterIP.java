package com.melvivio.nfilter;

import android.app.Activity;

import com.melvivio.NSafer;
import com.melvivio.nfilter.util.NFAsyncTask;
import com.melvivio.nfilter.util.NFilterLOG;

/**
 * The keypad's key exchange and key-stroke protection: an EC key pair of its own, the server's public
 * key (given, or read from the server's XML), the shared key derived from both, and the permutations,
 * pads and random digits drawn from it.
 */
public class NFilterIP {
	private final NSafer nSafer = new NSafer();
	private byte[][] keypair;
	private byte[] serverPublicKey;

	public NFilterIP(Activity activity) {
	}

	/** Reads the server's public key from the XML at the URL, then makes the key pair. */
	public boolean ECDHProtocol(String xmlURL) {
		String key;
		try {
			key = new NFAsyncTask().execute(xmlURL).get();
		} catch (Exception e) {
			NFilterLOG.i("NFilterIP", "ECDHProtocol exception >> " + e);
			return false;
		}
		if (key == null || key.equals("")) {
			return false;
		}
		setServerPublicKey(key);
		ECDHProtocol();
		return keypair != null;
	}

	public void ECDHProtocol() {
		keypair = nSafer.GenerateKeypair();
	}

	/** The server's public key, Base64 of its X.509 form. */
	public void setServerPublicKey(String key) {
		serverPublicKey = nSafer.Base64Decode(key);
	}

	/** Derives the shared key (and the seeds) from the server's key and this pad's private key. */
	public void Rensponder() {
		if (keypair == null) {
			ECDHProtocol();
		}
		// without a server key the pad agrees with its own public key, so input still runs
		byte[] peer = serverPublicKey != null && serverPublicKey.length > 0 ? serverPublicKey : keypair[0];
		nSafer.NF_DeriveZ(peer, keypair[1]);
	}

	public String GetPublicKey() {
		return nSafer.Base64Encode(keypair[0]);
	}

	public String encrypt(byte[] data) {
		return nSafer.Base64Encode(nSafer.encrypt(data));
	}

	public byte[] GenPermutation(int numObject) {
		return nSafer.getSecureKey() == null ? null : nSafer.GenPermutation(numObject);
	}

	public byte[] GenPermutationChar(int numObject) {
		return nSafer.getSecureKey() == null ? null : nSafer.GenPermutationChar(numObject);
	}

	public byte[] GenPadString(int numObject, int maxPadSize) {
		return nSafer.GenPadString(numObject, maxPadSize);
	}

	/** Random digits 0..9. */
	public int[] GenRandFromSeed(int num) {
		byte[] b = nSafer.GenRandFromSeed(num);
		int[] digits = new int[b.length];
		for (int i = 0; i < b.length; i++) {
			digits[i] = (b[i] & 0xff) % 10;
		}
		return digits;
	}

	public byte[] GenRandFromSeedChar(int num) {
		return nSafer.GenRandFromSeed(num);
	}

	public byte[] GenKeyGapString(int numObject, int numGap) {
		return nSafer.GenKeyGapString(numObject, numGap);
	}

	/** Called by the pads' delete key: encrypt takes the whole input each time, so no key stroke is kept here. */
	public void remove() {
	}
}
