package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 분실,도난 등록 결과 데이터(REST) result_data 모델
 */
public class LostStolenReportResultData implements Serializable {

    // 분실신고 성공 여부
    @SerializedName("success_yn")
    private String successYn;

    // 분실신고 조회 가입일자
    @SerializedName("join_date")
    private String joinDate;

    // 분실신고 조회 상태
    @SerializedName("status")
    private String joinStatus;

    public String getJoinDate() {
        return joinDate;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public String getSuccessYn() {
        return successYn;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setJoinStatus(String joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setSuccessYn(String successYn) {
        this.successYn = successYn;
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("LostStolenReportResultData.decodeString", text);
    }
}
