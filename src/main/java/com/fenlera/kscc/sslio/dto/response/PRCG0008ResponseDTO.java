/*
 * Holds the PRCG0008 reply: ResponseDTO supplies the shared header, and the inner $Response
 * carries addPymInf, chgTrdNo, pymUrl, pymTkn and the result code and message, each with a plain
 * getter and setter.
 */
package com.fenlera.kscc.sslio.dto.response;

import unnamed.StringCipher;

/**
 * SSL_IO PRCG0008 응답 전문
 */
public class PRCG0008ResponseDTO extends ResponseDTO {


	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public void setResponse($Response response) {
		this.response = response;
	}

	//response 부분
	public class $Response {
		private String addPymInf;
		private String chgTrdNo;
		private String pymUrl;
		private String rspCd;
		private String rspMsg;
		/**
		 * Unlike the other fields, pymTkn starts with the result of a StringCipher.decrypt call,
		 * made each time a $Response is constructed. setPymTkn replaces that value, and a mapper
		 * writing the field overrides it the same way.
		 */
		private String pymTkn = StringCipher.decrypt(new byte[0], -1787578194, 1272416253, -733103656);

		public String getAddPymInf() {
			return addPymInf;
		}
		public String getChgTrdNo() {
			return chgTrdNo;
		}
		public String getPymTkn() {
			return pymTkn;
		}
		public String getPymUrl() {
			return pymUrl;
		}
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}

		
		public void setAddPymInf(String addPymInf) {
			this.addPymInf = addPymInf;
		}
		public void setChgTrdNo(String chgTrdNo) {
			this.chgTrdNo = chgTrdNo;
		}
		public void setPymTkn(String pymTkn) {
			this.pymTkn = pymTkn;
		}
		public void setPymUrl(String pymUrl) {
			this.pymUrl = pymUrl;
		}
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
		
		


	}
	

}
