package com.brivotro.zpframework.http.service;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1001 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {

		/*회원 일련번호*/
		public String zpayMbrsSno;
		
		/*거래여부*/
		public String trcnRgtYn;
		
		/*휴대폰 본인인증 여부*/
		public String prsnAuthYn;
		
		/*약관동의 여부*/
		public String stplAgrmYn;
		
		/*가입상태 코드*/
		public String joinStaCd;
		
		/*메인계좌 등록 여부*/
	    public String mainAcntYn;
		
	    /*통합 회원여부*/
		public String intgMbrsYn;
		
		/*결제비밀번호 등록 여부*/
		public String pymPwdRgtYn;
		
		/*결제비밀번호 실패 횟수*/
		public int pymPwdFailCnt;

		/*PUSH URL*/
		public String eventUrl;

	}

	
}
