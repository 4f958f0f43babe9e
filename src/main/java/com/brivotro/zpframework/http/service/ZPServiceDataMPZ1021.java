package com.brivotro.zpframework.http.service;

import java.util.ArrayList;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1021 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*가맹점명*/
		public String frcNm;
		
		/*거래금액*/
		public String trdAmt;
		
		/*은행코드*/
		public String bnkCd;
		
		/*은행명*/
		public String bnkNm;
		
		/*계좌번호*/
		public String bnkAcntNo;
		
		/*처리결과*/
		public String scsYn;
		
		/*QR구분*/
		public String qrDvs;
				
		/*계좌일련번호*/
		public int acntSno;
		
		/*은행 리스트*/
		public ArrayList bankList;
		
	}

	
}
