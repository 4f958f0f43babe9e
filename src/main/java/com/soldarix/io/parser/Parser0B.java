/*
 * Decodes a 146-byte body, copied from after the 4-byte header, into a Result0BDTO by moving a
 * running offset through consecutive fixed-width fields and trimming most of them. getBody runs
 * before the try, so a short frame throws without being printed. Errors inside the try are printed
 * and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser0B extends DefaultParser {
	
	private final int BODY_TOTAL_LEN = 146;
	
	private final int TMONEY_YN_LEN = 2;
	private final int ABODE_LEN = 3;
	private final int BIRTH_YEAR_LEN = 4;
	private final int SEX_LEN = 1;
	
	
	public Parser0B(Context context){
		super(context);
	}
	
	@Override
	public Object execute(byte[] data) throws Exception {
		
		// Needs data.length of at least 150.
		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;
		
		Result0BDTO dto = new Result0BDTO();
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
			dto.setTmoneyPlatform(ByteHelper.MakeKSC5601String(body, startPos, 2).trim());
			startPos += 2;
			dto.setEcAgreeYn(ByteHelper.MakeKSC5601String(body, startPos, 1).trim());
			startPos += 1;
			// The untrimmed 10-byte text at offset 120 is kept in this variable and passed to
			// setStrLockerTerms at the end.
			String strPushLv = ByteHelper.MakeKSC5601String(body, startPos, 10);
			dto.setPushLevel(strPushLv.trim());
			startPos += 10;
			dto.setAbodeCode(ByteHelper.MakeKSC5601String(body,startPos,ABODE_LEN).trim());
			startPos += ABODE_LEN;
			dto.setBirthYear(ByteHelper.MakeKSC5601String(body,startPos,BIRTH_YEAR_LEN).trim());
			startPos += BIRTH_YEAR_LEN;
			dto.setSex(ByteHelper.MakeKSC5601String(body,startPos,SEX_LEN).trim());
			startPos += 1;
			// The last field read is at offset 138, so body bytes 139 to 145 are left unread.
			dto.setSpayLiteYN(ByteHelper.MakeKSC5601String(body,startPos,1).trim());			
			startPos += 1;
			dto.setStrLockerTerms(strPushLv);
		}
		catch(Exception e ){
		
			e.printStackTrace();
			throw e;
		}
				
		return dto;
	}

}
