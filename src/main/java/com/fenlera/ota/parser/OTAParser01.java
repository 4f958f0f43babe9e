/*
 * Decodes an alarm response body into OTAData01 by reading fixed-width fields in wire order, each
 * as EUC-KR text starting at a running offset. The fields span 643 bytes, so a shorter body makes
 * the String constructor throw IndexOutOfBoundsException. Values are stored untrimmed and keep
 * their space padding.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData01;

/** 알람 수신 응답전문 파서 **/
public class OTAParser01 extends OTAParser {
	private final String TAG = OTAParser01.class.getSimpleName();

	public OTAParser01(byte[] recvData) {
		super(recvData);
	}
	
	@Override
	public OTAData execute() throws Exception {
		LogHelper.d(TAG, "RESPONSE DATA:" + mBody);
		
		OTAData01 otaData = new OTAData01();
		
		// Every read below depends on index having advanced by exactly the width of the previous
		// field.
		int index = 0;
		try {
			LogHelper.d(TAG, "body len:" + ByteHelper.MakeKSC5601String(mBody, 0, mBody.length));
			
			otaData.setISSU_REQ_SNO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;			
			
			otaData.setMSG_DVS_CD(new String(mBody, index, 1, "EUC-KR"));
			index += 1;			
			
			otaData.setTLCN_SERV_ID(new String(mBody, index, 3, "EUC-KR"));
			index += 3;
			
			// This value is parsed without trimming: "007" gives 7, while a padded value such as "
			// 7 " throws NumberFormatException.
			int MSG_SNO = Integer.parseInt(new String(mBody, index, 3, "EUC-KR"));
			otaData.setMSG_SNO(MSG_SNO);
			index += 3;
			
			otaData.setSP_ID(new String(mBody, index, 7, "EUC-KR"));
			index += 7;			
			
			otaData.setRST_CD(new String(mBody, index, 1, "EUC-KR"));
			index += 1;
			
			otaData.setRTRM_YN(new String(mBody, index, 1, "EUC-KR"));
			index += 1;
			
			otaData.setUSER_ID(new String(mBody, index, 16, "EUC-KR"));
			index += 16;
			
			otaData.setUNIC_CARD_NO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;
			
			otaData.setCARD_NO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;
			
			otaData.setHNDH_TEL_NO(new String(mBody, index, 12, "EUC-KR"));
			index += 12;
			
			otaData.setTLCM_CD(new String(mBody, index, 3, "EUC-KR"));
			index += 3;
			
			otaData.setAGE_DVS_CD(new String(mBody, index, 2, "EUC-KR"));
			index += 2;
			
			otaData.setGNDR(new String(mBody, index, 2, "EUC-KR"));
			index += 2;			
			
			otaData.setMBPH_TRCN_NM(new String(mBody, index, 30, "EUC-KR"));
			index += 30;
			
			otaData.setUSE_OS_VER(new String(mBody, index, 10, "EUC-KR"));
			index += 10;
			
			// The 200-byte MOAPP_ID block places TL_PRRS_CD at offset 339 and RST_MSG at offsets
			// 343 to 642.
			otaData.setMOAPP_ID(new String(mBody, index, 200, "EUC-KR"));
			index += 200; 
			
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

}
