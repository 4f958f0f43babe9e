/*
 * Holds the MSS0002 reply: shared fields come from ResponseDTO, and the inner $Response carries
 * missTrdNo and unLoadApdu alongside the result code and message, each as a plain string.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO MSS0002 응답 전문
 */
public class MSS0002ResponseDTO extends ResponseDTO {

	/**
	 * Null until setResponse is called. Because $Response is an inner class, building one in code
	 * needs outer.new $Response().
	 */
	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public void setResponse($Response response) {
		this.response = response;
	}

	//response 부분
	public class $Response {
		private String missTrdNo;
		private String rspCd;
		private String rspMsg;
		private String unLoadApdu;

		public String getMissTrdNo() {
			return missTrdNo;
		}
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}
		public String getUnLoadApdu() {
			return unLoadApdu;
		}

		public void setMissTrdNo(String missTrdNo) {
			this.missTrdNo = missTrdNo;
		}
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
		public void setUnLoadApdu(String unLoadApdu) {
			this.unLoadApdu = unLoadApdu;
		}


	}
	

}
