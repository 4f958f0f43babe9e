package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.HiddenToken;

public class SimpleSetupInfoRequestData implements Serializable {

    @SerializedName("APPROVE_METHOD_CODE")
    private String approveMethodCode;

    @SerializedName("CMD")
    private String cmd;

    @SerializedName("CURRENT_PAGE")
    private String currentPage;

    @SerializedName("LOW_LIMIT_SETUP_AMOUNT")
    private String lowLimitSetupAmount;

    @SerializedName("MEMBER_CARD_NO")
    private String memberCardNo;

    @SerializedName("MEMBER_TEL_NO")
    private String memberTelNo;

    @SerializedName("MONTH_LIMIT_SETUP_AMOUNT")
    private String monthLimitSetupAmount;

    @SerializedName("PAGE_SIZE")
    private String pageSize;

    @SerializedName("PROGRESS_STATUS_CODE")
    private String progressStatusCode;

    @SerializedName("RECEIVE_MEMBER_CARD_NO")
    private String receiveMemberCardNo;

    @SerializedName("RECEIVE_MEMBER_TEL_NO")
    private String receiveMemberTelNo;

    @SerializedName("SEARCH_ENDT_DATE")
    private String searchEndtDate;

    @SerializedName("SEARCH_START_DATE")
    private String searchStartDate;

    @SerializedName("SEND_MEMBER_CARD_NO")
    private String sendMemberCardNo;

    @SerializedName("SEND_MEMBER_TEL_NO")
    private String sendMemberTelNo;

    @SerializedName("SETUP_AMOUNT")
    private String setupAmount;

    @SerializedName("SIMPLE_SETUP_ACT_SEQ")
    private String simpleSetupActSeq;

    @SerializedName("SIMPLE_SETUP_SEQ")
    private String simpleSetupSeq;

    @SerializedName("SIMPLE_SETUP_STATUS_CODE")
    private String simpleSetupStatusCode;

    @SerializedName("SIMPLE_SETUP_TYPE_CODE")
    private String simpleSetupTypeCode;

    public void setApproveMethodCode(String approveMethodCode) {
        this.approveMethodCode = approveMethodCode;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setLowLimitSetupAmount(String lowLimitSetupAmount) {
        this.lowLimitSetupAmount = lowLimitSetupAmount;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public void setMemberTelNo(String memberTelNo) {
        this.memberTelNo = memberTelNo;
    }

    public void setMonthLimitSetupAmount(String monthLimitSetupAmount) {
        this.monthLimitSetupAmount = monthLimitSetupAmount;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProgressStatusCode(String progressStatusCode) {
        this.progressStatusCode = progressStatusCode;
    }

    public void setReceiveMemberCardNo(String receiveMemberCardNo) {
        this.receiveMemberCardNo = receiveMemberCardNo;
    }

    public void setReceiveMemberTelNo(String receiveMemberTelNo) {
        this.receiveMemberTelNo = receiveMemberTelNo;
    }

    public void setSearchEndtDate(String searchEndtDate) {
        this.searchEndtDate = searchEndtDate;
    }

    public void setSearchStartDate(String searchStartDate) {
        this.searchStartDate = searchStartDate;
    }

    public void setSendMemberCardNo(String sendMemberCardNo) {
        this.sendMemberCardNo = sendMemberCardNo;
    }

    public void setSendMemberTelNo(String sendMemberTelNo) {
        this.sendMemberTelNo = sendMemberTelNo;
    }

    public void setSetupAmount(String setupAmount) {
        this.setupAmount = setupAmount;
    }

    public void setSimpleSetupActSeq(String simpleSetupActSeq) {
        this.simpleSetupActSeq = simpleSetupActSeq;
    }

    public void setSimpleSetupSeq(String simpleSetupSeq) {
        this.simpleSetupSeq = simpleSetupSeq;
    }

    public void setSimpleSetupStatusCode(String simpleSetupStatusCode) {
        this.simpleSetupStatusCode = simpleSetupStatusCode;
    }

    public void setSimpleSetupTypeCode(String simpleSetupTypeCode) {
        this.simpleSetupTypeCode = simpleSetupTypeCode;
    }

    public static String decodeText(String value) {
        return HiddenToken.of("SimpleSetupInfoRequestData.decodeText", value);
    }

    public static String decryptString(String value) {
        return HiddenToken.of("SimpleSetupInfoRequestData.decryptString", value);
    }
}

