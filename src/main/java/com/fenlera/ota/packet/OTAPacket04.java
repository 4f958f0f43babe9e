/*
 * Serialises an OTAData04, including its list of APDU entries, into a body whose length varies.
 * getBody first joins the APDUs into one text string and rounds its length up to a multiple of
 * 260. The buffer is sized as the fixed 438 bytes plus that region. It then writes the fixed
 * fields at a running offset, then the block count and the APDU text, and last the two trailing
 * fields. The APDU region therefore sits between CARD_STA_CD and TL_PRRS_CD.
 */
package com.fenlera.ota.packet;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.StringHelper;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.dto.OTAData04;

public class OTAPacket04 extends OTAPacket {

	/**
	 * Log tag used by the debug lines in getBody.
	 */
	private final String TAG = OTAPacket04.class.getSimpleName();
	
	/** Program ID */
	public final static String PROGRAM_ID = "IssuReqC";
	
	/**
	 * Covers only the fixed slots: 134 bytes before the APDU region plus 4 and 300 after it; the
	 * rounded APDU region is added on top.
	 */
	public final int BODY_LENGTH = 438;
	
	private OTAData04 mData;
	
	public OTAPacket04(OTAData04 data) {
		super(PROGRAM_ID);
		mData = data;
	}

	@Override
	protected byte[] getBody() {
		int offset = 0, len = 0;
		int totalLen;
		// Each APDU becomes its command, then a caret if its first status word is non-empty, then
		// its status words joined by semicolons; APDUs are separated by a vertical bar. For
		// example, CMD 00A4 with SW [9000] and CMD 80CA with SW [9000, 6A82] give
		// 00A4^9000|80CA^9000;6A82.
		String apduStr = "";
		byte[] b = null;
		
		/**
		 * APDU 가공
		 */
		for (int i = 0; i < mData.getTRM_APDU_VAL().size(); i++) {
			APDU apdu = mData.getTRM_APDU_VAL().get(i);
			
			apduStr += apdu.getCMD();
			if (apdu.getSW().length > 0 
					&& apdu.getSW()[0] != null &&!"".equals(apdu.getSW()[0])) {
				apduStr += "^";
			}
			for (int j = 0; j < apdu.getSW().length; j++) {
				String sw = apdu.getSW()[j];
				apduStr += sw;
				if (j < apdu.getSW().length - 1) {
					apduStr += ";";
				}
			}
			if (i < mData.getTRM_APDU_VAL().size() - 1) {
				apduStr += "|";
			}
		}
		
		// APDU 영역은 260 바이트 단위로 올림
		len = apduStr.length() / 260;
		// Ceiling division: a 300-character string gives 300 / 260 = 1 with remainder 40, so len
		// becomes 2 and then 520; an empty list leaves len at 0.
		if ((apduStr.length() % 260) > 0) {
			len++;
		}
		len = len * 260;
		
		totalLen = BODY_LENGTH + len;
		// The logged appCount is the number of 260-byte blocks, not the number of APDU entries.
		LogHelper.d(TAG, TAG + " >>>>> PACKET data03 TOTAL >> appCount = " + (len / 260) + " total length = " + totalLen);
		
		b = new byte[totalLen];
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
		
		ByteHelper.STRNCPYToSpace(b, offset, StringHelper.padZero(mData.getMSG_SNO(), 3).getBytes(), 0, 3);
		offset += 3;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getSP_ID().getBytes(), 0, 7);
		offset += 7;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRST_CD().getBytes(), 0, 1);
		offset += 1;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRTRM_YN().getBytes(), 0, 1);
		offset += 1;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getDUTY_DVS_CD().getBytes(), 0, 2);
		offset += 2;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getUNIC_CARD_NO().getBytes(), 4, 20);
		offset += 16;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getHNDH_TEL_NO().getBytes(), 0, 12);
		offset += 12;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getTLCM_CD().getBytes(), 0, 3);
		offset += 3;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getCARD_PRD_ID().getBytes(), 0, 20);
		offset += 20;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getCAPP_SVC_ID().getBytes(), 0, 20);
		offset += 20;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getCARD_NO().getBytes(), 0, 16);
		offset += 16;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getPBCM_CD().getBytes(), 0, 6);
		offset += 6;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getCARD_STA_CD().getBytes(), 0, 4);
		offset += 4;
		
		// Number of 260-byte blocks, zero-padded to three characters; a 520-byte region is written
		// as 002.
		ByteHelper.STRNCPYToSpace(b, offset, StringHelper.padZero(len / 260, 3).getBytes(), 0, 3);
		offset += 3;
		
		
		LogHelper.d(TAG, TAG + " >>>>> offset >>>> " + offset);
		LogHelper.d(TAG, TAG + " >>>>> apduLength >>>> " + len);
		LogHelper.d(TAG, TAG + " >>>>> APDU >>>> " + apduStr);
		
		// The APDU text goes into a region of len bytes, sized from the string's character count
		// by the rounding above.
		ByteHelper.STRNCPYToSpace(b, offset, apduStr.getBytes(), 0, len);
		offset += len;
		
		// This offset is 134 + len, so the trailing fields move with the size of the APDU region.
		ByteHelper.STRNCPYToSpace(b, offset, mData.getTL_PRRS_CD().getBytes(), 0, 4);
		offset += 4;
		
		ByteHelper.STRNCPYToSpace(b, offset, mData.getRST_MSG().getBytes(), 0, 300);
		offset += 300;
		
		return b;
	}
}
