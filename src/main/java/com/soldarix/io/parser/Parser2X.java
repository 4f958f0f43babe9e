/*
 * Decodes a 196-byte body into a Result2XDTO, reading a code, a message, a user number and a
 * 20-byte TrNo field, 134 bytes in all.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result2XDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser2X extends DefaultParser {

	private final int BODY_TOTAL_LEN = 196;
	
	public Parser2X(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		Result2XDTO result2XDTO = new Result2XDTO();
		
		try {
			
			result2XDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
			
			// The message keeps its padding; only the user number is trimmed.
			result2XDTO.setMessage(new String(body, start, 100, "EUC-KR"));
			/* Offset 변경 */ start += 100;
			
			result2XDTO.setUserNo(new String(body, start, 12, "EUC-KR").trim());
			/* Offset 변경 */ start += 12;
			
			result2XDTO.setTrNo(ByteHelper.MakeKSC5601String(body, start, 20));
			/* Offset 변경 */ start += 20;
			
		} catch (Exception e) {
			// The exception is logged and rethrown unchanged.
			e.printStackTrace();
			throw e;
		}
		
		return result2XDTO;
	}
	

}
