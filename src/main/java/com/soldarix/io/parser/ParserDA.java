/*
 * Decodes a reply body with a 176-byte total into a ResultDADTO. Four consecutive fields are read
 * from offset 0, so each field starts exactly where the previous one ended.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDADTO;
import com.soldarix.utils.helper.ByteHelper;

public class ParserDA extends DefaultParser {
    
    private final int BODY_TOTAL_LEN = 176;
    
    // RESULT_CODE(2)
    // MSG(100)
    // USER_NO(12)
    // ACK_RESULT(1)
    
    public ParserDA(Context context) {
        super(context);
    }

    @Override
    public Object execute(byte[] rawData) throws Exception {
        
        byte[] body = getBody(rawData, BODY_TOTAL_LEN);
        int pos = 0;
        
        ResultDADTO resultDTO = new ResultDADTO();
        try{
            resultDTO.setCode(ByteHelper.MakeKSC5601String(body, pos, 2));
            pos += 2;

            // The message is not trimmed, so any padding inside its 100 bytes stays in the value.
            resultDTO.setMessage(new String(body, pos, 100, "EUC-KR"));
            pos += 100;
            
            // Only the user number is trimmed here after EUC-KR decoding.
            resultDTO.setUserNo(new String(body, pos, 12, "EUC-KR").trim());
            pos += 12;
            
            // The acknowledgement result sits at body byte 114, directly after the user number.
            resultDTO.setAckResult(ByteHelper.MakeKSC5601String(body, pos, 1));
            pos += 1;
            
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return resultDTO;
    }

}
