package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.StringHelper;

/*
 R0 전문 Body 생성
 */
public class PacketDataR0 extends PacketData {
    private final String TYPE = "R0";
    /**
     * 120 header + user no 12 + amount 6 + fee 6 + selChip 53 + iLodChip 32 + gubun 2 + partner 1
     * + filler 64 = 296.
     */
    private final int BODY_TOTAL_LEN = 296;
    private final int USER_NO_LEN = 12;
    private final int AMT_LEN = 6;
    private final int FEE_LEN = 6;
    private final int GUBUN_LEN = 2;
	private final int FILLER_LEN = 64;

    public PacketDataR0(Context context) {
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
     * @param amt
     * @param fee
     * @param selChip
     * @param iLodChip
     * @param gubun
     * @param partner
     * @return 길이가 맞지 않으면 null
     */
    public byte[] makeBody(String telecom, String platform, String cardNum, String user_no, int amt, int fee, byte[] selChip,
                           byte[] iLodChip, String gubun,String partner) {

        // Same 120-byte header as the other bodies, then user no, amount, fee, the two chip
        // buffers, gubun and partner. A null String argument throws NullPointerException at
        // getBytes().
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

        /* User No 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, user_no.getBytes(), 0,
                USER_NO_LEN);
        offset += USER_NO_LEN;

        /* 금액 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, StringHelper.lpad(String.valueOf(amt), AMT_LEN, "0").getBytes(), 0,
                AMT_LEN);
        // Amount and fee are left-padded with zeros to six digits, e.g. 1500 becomes "001500".
        offset += AMT_LEN;

        /* 수수료 세팅 */
        ByteHelper.STRNCPYToSpace(body, offset, StringHelper.lpad(String.valueOf(fee), FEE_LEN, "0").getBytes(), 0,
                FEE_LEN);
        offset += FEE_LEN;

        /* selChip Buffer */
        ByteHelper.BYTENCPY(body, offset, selChip, 0,53);
        offset += 53;

        /* ILOAD Buffer */
        ByteHelper.BYTENCPY(body, offset, iLodChip, 0,32);
        // The chip buffer widths 53 and 32 are literals here, while J5 uses SEL_CHIP_LEN and
        // IUNLOAD_LEN with the same values, so edit both places together.
        offset += 32;

		/* gubun Setting */
		ByteHelper.STRNCPYToSpace(body, offset, gubun.getBytes(), 0,
				GUBUN_LEN);
		offset += GUBUN_LEN;

		/* partner Setting */
		ByteHelper.STRNCPYToSpace(body, offset, partner.getBytes(), 0,
				1);
		// Partner takes a single byte, and gubun is two bytes in this body.
		offset += 1;

		// Filler is not written and keeps the 0x20 prefill.
		offset += FILLER_LEN;

        // Returns null only when the constants no longer sum to BODY_TOTAL_LEN.
        if(getBodyTotalLen() != offset) {
            body = null;
        }

        return body;
    }

}
