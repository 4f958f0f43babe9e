/*
 * Decodes a body with a 196-byte total into a ResultCGDTO. It reads sequentially from offset 0: a
 * 2-byte code, a 100-byte EUC-KR message, a 12-byte customer ID, a 20-byte user ID and a 9-byte
 * cash amount. The text fields are trimmed after decoding.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultCGDTO;
import com.soldarix.utils.helper.ByteHelper;

public class ParserCG extends DefaultParser {
	
	private final int BODY_TOTAL_LEN = 196;
	
	private final int CUST_ID_LEN = 12;
	private final int CL_ID_LEN = 20;
	private final int CACH_AMT_LEN = 9;
	
	
	public ParserCG(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] rawData) throws Exception {
	    
		int pos = 0;
		byte[] body = getBody(rawData, BODY_TOTAL_LEN);
		
		ResultCGDTO cgDTO = new ResultCGDTO();
		
		try {
			cgDTO.setCode(ByteHelper.MakeKSC5601String(body, pos, 2).trim());
			pos += 2;
			
			cgDTO.setMessage(new String(body, pos, 100, "EUC-KR").trim());
			pos += 100;
			
			cgDTO.setCustID(new String(body, pos, CUST_ID_LEN, "EUC-KR").trim());
			pos += CUST_ID_LEN;
			
			cgDTO.setUserID(new String(body, pos, CL_ID_LEN, "EUC-KR").trim());
			pos += CL_ID_LEN;
			
			// The cash amount occupies body bytes 134 to 142 and goes to parseInt without a trim.
			// Any non-numeric content throws, and the exception is logged and rethrown below.
			cgDTO.setCashAmt(Integer.parseInt(ByteHelper.MakeKSC5601String(body, pos, CACH_AMT_LEN)));
			pos += CACH_AMT_LEN;
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	    
		return cgDTO;
	}
}
