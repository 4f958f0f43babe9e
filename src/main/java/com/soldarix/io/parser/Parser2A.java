/*
 * Decodes a paged list response into a Result2ADTO. It skips a 4-byte lead, then reads a total
 * count, a page count, a reply code and a 10-byte message, 20 bytes in all. It then reads pcnt
 * rows of 64 bytes each (10+6+14+2+2+30) and passes each row to the DTO. The loop count comes only
 * from pcnt, so the array must hold 20 + 64 × pcnt bytes; for example, pcnt 3 needs 212.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result2ADTO;
import com.soldarix.io.dto.Result2ARowDTO;

public class Parser2A extends DefaultParser {

	private final String TYPE = "2A";
	private final int TCNT_LEN = 2;
	private final int PCNT_LEN = 2;
	private final int REPL_CD_LEN = 2;
	private final int FILLER_LEN = 10;
	private final int GUBUN_LEN = 10;
	private final int AMT_LEN = 6;
	private final int TDT_LEN = 14;
	private final int CHANNEL_LEN = 2;
	private final int INOUT_LEN = 2;
	private final int STATION_LEN = 30;
	
	public Parser2A(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] body) throws Exception {
		
		int loop;
		int start = 0;
		Result2ADTO result2ADTO = new Result2ADTO();
		
		try {
			
			// Skips the two-character type plus two more bytes, so the first field starts at
			// offset 4; the body is used as passed, with no getBody call.
			start += TYPE.length() + 2;
			
			// A String built without a charset uses the platform default; the count is trimmed
			// before parseInt, so space padding is accepted, but a blank field throws.
			result2ADTO.setTcnt(Integer.parseInt(new String(body, start, TCNT_LEN).trim()));
			/* Offset 변경 */ start += TCNT_LEN;
			
			result2ADTO.setPcnt(Integer.parseInt(new String(body, start, PCNT_LEN).trim()));
			/* Offset 변경 */ start += PCNT_LEN;
			
			result2ADTO.setCode(new String(body, start, REPL_CD_LEN).trim());
			/* Offset 변경 */ start += REPL_CD_LEN;
			
			result2ADTO.setMessage(new String(body, start, 10, "EUC-KR").trim());
			/* Offset 변경 */ start += 10;
			
			for(loop = 0; loop < result2ADTO.getPcnt(); loop++) {
			
				Result2ARowDTO result2ARowDTO = new Result2ARowDTO();
				
				result2ARowDTO.setGubun(new String(body, start, GUBUN_LEN, "EUC-KR").trim());
				/* Offset 변경 */ start += GUBUN_LEN;
				
				String amt = new String(body, start, AMT_LEN);
				/* Offset 변경 */ start += AMT_LEN;
				
				// A blank or non-numeric amount becomes 0 instead of failing the whole parse: "
				// 1500" gives 1500 and "      " gives 0.
				try {
					result2ARowDTO.setAmt(Integer.parseInt(amt.trim()));
				} catch(Exception e) {
					result2ARowDTO.setAmt(0);
				}
				
				// The date is kept untrimmed at its full 14 characters.
				result2ARowDTO.setDt(new String(body, start, TDT_LEN, "EUC-KR"));
				/* Offset 변경 */ start += TDT_LEN;
				
				result2ARowDTO.setChannel(new String(body, start, CHANNEL_LEN, "EUC-KR").trim());
				/* Offset 변경 */ start += CHANNEL_LEN;
				
				result2ARowDTO.setInout(new String(body, start, INOUT_LEN, "EUC-KR").trim());
				/* Offset 변경 */ start += INOUT_LEN;
				
				result2ARowDTO.setStation(new String(body, start, STATION_LEN, "EUC-KR").trim());
				/* Offset 변경 */ start += STATION_LEN;
				
				result2ADTO.setResult2ARowDTO(result2ARowDTO);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		
		return result2ADTO;
	}

}
