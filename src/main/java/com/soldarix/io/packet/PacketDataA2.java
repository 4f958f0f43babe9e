/*
 * Builds the 196-byte "A2" request body. The space-filled buffer first receives the carrier code,
 * line number, card id, platform, app version, OS version, model and SIM serial. It then receives
 * the caller's GUBUN, SDT, EDT and zero-padded LIST and PAGE, and 52 filler bytes close it. Device
 * and app values come from helper calls made on every makeBody. The length stored in PacketData by
 * the constructor sizes the buffer and drives the final check, which returns null on a mismatch.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataA2 extends PacketData {

    // type
    // [패킷 타입]
    private final String TYPE = "A2";

    // body_len
    // [Body 전체 길이]
    private final int BODY_TOTAL_LEN = 196;

    // GUBUN
    private final int GUBUN_LEN = 2;

    // SDT
    private final int SDT_LEN = 8;

    // EDT
    private final int EDT_LEN = 8;

    // LIST
    private final int LIST_LEN = 2;

    // PAGE
    private final int PAGE_LEN = 4;

    // filler
    // [미사용] 공백으로 채운다.
    // 전체길이가 같도록 한다.
    private final int FILLER_LEN = 52;

    public PacketDataA2(Context context) {
        super(context);

        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * Body Data 생성
     *
     * @param telecom
     * @param platform
     * @param cardNum
     * @param gubun
     * @param sdt
     * @param edt
     * @param list
     * @param page
     * @return byte[] body data or null
     */
    public byte[] makeBody(String telecom
            , String platform
            , String cardNum
            , String gubun
            , String sdt
            , String edt
            , int list
            , int page) {

        // A null cardNum, platform, gubun, sdt or edt throws NullPointerException at its getBytes
        // call. telecom may be null because getMtelCo then falls back to the device's telecom.
        int offset = 0;
        byte[] body_data = new byte[getBodyTotalLen()];

        // Paddding init
        ByteHelper.MEMSET(body_data
                , 0
                , PacketConstants.PADDING
                , getBodyTotalLen());

        // [ MTEL_CO ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes()
                , 0
                , PacketConstants.TERMINAL_NUM_LEN - 3);

        // MTEL_CO takes TERMINAL_NUM_LEN - 3 = 8 bytes, exactly "MK10030" plus one telecom
        // character. A two-character telecom fails the length-1 test in getTelecom, so the
        // device's value is used instead.
        offset += PacketConstants.TERMINAL_NUM_LEN - 3;

        // [ TERMINAL_NUM ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes()
                , 0
                , PacketConstants.TERMINAL_NUM_LEN);

        offset += PacketConstants.TERMINAL_NUM_LEN;

        // [ CARD_ID ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , cardNum.getBytes()
                , 0
                , PacketConstants.CARD_ID_LEN);

        offset += PacketConstants.CARD_ID_LEN;

        // [ PLATFORM ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , platform.getBytes()
                , 0
                , PacketConstants.PLATFORM_LEN);

        offset += PacketConstants.PLATFORM_LEN;

        // [ APP_VER ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , AppInfoHelper.getAppVersion(getContext()).getBytes()
                , 0
                , PacketConstants.APP_VER_LEN);

        offset += PacketConstants.APP_VER_LEN;

        // [ OS_VER ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , DeviceInfoHelper.getAndroidOsVersion().getBytes()
                , 0
                , PacketConstants.OS_VER_LEN);

        offset += PacketConstants.OS_VER_LEN;

        // [ MODEL_ID ](MODEL_ID_EX)
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , DeviceInfoHelper.getModel().getBytes()
                , 0
                , PacketConstants.MODEL_ID_EX_LEN);

        offset += PacketConstants.MODEL_ID_EX_LEN;

        // [ SIM_SERIAL ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes()
                , 0
                , PacketConstants.UUID_LEN);

        offset += PacketConstants.UUID_LEN;

        // [ GUBUN ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , gubun.getBytes()
                , 0
                , GUBUN_LEN);
        // Uses this class's 2-byte GUBUN_LEN, not the 1-byte PacketConstants.GUBUN_LEN that A3, A8
        // and A9 use, so gubun here has room for two characters.
        offset += GUBUN_LEN;

        // [ SDT ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , sdt.getBytes()
                , 0
                , PacketConstants.SDT_LEN);
        // The 8-byte SDT and EDT widths come from PacketConstants, even though this class declares
        // fields with the same names and values.
        offset += PacketConstants.SDT_LEN;

        // [ EDT ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , edt.getBytes()
                , 0
                , PacketConstants.EDT_LEN);
        offset += PacketConstants.EDT_LEN;

        // [ LIST ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , StringHelper.lpad(String.valueOf(list), PacketConstants.LIST_LEN, "0").getBytes()
                , 0
                , PacketConstants.LIST_LEN);
        // list is turned into decimal text and passed to lpad with width 2 and pad "0". A list of
        // 100 or more gives three digits, beyond the 2-byte width handed to STRNCPYToSpace.
        offset += PacketConstants.LIST_LEN;

        // [ PAGE ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , StringHelper.lpad(String.valueOf(page), PacketConstants.PAGE_LEN, "0").getBytes()
                , 0
                , PacketConstants.PAGE_LEN);
        offset += PacketConstants.PAGE_LEN;

        // 공백값 더해주기
        offset += FILLER_LEN;

        // Running total: 8+11+16+2+3+10+30+40 = 120 for the device fields, then +2+8+8+2+4 = 144
        // with the query fields, and 52 filler bytes make 196.
        if (getBodyTotalLen() != offset) {
            body_data = null;
        }

        return body_data;
    }
}
