/*
 * Decodes a 296-byte body into a Result4XDTO. It reads a code, an untrimmed message, a user number
 * and a 20-byte Tr_no as text, then copies 24 bytes of Apdu_cmd and 100 bytes of Tsign1 as raw
 * bytes. That covers 258 bytes, so the last 38 bytes are not read.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result4XDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser4X extends DefaultParser {

	private final int BODY_TOTAL_LEN = 296;
	private final int ERR_MSG_LEN = 100;
	private final int USER_NO_LEN = 12;
	private final int TR_NO_LEN = 20;
	private final int APDU_CMD_LEN = 24;
	private final int TSIGN1_LEN = 100;
	
	public Parser4X(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
			
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		Result4XDTO result4XDTO = new Result4XDTO();
		
		try {
			result4XDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
			
			result4XDTO.setMessage(new String(body, start, ERR_MSG_LEN, "EUC-KR"));
		    /* Offset 변경 */ start += ERR_MSG_LEN;
			
		    result4XDTO.setUser_no(ByteHelper.MakeKSC5601String(body, start, USER_NO_LEN));
		    /* Offset 변경 */ start += USER_NO_LEN;
			
		    result4XDTO.setTr_no(ByteHelper.MakeKSC5601String(body, start, TR_NO_LEN));
		    /* Offset 변경 */ start += TR_NO_LEN;
			
		    // Apdu_cmd starts at offset 134 and is copied with CloneBytes, so its bytes are kept
		    // as they are rather than decoded as text.
		    result4XDTO.setApdu_cmd(ByteHelper.CloneBytes(body, start, APDU_CMD_LEN));
		    /* Offset 변경 */ start += APDU_CMD_LEN;
			
		    // Tsign1 spans offsets 158 to 257.
		    result4XDTO.setTsign1(ByteHelper.CloneBytes(body, start, TSIGN1_LEN));
		    /* Offset 변경 */ start += TSIGN1_LEN;
			
		} catch (Exception e) {
			// The exception is logged and rethrown to the caller.
			e.printStackTrace();
			throw e;
		}
		
		return result4XDTO;		
	}
}
