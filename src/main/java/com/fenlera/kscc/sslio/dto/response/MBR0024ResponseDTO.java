/*
 * Holds a large member or payment profile reply: the result code and message plus over twenty
 * descriptive string fields, all inside one non-static inner $Response. Every value, including
 * amounts, flags and dates, is kept as a plain String with no parsing, defaults or validation. The
 * outer object stores only the response reference, so a missing or partial reply shows up as null
 * fields rather than as an error.
 */
package com.fenlera.kscc.sslio.dto.response;

public class MBR0024ResponseDTO extends ResponseDTO {

	/**
	 * Has twenty-five private fields, each with a matching getter and setter that store and return
	 * the value as given.
	 */
	public class $Response {
		private String afcpApltNm;
	    private String afltCd;
	    private String afltStupYn;
	    private String apltPckgNm;
	    private String areaCd;
	    /**
	     * Amounts are strings here, unlike the int amounts in the gift row, so callers must parse
	     * them and deal with null, empty or non-numeric text.
	     */
	    private String atcgCtAmt;
	    private String atcgLmtRestAmt;
	    /**
	     * Fields ending in Yn stay as text and are never turned into booleans here, so callers
	     * compare the raw string and must handle null.
	     */
	    private String atcgYn;
	    private String chgSchmCtt;
	    private String cncnSchmCtt;
	    private String crcmCd;
	    private String crdtChecDvsCd;
	    private String gndrCd;
	    private String ppyDpyDvsCd;
	    /**
	     * Holds a phone value exactly as received, with no formatting or masking applied in this
	     * class.
	     */
	    private String psbMbph;
	    private String pymMnsGrpCd;
	    private String pymStupYn;
	    private String pynUsrYn;
	    /**
	     * Follows the same code and message pair used by the other replies in this package, so
	     * shared handling can read these two fields the same way.
	     */
	    private String rspCd;
	    private String rspMsg;
	    private String sttSchmCtt;
	    private String tmCrcmCd;
	    private String tstlRsnCd;
	    /**
	     * Kept as an unparsed string, so any date format check falls to the caller.
	     */
	    private String userBrdt;
	    private String usrUseLtnCd;
		public String getAfcpApltNm() {
			return afcpApltNm;
		}
		public String getAfltCd() {
			return afltCd;
		}
		public String getAfltStupYn() {
			return afltStupYn;
		}
		public String getApltPckgNm() {
			return apltPckgNm;
		}
		public String getAreaCd() {
			return areaCd;
		}
		public String getAtcgCtAmt() {
			return atcgCtAmt;
		}
		public String getAtcgLmtRestAmt() {
			return atcgLmtRestAmt;
		}
		public String getAtcgYn() {
			return atcgYn;
		}
		public String getChgSchmCtt() {
			return chgSchmCtt;
		}
		public String getCncnSchmCtt() {
			return cncnSchmCtt;
		}
		public String getCrcmCd() {
			return crcmCd;
		}
		public String getCrdtChecDvsCd() {
			return crdtChecDvsCd;
		}
		public String getGndrCd() {
			return gndrCd;
		}
		public String getPpyDpyDvsCd() {
			return ppyDpyDvsCd;
		}
		public String getPsbMbph() {
			return psbMbph;
		}
		public String getPymMnsGrpCd() {
			return pymMnsGrpCd;
		}
		public String getPymStupYn() {
			return pymStupYn;
		}
		public String getPynUsrYn() {
			return pynUsrYn;
		}
		public String getRspCd() {
			return rspCd;
		}
		public String getRspMsg() {
			return rspMsg;
		}
		public String getSttSchmCtt() {
			return sttSchmCtt;
		}
		public String getTmCrcmCd() {
			return tmCrcmCd;
		}
		public String getTstlRsnCd() {
			return tstlRsnCd;
		}
		public String getUserBrdt() {
			return userBrdt;
		}
		public String getUsrUseLtnCd() {
			return usrUseLtnCd;
		}
		public void setAfcpApltNm(String afcpApltNm) {
			this.afcpApltNm = afcpApltNm;
		}
		public void setAfltCd(String afltCd) {
			this.afltCd = afltCd;
		}
		public void setAfltStupYn(String afltStupYn) {
			this.afltStupYn = afltStupYn;
		}
		public void setApltPckgNm(String apltPckgNm) {
			this.apltPckgNm = apltPckgNm;
		}
		public void setAreaCd(String areaCd) {
			this.areaCd = areaCd;
		}
		public void setAtcgCtAmt(String atcgCtAmt) {
			this.atcgCtAmt = atcgCtAmt;
		}
		public void setAtcgLmtRestAmt(String atcgLmtRestAmt) {
			this.atcgLmtRestAmt = atcgLmtRestAmt;
		}
		public void setAtcgYn(String atcgYn) {
			this.atcgYn = atcgYn;
		}
		public void setChgSchmCtt(String chgSchmCtt) {
			this.chgSchmCtt = chgSchmCtt;
		}
		public void setCncnSchmCtt(String cncnSchmCtt) {
			this.cncnSchmCtt = cncnSchmCtt;
		}
		public void setCrcmCd(String crcmCd) {
			this.crcmCd = crcmCd;
		}
		public void setCrdtChecDvsCd(String crdtChecDvsCd) {
			this.crdtChecDvsCd = crdtChecDvsCd;
		}
		public void setGndrCd(String gndrCd) {
			this.gndrCd = gndrCd;
		}
		public void setPpyDpyDvsCd(String ppyDpyDvsCd) {
			this.ppyDpyDvsCd = ppyDpyDvsCd;
		}
		public void setPsbMbph(String psbMbph) {
			this.psbMbph = psbMbph;
		}
		public void setPymMnsGrpCd(String pymMnsGrpCd) {
			this.pymMnsGrpCd = pymMnsGrpCd;
		}
		public void setPymStupYn(String pymStupYn) {
			this.pymStupYn = pymStupYn;
		}
		public void setPynUsrYn(String pynUsrYn) {
			this.pynUsrYn = pynUsrYn;
		}
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
		public void setSttSchmCtt(String sttSchmCtt) {
			this.sttSchmCtt = sttSchmCtt;
		}
		public void setTmCrcmCd(String tmCrcmCd) {
			this.tmCrcmCd = tmCrcmCd;
		}
		public void setTstlRsnCd(String tstlRsnCd) {
			this.tstlRsnCd = tstlRsnCd;
		}
		public void setUserBrdt(String userBrdt) {
			this.userBrdt = userBrdt;
		}
		public void setUsrUseLtnCd(String usrUseLtnCd) {
			this.usrUseLtnCd = usrUseLtnCd;
		}
	}
	/**
	 * Null until setResponse is called. Callers should check it before reading any inner field, or
	 * a NullPointerException follows.
	 */
	private $Response response;
	public $Response getResponse() {
		return response;
	}
	/**
	 * Stores the reference as given, so later changes to that $Response object are seen through
	 * getResponse.
	 */
	public void setResponse($Response response) {
		this.response = response;
	}
	
}
