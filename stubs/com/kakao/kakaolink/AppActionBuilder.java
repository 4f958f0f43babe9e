package com.kakao.kakaolink;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's AppActionBuilder (com.kakao.kakaolink), which no registry serves.
 * The project calls it only as the host of a hidden-string member, which returns an opaque token
 * of its argument, never a decoded text.
 */
public class AppActionBuilder {

    public static String decryptString(String encoded) {
        return HiddenToken.of("AppActionBuilder.iIIIiiiiiIIi", encoded);
    }
}
