/*
 * Decodes a 196-byte body into a Result3SDTO. It reads a 2-byte code, a 100-byte message, a 1-byte
 * MemberYn value, an 11-byte mobile number and a 16-byte card number. It then reads three 2-byte
 * codes and a 3-byte app version, 139 bytes in all.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result3SDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser3S extends DefaultParser {

	private final int BODY_TOTAL_LEN = 196;
	private final int ERR_MSG_LEN = 100;
	/**
	 * One byte holds the MemberYn value.
	 */
	private final int T_CHEKC_LEN = 1;
	/**
	 * 57 is 196 minus the 139 bytes that are read.
	 */
	private final int FILLER_LEN = 57;
	
	public Parser3S(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		Result3SDTO result3SDTO = new Result3SDTO();
		
		try {
			
			result3SDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
			
			result3SDTO.setMessage(new String(body, start, ERR_MSG_LEN, "EUC-KR").trim());
		    /* Offset 변경 */ start += ERR_MSG_LEN;
			
			// The code, MemberYn, mobile number and card number are stored untrimmed; only the
			// three later codes and the version are trimmed.
			result3SDTO.setMemberYn(ByteHelper.MakeKSC5601String(body, start, T_CHEKC_LEN));
		    /* Offset 변경 */ start += T_CHEKC_LEN;
			
		    result3SDTO.setMobileNo(ByteHelper.MakeKSC5601String(body, start, 11));
		    /* Offset 변경 */ start += 11;
			
		    result3SDTO.setCardNo(ByteHelper.MakeKSC5601String(body, start, 16));
		    /* Offset 변경 */ start += 16;
			
			// These three 2-byte codes start at offset 130, right after the 16-byte card number.
			result3SDTO.setTmoneyPlatform(ByteHelper.MakeKSC5601String(body, start, 2).trim());
			/* Offset 변경 */ start += 2;
			
			result3SDTO.setJoinGrade(ByteHelper.MakeKSC5601String(body, start, 2).trim());
			/* Offset 변경 */ start += 2;
			
			result3SDTO.setJoinCard(ByteHelper.MakeKSC5601String(body, start, 2).trim());
			/* Offset 변경 */ start += 2;
			
			// The version occupies offsets 136 to 138, the last bytes read.
			result3SDTO.setAppVersion(ByteHelper.MakeKSC5601String(body, start, 3).trim());
			/* Offset 변경 */ start += 3;
			
		} catch (Exception e) {
			// The exception is logged and rethrown.
			e.printStackTrace();
			throw e;
		}
		
		/* Offset 변경 */ start += FILLER_LEN;
		
		return result3SDTO;
		
	}
	
}
