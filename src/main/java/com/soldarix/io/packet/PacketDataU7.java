/*
 * Builds the 196-byte "U7" packet body. A space-filled buffer receives the 120-byte device header
 * (telecom code, phone number, card number, platform, app version, OS version, model and SIM
 * serial). Next come a one-byte gubun at offset 120 and a 13-byte jumin at 121–133, and the
 * remaining 62 bytes stay as spaces. The constructor registers the type and length with
 * PacketData, and makeBody reads that length to size its buffer.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataU7 extends PacketData {

    private final String TYPE           = "U7";
    /**
     * 120 + 1 + 13 + 62 = 196. FILLER_LEN must absorb any change to the other lengths, or makeBody
     * returns null.
     */
    private final int BODY_TOTAL_LEN    = 196;
    private final int FILLER_LEN        = 62;

    /**
     * These are the values for the gubun argument of makeBody. Each is one character, matching the
     * single byte makeBody copies for it.
     */
    public final static String GUBUN_LOST_PHONE   = "1";
    public final static String GUBUN_ACTIVATION   = "2";

    public PacketDataU7(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }


    /**
     * cardNum, platform, gubun and jumin must be non-null, because getBytes() is called on each of
     * them.
     */
    public byte[] makeBody(final String telecom
            , final String platform
            , final String cardNum
            , final String jumin
            , final String gubun
    ) {
        final byte[] body = new byte[getBodyTotalLen()];
        int offset = 0;
        int ptr = 0;

        byte[] byteStr;

        // The space fill is what leaves the 62 filler bytes, and any byte not overwritten, as
        // 0x20.
        ByteHelper.MEMSET(body, 0, (byte)0x20, body.length);

        offset = ptr;
        // The telecom value is mapped through PacketConstantsUtil first. The device values in the
        // header are read fresh on every call.
        byteStr = PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 8);
        ptr += 8;

        offset = ptr;
        byteStr = DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 11);
        ptr += 11;

        offset = ptr;
        byteStr = cardNum.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 16);
        ptr += 16;

        offset = ptr;
        byteStr = platform.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 2);
        ptr += 2;

        offset = ptr;
        byteStr = AppInfoHelper.getAppVersion(getContext()).getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 3);
        ptr += 3;

        offset = ptr;
        byteStr = DeviceInfoHelper.getAndroidOsVersion().getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 10);
        ptr += 10;

        offset = ptr;
        byteStr = DeviceInfoHelper.getModel().getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 30);
        ptr += 30;

        offset = ptr;
        byteStr = DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 40);
        ptr += 40;


        // gubun
        offset = ptr;
        byteStr = gubun.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 1);
        ptr += 1;


        // jumin
        offset = ptr;
        byteStr = jumin.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 13);
        ptr += 13;



        // Filler
        // 나머지 영역은 값을 초기 빈값(0x20)으로 설정해놨으므로 pass
        ptr += FILLER_LEN;


        // ptr ends at 134 + 62 = 196 here. The null return triggers only if the constants stop
        // summing to BODY_TOTAL_LEN.
        if(getBodyTotalLen() != ptr) {
            return null;
        }

        return body;
    }
}
