package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result5XDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser5X extends DefaultParser {

    /**
     * Requested body length. Only the first 280 bytes are read below.
     */
    private final int BODY_TOTAL_LEN = 396;

    private final int TR_NO_LEN = 20;
    private final int MSG_LEN = 100;
    private final int PURCHASE_LEN = 24;
    private final int APDU_CMD_LEN = 22;

    public Parser5X(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {
        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);
        int stx = 0;

        Result5XDTO result5DTO = new Result5XDTO();
        try {

            result5DTO.setCode(ByteHelper.MakeKSC5601String(body, stx, 2));
            stx += 2;

            result5DTO.setMessage(new String(body, stx, MSG_LEN, "EUC-KR"));
            stx += MSG_LEN;

            // Bytes 102–113 are decoded as EUC-KR and left untrimmed, so any padding stays in the
            // value.
            result5DTO.setUserNo(new String(body, stx, 12, "EUC-KR"));
            stx += 12;

            result5DTO.setTrNo(ByteHelper.MakeKSC5601String(body, stx, TR_NO_LEN));
            stx += TR_NO_LEN;

            // Bytes 134–157 are copied raw; the next block, at 158–179, is copied raw as well.
            result5DTO.setPurchase(ByteHelper.CloneBytes(body, stx, PURCHASE_LEN));
            stx += PURCHASE_LEN;

            result5DTO.setLoadApdu(ByteHelper.CloneBytes(body, stx, APDU_CMD_LEN));
            stx += APDU_CMD_LEN;

            // Bytes 180–279. MSG_LEN is reused here as the width of this last field.
            result5DTO.settSign2(ByteHelper.MakeKSC5601String(body, stx, MSG_LEN));
            stx += MSG_LEN;

        } catch (Exception exception) {
            // Logs and rethrows the original exception.
            exception.printStackTrace(); throw exception;
        }
        return result5DTO;
    }
}
