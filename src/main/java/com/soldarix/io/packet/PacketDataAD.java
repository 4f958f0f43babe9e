/*
 * Builds the fixed-width 796-byte body of the "AD" packet. makeBody writes the same 120-byte
 * carrier/line/card/platform/version/model/serial block as the other body builders, then a 4-byte
 * pid, a 14-byte ackDh, a 32-byte iLoadResult, a 560-byte purseResult and 66 bytes of filler. pid
 * and ackDh are text and go through STRNCPYToSpace. The two result arrays are copied raw with
 * BYTENCPY. The constructor registers type and length with PacketData before makeBody can size its
 * buffer.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataAD extends PacketData {
    // Body
    private final String TYPE = "AD";           // 패킷 타입
    private final int BODY_TOTAL_LEN = 796;      // Body Length TOTAL (796 byte)
    /**
     * 796 minus 120 header, 4 pid, 14 ackDh, 32 iLoad and 560 purse bytes leaves 66.
     */
    private final int FILLER_LEN = 66;           // Filler (66 byte)

    public PacketDataAD(Context context) {
        super(context);
        super.setType(TYPE);
        super.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * @Method Name : makeBody
     * @Return Params : byte[]
     * @Description : "AD" Body Packet 전문 생성 (길이 불일치 시 null)
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String userNo, String pid, String ackDh, byte[] iLoadResult, byte[] purseResult) {
        // Running write offset. String arguments pass through String.getBytes() in the default
        // charset, so widths count bytes, and a null String throws NullPointerException.
        int startPosition = 0;

        byte[] body = new byte[getBodyTotalLen()];

        // Filler is never written afterwards and keeps this space-byte pre-fill.
        ByteHelper.MEMSET(body, 0, (byte) ' ', getBodyTotalLen());

        // 통신사 설정
        ByteHelper.STRNCPYToSpace(body, startPosition, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0, 8);
        startPosition = startPosition + 8;

        // 단말 전화번호
        ByteHelper.STRNCPYToSpace(body, startPosition, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
        startPosition = startPosition + 11;

        // 카드번호
        ByteHelper.STRNCPYToSpace(body, startPosition, cardNum.getBytes(), 0, 16);
        startPosition = startPosition + 16;

        // 플랫폼
        ByteHelper.STRNCPYToSpace(body, startPosition, platform.getBytes(), 0, 2);
        startPosition = startPosition + 2;

        // 발급 APP 버전
        ByteHelper.STRNCPYToSpace(body, startPosition, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
        startPosition = startPosition + 3;

        // 단말 버전
        ByteHelper.STRNCPYToSpace(body, startPosition, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0, 10);
        startPosition = startPosition + 10;

        // 단말 모델
        ByteHelper.STRNCPYToSpace(body, startPosition, DeviceInfoHelper.getModel().getBytes(), 0, 30);
        startPosition = startPosition + 30;

        // 단말 식별번호
        ByteHelper.STRNCPYToSpace(body, startPosition, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes() , 0, 40);
        startPosition = startPosition + 40;

        // PID
        ByteHelper.STRNCPYToSpace(body, startPosition, pid.getBytes(), 0, 4);
        // pid starts at offset 120, right after the 40-byte serial field.
        startPosition = startPosition + 4;

        // ACK_DH
        ByteHelper.STRNCPYToSpace(body, startPosition, ackDh.getBytes(), 0, 14);
        startPosition = startPosition + 14;

        // I-LOAD 결과
        ByteHelper.BYTENCPY(body, startPosition, iLoadResult, 0, 32);
        // iLoadResult fills offsets 138 to 169 as raw bytes.
        startPosition = startPosition + 32;

        // PURSE 결과
        ByteHelper.BYTENCPY(body, startPosition, purseResult, 0, 560);
        // purseResult is the largest field and occupies offsets 170 to 729.
        startPosition = startPosition + 560;

        // 예비
        startPosition = startPosition + FILLER_LEN;

        // 730 + 66 = 796, so with these constants the lengths match. A null result would come only
        // from an unbalanced width edit.
        if (getBodyTotalLen() != startPosition) body = null;

        return body;
    }

}
