package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO DPCG0009 응답: getResponse returns null until the reply is read.
 */
public class DPCG0009ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
		private String rspCd;
		private String rspMsg;
		private String maxPsbFcntRestLmt;
		private String psbFcntRestLmt;

		public String getRspCd() {
			return rspCd;
		}

		public String getRspMsg() {
			return rspMsg;
		}

		public String getMaxPsbFcntRestLmt() {
			return maxPsbFcntRestLmt;
		}

		public String getPsbFcntRestLmt() {
			return psbFcntRestLmt;
		}
	}
}
