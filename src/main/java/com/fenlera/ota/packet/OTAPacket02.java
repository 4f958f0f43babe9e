/*
 * Serialises an OTAData02 into a 472-byte body, with the same fill-with-spaces-then-copy scheme
 * and running offset as OTAPacket01. The slot widths add up to exactly 472. Its leading fields
 * match OTAPacket01 up to RTRM_YN. After that come card numbers, TLCM_CD, an application count, a
 * run of reserved slots and the two trailing fields.
 */
package com.fenlera.ota.packet;

import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.StringHelper;
import com.fenlera.ota.dto.OTAData02;

public class OTAPacket02 extends OTAPacket {

	/** Program ID */
	public final static String PROGRAM_ID = "rqstCrdPrdIn";
	
	public final int BODY_LENGTH = 472;
	
	private OTAData02 mData;
	
	public OTAPacket02(OTAData02 data) {
		super(PROGRAM_ID);
		mData = data;
	}

	@Override
	protected byte[] getBody() {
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
		
		// As in OTAPacket01, the message serial number is zero-padded to three characters for its
		// 3-byte slot.
		ByteHelper.STRNCPYToSpace(b, offset, StringHelper.padZero(mData.getMSG_SNO(), 3).getBytes(), 0, 3);
		offset += 3;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getSP_ID().getBytes(), 0, 7);
		offset += 7;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRST_CD().getBytes(), 0, 1);
		offset += 1;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRTRM_YN().getBytes(), 0, 1);
		offset += 1;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getCARD_NO().getBytes(), 0, 16);
		offset += 16;
		
		// As in OTAPacket01, copying starts at byte 4 of the unique card number and the offset
		// advances 16 bytes.
		ByteHelper.STRNCPYToSpace(b, offset, mData.getUNIC_CARD_NO().getBytes(), 4, 20);
		offset += 16;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getTLCM_CD().getBytes(), 0, 3);
		offset += 3;
		
		// The application count is zero-padded to three characters, like the message serial
		// number.
		ByteHelper.STRNCPYToSpace(b, offset, StringHelper.padZero(mData.getAPP_CNT(), 3).getBytes(), 0, 3);
		offset += 3;
		
		// Five slots of 6, 20, 50, 20 and 2 bytes (98 in all) get an empty source, so they keep
		// the space filler and only hold their place in the layout.
		ByteHelper.STRNCPYToSpace(b, offset, "".getBytes(), 0, 6);
		offset += 6;
		
		ByteHelper.STRNCPYToSpace(b, offset, "".getBytes(), 0, 20);
		offset += 20;
		
		ByteHelper.STRNCPYToSpace(b, offset, "".getBytes(), 0, 50);
		offset += 50;
		
		ByteHelper.STRNCPYToSpace(b, offset, "".getBytes(), 0, 20);
		offset += 20;
		
		ByteHelper.STRNCPYToSpace(b, offset, "".getBytes(), 0, 2);
		offset += 2;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getTL_PRRS_CD().getBytes(), 0, 4);
		offset += 4;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRST_MSG().getBytes(), 0, 300);
		offset += 300;
		
		return b;
	}
}
