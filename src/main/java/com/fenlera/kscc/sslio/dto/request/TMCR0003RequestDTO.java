/*
 * Holds four String values for a RequestDTO.$Request, stored and returned unchanged by the
 * accessors and null until set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0003RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String intgMbrsId;
    /**
     * inqrSttNo and totNcnt are kept as Strings, so any content, including empty or non-digit
     * text, passes through this class unchecked.
     */
    private String inqrSttNo;
    private String totNcnt;

    public String getInqrSttNo() {
        return this.inqrSttNo;
    }

    public String getIntgMbrsId() {
        return this.intgMbrsId;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public String getTotNcnt() {
        return this.totNcnt;
    }

    public void setInqrSttNo(String inqrSttNo) {
        this.inqrSttNo = inqrSttNo;
    }

    public void setIntgMbrsId(String intgMbrsId) {
        this.intgMbrsId = intgMbrsId;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setTotNcnt(String totNcnt) {
        this.totNcnt = totNcnt;
    }
}
