/*
 * Holds the MBR0027 reply, with the same shape as MBR0026: shared fields come from ResponseDTO,
 * and an inner $Response holds authInhrNo, rspCd and rspMsg as raw strings.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO MBR0027 응답 전문
 */
public class MBR0027ResponseDTO extends ResponseDTO {


	private $Response response;

	/**
	 * Returns the stored inner object as-is; it is null if nothing has been set.
	 */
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

		public String getAuthInhrNo() {
			return authInhrNo;
		}
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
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


	}
	

}
