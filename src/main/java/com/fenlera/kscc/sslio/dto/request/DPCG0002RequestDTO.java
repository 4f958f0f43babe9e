/*
 * Mutable request carrier with five string fields, each read and written only through its own
 * getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * Marked as a request through RequestDTO.$Request. Its fields and accessors are the same as
 * DPCG0004RequestDTO's. Nothing is set by default, so each field stays null until its setter runs.
 */
public class DPCG0002RequestDTO implements RequestDTO.$Request {
    private String chgTrdNo;
    private String loadRst;
    private String mbphNo;
    private String tmcrNo;
    private String unicId;

    public String getChgTrdNo(){
            return chgTrdNo;
    }

    public String getLoadRst(){
        return loadRst;
    }

    public String getMbphNo(){
        return mbphNo;
    }

    public String getTmcrNo(){
        return tmcrNo;
    }

    public String getUnicId(){
        return unicId;
    }

    public void setChgTrdNo(String s ){
        chgTrdNo = s;
    }

    public void setLoadRst(String s){
        loadRst = s;
    }

    public void setMbphNo(String s){
        mbphNo = s;
    }

    public void setTmcrNo(String s){
        tmcrNo = s;
    }

    public void setUnicId(String s){
        unicId = s;
    }
}
