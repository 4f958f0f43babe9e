/*
 * Decodes a 126-byte body into a plain ResultDTO, reading a code, a trimmed message and an
 * untrimmed user number, 114 bytes in all.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser4U extends DefaultParser {

	private final int BODY_TOTAL_LEN = 126;
	private final int ERR_MSG_LEN = 100;
	private final int USER_NO_LEN = 12;
	/**
	 * 12 is 126 minus the 114 bytes that are read.
	 */
	private final int FILLER_LEN = 12;
	
	public Parser4U(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		// Offsets are relative to the array that getBody returns for 126 bytes.
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		ResultDTO resultDTO = new ResultDTO();
		
		try {
			resultDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
			
			resultDTO.setMessage(new String(body, start, ERR_MSG_LEN, "EUC-KR").trim());
		    /* Offset 변경 */ start += ERR_MSG_LEN;
			
		    resultDTO.setUserNo(ByteHelper.MakeKSC5601String(body, start, USER_NO_LEN));
		    /* Offset 변경 */ start += USER_NO_LEN;
			
		} catch (Exception e) {
			// The exception is logged and rethrown unchanged.
			e.printStackTrace();
			throw e;
		}
		
		/* Offset 변경 */ start += FILLER_LEN;
		
		return resultDTO;
	}
	
}
