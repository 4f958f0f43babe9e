package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result5UDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser5U extends DefaultParser {

    private final int BODY_TOTAL_LEN = 196;

    private final int REPL_CD_LEN = 2;
    private final int ERR_MSG_LEN = 100;
    private final int USER_NO_LEN = 12;
    private final int TR_NO_LEN = 20;
    private final int AMT_LEN = 6;
    private final int FEE_LEN = 6;
    private final int UNLOAD_LEN = 22;
    /**
     * The widths sum to exactly 196: 2+100+12+20+6+6+22+28. The filler is never read.
     */
    private final int FILLER_LEN = 28;


    public Parser5U(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {

        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);

        Result5UDTO result5UDTO = new Result5UDTO();
        int stx = 0;
        try {

            result5UDTO.setCode(ByteHelper.MakeKSC5601String(body, stx, REPL_CD_LEN));
            stx += REPL_CD_LEN;

            result5UDTO.setMessage(new String(body, stx, ERR_MSG_LEN, "EUC-KR"));
            stx += ERR_MSG_LEN;

            result5UDTO.setUserNo(ByteHelper.MakeKSC5601String(body, stx, USER_NO_LEN));
            stx += USER_NO_LEN;

            result5UDTO.setTrNo(ByteHelper.MakeKSC5601String(body, stx, TR_NO_LEN));
            stx += TR_NO_LEN;

            // Bytes 134–139 are parsed with parseInt on the decoded text. A blank or non-numeric
            // field throws NumberFormatException.
            result5UDTO.setAmt(Integer.parseInt(ByteHelper.MakeKSC5601String(body, stx, AMT_LEN)));
            stx += AMT_LEN;

            // Bytes 140–145, with the same parseInt rule as the amount.
            result5UDTO.setFee(Integer.parseInt(ByteHelper.MakeKSC5601String(body, stx, FEE_LEN)));
            stx += FEE_LEN;

            // Bytes 146–167 are copied as raw bytes rather than decoded.
            result5UDTO.setUnload(ByteHelper.CloneBytes(body, stx, UNLOAD_LEN));

        } catch (Exception exception) {
            exception.printStackTrace();
            // Rethrows after logging, so no partly filled DTO reaches the caller.
            throw exception;
        }

        // Brings stx to 196, the end of the body.
        stx += UNLOAD_LEN + FILLER_LEN;

        return result5UDTO;
    }
}
