/*
 * Decodes a 126-byte body into a Result1EDTO: a one-byte flag, three 20-byte numbers, a two-byte
 * code and a 30-byte EUC-KR message, followed by 24 raw bytes. Errors are printed and rethrown.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result1EDTO;
import com.soldarix.utils.helper.ByteHelper;

public class Parser1E extends DefaultParser
{

	private final int BODY_TOTAL_LEN = 126;

	private final int REQ_GUBUN = 1;
	private final int TR_NO_LEN = 20;
	private final int MSG_LEN = 30;
	private final int APDU_CMD_LEN = 24;

	public Parser1E(Context context)
	{
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception
	{

		byte[] body = getBody(data, BODY_TOTAL_LEN);
		int startPos = 0;

		Result1EDTO dto = new Result1EDTO();
		try
		{
			dto.setReqGubun(ByteHelper.MakeKSC5601String(body, startPos, REQ_GUBUN));
			startPos += REQ_GUBUN;
			// All three numbers share TR_NO_LEN and start at offsets 1, 21 and 41.
			dto.setTrNo(ByteHelper.MakeKSC5601String(body, startPos, TR_NO_LEN));
			startPos += TR_NO_LEN;
			dto.setMcptrNo(ByteHelper.MakeKSC5601String(body, startPos, TR_NO_LEN));
			startPos += TR_NO_LEN;
			dto.setChgtrNo(ByteHelper.MakeKSC5601String(body, startPos, TR_NO_LEN));
			startPos += TR_NO_LEN;
			dto.setCode(ByteHelper.MakeKSC5601String(body, startPos, 2));
			startPos += 2;
			dto.setMessage(new String(body, startPos, MSG_LEN, "EUC-KR"));
			startPos += MSG_LEN;
			// The 24 bytes at offset 93 are taken through CloneBytes instead of being decoded as
			// text.
			dto.setLoadApdu(ByteHelper.CloneBytes(body, startPos, APDU_CMD_LEN));
		}
		catch (Exception e)
		{

			e.printStackTrace();
			throw e;
		}

		// startPos ends at 117, leaving 9 of the 126 body bytes unread.
		startPos += APDU_CMD_LEN;

		return dto;
	}

}
