/*
 * Holds helpers for the GSPOP join flow: a fixed store code, a method that encrypts a string with
 * a fixed key and IV and returns Base64 text, and a static position-based XOR decoder.
 * GspopJoinActivity creates an instance and calls getAesEncode and getStoreCode only while
 * building its confirm-page query.
 */
package com.fenlera.svc.gspop;

import android.util.Base64;

import com.fenlera.component.TScrollView;
import com.fenlera.content.instance.PostpaidExternalJoinInstance;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Gspop 관련 util클래스
 */
public class GspopManager {

	final private String storeCode = "";

	/** AES 암호화 후 Base64 인코딩 */
	public String getAesEncode(final String target) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		final byte[] ivBytes = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		// The charset name is decoded at run time, and an unknown name raises
		// UnsupportedEncodingException to the caller; a null target throws NullPointerException
		// here.
		final byte[] textBytes = target.getBytes(PostpaidExternalJoinInstance.decodeString(""));
		AlgorithmParameterSpec ivSpec = new IvParameterSpec(ivBytes);
		SecretKeySpec newKey = new SecretKeySpec("".getBytes(TScrollView.decodeString("")), PostpaidExternalJoinInstance.decodeString(""));
		Cipher cipher = Cipher.getInstance(TScrollView.decodeString(""));
		// Cipher.getInstance returns a new cipher on each call, so no cipher state is shared
		// between calls.
		cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);

		// Flag 0 is Base64.DEFAULT, which ends the text with a line break; openConfirmUrl trims it
		// before URL-encoding.
		return Base64.encodeToString(cipher.doFinal(textBytes), 0);
	}

	public String getStoreCode() {
		return storeCode;
	}

	// 난독화된 문자열 복원 (위치별 XOR)
	public static String decodeString(final String encoded) {
		int length = encoded.length();
		char[] chars = new char[length];
		int i = length - 1;
		// Walks from the last index toward the start, two characters per pass: index i is XORed
		// with 0x45 and index i-1 with 0x18. For length 4, indices 3 and 1 get 0x45 and indices 2
		// and 0 get 0x18; for length 3, indices 2 and 0 get 0x45, and the break below ends the
		// loop.
		while (i >= 0) {
			char c = encoded.charAt(i);
			int prev = i - 1;
			chars[i] = (char) (c ^ 0x45);
			if (prev < 0) {
				break;
			}
			i = prev - 1;
			chars[prev] = (char) (encoded.charAt(prev) ^ 0x18);
		}
		return new String(chars);
	}
}
