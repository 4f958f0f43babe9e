/*
 * Builds the 296-byte body of an M2 message. It holds the same 120-byte device header as the other
 * packet builders, then a 4-byte gubun, a 100-byte member number, a 4-digit page number and 68
 * filler bytes. Fields are written in order at a running offset into a buffer sized from the
 * base-class total length, which the constructor sets.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

/*
  M2 전문 Body 생성
 */
public class PacketDataM2 extends PacketData {
    private final String TYPE = "M2";
    /**
     * Must equal 120 + GUBUN_LEN + 100 + PAGE_LEN + FILLER_LEN = 296, or makeBody returns null.
     */
    private final int BODY_TOTAL_LEN = 296;

    /* filler */
    private final int FILLER_LEN = 68;
    /**
     * Here gubun takes 4 bytes, and the caller's string is copied as text into that width.
     */
    private final int GUBUN_LEN = 4;
    //리스트 번호
    private final int PAGE_LEN = 4;


    public PacketDataM2(Context context) {
        super(context);
        setType(TYPE);
        // Stored before makeBody runs, since makeBody allocates and checks against
        // getBodyTotalLen().
        setBodyTotalLen(BODY_TOTAL_LEN);
    }


    /**
     * Every field has a fixed width, so the result is always 296 bytes however short the inputs
     * are.
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String gubun, String memId, int page) {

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

        /* gubun 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, gubun.getBytes(), 0,
                GUBUN_LEN);
        offset += GUBUN_LEN;

        /* mem Id(회원 번호) 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, memId.getBytes(), 0,
                100);
        offset += 100;

        /* page 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, StringHelper.lpad(String.valueOf(page), PAGE_LEN, "0").getBytes(), 0,
                PAGE_LEN);
        // Page is written as zero-padded decimal text, e.g. page 3 becomes "0003".
        offset += PAGE_LEN;

        // The filler is only skipped, not written, so its bytes keep the initial fill.
        offset += FILLER_LEN;

        // Only a width edit that breaks the 296 total makes this return null.
        if(getBodyTotalLen() != offset) {
            body = null;
        }

        return body;
    }

}
