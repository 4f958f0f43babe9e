package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1025 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*약관구분코드*/
		public String stplDvsCd;
		
		/*약관버전*/
		public String stplVer;
		
		/*약관내용*/
		public String stplCtt;
		
		/*수수료 종류코드*/
		public String feeKndCd;
		
		/*통신구분코드*/
		public String tlcmDvsCd;
		
	}

	
}
