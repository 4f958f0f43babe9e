/*
 * Wraps one attendance check response: RESULT_CODE and RESULT_MESSAGE as strings plus a nested
 * AttendAskData built from RESULT_DATA.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendAskResult implements Serializable{
    private String cmd;
    @SerializedName("RESULT_CODE")
    private String resultCode;
    @SerializedName("RESULT_MESSAGE")
    private String resultMessage;
    /**
     * Null when the response has no RESULT_DATA, so check it before reading the points or date.
     */
    @SerializedName("RESULT_DATA")
    private AttendAskData attendAskData;

    // Getters and Setters
    public AttendAskData getAttendAskData() {
        return attendAskData;
    }

    public String getCmd() {
        return cmd;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setAttendAskData(AttendAskData attendAskData) {
        this.attendAskData = attendAskData;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
