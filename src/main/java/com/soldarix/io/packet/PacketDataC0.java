/*
 * Builds the 196-byte "C0" packet body: the 120-byte
 * carrier/line/card/platform/version/model/serial block, a 2-byte gubun and 74 bytes of filler.
 * Its layout matches B0 and E0 except that gubun takes two of their filler bytes. Values from
 * telecom, platform, cardNum and gubun come from the caller. The rest come from helper calls on
 * the Context passed to the constructor, which also registers type "C0" and the body length with
 * PacketData.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataC0 extends PacketData {
    // Body
    private final String TYPE = "C0";           // 패킷 타입 (C0)
    private final int BODY_TOTAL_LEN = 196;      // Body Length TOTAL (196 byte)
    /**
     * 196 minus 120 header bytes and 2 gubun bytes leaves 74. Widening gubun must shrink this by
     * the same amount.
     */
    private final int FILLER_LEN = 74;           // Filler (74 byte)

    public PacketDataC0(Context context) {
        super(context);
        super.setType(TYPE);
        super.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * @Method Name : makeBody
     * @Return Params : byte[]
     * @Description : "C0" Body Packet 전문 생성 (길이 불일치 시 null)
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String gubun) {
        // Next write position. Null String arguments throw NullPointerException at getBytes.
        int startPosition = 0;

        byte[] body = new byte[getBodyTotalLen()];

        // Filler is never written and keeps this space-byte pre-fill.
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
        ByteHelper.STRNCPYToSpace(body, startPosition, gubun.getBytes(), 0, 2);
        // gubun occupies offsets 120 to 121 here, two bytes wide, whereas the "AB" body gives its
        // gubun one byte.
        startPosition = startPosition + 2;

        // 예비
        startPosition = startPosition + FILLER_LEN;

        // 122 + 74 = 196, so a null return signals only an inconsistent width edit.
        if (getBodyTotalLen() != startPosition) body = null;

        return body;
    }

}
