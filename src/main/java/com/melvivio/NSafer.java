/*
 * Wraps a native crypto bridge that provides key agreement, signing, encryption, Base64 and a
 * seeded generator for permutations, pad strings and gap strings. DeriveKey, NF_DeriveZ or setSeed
 * store the shared key in securekey. The seed-based calls then read seed, a copy of that key, and
 * hseed, a signature over the seed, so one of those three must run first. IncrSeed, GenPadString
 * and GenKeyGapString change that shared state, so each call alters what later calls produce.
 */
package com.melvivio;

import android.util.Log;

public class NSafer {
	final public  int FATAL = 50000;
	final public  int ERROR = 40000;
	final public  int WARN  = 30000;
	final public  int INFO  = 20000;
	final public  int DEBUG = 10000;
	
	/**
	 * LOG drops any message below this threshold; the INFO default hides DEBUG output.
	 */
	private int LEVEL = INFO;
	private NSaferJNI nsaferJNI = null;
	private byte[] seed = null;
	private byte[] hseed = null;
	private byte[] securekey;
	private byte[] nf_passwd;


	public NSafer() {
		nsaferJNI = new NSaferJNI();
		String passwd = "0123456789abcdef";
		nf_passwd = passwd.getBytes();
	}

	public byte[][] GenerateKeypair() {
		byte[][] ecckeypair = nsaferJNI.N_GenerateKeypair(5, 2);
		
		// A failed native call is reported to the caller as null rather than as a half-filled
		// pair.
		if(ecckeypair[0] == null || ecckeypair[1] == null) {
			LOG(ERROR,"fail to N_GenerateKeypair - Status code: " + nsaferJNI.N_GetStatusCode());
			ecckeypair = null;
		}
		
		return ecckeypair;
	}

	public void DeriveKey(byte[] publickey, byte[] privatekey) {
		// Stored as securekey, which the one-argument encrypt and decrypt and GenPermutation read;
		// on failure it becomes null.
		securekey = nsaferJNI.N_DeriveKey(5, 2, publickey, privatekey);
		if(securekey == null) {
			LOG(ERROR,"fail to N_DeriveKey - Status code: " + nsaferJNI.N_GetStatusCode());
		}
	}

	public byte[] Sign(byte[] password, byte[] data) {
		byte[] signature = nsaferJNI.N_Sign(7, password, data);
		if(signature == null) {
			LOG(ERROR,"fail to N_Sign - Status code: " + nsaferJNI.N_GetStatusCode());
		}

		return signature;
	}

	public int Verify(byte[] password, byte[] publickey, byte[] signature) {
		int ret = nsaferJNI.N_Verify(7, password, publickey, signature);
		LOG(DEBUG,"Server's publickey authentication result:"	+ ret);

		return ret;
	}

	public byte[] encrypt(byte[] securekey, byte[] srcdata) {
		byte [] encdata = nsaferJNI.N_Encrypt(5, securekey, srcdata);
		return encdata;
	}

	public byte[] encrypt(byte[] srcdata) {
		return encrypt(securekey, srcdata);
	}

	public byte[] decrypt(byte[] securekey, byte[] encdata) {
		byte [] decdata = nsaferJNI.N_Decrypt(5, securekey, encdata);
		return decdata;
	}

	public byte[] decrypt(byte[] encdata) {
		return decrypt(securekey, encdata);
	}

	public byte[] getSecureKey() {
		return securekey;
	}

	public byte[] Base64Decode(String StrData) {
		return nsaferJNI.N_Base64Decode(StrData);
	}

	public String Base64Encode(byte[] ByteData) {
		return nsaferJNI.N_Base64Encode(ByteData);
	}
	
	public void FHexDump(byte[] Data, String DispStr, String FilePath) {
		nsaferJNI.N_FHexDump(Data, DispStr, FilePath);
	}

	public void LOG(int level, String s){
		// Each constant maps one step down in Android priority: DEBUG to verbose, INFO to debug,
		// WARN to info, ERROR to warn, FATAL to error. A level other than these five passes the
		// check but matches no case, so nothing is written. Example: after setLogLevel(30000),
		// DEBUG and INFO calls are skipped.
		if(level >= LEVEL) {
			switch(level) {
				case DEBUG:
					Log.v("NFilter", s);
					break;
				case INFO:
					Log.d("NFilter", s);
					break;
				case WARN:
					Log.i("NFilter", s);
					break;
				case ERROR:
					Log.w("NFilter", s);
					break;
				case FATAL:
					Log.e("NFilter", s);
					break;
			}
		}
	}

	public void setLogLevel(int level) {
		this.LEVEL = level;
	}

	/*
	 ***********************************************************************
	 *             NFilter Seed Management Functions                    *
	 ***********************************************************************
	 */
	public void NF_DeriveZ(byte[] publickey, byte[] privatekey) {
		// Cleared first so that a failed derivation leaves both null instead of keeping values
		// from an earlier key.
		seed = null;
		hseed = null;

		DeriveKey(publickey, privatekey);
		if(securekey == null) {
			return;
		}
		
		//key 값을 Seed 값으로 사용.
		seed = securekey.clone();
		hseed = Sign(nf_passwd, seed);
	}

	public byte[] GenPermutation(int numObject) {
		return nsaferJNI.N_GenPermutation(securekey, numObject);
	}

	public byte[] GenPermutationChar(int numObject) {
		// The current seed is signed again on every call, so an IncrSeed between two calls yields
		// a different permutation.
		hseed = Sign(nf_passwd, seed);
		return nsaferJNI.N_GenPermutation(hseed, numObject);
	}
	
	public byte[] GenRandFromSeed(int num) {
		return nsaferJNI.N_GenRandFromSeed(seed, num);
	}

	public byte[] GenPadString(int numObject, int maxPadSize) {
		// 17 % 7 selects seed[3], which is bumped before each pad string so repeated calls differ.
		IncrSeed(17);
		return nsaferJNI.N_GenPadString(seed, numObject, maxPadSize);
	}

	public byte[] GenKeyGapString(int numObject, int numGap) {

		// Chains from the previous hseed rather than from the seed, so each call advances hseed
		// and the next gap string differs.
		hseed = nsaferJNI.N_Sign(7, nf_passwd, hseed);
		byte[] ret = nsaferJNI.N_GenKeyGapString(hseed, numObject, numGap);
		
		if (ret == null)
        {
            LOG(ERROR,"N_GetStatusCode: " + nsaferJNI.N_GetStatusCode());
        }
		return ret;
	}

	public void IncrSeed(int num) {
		if(seed != null) {
			// Requires seed to be at least 7 bytes long, and num must be non-negative because a
			// negative remainder is an invalid index. Example: IncrSeed(10) increments seed[3],
			// and a byte at 127 wraps to -128.
			seed[num%7]++;
		}
	}

	public void DecrSeed(int num) {
		if(seed != null) {
			seed[num%7]--;
		}
	}

	public void setSeed(byte[] b) {
		// Stores the caller's array itself as securekey; b must not be null because it is cloned
		// next.
		securekey = b;
		//key 값을 Seed 값으로 사용.
		seed = securekey.clone();
		hseed = Sign(nf_passwd, seed);
	}
}
