package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1023 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*토큰*/
		public String secureToken;
		
		/*회원 휴대폰번호*/
		public String mbrsMbphNo;
		
		/*회원 생년월일*/
		public String mbrsBrdt;
		
	}

	
}
