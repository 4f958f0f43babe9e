/*
 * Holds one affiliate card and product record as Gson fills it from JSON, mapping snake_case keys
 * such as aflt_card_no and mbr_id onto camel-case fields through @SerializedName. Every value,
 * flags, amounts and dates included, is kept as a String, and the getters and setters only read
 * and write fields with no checks or conversion. Two static helpers at the end turn an input
 * string into a token rather than readable text.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java serialization derives one from the
 * class shape and adding or renaming a field changes it; the JSON keys, by contrast, are fixed by
 * the annotations and not by the field names.
 */
public class AffiliateCardInfoResultData implements Serializable {
    @SerializedName("aflt_card_no")
    private String afltCardNo;
    @SerializedName("aflt_card_id")
    private String afltCardId;
    /**
     * Yes/no flags such as this one and afltCardPsnYN stay raw strings, so callers must compare
     * the text themselves; a key absent from the JSON leaves its field null.
     */
    @SerializedName("aflt_card_rgt_yn")
    private String afltCardRegYN;
    @SerializedName("aflt_card_psn_yn")
    private String afltCardPsnYN;
    @SerializedName("aflt_prd_id")
    private String afltProductId;
    @SerializedName("aflt_prd_sta_cd")
    private String afltProductStateCode;
    @SerializedName("cp_nm")
    private String cpNm;
    @SerializedName("prod_nm")
    private String prodNm;
    /**
     * Stored as a String, so Gson's string handling accepts either a JSON string or a number here:
     * 30 arrives as "30". No numeric range is enforced, and the same holds for pymAmt and amount.
     */
    @SerializedName("pym_ratio")
    private String pymRatio;
    @SerializedName("pbcm_cd")
    private String pbcmCode;
    @SerializedName("")
    private String afltProductValidDate;
    @SerializedName("")
    private String afltProductJoinDate;


    @SerializedName("aflt_card_grt_yn")
    private String afltCardGrtYn;

    @SerializedName("cp_id")
    private String cpId;

    // 상품코드
    @SerializedName("prod_cd")
    private String prodCd;

    // 해지일자
    @SerializedName("cncn_dt")
    private String cncnDt;

    // 청구금액
    @SerializedName("pym_amt")
    private String pymAmt;

    // 포인트금액
    @SerializedName("amount")
    private String amount;
    @SerializedName("")
    private String afcpMbrJoinDt;
    @SerializedName("")
    private String afcpMbrJoinYn;

    // 결제방법코드
    @SerializedName("pym_mthd_cd")
    private String pymMthdCd;
    @SerializedName("card_ota_sta_cd")
    private String cardOtaStaCd;
    @SerializedName("scs_yn")
    private String scsYN;
    @SerializedName("user_nm")
    private String userNm;
    /**
     * The Java name id differs from the wire key mbr_id; renaming the field does not change the
     * JSON key because the annotation fixes it, but it does change Java serialization.
     */
    @SerializedName("mbr_id")
    private String id;
    @SerializedName("join_app_id")
    private String joinAppId;
    /**
     * Read from mbr_mng_no, the same key AttendInquiryRequestData writes, so a value taken from
     * here can be passed straight into that request.
     */
    @SerializedName("mbr_mng_no")
    private String manageNumber;
    @SerializedName("req_dh")
    private String reqDh;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("join_dtm")
    private String joinDate;

    /**
     * Getters return the stored reference unchanged, null when the key was missing or the setter
     * was never called.
     */
    public String getAfcpMbrJoinDt() {
        return afcpMbrJoinDt;
    }

    public String getAfcpMbrJoinYn() {
        return afcpMbrJoinYn;
    }

    // Getters and Setters
    public String getAfltCardGrtYn() {
        return afltCardGrtYn;
    }

    public String getAfltCardId() {
        return afltCardId;
    }

    public String getAfltCardNo() {
        return afltCardNo;
    }

    public String getAfltCardPsnYN() {
        return afltCardPsnYN;
    }

    public String getAfltCardRegYN() {
        return afltCardRegYN;
    }

    public String getAfltProductId() {
        return afltProductId;
    }

