package com.kakao.util;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's KakaoParameterException (com.kakao.util), which no registry serves:
 * the checked exception of the KakaoLink stand-in, and the host of a hidden-string member, which
 * returns an opaque token of its argument, never a decoded text.
 */
public class KakaoParameterException extends Exception {

    public KakaoParameterException(String message) {
        super(message);
    }

    public static String decryptString(String encoded) {
        return HiddenToken.of("KakaoParameterException.iIIIiiiiiIIi", encoded);
    }
}
