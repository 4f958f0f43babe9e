package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser6T extends DefaultParser {

    /**
     * Only bytes 0–31 are read; the remaining 14 are ignored.
     */
    private final int BODY_TOTAL_LEN = 46;

    private final int REPL_MSG_LEN = 30;


    public Parser6T(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {

        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);


        ResultDTO result6TDTO = new ResultDTO();
        int stx = 0;
        try {

            result6TDTO.setCode(ByteHelper.MakeKSC5601String(body, stx, 2));
            stx += 2;

            // Bytes 2–31 hold a 30-byte message, shorter than the 100-byte message in most parsers
            // here. It is kept untrimmed.
            result6TDTO.setMessage(new String(body, stx, REPL_MSG_LEN, "EUC-KR"));
            stx += REPL_MSG_LEN;

        } catch (Exception exception) {
            // Logs and rethrows to the caller.
            exception.printStackTrace();
            throw exception;
        }

        return result6TDTO;


    }
}
