/*
 * Holds the MBR0028 reply: ResponseDTO supplies the shared fields, and the inner $Response carries
 * authInhrNo, smsAuthNo and the result code and message as unvalidated strings.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO MBR0028 응답 전문
 */
public class MBR0028ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public void setResponse($Response response) {
		this.response = response;
	}


	//response 부분
	public class $Response {
		private String authInhrNo;
		private String rspCd;
		private String rspMsg;
		/**
		 * This is the only member this reply has beyond MBR0027. It stays null until setSmsAuthNo
		 * runs or a mapper fills it.
		 */
		private String smsAuthNo;

		public String getAuthInhrNo() {
			return authInhrNo;
		}
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}
		public String getSmsAuthNo() {
			return smsAuthNo;
		}

		public void setAuthInhrNo(String authInhrNo) {
			this.authInhrNo = authInhrNo;
		}
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
		public void setSmsAuthNo(String smsAuthNo) {
			this.smsAuthNo = smsAuthNo;
		}


	}
	

}
