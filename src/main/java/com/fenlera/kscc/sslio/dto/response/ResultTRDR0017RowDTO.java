package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO TRDR0017 응답 행: one refund of the month, shown as a row of the refund list under its
 * date, bank, account and status columns.
 */
public class ResultTRDR0017RowDTO {
	private String rgtDtm;		// 등록일시
	private String bnkNm;		// 은행 명
	private String bnkAcntNo;	// 계좌번호
	private String staNm;		// 상태

	public String getRgtDtm() {
		return rgtDtm;
	}

	public String getBnkNm() {
		return bnkNm;
	}

	public String getBnkAcntNo() {
		return bnkAcntNo;
	}

	public String getStaNm() {
		return staNm;
	}
}
