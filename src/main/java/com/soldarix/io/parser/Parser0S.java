/*
 * Decodes a 296-byte body into a Result0SDTO: a code, a 100-byte EUC-KR message, two 20-byte
 * identifiers, a numeric amount and a 5-byte fee field. These are read at offsets 0, 2, 102, 122,
 * 142 and 148. Errors are printed and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0SDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser0S extends DefaultParser
{
	private final String TAG = Parser0S.class.getSimpleName();

	private final int BODY_TOTAL_LEN = 296;

	public Parser0S(Context context)
	{
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception
	{
		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;
		
		Result0SDTO dto = new Result0SDTO();

		try
		{
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, 2));
			startPos += 2;
			dto.setMessage(new String(body, startPos, 100, "EUC-KR"));
			startPos += 100;
			dto.setMemberNo(ByteHelper.MakeKSC5601String(body, startPos, 20));
			startPos += 20;
			dto.setOid(ByteHelper.MakeKSC5601String(body, startPos, 20));
			startPos += 20;
			// The 6-byte amount is parsed without a trim, so its decoded text must be a plain
			// integer, or Integer.parseInt throws NumberFormatException.
			dto.setGiftAmount(Integer.parseInt(ByteHelper.MakeKSC5601String(body, startPos, 6)));
			startPos += 6;
			dto.setFeeInfo(ByteHelper.MakeKSC5601String(body, startPos, 5));
			startPos += 5;
		}
		catch (Exception e)
		{

			e.printStackTrace();
			throw e;
		}

		return dto;

	}
}
