/*
 * Decodes a variable-length reply straight from the raw frame instead of through getBody. It reads
 * a fixed prefix of a flag, a tag count, a two-byte code and a 30-byte EUC-KR message. Then it
 * reads one row per counted tag, and each row's size depends on the flag. Any decoding error is
 * printed and rethrown to the caller.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0ADTO;
import com.soldarix.io.dto.Result0ARowDTO;

public class Parser0A extends DefaultParser
{
	
	private final String TYPE = "0A";
	
	private final int GUBUN_LEN= 1;
	private final int TAG_CNT_LEN= 3;
	private final int ERR_MSG_LEN = 30;
	private final int TAG_NO_LEN = 5;
	private final int USE_YN_LEN = 1;
	private final int TAG_VALUE_LEN = 500;
	
	public Parser0A(Context context)
	{
		super(context);
	}
	
	@Override
	public Object execute(byte[] data) throws Exception
	{
		Result0ADTO result0ADTO = new Result0ADTO();
		
		try
		{
			int location = 0;
			// Skips the first 4 bytes (TYPE.length() is 2, plus 2), so the prefix fields start at
			// 4, 5, 8 and 10, and the rows start at 40.
			location = TYPE.length() + 2;
			result0ADTO.setGubun(new String(data,location,GUBUN_LEN));
			location=location + GUBUN_LEN;
			// A count that is not numeric after trimming throws NumberFormatException.
			result0ADTO.setTagCnt(Integer.parseInt(new String(data,location,TAG_CNT_LEN).trim()));
			location=location+TAG_CNT_LEN;
			result0ADTO.setCode(new String(data,location,GUBUN_LEN+1));
			location=location+GUBUN_LEN+1;
			result0ADTO.setMessage(new String(data,location,ERR_MSG_LEN,"EUC-KR"));
			location=location+ERR_MSG_LEN;
			
			// Each row is 6 bytes, or 506 when the flag is "2" and a 500-byte value follows. For
			// example, 3 rows with flag "2" end at offset 40 + 3 × 506 = 1558.
			for(int i = 0 ; i < result0ADTO.getTagCnt() ; i++){
				Result0ARowDTO result0ARowDTO = new Result0ARowDTO();
				result0ARowDTO.setTagNo(new String(data, location, TAG_NO_LEN, "EUC-KR"));
				location=location+TAG_NO_LEN;
				result0ARowDTO.setUseYn(new String(data, location, USE_YN_LEN, "EUC-KR"));
				location=location+1;
				if("2".equals(result0ADTO.getGubun())){
					result0ARowDTO.setTagValue(new String(data,location,TAG_VALUE_LEN,"EUC-KR"));
					location = location + TAG_VALUE_LEN;
				}
				
				result0ADTO.setResult0ARowDTO(result0ARowDTO);
			}
			
		} catch(Exception e ) {
			e.printStackTrace();
			throw e;
		}
		return result0ADTO;
		
	}
}
