package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

/**
 * SSL_IO TRDR0017 응답: getResponse returns null until the reply is read.
 */
public class TRDR0017ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
		private String rspCd;
		private String rspMsg;
		private ArrayList<ResultTRDR0017RowDTO> rspDta;

		public String getRspCd() {
			return rspCd;
		}

		public String getRspMsg() {
			return rspMsg;
		}

		public ArrayList<ResultTRDR0017RowDTO> getRspDta() {
			return rspDta;
		}
	}
}
