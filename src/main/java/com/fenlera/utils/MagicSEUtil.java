/*
 * Wraps a MagicSE2 engine so callers can encrypt strings and decrypt data under one session key,
 * made once from a public key. The constructor builds the engine and the session key first.
 * getMagicEnc and getMagicDec then reuse both fields, so they rely on construction having set
 * them. Errors during encryption or decryption are logged and returned as an empty string or null
 * instead of being thrown. A static helper reverses a two-key alternating XOR on strings.
 */
package com.fenlera.utils;

import android.content.Context;

import com.soltato.e2e.MagicSE2;
import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.TagInstance;
import com.fenlera.dto.AffiliateCardInfoResultData;

public class MagicSEUtil {
    private final String tag = MagicSEUtil.class.getSimpleName();
    
    private MagicSE2 magicSE;
    private String sessionKey;
    /**
     * Zero-length array passed as the third argument on the first session-key attempt; the retry
     * in the catch omits it.
     */
    private final byte[] emptyBytes = {};
    
    public MagicSEUtil(Context context, String pubKey) throws Exception {
        try {
            magicSE = new MagicSE2(context);
            sessionKey = magicSE.MagicSE_MakeSessionKey(pubKey, null, emptyBytes);
        } catch (Exception e) {
            // Retry without the extra key bytes
            try {
                LogHelper.e(tag, tag + AffiliateCardInfoResultData.xorDecode(""));
                magicSE = new MagicSE2(context);
                sessionKey = magicSE.MagicSE_MakeSessionKey(pubKey, null);
            } catch (Exception e1) {
                LogHelper.e(tag, tag + TagInstance.xorDecode("") + LogHelper.printStackTraceToString(e1));
            }
        }
    }

    public String getVersion() {
        return magicSE.MagicSE_GetVersion();
    }

    
    public String getMagicEnc(String plainData) {
        // Starts empty so a failure before assignment still returns an empty string.
        String encData = "";
        try {
            LogHelper.d(tag, tag + AffiliateCardInfoResultData.xorDecode(""));
            // getBytes() uses the platform default charset, so the encrypted bytes depend on it. A
            // null plainData throws here, is caught below, and gives an empty result.
            encData = magicSE.MagicSE_EncData(sessionKey, plainData.getBytes());
            LogHelper.d(tag, tag + AffiliateCardInfoResultData.xorDecode("") + encData);
        } catch (Exception e) {
            encData = "";
            LogHelper.e(tag, tag + TagInstance.xorDecode("") + LogHelper.printStackTraceToString(e));
        }

        return encData;
    }

    
    public byte[] getMagicDec(String encData) {
        byte[] plainData = null;
        try {
            LogHelper.d(tag, tag + AffiliateCardInfoResultData.xorDecode("") + encData);
            // Returns raw bytes and leaves text conversion to the caller; any exception leaves the
            // result null.
            plainData = magicSE.MagicSE_DecData(sessionKey, encData);
            LogHelper.d(tag, tag + TagInstance.xorDecode(""));
        } catch (Exception e) {
            plainData = null;
            LogHelper.e(tag, LogHelper.printStackTraceToString(e));
        }
        return plainData;
    }

    /**
     * Walks backward from the last character, XORing it with 0x10 and the one before it with 0x16.
     * For length 3, indexes 2 and 0 use 0x10 and index 1 uses 0x16. Each key depends only on
     * position, so applying it twice returns the input.
     */
    public static String unscramble(String s) {
        int i = s.length();
        char ac[] = new char[i];
        
        for(int j = i - 1; j >= 0; j--) {
            ac[j] = (char)(s.charAt(j) ^ 0x10);
            // The post-decrement moves j to the paired character; when j was 0 there is no pair,
            // so the loop stops.
            if (j-- == 0)
                break;
            ac[j ] = (char)(s.charAt(j ) ^ 0x16);
        }

        return new String(ac);
    }
}
