/*
 * Decodes a response 13 body into an OTAData13 by reading EUC-KR fields from a running offset. A
 * three-digit count after the 35-byte header sets how many 100-byte blocks the transaction ID
 * field spans, and the code and message that follow are located from it; failures are printed and
 * rethrown.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData13;

/**
 * RESPONSE 13
 */
public class OTAParser13 extends OTAParser {

	private final String TAG = OTAParser13.class.getSimpleName();

	/**
	 * 생성자
	 *
	 * @param recvData RESPONSE DATA
	 */
	public OTAParser13(byte[] recvData) {
		super(recvData);
	}

	/**
	 * OTAData-13를 리턴한다.
	 *
	 * @return OTAData-13
	 */
	@Override
	public OTAData execute() throws Exception {
		LogHelper.d(TAG, "RESPONSE DATA:" + mBody);
		int offset = 0;
		OTAData13 otaData = new OTAData13();

		try {
			LogHelper.d(TAG, "body len:" + mBody.length);

			otaData.setISSU_REQ_SNO(new String(mBody, offset, 16, "EUC-KR"));
			offset += 16;

			otaData.setMSG_DVS_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setTLCN_SERV_ID(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			otaData.setMSG_SNO(Integer.parseInt(new String(mBody, offset, 3, "EUC-KR")));
			offset += 3;

			otaData.setSP_ID(new String(mBody, offset, 7, "EUC-KR"));
			offset += 7;

			otaData.setRST_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setRTRM_YN(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			// Trimmed and decoded with the platform default charset before parsing.
			otaData.setAppCnt(Integer.parseInt(new String(mBody, offset, 3).trim()));
			offset += 3;

			LogHelper.d(TAG,"appCnt:"+otaData.getAppCnt());
			otaData.setTransactionID(new String(mBody,offset,otaData.getAppCnt()*100, "EUC-KR"));
			// Recomputed from the header width rather than incremented: with appCnt 3 the ID
			// covers bytes 35 to 334, so TL_PRRS_CD starts at 335 and RST_MSG ends at 639.
			offset = (35+otaData.getAppCnt()*100);

			otaData.setTL_PRRS_CD(new String(mBody, offset, 4, "EUC-KR"));
			offset += 4;

			otaData.setRST_MSG(new String(mBody, offset, 300, "EUC-KR"));
			offset += 300;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return otaData;
	}
}
