/*
 * Decodes a mileage summary into a Result2MDTO without calling getBody. After a 4-byte lead it
 * reads a code, a message, a user number, a row count, six 15-byte mileage totals and a 24-byte
 * field, which ends at offset 234. It then reads tcnt rows of 86 bytes each (4+8+14+60). The array
 * must therefore hold 234 + 86 × tcnt bytes; for example, tcnt 2 needs 406.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result2MDTO;
import com.soldarix.io.dto.Result2MRowDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser2M extends DefaultParser {

	private final String TYPE = "2M";
	private final int TCNT_LEN = 2;
	private final int MILEAGE_LEN = 15;
	private final int FILLER_LEN = 24;
	private final int GUBUN_LEN = 4;
	private final int AMT_LEN = 8;
	private final int TDT_LEN = 14;
	private final int INFO_LEN = 60;
		
	public Parser2M(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		int loop;
		int start = 0;
		Result2MDTO Result2MDTO = new Result2MDTO();
		
		try {
			
			// Skips the two-character type plus two bytes, so the code is read at offset 4.
			start += TYPE.length() + 2;
			
			Result2MDTO.setCode(ByteHelper.MakeKSC5601String(body, start, 2));
			/* Offset 변경 */ start += 2;
			
			// The message is kept untrimmed, padding included.
			Result2MDTO.setMessage(new String(body, start, 100, "EUC-KR"));
			/* Offset 변경 */ start += 100;
			
			Result2MDTO.setUserNo(new String(body, start, 12, "EUC-KR").trim());
			/* Offset 변경 */ start += 12;
			
			// The trimmed count sets how many rows the loop reads; a blank or non-numeric value
			// throws NumberFormatException.
			Result2MDTO.setTcnt(Integer.parseInt(new String(body, start, TCNT_LEN).trim()));
			/* Offset 변경 */ start += TCNT_LEN;
			
			// The mileage totals stay trimmed strings, decoded with the platform default charset
			// and not checked as numbers; the first one starts at offset 120.
			Result2MDTO.setPtuTmileage(new String(body, start, MILEAGE_LEN).trim());
			/* Offset 변경 */ start += MILEAGE_LEN;
		
			Result2MDTO.setSchdTmileage(new String(body, start, MILEAGE_LEN).trim());
			/* Offset 변경 */ start += MILEAGE_LEN;
		
			Result2MDTO.setUseTmileage(new String(body, start, MILEAGE_LEN).trim());
			/* Offset 변경 */ start += MILEAGE_LEN;
		
			Result2MDTO.setRemainTmileage(new String(body, start, MILEAGE_LEN).trim());
			/* Offset 변경 */ start += MILEAGE_LEN;
		
			Result2MDTO.setExpinctTmileage(new String(body, start, MILEAGE_LEN).trim());
			/* Offset 변경 */ start += MILEAGE_LEN;
		
			Result2MDTO.setCumulateTmileage(new String(body, start, MILEAGE_LEN).trim());
			/* Offset 변경 */ start += MILEAGE_LEN;
		
			Result2MDTO.setMessage(new String(body, start, FILLER_LEN, "EUC-KR").trim());
			/* Offset 변경 */ start += FILLER_LEN;
			
			// With tcnt 0 no rows are read and parsing stops at offset 234.
			for(loop = 0; loop < Result2MDTO.getTcnt(); loop++) {
				
				Result2MRowDTO result2MRowDTO = new Result2MRowDTO();
				
				result2MRowDTO.setGubun(new String(body, start, GUBUN_LEN, "EUC-KR").trim());
				/* Offset 변경 */ start += GUBUN_LEN;
				
				// The 8-byte row mileage is stored as text and not parsed.
				result2MRowDTO.setMilage(new String(body, start, AMT_LEN).trim());
				/* Offset 변경 */ start += AMT_LEN;
				
				result2MRowDTO.setDt(new String(body, start, TDT_LEN, "EUC-KR").trim());
				/* Offset 변경 */ start += TDT_LEN;
				
				result2MRowDTO.setInfo(new String(body, start, INFO_LEN, "EUC-KR").trim());
				/* Offset 변경 */ start += INFO_LEN;
				
				Result2MDTO.setResult2MRowDTO(result2MRowDTO);
				
			}
			
		} catch (Exception e) {
			// The exception is logged and rethrown unchanged.
			e.printStackTrace();
			throw e;
		}
		
		return Result2MDTO;
	}

}
