/*
 * Decodes a 236-byte body into a Result1BDTO. A 200-byte text field comes first, then the two-byte
 * code at offset 200 and a 30-byte EUC-KR message at 202. Errors are printed and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result1BDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser1B extends DefaultParser {
	
	private final int BODY_TOTAL_LEN = 236;
	
	private final int URL_LEN = 200;
	private final int MSG_LEN = 30;
	
	public Parser1B(Context context){
		super(context);
	}
	
	@Override
	public Object execute(byte[] data) throws Exception {
		
		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;
		
		Result1BDTO dto = new Result1BDTO();
		try{
			dto.setUrl(ByteHelper.MakeKSC5601String(body, startPos, URL_LEN));
			startPos += URL_LEN;
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, 2));
			startPos += 2;
			dto.setMessage(new String(body, startPos, MSG_LEN, "EUC-KR"));
			// Reading ends at 232, so the last 4 body bytes are not decoded.
			startPos += MSG_LEN;
		}
		catch(Exception e ){
		
			e.printStackTrace();
			throw e;
		}
				
		return dto;
	}

}
