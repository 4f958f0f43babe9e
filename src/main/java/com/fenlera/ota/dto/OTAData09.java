/*
 * Holds five strings for one OTA message as a subclass of OTAData. The Context constructor fills
 * three of them from DeviceInfoHelper; USER_ID and CARD_STA_CD stay "" until their setters are
 * called.
 */
package com.fenlera.ota.dto;

import android.content.Context;

import com.soldarix.utils.helper.DeviceInfoHelper;

public class OTAData09 extends OTAData {
	
	private String USER_ID = "";
	private String TLCM_CD = "";
	private String HNDH_TEL_NO = "";
	private String MBPH_TRCN_NM = "";
	private String CARD_STA_CD = "";
	
	/**
	 * Leaves all five fields "", for callers that fill them one setter at a time.
	 */
	public OTAData09() {
		super();
	}
	
	public OTAData09(Context context) {
		
		setHNDH_TEL_NO(DeviceInfoHelper.getLine1NumberLocaleRemove(context));
		setTLCM_CD(DeviceInfoHelper.getOtaTelecom(context));
		// Brand and model are joined with no separator, so "abc" and "X1" give "abcX1"; a null
		// part is written as "null".
		setMBPH_TRCN_NM(DeviceInfoHelper.getBrand() + "" + DeviceInfoHelper.getModel());
	}
	public String getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(String uSER_ID) {
		this.USER_ID = uSER_ID;
	}
	public String getTLCM_CD() {
		return TLCM_CD;
	}
	public void setTLCM_CD(String tLCM_CD) {
		this.TLCM_CD = tLCM_CD;
	}
	public String getHNDH_TEL_NO() {
		return HNDH_TEL_NO;
	}
	public void setHNDH_TEL_NO(String hNDH_TEL_NO) {
		this.HNDH_TEL_NO = hNDH_TEL_NO;
	}
	public String getMBPH_TRCN_NM() {
		return MBPH_TRCN_NM;
	}
	public void setMBPH_TRCN_NM(String mBPH_TRCN_NM) {
		this.MBPH_TRCN_NM = mBPH_TRCN_NM;
	}
	public String getCARD_STA_CD() {
		return CARD_STA_CD;
	}
	public void setCARD_STA_CD(String cARD_STA_CD) {
		this.CARD_STA_CD = cARD_STA_CD;
	}
}
