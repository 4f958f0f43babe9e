package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1010 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {

		/*진행여부*/
		public String proMsg;
		
		/*처리결과 메시지*/
		public String resMsg;
		
		/*ARS 인증번호*/
		public int arsVrfcNo;
		
		/*계좌 일련번호*/
		public String acntSno;
		
		
	}

	
}
