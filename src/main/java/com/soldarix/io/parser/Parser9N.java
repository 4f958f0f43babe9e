/*
 * Decodes a fixed-layout reply into a ResultDTO. getBody extracts the body for a 198-byte total,
 * then three fields are read in order from offset 0: a 2-byte code, a 100-byte EUC-KR message and
 * a 12-byte user number.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser9N extends DefaultParser {

	private final int BODY_TOTAL_LEN = 198;
	private final int MESSAGE_LEN = 100;
	
	public Parser9N(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] rawData)
			throws Exception  {
		
		byte[] body = getBody(rawData, BODY_TOTAL_LEN);
		int pos = 0;
		
		ResultDTO resultDTO = new ResultDTO();
		
		try {
			resultDTO.setCode(ByteHelper.MakeKSC5601String(body, pos, 2));
			pos += 2;
			
			// The message is not trimmed, so any padding inside its 100 bytes stays in the value.
			resultDTO.setMessage(new String(body, pos, MESSAGE_LEN, "EUC-KR"));
			pos += MESSAGE_LEN;
			
			resultDTO.setUserNo(new String(body, pos, 12, "EUC-KR"));
			pos += 12;
			
		} catch (Exception e) {
			e.printStackTrace();
			// The exception is logged and then rethrown, so callers see the failure instead of a
			// partly filled DTO.
			throw e;
		}
		return resultDTO;
	}
}
