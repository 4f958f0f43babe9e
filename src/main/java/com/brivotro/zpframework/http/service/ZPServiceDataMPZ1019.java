package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1019 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*남은시간*/
		public int rmnSec;
		
		/*QR데이터*/
		public String qrData;
		
		/*바코드 데이터*/
		public String barCodeData;
		
		/*만료 일시*/
		public String expDate;
		
	}

	
}
