/*
 * Decodes a fixed-layout response 04 body into an OTAData04 by reading fields in order from a
 * running byte offset, each decoded as EUC-KR. Its one variable part is a block of APP_CNT × 260
 * bytes, which setAPDU splits into APDU entries before the trailing code and message fields are
 * read. Any exception is printed and rethrown to the caller.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData04;

/**
 * RESPONSE 04
 */
public class OTAParser04 extends OTAParser {

	private final String TAG = OTAParser04.class.getSimpleName();

	/**
	 * 생성자
	 * @param recvData RESPONSE DATA
	 */
	public OTAParser04(byte[] recvData) {
		super(recvData);
	}

	/**
	 * OTAData-04를 리턴한다.
	 * @return OTAData-04
	 */
	@Override
	public OTAData execute() throws Exception {
		LogHelper.d(TAG, "RESPONSE DATA:" + mBody);
		// Running read position that each field advances by its own width, so the fields must be
		// read in this order; APP_CNT starts at 131.
		int offset = 0;
		OTAData04 otaData = new OTAData04();

		try {
			int appcnt  = 0;
			int trmapdulen = 0;

			LogHelper.d(TAG, "body len:" + mBody.length);

			otaData.setISSU_REQ_SNO(new String(mBody, offset, 16, "EUC-KR"));
			offset += 16;

			otaData.setMSG_DVS_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setTLCN_SERV_ID(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			// Parsed without trim, so a space-padded sequence number throws NumberFormatException.
			otaData.setMSG_SNO(Integer.parseInt(new String(mBody, offset, 3, "EUC-KR")));
			offset += 3;

			otaData.setSP_ID(new String(mBody, offset, 7, "EUC-KR"));
			offset += 7;

			otaData.setRST_CD(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setRTRM_YN(new String(mBody, offset, 1, "EUC-KR"));
			offset += 1;

			otaData.setDUTY_DVS_CD(new String(mBody, offset, 2, "EUC-KR"));
			offset += 2;

			otaData.setUNIC_CARD_NO(new String(mBody, offset, 16, "EUC-KR"));
			offset += 16;

			otaData.setHNDH_TEL_NO(new String(mBody, offset, 12, "EUC-KR"));
			offset += 12;

			otaData.setTLCM_CD(new String(mBody, offset, 3, "EUC-KR"));
			offset += 3;

			otaData.setCARD_PRD_ID(new String(mBody, offset, 20, "EUC-KR"));
			offset += 20;

			otaData.setCAPP_SVC_ID(new String(mBody, offset, 20, "EUC-KR"));
			offset += 20;

			otaData.setCARD_NO(new String(mBody, offset, 16, "EUC-KR"));
			offset += 16;

			otaData.setPBCM_CD(new String(mBody, offset, 6, "EUC-KR"));
			offset += 6;

			otaData.setCARD_STA_CD(new String(mBody, offset, 4, "EUC-KR"));
			offset += 4;

			// Decoded with the platform default charset and trimmed before parsing, unlike the
			// other fields.
			otaData.setAPP_CNT(Integer.parseInt(new String(mBody, offset, 3).trim()));
			offset += 3;

			appcnt = otaData.getAPP_CNT();
			// For example, 2 apps give 520 bytes, which puts TL_PRRS_CD at 654 and ends RST_MSG at
			// 958.
			trmapdulen = appcnt * 260; //TRM_APDU_VAL 동적 길이

			String trmData = new String(mBody, offset, trmapdulen, "EUC-KR").trim();

			// A block without a pipe is passed as a one-element array.
			if (trmData.contains("|")) {
				String[] splitData = trmData.split("\\|");
				setAPDU(otaData, splitData);
			} else {
				setAPDU(otaData, trmData);
			}

			offset += trmapdulen;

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

	/**
	 * Each entry is "cmd^response", and a response with semicolons becomes several values, so
	 * "A^B;C" yields APDU("A", ["B", "C"]). Entries with no caret are skipped, text after a second
	 * caret is dropped, and setTRM_APDU_VAL is called once per entry.
	 */
	private void setAPDU(OTAData04 otaData, String... splitData) {
		for (String data : splitData) {
			if (data.contains("^")) {
				String[] split = data.split("\\^");

				String cmd = split[0];
				APDU apdu;
				if (split[1].contains(";")) {
					apdu = new APDU(cmd, split[1].split("\\;"));
				} else {
					apdu = new APDU(cmd, split[1]);
				}
				otaData.setTRM_APDU_VAL(apdu);
			}
		}
	}
}
