/*
 * Mutable request carrier with six string fields, each reachable only through its own getter and
 * setter.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * Marked as a request through RequestDTO.$Request. Fields stay null until they are set, and no
 * field is checked.
 */
public class DPCG0001RequestDTO implements RequestDTO.$Request {
    private String chgAmt;
    private String iLoadRst;
    private String mbphNo;
    private String slctRst;
    private String tmcrNo;
    private String unicId;

    public String getChgAmt(){
        return chgAmt;
    }

    /**
     * Under JavaBeans naming rules this getter gives a property named ILoadRst, because the first
     * two letters are capitals. Tools that read fields directly see iLoadRst instead.
     */
    public String getILoadRst(){
        return iLoadRst;
    }

    public String getMbphNo(){
        return mbphNo;
    }

    public String getSlctRst(){
        return slctRst;
    }

    public String getTmcrNo(){
        return tmcrNo;
    }

    public String getUnicId(){
        return unicId;
    }

    public void setChgAmt(String s){
        chgAmt = s;
    }

    public void setILoadRst(String s){
        iLoadRst = s;
    }

    public void setMbphNo(String s){
        mbphNo = s;
    }

    public void setSlctRst(String s ){
        slctRst = s;
    }

    public void setTmcrNo(String s){
        tmcrNo = s;
    }

    public void setUnicId(String s){
        unicId = s;
    }
}
