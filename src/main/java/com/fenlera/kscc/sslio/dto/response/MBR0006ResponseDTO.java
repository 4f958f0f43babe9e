/*
 * Holds a reply made of a result code and a message, both strings, in one inner $Response. The
 * response stays null until setResponse is called, and the setters store any value unchecked.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0006ResponseDTO extends ResponseDTO {

	public class $Response {
	    private String rspCd;	// 응답 코드
	    private String rspMsg;	// 응답 메시지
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
	private $Response response;
	public $Response getResponse() {
		return response;
	}
	public void setResponse($Response response) {
		this.response = response;
	}
}
