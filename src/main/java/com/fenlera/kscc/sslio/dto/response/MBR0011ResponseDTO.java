/*
 * Holds a two-field reply, a result code and a message, in a non-static inner $Response. Creating
 * that object needs an enclosing MBR0011ResponseDTO, and getResponse returns null until one is
 * set.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0011ResponseDTO extends ResponseDTO {

	public class  $Response {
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
	private $Response response;
	public $Response getResponse() {
		return response;
	}
	public void setResponse($Response response) {
		this.response = response;
	}
}
