package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result4XDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser7Y extends DefaultParser {

    private final int BODY_TOTAL_LEN = 196;

    private final int ERR_MSG_LEN = 100;
    /**
     * This width is 10, shorter than the 12-byte user number in most other parsers here.
     */
    private final int USER_NO_LEN = 10;

    public Parser7Y(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {

        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);

        Result4XDTO result7UDTO = new Result4XDTO();
        int stx = 0;

        try {

            result7UDTO.setCode(ByteHelper.MakeKSC5601String(body, stx, 2));
            stx += 2;

            // Bytes 2–101 are kept untrimmed.
            result7UDTO.setMessage(new String(body, stx, ERR_MSG_LEN, "EUC-KR"));
            stx += ERR_MSG_LEN;

            // Bytes 102–111 are decoded through the helper. Bytes 112–195 are left unread.
            result7UDTO.setUser_no(ByteHelper.MakeKSC5601String(body, stx, USER_NO_LEN));
            stx += USER_NO_LEN;

        } catch (Exception exception) {
            // Logs and rethrows to the caller.
            exception.printStackTrace();
            throw exception;
        }

        return result7UDTO;
    }
}
