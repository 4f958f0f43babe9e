package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1012 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*거래발생일시*/
		public String trdOcrnDtm;
		
		/*거래내역번호*/
		public String trdInhrNo;
		
		/*거래구분차수*/
		public String dutyDvsDgr;
		
		/*거래발생값*/
		public String dutyDvsCtVal;
		
		/*처리결과코드*/
		public String pymRstCd;
		
		/*진행여부*/
		public String proMsg;
		
		/*처리결과 메시지*/
		public String resMsg;
		
		/*결제비밀번호 실패횟수*/
		public int pymPwdFailCnt;
		
	}

	
}
