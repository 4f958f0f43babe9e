/*
 * Decodes a 296-byte body into a plain ResultDTO, reading only the first 114 bytes: a code, a
 * message and a user number, each trimmed.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser3G extends DefaultParser {

	private final int BODY_TOTAL_LEN = 296;
	
	public Parser3G(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		// Offsets count from the array that getBody returns for 296 bytes.
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		ResultDTO resultDTO = new ResultDTO();
		
		try {
			resultDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2).trim());
			/* Offset 변경 */ start += 2;
			
			resultDTO.setMessage(new String(body, start, 100, "EUC-KR").trim());
		    /* Offset 변경 */ start += 100;
			
		    resultDTO.setUserNo(ByteHelper.MakeKSC5601String(body, start, 12).trim());
		    /* Offset 변경 */ start += 12;
			
		} catch (Exception e) {
			// The exception is logged and rethrown unchanged.
			e.printStackTrace();
			throw e;
		}
		
		return resultDTO;
		
	}

}
