package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TMCR0003ResponseDTO extends ResponseDTO {

	private $Response response;
	
	public class $Response {
		
		private String rspCd;
		private String rspMsg;
		private String totNcnt;
		private String rptnFcnt;
		public ArrayList<ResultTMCR0003RowDTO> rgtCardList;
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
		 * @return the totNcnt
		 */
		public String getTotNcnt() {
			return totNcnt;
		}
		/**
		 * @return the rptnFcnt
		 */
		public String getRptnFcnt() {
			return rptnFcnt;
		}
		/**
		 * @return the rgtCardList
		 */
		public ArrayList<ResultTMCR0003RowDTO> getRgtCardList() {
			return rgtCardList;
		}
		
		
	}

	/**
	 * @return the response
	 */
	public $Response getResponse() {
		return response;
	}

}
