package com.fenlera.ota.packet;

import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.StringHelper;
import com.fenlera.ota.dto.OTAData06;

/** 
 * 모바일 앱 버전 업그레이드 프로퍼티 서버전문
 */ 
public class OTAPacket06 extends OTAPacket {

	private OTAData06 mData;
	/**
	 * Sum of the field widths written in getBody: 16+1+3+3+7+1+1+10+3+12+30+4+300 = 391. Adding,
	 * removing or resizing a field means changing this value too.
	 */
	public final int BODY_LENGTH = 391;
	public static final String PROGRAM_ID = "AppVerCfmC";
	
	public OTAPacket06(final OTAData06 otaData) {
		super(PROGRAM_ID);
		this.mData = otaData;
	}
	
	/**
	 * Fields are written in this order, each starting where the previous one ended, so moving or
	 * resizing one line shifts every later field.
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
		
		// O577 앱 버전 10  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getMOAPP_VER().getBytes(), 0, 10);
		currPos += 10;
		
		// O059 통신사코드 3  M
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getTLCM_CD().getBytes(), 0, 3);
		currPos += 3;
		
		// O158 핸드폰 번호 12  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getHNDH_TEL_NO().getBytes(), 0, 12);
		currPos += 12;
		
		// O127 이동단말기명 30  M AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getMBPH_TRCN_NM().getBytes(), 0, 30);
		currPos += 30;
		
		// O934 처리결과코드 4  O AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getTL_PRRS_CD().getBytes(), 0, 4);
		currPos += 4;
		
		// O796 처리결과메시지 300  O AN
		ByteHelper.STRNCPYToSpace(buffer, currPos, mData.getRST_MSG().getBytes(), 0, 300);
		currPos += 300;
		
		// currPos equals BODY_LENGTH here, which confirms the widths add up.
		return buffer;
	}
}
