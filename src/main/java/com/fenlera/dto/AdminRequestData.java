package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.HiddenToken;

public class AdminRequestData implements Serializable {

    @SerializedName("APP_ID")
    private String appId;

    @SerializedName("BLTH_SNO")
    private String blthSno;

    @SerializedName("BLTH_TYP_NM")
    private String blthTypNm;

    @SerializedName("MDL_NM")
    private String mdlNm;

    @SerializedName("SHOPPING_TAB_IDX")
    private String shoppingTabIdx;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBlthSno() {
        return blthSno;
    }

    public void setBlthSno(String blthSno) {
        this.blthSno = blthSno;
    }

    public String getBlthTypNm() {
        return blthTypNm;
    }

    public void setBlthTypNm(String blthTypNm) {
        this.blthTypNm = blthTypNm;
    }

    public String getMdlNm() {
        return mdlNm;
    }

    public void setMdlNm(String mdlNm) {
        this.mdlNm = mdlNm;
    }

    public String getShoppingTabIdx() {
        return shoppingTabIdx;
    }

    public void setShoppingTabIdx(String shoppingTabIdx) {
        this.shoppingTabIdx = shoppingTabIdx;
    }

    public static String decodeString(String value) {
        return HiddenToken.of("AdminRequestData.decodeString", value);
    }
}

