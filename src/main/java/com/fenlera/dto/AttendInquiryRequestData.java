/*
 * Builds the attendance lookup request: a caller sets the token, command, member management
 * number, app id, base year-month and check date, and Gson writes them under the exact keys given
 * in @SerializedName.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendInquiryRequestData implements Serializable{

    /**
     * Fields keep the wire names (TOKEN, CMD, mbr_mng_no) while the accessors use camel case, so
     * getToken reads TOKEN and setMbrMngNo writes mbr_mng_no.
     */
    @SerializedName("TOKEN")
    private String TOKEN;

    // 명령
    @SerializedName("CMD")
    private String CMD;

    // 회원관리번호
    @SerializedName("mbr_mng_no")
    private String mbr_mng_no;

    // 앱아이디
    @SerializedName("app_id")
    private String app_id;

    // 기준년월
    @SerializedName("bas_ym")
    private String bas_ym;

    // 기준일자
    @SerializedName("check_dt")
    private String check_dt;

    // Getters and Setters
    public String getAppId() {
        return app_id;
    }

    public String getBasYm() {
        return bas_ym;
    }

    public String getCheckDt() {
        return check_dt;
    }

    public String getCmd() {
        return CMD;
    }

    public String getMbrMngNo() {
        return mbr_mng_no;
    }

    public String getToken() {
        return TOKEN;
    }

    public void setAppId(String app_id) {
        this.app_id = app_id;
    }

    public void setBasYm(String bas_ym) {
        this.bas_ym = bas_ym;
    }

    public void setCheckDt(String check_dt) {
        this.check_dt = check_dt;
    }

    public void setCmd(String CMD) {
        this.CMD = CMD;
    }

    public void setMbrMngNo(String mbr_mng_no) {
        this.mbr_mng_no = mbr_mng_no;
    }

    public void setToken(String TOKEN) {
        this.TOKEN = TOKEN;
    }
}
