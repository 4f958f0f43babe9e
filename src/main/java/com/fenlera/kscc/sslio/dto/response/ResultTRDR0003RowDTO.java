package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO TRDR0003 응답 행
 */
public class ResultTRDR0003RowDTO {

	private String useDt; // 사용일자

	private String dvsCd; // 구분코드

	private String amt; // 금액

	public String getUseDt() {
		return useDt;
	}

	public String getDvsCd() {
		return dvsCd;
	}

	public String getAmt() {
		return amt;
	}
}
