/*
 * Wraps a single String, intgMbrsId, as a RequestDTO.$Request; it is null until setIntgMbrsId is
 * called.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0005RequestDTO implements RequestDTO.$Request {

    private String intgMbrsId;

    public String getIntgMbrsId() {
        return this.intgMbrsId;
    }

    public void setIntgMbrsId(String intgMbrsId) {
        this.intgMbrsId = intgMbrsId;
    }
}
