/*
 * Builds the 116-byte "B1" packet body from caller-supplied values only, reading nothing from the
 * device. Text fields go through STRNCPYToSpace: gubun, reqType, three 20-byte transaction
 * numbers, sid and ackFlag. Three APDU response arrays are copied raw with BYTENCPY at fixed
 * widths of 32, 10 and 6 bytes. Offsets advance field by field, and a final comparison against the
 * body length guards the layout.
 */
package com.soldarix.io.packet;

import android.content.Context;

import com.soldarix.utils.helper.ByteHelper;

public class PacketDataB1 extends PacketData {
    // Body
    private final String TYPE = "B1";       // 패킷 타입 (B1)
    private final int BODY_TOTAL_LEN = 116;  // Body Length TOTAL (116 byte)
    /**
     * 116 minus 112 bytes of fields leaves 4.
     */
    private final int FILLER_LEN = 4;       // Filler (4 byte)

    public PacketDataB1(Context context) {
        super(context);
        super.setType(TYPE);
        super.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    /**
     * @Method Name : makeBody
     * @Return Params : byte[]
     * @Description : "B1" Body Packet 전문 생성 (길이 불일치 시 null)
     */
    public byte[] makeBody(String gubun, String reqType, String trNo, String mcpTrNo, String chgTrNo, byte[] revAPDUInitPurchase, byte[] revAPDUPurchase, String sid, String ackFlag, byte[] revAPDUBalace) {
        // Running write offset. Any null String argument throws NullPointerException at its
        // getBytes call.
        int startPosition = 0;

        byte[] body = new byte[getBodyTotalLen()];

        // The 4 filler bytes are never written and keep this space-byte pre-fill.
        ByteHelper.MEMSET(body, 0, (byte) ' ', getBodyTotalLen());

        // 구분값
        ByteHelper.STRNCPYToSpace(body, startPosition, gubun.getBytes(), 0, 1);
        startPosition = startPosition + 1;

        // 요청구분
        ByteHelper.STRNCPYToSpace(body, startPosition, reqType.getBytes(), 0, 1);
        startPosition = startPosition + 1;

        // 거래번호
        ByteHelper.STRNCPYToSpace(body, startPosition, trNo.getBytes(), 0, 20);
        startPosition = startPosition + 20;

        // 가맹점 거래번호
        ByteHelper.STRNCPYToSpace(body, startPosition, mcpTrNo.getBytes(), 0, 20);
        startPosition = startPosition + 20;

        // chgTrNo
        ByteHelper.STRNCPYToSpace(body, startPosition, chgTrNo.getBytes(), 0, 20);
        // The three 20-byte numbers sit at offsets 2, 22 and 42.
        startPosition = startPosition + 20;

        // InitPurchase APDU 응답 32 Byte
        ByteHelper.BYTENCPY(body, startPosition, revAPDUInitPurchase, 0, 32);
        // revAPDUInitPurchase occupies offsets 62 to 93 as raw bytes.
        startPosition = startPosition + 32;

        // APDU 데이터 10 Byte
        ByteHelper.BYTENCPY(body, startPosition, revAPDUPurchase, 0, 10);
        startPosition = startPosition + 10;

        // SID
        ByteHelper.STRNCPYToSpace(body, startPosition, sid.getBytes(), 0, 1);
        // sid and ackFlag are one byte each, at offsets 104 and 105.
        startPosition = startPosition + 1;

        // ackFlag
        ByteHelper.STRNCPYToSpace(body, startPosition, ackFlag.getBytes(), 0, 1);
        startPosition = startPosition + 1;

        // 잔액 APDU 응답 6 Byte
        ByteHelper.BYTENCPY(body, startPosition, revAPDUBalace, 0, 6);
        // revAPDUBalace fills offsets 106 to 111, and the filler then runs to 115.
        startPosition = startPosition + 6;

        // 예비
        startPosition = startPosition + FILLER_LEN;

        // 112 + 4 = 116, so the check passes with these constants. The result is null only after a
        // mismatched width edit.
        if (getBodyTotalLen() != startPosition) body = null;

        return body;
    }

}
