/*
 * Decodes a 146-byte body into a plain ResultDTO holding a 2-byte code, a 100-byte message and a
 * 12-byte user number, each trimmed.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser2T extends DefaultParser {

	private final int BODY_TOTAL_LEN = 146;
	private final int REPL_CD_LEN = 2;
	private final int ERR_MSG_LEN = 100;
	private final int USER_NO_LEN = 12;
	private final int FILLER_LEN = 32;
	
	public Parser2T(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		// Offsets count from the array that getBody returns for 146 bytes.
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		ResultDTO resultDTO = new ResultDTO();
		
		try {
			resultDTO.setCode(ByteHelper.MakeKSC5601String(body, start, REPL_CD_LEN).trim());
			/* Offset 변경 */ start += REPL_CD_LEN;
			
			resultDTO.setMessage(new String(body, start, ERR_MSG_LEN, "EUC-KR").trim());
		    /* Offset 변경 */ start += ERR_MSG_LEN;
			
		    // The user number goes through the helper rather than an explicit EUC-KR String, and
		    // is then trimmed.
		    resultDTO.setUserNo(ByteHelper.MakeKSC5601String(body, start, USER_NO_LEN).trim());
		    /* Offset 변경 */ start += USER_NO_LEN;
			
		} catch (Exception e) {
			// The exception is logged and rethrown, so no DTO is returned on failure.
			e.printStackTrace();
			throw e;
		}
		
		/* Offset 변경 */ start += FILLER_LEN;
		
		return resultDTO;
	}

}
