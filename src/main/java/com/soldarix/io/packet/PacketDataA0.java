/*
 * Builds the fixed 196-byte request body for packet type "T0". After space-filling the buffer,
 * makeBody writes the request flag, platform, tag number, previous tag time, device line number
 * and SIM serial at running offsets, leaving 123 filler bytes at the end. The length stored in
 * PacketData by the constructor sizes the buffer and checks the layout.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataA0 extends PacketData {

    // type
    // [패킷 타입]
    private final String TYPE = "T0";

    // body_len
    // [Body 전체 길이]
    private final int BODY_TOTAL_LEN = 196;

    // filler
    // [미사용] 공백으로 채운다.
    // 전체길이가 같도록 한다.
    private final int FILLER_LEN = 123;

    public PacketDataA0(Context context) {
        super(context);

        setType(TYPE);
        // makeBody reads this back through getBodyTotalLen. A later setBodyTotalLen with another
        // value would change the buffer size and make the final check return null.
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * Body Data 생성
     *
     * @param platform
     * @param gubun
     * @param tagNo
     * @param tagdtOld
     * @return byte[] body data or null
     */
    public byte[] makeBody(String platform
            , String gubun
            , String tagNo
            , String tagdtOld) {

        // A null gubun, platform, tagNo or tagdtOld throws NullPointerException at its getBytes
        // call. getBytes uses the platform default charset, so the byte count can differ from the
        // string length.
        int offset = 0;
        byte[] body_data = new byte[getBodyTotalLen()];

        // Paddding init
        ByteHelper.MEMSET(body_data
                , 0
                , PacketConstants.PADDING
                , getBodyTotalLen());

        // [ REQ_GUBUN ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , gubun.getBytes()
                , 0
                , PacketConstants.REQ_GUBUN_LEN);
        offset += PacketConstants.REQ_GUBUN_LEN;

        // [ PLATFORM ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , platform.getBytes()
                , 0
                , PacketConstants.PLATFORM_LEN);
        offset += PacketConstants.PLATFORM_LEN;

        // [ TAG_NO ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , tagNo.getBytes()
                , 0
                , PacketConstants.TAG_NO_LEN);
        offset += PacketConstants.TAG_NO_LEN;

        // [ TAGDT_OLD ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , tagdtOld.getBytes()
                , 0
                , PacketConstants.TAGDT_LEN);
        offset += PacketConstants.TAGDT_LEN;

        // [ TERMINAL_NUM ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes()
                , 0
                , PacketConstants.TERMINAL_NUM_LEN);

        // The line number and SIM serial are read from the device helpers on each call, not stored
        // in the object.
        offset += PacketConstants.TERMINAL_NUM_LEN;

        // [ SIM_SERIAL ]
        ByteHelper.STRNCPYToSpace(body_data
                , offset
                , DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes()
                , 0
                , PacketConstants.UUID_LEN);

        offset += PacketConstants.UUID_LEN;

        // 공백값 더해주기
        offset += FILLER_LEN;

        // The widths 1+2+5+14+11+40 reach 73, and the 123 filler bytes bring offset to 196. Any
        // width change that breaks this sum makes the method return null instead of a misaligned
        // body.
        if (getBodyTotalLen() != offset) {
            body_data = null;
        }

        return body_data;
    }
}
