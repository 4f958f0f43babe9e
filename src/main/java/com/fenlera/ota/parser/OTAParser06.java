/*
 * Decodes a fixed-width response 06 body into an OTAData06 by reading EUC-KR fields in a set order
 * from a running offset. It shares the 32-byte leading header with the other responses, then reads
 * a 10-byte version and a 30-byte name among its fields, for a full length of 391 bytes; any read
 * or parse failure is printed and rethrown.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData06;

/**
 * RESPONSE 06
 */
public class OTAParser06 extends OTAParser {

	private final String TAG = OTAParser06.class.getSimpleName();

	/**
	 * 생성자
	 * @param recvData RESPONSE DATA
	 */
	public OTAParser06(byte[] recvData) {
		super(recvData);
	}

	/**
	 * OTAData-06를 리턴한다.
	 * @return OTAData-06
	 */
	@Override
	public OTAData execute() throws Exception {
		LogHelper.d(TAG, "RESPONSE DATA:" + mBody);
		int offset = 0;
		OTAData06 otaData = new OTAData06();

		try {
			LogHelper.d(TAG, "body len:" + mBody.length);

			otaData.setISSU_REQ_SNO(new String(mBody, offset, 16, "EUC-KR"));
			offset += 16;

			otaData.setMSG_DVS_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setTLCN_SERV_ID(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			// Parsed without trim; padding or non-digits raise NumberFormatException.
			otaData.setMSG_SNO(Integer.parseInt(new String(mBody, offset, 3, "EUC-KR")));
			offset += 3;

			otaData.setSP_ID(new String(mBody, offset, 7, "EUC-KR"));
			offset += 7;

			otaData.setRST_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setRTRM_YN(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			// Offset 32, right after the shared header.
			otaData.setMOAPP_VER(new String(mBody,offset,10, "EUC-KR"));
			offset += 10;

			otaData.setTLCM_CD(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			otaData.setHNDH_TEL_NO(new String(mBody, offset, 12, "EUC-KR"));
			offset += 12;

			otaData.setMBPH_TRCN_NM(new String(mBody,offset,30, "EUC-KR"));
			offset += 30;

			otaData.setTL_PRRS_CD(new String(mBody, offset, 4, "EUC-KR"));
			offset += 4;

			// Ends at offset 391; any bytes past it are ignored.
			otaData.setRST_MSG(new String(mBody, offset, 300, "EUC-KR"));
			offset += 300;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return otaData;
	}
}
