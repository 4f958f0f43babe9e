package com.fenlera.dto;

import java.io.Serializable;

/**
 * 회원가입 정보
 */
public class ServiceJoinData implements Serializable {

	/**
	 * With the UID fixed, a renamed field comes back null from previously serialized data instead
	 * of failing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 성별
	 */
	private String sex;

	/**
	 * 생년월일
	 */
	private String birth;

	/**
	 * 가입유형
	 */
	private String gubun;

	/**
	 * 푸쉬 알림 여부
	 */
	private String pushAgree;

	/**
	 * 카드번호
	 */
	private String cardNumber;

	/**
	 * 선불, 신용 카드 구분
	 */
	private String payMethodVal;

	/**
	 * 거주지(주소) 정보
	 */
	private String regionCode;

	/**
	 * scheme_tm_code
	 */
	private String schemeTmCode;

	/**
	 * 전자상거래 약관 동의여부
	 */
	private String ecAgree;

	private String platform;
	private String telecom;

	/**
	 * @return the telecom
	 */
	public String getTelecom() {
		return telecom;
	}

	/**
	 * @param telecom the telecom to set
	 */
	public void setTelecom(String telecom) {
		this.telecom = telecom;
	}

	/**
	 * @return the platform
	 */
	public String getPlatform() {
		return platform;
	}

	/**
	 * @param platform the platform to set
	 */
	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/**
	 * @return the ecAgree
	 */
	public String getEcAgree() {
		return ecAgree;
	}

	/**
	 * @param ecAgree the ecAgree to set
	 */
	public void setEcAgree(String ecAgree) {
		this.ecAgree = ecAgree;
	}

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * @param cardNumber the cardNumber to set
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * @return the gubun
	 */
	public String getGubun() {
		return gubun;
	}

	/**
	 * @param gubun the gubun to set
	 */
	public void setGubun(String gubun) {
		this.gubun = gubun;
	}

	/**
	 * @return the birth
	 */
	public String getBirth() {
		return birth;
	}

	/**
	 * @param birth the birth to set
	 */
	public void setBirth(String birth) {
		this.birth = birth;
	}

	/**
	 * @return the sex
	 */
	public String getSex() {
		return sex;
	}

	/**
	 * @param sex the sex to set
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * @return the pushAgree
	 */
	public String getPushAgree() {
		// Flags such as pushAgree and ecAgree are Strings, not booleans, and the setters accept
		// null or any text without checking.
		return pushAgree;
	}

	/**
	 * @param pushAgree the pushAgree to set
	 */
	public void setPushAgree(String pushAgree) {
		this.pushAgree = pushAgree;
	}

	/**
	 * @return the regionCode
	 */
	public String getRegionCode() {
		return regionCode;
	}

	/**
	 * @param regionCode the regionCode to set
	 */
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	/**
	 * @return the payMethodVal
	 */
	public String getPayMethodVal() {
		return payMethodVal;
	}

	/**
	 * @param payMethodVal the payMethodVal to set
	 */
	public void setPayMethodVal(String payMethodVal) {
		this.payMethodVal = payMethodVal;
	}

	/**
	 * @return the schemeTmCode
	 */
	public String getSchemeTmCode() {
		return schemeTmCode;
	}

	/**
	 * @param schemeTmCode the schemeTmCode to set
	 */
	public void setSchemeTmCode(String schemeTmCode) {
		this.schemeTmCode = schemeTmCode;
	}

	/**
	 * Walks back from the last character two at a time: that character gets the first key and the
	 * one before it the second. Empty input returns empty, and null throws NullPointerException.
	 */
	public static String xorDecode(String s) {
		int leng = s.length();
		char[] c = new char[leng];
		for(int i=leng-1;i>=0;i--){
			c[i] = (char)(s.charAt(i)^7);
			i--;
			if(i<0) break;
			c[i] = (char)(s.charAt(i)^16);
		}
		return new String(c);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("ServiceJoinData.decodeString", text);
    }
}
