package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO SIN0001 응답: getResponse returns null until the reply is read.
 */
public class SIN0001ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
		private String rspCd;
		private String rspMsg;
		private String dpyActCd;
		private String ucfmYn;
		private String usrUseLtnCd;

		public String getRspCd() {
			return rspCd;
		}

		public String getRspMsg() {
			return rspMsg;
		}

		public String getDpyActCd() {
			return dpyActCd;
		}

		public String getUcfmYn() {
			return ucfmYn;
		}

		public String getUsrUseLtnCd() {
			return usrUseLtnCd;
		}
	}
}
