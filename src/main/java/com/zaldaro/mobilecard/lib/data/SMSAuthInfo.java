/*
 * Carries the inputs and results of one SMS verification round as a Serializable bean, so it can
 * be passed through Intents or Bundles. Every field is a String with a plain getter and setter.
 * Nothing is validated, so nulls and any format are accepted as given.
 */
package com.zaldaro.mobilecard.lib.data;

import java.io.Serializable;

public class SMSAuthInfo implements Serializable{
	/**
	 * A fixed serialVersionUID keeps already serialized instances readable after edits to this
	 * class, as long as the field set stays compatible.
	 */
	private static final long serialVersionUID = -4136368379885191733L;
	private String MNOCode; // 이동통신사 구분 코드
	private String userName; // 성명
	private String birthDay; // 생년월일
	private String phoneNum; // 휴대전화번호
	/**
	 * The three agreement flags are Strings, not booleans, so the encoding of agree and decline is
	 * up to the caller and is not checked here.
	 */
	private String termsYN1; // 약관 동의 여부 1
	private String termsYN2; // 약관 동의 여부 2
	private String termsYN3; // 약관 동의 여부 3
	private String appCode; // APP CODE
	private String authNum; // SMS 인증 번호
	private String transactionNum; // SMS 인증 API 트랜잭션 번호
	private String errMsg; // Error Msg
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getBirthDay() {
		return birthDay;
	}
	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}
	public String getMNOCode() {
		return MNOCode;
	}
	/**
	 * The parameter's case differs from the field's, so there is no shadowing and the assignment
	 * without this still sets the field.
	 */
	public void setMNOCode(String mNOCode) {
		MNOCode = mNOCode;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public String getTermsYN1() {
		return termsYN1;
	}
	public void setTermsYN1(String termsYN1) {
		this.termsYN1 = termsYN1;
	}
	public String getTermsYN2() {
		return termsYN2;
	}
	public void setTermsYN2(String termsYN2) {
		this.termsYN2 = termsYN2;
	}
	public String getTermsYN3() {
		return termsYN3;
	}
	public void setTermsYN3(String termsYN3) {
		this.termsYN3 = termsYN3;
	}
	public String getAppCode() {
		return appCode;
	}
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}
	public String getAuthNum() {
		return authNum;
	}
	public void setAuthNum(String authNum) {
		this.authNum = authNum;
	}
	public String getTransactionNum() {
		return transactionNum;
	}
	public void setTransactionNum(String transactionNum) {
		this.transactionNum = transactionNum;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	
}
