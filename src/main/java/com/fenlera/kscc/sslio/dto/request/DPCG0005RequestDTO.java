/*
 * Mutable request carrier with six string fields, each read and written only through its own
 * getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * Marked as a request through RequestDTO.$Request. Its fields stay null until set, and no value is
 * checked.
 */
public class DPCG0005RequestDTO implements RequestDTO.$Request {
    private String chgAmt;
    private String iuLoadRst;
    private String mbphNo;
    private String slctRst;
    private String tmcrNo;
    private String unicId;

    public String getChgAmt(){
        return chgAmt;
    }

    /**
     * Under JavaBeans naming this getter gives a property named iuLoadRst, which matches the field
     * name, because only the first letter after get is a capital.
     */
    public String getIuLoadRst(){
        return iuLoadRst;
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

    public void setChgAmt(String s ){
        chgAmt = s;
    }

    public void setIuLoadRst(String s){
        iuLoadRst = s;
    }

    public void setMbphNo(String s){
        mbphNo = s;
    }

    public void setSlctRst(String s){
        slctRst = s;
    }

    public void setTmcrNo(String s){
        tmcrNo = s;
    }

    public void setUnicId(String s){
        unicId = s;
    }

}
