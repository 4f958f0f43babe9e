/*
 * Builds the 378-byte "U8" packet body by writing fields at a running offset into a buffer filled
 * with spaces. The 120-byte header holds the telecom code, phone number, card number, platform,
 * app version, OS version, model and SIM serial. After it come user_no, name, bank_cd, bank_name,
 * account_no, the zero-padded amt and fee, and the raw selChip and iUnLodChip arrays, ending at
 * offset 322. The last 56 bytes stay as spaces. The constructor registers the type and length with
 * PacketData, and makeBody reads that length to size its buffer.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

public class PacketDataU8 extends PacketData {

    private final String TYPE            = "U8";
    /**
     * 120 header + 12 + 20 + 3 + 50 + 20 + 6 + 6 + 53 + 32 = 322, and adding FILLER_LEN 56 gives
     * 378. Changing a length without changing the filler makes makeBody return null.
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
    private final int FILLER_LEN         = 56;


    public PacketDataU8(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }


    /**
     * cardNum, platform, user_no, bank_cd and account_no must be non-null, because getBytes() is
     * called on each of them. A null return means only that the offsets did not sum to the body
     * length.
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
    ) {

        final byte[] body = new byte[getBodyTotalLen()];
        int offset = 0;
        int ptr = 0;

        byte[] byteStr;

        // Bytes not overwritten below, including the filler from offset 322, keep this 0x20.
        ByteHelper.MEMSET(body, 0, (byte)0x20, body.length);

        offset = ptr;
        // The telecom value is mapped through PacketConstantsUtil before it goes into offsets 0–7.
        // The device values in the header are read fresh on every call.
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
        // name (132–151) and bank_name (155–204) are built with byteArrayToEuckrWithSpace at their
        // field widths, not with the default-charset getBytes() used elsewhere.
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
        // amt and fee each become six characters left-padded with '0'. For example, amt 250
        // becomes "000250" at offsets 225–230, and fee 5 becomes "000005" at 231–236.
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
        // The chip data are raw bytes: selChip goes to offsets 237–289 and iUnLodChip to 290–321.
        ByteHelper.BYTENCPY(body, offset, selChip, 0, SEL_CHIP_LEN);
        ptr += SEL_CHIP_LEN;


        // iunload_chip
        offset = ptr;
        ByteHelper.BYTENCPY(body, offset, iUnLodChip, 0, IUNLOAD_LEN);
        ptr += IUNLOAD_LEN;


        // Filler
        // 나머지 영역은 값을 초기 빈값(0x20)으로 설정해놨으므로 pass
        ptr += FILLER_LEN;


        // With the current constants ptr reaches 322 + 56 = 378. This check fails only when the
        // length constants are edited so they no longer add up to BODY_TOTAL_LEN.
        if(getBodyTotalLen() != ptr) {
            return null;
        }

        return body;
    }

}
