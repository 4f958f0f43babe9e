/*
 * Builds the 196-byte "A8" request body. After space-filling, makeBody writes the carrier code,
 * line number, card id, platform, app version, SDK version, model and SIM serial, then the
 * caller's gubun and userNo, leaving 63 filler bytes. Its layout matches A3 up to USER_NO and
 * stops there. makeBody returns null when the field widths don't sum to the length the constructor
 * stored in PacketData.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataA8 extends PacketData {

    // type
    // [패킷 타입]
    private final String TYPE = "A8";

    // body_len
    // [Body 전체 길이]
    private final int BODY_TOTAL_LEN = 196;

    // filler
    // [미사용] 공백으로 채운다.
    // 전체길이가 같도록 한다.
    private final int FILLER_LEN = 63;

    public PacketDataA8(Context context) {
        super(context);

        setType(TYPE);
        // This value sizes the buffer in makeBody through getBodyTotalLen, so it must stay equal
        // to the sum of the field widths plus FILLER_LEN.
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * Body Data 생성
     *
     * @param telecom
     * @param platform
     * @param gubun
     * @param cardNum
     * @param userNo
     * @return byte[] body data or null
     */
    public byte[] makeBody(String telecom
            , String platform
            , String gubun
            , String cardNum
            , String userNo) {

        // A null cardNum, platform, gubun or userNo throws NullPointerException at its getBytes
        // call; a null telecom falls back to the device's telecom inside getMtelCo.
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

        // MTEL_CO occupies bytes 0 to 7: the 7-character "MK10030" prefix plus one telecom
        // character fills the 8 bytes exactly.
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

        // The OS_VER slot is filled from AppInfoHelper.getSDKVersion, as in A3 and A9.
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
        // Only PacketConstants.GUBUN_LEN = 1 byte is reserved for gubun, so USER_NO starts at
        // offset 121.
        offset += PacketConstants.GUBUN_LEN;

        // [ USER_NO ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , userNo.getBytes()
                , 0
                , PacketConstants.USER_NO_LEN);
        // USER_NO fills offsets 121 to 132, after which offset is 133.
        offset += PacketConstants.USER_NO_LEN;

        // 공백값 더해주기
        offset += FILLER_LEN;

        // 133 written bytes plus 63 filler bytes equal 196; a mismatch returns null.
        if (getBodyTotalLen() != offset) {
            body_data = null;
        }

        return body_data;
    }
}
