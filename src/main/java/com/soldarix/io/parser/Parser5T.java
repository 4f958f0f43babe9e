package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result5TDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser5T extends DefaultParser {

    private final int BODY_TOTAL_LEN = 296;

    public Parser5T(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {
        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);

        Result5TDTO dto = new Result5TDTO();

        int stx = 0;
        try {

            // Bytes 0–1 hold the reply code. The 100-byte message after it is kept untrimmed.
            dto.setCode(ByteHelper.MakeKSC5601String(body, stx, 2));
            stx += 2;

            dto.setMessage(new String(body, stx, 100, "EUC-KR"));
            stx += 100;

            // Bytes 102–113. Unlike the message, this field is trimmed of padding.
            dto.setUserNo(new String(body, stx, 12, "EUC-KR").trim());
            stx += 12;

            dto.setTrNo(ByteHelper.MakeKSC5601String(body, stx, 20));
            stx += 20;

            // Copied with CloneBytes as binary data, not decoded as text.
            dto.setLoadApdu(ByteHelper.CloneBytes(body, stx, 22));
            stx += 5;

            dto.setIDsam(ByteHelper.CloneBytes(body, stx, 8));
            stx += 8;

            dto.setNTsam(ByteHelper.CloneBytes(body, stx, 4));
            stx += 4;

            dto.setSign2(ByteHelper.CloneBytes(body, stx, 4));
            stx += 5;

            // Decoded through the helper rather than directly as EUC-KR.
            dto.settSign2(ByteHelper.MakeKSC5601String(body, stx, 100));
            stx += 100;

        } catch (Exception exception) {
            // Logs, then rethrows the same exception to the caller.
            exception.printStackTrace();
            throw exception;
        }

        return dto;
    }
}
