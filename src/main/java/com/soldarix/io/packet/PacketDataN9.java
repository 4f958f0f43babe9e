/*
 * Builds the 516-byte body of an N9 message. It carries the common 120-byte device header and two
 * 20-byte numbers, trNo and ctrNo. Three responses from another card issuer follow: init purchase
 * 25, purchase 6 and balance 6 bytes. Then come a 100-byte signature, three load buffers
 * (init-load response 32, load response 10, load 22) and a 14-byte request time. Fields are
 * written in that order at a running offset, with byte-array inputs copied raw and strings copied
 * as text.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

/*
    N9 전문 Body 생성
 */
public class PacketDataN9 extends PacketData {
    private final String TYPE = "N9";
    /**
     * Equals 120 + 20 + 20 + 25 + 6 + 6 + 100 + 32 + 10 + 22 + 14 + 141 filler = 516.
     */
    private final int BODY_TOTAL_LEN = 516;

    private final int FILLER_LEN = 141;

    public PacketDataN9(Context context) {
        super(context);
        setType(TYPE);
        // Stored before makeBody, which sizes and checks its buffer with getBodyTotalLen().
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    public byte[] makeBody(String telecom, String platform, String cardNum
            , String trNo, String ctrNo
            , byte[] otherResInitPurchase, byte[] otherResPurchase, byte[] otherResBalance
            , String tSign3, byte[] resInitLoad, byte[] resLoad, byte[] load, String reqDate) {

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

        /* trNo 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, trNo.getBytes(), 0,
                20);
        offset += 20;

        /* ctrNo 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, ctrNo.getBytes(), 0,
                20);
        // trNo and ctrNo each take 20 bytes, so the issuer responses start at offset 160.
        offset += 20;

        /* 카드사 초기구매 응답 */
        ByteHelper.BYTENCPY(body, offset, otherResInitPurchase, 0,
                25);
        offset += 25;

        /* 카드사 구매 응답 */
        ByteHelper.BYTENCPY(body, offset, otherResPurchase, 0,
                6);
        offset += 6;

        /* 카드사 잔액 응답 */
        ByteHelper.BYTENCPY(body, offset, otherResBalance, 0,
                6);
        offset += 6;

        /* 서명 데이터 */
        ByteHelper.BYTENCPY(body, offset, tSign3.getBytes(), 0,
                100);
        // tSign3 is turned into bytes with getBytes() in the default charset and copied raw with
        // BYTENCPY into the 100-byte field.
        offset += 100;

        /* Init Load 응답 Buffer */
        ByteHelper.BYTENCPY(body, offset, resInitLoad, 0,
                32);
        offset += 32;

        /* Load 응답 Buffer */
        ByteHelper.BYTENCPY(body, offset, resLoad, 0,
                10);
        offset += 10;

        /* Load Buffer */
        ByteHelper.BYTENCPY(body, offset, load, 0,
                22);
        // The three load buffers occupy offsets 297 to 360, and the request time follows at 361.
        offset += 22;

        /* 요청 시간 설정 */
        ByteHelper.STRNCPYToSpace(body, offset, reqDate.getBytes(), 0,
                14);
        offset += 14;

        // Only the offset moves past the filler, so its 141 bytes keep the initial fill.
        offset += FILLER_LEN;

        // With these widths the offset ends at 516, and a width edit that breaks that total makes
        // the method return null.
        if(getBodyTotalLen() != offset) {
            body = null;
        }

        return body;
    }

}
