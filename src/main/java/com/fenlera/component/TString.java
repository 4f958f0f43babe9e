/*
 * Provides string helpers through a lazily created shared instance: null-tolerant equality and
 * emptiness checks, UTF-8 URL encoding and decoding that return null on failure, safe array lookup
 * and integer parsing with fallbacks, server message assembly, and positional masking.
 */
package com.fenlera.component;

import com.kakao.util.exception.KakaoException;
import com.soldarix.log.LogHelper;
import com.fenlera.dto.AdminRequestData;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class TString {
	public static final String EMPTY = "";
	public static final String CHARSET_UTF8 = "utf-8";
	private final String tag = "TString";

	private static TString instance = null;

	public TString() {
	}

	/**
	 * The method is synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized TString getInstance() {
		if(instance == null) {
			synchronized(TString.class) {
				instance = new TString();
			}
		}
		return instance;
	}

	/**
	 * Returns false if either side is null, even when both are.
	 */
	public boolean GetIsEquals(String strLeft, String strRight) {
		if(strLeft == null || strRight == null)
			return false;

		return strLeft.equals(strRight);
	}

	/**
	 * Only null or a zero-length string counts. A string of spaces does not.
	 */
	public boolean GetIsNull(String str) {
		if(str == null)
			return true;

		return str.equals(EMPTY);
	}

	public String GetStrEncode(String src) {
		String strRtn = null;
		// Any exception is logged and null is returned, so callers must check for null.
		try{
			strRtn = URLEncoder.encode(src, CHARSET_UTF8);
		} catch(Exception e) {
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}

		return strRtn;
	}

	/**
	 * Malformed percent escapes make the decoder throw IllegalArgumentException, which is caught
	 * here and gives null.
	 */
	public String GetStrDecode(String src) {
		String strRtn = null;
		try{
			strRtn = URLDecoder.decode(src, CHARSET_UTF8);
		} catch(Exception e) {
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}

		return strRtn;
	}

	/**
	 * A null src throws NullPointerException.
	 */
	public boolean GetIsContains(String src, String key) {
		return src.contains(key);
	}

	/**
	 * An index at or past the end gives EMPTY: for a two-element array, index 2 returns "". A
	 * negative index still throws.
	 */
	public String GetStringFromArray(String[] pSrc, int idx) {
		if(pSrc.length > idx) {
			return pSrc[idx];
		} else {
			return EMPTY;
		}
	}

	public String GetServerMessage(String strHead, String strRC, String strServerMessage) {
		String strRtn = null;

		// Returns null only when both the code and the message are null or empty. A null code next
		// to a real message is appended as the text "null".
		if((strRC != null && !EMPTY.equals(strRC)) || (strServerMessage != null && !EMPTY.equals(strServerMessage))) {
			strRtn = new StringBuilder()
				.insert(0, AdminRequestData.decodeString(""))
				.append(strHead)
				.append(strRC)
				.append(KakaoException.decryptString(""))
				.append(strServerMessage)
				.toString();
		}

		return strRtn;
	}

	public String GetServerMessage(String strHead, int nRC, String strServerMessage) {
		String strRtn = null;

		// Only the message decides here: with an empty message the result is null, whatever the
		// code.
		if(strServerMessage != null && !EMPTY.equals(strServerMessage)) {
			strRtn = new StringBuilder()
				.insert(0, KakaoException.decryptString(""))
				.append(strHead)
				.append(nRC)
				.append(AdminRequestData.decodeString(""))
				.append(strServerMessage)
				.toString();
		}

		return strRtn;
	}

	/**
	 * Positions repeat in cycles of len. Each position whose remainder is listed in maskIdx is
	 * replaced by a fixed piece, and every other character is copied.
	 */
	public String GetStrMasking(final String src, final int len, final int[] maskIdx){
		String strRtn = new String();
		String strTemp = new String();

		strTemp = EMPTY;

		for (int i = 0; i < src.length(); i++) {
			// For example, len 4 with maskIdx {1,2} masks positions 1, 2, 5 and 6 of "abcdefgh". A
			// len of 0 throws ArithmeticException.
			int nThreeNum = i % len;
			boolean bCheck = false;

			for (int k = 0; k < maskIdx.length; k++) {
				if (nThreeNum == maskIdx[k]) {
					strTemp = new StringBuilder()
						.insert(0 , strTemp)
						.append(AdminRequestData.decodeString(""))
						.toString();

					bCheck = true;
					break;
				}
			}

			if (!bCheck) {
				strTemp = new StringBuilder()
					.insert(0, strTemp)
					.append(src.substring(i, i + 1))
					.toString();
			}
		}

		strRtn = strTemp;

		return strRtn;
	}

	/**
	 * Null, empty or non-numeric input, such as "12a", returns nDefaultValue.
	 */
	public int GetParseInt(String strSrc, int nDefaultValue) {
		int nRtn = nDefaultValue;

		try {
			nRtn = Integer.parseInt(strSrc);
		} catch(Exception e) {
		}

		return nRtn;
	}
}
