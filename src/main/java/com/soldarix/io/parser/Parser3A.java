/*
 * Decodes a 146-byte body into a plain ResultDTO, reading a 2-byte code, a 100-byte message and a
 * 12-byte user number.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser3A extends DefaultParser {

	private final int BODY_TOTAL_LEN = 146;
	private final int MESSAGE_LEN = 100;
	
	public Parser3A(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		ResultDTO resultDTO = new ResultDTO();
		
		try {
			
			resultDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
			
			// The message is stored untrimmed.
			resultDTO.setMessage(new String(body, start, MESSAGE_LEN, "EUC-KR"));
		    /* Offset 변경 */ start += MESSAGE_LEN;
		    
		    // The user number keeps all 12 characters, padding included, since no trim is applied
		    // here.
		    resultDTO.setUserNo(new String(body, start, 12, "EUC-KR"));
		    /* Offset 변경 */ start += 12;
		    
			
		} catch (Exception e) {
			// The exception is logged and rethrown.
			e.printStackTrace();
			throw e;
		}
		
		return resultDTO;
	}

}
