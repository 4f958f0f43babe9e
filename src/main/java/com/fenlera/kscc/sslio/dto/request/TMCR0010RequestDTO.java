/*
 * Carries six String values for a RequestDTO.$Request; each setter stores its argument as given
 * and each getter returns it, so fields never set stay null.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0010RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String chgTrdNo;
    /**
     * loadRst is free text here; no set of allowed values is enforced, so any String, including
     * null, is accepted.
     */
    private String loadRst;
    /**
     * unicId, pltCardNo and mbphNo are repeated in TMCR0011RequestDTO, and unicId and mbphNo in
     * SIN0001RequestDTO, each as an independent String field.
     */
    private String unicId;
    private String pltCardNo;
    private String mbphNo;

    public String getChgTrdNo() {
        return this.chgTrdNo;
    }

    public String getLoadRst() {
        return this.loadRst;
    }

    public String getMbphNo() {
        return this.mbphNo;
    }

    public String getPltCardNo() {
        return this.pltCardNo;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public String getUnicId() {
        return this.unicId;
    }

    public void setChgTrdNo(String chgTrdNo) {
        this.chgTrdNo = chgTrdNo;
    }

    public void setLoadRst(String loadRst) {
        this.loadRst = loadRst;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPltCardNo(String pltCardNo) {
        this.pltCardNo = pltCardNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
