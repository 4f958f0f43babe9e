/*
 * Holds a result code, a message and svcJoinNo in one non-static inner $Response reached through
 * getResponse. All three are strings stored without checks.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0012ResponseDTO extends ResponseDTO {
	
	public class $Response {
		private String rspCd;
		private String rspMsg;
		/**
		 * Present only in this reply among the two-field code and message shapes. It is null when
		 * not set, so callers should not assume a value even on success.
		 */
		private String svcJoinNo;
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}
		public String getSvcJoinNo() {
			return svcJoinNo;
		}
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
		public void setSvcJoinNo(String svcJoinNo) {
			this.svcJoinNo = svcJoinNo;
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
