package com.fenlera.ota.utility;

import android.content.Context;

import com.fenlera.ota.constants.OTAConstants;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData01;
import com.fenlera.ota.dto.OTAData02;
import com.fenlera.ota.dto.OTAData04;
import com.fenlera.ota.dto.OTAData13;
import com.fenlera.ota.packet.OTAPacket;
import com.fenlera.ota.packet.OTAPacket01;
import com.fenlera.ota.packet.OTAPacket02;
import com.fenlera.ota.packet.OTAPacket04;
import com.fenlera.ota.packet.OTAPacket13;
import com.soldarix.utils.helper.DeviceInfoHelper;

/**
 * Builds the OTA requests of this device: each message's common fields as a first request
 * (message kind "1", the OTA service and SP ids of OTAConstants, first message, result "0", resend
 * allowed), then its own fields.
 */
public class PacketMaker {
	private Context mContext;

	public PacketMaker(Context context) {
		mContext = context;
	}

	public <T extends OTAData> T common(T data, String issuReqSno) {
		data.setISSU_REQ_SNO(issuReqSno);
		data.setMSG_DVS_CD("1");
		data.setTLCN_SERV_ID(OTAConstants.TLCN_SERV_ID);
		data.setMSG_SNO(1);
		data.setSP_ID(OTAConstants.SP_ID);
		data.setRST_CD("0");
		data.setRTRM_YN("1");
		data.setTL_PRRS_CD("");
		data.setRST_MSG("");
		return data;
	}

	/** 01: the issuer's information for this phone and card. */
	public OTAPacket getOTAPacket1(String issuReqSno, String unicCardNo, String hndhTelNo, String tmcrNo) {
		OTAData01 data = common(new OTAData01(), issuReqSno);
		data.setUSER_ID("");
		data.setUNIC_CARD_NO(unicCardNo);
		data.setCARD_NO(tmcrNo);
		data.setHNDH_TEL_NO(hndhTelNo);
		data.setTLCM_CD(DeviceInfoHelper.getOtaTelecom(mContext));
		data.setAGE_DVS_CD("");
		data.setGNDR("");
		data.setMBPH_TRCN_NM(DeviceInfoHelper.getBrand() + DeviceInfoHelper.getModel());
		data.setUSE_OS_VER(DeviceInfoHelper.getOsVersion());
		data.setMOAPP_ID(mContext.getPackageName());
		return new OTAPacket01(data);
	}

	/** 02: the list of card products the player may issue. */
	public OTAPacket getOTAPacket2(String otStrSno, String dvcId, String playrId) {
		OTAData02 data = common(new OTAData02(), otStrSno);
		data.setUNIC_CARD_NO(dvcId);
		data.setCARD_NO(playrId);
		data.setTLCM_CD(DeviceInfoHelper.getOtaTelecom(mContext));
		data.setAPP_CNT(0);
		return new OTAPacket02(data);
	}

	/** The issue request, answered by message 05 with the data to personalise the card. */
	public OTAPacket getOTAPacket5(String issuReqSno, String unicCardNo, String hndhTelNo) {
		OTAData04 data = common(new OTAData04(), issuReqSno);
		data.setUNIC_CARD_NO(unicCardNo);
		data.setHNDH_TEL_NO(hndhTelNo);
		data.setTLCM_CD(DeviceInfoHelper.getOtaTelecom(mContext));
		return new OTAPacket04(data);
	}

	/** 13: the server certificate for the encrypted messages. */
	public OTAPacket getOTAPacket13(String issuReqSno) {
		return new OTAPacket13(common(new OTAData13(), issuReqSno));
	}
}
