/*
 * Builds the 96-byte "E5" packet body. It carries a constant "1" as the charge gubun, the caller's
 * trNo, this device's line number, a 1-byte carrier code from PacketConstantsUtil.getTelecom,
 * platform, app version, SIM serial and 18 filler bytes. Unlike most builders here, it has no card
 * number, OS version or model. The constructor sets type "E5" and the body length on PacketData.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataE5 extends PacketData {
    // Body
    private final String TYPE = "E5";           // 패킷 타입 (E5)
    private final int BODY_TOTAL_LEN = 96;       // Body Length TOTAL (96 byte)
    /**
     * 96 minus 78 bytes of fields leaves 18.
     */
    private final int FILLER_LEN = 18;           // Filler (18 byte)

    public PacketDataE5(Context context) {
        super(context);
        super.setType(TYPE);
        super.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * @Method Name : makeBody
     * @Return Params : byte[]
     * @Description : "E5" Body Packet 전문 생성 (길이 불일치 시 null)
     */
    public byte[] makeBody(String telecom, String platform, String trNo) {
        // Running write offset. A null trNo or platform throws NullPointerException at getBytes.
        int startPosition = 0;

        byte[] body = new byte[getBodyTotalLen()];

        ByteHelper.MEMSET(body, 0, (byte) ' ', getBodyTotalLen());

        // 충전구분
        ByteHelper.STRNCPYToSpace(body, startPosition, "1".getBytes(), 0, 1);
        // gubun is not a parameter, so every E5 body carries "1" at offset 0.
        startPosition = startPosition + 1;

        // 거래번호
        ByteHelper.STRNCPYToSpace(body, startPosition, trNo.getBytes(), 0, 20);
        startPosition = startPosition + 20;

        // 충전 단말 전화번호
        ByteHelper.STRNCPYToSpace(body, startPosition, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0, 11);
        startPosition = startPosition + 11;

        // 충전 단말 통신사
        ByteHelper.STRNCPYToSpace(body, startPosition, PacketConstantsUtil.getTelecom(getContext(), telecom).getBytes(), 0, 1);
        // This carrier field is one byte at offset 32, taken from getTelecom rather than
        // getMtelCo.
        startPosition = startPosition + 1;

        // 플랫폼
        ByteHelper.STRNCPYToSpace(body, startPosition, platform.getBytes(), 0, 2);
        startPosition = startPosition + 2;

        // 발급 APP 버전
        ByteHelper.STRNCPYToSpace(body, startPosition, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0, 3);
        startPosition = startPosition + 3;

        // 단말 식별번호
        ByteHelper.STRNCPYToSpace(body, startPosition, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0, 40);
        // The serial occupies offsets 38 to 77, and the space-pre-filled filler follows.
        startPosition = startPosition + 40;

        // 예비
        startPosition = startPosition + FILLER_LEN;

        // 78 + 18 = 96, so null results only from a width edit that leaves FILLER_LEN unchanged.
        if (getBodyTotalLen() != startPosition) body = null;

        return body;
    }

}