    public String getAfltProductJoinDate() {
        return afltProductJoinDate;
    }

    public String getAfltProductStateCode() {
        return afltProductStateCode;
    }

    public String getAfltProductValidDate() {
        return afltProductValidDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardOtaStaCd() {
        return cardOtaStaCd;
    }

    public String getCncnDt() {
        return cncnDt;
    }

    public String getCpId() {
        return cpId;
    }

    public String getCpNm() {
        return cpNm;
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

    public String getManageNumber() {
        return manageNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPbcmCode() {
        return pbcmCode;
    }

    public String getProdCd() {
        return prodCd;
    }

    public String getProdNm() {
        return prodNm;
    }

    public String getPymAmt() {
        return pymAmt;
    }

    public String getPymMthdCd() {
        return pymMthdCd;
    }

    public String getPymRatio() {
        return pymRatio;
    }

    public String getReqDh() {
        return reqDh;
    }

    public String getScsYN() {
        return scsYN;
    }

    public String getUserNm() {
        return userNm;
    }

    /**
     * Setters store the argument as given, null included, with no trimming, format check or link
     * to other fields.
     */
    public void setAfcpMbrJoinDt(String afcpMbrJoinDt) {
        this.afcpMbrJoinDt = afcpMbrJoinDt;
    }

    public void setAfcpMbrJoinYn(String afcpMbrJoinYn) {
        this.afcpMbrJoinYn = afcpMbrJoinYn;
    }

    public void setAfltCardGrtYn(String afltCardGrtYn) {
        this.afltCardGrtYn = afltCardGrtYn;
    }

    public void setAfltCardId(String afltCardId) {
        this.afltCardId = afltCardId;
    }

    public void setAfltCardNo(String afltCardNo) {
        this.afltCardNo = afltCardNo;
    }

    public void setAfltCardPsnYN(String afltCardPsnYN) {
        this.afltCardPsnYN = afltCardPsnYN;
    }

    public void setAfltCardRegYN(String afltCardRegYN) {
        this.afltCardRegYN = afltCardRegYN;
    }

    public void setAfltProductId(String afltProductId) {
        this.afltProductId = afltProductId;
    }

    public void setAfltProductJoinDate(String afltProductJoinDate) {
        this.afltProductJoinDate = afltProductJoinDate;
    }

    public void setAfltProductStateCode(String afltProductStateCode) {
        this.afltProductStateCode = afltProductStateCode;
    }

    public void setAfltProductValidDate(String afltProductValidDate) {
        this.afltProductValidDate = afltProductValidDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardOtaStaCd(String cardOtaStaCd) {
        this.cardOtaStaCd = cardOtaStaCd;
    }

    public void setCncnDt(String cncnDt) {
        this.cncnDt = cncnDt;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setCpNm(String cpNm) {
        this.cpNm = cpNm;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinAppId(String joinAppId) {
        this.joinAppId = joinAppId;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setManageNumber(String manageNumber) {
        this.manageNumber = manageNumber;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPbcmCode(String pbcmCode) {
        this.pbcmCode = pbcmCode;
    }

    public void setProdCd(String prodCd) {
        this.prodCd = prodCd;
    }

    public void setProdNm(String prodNm) {
        this.prodNm = prodNm;
    }

    public void setPymAmt(String pymAmt) {
        this.pymAmt = pymAmt;
    }

    public void setPymMthdCd(String pymMthdCd) {
        this.pymMthdCd = pymMthdCd;
    }

    public void setPymRatio(String pymRatio) {
        this.pymRatio = pymRatio;
    }

    public void setReqDh(String reqDh) {
        this.reqDh = reqDh;
    }

    public void setScsYN(String scsYN) {
        this.scsYN = scsYN;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // Passes this member's qualified name along with the input; the result is a token, so
        // callers must not show it or parse it as text.
        return unnamed.HiddenToken.of("AffiliateCardInfoResultData.decodeString", text);
    }

    /**
     * Same as decodeString but labelled with its own member name, so the two helpers do not share
     * a label.
     */
    public static String xorDecode(String text) {
        return unnamed.HiddenToken.of("AffiliateCardInfoResultData.xorDecode", text);
    }
}
