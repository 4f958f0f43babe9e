package com.fenlera.kscc.sslio.dto.response;

public class TMCR0002ResponseDTO extends ResponseDTO {

	/*
	{
	    "response": {
	        "rspCd": "rspCd",
	        "rspMsg": "rspMsg"
	    }
	}
	 */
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
	 * @return the response
	 */
	public $Response getResponse() {
		return response;
	}
	
}
