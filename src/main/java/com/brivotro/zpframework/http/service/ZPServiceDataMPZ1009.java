package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1009 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {

		/*계좌 일련번호*/
		public String acntSno;
		
		/*ARS 인증번호*/
		public int acntVrfcNo;
		
	}

	
}
