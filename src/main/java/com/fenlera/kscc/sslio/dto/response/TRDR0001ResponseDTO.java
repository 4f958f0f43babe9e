package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

/**
 * SSL_IO TRDR0001 응답: getResponse returns null until the reply is read.
 */
public class TRDR0001ResponseDTO extends ResponseDTO {

	private $Response response;

	public $Response getResponse() {
		return response;
	}

	public class $Response {
		private String rspCd;
		private String rspMsg;
		private String aprvAmt;
		private String cancAmt;
		private String pntAmt;
		private String nAprvAmt;
		private String nAprvYn;
		private ArrayList<ResultTRDR0001RowDTO> apprDtaV;
		private ArrayList<ResultTRDR0001RowDTO> cancDtaV;
		private ArrayList<ResultTRDR0001RowDTO> pntDtaV;
		private ArrayList<ResultTRDR0001RowDTO> billDtaV;

		public String getRspCd() {
			return rspCd;
		}

		public String getRspMsg() {
			return rspMsg;
		}

		public String getAprvAmt() {
			return aprvAmt;
		}

		public String getCancAmt() {
			return cancAmt;
		}

		public String getPntAmt() {
			return pntAmt;
		}

		public String getNAprvAmt() {
			return nAprvAmt;
		}

		public String getNAprvYn() {
			return nAprvYn;
		}

		public ArrayList<ResultTRDR0001RowDTO> getApprDtaV() {
			return apprDtaV;
		}

		public ArrayList<ResultTRDR0001RowDTO> getCancDtaV() {
			return cancDtaV;
		}

		public ArrayList<ResultTRDR0001RowDTO> getPntDtaV() {
			return pntDtaV;
		}
	}
}
