/*
 * Shared result codes, status word strings, back-end type ids used to pick a Usim implementation,
 * and one prebuilt byte array.
 */
package com.soldarix.usim;

public interface UsimConstants {
    int USIM_SUCCESS = 0;

    int USIM_FAIL = -1;

    int USIM_SCS_FAIL = -2;

    /**
     * Status words are uppercase hex text, the form byteArrayToHexString produces.
     */
    String SW_9000 = "9000";
    String SW_9201 = "9201";
    String SW_6881 = "6881";
    String SW_6985 = "6985";
    String SW_6A82 = "6A82";
    String SW_6A83 = "6A83";
    String SW_6A88 = "6A88";

    //open usim api 사용
    int OPEN_USIM_API = 0;
    /**
     * skt usim api 사용
     */
    int SKT_SMARTCARD = 1;

    int SKT_SEIO = 2;

    int KT = 3;
    int LGU = 4;
    int LGU_SESERVICE = 5;

    int SEIO_BIND_ERR = -87;
    int SEIO_BIND_FAIL = -88;
    int SEIO_NET_FAIL = -89;

    /**
     * Built once and shared; the array stays writable, so any write is seen by every user.
     */
    public static final byte[] CHANNEL_3_CLOSE = initChannel3Close();

    static byte[] initChannel3Close() {
        byte[] channel3Close = new byte[4];
        channel3Close[1] = (byte)0x70;
        channel3Close[2] = (byte)0x80;
        channel3Close[3] = (byte)0x03;

        return channel3Close;
    }
}
