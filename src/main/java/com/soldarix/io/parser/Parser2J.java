/*
 * Decodes a 196-byte body into a Result2JDTO, reading at a running offset a 2-byte code, a
 * 100-byte message, a 12-byte user number, three 2-byte codes and two 6-byte amounts, 132 bytes in
 * all.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result2JDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser2J extends DefaultParser {

	private final int BODY_TOTAL_LEN = 196;
	
	public Parser2J(Context context) {
		super(context);
	}
	
	@Override
	public Object execute(byte[] body) throws Exception {
		
		// Offsets count from the start of the array that getBody returns for 196 bytes.
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		Result2JDTO result2JDTO = new Result2JDTO();
		
		try {
			
			result2JDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2).trim());
			/* Offset 변경 */ start += 2;
			
			result2JDTO.setMessage(new String(body, start, 100, "EUC-KR").trim());
			/* Offset 변경 */ start += 100;
			
			result2JDTO.setUserNo(new String(body, start, 12, "EUC-KR").trim());
			/* Offset 변경 */ start += 12;
			
			result2JDTO.setJoinGrade(ByteHelper.MakeKSC5601String(body, start, 2).trim());
			/* Offset 변경 */ start += 2;
			
			result2JDTO.setPayMethod(ByteHelper.MakeKSC5601String(body, start, 2).trim());
			/* Offset 변경 */ start += 2;
			
			result2JDTO.setJoinCard(ByteHelper.MakeKSC5601String(body, start, 2).trim());
			/* Offset 변경 */ start += 2;
			
			// Unlike the text fields above, the amounts are not trimmed before parseInt, so
			// padding left by the helper throws.
			result2JDTO.setBaseAmt(Integer.parseInt(ByteHelper.MakeKSC5601String(body, start, 6)));
			/* Offset 변경 */ start += 6;
			
			result2JDTO.setAutoLoadAmt(Integer.parseInt(ByteHelper.MakeKSC5601String(body, start, 6)));
			/* Offset 변경 */ start += 6;
			
		} catch (Exception e) {
			// The exception is logged and rethrown unchanged.
			e.printStackTrace();
			throw e;
		}
		
		return result2JDTO;
	}

}
