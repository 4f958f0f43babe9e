/*
 * Holds five String values for one request, set through setters and read back through getters with
 * no conversion or validation; every field starts as null because there is no constructor beyond
 * the implicit no-argument one.
 */
package com.fenlera.kscc.sslio.dto.request;

public class PRCG0007RequestDTO implements RequestDTO.$Request {

    private String tmcrNo;
    private String mrkgUserId;
    private String mrkgUserPw;
    private String mrkgChgPw;
    private String mlgUseDvsCd;

    /**
     * The accessor pair is spelled getMkrgChgPw and setMkrgChgPw while the field is mrkgChgPw, so
     * any lookup of these accessors by name must use that spelling.
     */
    public String getMkrgChgPw() {
        return this.mrkgChgPw;
    }

    public String getMlgUseDvsCd() {
        return this.mlgUseDvsCd;
    }

    public String getMrkgUserId() {
        return this.mrkgUserId;
    }

    public String getMrkgUserPw() {
        return this.mrkgUserPw;
    }

    public String getTmcrNo() {
        return this.tmcrNo;
    }

    public void setMkrgChgPw(String mrkgChgPw) {
        this.mrkgChgPw = mrkgChgPw;
    }

    public void setMlgUseDvsCd(String mlgUseDvsCd) {
        this.mlgUseDvsCd = mlgUseDvsCd;
    }

    public void setMrkgUserId(String mrkgUserId) {
        this.mrkgUserId = mrkgUserId;
    }

    public void setMrkgUserPw(String mrkgUserPw) {
        this.mrkgUserPw = mrkgUserPw;
    }

    public void setTmcrNo(String tmcrNo) {
        this.tmcrNo = tmcrNo;
    }
}
