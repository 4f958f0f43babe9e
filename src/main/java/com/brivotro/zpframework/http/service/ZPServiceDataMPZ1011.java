package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1011 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*결제 비밀번호*/
		public String pymPwd;
		
		/*계좌 일련번호*/
		public int acntSno;
		
	}

	
}
