package com.galterio.brivotro_push;

import unnamed.StringCipher;

public final class BuildConfig {
	public static final boolean DEBUG = false;

	public static final String APPLICATION_ID = StringCipher.decryptBytes2(340683743, new byte[]{}, 364325317);

	public static final String BUILD_TYPE = StringCipher.decryptBytes11(-344731464, 2016792101, 684612846, new byte[]{}, -609516670);

	public static final String FLAVOR = StringCipher.decryptBytes10(1391168548, 79441023, new byte[]{}, 1100861099, -636016824);

	public static final int VERSION_CODE = 2;

	public static final String VERSION_NAME = StringCipher.decryptBytes5(1809500221, new byte[]{}, -1098541798, -733895418);
}
