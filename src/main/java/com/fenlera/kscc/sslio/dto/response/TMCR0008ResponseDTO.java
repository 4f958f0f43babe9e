package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

public class TMCR0008ResponseDTO extends ResponseDTO{
	
	private $Response response;
	
	public class $Response{
		private String rspCd;
		private String rspMsg;
		private String rptnFcnt;
		private String totNcnt;
		private String useAmt;
		private String useNcnt;
		private String chgAmt;
		private String chgNcnt;
		private String ryAmt;
		private String ryNcnt;
		public ArrayList<ResultTMCR0008RowDTO> trprList;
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
		 * @return the rptnFcnt
		 */
		public String getRptnFcnt() {
			return rptnFcnt;
		}
		/**
		 * @return the totNcnt
		 */
		public String getTotNcnt() {
			return totNcnt;
		}
		/**
		 * @return the useAmt
		 */
		public String getUseAmt() {
			return useAmt;
		}
		/**
		 * @return the useNcnt
		 */
		public String getUseNcnt() {
			return useNcnt;
		}
		/**
		 * @return the chgAmt
		 */
		public String getChgAmt() {
			return chgAmt;
		}
		/**
		 * @return the chgNcnt
		 */
		public String getChgNcnt() {
			return chgNcnt;
		}
		/**
		 * @return the ryAmt
		 */
		public String getRyAmt() {
			return ryAmt;
		}
		/**
		 * @return the ryNcnt
		 */
		public String getRyNcnt() {
			return ryNcnt;
		}
		/**
		 * @return the trprList
		 */
		public ArrayList<ResultTMCR0008RowDTO> getTrprList() {
			return trprList;
		}
		
		
	}

	public $Response getResponse(){
		return response;
	}

}
