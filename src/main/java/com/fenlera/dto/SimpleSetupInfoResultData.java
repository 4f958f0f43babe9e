package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.HiddenToken;

public class SimpleSetupInfoResultData implements Serializable {

    @SerializedName("act_amount")
    private String actAmount;

    @SerializedName("approve_method_code")
    private String approveMethodCode;

    @SerializedName("low_limit_setup_amount")
    private String lowLimitSetupAmount;

    @SerializedName("month_limit_setup_amount")
    private String monthLimitSetupAmount;

    @SerializedName("progress_status_code")
    private String progressStatusCode;

    @SerializedName("receive_member_card_no")
    private String receiveMemberCardNo;

    @SerializedName("receive_member_tel_no")
    private String receiveMemberTelNo;

    @SerializedName("send_member_card_no")
    private String sendMemberCardNo;

    @SerializedName("send_member_tel_no")
    private String sendMemberTelNo;

    @SerializedName("send_recv_status_code")
    private String sendRecvStatusCode;

    @SerializedName("service_start_date")
    private String serviceStartDate;

    @SerializedName("setup_amount")
    private String setupAmount;

    @SerializedName("simple_setup_act_seq")
    private String simpleSetupActSeq;

    @SerializedName("simple_setup_seq")
    private String simpleSetupSeq;

    @SerializedName("simple_setup_status_code")
    private String simpleSetupStatusCode;

    @SerializedName("simple_setup_type_code")
    private String simpleSetupTypeCode;

    public String getActAmount() {
        return actAmount;
    }

    public String getApproveMethodCode() {
        return approveMethodCode;
    }

    public String getLowLimitSetupAmount() {
        return lowLimitSetupAmount;
    }

    public String getMonthLimitSetupAmount() {
        return monthLimitSetupAmount;
    }

    public String getProgressStatusCode() {
        return progressStatusCode;
    }

    public String getReceiveMemberCardNo() {
        return receiveMemberCardNo;
    }

    public String getReceiveMemberTelNo() {
        return receiveMemberTelNo;
    }

    public String getSendMemberCardNo() {
        return sendMemberCardNo;
    }

    public String getSendMemberTelNo() {
        return sendMemberTelNo;
    }

    public String getSendRecvStatusCode() {
        return sendRecvStatusCode;
    }

    public String getServiceStartDate() {
        return serviceStartDate;
    }

    public String getSetupAmount() {
        return setupAmount;
    }

    public String getSimpleSetupActSeq() {
        return simpleSetupActSeq;
    }

    public String getSimpleSetupSeq() {
        return simpleSetupSeq;
    }

    public String getSimpleSetupStatusCode() {
        return simpleSetupStatusCode;
    }

    public String getSimpleSetupTypeCode() {
        return simpleSetupTypeCode;
    }

    public static String decodeXorString(String value) {
        return HiddenToken.of("SimpleSetupInfoResultData.decodeXorString", value);
    }

    public static String decryptString(String value) {
        return HiddenToken.of("SimpleSetupInfoResultData.iIIIiiiiiIIi", value);
    }
}

