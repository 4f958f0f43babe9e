package com.fenlera.kscc.sslio.dto.response;

public class TMCR0005ResponseDTO extends ResponseDTO{
	
	private $Response response;
	
	public class $Response{
		private String rspCd;
		private String rspMsg;
		private String rgtYn; //  회원등록여부 /회원카드여부 (Y:회원등록함, N:회원등록안함) 
		
		/**
		 * @return the rgtYn
		 */
		public String getRgtYn() {
			return rgtYn;
		}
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

	public $Response getResponse(){
		return response;
	}

}
