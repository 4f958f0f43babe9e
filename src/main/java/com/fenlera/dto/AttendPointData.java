/*
 * One entry of the attendance list: the check date and the points earned that day, both strings
 * read from check_dt and check_pnt.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendPointData implements Serializable {

    // 기준일자
    @SerializedName("check_dt")
    private String checkDt;

    // 출석적립금
    @SerializedName("check_pnt")
    private String checkPnt;

    // Getters and Setters
    public String getCheckDt() {
        return checkDt;
    }

    public String getCheckPnt() {
        return checkPnt;
    }

    public void setCheckDt(String checkDt) {
        this.checkDt = checkDt;
    }

    public void setCheckPnt(String checkPnt) {
        this.checkPnt = checkPnt;
    }
}
