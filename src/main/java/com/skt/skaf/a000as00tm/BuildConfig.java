package com.skt.skaf.a000as00tm;

import unnamed.StringCipher;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = StringCipher.decryptBytes8(new byte[]{}, 1854573709, 1093728939, -548177334, -467751963);
  public static final String BUILD_TYPE = StringCipher.decryptBytes4(new byte[]{}, -1581772145, -651395034, 42794248);
  public static final String FLAVOR = StringCipher.decryptBytes4(new byte[]{}, 661040869, 1541932484, 800925710);
  public static final int VERSION_CODE = 697;
  public static final String VERSION_NAME = StringCipher.decryptBytes3(-344693931, 1894762206, new byte[]{});

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        return unnamed.HiddenToken.of("BuildConfig.decode", text);
    }
}
