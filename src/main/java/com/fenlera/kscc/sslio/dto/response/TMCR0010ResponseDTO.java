/*
 * Holds a nested response code and message behind getters; the class defines no setters.
 */
package com.fenlera.kscc.sslio.dto.response;

public class TMCR0010ResponseDTO extends ResponseDTO{
	
	private $Response response;
	
	public class $Response{
		private String rspCd;
		private String rspMsg;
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
	}

	/**
	 * Yields null when no response has been assigned.
	 */
	public $Response getResponse(){
		return response;
	}

}
