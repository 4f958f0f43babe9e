/*
 * Decodes a reply whose body is either the 146-byte form or the 196-byte form, which adds six
 * limit and check fields. The frame's total length decides which form is read. Both forms share
 * the leading fields at offsets 0 to 116. Errors inside the try are printed and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0CDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser0C extends DefaultParser {
	
	private final int BODY_TOTAL_OLD_LEN = 146;
	private final int BODY_TOTAL_LEN = 196;
	
	private final int TMONEY_YN_LEN = 2;
	
	
	public Parser0C(Context context){
		super(context);
	}
	
	@Override
	public Object execute(byte[] data) throws Exception {
		
		// data.length is compared with 196 including its 4-byte header. For example, a 180-byte
		// frame takes the 146-byte body.
		int bodyTotalLen = BODY_TOTAL_OLD_LEN;
		if(data.length >= BODY_TOTAL_LEN) bodyTotalLen = BODY_TOTAL_LEN;
		
		byte[] body = getBody(data, bodyTotalLen);
		int startPos = 0;
		
		Result0CDTO dto = new Result0CDTO();
		
		try{
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, 2));
			startPos += 2;
			dto.setMessage(new String(body, startPos, 100, "EUC-KR"));
			startPos += 100;
			dto.setUserNo(new String(body, startPos, 12, "EUC-KR").trim());
			startPos += 12;
			dto.setVerChk(ByteHelper.MakeKSC5601String(body, startPos, 1));
			startPos += 1;
			dto.setTmoneyYn(ByteHelper.MakeKSC5601String(body, startPos, TMONEY_YN_LEN).trim());
			startPos += TMONEY_YN_LEN;

			// Short frames get empty strings rather than null, so callers can read every extra
			// field in both cases.
			if(data.length < BODY_TOTAL_LEN)
			{
				dto.setMonthMax("");
				dto.setDayMax("");
				dto.setMonthLoad("");
				dto.setDayLoad("");
				dto.setBlCheck("");
				dto.setRmCheck("");
			}
			else
			{
				// The extended fields run from offset 117 to 160, past the end of the 146-byte
				// form, so this branch needs the 196-byte body.
				dto.setMonthMax(ByteHelper.MakeKSC5601String(body, startPos,10).trim());
				startPos += 10;
				dto.setDayMax(ByteHelper.MakeKSC5601String(body, startPos,10).trim());
				startPos += 10;
				dto.setMonthLoad(ByteHelper.MakeKSC5601String(body, startPos,10).trim());
				startPos += 10;
				dto.setDayLoad(ByteHelper.MakeKSC5601String(body, startPos,10).trim());
				startPos += 10;
				dto.setBlCheck(ByteHelper.MakeKSC5601String(body, startPos,2).trim());
				startPos += 2;
				dto.setRmCheck(ByteHelper.MakeKSC5601String(body, startPos,2).trim());
				startPos += 2;				

			}
			
		}
		catch(Exception e ){
		
			e.printStackTrace();
			throw e;
		}
				
		return dto;
	}

}
