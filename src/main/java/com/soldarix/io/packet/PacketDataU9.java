/*
 * Builds the 396-byte "U9" packet body. A space-filled buffer receives the 120-byte device header,
 * and then caller fields are written at a running offset: gubun (1), tr_no (20), iunload_result
 * (32), unload_result (10), unload_apdu (22), tsign1 (100) and req_dh (14), ending at 319. The
 * last 77 bytes are filler. The result and APDU fields are raw byte arrays, and the rest are
 * strings converted with getBytes(). The constructor registers the type and length with
 * PacketData, which makeBody reads to size its buffer.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

public class PacketDataU9 extends PacketData {

    private final String TYPE               = "U9";
    /**
     * 120 + 1 + 20 + 32 + 10 + 22 + 100 + 14 = 319, and adding FILLER_LEN 77 gives 396. Keep these
     * in step, or makeBody returns null.
     */
    private final int BODY_TOTAL_LEN        = 396;
    private final int GUBUN_LEN             = 1;
    private final int TR_NO_LEN             = 20;
    private final int IUNLOAD_RESULT_LEN    = 32;
    private final int UNLOAD_RESULT_LEN     = 10;
    private final int UNLOAD_APDU_LEN       = 22;
    private final int TSIGN1_LEN            = 100;
    private final int REQ_DH_LEN            = 14;
    private final int FILLER_LEN            = 77;


    public PacketDataU9(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }


    /**
     * A null cardNum, platform, gubun, trNo, tsign1 or req_dh throws NullPointerException from
     * getBytes().
     */
    public byte[] makeBody(final String telecom
            , final String platform
            , final String cardNum
            , final String gubun
            , final String trNo
            , final byte[] iunload_result
            , final byte[] unload_result
            , final byte[] unload_apdu
            , final String tsign1
            , final String req_dh
    ) {

        final byte[] body = new byte[getBodyTotalLen()];
        int offset = 0;
        int ptr = 0;

        byte[] byteStr;

        // Filler and any byte not overwritten below keep this 0x20.
        ByteHelper.MEMSET(body, 0, (byte)0x20, body.length);

        offset = ptr;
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
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, GUBUN_LEN);
        ptr += GUBUN_LEN;


        // tr_no
        offset = ptr;
        byteStr = trNo.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, TR_NO_LEN);
        ptr += TR_NO_LEN;


        // iunload_result
        offset = ptr;
        // iunload_result is copied as raw bytes to offsets 141–172, after gubun at 120 and trNo at
        // 121–140.
        ByteHelper.BYTENCPY(body, offset, iunload_result, 0, IUNLOAD_RESULT_LEN);
        ptr += IUNLOAD_RESULT_LEN;


        // unload_result
        offset = ptr;
        // a 2-byte result goes to the last 2 bytes of the 10-byte field
        if(unload_result != null && unload_result.length == 2) {
            // The field starts at offset 173 (120 + 1 + 20 + 32), so its last two bytes are 181
            // and 182, and 165 + 16 = 181. This literal does not follow ptr, so it must be updated
            // by hand if an earlier field moves. A null result, or one of another length, takes
            // the else branch.
            ByteHelper.BYTENCPY(body, 165 + 16, unload_result, 0, 2);
        }
        else {
            ByteHelper.BYTENCPY(body, offset, unload_result, 0, UNLOAD_RESULT_LEN);
        }

        // ptr advances by the full 10 bytes on both branches, so unload_apdu always lands at
        // offsets 183–204.
        ptr += UNLOAD_RESULT_LEN;


        // unload_apdu
        offset = ptr;
        ByteHelper.BYTENCPY(body, offset, unload_apdu, 0, UNLOAD_APDU_LEN);
        ptr += UNLOAD_APDU_LEN;


        // tsign1
        offset = ptr;
        // tsign1 occupies offsets 205–304 and req_dh 305–318.
        byteStr = tsign1.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, TSIGN1_LEN);
        ptr += TSIGN1_LEN;


        // req_dh
        offset = ptr;
        byteStr = req_dh.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, REQ_DH_LEN);
        ptr += REQ_DH_LEN;


        // Filler
        // 나머지 영역은 값을 초기 빈값(0x20)으로 설정해놨으므로 pass
        ptr += FILLER_LEN;


        // ptr reaches 319 + 77 = 396 with the current constants, so null is returned only after
        // inconsistent edits to the lengths.
        if(getBodyTotalLen() != ptr) {
            return null;
        }

        return body;
    }

}
