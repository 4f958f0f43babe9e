package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser6U extends DefaultParser {

    private final int BODY_TOTAL_LEN = 146;

    private final int REPL_CD_LEN = 2;
    private final int ERR_MSG_LEN = 100;
    /**
     * This user-number field is 20 bytes wide, against 12 in most parsers in this package.
     */
    private final int USER_NO_LEN = 20;
    private final int FILLER_LEN = 24;


    public Parser6U(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {

        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);

        ResultDTO dto = new ResultDTO();

        int stx = 0;
        try {

            dto.setCode(ByteHelper.MakeKSC5601String(body, stx, REPL_CD_LEN));
            stx += REPL_CD_LEN;

            dto.setMessage(new String(body, stx, ERR_MSG_LEN, "EUC-KR"));
            stx += ERR_MSG_LEN;

            // Bytes 102–121 are decoded through the helper.
            dto.setUserNo(ByteHelper.MakeKSC5601String(body, stx, USER_NO_LEN));
            stx += USER_NO_LEN;

        } catch (Exception exception) {
            // Logs and rethrows, so the caller never receives a partly filled DTO.
            exception.printStackTrace();
            throw exception;
        }

        // Moves over the 24-byte filler to offset 146, the end of the body.
        stx += FILLER_LEN;

        return dto;
    }
}
