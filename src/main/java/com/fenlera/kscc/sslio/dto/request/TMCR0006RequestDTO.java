/*
 * Holds four String values for a RequestDTO.$Request, each assigned by its setter and returned
 * unchanged by its getter, null before being set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0006RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String intgMbrsId;
    private String mbrsKrn;
    /**
     * rgclDvsCd is also a field of TMCR0004RequestDTO; the two classes share no code, so a change
     * to its handling here does not carry over.
     */
    private String rgclDvsCd;

    public String getIntgMbrsId() {
        return this.intgMbrsId;
    }

    public String getMbrsKrn() {
        return this.mbrsKrn;
    }

    public String getRgclDvsCd() {
        return this.rgclDvsCd;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public void setIntgMbrsId(String intgMbrsId) {
        this.intgMbrsId = intgMbrsId;
    }

    public void setMbrsKrn(String mbrsKrn) {
        this.mbrsKrn = mbrsKrn;
    }

    public void setRgclDvsCd(String rgclDvsCd) {
        this.rgclDvsCd = rgclDvsCd;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
