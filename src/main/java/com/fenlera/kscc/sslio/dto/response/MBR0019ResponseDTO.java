/*
 * Holds a result code, a message and two extra strings, pbexVal and pbmdVal, in a non-static inner
 * $Response.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0019ResponseDTO extends ResponseDTO {
	public class $Response {
		/**
		 * These two values are stored and returned exactly as given, with no decoding or format
		 * check here, so any processing is left to the caller.
		 */
		private String pbexVal;
	    private String pbmdVal;
	    private String rspCd;
	    private String rspMsg;
		public String getPbexVal() {
			return pbexVal;
		}
		public String getPbmdVal() {
			return pbmdVal;
		}
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}
		public void setPbexVal(String pbexVal) {
			this.pbexVal = pbexVal;
		}
		public void setPbmdVal(String pbmdVal) {
			this.pbmdVal = pbmdVal;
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
