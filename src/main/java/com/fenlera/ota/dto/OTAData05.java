package com.fenlera.ota.dto;

/** OTA message 05: the common fields and its own. */
public class OTAData05 extends OTAData {
	private String UNIC_CARD_NO = "";
	private String HNDH_TEL_NO = "";
	private String TLCM_CD = "";
	private String ENCR_DTA = "";

	public void setUNIC_CARD_NO(String uNIC_CARD_NO) {
		this.UNIC_CARD_NO = uNIC_CARD_NO;
	}

	public void setHNDH_TEL_NO(String hNDH_TEL_NO) {
		this.HNDH_TEL_NO = hNDH_TEL_NO;
	}

	public void setTLCM_CD(String tLCM_CD) {
		this.TLCM_CD = tLCM_CD;
	}

	public String getENCR_DTA() {
		return ENCR_DTA;
	}

	public void setENCR_DTA(String eNCR_DTA) {
		this.ENCR_DTA = eNCR_DTA;
	}
}
