/*
 * Builds the fixed 378-byte body of a "U5" packet by filling a buffer with spaces and then writing
 * each field at a running offset. The constructor passes the type and length to PacketData, and
 * makeBody sizes its buffer from getBodyTotalLen(). The first 120 bytes are a header: telecom
 * code, device phone number, card number, platform, app version, OS version, model and SIM serial.
 * The device values are read through the helpers on every call. The caller's fields follow from
 * offset 120 up to 324, and the last 53 bytes stay as spaces.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataU5af extends PacketData {

    private final String TYPE            = "U5";

    /**
     * This must equal the sum of every length written in makeBody: 120 header bytes, plus
     * 12+20+3+50+20+6+6+53+32+2+1 = 205 field bytes, plus 53 filler, gives 378. If any length
     * changes without FILLER_LEN changing to match, makeBody returns null.
     */
    private final int BODY_TOTAL_LEN     = 378;
    private final int USER_NO_LEN        = 12;
    private final int NAME_LEN           = 20;
    private final int BANK_CD_LEN        = 3;
    private final int BANK_NAME_LEN      = 50;
    private final int ACCOUNT_NO_LEN     = 20;
    private final int AMT_LEN            = 6;
    private final int FEE_LEN            = 6;
    private final int SEL_CHIP_LEN       = 53;
    private final int IUNLOAD_LEN        = 32;
    private final int FILLER_LEN         = 53;
    private final int GUBUN_LEN          = 2;


    public PacketDataU5af(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * cardNum, platform, user_no, bank_cd, account_no, gubun and partner are dereferenced with
     * getBytes(), so a null in any of them throws NullPointerException. The method returns null
     * only when the offsets fail to add up to the body length.
     */
    public byte[] makeBody(final String telecom
            , final String platform
            , final String cardNum
            , final String user_no
            , final String name
            , final String bank_cd
            , final String bank_name
            , final String account_no
            , final int amt
            , final int fee
            , final byte[] selChip
            , final byte[] iUnLodChip
            , final String gubun
            , final String partner) {

        final byte[] body = new byte[getBodyTotalLen()];
        int offset = 0;
        int ptr = 0;

        byte[] byteStr;

        // The space fill gives the filler, and any byte not overwritten below, the value 0x20;
        // every field is written on top of it.
        ByteHelper.MEMSET(body, 0, (byte)0x20, body.length);

        offset = ptr;
        // The caller's telecom value is mapped through PacketConstantsUtil before it is written,
        // and the result goes into offsets 0–7.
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


        // code
        offset = ptr;
        // user_no fills offsets 120–131.
        byteStr = user_no.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, USER_NO_LEN);
        ptr += USER_NO_LEN;


        // name
        offset = ptr;
        // name is built with byteArrayToEuckrWithSpace at the field width, not with the
        // default-charset getBytes() used by the other text fields. The result is copied to
        // offsets 132–151; bank_name is handled the same way at 155–204.
        byteStr = ByteHelper.byteArrayToEuckrWithSpace(name, NAME_LEN);
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, NAME_LEN);
        ptr += NAME_LEN;


        // bank_cd
        offset = ptr;
        byteStr = bank_cd.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, BANK_CD_LEN);
        ptr += BANK_CD_LEN;


        // bank_name
        offset = ptr;
        byteStr = ByteHelper.byteArrayToEuckrWithSpace(bank_name, BANK_NAME_LEN);
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, BANK_NAME_LEN);
        ptr += BANK_NAME_LEN;


        // account_no
        offset = ptr;
        byteStr = account_no.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, ACCOUNT_NO_LEN);
        ptr += ACCOUNT_NO_LEN;


        // amt
        offset = ptr;
        // amt is left-padded with '0' to six characters, so amt 1500 becomes "001500" at offsets
        // 225–230. fee follows at 231–236.
        byteStr = StringHelper.lpad(String.valueOf(amt), AMT_LEN, "0").getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, AMT_LEN);
        ptr += AMT_LEN;


        // fee
        offset = ptr;
        byteStr = StringHelper.lpad(String.valueOf(fee), FEE_LEN, "0").getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, FEE_LEN);
        ptr += FEE_LEN;


        // sel_chip
        offset = ptr;
        // The chip data are raw byte arrays copied with BYTENCPY, not string copies: selChip goes
        // to 237–289 and iUnLodChip to 290–321.
        ByteHelper.BYTENCPY(body, offset, selChip, 0, SEL_CHIP_LEN);
        ptr += SEL_CHIP_LEN;


        // iunload_chip
        offset = ptr;
        ByteHelper.BYTENCPY(body, offset, iUnLodChip, 0, IUNLOAD_LEN);
        ptr += IUNLOAD_LEN;

        // gubun
        offset = ptr;
        // gubun takes offsets 322–323, and partner takes the single byte at 324.
        byteStr = gubun.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, GUBUN_LEN);
        ptr += GUBUN_LEN;


        // partner
        offset = ptr;
        byteStr = partner.getBytes();
        ByteHelper.STRNCPYToSpace(body, offset, byteStr, 0, 1);
        ptr += 1;


        // Filler
        // 나머지 영역은 값을 초기 빈값(0x20)으로 설정해놨으므로 pass
        ptr += FILLER_LEN;


        // With the current constants ptr ends at 325 + 53 = 378. The check fails only if a length
        // constant is edited so the offsets no longer sum to BODY_TOTAL_LEN, and the caller then
        // gets null instead of a body.
        if(getBodyTotalLen() != ptr) {
            return null;
        }

        return body;
    }

}
