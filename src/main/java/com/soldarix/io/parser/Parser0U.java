/*
 * Decodes a 196-byte body into a Result0UDTO through 21 consecutive fixed-width fields, mixing
 * trimmed text with integers parsed by Integer.parseInt. Reading ends at offset 184, leaving 12
 * bytes of the body unread. A short frame fails in getBody before the try. Any other error is
 * printed and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser0U extends DefaultParser {

	private final int BODY_TOTAL_LEN = 196;

	private final int TMONEY_YN_LEN = 2;
	private final int APP_PWD_LEN = 4;
	private final int BIRTH_YEAR_LEN = 4;
	private final int SEX_LEN = 1;
	private final int REGION_CODE_LEN = 3;
	

	public Parser0U(Context context){
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {

		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;

		Result0UDTO dto = new Result0UDTO();
		try{
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, 2).trim());
			startPos += 2;
			dto.setMessage(new String(body, startPos, 100, "EUC-KR").trim());
			startPos += 100;
			dto.setUserNo(new String(body, startPos, 12, "EUC-KR").trim());
			startPos += 12;
			dto.setBl(ByteHelper.MakeKSC5601String(body, startPos, 6).trim());
			startPos += 6;
			dto.setJoinGrade(ByteHelper.MakeKSC5601String(body, startPos, 2).trim());
			startPos += 2;
			dto.setPayMethod(ByteHelper.MakeKSC5601String(body, startPos, 2).trim());
			startPos += 2;
			dto.setJoinCard(ByteHelper.MakeKSC5601String(body, startPos, 2).trim());
			startPos += 2;
			// Numeric fields are parsed without a trim, so a space in the decoded text makes
			// Integer.parseInt throw. The two amounts sit at offsets 126 and 132.
			dto.setBaseAmt(Integer.parseInt(ByteHelper.MakeKSC5601String(body, startPos, 6)));
			startPos += 6;
			dto.setLoadAmt(Integer.parseInt(ByteHelper.MakeKSC5601String(body, startPos, 6)));
			startPos += 6;
			// A 10-digit count above 2147483647 overflows int and also throws
			// NumberFormatException.
			dto.setCount(Integer.parseInt(ByteHelper.MakeKSC5601String(body, startPos, 10)));
			startPos += 10;
			// The 14-byte text at offset 148 is kept as a string and not parsed.
			dto.setStagDt(ByteHelper.MakeKSC5601String(body, startPos, 14).trim());
			startPos += 14;
			dto.setVerchk(ByteHelper.MakeKSC5601String(body, startPos, 1).trim());
			startPos += 1;
			dto.setGiftSend(Integer.parseInt(ByteHelper.MakeKSC5601String(body, startPos, 2)));
			startPos += 2;
			dto.setGiftRecv(Integer.parseInt(ByteHelper.MakeKSC5601String(body, startPos, 2)));
			startPos += 2;
			dto.setTmoneyYn(ByteHelper.MakeKSC5601String(body, startPos, TMONEY_YN_LEN).trim());
			startPos += TMONEY_YN_LEN;
			dto.setAppPwd(ByteHelper.MakeKSC5601String(body, startPos, APP_PWD_LEN).trim());
			startPos += APP_PWD_LEN;
			dto.setBirthYear(ByteHelper.MakeKSC5601String(body,startPos,BIRTH_YEAR_LEN).trim());
			startPos += BIRTH_YEAR_LEN;
			dto.setSex(ByteHelper.MakeKSC5601String(body,startPos,SEX_LEN).trim());
			startPos += SEX_LEN;
			dto.setRegionCode(ByteHelper.MakeKSC5601String(body,startPos,REGION_CODE_LEN).trim());
			startPos += REGION_CODE_LEN;
			
			
			// After the region code at offsets 178 to 180, this 2-digit integer is read at 181,
			// followed by one flag byte at 183.
			dto.setSimpleSetupRecv(Integer.parseInt(ByteHelper.MakeKSC5601String(body, startPos, 2)));
			startPos += 2;
			dto.setEzPayYn(ByteHelper.MakeKSC5601String(body, startPos, 1).trim());		
			startPos += 1;
		}
		catch(Exception e ){

			e.printStackTrace();
			throw e;
		}
		
		return dto;
	}

}
