package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser7U extends DefaultParser {

    private final int BODY_TOTAL_LEN = 196;

    private final int REPL_CD_LEN = 2;
    private final int ERR_MSG_LEN = 100;
    /**
     * Filler width, chosen so the three widths equal BODY_TOTAL_LEN.
     */
    private final int FILLER_LEN = 94;

    public Parser7U(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {

        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);


        ResultDTO result7UDTO = new ResultDTO();
        int stx = 0;
        try {

            result7UDTO.setCode(ByteHelper.MakeKSC5601String(body, stx, REPL_CD_LEN));
            stx += REPL_CD_LEN;

            // Bytes 2–101 are decoded as EUC-KR and left untrimmed.
            result7UDTO.setMessage(new String(body, stx, ERR_MSG_LEN, "EUC-KR"));
            stx += ERR_MSG_LEN;

        } catch (Exception exception) {
            // Logs and rethrows the same exception.
            exception.printStackTrace();
            throw exception;
        }

        // Advances to 196 past the filler, which is never read.
        stx += FILLER_LEN;

        return result7UDTO;
    }
}
