/*
 * Holds the parameters of an affiliate card information query as a Gson-serializable bean. Each
 * field maps to the JSON key named in its @SerializedName, callers fill the fields through the
 * setters, and the getters read them back. The token and app id start with values computed by
 * StringCipher when an instance is created, and every other field starts null until it is set. No
 * setter checks its input, so the caller must enforce any format rule for dates, amounts or codes.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringCipher;

/*
 * 제휴카드 정보 조회 요청 파라미터
 */
public class AffiliateCardInfoRequestData implements Serializable{
	/**
	 * Fixed at 1, so Java serialization treats instances as compatible even after the field list
	 * changes; data written before such a change loads with the new fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This key is upper case while the payload keys below are lower-case snake_case, so each
	 * spelling must match the receiver exactly.
	 */
	@SerializedName("CMD")
	private String cmd;		// 명령어

    /**
     * Each new instance runs StringCipher.decryptBytes12 once on these fixed numbers and bytes;
     * setToken replaces the result afterwards.
     */
    @SerializedName("TOKEN")
    private String token = StringCipher.decryptBytes12(-1359164689, -1310377230, 67553017, 622270119, new byte[] { -107, 
		123, 66, -112, -101, 126, 69, -25, -100, 13, 
		50, -18, -20, 10, 68, -30, -100, 127, 64, -110, 
		-20, 11, 77, -32, -108, 15, 71, -17, -107, 10, 
		70, -32, -21, 13, 64, -109, -108, 121, 53, -27, 
		-24, 121, 50, -29, -20, 124, 54, -112, -23, 12, 
		55, -31, -99, 11, 68, -110, -100, 125, 64, -18,
		-21, 12, 76, -29 });
    
    /**
     * Computed per instance by StringCipher.decryptBytes2 from the two numbers and the byte array,
     * which must stay together as one set of inputs.
     */
    @SerializedName("app_id")
    private String appId = StringCipher.decryptBytes2(-936509198, new byte[] { -32, 
		-15 }, 265614578);

	/**
	 * Stored as text, so the date-time format is whatever the caller passes in.
	 */
	@SerializedName("pym_dtm")
	private String payDate;				// 결제일시
	
	/**
	 * The amount is a String, so no numeric range, sign or rounding rule is applied here.
	 */
	@SerializedName("pym_amt")
	private String pymAmt;				// 결제금액
	
	@SerializedName("ota_upd_dtm")
	private String otaUpdDtm;			// 업체변경일시
	
	/**
	 * By default Gson leaves out fields that are null, so any field never set is omitted from the
	 * JSON rather than sent as an empty value.
	 */
	@SerializedName("mbr_mng_no")
	private String memberManageNo;		// 회원관리번호
	
	@SerializedName("order_id")
	private String orderId;				// 주문번호
	
	@SerializedName("aflt_card_no")
	private String afltCardNo;			// 제휴카드 번호
	
	/**
	 * Held as a plain String in memory, and it appears in the serialized JSON whenever it is
	 * non-null.
	 */
	@SerializedName("lgn_pwd")
	private String loginPassword;		// 로그인 비밀번호
	
	@SerializedName("aflt_prd_id")
	private String afltProductId;		// 제휴상품 번호
	
	@SerializedName("card_no")
	private String cardNo;				// 카드번호
	
	@SerializedName("ota_sta_cd")
	private String otaStaCd;			// 업체상태코드
	
	@SerializedName("tel_no")
	private String telNo;				// 전화번호
	
	@SerializedName("pym_mthd_cd")
	private String payMethodCode;		// 결제수단코드
	
	@SerializedName("trans_id")
	private String transId;				// 결제거래번호
	
	/**
	 * Static, so it needs no instance; it always returns the constant 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAfltCardNo() {
		return afltCardNo;
	}
	public String getAfltProductId() {
		return afltProductId;
	}	
	public String getAppId() {
		return appId;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getCmd() {
		return cmd;
	}
	public String getLoginPassword() {
		return loginPassword;
	}
	public String getMemberManageNo() {
		return memberManageNo;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getOtaStaCd() {
		return otaStaCd;
	}
	public String getOtaUpdDtm() {
		return otaUpdDtm;
	}
	public String getPayDate() {
		return payDate;
	}	
	public String getPayMethodCode() {
		return payMethodCode;
	}
	public String getPymAmt() {
		return pymAmt;
	}
	public String getTelNo() {
		return telNo;
	}
	public String getToken() {
		return token;
	}
	public String getTransId() {
		return transId;
	}
	public void setAfltCardNo(String afltCardNo) {
		this.afltCardNo = afltCardNo;
	}
	public void setAfltProductId(String afltProductId) {
		this.afltProductId = afltProductId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public void setLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
	}
	public void setMemberManageNo(String memberManageNo) {
		this.memberManageNo = memberManageNo;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setOtaStaCd(String otaStaCd) {
		this.otaStaCd = otaStaCd;
	}	
	public void setOtaUpdDtm(String otaUpdDtm) {
		this.otaUpdDtm = otaUpdDtm;
	}
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}	
	public void setPayMethodCode(String payMethodCode) {
		this.payMethodCode = payMethodCode;
	}
	public void setPymAmt(String pymAmt) {
		this.pymAmt = pymAmt;
	}
	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // Passes a fixed label naming this class and method, together with the argument, to
        // HiddenToken.of and returns what that call gives; it reads no field.
        return unnamed.HiddenToken.of("AffiliateCardInfoRequestData.decodeString", text);
    }
}
