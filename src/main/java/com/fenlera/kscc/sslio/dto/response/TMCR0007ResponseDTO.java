/*
 * Wraps a nested response code, message and rgtYn flag, all read-only here.
 */
package com.fenlera.kscc.sslio.dto.response;

public class TMCR0007ResponseDTO extends ResponseDTO{
	
	private $Response response;
	
	public class $Response{
		private String rspCd;
		private String rspMsg;
		private String rgtYn;  //카드 등록여부(Y:카드등록함, N:카드등록안됨)
		/**
		 * @return the rgtYn
		 */
		public String getRgtYn() {
			// No normalisation is done; callers compare the raw string to the Y/N values
			// themselves.
			return rgtYn;
		}

		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}
	}

	public $Response getResponse(){
		return response;
	}

}
