package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.HiddenToken;

public class SimpleSetupInfoResult implements Serializable {

    private String command;

    @SerializedName("RESULT_CODE")
    private String resultCode;

    @SerializedName("RESULT_DATA")
    private SimpleSetupInfoResultData resultData;

    @SerializedName("RESULT_LIST")
    private ArrayList<SimpleSetupInfoResultData> resultList = new ArrayList<>();

    @SerializedName("RESULT_LIST_CNT")
    private int resultListCount;

    @SerializedName("RESULT_MESSAGE")
    private String resultMessage;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getResultCode() {
        return resultCode;
    }

    public SimpleSetupInfoResultData getResultData() {
        return resultData;
    }

    public ArrayList<SimpleSetupInfoResultData> getResultList() {
        return resultList;
    }

    public int getResultListCount() {
        return resultListCount;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public static String decode(String value) {
        return HiddenToken.of("SimpleSetupInfoResult.decode", value);
    }
}

