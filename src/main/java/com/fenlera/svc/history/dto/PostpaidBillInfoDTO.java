package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.HiddenToken;

public class PostpaidBillInfoDTO implements Serializable {

    @SerializedName("ALL_SUM")
    private String allSum;

    @SerializedName("APPR_AMOUNT")
    private String apprAmount;

    @SerializedName("CANCEL_SUM")
    private String cancelSum;

    @SerializedName("NAPPR_AMOUNT")
    private String napprAmount;

    @SerializedName("NAPPR_YN")
    private String napprYn;

    @SerializedName("POINT_SUM")
    private String pointSum;

    public String getAllSum() {
        return allSum;
    }

    public String getApprAmount() {
        return apprAmount;
    }

    public String getCancelSum() {
        return cancelSum;
    }

    public String getNapprAmount() {
        return napprAmount;
    }

    public String getNapprYn() {
        return napprYn;
    }

    public String getPointSum() {
        return pointSum;
    }

    public static String decodeString(String value) {
        return HiddenToken.of("PostpaidBillInfoDTO.decodeString", value);
    }

    public static String unscramble(String value) {
        return HiddenToken.of("PostpaidBillInfoDTO.unscramble", value);
    }

    public static String xorDecode(String value) {
        return HiddenToken.of("PostpaidBillInfoDTO.xorDecode", value);
    }
}

