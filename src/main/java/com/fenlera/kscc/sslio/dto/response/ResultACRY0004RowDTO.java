package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO ACRY0004 응답 행
 */
public class ResultACRY0004RowDTO {

	private String bnkCd;	// 은행 코드
	private String bnkNm;	// 은행 명
	
	public String getBnkCd() {
		return bnkCd;
	}
	public String getBnkNm() {
		return bnkNm;
	}
}
