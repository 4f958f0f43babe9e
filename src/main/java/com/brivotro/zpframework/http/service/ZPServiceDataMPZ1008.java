package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1008 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {

		/*계좌일련번호*/
		public String acntSno;
		
		/*ARS인증번호*/
		public String arsVrfcNo;
		
		/*계좌 인증여부*/
		public String acntVrfcYn;
		
		/*회원휴대폰번호*/
		public String mbrsMbphNo;

	}

	
}
