package com.fenlera.ota.dto;

import com.soldarix.log.LogHelper;

import java.lang.reflect.Field;

/**
 * The fields every OTA message carries before and after its own part: request number, message
 * kind, service and provider ids, result code and message.
 */
public abstract class OTAData {
	private String ISSU_REQ_SNO = "";
	private String MSG_DVS_CD = "";
	private String TLCN_SERV_ID = "";
	private int MSG_SNO;
	private String SP_ID = "";
	private String RST_CD = "";
	private String RTRM_YN = "";
	private String TL_PRRS_CD = "";
	private String RST_MSG = "";

	public String getISSU_REQ_SNO() {
		return ISSU_REQ_SNO;
	}

	public void setISSU_REQ_SNO(String issu_req_sno) {
		this.ISSU_REQ_SNO = issu_req_sno;
	}

	public String getMSG_DVS_CD() {
		return MSG_DVS_CD;
	}

	public void setMSG_DVS_CD(String msg_dvs_cd) {
		this.MSG_DVS_CD = msg_dvs_cd;
	}

	public String getTLCN_SERV_ID() {
		return TLCN_SERV_ID;
	}

	public void setTLCN_SERV_ID(String tlcn_serv_id) {
		this.TLCN_SERV_ID = tlcn_serv_id;
	}

	public int getMSG_SNO() {
		return MSG_SNO;
	}

	public void setMSG_SNO(int msg_sno) {
		this.MSG_SNO = msg_sno;
	}

	public String getSP_ID() {
		return SP_ID;
	}

	public void setSP_ID(String sp_id) {
		this.SP_ID = sp_id;
	}

	public String getRST_CD() {
		return RST_CD;
	}

	public void setRST_CD(String rst_cd) {
		this.RST_CD = rst_cd;
	}

	public String getRTRM_YN() {
		return RTRM_YN;
	}

	public void setRTRM_YN(String rtrm_yn) {
		this.RTRM_YN = rtrm_yn;
	}

	public String getTL_PRRS_CD() {
		return TL_PRRS_CD;
	}

	public void setTL_PRRS_CD(String tl_prrs_cd) {
		this.TL_PRRS_CD = tl_prrs_cd;
	}

	public String getRST_MSG() {
		return RST_MSG;
	}

	public void setRST_MSG(String rst_msg) {
		this.RST_MSG = rst_msg;
	}

	/** Logs each field of the message with its value. */
	public void print() {
		for (Class<?> c = getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				field.setAccessible(true);
				try {
					LogHelper.d(getClass().getSimpleName(), field.getName() + ":" + field.get(this));
				} catch (IllegalAccessException e) {
					LogHelper.d(getClass().getSimpleName(), field.getName() + ":?");
				}
			}
		}
	}
}
