package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

/*
  MI 전문 Body 생성
 */
public class PacketDataMI extends PacketData {
    private final String TYPE = "MI";
    /**
     * 120 header bytes + card password 16 + filler 10 = 146.
     */
    private final int BODY_TOTAL_LEN = 146;

    /* filler */
    private final int FILLER_LEN = 10;

    public PacketDataMI(Context context) {
        super(context);
        setType(TYPE);
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * mTel Co/Phone/Card No/Platform/App Version/Android Version/Device Name/SIM Serial/CARD_PWD/filler
     *
     * @param telecom
     * @param platform
     * @param cardNum
     * @param cardPwd
     * @return 길이가 맞지 않으면 null
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String cardPwd) {

        // Only the card password follows the common 120-byte header. A null cardNum or cardPwd
        // throws NullPointerException at getBytes().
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

        /* 카드 암호 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, cardPwd.getBytes(), 0,
                16);
        offset += 16;

        // Filler is not written and keeps the prefill value.
        offset += FILLER_LEN;

        // Returns null only if the field lengths no longer add up to BODY_TOTAL_LEN.
        if(getBodyTotalLen() != offset) {
            body = null;
        }

        return body;
    }

}
