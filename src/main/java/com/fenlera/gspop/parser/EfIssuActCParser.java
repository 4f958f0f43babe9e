package com.fenlera.gspop.parser;

import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.parser.OTAParser;

/**
 * The EfIssuActC answer, read field by field in the order EfIssuActCPacket writes it; the APDU
 * area holds APP_CNT blocks of 260 bytes.
 */
public class EfIssuActCParser extends OTAParser {
	private int offset;

	public EfIssuActCParser(byte[] recvData) {
		super(recvData);
	}

	private String next(int width) throws Exception {
		String value = new String(mBody, offset, width, "EUC-KR");
		offset += width;
		return value;
	}

	@Override
	public OTAData execute() throws Exception {
		offset = 0;
		EfIssuActCDTO data = new EfIssuActCDTO(null);
		data.setISSU_REQ_SNO(next(16));
		data.setMSG_DVS_CD(next(1));
		data.setTLCN_SERV_ID(next(3));
		data.setMSG_SNO(Integer.parseInt(next(3).trim()));
		data.setSP_ID(next(7));
		data.setRST_CD(next(1));
		data.setRTRM_YN(next(1));
		data.setCardPrdInhrNo(next(20).trim());
		data.setUnicCardNo(next(16).trim());
		data.setTmcrNo(next(16).trim());
		data.setHndhTelNo(next(12).trim());
		data.setTlcmCd(next(3).trim());
		data.setCardPrdId(next(20).trim());
		data.setDtaRecSno(next(10).trim());
		data.setAfltPrdId(next(20).trim());
		data.setCardStaCd(next(4).trim());
		data.setAppCnt(Integer.parseInt(next(3).trim()));
		String apdus = next(data.getAppCnt() * 260).trim();
		for (String record : apdus.split("\\|")) {
			if (record.contains("^")) {
				String[] split = record.split("\\^", 2);
				data.setTrmApdu(new APDU(split[0], split[1].split(";")));
			} else if (!record.isEmpty()) {
				data.setTrmApdu(new APDU(record, ""));
			}
		}
		data.setTL_PRRS_CD(next(4));
		data.setRST_MSG(next(300));
		return data;
	}
}
