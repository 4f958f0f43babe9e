package com.fenlera.ota.dto;

/**
 * One card product offered for OTA issue: issuer, product id and name, service id and status.
 */
public class Product {
	private String PBCM_CD;
	private String CARD_PRD_ID;
	private String CARD_PRD_NM;
	private String CAPP_SVC_ID;
	private String CARD_STA_CD;

	public Product(String pbcmCd, String cardPrdId, String cardPrdNm, String cappSvcId, String cardStaCd) {
		this.PBCM_CD = pbcmCd;
		this.CARD_PRD_ID = cardPrdId;
		this.CARD_PRD_NM = cardPrdNm;
		this.CAPP_SVC_ID = cappSvcId;
		this.CARD_STA_CD = cardStaCd;
	}

	public String getCARD_PRD_NM() {
		return CARD_PRD_NM;
	}

	public String getPBCM_CD() {
		return PBCM_CD;
	}

	public String getCARD_PRD_ID() {
		return CARD_PRD_ID;
	}

	public String getCAPP_SVC_ID() {
		return CAPP_SVC_ID;
	}

	public String getCARD_STA_CD() {
		return CARD_STA_CD;
	}
}
