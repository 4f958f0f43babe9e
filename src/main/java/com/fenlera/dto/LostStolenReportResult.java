package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 분실,도난 등록 결과 데이터(REST) 전체 모델
 */
public class LostStolenReportResult implements Serializable {

    private String command;

    // 분실신고 결과 코드
    @SerializedName("RESULT_CODE")
    private String resultCode;

    // 분실신고 결과 데이터정보
    @SerializedName("RESULT_DATA")
    private LostStolenReportResultData resultData;

    // 분실신고 결과 메세지
    @SerializedName("RESULT_MESSAGE")
    private String resultMessage;

    public String getCommand() {
        return command;
    }

    public String getResultCode() {
        return resultCode;
    }

    public LostStolenReportResultData getResultData() {
        return resultData;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(LostStolenReportResultData resultData) {
        this.resultData = resultData;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

}
