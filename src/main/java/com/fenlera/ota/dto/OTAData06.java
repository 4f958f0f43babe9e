/*
 * Carries four strings for program id AppVerCfmC as a subclass of OTAData. The Context constructor
 * fills all four from DeviceInfoHelper, while the no-argument one leaves them "".
 */
package com.fenlera.ota.dto;

import android.content.Context;

import com.soldarix.utils.helper.DeviceInfoHelper;

/**
 * T-MONEY OTA Program Id AppVerCfmC</p>
 */
public class OTAData06 extends OTAData{

	/**
	 * Public static so callers can read the program id and length without an instance.
	 */
	public final static String PROGRAM_ID = "AppVerCfmC";
	public final static int TOTAL_LENGTH = 384;
	
	private String MOAPP_VER = "";
	private String TLCM_CD = "";
	private String HNDH_TEL_NO = "";
	private String MBPH_TRCN_NM = "";
	
	public OTAData06() {
		super();
	}
	
	public OTAData06(Context context) {
		
		// MOAPP_VER takes whatever getSDKVersion returns for this context.
		setMOAPP_VER(DeviceInfoHelper.getSDKVersion(context));
		setHNDH_TEL_NO(DeviceInfoHelper.getLine1NumberLocaleRemove(context));
		setTLCM_CD(DeviceInfoHelper.getOtaTelecom(context));
		// The "" adds nothing: brand and model are joined with no separator, so brand "abc" and
		// model "X1" give "abcX1", and a null part becomes the text "null".
		setMBPH_TRCN_NM(DeviceInfoHelper.getBrand() + "" + DeviceInfoHelper.getModel());
	}
	
	public String getMOAPP_VER() {
		return MOAPP_VER;
	}
	public void setMOAPP_VER(String mOAPP_VER) {
		this.MOAPP_VER = mOAPP_VER;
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
}
