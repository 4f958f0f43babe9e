package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

/**
 * SSL_IO TRDR0016 응답: the fee of each payment means; getResponse returns null until the reply
 * is read.
 */
public class TRDR0016ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
		private String rspCd;
		private String rspMsg;
		private ArrayList<TRDR0016List> phonebill;

		public String getRspCd() {
			return rspCd;
		}

		public String getRspMsg() {
			return rspMsg;
		}

		public ArrayList<TRDR0016List> getPhonebill() {
			return phonebill;
		}
	}

	/** One payment means and its fee. */
	public static class TRDR0016List {
		private String pymMnsTypCd;
		private String fee;

		public String getPymMnsTypCd() {
			return pymMnsTypCd;
		}

		public String getFee() {
			return fee;
		}
	}
}
