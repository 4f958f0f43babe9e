package com.fenlera.ota.dto;

/** OTA message 01: the common fields and its own. */
public class OTAData01 extends OTAData {
	private String USER_ID = "";
	private String UNIC_CARD_NO = "";
	private String CARD_NO = "";
	private String HNDH_TEL_NO = "";
	private String TLCM_CD = "";
	private String AGE_DVS_CD = "";
	private String GNDR = "";
	private String MBPH_TRCN_NM = "";
	private String USE_OS_VER = "";
	private String MOAPP_ID = "";

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String uSER_ID) {
		this.USER_ID = uSER_ID;
	}

	public String getUNIC_CARD_NO() {
		return UNIC_CARD_NO;
	}

	public void setUNIC_CARD_NO(String uNIC_CARD_NO) {
		this.UNIC_CARD_NO = uNIC_CARD_NO;
	}

	public String getCARD_NO() {
		return CARD_NO;
	}

	public void setCARD_NO(String cARD_NO) {
		this.CARD_NO = cARD_NO;
	}

	public String getHNDH_TEL_NO() {
		return HNDH_TEL_NO;
	}

	public void setHNDH_TEL_NO(String hNDH_TEL_NO) {
		this.HNDH_TEL_NO = hNDH_TEL_NO;
	}

	public String getTLCM_CD() {
		return TLCM_CD;
	}

	public void setTLCM_CD(String tLCM_CD) {
		this.TLCM_CD = tLCM_CD;
	}

	public String getAGE_DVS_CD() {
		return AGE_DVS_CD;
	}

	public void setAGE_DVS_CD(String aGE_DVS_CD) {
		this.AGE_DVS_CD = aGE_DVS_CD;
	}

	public String getGNDR() {
		return GNDR;
	}

	public void setGNDR(String gNDR) {
		this.GNDR = gNDR;
	}

	public String getMBPH_TRCN_NM() {
		return MBPH_TRCN_NM;
	}

	public void setMBPH_TRCN_NM(String mBPH_TRCN_NM) {
		this.MBPH_TRCN_NM = mBPH_TRCN_NM;
	}

	public String getUSE_OS_VER() {
		return USE_OS_VER;
	}

	public void setUSE_OS_VER(String uSE_OS_VER) {
		this.USE_OS_VER = uSE_OS_VER;
	}

	public String getMOAPP_ID() {
		return MOAPP_ID;
	}

	public void setMOAPP_ID(String mOAPP_ID) {
		this.MOAPP_ID = mOAPP_ID;
	}
}
