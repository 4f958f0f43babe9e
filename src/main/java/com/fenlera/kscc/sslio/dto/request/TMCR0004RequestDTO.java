/*
 * Carries four String values as a RequestDTO.$Request; setters assign directly and getters return
 * the stored reference, so nothing is trimmed, validated or defaulted.
 */
package com.fenlera.kscc.sslio.dto.request;

public class TMCR0004RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String intgMbrsId;
    private String rgclDvsCd;
    /**
     * mlgCardPwd is held as a plain String field and returned as is by getMlgCardPwd, with no
     * masking in this class.
     */
    private String mlgCardPwd;

    public String getIntgMbrsId() {
        return this.intgMbrsId;
    }

    public String getMlgCardPwd() {
        return this.mlgCardPwd;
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

    public void setMlgCardPwd(String mlgCardPwd) {
        this.mlgCardPwd = mlgCardPwd;
    }

    public void setRgclDvsCd(String rgclDvsCd) {
        this.rgclDvsCd = rgclDvsCd;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
