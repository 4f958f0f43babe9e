package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result1XDTO;
import com.soldarix.utils.helper.ByteHelper;

/**
 * Parses the 1X reply body. APDU, SAM and sign2 fields are kept as raw byte copies, not decoded
 * text.
 */
public class Parser1X extends DefaultParser {

	private final int BODY_TOTAL_LEN = 296;
	
	public Parser1X(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		body = getBody(body, BODY_TOTAL_LEN);
		
		int start = 0;
		Result1XDTO result1XDTO = new Result1XDTO();
		
		try {
			result1XDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
		
			result1XDTO.setMessage(new String(body, start, 100, "EUC-KR"));
		    /* Offset 변경 */ start += 100;
		    
			result1XDTO.setUserNo(new String(body, start, 12, "EUC-KR").trim());
			/* Offset 변경 */ start += 12;

			// The load APDU starts right after this field, at 2+100+12+20 = 134.
			result1XDTO.setTrNo(ByteHelper.MakeKSC5601String(body, start, 20));
			/* Offset 변경 */ start += 20;

			// The load APDU spans the following fields; only its 5-byte header is skipped here
			result1XDTO.setLoadApdu(ByteHelper.CloneBytes(body, start, 22));
			/* Offset 변경 */ start += 5;

			// IDsam starts at 139, inside the 22-byte load APDU copy that runs from 134 to 155.
			result1XDTO.setIDsam(ByteHelper.CloneBytes(body, start, 8));
			/* Offset 변경 */ start += 8;

			result1XDTO.setNTsam(ByteHelper.CloneBytes(body, start, 4));
			/* Offset 변경 */ start += 4;

			result1XDTO.setSign2(ByteHelper.CloneBytes(body, start, 4));
			/* Offset 변경 */ start += 5;

			// tSign2 starts at 156 (134+22) and ends at byte 255 of the 296.
			result1XDTO.settSign2(ByteHelper.MakeKSC5601String(body, start, 100));
			/* Offset 변경 */ start += 100;
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		
		return result1XDTO;
	}

}
