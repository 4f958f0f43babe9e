/*
 * Builds the fixed-width 1296-byte body of the "AC" packet. makeBody lays fields end to end at a
 * running offset: a 120-byte block of carrier, line number, card number, platform, app version, OS
 * version, model and SIM serial, then a 1-byte gubun, 1080 bytes of chipInfo, a 2-byte tcnt and 93
 * bytes of filler. The constructor hands the type and length to the PacketData superclass, and
 * makeBody sizes its buffer from getBodyTotalLen. The line number, app version, OS version, model
 * and SIM serial come from helper calls on the Context, not from the arguments.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataAC extends PacketData {
    // Body
    private final String TYPE = "AC";           // 패킷 타입
    private final int BODY_TOTAL_LEN = 1296;      // Body Length TOTAL (1296 byte)
    /**
     * Filler takes what the fields leave: 1296 minus 120 header bytes, 1 gubun byte, 1080 chip
     * bytes and 2 tcnt bytes gives 93. Change it whenever a field width changes.
     */
    private final int FILLER_LEN = 93;           // Filler (93 byte)

    public PacketDataAC(Context context) {
        super(context);
        super.setType(TYPE);
        super.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * @Method Name : makeBody
     * @Return Params : byte[]
     * @Description : "AC" Body Packet 전문 생성 (길이 불일치 시 null)
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String gubun, byte[] chipInfo, int tcnt) {
        // Next write position. Each copy below is followed by advancing it by exactly that field's
        // width. Strings become bytes via String.getBytes() in the default charset, so widths
        // count bytes, and a null String argument throws NullPointerException.
        int startPosition = 0;

        byte[] body = new byte[getBodyTotalLen()];

        // The filler bytes are never written after this call, so they keep whatever this
        // space-byte pre-fill leaves.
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

        // 구분
        ByteHelper.STRNCPYToSpace(body, startPosition, gubun.getBytes(), 0, 1);
        startPosition = startPosition + 1;

        // 칩 INFO 복사
        ByteHelper.BYTENCPY(body, startPosition, chipInfo, 0, 1080);
        // chipInfo is copied raw with BYTENCPY, not converted from text, and occupies offsets 121
        // to 1200.
        startPosition = startPosition + 1080;

        // tcnt (2자리, 0 채움)
        ByteHelper.STRNCPYToSpace(body, startPosition, StringHelper.lpad(String.valueOf(tcnt), 2, "0").getBytes(), 0, 2);
        // String.valueOf turns tcnt into text, for example 7 into "7", before lpad receives it
        // with width 2 and "0". The result lands at offsets 1201 to 1202.
        startPosition = startPosition + 2;

        // 예비
        startPosition = startPosition + FILLER_LEN;

        // The offsets sum to 1203 + 93 = 1296, so this check fails only after a width is edited
        // without matching FILLER_LEN. Callers must then handle a null body.
        if (getBodyTotalLen() != startPosition) body = null;

        return body;
    }

}
