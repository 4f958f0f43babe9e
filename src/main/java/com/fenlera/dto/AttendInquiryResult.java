/*
 * Receives the attendance inquiry response: result code and message, the three page images from
 * RESULT_DATA, and the per-day point list from RESULT_LIST with its count in RESULT_LIST_CNT. Gson
 * fills the ArrayList of AttendPointData directly, and the count arrives as a separate string that
 * nothing here checks against the list size.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AttendInquiryResult implements Serializable {
    /**
     * No annotation, so only a key spelled exactly cmd fills it.
     */
    private String cmd;
    @SerializedName("RESULT_CODE")
    private String resultCode;
    @SerializedName("RESULT_MESSAGE")
    private String resultMessage;
    @SerializedName("RESULT_DATA")
    private AttendImgData resultImg;
    /**
     * The count is text, such as "5"; it must be parsed before comparing with resultPoint.size(),
     * and a missing RESULT_LIST leaves resultPoint null rather than empty.
     */
    @SerializedName("RESULT_LIST_CNT")
    private String resultListCount;
    @SerializedName("RESULT_LIST")
    private ArrayList<AttendPointData> resultPoint;

    public String getCmd() {
        return cmd;
    }

    public String getResultCode() {
        return resultCode;
    }

    public AttendImgData getResultImg() {
        return resultImg;
    }

    public String getResultListCount() {
        return resultListCount;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * Returns the list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<AttendPointData> getResultPoint() {
        return resultPoint;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultImg(AttendImgData resultImg) {
        this.resultImg = resultImg;
    }

    public void setResultListCount(String resultListCount) {
        this.resultListCount = resultListCount;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResultPoint(ArrayList<AttendPointData> resultPoint) {
        this.resultPoint = resultPoint;
    }
}
