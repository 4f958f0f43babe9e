package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1005 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {

		/*처리결과*/
		public String scsYn;
		
		
	}

	
}
