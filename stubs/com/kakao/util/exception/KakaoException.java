package com.kakao.util.exception;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's KakaoException (com.kakao.util.exception), which no registry
 * serves. The project calls it only as the host of a hidden-string member, which returns an
 * opaque token of its argument, never a decoded text.
 */
public class KakaoException extends RuntimeException {

    public static String decryptString(String encoded) {
        return HiddenToken.of("KakaoException.iIIIiiiiiIIi", encoded);
    }
}
