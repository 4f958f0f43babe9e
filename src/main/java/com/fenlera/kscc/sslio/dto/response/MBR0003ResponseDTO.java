package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO MBR0003 (회원 정보 조회) 응답
 */
public class MBR0003ResponseDTO extends ResponseDTO {

	public class $Response {
		private String rspCd;			// 응답 코드
		private String rspMsg;			// 응답 메시지
		private String ucfmYn;			// 미확인 여부
		private String pynUsrYn;		// 후불 사용자 여부
		private String atcgYn;			// 자동충전 여부
		private String atcgCtAmt;		// 자동충전 금액
		private String atcgLmtRestAmt;	// 자동충전 한도 잔여 금액

		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}
		public String getUcfmYn() {
			return ucfmYn;
		}
		public String getPynUsrYn() {
			return pynUsrYn;
		}
		public String getAtcgYn() {
			return atcgYn;
		}
		public String getAtcgCtAmt() {
			return atcgCtAmt;
		}
		public String getAtcgLmtRestAmt() {
			return atcgLmtRestAmt;
		}
	}

	private $Response response;

	public $Response getResponse() {
		return response;
	}
}
