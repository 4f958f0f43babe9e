/*
 * Decodes a version-upgrade property response into OTAData02. The body is a 70-byte fixed prefix,
 * then a variable list of product records sized by a 3-digit count, then TL_PRRS_CD and a 300-byte
 * RST_MSG. Because the width of the record area depends on the count, the offsets of the trailing
 * fields are known only after the loop.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData02;
import com.fenlera.ota.dto.Product;

/** 모바일 앱 버전 업그레이드 프로퍼티 응답전문 파서 **/
public class OTAParser02 extends OTAParser {
	private final String TAG = OTAParser02.class.getSimpleName();
	
	public OTAParser02(byte[] recvData) {
		super(recvData);
	}
	
	@Override
	public OTAData execute() throws Exception {
		int index = 0;
		OTAData02 otaData = new OTAData02();
		try {
			LogHelper.d(TAG, "body len:" + ByteHelper.MakeKSC5601String(mBody, 0, mBody.length));
			
			otaData.setISSU_REQ_SNO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;
			
			otaData.setMSG_DVS_CD(new String(mBody, index, 1, "EUC-KR"));
			index += 1;			
			
			otaData.setTLCN_SERV_ID(new String(mBody, index, 3, "EUC-KR"));
			index += 3;
			
			int MSG_SNO = Integer.parseInt(new String(mBody, index, 3, "EUC-KR"));
			otaData.setMSG_SNO(MSG_SNO);
			index += 3;			
			
			otaData.setSP_ID(new String(mBody, index, 7, "EUC-KR"));
			index += 7;
			
			otaData.setRST_CD(new String(mBody, index, 1, "EUC-KR"));
			index += 1;			
			
			otaData.setRTRM_YN(new String(mBody, index, 1, "EUC-KR"));
			index += 1;			
			
			// U140	암호카드번호	16	M	AN
			otaData.setCARD_NO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;
			
			// U024 통합카드번호 16 O AN
			otaData.setUNIC_CARD_NO(new String(mBody, index, 16, "EUC-KR"));
			index += 16;			
			
			otaData.setTLCM_CD(new String(mBody, index, 3, "EUC-KR"));
			index += 3;			
			
			// TOTAL_APP_CNT
			otaData.setAPP_CNT(Integer.parseInt(new String(mBody, index, 3).trim()));
			index += 3;		
			
			int appCnt = otaData.getAPP_CNT();
			
			LogHelper.d(TAG, "app cnt:" + appCnt);
			
			if(appCnt != 0){
				// Each record is 98 bytes (6+20+50+20+2). With a count of 2, the records occupy
				// offsets 70 to 265 and TL_PRRS_CD starts at 266.
				for(int j=0; j<appCnt; j++){
					String pbcmCD = new String(mBody, index, 6, "EUC-KR");
					index += 6;			
					
					String cardID = new String(mBody, index, 20, "EUC-KR");
					index += 20;
					
					String cardNM = ByteHelper.MakeKSC5601String(mBody, index, 50); 					
					index += 50;					
					
					String svcID = new String(mBody, index, 20, "EUC-KR"); 
					index += 20;
										
					String staCD = new String(mBody, index, 2, "EUC-KR");
					index += 2;
					
					// The fields are trimmed before the Product is built, and the Product is
					// handed to setProd once per record.
					Product prod = new Product(pbcmCD.trim(), cardID.trim(), cardNM.trim(), svcID.trim(), staCD.trim());
					otaData.setProd(prod);
				}
				
			} else {
				// PBCM_CD(6), CARD_PRD_ID(20), CARD_NM(50) 영역 건너뜀
				index += 6 + 20 + 50;				
			}			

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
