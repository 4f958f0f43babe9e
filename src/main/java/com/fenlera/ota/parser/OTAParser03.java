/*
 * Decodes an A1 card-issue response into OTAData03. The body is a 132-byte fixed prefix ending in
 * a 3-digit APDU count, then an APDU area of 260 bytes per counted entry, then TL_PRRS_CD and
 * RST_MSG. The APDU text is split into entries and each entry into a command and one or more
 * values, and setAPDU passes the resulting APDU objects to setTRM_APDU_VAL one at a time.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData03;

/** A1 카드발급정보 응답전문 파서 **/
public class OTAParser03 extends OTAParser {
	private final String TAG = OTAParser03.class.getSimpleName();

	public OTAParser03(byte[] recvData) {
		super(recvData);
	}
	
	@Override
	public OTAData execute() throws Exception {
		LogHelper.d(TAG, "RESPONSE DATA:" + mBody);		
		
		int index = 0;
		OTAData03 otaData = new OTAData03();
		try {
			LogHelper.d(TAG, "body len:" + mBody.length);
			
			otaData.setISSU_REQ_SNO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;			
			
			otaData.setMSG_DVS_CD(new String(mBody, index, 1, "EUC-KR"));
			index += 1;			
			
			otaData.setTLCN_SERV_ID(new String(mBody, index, 3, "EUC-KR"));
			index += 3;			
			
			// O093 메시지일련번호 3 M ON
			int MSG_SNO = Integer.parseInt(new String(mBody, index, 3, "EUC-KR"));
			otaData.setMSG_SNO(MSG_SNO);
			index += 3;
			
			otaData.setSP_ID(new String(mBody, index, 7, "EUC-KR"));
			index += 7;			
			
			otaData.setRST_CD(new String(mBody, index, 1, "EUC-KR"));
			index += 1;			
			
			otaData.setRTRM_YN(new String(mBody, index, 1, "EUC-KR"));
			index += 1;
			
			otaData.setUNIC_CARD_NO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;						
			
			otaData.setHNDH_TEL_NO(new String(mBody, index, 12, "EUC-KR"));
			index += 12;			
			
			otaData.setTLCM_CD(new String(mBody, index, 3, "EUC-KR"));
			index += 3;			
			
			otaData.setCARD_PRD_ID(new String(mBody, index, 20, "EUC-KR"));
			index += 20;			
			
			otaData.setCAPP_SVC_ID(new String(mBody, index, 20, "EUC-KR"));
			index += 20;			
			
			otaData.setCARD_NO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;
			
			// U681	지불통합코드	6	M	AN
			otaData.setPBCM_CD(new String(mBody, index, 6, "EUC-KR"));
			index += 6;
			
			otaData.setCARD_STA_CD(new String(mBody, index, 4, "EUC-KR"));
			index += 4;			
			
			otaData.setAPP_CNT(Integer.parseInt(new String(mBody, index, 3).trim()));
			index += 3;			
			
			// APDU 한 건당 260바이트
			int apduTotal = otaData.getAPP_CNT() * 260;
			String apduOrigin = new String(mBody, index, apduTotal, "EUC-KR").trim();
			String apdu[] = null;
			// Entries are separated by '|'. Text that has no '|' is treated as a single entry.
			if(apduOrigin.contains("|")){
				apdu = apduOrigin.split("\\|");
				setAPDU(otaData, apdu);
			} else {
				setAPDU(otaData, apduOrigin);
			}
			
			// index advances by the full width of the area, not by the length of the trimmed text,
			// so the trailing fields stay aligned.
			index += apduTotal;

			otaData.setTL_PRRS_CD(new String(mBody, index, 4, "EUC-KR"));
			index += 4;			
			
			otaData.setRST_MSG(new String(mBody, index, 300, "EUC-KR"));
			index += 300;
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}		
		
		return otaData;
	}
	
	/**
	 * Entries without '^' are skipped. For "C1^AA;BB", CMD is "C1" with the values AA and BB,
	 * while "C2^CC" gives a single value. An entry ending in '^' splits into one part, so reading
	 * splitData[1] throws ArrayIndexOutOfBoundsException.
	 */
	private void setAPDU(OTAData03 otaData, String ...strings) {
		for (String apduStr : strings) {
			if (apduStr.contains("^")) {
				String splitData[] = apduStr.split("\\^");

				String CMD = splitData[0];
				APDU apdu = null;
				if (splitData[1].contains(";")) {
					apdu = new APDU(CMD, splitData[1].split("\\;"));
				} else {
					apdu = new APDU(CMD, splitData[1]);
				}

				otaData.setTRM_APDU_VAL(apdu);
			}
		}
	}
}
