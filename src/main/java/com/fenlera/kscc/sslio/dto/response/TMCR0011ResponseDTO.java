package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO TMCR0011 응답: getResponse returns null until the reply is read.
 */
public class TMCR0011ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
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
