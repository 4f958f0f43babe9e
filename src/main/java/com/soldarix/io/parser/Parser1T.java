/*
 * Decodes a 146-byte response body into a Result1TDTO by reading fixed-width fields in order at a
 * running offset: a 2-byte code, a 100-byte message, a 12-byte user number, two 7-byte amounts and
 * a 6-byte date, 134 bytes in all.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result1TDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser1T extends DefaultParser {
	
	private final int BODY_TOTAL_LEN = 146;
	private final int BALANCE_LEN = 7;
	private final int FEE_LEN = 7;
	private final int LIMIT_DT_LEN = 6;
	
	public Parser1T(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		// Every later offset is relative to the array that getBody returns for the 146-byte
		// length.
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		Result1TDTO result1TDTO = new Result1TDTO();
		
		try {
			
			result1TDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
			
			result1TDTO.setMessage(new String(body, start, 100,"EUC-KR"));
			/* Offset 변경 */ start += 100;
			
			result1TDTO.setUserNo(new String(body, start, 12,"EUC-KR").trim());
			/* Offset 변경 */ start += 12;
			
			// No trim is applied before parseInt, so any padding the helper leaves in the 7
			// characters throws NumberFormatException.
			result1TDTO.setBalance(Integer.parseInt(ByteHelper.MakeKSC5601String(body, start, BALANCE_LEN)));
			/* Offset 변경 */ start += BALANCE_LEN;
			
			result1TDTO.setFee(Integer.parseInt(ByteHelper.MakeKSC5601String(body, start, FEE_LEN)));
			/* Offset 변경 */ start += FEE_LEN;
			
			result1TDTO.setLimitDt(new String(body, start, LIMIT_DT_LEN,"EUC-KR"));
		    /* Offset 변경 */ start += LIMIT_DT_LEN;
			
		} catch (Exception e) {
			// A failure is printed and rethrown unchanged, so the caller gets the exception and
			// never a partly filled DTO.
			e.printStackTrace();
			throw e;
		}
		
		return result1TDTO;
	}

}
