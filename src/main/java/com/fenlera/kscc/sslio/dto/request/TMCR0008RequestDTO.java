/*
 * Collects seven String values for a RequestDTO.$Request: tmcrNo and intgMbrsId, the date-named
 * sttDt and endDt, inqrDvs, inqrSttNo and totNcnt; all are stored and returned unchanged.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0008RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String intgMbrsId;
    /**
     * sttDt and endDt are plain Strings, so no date parsing, format check or ordering of start
     * before end is enforced here.
     */
    private String sttDt;
    private String endDt;
    private String inqrDvs;
    /**
     * inqrSttNo and totNcnt also appear in TMCR0003RequestDTO with the same String type and
     * unchecked accessors.
     */
    private String inqrSttNo;
    private String totNcnt;

    public String getEndDt() {
        return this.endDt;
    }

    public String getInqrDvs() {
        return this.inqrDvs;
    }

    public String getInqrSttNo() {
        return this.inqrSttNo;
    }

    public String getIntgMbrsId() {
        return this.intgMbrsId;
    }

    public String getSttDt() {
        return this.sttDt;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public String getTotNcnt() {
        return this.totNcnt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setInqrDvs(String inqrDvs) {
        this.inqrDvs = inqrDvs;
    }

    public void setInqrSttNo(String inqrSttNo) {
        this.inqrSttNo = inqrSttNo;
    }

    public void setIntgMbrsId(String intgMbrsId) {
        this.intgMbrsId = intgMbrsId;
    }

    public void setSttDt(String sttDt) {
        this.sttDt = sttDt;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setTotNcnt(String totNcnt) {
        this.totNcnt = totNcnt;
    }
}
