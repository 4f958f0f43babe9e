package com.kakao.util.helper.log;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's LoggerConfig (com.kakao.util.helper.log), which no registry
 * serves. The project calls it only as the host of a hidden-string member, which returns an
 * opaque token of its argument, never a decoded text.
 */
public class LoggerConfig {

    public static String decryptString(String encoded) {
        return HiddenToken.of("LoggerConfig.iIiiiiiIiiiI", encoded);
    }
}
