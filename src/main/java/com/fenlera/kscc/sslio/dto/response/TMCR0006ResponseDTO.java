/*
 * Carries a nested response code and message, with getters and no setters.
 */
package com.fenlera.kscc.sslio.dto.response;

public class TMCR0006ResponseDTO extends ResponseDTO{
	
	private $Response response;
	
	public $Response getResponse(){
		return response;
	}

	/**
	 * Inner and non-static, so each instance is tied to an enclosing DTO.
	 */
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

}
