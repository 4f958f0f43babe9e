/*
 * Decodes a 196-byte body into a Result3UDTO. It reads a code, a message and a user number, copies
 * a 30-byte ParChip block as raw bytes, skips 6 bytes, then reads a 20-byte TransId, 170 bytes in
 * all.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result3UDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser3U extends DefaultParser {

	private final int BODY_TOTAL_LEN = 196;
	private final int ERR_MSG_LEN = 100;
	private final int USER_NO_LEN = 12;
	private final int PAR_CHIP_LEN = 30;
	/**
	 * Width of the gap after ParChip, which is skipped and never stored.
	 */
	private final int PAR_CHIP_DEL_LEN = 6;
	private final int TRANS_ID_LEN = 20;
	/**
	 * 26 is 196 minus the 170 bytes that are read or skipped.
	 */
	private final int FILLER_LEN = 26;
	
	public Parser3U(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		Result3UDTO result3UDTO = new Result3UDTO();
		
		try {
			result3UDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
			
			result3UDTO.setMessage(new String(body, start, ERR_MSG_LEN, "EUC-KR").trim());
		    /* Offset 변경 */ start += ERR_MSG_LEN;
		    
			result3UDTO.setUserNo(ByteHelper.MakeKSC5601String(body, start, USER_NO_LEN));
			/* Offset 변경 */ start += USER_NO_LEN;
			
			// CloneBytes copies ParChip as raw bytes instead of decoding it as text.
			result3UDTO.setParChip(ByteHelper.CloneBytes(body, start, PAR_CHIP_LEN));
			/* Offset 변경 */ start += PAR_CHIP_LEN;
			// Steps past the 6-byte gap, so TransId starts at offset 150 (2+100+12+30+6).
			start += PAR_CHIP_DEL_LEN;
			
			result3UDTO.setTransId(ByteHelper.MakeKSC5601String(body, start, TRANS_ID_LEN));
			/* Offset 변경 */ start += TRANS_ID_LEN;
			
		    
		} catch (Exception e) {
			// The exception is logged and rethrown.
			e.printStackTrace();
			throw e;
		}
		
		/* Offset 변경 */ start += FILLER_LEN;
		
		return result3UDTO;
	}
	
}
