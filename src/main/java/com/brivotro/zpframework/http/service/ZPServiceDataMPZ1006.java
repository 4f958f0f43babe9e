package com.brivotro.zpframework.http.service;

import java.util.ArrayList;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1006 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*은행코드*/
		public String bnkCd;
		
		/*은행명*/
		public String bnkNm;
		
		/*은행 리스트*/
		public ArrayList bnkList;
		
		
	}

	
}
