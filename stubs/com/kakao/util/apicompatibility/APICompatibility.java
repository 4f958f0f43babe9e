package com.kakao.util.apicompatibility;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's APICompatibility (com.kakao.util.apicompatibility), which no
 * registry serves: the base of the cookie helpers by API level, and the host of a hidden-string
 * member, which returns an opaque token of its argument, never a decoded text.
 */
public abstract class APICompatibility {

    public static String decryptString(String encoded) {
        return HiddenToken.of("APICompatibility.iIIIiiiiiIIi", encoded);
    }
}
