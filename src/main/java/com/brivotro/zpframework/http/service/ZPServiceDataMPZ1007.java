package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1007 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*은행코드*/
		public String bnkCd;
		
		/*은행명*/
		public String bnkNm;
		
		/*예금주명*/
		public String dpsrNm;
		
		/*금액*/
		public String pymAmt;
		
		/*계좌일련번호*/
		public String acntSno;
		
		/*계좌인증일시*/
		public String acntVrfcDtm;
		
		/*은행계좌번호*/
		public String bnkAcntNo;
		
		/*실명확인여부*/
		public String rlnmCfmYn;
		
		
	}

	
}
