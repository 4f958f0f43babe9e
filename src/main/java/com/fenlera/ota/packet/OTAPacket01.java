/*
 * Serialises an OTAData01 into the fixed-width body of a packet whose program ID is handed to the
 * OTAPacket base constructor. getBody fills a 645-byte buffer with spaces, then writes each data
 * field into its own slot in a fixed order. A running offset advances by each slot's width, so the
 * order of the calls is the byte layout of the body.
 */
package com.fenlera.ota.packet;

import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.StringHelper;
import com.fenlera.ota.dto.OTAData01;

public class OTAPacket01 extends OTAPacket {
	
	/** The Constant PROGRAM_ID. */
	public final static String PROGRAM_ID = "IsrInfInqrC";
	
	/**
	 * The slots written in getBody add up to 643 bytes, so the last two bytes keep the space
	 * filler.
	 */
	public final int BODY_LENGTH = 645;
	
	private OTAData01 mData;
	
	public OTAPacket01(OTAData01 data) {
		super(PROGRAM_ID);
		mData = data;
	}

	@Override
	protected byte[] getBody() {
		// The buffer is filled with 0x20 (ASCII space) before any field is written, so short or
		// empty fields read as spaces.
		byte[] b = new byte[BODY_LENGTH];
		int offset = 0;
		/**
		 * 바디 영역 초기화
		 */
		ByteHelper.MEMSET(b, 0, (byte) 0x20, BODY_LENGTH);
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getISSU_REQ_SNO().getBytes(), 0, 16);
		offset += 16;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getMSG_DVS_CD().getBytes(), 0, 1);
		offset += 1;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getTLCN_SERV_ID().getBytes(), 0, 3);
		offset += 3;
		
		// The message serial number is zero-padded to three characters before it goes into its
		// 3-byte slot.
		ByteHelper.STRNCPYToSpace(b, offset, StringHelper.padZero(mData.getMSG_SNO(), 3).getBytes(), 0, 3);
		offset += 3;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getSP_ID().getBytes(), 0, 7);
		offset += 7;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRST_CD().getBytes(), 0, 1);
		offset += 1;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRTRM_YN().getBytes(), 0, 1);
		offset += 1;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getUSER_ID().getBytes(), 0, 16);
		offset += 16;
		
		// Copying starts at byte 4 of the unique card number, and the offset then advances 16
		// bytes for this slot.
		ByteHelper.STRNCPYToSpace(b, offset, mData.getUNIC_CARD_NO().getBytes(), 4, 20);
		offset += 16;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getCARD_NO().getBytes(), 0, 16);
		offset += 16;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getHNDH_TEL_NO().getBytes(), 0, 12);
		offset += 12;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getTLCM_CD().getBytes(), 0, 3);
		offset += 3;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getAGE_DVS_CD().getBytes(), 0, 2);
		offset += 2;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getGNDR().getBytes(), 0, 2);
		offset += 2;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getMBPH_TRCN_NM().getBytes(), 0, 30);
		offset += 30;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getUSE_OS_VER().getBytes(), 0, 10);
		offset += 10;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getMOAPP_ID().getBytes(), 0, 200);
		offset += 200;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getTL_PRRS_CD().getBytes(), 0, 4);
		offset += 4;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRST_MSG().getBytes(), 0, 300);
		offset += 300;
		// The buffer is returned whole; nothing checks the final offset against BODY_LENGTH.
		return b;
	}
}
