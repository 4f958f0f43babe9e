package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.HiddenToken;

public class MemberInfoResultData implements Serializable {

    @SerializedName("agree_dvs")
    private String agree_dvs;

    @SerializedName("area_cd")
    private String areaCode;

    @SerializedName("brdt")
    private String birthDay;

    @SerializedName("exsn_yn")
    private String exsnYN;

    @SerializedName("mbr_id")
    private String id;

    @SerializedName("join_app_id")
    private String joinAppId;

    @SerializedName("join_dtm")
    private String joinDate;

    @SerializedName("lgn_scs_yn")
    private String lgnScsYN;

    @SerializedName("lock_pwd")
    private String lockPwd;

    @SerializedName("lst_upd_dtm")
    private String lst_upd_dtm;

    @SerializedName("mbr_mng_no")
    private String manageNumber;

    @SerializedName("mbr_intg_cd")
    private String mbrIntgCd;

    @SerializedName("param")
    private String param;

    @SerializedName("trcn_mdl_nm")
    private String phoneModelName;

    @SerializedName("send_recv_status_code")
    private String sendRecvStatusCode;

    @SerializedName("sex")
    private String sex;

    @SerializedName("slp_yn")
    private String slp_yn;

    @SerializedName("str_member_class")
    private String strMemberClass;

    @SerializedName("str_member_lately_accumlate")
    private String strMemberLatelyAccumlate;

    @SerializedName("tlcm_cd")
    private String telecomCode;

    @SerializedName("update_date")
    private String updateDate;

    @SerializedName("use_agree_yn")
    private String use_agree_yn;

    @SerializedName("e_mail")
    private String eMail;

    @SerializedName("scs_yn")
    private String scsYN;

    @SerializedName("req_cnt")
    private String reqCnt;

    public String getScsYN() {
        return scsYN;
    }

    public String getReqCnt() {
        return reqCnt;
    }

    public String getAgree_dvs() {
        return agree_dvs;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getExsnYN() {
        return exsnYN;
    }

    public String getId() {
        return id;
    }

    public String getJoinAppId() {
        return joinAppId;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getLgnScsYN() {
        return lgnScsYN;
    }

    public String getLockPwd() {
        return lockPwd;
    }

    public String getLst_upd_dtm() {
        return lst_upd_dtm;
    }

    public String getManageNumber() {
        return manageNumber;
    }

    public String getMbrIntgCd() {
        return mbrIntgCd;
    }

    public String getParam() {
        return param;
    }

    public String getPhoneModelName() {
        return phoneModelName;
    }

    public String getSendRecvStatusCode() {
        return sendRecvStatusCode;
    }

    public String getSex() {
        return sex;
    }

    public String getSlp_yn() {
        return slp_yn;
    }

    public String getStrMemberClass() {
        return strMemberClass;
    }

    public String getStrMemberLatelyAccumlate() {
        return strMemberLatelyAccumlate;
    }

    public String getTelecomCode() {
        return telecomCode;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUse_agree_yn() {
        return use_agree_yn;
    }

    public String geteMail() {
        return eMail;
    }

    public static String decode(String value) {
        return HiddenToken.of("MemberInfoResultData.decode", value);
    }

    public static String decodeString(String value) {
        return HiddenToken.of("MemberInfoResultData.decodeString", value);
    }

    public static String decryptString(String value) {
        return HiddenToken.of("MemberInfoResultData.decryptString", value);
    }
}

