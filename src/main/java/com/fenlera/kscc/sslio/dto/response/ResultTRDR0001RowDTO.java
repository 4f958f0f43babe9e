/*
 * One row of a TRDR0001 reply, holding trdDt, takDt, crcmCd, crcmNm, amt, pntNm and sKey as
 * strings. Only getters exist, so values arrive through reflection-based mapping rather than
 * setters.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO TRDR0001 응답 행
 */
public class ResultTRDR0001RowDTO {

	private String trdDt;		//거래 날짜

	public String getTrdDt() {
		return trdDt;
	}

	private String takDt;

	public String getTakDt() {
		return takDt;
	}

	private String crcmCd;

	public String getCrcmCd() {
		return crcmCd;
	}

	private String crcmNm;

	public String getCrcmNm() {
		return crcmNm;
	}

	private String amt;		//금액

	public String getAmt() {
		return amt;
	}

	private String pntNm;

	public String getPntNm() {
		return pntNm;
	}

	private String sKey;		//키 값

	public String getSKey() {
		return sKey;
	}

	
}
