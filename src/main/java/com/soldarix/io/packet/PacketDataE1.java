/*
 * Builds the 266-byte "E1" packet body. Its order differs from the carrier-first builders: gubun,
 * a 6-byte amount, the target line objMdn, a 1-byte carrier code from
 * PacketConstantsUtil.getTelecom rather than getMtelCo, this device's line number, raw selChip and
 * chipInfo arrays of 53 and 25 bytes, platform, app version, a 10-byte model, a 100-byte msg, a
 * 20-byte mcptrNo and 23 bytes of filler. msg is already a byte array yet goes through
 * STRNCPYToSpace, not BYTENCPY.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataE1 extends PacketData {
    // Body
    private final String TYPE = "E1";           // 패킷 타입 (E1)
    private final int BODY_TOTAL_LEN = 266;      // Body Length TOTAL (266 byte)
    /**
     * 266 minus 243 bytes of fields leaves 23.
     */
    private final int FILLER_LEN = 23;           // Filler (23 byte)

    public PacketDataE1(Context context) {
        super(context);
        super.setType(TYPE);
        super.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * @Method Name : makeBody
     * @Return Params : byte[]
     * @Description : "E1" Body Packet 전문 생성 (길이 불일치 시 null)
     */
    public byte[] makeBody(String telecom, String platform, String gubun, int amt, String objMdn, byte[] selChip, byte[] chipInfo, byte[] msg, String mcptrNo) {
        // Next write position. Null String arguments throw NullPointerException at getBytes.
        int startPosition = 0;

        byte[] body = new byte[getBodyTotalLen()];

        // Filler is never written and keeps this space-byte pre-fill.
        ByteHelper.MEMSET(body, 0, (byte) ' ', getBodyTotalLen());

        // 충전 구분
        ByteHelper.STRNCPYToSpace(body, startPosition, gubun.getBytes(), 0, 1);
        startPosition = startPosition + 1;

        // 충전금액
        ByteHelper.STRNCPYToSpace(body, startPosition, StringHelper.lpad(String.valueOf(amt), 6, "0").getBytes(), 0, 6);
        // String.valueOf turns amt into text, for example 5000 into "5000", before lpad receives
        // it with width 6 and "0". The result sits at offsets 1 to 6.
        startPosition = startPosition + 6;

        // 대상 단말 전화번호
        ByteHelper.STRNCPYToSpace(body, startPosition, objMdn.getBytes(), 0, 11);
        startPosition = startPosition + 11;

        // 충전 단말 통신사
        ByteHelper.STRNCPYToSpace(body, startPosition, PacketConstantsUtil.getTelecom(getContext(), telecom).getBytes(), 0, 1);
        // This carrier field is a single byte at offset 18.
        startPosition = startPosition + 1;

        // 충전 단말 전화번호
        ByteHelper.STRNCPYToSpace(body, startPosition, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
        startPosition = startPosition + 11;

        // selChip (53 byte)
        ByteHelper.BYTENCPY(body, startPosition, selChip, 0, 53);
        // selChip occupies raw offsets 30 to 82, and chipInfo follows at 83 to 107.
        startPosition = startPosition + 53;

        // 충전 단말 칩 정보
        ByteHelper.BYTENCPY(body, startPosition, chipInfo, 0, 25);
        startPosition = startPosition + 25;

        // 플랫폼
        ByteHelper.STRNCPYToSpace(body, startPosition, platform.getBytes(), 0, 2);
        startPosition = startPosition + 2;

        // 발급 APP 버전
        ByteHelper.STRNCPYToSpace(body, startPosition, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
        startPosition = startPosition + 3;

        // 단말 모델
        ByteHelper.STRNCPYToSpace(body, startPosition, DeviceInfoHelper.getModel().getBytes(), 0, 10);
        // The model gets 10 bytes here, narrower than the 30 bytes in the other builders.
        startPosition = startPosition + 10;

        // MESSAGE
        ByteHelper.STRNCPYToSpace(body, startPosition, msg, 0, 100);
        // msg occupies offsets 123 to 222.
        startPosition = startPosition + 100;

        // 가맹점 거래번호
        ByteHelper.STRNCPYToSpace(body, startPosition, mcptrNo.getBytes(), 0, 20);
        startPosition = startPosition + 20;

        // 예비
        startPosition = startPosition + FILLER_LEN;

        // 243 + 23 = 266, so the body is returned unless the widths and FILLER_LEN fall out of
        // step.
        if (getBodyTotalLen() != startPosition) body = null;

        return body;
    }

}
