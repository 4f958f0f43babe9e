/*
 * Bundles three String values as a RequestDTO.$Request; each setter overwrites its field as given
 * and each getter returns it, with null before any set.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0001RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String intgMbrsId;
    private String cardCvcVal;

    public String getCardCvcVal() {
        return this.cardCvcVal;
    }

    public String getIntgMbrsId() {
        return this.intgMbrsId;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public void setCardCvcVal(String cardCvcVal) {
        this.cardCvcVal = cardCvcVal;
    }

    public void setIntgMbrsId(String intgMbrsId) {
        this.intgMbrsId = intgMbrsId;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
