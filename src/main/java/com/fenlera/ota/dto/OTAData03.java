/*
 * Holds one OTA request's card and handset strings plus an ordered list of APDU exchanges, as a
 * subclass of OTAData. The Context constructor fills three fields from DeviceInfoHelper, and the
 * other strings stay "" until their setters run. APDUs pile up through setTRM_APDU_VAL and are
 * read back through getTRM_APDU_VAL.
 */
package com.fenlera.ota.dto;

import android.content.Context;
import android.util.Log;

import com.soldarix.utils.helper.DeviceInfoHelper;

import java.util.ArrayList;

public class OTAData03 extends OTAData {
	
	private String UNIC_CARD_NO ="";
	private String HNDH_TEL_NO = "";
	private String TLCM_CD	= "";
	private String CARD_PRD_ID	= "";
	private String CAPP_SVC_ID = "";
	private String CARD_NO = "";
	private String PBCM_CD	= "";
	private String CARD_STA_CD = "";
	/**
	 * Created with the object, so the getter never returns null and the first append needs no
	 * setup.
	 */
	private ArrayList<APDU> apduList = new ArrayList<APDU>();
	/**
	 * Defaults to 0 and is set on its own; nothing here ties it to the size of apduList.
	 */
	private int APP_CNT;
	
	public OTAData03() {
		super();
	}
	
	/**
	 * Only the three device-derived fields are set here, after the implicit super() call; the
	 * others keep their "" defaults.
	 */
	public OTAData03(Context context) {

		setUNIC_CARD_NO(DeviceInfoHelper.getSimSerialNumber(context));
		setHNDH_TEL_NO(DeviceInfoHelper.getLine1NumberLocaleRemove(context));
		setTLCM_CD(DeviceInfoHelper.getOtaTelecom(context));
		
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
	public String getUNIC_CARD_NO() {
		return UNIC_CARD_NO;
	}
	public void setUNIC_CARD_NO(String uNIC_CARD_NO) {
		this.UNIC_CARD_NO = uNIC_CARD_NO;
	}
	public String getCARD_PRD_ID() {
		return CARD_PRD_ID;
	}
	public void setCARD_PRD_ID(String cARD_PRD_ID) {
		this.CARD_PRD_ID = cARD_PRD_ID;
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
	/**
	 * Returns the field itself, so anything the caller adds or removes changes this object's list.
	 */
	public ArrayList<APDU> getTRM_APDU_VAL() {
		return apduList;
	}	
	// Appends the APDU to the list; null is ignored
	public void setTRM_APDU_VAL(APDU apdu) {
		
		if (apdu != null) {
			// Logs each APDU's CMD and SW under the tag "TAG" before it is stored, in the order
			// the calls arrive.
			Log.d("TAG", "added >> " + apdu.getCMD() +  "/" + apdu.getSW());
			apduList.add(apdu);
		}
	}
	
	
	public int getAPP_CNT() {
		return APP_CNT;
	}
	public void setAPP_CNT(int aPP_CNT) {
		this.APP_CNT = aPP_CNT;
	}
	public String getCAPP_SVC_ID() {
		return CAPP_SVC_ID;
	}
	public void setCAPP_SVC_ID(String cAPP_SVC_ID) {
		this.CAPP_SVC_ID = cAPP_SVC_ID;
	}
	
	
}
