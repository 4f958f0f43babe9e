/*
 * Carries the RESULT_DATA body of an attendance check answer: an accrual id, the points credited
 * and the check time, all strings read from pnt_acmt_id, check_pnt and check_dtm. AttendAskResult
 * nests it, and nothing here parses or validates the values.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendAskData implements Serializable{
    @SerializedName("pnt_acmt_id")
    private String pntAcmtId;

    // 출석적립금
    @SerializedName("check_pnt")
    private String checkPnt;

    // 출석일자
    @SerializedName("check_dtm")
    private String checkDtm;

    // Getters and Setters
    public String getCheckDtm() {
        return checkDtm;
    }

    public String getCheckPnt() {
        return checkPnt;
    }

    public String getPntAcmtId() {
        return pntAcmtId;
    }

    public void setCheckDtm(String checkDtm) {
        this.checkDtm = checkDtm;
    }

    public void setCheckPnt(String checkPnt) {
        this.checkPnt = checkPnt;
    }

    public void setPntAcmtId(String pntAcmtId) {
        this.pntAcmtId = pntAcmtId;
    }
}
