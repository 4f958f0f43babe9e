/*
 * Builds the 496-byte "A3" request body. The space-filled buffer receives the carrier code, line
 * number, card id, platform, app version, SDK version, model and SIM serial, then the caller's
 * gubun, userNo, registID and level, with 53 filler bytes at the end. The constructor stores the
 * type and length in PacketData, and makeBody reads that length back to size the buffer. It
 * returns null if the widths don't sum to that length.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataA3 extends PacketData {

    // type
    // [패킷 타입]
    private final String TYPE = "A3";

    // body_len
    // [Body 전체 길이]
    private final int BODY_TOTAL_LEN = 496;

    // filler
    // [미사용] 공백으로 채운다.
    // 전체길이가 같도록 한다.
    private final int FILLER_LEN = 53;

    public PacketDataA3(Context context) {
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
     * @param registID
     * @param level    => push level
     * @param userNo
     * @return byte[] body data or null
     */
    public byte[] makeBody(String telecom
            , String platform
            , String cardNum
            , String gubun
            , String registID
            , String level
            , String userNo) {

        // A null cardNum, platform, gubun, userNo, registID or level throws NullPointerException
        // at its getBytes call; a null telecom is replaced by the device's telecom in getMtelCo.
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

        // 8 bytes, TERMINAL_NUM_LEN - 3: room for "MK10030" and the one-character telecom that
        // getMtelCo appends.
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

        // [ SDKVERSION ](OS_VER)
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , AppInfoHelper.getSDKVersion(getContext()).getBytes()
                , 0
                , PacketConstants.OS_VER_LEN);

        // Unlike A2, this slot is filled from AppInfoHelper.getSDKVersion rather than
        // DeviceInfoHelper.getAndroidOsVersion, still within the OS_VER_LEN of 10 bytes.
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
                , PacketConstants.GUBUN_LEN);
        offset += PacketConstants.GUBUN_LEN;

        // [ USER_NO ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , userNo.getBytes()
                , 0
                , PacketConstants.USER_NO_LEN);
        offset += PacketConstants.USER_NO_LEN;

        // [ REGIST_ID ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , registID.getBytes()
                , 0
                , PacketConstants.DEVICE_KEY_LEN);
        // REGIST_ID is given DEVICE_KEY_LEN = 300 bytes, most of the 496-byte body.
        offset += PacketConstants.DEVICE_KEY_LEN;

        // [ PUSH_LEVEL ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , level.getBytes()
                , 0
                , PacketConstants.PUSH_LEVEL_LEN);
        // level is copied as text into a 10-byte field with no lpad call, unlike the numeric LIST
        // and PAGE fields of A2 and A9.
        offset += PacketConstants.PUSH_LEVEL_LEN;

        // 공백값 더해주기
        offset += FILLER_LEN;

        // 120 bytes of device fields, +1 GUBUN +12 USER_NO +300 REGIST_ID +10 PUSH_LEVEL = 443,
        // and 53 filler bytes reach 496; any other sum yields null.
        if (getBodyTotalLen() != offset) {
            body_data = null;
        }

        return body_data;
    }
}
