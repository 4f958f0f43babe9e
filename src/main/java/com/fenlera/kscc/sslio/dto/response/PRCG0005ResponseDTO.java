/*
 * Holds the PRCG0005 reply: the shared header comes from ResponseDTO, and the inner $Response
 * carries only rspCd and rspMsg, stored exactly as given by its setters.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO PRCG0005 응답 전문
 */
public class PRCG0005ResponseDTO extends ResponseDTO {
	
	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public void setResponse($Response response) {
		this.response = response;
	}

	//response 부분
	public class $Response {
		private String rspCd;
		private String rspMsg;

		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}

		
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}

		
	}
	

}
