/*
 * Holds shared USIM constants: right-class names, carrier route codes, result codes, a card AID,
 * response status-word strings and fixed byte sequences. As interface fields they are implicitly
 * public static final, and the string ones are computed when the interface initializes.
 */
package com.fenlera.usim;

import unnamed.StringCipher;

/**
 * desc USIM 상수 모음
 */
public interface UsimConstants {

    String CLASS_SEIO_RIGHT_EXECUTER = StringCipher.decryptBytes1(new byte[]{}, -582489480, 263639000);
    String CLASS_SEIO_RIGHT_USIM = StringCipher.decryptBytes1(new byte[]{}, -726541398, -1920326749);
    /**
     * Result codes. USIM_SUCCESS and OPEN_USIM_API are both 0, so a bare 0 is read by context.
     */
    int USIM_FAIL = -1;
    int OPEN_USIM_API = 0;
    /**
     * Route codes: SKT uses 1, 2 and 6, KT uses 3 and 7, and LGU uses 5.
     */
    int SKT_SMARTCARD = 1;
    int SKT_SEIO = 2;
    int SKT_SEIO_TransportationWithoutRight = 6;
    int KT = 3;
    int KT_UFIN = 7;
    int USIM_ERROR_CH = -3;
    int USIM_SCS_FAIL = -2;
    int LGU_TSM = 5;
    int USIM_SUCCESS = 0;

    String TMONEY_AID = StringCipher.decryptBytes9(2043915514, new byte[]{}, 1433166329, -274359435, 960862854);
    /**
     * Zero-length array; sending it transmits no bytes.
     */
    byte[] CHANNEL_3_CLOSE = new byte[0];
    /**
     * Status-word constants are Strings, so compare them with equals rather than ==.
     */
    String SW_9000 = StringCipher.decryptBytes4(new byte[]{}, 503731950, 1737607568, 1646907903);
    String SW_6A82 = StringCipher.decryptBytes9(1111762348, new byte[]{}, 1687785853, 838194334, -377289733);
    String SW_6A88 = StringCipher.decryptBytes5(-702819871, new byte[]{}, 2022565124, 564746296);
    String SW_6A83 = StringCipher.decryptBytes6(711537391, -1754346671, new byte[]{}, -1491899174);
    String SW_6881 = StringCipher.decryptBytes8(new byte[]{}, -217323490, -1775040823, -729382758, 925126838);
    String SW_9201 = StringCipher.decryptBytes10(-1324943949, -1165597353, new byte[]{}, -547717352, -468130305);
    String SW_6985 = StringCipher.decryptBytes11(1806827888, -432053201, 2111453892, new byte[]{}, 446811453);
    /**
     * Two-byte markers: {-1, -6} is 0xFF 0xFA and {-1, -5} is 0xFF 0xFB.
     */
    byte[] SEIO_RIGHT_BALANCE = {-1, -6};
    byte[] SEIO_RIGHT_RECENT_RECORD = {-1, -5};
}
