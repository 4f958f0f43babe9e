package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1026 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*통합 회원여부*/
		public String intgMbrsYn;
		
		/*제로페이 회원여부*/
		public String zrpMbrsYn;
		
		/*은행코드*/
		public String bnkCd;
		
		/*은행명*/
		public String bnkNm;
		
	}

	
}
