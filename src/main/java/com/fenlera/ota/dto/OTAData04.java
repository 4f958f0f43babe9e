package com.fenlera.ota.dto;

import java.util.ArrayList;

/** OTA message 04: the common fields and its own. */
public class OTAData04 extends OTAData {
	private String DUTY_DVS_CD = "";
	private String UNIC_CARD_NO = "";
	private String HNDH_TEL_NO = "";
	private String TLCM_CD = "";
	private String CARD_PRD_ID = "";
	private String CAPP_SVC_ID = "";
	private String CARD_NO = "";
	private String PBCM_CD = "";
	private String CARD_STA_CD = "";
	private int APP_CNT;
	private ArrayList<APDU> apduList = new ArrayList<APDU>();

	public String getDUTY_DVS_CD() {
		return DUTY_DVS_CD;
	}

	public void setDUTY_DVS_CD(String dUTY_DVS_CD) {
		this.DUTY_DVS_CD = dUTY_DVS_CD;
	}

	public String getUNIC_CARD_NO() {
		return UNIC_CARD_NO;
	}

	public void setUNIC_CARD_NO(String uNIC_CARD_NO) {
		this.UNIC_CARD_NO = uNIC_CARD_NO;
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

	public String getCARD_PRD_ID() {
		return CARD_PRD_ID;
	}

	public void setCARD_PRD_ID(String cARD_PRD_ID) {
		this.CARD_PRD_ID = cARD_PRD_ID;
	}

	public String getCAPP_SVC_ID() {
		return CAPP_SVC_ID;
	}

	public void setCAPP_SVC_ID(String cAPP_SVC_ID) {
		this.CAPP_SVC_ID = cAPP_SVC_ID;
	}

	public String getCARD_NO() {
		return CARD_NO;
	}

	public void setCARD_NO(String cARD_NO) {
		this.CARD_NO = cARD_NO;
	}

	public String getPBCM_CD() {
		return PBCM_CD;
	}

	public void setPBCM_CD(String pBCM_CD) {
		this.PBCM_CD = pBCM_CD;
	}

	public String getCARD_STA_CD() {
		return CARD_STA_CD;
	}

	public void setCARD_STA_CD(String cARD_STA_CD) {
		this.CARD_STA_CD = cARD_STA_CD;
	}

	public int getAPP_CNT() {
		return APP_CNT;
	}

	public void setAPP_CNT(int aPP_CNT) {
		this.APP_CNT = aPP_CNT;
	}

	public ArrayList<APDU> getTRM_APDU_VAL() {
		return apduList;
	}

	/** Appends the APDU to the list; null is ignored. */
	public void setTRM_APDU_VAL(APDU apdu) {
		if (apdu != null) {
			apduList.add(apdu);
		}
	}
}
