package com.brivotro.zpframework.http.service;

import java.util.List;

/**
 * <pre>
 * zPay 결제애플리케이션 API resbody JSON 클래스
 * </pre>
 */


public class ZPServiceDataMPZ1018 extends ZPServiceComm {
	
	public $resbodyInfo resbody;
	
	public class $resbodyInfo {
		
		/*거래내역번호*/
		public String trdInhrNo;
		
		/*거래발생일시*/
		public String trdOcrnDtm;
		
		/*거래구분값*/
		public String dutyDvsCtVal;
		
		/*취소발생일시*/
		public String ryOcrnDtm;
		
		/*가맹점명*/
		public String frcNm;
		
		/*가맹점주소*/
		public String frcAddr;
		
		/*가맹점대표전화번호*/
		public String frcRprnTelNo;
		
		/*과세구분코드*/
		public String taxeTaxaDvsCd;
		
		/*거래금액*/
		public int trdAmt;
		
		/*부가세*/
		public int vat;
		
		/*봉사료*/
		public int prvnPrc;
		
		/*가맹점구분코드*/
		public String frcSmltDvsCd;
		
		/*결제금액*/
		public int pymtAmt;
		
		/*추가정보*/
		public List<$AddInfoList> addInfoList;
		
		public class $AddInfoList {
			
			//추가정보명
			public String addInfoNm;
			
			//추가정보값
			public String addInfoVal;
			
		}
		
		/*결제취소구분 코드*/
		public String pymRyDvsCd;
		
		/*취소금액*/
		public int ryAmt;
		
	}

	
}
