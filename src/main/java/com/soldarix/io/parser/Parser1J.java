/*
 * Decodes the first 114 bytes of a 146-byte body into a generic ResultDTO: a two-byte code, a
 * 100-byte EUC-KR message and a 12-byte user number, each trimmed. Errors are printed and
 * rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser1J extends DefaultParser {
	
	private final int BODY_TOTAL_LEN = 146;
	
	public Parser1J(Context context){
		super(context);
	}
	
	@Override
	public Object execute(byte[] data) throws Exception {
		
		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;
		
		ResultDTO dto = new ResultDTO();
		try{
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, 2).trim()); 
			startPos += 2;
			dto.setMessage(new String(body, startPos, 100, "EUC-KR").trim()); 
			startPos += 100;
			dto.setUserNo(ByteHelper.MakeKSC5601String(body, startPos, 12).trim()); 
			startPos += 12;
		}
		catch(Exception e ){
		
			e.printStackTrace();
			throw e;
		}
				
		return dto;
	}

}
