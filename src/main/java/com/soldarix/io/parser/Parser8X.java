package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result8XDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser8X extends DefaultParser {

    private final int BODY_TOTAL_LEN = 396;

    /**
     * Width of the first raw block. The second uses a literal 22.
     */
    private final int APDU_CMD_LEN = 24;

    public Parser8X(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {
        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);

        Result8XDTO result8NDTO = new Result8XDTO();
        int stx = 0;

        try {

            result8NDTO.setCode(ByteHelper.MakeKSC5601String(body, stx, 2));
            stx += 2;

            result8NDTO.setMessage(new String(body, stx, 100, "EUC-KR"));
            stx += 100;

            // Bytes 102–113 are kept untrimmed.
            result8NDTO.setUserNo(new String(body, stx, 12, "EUC-KR"));
            stx += 12;

            result8NDTO.setTrNo(ByteHelper.MakeKSC5601String(body, stx, 20));
            stx += 20;

            // Bytes 134–157 are copied raw, followed by the raw block at 158–179.
            result8NDTO.setApduCmd(ByteHelper.CloneBytes(body, stx, APDU_CMD_LEN));
            stx += APDU_CMD_LEN;

            result8NDTO.setLoadApdu(ByteHelper.CloneBytes(body, stx, 22));
            stx += 22;

            // Bytes 180–279. The remaining 116 bytes of the body are not read.
            result8NDTO.setTsign2(ByteHelper.MakeKSC5601String(body, stx, 100));
            stx += 100;

        } catch (Exception exception) {
            // Logs and rethrows the same exception.
            exception.printStackTrace();
            throw exception;
        }

        return result8NDTO;
    }
}
