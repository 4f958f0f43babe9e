/*
 * Wraps a nested response holding rspCd, rspMsg and billDtaV, a list of rows with billDay, billMon
 * and billYM each.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0006ResponseDTO extends ResponseDTO{
	private $Response response;
	
	public class $Response{
		private String rspCd;
		private String rspMsg;
		
		/**
		 * Public, so callers can read or replace it directly as well as through getBillDtaV; null
		 * until assigned.
		 */
		public ArrayList<ResultTRDR0006RowDTO> billDtaV;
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
		 * @return the billDtaV
		 */
		public ArrayList<ResultTRDR0006RowDTO> getBillDtaV() {
			return billDtaV;
		}
		
	}

	/**
	 * @return the response
	 */
	public $Response getResponse() {
		return response;
	}
}
