package com.fenlera.ota.packet;

import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.StringHelper;
import com.fenlera.ota.dto.OTAData09;

/** 신규 정보 구성 서버 전문  **/ 
public class OTAPacket09 extends OTAPacket {

	private OTAData09 mData;
	/**
	 * 16+1+3+3+7+1+1+16+3+12+30+4+4+300 = 401, the sum of the widths written in getBody. Keep both
	 * in step.
	 */
	public final int BODY_LENGTH = 401;
	public static final String PROGRAM_ID = "TlcmInfMngC";
	
	public OTAPacket09(final OTAData09 otaData) {
		super(PROGRAM_ID);
		this.mData = otaData;
	}
	
	/**
	 * The first 32 bytes match OTAPacket06. From byte 32 on the layout differs: a 16-byte user ID
	 * takes the place of the app version, and a card state code comes before the result code.
	 */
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
		
		// O913 사용자 ID 16  M AN 서비스 가입자 회원 아이디
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getUSER_ID().getBytes(), 0, 16);
		currPos += 16;
		
		// O059 통신사코드 3  M
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getTLCM_CD().getBytes(), 0, 3);
		currPos += 3;
		
		// O158 핸드폰 번호 12  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getHNDH_TEL_NO().getBytes(), 0, 12);
		currPos += 12;
		
		// O127 이동단말기명 30  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getMBPH_TRCN_NM().getBytes(), 0, 30);
		currPos += 30;
		
		// O168 카드상태코드 4 M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getCARD_STA_CD().getBytes(), 0, 4);
		currPos += 4;
		
		// O934 처리결과코드 4  O AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getTL_PRRS_CD().getBytes(), 0, 4);
		currPos += 4;
		
		// O796 처리결과메시지 300  O AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getRST_MSG().getBytes(), 0, 300);
		currPos += 300;
		
		return buffer;
	}
}
