package com.kakao.kakaolink;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's AppActionInfoBuilder (com.kakao.kakaolink), which no registry
 * serves. The project calls it only as the host of a hidden-string member, which returns an
 * opaque token of its argument, never a decoded text.
 */
public class AppActionInfoBuilder {

    public static String decryptString(String encoded) {
        return HiddenToken.of("AppActionInfoBuilder.iIIIiiiiiIIi", encoded);
    }
}
