/*
 * Holds eight String values for a RequestDTO.$Request, the largest field set among these requests;
 * accessors store and return each value unchanged, and nothing ties the amount fields to one
 * another.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0011RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String unicId;
    private String pltCardNo;
    private String mbphNo;
    /**
     * chgAmt, svcUtam and pymAmt are Strings, so no arithmetic, sign check or consistency check
     * between them happens in this class; a caller gets back exactly the text it set.
     */
    private String chgAmt;
    private String svcUtam;
    private String pymAmt;
    /**
     * pymMnsTypCd is an unchecked String; no allowed codes are defined here.
     */
    private String pymMnsTypCd;

    public String getChgAmt() {
        return this.chgAmt;
    }

    public String getMbphNo() {
        return this.mbphNo;
    }

    public String getPltCardNo() {
        return this.pltCardNo;
    }

    public String getPymAmt() {
        return this.pymAmt;
    }

    public String getPymMnsTypCd() {
        return this.pymMnsTypCd;
    }

    public String getSvcUtam() {
        return this.svcUtam;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public String getUnicId() {
        return this.unicId;
    }

    public void setChgAmt(String chgAmt) {
        this.chgAmt = chgAmt;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setPltCardNo(String pltCardNo) {
        this.pltCardNo = pltCardNo;
    }

    public void setPymAmt(String pymAmt) {
        this.pymAmt = pymAmt;
    }

    public void setPymMnsTypCd(String pymMnsTypCd) {
        this.pymMnsTypCd = pymMnsTypCd;
    }

    public void setSvcUtam(String svcUtam) {
        this.svcUtam = svcUtam;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
