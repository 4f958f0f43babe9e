/*
 * Decodes a fixed-width response 05 body into an OTAData05, reading each field as EUC-KR at a
 * running offset in a set order. Every width is constant, so a complete body is 879 bytes; a
 * shorter one makes the String constructor throw, and any exception is printed and rethrown.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData05;

/**
 * RESPONSE 05
 */
public class OTAParser05 extends OTAParser {

	private final String TAG = OTAParser05.class.getSimpleName();

	/**
	 * 생성자
	 * @param recvData RESPONSE DATA
	 */
	public OTAParser05(byte[] recvData) {
		super(recvData);
	}

	/**
	 * OTAData-05를 리턴한다.
	 * @return OTAData-05
	 */
	@Override
	public OTAData execute() throws Exception {
		LogHelper.d(TAG, "RESPONSE DATA:" + mBody);
		int offset = 0;
		OTAData05 otaData = new OTAData05();

		try {
			LogHelper.d(TAG, "body len:" + mBody.length);

			otaData.setISSU_REQ_SNO(new String(mBody, offset, 16, "EUC-KR"));
			offset += 16;

			otaData.setMSG_DVS_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setTLCN_SERV_ID(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			// Parsed untrimmed, so all three bytes must be digits.
			otaData.setMSG_SNO(Integer.parseInt(new String(mBody, offset, 3, "EUC-KR")));
			offset += 3;

			otaData.setSP_ID(new String(mBody, offset, 7, "EUC-KR"));
			offset += 7;

			otaData.setRST_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setRTRM_YN(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setUNIC_CARD_NO(new String(mBody, offset, 16, "EUC-KR"));
			offset += 16;

			otaData.setHNDH_TEL_NO(new String(mBody, offset, 12, "EUC-KR"));
			offset += 12;

			otaData.setTLCM_CD(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			// The largest field: 512 bytes starting at offset 63, kept as text.
			otaData.setENCR_DTA(new String(mBody, offset, 512, "EUC-KR"));
			offset += 512;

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
