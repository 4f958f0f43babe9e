package com.brivotro.zpframework.http.service;

import java.util.ArrayList;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1004 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {

		/*약관구분코드*/
		public String stplDvsCd;
		
		/*약관구분명*/
		public String stplDvsNm;
		
		/*약관ID*/
		public String stplId;
		
		/*약관버전*/
		public String stplVer;
		
		/*약관제목*/
		public String stplTtlNm;
		
		/*약관내용*/
		public String stplCtt;
		
		/*필수여부*/
		public String mndtYn;
		
		/*약관 순서*/
		public String stplStsq;
		
		/*적용시작일시*/
		public String adptSttDtm;
		
		/*적용종료일시*/
		public String adptEndDtm;
		
		/*약관목록*/
		public ArrayList stplList;

	}

	
}
