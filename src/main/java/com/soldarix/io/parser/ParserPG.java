/*
 * Decodes a reply body with a 296-byte total into a ResultDTO. From offset 0 it reads a 2-byte
 * code, a 100-byte EUC-KR message and a 12-byte user number, and trim is applied only to the user
 * number.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class ParserPG extends DefaultParser {

    private final int BODY_TOTAL_LEN = 296;

    public ParserPG(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] rawData) throws Exception {

        byte[] body = getBody(rawData, BODY_TOTAL_LEN);
        int pos = 0;

        ResultDTO resultDTO = new ResultDTO();
        
        try {
            resultDTO.setCode(ByteHelper.MakeKSC5601String(body, pos, 2));
            pos += 2;

            resultDTO.setMessage(new String(body, pos, 100, "EUC-KR"));
            pos += 100;

            resultDTO.setUserNo(new String(body, pos, 12, "EUC-KR").trim());
            pos += 12;
           
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are logged and rethrown, so a body too short for these fields surfaces as an
            // exception.
            throw e;
        }
        return resultDTO;
    }
    
}
