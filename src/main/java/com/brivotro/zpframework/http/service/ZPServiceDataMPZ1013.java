package com.brivotro.zpframework.http.service;

import java.util.ArrayList;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1013 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {

		/*계좌일련번호*/
		public String acntSno;
			
		/*은행코드*/
		public String bnkCd;
		
		/*은행계좌번호*/
		public String bnkAcntNo;
		
		/*계좌명*/
		public String acntNm;
		
		/*실명확인여부*/
		public String rlnmCfmYn;
		
		/*본인계좌여부*/
		public String ooaNm;
		
		/*메인계좌여부*/
		public String mainAcntYn;
		
		/*ARS인증여부*/
		public String arsVrfcYn;
		
		/*계좌인증여부*/
		public String acntVrfcYn;
		
		/*계좌 리스트*/
		public ArrayList acntList;
		

	}

	
}
