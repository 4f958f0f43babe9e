package com.fenlera.ota.dto;

import java.util.ArrayList;

/** OTA message 02: the common fields and its own. */
public class OTAData02 extends OTAData {
	private String CARD_NO = "";
	private String UNIC_CARD_NO = "";
	private String TLCM_CD = "";
	private int APP_CNT;
	private ArrayList<Product> prodList = new ArrayList<Product>();

	public String getCARD_NO() {
		return CARD_NO;
	}

	public void setCARD_NO(String cARD_NO) {
		this.CARD_NO = cARD_NO;
	}

	public String getUNIC_CARD_NO() {
		return UNIC_CARD_NO;
	}

	public void setUNIC_CARD_NO(String uNIC_CARD_NO) {
		this.UNIC_CARD_NO = uNIC_CARD_NO;
	}

	public String getTLCM_CD() {
		return TLCM_CD;
	}

	public void setTLCM_CD(String tLCM_CD) {
		this.TLCM_CD = tLCM_CD;
	}

	public int getAPP_CNT() {
		return APP_CNT;
	}

	public void setAPP_CNT(int aPP_CNT) {
		this.APP_CNT = aPP_CNT;
	}

	public ArrayList<Product> getProdList() {
		return prodList;
	}

	/** Appends one product of the list. */
	public void setProd(Product prod) {
		prodList.add(prod);
	}
}
