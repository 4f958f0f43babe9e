/*
 * Decodes a 396-byte body into a Result0EDTO of identity fields for a user and a second party,
 * moving a running offset through fixed widths. Message and name are decoded as EUC-KR and
 * trimmed. The remaining fields are not trimmed here.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0EDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser0E extends DefaultParser
{
	private final int BODY_TOTAL_LEN = 396;

	private final int ERR_MSG_LEN = 100;
	private final int USER_NO_LEN = 12;
	private final int CI_LEN = 88;
	private final int NAME_LEN = 20;
	private final int BIRTHDAY_LEN = 8;
	private final int P_CI_LEN = 88;
	private final int P_NAME_LEN = 20;
	/**
	 * The widths 2 + 100 + 12 + 88 + 20 + 8 + 88 + 20 + 58 add up to BODY_TOTAL_LEN, 396.
	 */
	private final int FILLER_LEN = 58;

	public Parser0E(Context context)
	{
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception
	{

		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;

		Result0EDTO dto = new Result0EDTO();

		
		try
		{
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, 2));
			startPos += 2;
			dto.setMessage(new String(body, startPos, ERR_MSG_LEN, "EUC-KR").trim());
			startPos += ERR_MSG_LEN;
				
			dto.setUserNo(ByteHelper.MakeKSC5601String(body, startPos, USER_NO_LEN));
			startPos += USER_NO_LEN;
			dto.setUserCI(ByteHelper.MakeKSC5601String(body, startPos, CI_LEN));
			startPos += CI_LEN;
			dto.setUserName(new String(body, startPos, NAME_LEN, "EUC-KR").trim());
			startPos += NAME_LEN;
			dto.setUserBirthday(ByteHelper.MakeKSC5601String(body, startPos, BIRTHDAY_LEN));
			startPos += BIRTHDAY_LEN;
			// The second identity pair starts at offset 230, after the 8-byte birthday at 222.
			dto.setReptiveCI(ByteHelper.MakeKSC5601String(body, startPos, P_CI_LEN));
			startPos += P_CI_LEN;
			dto.setReptiveName(ByteHelper.MakeKSC5601String(body, startPos, P_NAME_LEN));
			startPos += P_NAME_LEN;
			body = null;
		}
		catch (Exception e)
		{

			e.printStackTrace();
			throw e;
		}
		// Counting the trailing filler brings startPos to 396, the full body.
		startPos+=FILLER_LEN;
		return dto;

	}
}
