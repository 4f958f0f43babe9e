package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.HiddenToken;

public class AdminResult implements Serializable {

    private String command;

    @SerializedName("count")
    private int count;

    @SerializedName("deduction_rgt_dtm")
    private String deductionRgtDtm;

    @SerializedName("deduction_yn")
    private String deductionYn;

    @SerializedName("deno_cd")
    private String denoCd;

    @SerializedName("discount_rgt_dtm")
    private String discountRgtDtm;

    @SerializedName("discount_yn")
    private String discountYn;

    @SerializedName("item")
    private AdminResultData item;

    @SerializedName("list")
    private ArrayList<AdminResultData> list = new ArrayList<>();

    @SerializedName("mileage_yn")
    private String mileageYn;

    @SerializedName("pl_cd")
    private String plCd;

    @SerializedName("RESULT_DATA")
    private AdminResultData resultData;

    @SerializedName("itemList")
    private ArrayList<AdminResultData> resultList = new ArrayList<>();

    @SerializedName("status")
    private String status;

    @SerializedName("use_mileage")
    private String useMileage;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public int getCount() {
        return count;
    }

    public String getDeductionRgtDtm() {
        return deductionRgtDtm;
    }

    public String getDeductionYn() {
        return deductionYn;
    }

    public String getDenoCd() {
        return denoCd;
    }

    public String getDiscountRgtDtm() {
        return discountRgtDtm;
    }

    public String getDiscountYn() {
        return discountYn;
    }

    public AdminResultData getItem() {
        return item;
    }

    public ArrayList<AdminResultData> getList() {
        return list;
    }

    public String getMileageYn() {
        return mileageYn;
    }

    public String getPlCd() {
        return plCd;
    }

    public AdminResultData getResultData() {
        return resultData;
    }

    public ArrayList<AdminResultData> getResultList() {
        return resultList;
    }

    public String getStatus() {
        return status;
    }

    public String getUseMileage() {
        return useMileage;
    }

    public static String decodeString(String value) {
        return HiddenToken.of("AdminResult.decodeString", value);
    }
}

