/*
 * Carries four String values for one request as a RequestDTO.$Request; setters store what they are
 * given and getters return it unchanged, null until set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class SIN0001RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String mbphNo;
    /**
     * bftrBal is kept as text, so no numeric parsing or range check of this value happens in this
     * class.
     */
    private String bftrBal;
    private String unicId;

    public String getBftrBal() {
        return this.bftrBal;
    }

    public String getMbphNo() {
        return this.mbphNo;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public String getUnicId() {
        return this.unicId;
    }

    public void setBftrBal(String bftrBal) {
        this.bftrBal = bftrBal;
    }

    public void setMbphNo(String mbphNo) {
        this.mbphNo = mbphNo;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }

    public void setUnicId(String unicId) {
        this.unicId = unicId;
    }
}
