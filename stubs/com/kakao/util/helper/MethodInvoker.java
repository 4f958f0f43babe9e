package com.kakao.util.helper;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's MethodInvoker (com.kakao.util.helper), which no registry serves.
 * The project calls it only as the host of a hidden-string member, which returns an opaque token
 * of its argument, never a decoded text.
 */
public class MethodInvoker {

    public static String decryptString(String encoded) {
        return HiddenToken.of("MethodInvoker.iIIIiiiiiIIi", encoded);
    }
}
