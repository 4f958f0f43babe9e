package com.fenlera.kscc.sslio.dto.response;

public class SimpleResponseDTO extends ResponseDTO {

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
		/**
		 * @param rspCd the rspCd to set
		 */
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		/**
		 * @param rspMsg the rspMsg to set
		 */
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
	}

	/**
	 * @return the response
	 */
	public $Response getResponse() {
		return response;
	}

	/**
	 * @param response the response to set
	 */
	public void setResponse($Response response) {
		this.response = response;
	}
	

	
}
