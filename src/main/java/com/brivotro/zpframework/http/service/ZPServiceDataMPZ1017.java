package com.brivotro.zpframework.http.service;

import java.util.ArrayList;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1017 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*가맹점ID*/
		public String frcId;
		
		/*결제금액*/
		public String pymAmt;
		
		/*전자영수증 여부*/
		public String eltslssuYn;
		
		/*결제일련번호*/
		public String pymSno;
		
		/*계좌일련번호*/
		public String acntSno;
		
		/*결제환부분류코드*/
		public String pymRfDvsCd;
		
		/*총계*/
		public String totalAmt;
		
		/*결제처리결과코드*/
		public String pymRstCd;
		
		/*리스트*/
		public ArrayList pymtList;
		
	}

	
}
