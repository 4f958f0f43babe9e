package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO TMCR0008 응답 행
 */
public class ResultTMCR0008RowDTO {

	private String dataGubun;			//데이터 구분

	public String getDataGubun() {
		return dataGubun;
	}

	private String useDtm;			//사용 일시

	public String getUseDtm() {
		return useDtm;
	}

	private String useFrcNm;			//사용처 명

	public String getUseFrcNm() {
		return useFrcNm;
	}

	private String trdDvsNm;			//거래구분 명

	public String getTrdDvsNm() {
		return trdDvsNm;
	}

	private String trdAmt;			//거래 금액

	public String getTrdAmt() {
		return trdAmt;
	}

	
}
