package com.fenlera.gspop.packet;

import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.packet.OTAPacket;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.StringHelper;

/**
 * Body of the EfIssuActC request, laid out like IssuReqC (OTAPacket04): the message fields, the
 * card's issue data, the APDU count and the APDUs ("CMD^SW1;SW2" joined with "|") in 260-byte
 * blocks, then TL_PRRS_CD and RST_MSG. BODY_LENGTH counts the fixed parts.
 */
public class EfIssuActCPacket extends OTAPacket {
	public final static String PROGRAM_ID = "EfIssuActC";
	/** 32 message bytes + 124 card bytes + 304 trailing bytes. */
	public final int BODY_LENGTH = 460;

	private final EfIssuActCDTO mData;

	public EfIssuActCPacket(EfIssuActCDTO data) {
		super(PROGRAM_ID);
		mData = data;
	}

	/** The APDUs as the server reads them: each CMD, then "^" and its SWs joined with ";", joined with "|". */
	static String apduText(Iterable<APDU> apdus) {
		StringBuilder text = new StringBuilder();
		for (APDU apdu : apdus) {
			if (text.length() > 0) text.append('|');
			text.append(apdu.getCMD());
			String[] sw = apdu.getSW();
			if (sw.length > 0 && sw[0] != null && !"".equals(sw[0])) text.append('^');
			for (int j = 0; j < sw.length; j++) {
				if (j > 0) text.append(';');
				text.append(sw[j]);
			}
		}
		return text.toString();
	}

	@Override
	protected byte[] getBody() {
		String apduStr = apduText(mData.getTrmApduList());
		int blocks = (apduStr.length() + 259) / 260;
		int len = blocks * 260;
		byte[] b = new byte[BODY_LENGTH + len];
		ByteHelper.MEMSET(b, 0, (byte) 0x20, b.length);
		int offset = 0;
		offset = put(b, offset, mData.getISSU_REQ_SNO(), 16);
		offset = put(b, offset, mData.getMSG_DVS_CD(), 1);
		offset = put(b, offset, mData.getTLCN_SERV_ID(), 3);
		offset = put(b, offset, StringHelper.padZero(mData.getMSG_SNO(), 3), 3);
		offset = put(b, offset, mData.getSP_ID(), 7);
		offset = put(b, offset, mData.getRST_CD(), 1);
		offset = put(b, offset, mData.getRTRM_YN(), 1);
		offset = put(b, offset, mData.getCardPrdInhrNo(), 20);
		// The SIM serial's last 16 characters, as OTAPacket01 and OTAPacket04 send it in the same session.
		ByteHelper.STRNCPYToSpace(b, offset, mData.getUnicCardNo().getBytes(), 4, 16);
		offset += 16;
		offset = put(b, offset, mData.getTmcrNo(), 16);
		offset = put(b, offset, mData.getHndhTelNo(), 12);
		offset = put(b, offset, mData.getTlcmCd(), 3);
		offset = put(b, offset, mData.getCardPrdId(), 20);
		offset = put(b, offset, mData.getDtaRecSno(), 10);
		offset = put(b, offset, mData.getAfltPrdId(), 20);
		offset = put(b, offset, mData.getCardStaCd(), 4);
		offset = put(b, offset, StringHelper.padZero(blocks, 3), 3);
		offset = put(b, offset, apduStr, len);
		offset = put(b, offset, mData.getTL_PRRS_CD(), 4);
		put(b, offset, mData.getRST_MSG(), 300);
		return b;
	}

	private static int put(byte[] b, int offset, String value, int width) {
		if (width > 0) ByteHelper.STRNCPYToSpace(b, offset, (value == null ? "" : value).getBytes(), 0, width);
		return offset + width;
	}
}
