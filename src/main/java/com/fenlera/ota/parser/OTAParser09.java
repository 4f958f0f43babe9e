/*
 * Decodes a fixed-width response 09 body into an OTAData09, reading EUC-KR text fields one after
 * another from a running offset. After the 32-byte shared header come the user, telco, phone, name
 * and status fields, so TL_PRRS_CD sits at 97 and the whole body takes 401 bytes. A short body or
 * a non-numeric sequence number throws, and the exception is printed and rethrown.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData09;

/**
 * RESPONSE 09
 */
public class OTAParser09 extends OTAParser {

	private final String TAG = OTAParser09.class.getSimpleName();

	/**
	 * 생성자
	 * @param recvData RESPONSE DATA
	 */
	public OTAParser09(byte[] recvData) {
		super(recvData);
	}

	/**
	 * OTAData-09를 리턴한다.
	 * @return OTAData-09
	 */
	@Override
	public OTAData execute() throws Exception {
		LogHelper.d(TAG, "RESPONSE DATA:" + mBody);
		int offset = 0;
		OTAData09 otaData = new OTAData09();

		try {
			LogHelper.d(TAG, "body len:" + mBody.length);

			otaData.setISSU_REQ_SNO(new String(mBody, offset, 16, "EUC-KR"));
			offset += 16;

			otaData.setMSG_DVS_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setTLCN_SERV_ID(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			// Three digits, parsed as they are; spaces make it throw.
			otaData.setMSG_SNO(Integer.parseInt(new String(mBody, offset, 3, "EUC-KR")));
			offset += 3;

			otaData.setSP_ID(new String(mBody, offset, 7, "EUC-KR"));
			offset += 7;

			otaData.setRST_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setRTRM_YN(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setUSER_ID(new String(mBody,offset,16, "EUC-KR"));
			offset += 16;

			otaData.setTLCM_CD(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			otaData.setHNDH_TEL_NO(new String(mBody, offset, 12, "EUC-KR"));
			offset += 12;

			otaData.setMBPH_TRCN_NM(new String(mBody,offset,30, "EUC-KR"));
			offset += 30;

			// Card status at offset 93, four bytes.
			otaData.setCARD_STA_CD(new String(mBody, offset, 4, "EUC-KR"));
			offset += 4;

			otaData.setTL_PRRS_CD(new String(mBody, offset, 4, "EUC-KR"));
			offset += 4;

			otaData.setRST_MSG(new String(mBody, offset, 300, "EUC-KR"));
			// The offset is advanced past the end but not read again.
			offset += 300;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return otaData;
	}
}
