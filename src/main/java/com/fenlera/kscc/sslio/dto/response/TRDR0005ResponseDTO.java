package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

/**
 * SSL_IO TRDR0005 응답: getResponse returns null until the reply is read.
 */
public class TRDR0005ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
		private String rspCd;
		private String rspMsg;
		private ArrayList<ResultTRDR0005RowDTO> rspDta;

		public String getRspCd() {
			return rspCd;
		}

		public String getRspMsg() {
			return rspMsg;
		}

		public ArrayList<ResultTRDR0005RowDTO> getRspDta() {
			return rspDta;
		}
	}
}
