package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

/*
  M1 전문 Body 생성
 */
public class PacketDataM1 extends PacketData {
    private final String TYPE = "M1";
    /**
     * 120 header bytes + gubun 1 + memId 100 + memPwd 64 + cardPwd 16 + filler 95 = 396.
     */
    private final int BODY_TOTAL_LEN = 396;

    /* filler */
    private final int FILLER_LEN = 95;

    public PacketDataM1(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }


    /**
     * Passes empty passwords, so nothing is copied into those two fields and they keep the
     * prefill.
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String gubun, String memId) {
        return makeBody(telecom, platform, cardNum, gubun, memId, "", "");
    }

    /**
     * mTel Co/Phone/Card No/Platform/App Version/Android Version/Device Name/SIM Serial/
     * gubun(회원번호 구분)/회원번호/회원 암호/카드 암호/filler
     *
     * @param telecom
     * @param platform
     * @param cardNum
     * @param gubun
     * @param memId
     * @param memPwd
     * @param cardPwd
     * @return 길이가 맞지 않으면 null
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String gubun, String memId,
                           String memPwd, String cardPwd) {

        // The layout is positional: the same 120-byte header used by the other bodies, then gubun,
        // member id, member password and card password. A null String argument throws
        // NullPointerException at its getBytes() call.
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

        /* gubun(회원번호 구분) 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, gubun.getBytes(), 0,
                1);
        offset += 1;

        /* mem Id(회원 번호) 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, memId.getBytes(), 0,
                100);
        offset += 100;

        /* mem Pwd(회원 암호) 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, memPwd.getBytes(), 0,
                64);
        offset += 64;

        /* card Pwd(카드 암호) 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, cardPwd.getBytes(), 0,
                16);
        offset += 16;

        // Filler is not written and keeps the prefill value.
        offset += FILLER_LEN;

        // Returns null only if the length constants stop adding up to BODY_TOTAL_LEN; swapped
        // fields of equal total length pass this check.
        if(getBodyTotalLen() != offset) {
            body = null;
        }

        return body;
    }

}
