/*
 * Holds the PRCG0001 reply: ResponseDTO supplies the shared header, and the inner $Response
 * carries chgTrdNo, loadApdu and ppyAutOff with the result code and message, all as strings.
 */
package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO PRCG0001 응답 전문
 */
public class PRCG0001ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public void setResponse($Response response) {
		this.response = response;
	}

	//response 부분
	public class $Response {
		private String chgTrdNo;
		private String loadApdu;
		/**
		 * ppyAutOff is the one field this reply has beyond PRCG0002. It is kept as raw text and
		 * never parsed here.
		 */
		private String ppyAutOff;
		private String rspCd;
		private String rspMsg;
		
		public String getChgTrdNo() {
			return chgTrdNo;
		}
		public String getLoadApdu() {
			return loadApdu;
		}
		public String getPpyAutOff() {
			return ppyAutOff;
		}
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}


		public void setChgTrdNo(String chgTrdNo) {
			this.chgTrdNo = chgTrdNo;
		}
		public void setLoadApdu(String loadApdu) {
			this.loadApdu = loadApdu;
		}
		public void setPpyAutOff(String ppyAutOff) {
			this.ppyAutOff = ppyAutOff;
		}
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}

	}
	

}
