/*
 * Wraps a nested response carrying rspCd, rspMsg, chgTrdNo and loadApdu strings, exposed only
 * through getters; no setter exists, so values come from outside these methods.
 */
package com.fenlera.kscc.sslio.dto.response;

public class TMCR0009ResponseDTO extends ResponseDTO{
	
	private $Response response;
	
	public class $Response{
		private String rspCd;
		private String rspMsg;
		private String chgTrdNo;
		private String loadApdu;
		/**
		 * @return the rspCd
		 */
		public String getRspCd() {
			return rspCd;
		}
		/**
		 * @return the rspMsg
		 */
		public String getRspMsg() {
			return rspMsg;
		}
		/**
		 * @return the chgTrdNo
		 */
		public String getChgTrdNo() {
			return chgTrdNo;
		}
		/**
		 * @return the loadApdu
		 */
		public String getLoadApdu() {
			// Returned as stored, with no parsing or checking here.
			return loadApdu;
		}

	}

	public $Response getResponse(){
		return response;
	}

}
