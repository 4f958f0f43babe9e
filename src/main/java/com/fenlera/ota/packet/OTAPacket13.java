package com.fenlera.ota.packet;

import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.StringHelper;
import com.fenlera.ota.dto.OTAData13;

/** 인증서 재발행 프로파일 정보 요청 **/
public class OTAPacket13 extends OTAPacket {

	private OTAData13 mData;
	/**
	 * 32 common header bytes + 3 (app count) + 4 + 300 = 339.
	 */
	public final int BODY_LENGTH = 339;
	public static final String PROGRAM_ID = "CertreqPr";
	
	public OTAPacket13(final OTAData13 otaData) {
		super(PROGRAM_ID);
		this.mData = otaData;
		// This overwrites the count on the caller's data object. Unless it is set again before
		// getBody runs, the body carries a count of 0.
		this.mData.setAppCnt(0);
	}
	
	@Override
	protected byte[] getBody() {
		byte buffer[] = new byte[BODY_LENGTH];
		
		int currPos = 0;
		// 전체를 공백(0x20)으로 채움
		ByteHelper.MEMSET(buffer, 0, (byte) 32, BODY_LENGTH);
		
		// O017 발행 신청일련번호 16  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getISSU_REQ_SNO().getBytes(), 0, 16);
		currPos += 16;		
		
		// O067 메시지구분코드 1  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getMSG_DVS_CD().getBytes(), 0, 1);
		currPos += 1;
		
		// O057 통신사업자서비스ID 3  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getTLCN_SERV_ID().getBytes(), 0, 3);
		currPos += 3;
		
		// O093 메시지일련번호 3  M ON
		ByteHelper.STRNCPYToSpace(buffer, currPos, StringHelper.padZero(mData.getMSG_SNO(), 3).getBytes(), 0, 3);
		currPos += 3;
		
		// O074 서비스 제공자 ID 7  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getSP_ID().getBytes(), 0, 7);
		currPos += 7;
		
		// O092 결과코드 1  O AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getRST_CD().getBytes(), 0, 1);
		currPos += 1;
		
		// O794 재발행 가부여부 1  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getRTRM_YN().getBytes(), 0, 1);
		currPos += 1;
		
		// O578 프로파일 내 앱 개수 3 O AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, StringHelper.padZero(mData.getAppCnt(), 3).getBytes(), 0, 3);
		currPos += 3;
				
		// O934 처리결과코드 4  O AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getTL_PRRS_CD().getBytes(), 0, 4);
		currPos += 4;
		
		// O796 처리결과메시지 300  O AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getRST_MSG().getBytes(), 0, 300);
		currPos += 300;
		
		return buffer;
	}
}
