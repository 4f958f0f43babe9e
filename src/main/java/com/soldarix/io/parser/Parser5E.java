/*
 * Decodes a fixed-layout response body into a Result5EDTO. It reads consecutive fixed-width fields
 * from offset 0, advancing stx by each field's width. The six widths add up to 232 of the 296
 * bytes requested from getBody.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result5EDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser5E extends DefaultParser {

    /**
     * Body length handed to the inherited getBody; every offset below indexes the array it
     * returns.
     */
    private final int BODY_TOTAL_LEN = 296;

    private final int TR_NO_LEN = 20;
    private final int CP_NAME_LEN = 50;
    private final int PRDT_NAME_LEN = 50;
    private final int AMT_LEN = 10;
    private final int REPL_CD_LEN = 2;
    private final int MSG_LEN = 100;

    public Parser5E(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] responseMessage) throws Exception {
        byte[] body = getBody(responseMessage, BODY_TOTAL_LEN);

        Result5EDTO result5DTO = new Result5EDTO();
        int stx = 0;

        try {

            // Bytes 0–19. Each later field depends on stx being advanced by exactly the width just
            // read.
            result5DTO.setTrNo(ByteHelper.MakeKSC5601String(body, stx, TR_NO_LEN));
            stx += TR_NO_LEN;

            // Bytes 20–69 are decoded as EUC-KR and trimmed of padding, as is the next field.
            result5DTO.setCpName(new String(body, stx, CP_NAME_LEN, "EUC-KR").trim());
            stx += CP_NAME_LEN;

            result5DTO.setPrdtName(new String(body, stx, PRDT_NAME_LEN, "EUC-KR").trim());
            stx += PRDT_NAME_LEN;

            // Bytes 120–129 are trimmed first, so a space-padded value such as "      5000" parses
            // to 5000. Any non-numeric content throws NumberFormatException.
            result5DTO.setAmt(Integer.parseInt(new String(body, stx, AMT_LEN ).trim()));
            stx += AMT_LEN;

            result5DTO.setCode(ByteHelper.MakeKSC5601String(body, stx, REPL_CD_LEN));
            stx += REPL_CD_LEN;

            // Bytes 132–231 are kept untrimmed, unlike the two name fields.
            result5DTO.setMessage(new String(body, stx, MSG_LEN, "EUC-KR"));
            stx += MSG_LEN;

        } catch (Exception exception) {
            // Logs and rethrows the same exception, so a short body or bad number never yields a
            // partly filled DTO.
            exception.printStackTrace();
            throw exception;
        }

        return result5DTO;
    }
}
