/*
 * Mutable request carrier with three string fields, each read and written only through its own
 * getter and setter.
 */
package com.fenlera.kscc.sslio.dto.request;

/**
 * It is marked as a request by implementing RequestDTO.$Request. Every field stays null until its
 * setter is called.
 */
public class ACRY0004RequestDTO implements RequestDTO.$Request {
    private String mbphNo;
    private String tmcrNo;
    private String unicId;

    public String getMbphNo(){
        return mbphNo;
    }

    public String getTmcrNo(){
        return tmcrNo;
    }

    public String getUnicId(){
        return unicId;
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
