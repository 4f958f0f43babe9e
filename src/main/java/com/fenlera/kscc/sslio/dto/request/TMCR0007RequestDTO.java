/*
 * Same shape as TMCR0005RequestDTO: one String, intgMbrsId, null until set, as a
 * RequestDTO.$Request.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0007RequestDTO implements RequestDTO.$Request {

    private String intgMbrsId;

    public String getIntgMbrsId() {
        return this.intgMbrsId;
    }

    public void setIntgMbrsId(String intgMbrsId) {
        this.intgMbrsId = intgMbrsId;
    }
}
