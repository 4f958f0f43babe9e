/*
 * Builds the 596-byte body of an N8 message. After the common 120-byte device header come a fixed
 * gubun, the user number, another card issuer's select response and purchase purse, a signature,
 * request time, amount, fee, and then the select response, load purse and init-load response. Each
 * field is written at a running offset into a buffer sized from the base-class length that the
 * constructor sets, so the order of steps fixes the byte layout.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

/*
   N8 전문 Body 생성
 */
public class PacketDataN8 extends PacketData {
    private final String TYPE = "N8";
    /**
     * Equals 120 + 1 + 12 + 53 + 28 + 100 + 14 + 6 + 6 + 53 + 28 + 32 + 143 filler = 596.
     */
    private final int BODY_TOTAL_LEN = 596;

    private final int FILLER_LEN = 143;

    public PacketDataN8(Context context) {
        super(context);
        setType(TYPE);
        // makeBody allocates with getBodyTotalLen(), so this must run before any body is built.
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    public byte[] makeBody(String telecom, String platform, String cardNum
            , String userNumber, byte[] otherResSelect, byte[] otherPurchasePurse, String tSign1
            , String reqDate, int amount, int fee, byte[] resSelect, byte[] loadPurse, byte[] resInitLoad) {

        int offset = 0;
        byte[] body = new byte[getBodyTotalLen()];

        /* BODY 초기화 */
        ByteHelper.MEMSET(body, 0x00, (byte) 0x20, getBodyTotalLen());

        /* mTel CO 8자리 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, PacketConstantsUtil.getMtelCo(getContext(), telecom).getBytes(), 0,
                8);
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

        /* gubun 1자리 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, "1".getBytes(), 0, 1);
        // The gubun is the constant "1", so callers cannot choose it.
        offset += 1;

        /* User No 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, ByteHelper.byteArrayToEuckrWithSpace(userNumber, 12), 0,
                12);
        // The user number passes through byteArrayToEuckrWithSpace with width 12 rather than
        // getBytes(), the same helper used for names elsewhere.
        offset += 12;

        /* 카드사 Select 응답 buffer 값 세팅 */
        ByteHelper.BYTENCPY(body, offset, otherResSelect, 0,
                53);
        offset += 53;

        /* 구매용 카드사 전자지갑 buffer 값 세팅 */
        ByteHelper.BYTENCPY(body, offset, otherPurchasePurse, 0,
                28);
        offset += 28;

        /* 서명 데이터 세팅 */
        ByteHelper.BYTENCPY(body, offset, tSign1.getBytes(), 0,
                100);
        // tSign1 is turned into bytes with getBytes() in the default charset, but copied with
        // BYTENCPY into its 100-byte slot, unlike the neighbouring text fields.
        offset += 100;

        /* 요청 시간 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, reqDate.getBytes(), 0,
                14);
        offset += 14;

        /* 금액 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, StringHelper.lpad(String.valueOf(amount), 6, "0").getBytes(), 0,
                6);
        // Amount and fee become 6 zero-padded digits, e.g. amount 20000 gives "020000".
        offset += 6;

        /* 수수료 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, StringHelper.lpad(String.valueOf(fee), 6, "0").getBytes(), 0,
                6);
        offset += 6;

        /* Select 응답 buffer 세팅 */
        ByteHelper.BYTENCPY(body, offset, resSelect, 0,
                53);
        offset += 53;

        /* 충전용 전자지갑 buffer 값 세팅 */
        ByteHelper.BYTENCPY(body, offset, loadPurse, 0,
                28);
        offset += 28;

        /* Init Load 응답 buffer 세팅 */
        ByteHelper.BYTENCPY(body, offset, resInitLoad, 0,
                32);
        // The two 53-byte select buffers and the two 28-byte purse buffers share widths, so the
        // caller's own and other-issuer arrays must not be swapped.
        offset += 32;

        // The filler is skipped, not written, and keeps the initial fill.
        offset += FILLER_LEN;

        // offset reaches 596 with the widths above, and null comes back only after a width edit
        // breaks that total.
        if(getBodyTotalLen() != offset) {
            body = null;
        }

        return body;
    }

}
