package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

/**
 * Builds the fixed-width "AB" body. The type code and total length are handed to PacketData in the
 * constructor.
 */
public class PacketDataAB extends PacketData {
    // Body
    private final String TYPE = "AB";           // 패킷 타입 (AB)
    /**
     * Must equal the sum of every field width in makeBody. Here 120 bytes of common device fields,
     * plus 1 + 6 + 6, plus 63 filler, gives 196.
     */
    private final int BODY_TOTAL_LEN = 196;      // Body Length TOTAL (196 byte)
    private final int GUBUN_LEN = 1;            // 구분 (1자리)
    private final int START_MM_LEN = 6;         // 카드 유효 시작 년월(6자리)
    private final int END_MM_LEN = 6;           // 카드 유효 종료 년월(6자리)
    /**
     * This is the remainder after the data fields. Adjust it whenever a field width changes, or
     * makeBody returns null.
     */
    private final int FILLER_LEN = 63;           // Filler (63 byte)

    public PacketDataAB(Context context) {
        super(context);
        super.setType(TYPE);
        super.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * @Method Name : makeBody
     * @Return Params : byte[]
     * @Description : "AB" Body Packet 전문 생성 (길이 불일치 시 null)
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String gubun, String start_mm, String end_mm) {
        int startPosition = 0;

        byte[] body = new byte[getBodyTotalLen()];

        // Every byte starts as a space, so the filler and any byte no later copy writes go out as
        // spaces.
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
        ByteHelper.STRNCPYToSpace(body, startPosition, gubun.getBytes(), 0, GUBUN_LEN);
        startPosition = startPosition + GUBUN_LEN;

        // 카드 유효 시작 년월
        ByteHelper.STRNCPYToSpace(body, startPosition, start_mm.getBytes(), 0, START_MM_LEN);
        startPosition = startPosition + START_MM_LEN;

        // 카드 유효 종료 년월
        ByteHelper.STRNCPYToSpace(body, startPosition, end_mm.getBytes(), 0, END_MM_LEN);
        startPosition = startPosition + END_MM_LEN;

        // 예비
        startPosition = startPosition + FILLER_LEN;

        // This compares only the summed constant widths, not the input lengths. It catches a
        // layout edit that no longer adds up, and callers must handle the null.
        if (getBodyTotalLen() != startPosition) body = null;

        return body;
    }

}
