package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO TRDR0002 응답 행
 */
public class ResultTRDR0002RowDTO {

	private String mns; // 수단

	public String getMns() {
		return mns;
	}

	private String useAmt; // 사용금액

	public String getUseAmt() {
		return useAmt;
	}

	
}
