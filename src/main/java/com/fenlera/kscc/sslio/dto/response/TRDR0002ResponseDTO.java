package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0002ResponseDTO extends ResponseDTO {

	private $Response response;
	
	public class $Response {
		private String rspCd;
		private String rspMsg;
		private String amt;
		private String billDay;
		public ArrayList<ResultTRDR0002RowDTO> rspDta;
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
		 * @return the amt
		 */
		public String getAmt() {
			return amt;
		}
		/**
		 * @return the billDay
		 */
		public String getBillDay() {
			return billDay;
		}
		/**
		 * @return the rspDta
		 */
		public ArrayList<ResultTRDR0002RowDTO> getBillDtaV() {
			return rspDta;
		}
	}

	/**
	 * @return the response
	 */
	public $Response getResponse() {
		return response;
	}
}
