package com.kakao.kakaolink.internal;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's AppActionInfo (com.kakao.kakaolink.internal), which no registry
 * serves. The project calls it only as the host of a hidden-string member, which returns an
 * opaque token of its argument, never a decoded text.
 */
public class AppActionInfo {

    public static String decryptString(String encoded) {
        return HiddenToken.of("AppActionInfo.iIIIiiiiiIIi", encoded);
    }
}
