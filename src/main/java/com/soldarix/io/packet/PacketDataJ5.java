/*
 * Builds the fixed-width 1108-byte body of a J5 message by writing fields in order into one byte
 * array. A running offset advances by each field's width, so the order of steps in makeBody is the
 * byte layout. The first 120 bytes are a device header: carrier code, phone number, card number,
 * platform, app and OS versions, model and SIM serial, mostly read through the Context and
 * helpers. User, bank, account, amount, fee and two chip buffers follow. The constructor stores
 * type and total length in the base class, and makeBody reads the length back.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

/*
 J5 전문 Body 생성
 */
public class PacketDataJ5 extends PacketData {
    private final String TYPE = "J5";
    /**
     * Equals the sum of every field width: 120 header bytes + 12 + 20 + 3 + 50 + 750 + 6 + 6 + 53
     * + 32 + 56 filler = 1108.
     */
    private final int BODY_TOTAL_LEN = 1108;
    private final int USER_NO_LEN = 12;
    private final int NAME_LEN = 20;
    private final int BANK_CD_LEN = 3;
    private final int BANK_NAME_LEN = 50;
    private final int ACCOUNT_NO_LEN = 750;
    private final int AMT_LEN = 6;
    private final int FEE_LEN = 6;
    private final int SEL_CHIP_LEN = 53;
    private final int IUNLOAD_LEN =32;
    private final int FILLER_LEN = 56;

    /**
     * makeBody sizes its buffer with getBodyTotalLen(), so the length must be stored here before
     * any body is built.
     */
    public PacketDataJ5(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     *
     * @param telecom
     * @param platform
     * @param cardNum
     * @param user_no
     * @param name
     * @param bank_cd
     * @param bank_name
     * @param account_no
     * @param amt
     * @param fee
     * @param selChip
     * @param iUnLodChip
     * @return 길이가 맞지 않으면 null
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String user_no,
                           String name, String bank_cd, String bank_name, String account_no,
                           int amt, int fee, byte[] selChip, byte[] iUnLodChip) {

        int offset = 0;
        byte[] body = new byte[getBodyTotalLen()];

        /* BODY 초기화 */
        ByteHelper.MEMSET(body, 0x00, (byte) 0x20, getBodyTotalLen());

        /* mTel CO 8자리 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0,
                8);
        // Each field has a fixed width, and offset advances by that width whatever the source
        // length, so later fields stay at fixed positions.
        offset += 8;

        /* Phone 번호 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, DeviceInfoHelper.getLine1NumberLocaleRemove(getContext()).getBytes(), 0,
                11);
        offset += 11;

        /* Card No 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, cardNum.getBytes(), 0,
                16);
        offset += 16;

        /* Platform 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, platform.getBytes(), 0,
                2);
        offset += 2;

        /* App Ver 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, AppInfoHelper.getAppVersion(getContext()).getBytes(), 0,
                3);
        offset += 3;

        /* Android OS Ver 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, DeviceInfoHelper.getAndroidOsVersion().getBytes(), 0,
                10);
        offset += 10;

        /* Device Model 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, DeviceInfoHelper.getModel().getBytes(), 0,
                30);
        offset += 30;

        /* SIM Serial 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, DeviceInfoHelper.getSimSerialNumber(getContext()).getBytes(), 0,
                40);
        offset += 40;

        /* User No 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, user_no.getBytes(), 0,
                USER_NO_LEN);
        offset += USER_NO_LEN;

        /* User Name 세팅 */
        byte[] userNameTmp = ByteHelper.byteArrayToEuckrWithSpace(name, NAME_LEN);
        // The name goes through byteArrayToEuckrWithSpace with NAME_LEN, not through getBytes()
        // with the default charset, before it is copied.
        ByteHelper.STRNCPYToSpace(body, offset, userNameTmp, 0,
                NAME_LEN);
        offset += NAME_LEN;

        /* Bank Code 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, bank_cd.getBytes(), 0,
                BANK_CD_LEN);
        offset += BANK_CD_LEN;

        /* Bank Name 세팅 */
        userNameTmp = ByteHelper.byteArrayToEuckrWithSpace(bank_name, BANK_NAME_LEN);
        // userNameTmp is reused for the bank name, converted the same way to BANK_NAME_LEN.
        ByteHelper.STRNCPYToSpace(body, offset, userNameTmp, 0,
                BANK_NAME_LEN);
        offset += BANK_NAME_LEN;

        /* Account 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, account_no.getBytes(), 0,
                ACCOUNT_NO_LEN);
        offset += ACCOUNT_NO_LEN;

        /* 금액 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, StringHelper.lpad(String.valueOf(amt), AMT_LEN, "0").getBytes(), 0,
                AMT_LEN);
        // Amounts are written as zero-padded decimal text, e.g. amt 1500 becomes "001500" in the
        // 6-byte field.
        offset += AMT_LEN;

        /* 수수료 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, StringHelper.lpad(String.valueOf(fee), FEE_LEN, "0").getBytes(), 0,
                FEE_LEN);
        offset += FEE_LEN;

        /* selChip Buffer */
        ByteHelper.BYTENCPY(body, offset, selChip, 0,SEL_CHIP_LEN);
        // Chip buffers are copied as raw bytes with BYTENCPY, with no charset conversion.
        offset += SEL_CHIP_LEN;

        /* IUNLOAD Buffer */
        ByteHelper.BYTENCPY(body, offset, iUnLodChip, 0,IUNLOAD_LEN);
        offset += IUNLOAD_LEN;

        /* FILLER */
        offset += FILLER_LEN;

        // The filler is skipped, not written, so those bytes keep the initial fill. With the
        // widths above, offset ends at 1108, and null comes back only if one width is changed
        // without the others.
        if(getBodyTotalLen() != offset) {
            body = null;
        }

        return body;
    }

}
