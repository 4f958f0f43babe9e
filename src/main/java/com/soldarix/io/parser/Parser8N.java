package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result8NDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser8N extends DefaultParser {

    private final int BODY_TOTAL_LEN = 416;

    /**
     * Width of the first raw block. The second block uses a literal 22.
     */
    private final int APDU_CMD_LEN = 24;

    public Parser8N(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {
        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);

        Result8NDTO result8NDTO = new Result8NDTO();
        int stx = 0;

        try {

            result8NDTO.setCode(ByteHelper.MakeKSC5601String(body, stx, 2));
            stx += 2;

            result8NDTO.setMessage(new String(body, stx, 100, "EUC-KR"));
            stx += 100;

            // Bytes 102–113 are decoded as EUC-KR and not trimmed.
            result8NDTO.setUserNo(new String(body, stx, 12, "EUC-KR"));
            stx += 12;

            result8NDTO.setTrNo(ByteHelper.MakeKSC5601String(body, stx, 20));
            stx += 20;

            // Bytes 134–153 hold a second transaction number, read right after the first at
            // 114–133.
            result8NDTO.setCTrNo(ByteHelper.MakeKSC5601String(body, stx, 20));
            stx += 20;

            // Bytes 154–177 are copied raw; bytes 178–199 follow as another raw block.
            result8NDTO.setApduCmd(ByteHelper.CloneBytes(body, stx, APDU_CMD_LEN));
            stx += APDU_CMD_LEN;

            result8NDTO.setLoadApdu(ByteHelper.CloneBytes(body, stx, 22));
            stx += 22;

            // Bytes 200–299. The rest of the 416-byte body is not read.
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
