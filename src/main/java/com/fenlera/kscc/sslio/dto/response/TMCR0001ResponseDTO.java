/*
 * Wraps a nested response code and message, exposed through getters only.
 */
package com.fenlera.kscc.sslio.dto.response;

public class TMCR0001ResponseDTO extends ResponseDTO{
	
	private $Response response;
	
	public class $Response{
		private String rspCd;
		private String rspMsg;

		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}

	}

	/**
	 * Null until the field is assigned; this class declares no setter.
	 */
	public $Response getResponse(){
		return response;
	}

}
