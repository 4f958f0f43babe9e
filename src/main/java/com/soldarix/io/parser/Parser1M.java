/*
 * Decodes a 296-byte body into a Result1MDTO: a code, an untrimmed EUC-KR message, a user number
 * and six 15-byte values kept as trimmed strings. Errors are printed and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result1MDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser1M extends DefaultParser {
	
	private final int BODY_TOTAL_LEN = 296;
	
	private final int MILEAGE_LEN = 15;
	
	public Parser1M(Context context){
		super(context);
	}
	
	@Override
	public Object execute(byte[] data) throws Exception {
		
		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;
		
		Result1MDTO dto = new Result1MDTO();
		try{
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, 2)); 
			startPos += 2;
			dto.setMessage(new String(body, startPos, 100, "EUC-KR")); 
			startPos += 100;
			dto.setUserNo(new String(body, startPos, 12, "EUC-KR").trim()); 
			startPos += 12;
			// The six values use new String without a charset, so they decode with the platform
			// default. They sit at offsets 114, 129, 144, 159, 174 and 189.
			dto.setPtuTmileage(new String(body, startPos, MILEAGE_LEN).trim()); 
			startPos += MILEAGE_LEN;
			dto.setSchdTmileage(new String(body, startPos, MILEAGE_LEN).trim()); 
			startPos += MILEAGE_LEN;
			dto.setUseTmileage(new String(body, startPos, MILEAGE_LEN).trim()); 
			startPos += MILEAGE_LEN;
			dto.setRemainTmileage(new String(body, startPos, MILEAGE_LEN).trim()); 
			startPos += MILEAGE_LEN;
			dto.setExpinctTmileage(new String(body, startPos, MILEAGE_LEN).trim()); 
			startPos += MILEAGE_LEN;
			dto.setCumulateTmileage(new String(body, startPos, MILEAGE_LEN).trim()); 
			// Reading ends at 204, so 92 body bytes are not decoded.
			startPos += MILEAGE_LEN;
		}
		catch(Exception e ){
		
			e.printStackTrace();
			throw e;
		}
				
		return dto;
	}

}
