/*
 * Carries one JSON record that Gson maps through the SerializedName keys: app version, error
 * message, member phone number, a replCd value and the user number. Each field has a plain getter
 * and setter with no checks. A key missing from the JSON leaves its field null.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCheckData implements Serializable {

    private static final long serialVersionUID = 7843580619326176014L;

    //앱 버전
    @SerializedName("app_ver")
    private String appVer;

    //에러메세지
    @SerializedName("errMsg")
    private String errMsg;

    //회원 전화번호
    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("replCd")
    private String replCd;

    /**
     * This key is upper-case USER_NO, unlike the other keys. Gson matches names case-sensitively,
     * so the exact spelling must be kept.
     */
    @SerializedName("USER_NO")
    private String userNo;

    public String getAppVer() {
        return appVer;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getReplCd() {
        return replCd;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setReplCd(String replCd) {
        this.replCd = replCd;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // Both static helpers pass a fixed class-and-method label and the argument to
        // HiddenToken.of. They read no instance fields.
        return unnamed.HiddenToken.of("LiveCheckData.decodeString", text);
    }

    public static String decodeText(String text) {
        return unnamed.HiddenToken.of("LiveCheckData.decodeText", text);
    }
}
