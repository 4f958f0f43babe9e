package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TRDR0003ResponseDTO extends ResponseDTO {

	private $Response response;
	
	public class $Response {
		
		private String rspCd;
		private String rspMsg;
		public ArrayList<ResultTRDR0003RowDTO> rspDta;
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
		 * @return the rspDta
		 */
		public ArrayList<ResultTRDR0003RowDTO> getRspDta() {
			return rspDta;
		}
		/**
		 * @param rspCd the rspCd to set
		 */
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		/**
		 * @param rspDta the rspDta to set
		 */
		public void setRspDta(ArrayList<ResultTRDR0003RowDTO> rspDta) {
			this.rspDta = rspDta;
		}
		/**
		 * @param rspMsg the rspMsg to set
		 */
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
	}

	/**
	 * @return the response
	 */
	public $Response getResponse() {
		return response;
	}

	/**
	 * @param response the response to set
	 */
	public void setResponse($Response response) {
		this.response = response;
	}
}
