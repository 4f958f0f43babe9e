package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO ACRY0001 응답: getResponse returns null until the reply is read.
 */
public class ACRY0001ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
		private String rspCd;
		private String rspMsg;
		private String acntRyTrdNo;
		private String missTrdNo;
		private String unLoadApdu;

		public String getRspCd() {
			return rspCd;
		}

		public String getRspMsg() {
			return rspMsg;
		}

		public String getAcntRyTrdNo() {
			return acntRyTrdNo;
		}

		public String getUnLoadApdu() {
			return unLoadApdu;
		}
	}
}
