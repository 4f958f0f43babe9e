/*
 * Decodes a reply body with a 146-byte total into a ResultIMDTO. From offset 0 it reads a 2-byte
 * code, a 100-byte EUC-KR message, a 12-byte user number and a 9-byte available amount.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultIMDTO;
import com.soldarix.utils.helper.ByteHelper;

public class ParserIM extends DefaultParser {

    private final int BODY_TOTAL_LEN = 146;
    private final int AVAIL_AMT_LEN = 9;
    
    public ParserIM(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] rawData) throws Exception {
        
        byte[] body = getBody(rawData, BODY_TOTAL_LEN);
        int pos = 0;
        
        ResultIMDTO resultDTO = new ResultIMDTO();
        try {
            resultDTO.setCode(ByteHelper.MakeKSC5601String(body, pos, 2));
            pos += 2;

            // The message is kept untrimmed, so any padding bytes remain in the value.
            resultDTO.setMessage(new String(body, pos, 100, "EUC-KR"));
            pos += 100;
            
            resultDTO.setUserNo(new String(body, pos, 12, "EUC-KR").trim());
            pos += 12;
            
            // The available amount occupies bytes 114 to 122, and parseInt receives the decoded
            // text untrimmed. A parse failure is logged and rethrown to the caller.
            resultDTO.setAvailAmt(Integer.parseInt(ByteHelper.MakeKSC5601String(body, pos, AVAIL_AMT_LEN)));
            pos += AVAIL_AMT_LEN;
            
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return resultDTO;
    }
}
