/*
 * Holds fixed values for the UCP API: an agent package name, service URLs, a service class name,
 * version minimums, a timeout and a date.
 */
package com.skt.usp;

import unnamed.StringCipher;

public class UCPApiConstants {
	public static final String SEIOAGENT_PKG_NM = StringCipher.decryptBytes9(-1502191637, -141291141, 76720950, new byte[]{});

    public static final int UCP_API_MIN_SEIOAGENT_VERSION_CODE = 14;

    /**
     * 29 is the Android API level of Android 10.
     */
    public static final int UCP_API_MIN_OS_VERSION_CODE = 29;

    public static final String ARAM_URL = StringCipher.decryptBytes8(new byte[]{}, -881855687, 604565421, 990889976, 966050932);

    public static final String REQ_EFREFRESH_URL = StringCipher.decryptBytes8(new byte[]{}, 2105024172, -191117346, 1119085213, 1632102299);

    public static final String UCPSERVICE_CLASS_NM = StringCipher.decryptBytes10(1012227288, -619414115, new byte[]{}, 1199737909, 243956045);

    public static final int ARAM_TIME_OUT = 60;

    /**
     * Three ints named as a date; a public array, so callers can change its elements.
     */
    public static final int[] EXPIRED_DATE = new int[]{2019, 11, 31};

    public static final Boolean REAL_SERVER_DEBUG_YN = false;
}
