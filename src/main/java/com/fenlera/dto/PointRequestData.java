package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.HiddenToken;

public class PointRequestData implements Serializable {

    @SerializedName("CMD")
    private String cmd;

    @SerializedName("CURRENT_PAGE")
    private String currentPage;

    @SerializedName("gift_pnt")
    private String giftPoint;

    @SerializedName("gift_sta")
    private String giftStatus;

    @SerializedName("INQR_DIVISION")
    private String inqrDivision;

    @SerializedName("mbr_mng_no")
    private String memberManageNo;

    @SerializedName("message")
    private String message;

    @SerializedName("PAGE_SIZE")
    private String pageSize;

    @SerializedName("pnt_gift_id")
    private String pointGiftId;

    @SerializedName("gift_mbr_mng_no")
    private String giftMbrMngNo;

    @SerializedName("tgt_mbr_mng_no")
    private String targetMbrMngNo;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setInqrDivision(String inqrDivision) {
        this.inqrDivision = inqrDivision;
    }

    public void setMemberManageNo(String memberManageNo) {
        this.memberManageNo = memberManageNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPointGiftId(String pointGiftId) {
        this.pointGiftId = pointGiftId;
    }

    public void setGiftMbrMngNo(String giftMbrMngNo) {
        this.giftMbrMngNo = giftMbrMngNo;
    }

    public void setTargetMbrMngNo(String targetMbrMngNo) {
        this.targetMbrMngNo = targetMbrMngNo;
    }

    public static String decodeString(String value) {
        return HiddenToken.of("PointRequestData.decodeString", value);
    }
}

