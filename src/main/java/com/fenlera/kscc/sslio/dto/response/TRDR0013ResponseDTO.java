package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

/**
 * SSL_IO TRDR0013 응답: getResponse returns null until the reply is read.
 */
public class TRDR0013ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
		private String rspCd;
		private String rspMsg;
		private String ucfmYn;
		private ArrayList<ResultTRDR0013RowDTO> rspDta;

		public String getRspCd() {
			return rspCd;
		}

		public String getRspMsg() {
			return rspMsg;
		}

		public ArrayList<ResultTRDR0013RowDTO> getRspDta() {
			return rspDta;
		}
	}
}
