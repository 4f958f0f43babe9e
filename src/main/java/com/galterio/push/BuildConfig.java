package com.galterio.push;

import unnamed.StringCipher;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = StringCipher.decryptBytes5(-1160736423, 721016708, 51602987, new byte[0]);
  public static final String BUILD_TYPE = StringCipher.decryptBytes12(1725779056, -603683907, 1317557025, 1889706891, new byte[0]);
  public static final String FLAVOR = StringCipher.decryptBytes9(1437920853, new byte[0], -787075464, -1118646375, -1824155511);
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = StringCipher.decryptBytes3(-888285140, -1600696145, new byte[]{});
}
