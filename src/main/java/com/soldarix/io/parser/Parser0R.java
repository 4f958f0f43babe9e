/*
 * Decodes a 146-byte body into a Result0RDTO holding a two-byte code, a 100-byte EUC-KR message
 * and a 20-byte number. Errors are printed and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0RDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser0R extends DefaultParser {
	
	private final int BODY_TOTAL_LEN = 146;
	
	private final int REPL_CD_LEN = 2;
	private final int ERR_MSG_LEN = 100;
	private final int TR_NO_LEN = 20;
	/**
	 * 2 + 100 + 20 + 24 equals BODY_TOTAL_LEN, so the filler covers offsets 122 to 145.
	 */
	private final int FILLER_LEN = 24;
	
	public Parser0R(Context context){
		super(context);
	}
	
	@Override
	public Object execute(byte[] data) throws Exception {
		
		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;
		
		Result0RDTO dto = new Result0RDTO();
		try{
			
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, REPL_CD_LEN));
			startPos += REPL_CD_LEN;
			// The message is not trimmed, so it keeps any padding within its 100 bytes.
			dto.setMessage(new String(body, startPos, ERR_MSG_LEN, "EUC-KR"));
			startPos += ERR_MSG_LEN;
			dto.setTrNo(ByteHelper.MakeKSC5601String(body, startPos, TR_NO_LEN));
			startPos += TR_NO_LEN;
			
		}
		catch(Exception e ){
		
			e.printStackTrace();
			throw e;
		}
		startPos+=FILLER_LEN;
				
		return dto;
	}

}
