/*
 * Pairs two String values, tmcrNo and intgMbrsId, as a RequestDTO.$Request with plain getters and
 * setters that store and return them unchanged.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0002RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String intgMbrsId;

    public String getIntgMbrsId() {
        return this.intgMbrsId;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public void setIntgMbrsId(String intgMbrsId) {
        this.intgMbrsId = intgMbrsId;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
