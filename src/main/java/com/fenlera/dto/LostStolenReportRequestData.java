/*
 * Carries a card number, a command, a member management number and a token, which Gson writes as
 * JSON under the SerializedName keys. Each new instance starts with a token computed by
 * StringCipher.decryptBytes4. setToken, or a TOKEN key in parsed JSON, replaces it.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringCipher;

/**
 * 분실도난 신고 요청 데이터
 */
public class LostStolenReportRequestData implements Serializable {

    private static final long serialVersionUID = 1L;

    // 카드번호
    @SerializedName("card_no")
    private String cardNo;
    // Command 정보입니다.
    @SerializedName("CMD")
    private String cmd;
    // 회원 관리 일련번호
    @SerializedName("mbr_mng_no")
    private String memberManageNo;
    // Token 값입니다
    @SerializedName("TOKEN")
    private String token = StringCipher.decryptBytes4(-183795859, 1580294813, -267475926, new byte[]{});

    /**
     * Returns the literal 1L rather than reading serialVersionUID, so the two values must be
     * changed together.
     */
    public static long getSerialversionuid() {
        return 1L;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCmd() {
        return cmd;
    }

    public String getMemberManageNo() {
        return memberManageNo;
    }

    /**
     * Returns the initial StringCipher value unless it has since been replaced.
     */
    public String getToken() {
        return token;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setMemberManageNo(String memberManageNo) {
        this.memberManageNo = memberManageNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decode(String text) {
        // These static helpers pass a class-and-method label and the argument to HiddenToken.of
        // and return its result.
        return unnamed.HiddenToken.of("LostStolenReportRequestData.decode", text);
    }

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("LostStolenReportRequestData.decodeString", text);
    }

    public static String decodeXorString(String text) {
        return unnamed.HiddenToken.of("LostStolenReportRequestData.decodeXorString", text);
    }
}
