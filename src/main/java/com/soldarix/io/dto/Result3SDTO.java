package com.soldarix.io.dto;

// 3S_LGN_CHK_I 로그인 확인
public class Result3SDTO extends ResultDTO {
	private static final long serialVersionUID = 1L;
	private String memberYn; // 회원여부
	private String mobileNo; // 휴대폰번호 숫자만
	/**
	 * Strings are kept as given. Nothing here strips non-digits or checks the 16-digit length.
	 */
	private String cardNo; // 카드번호 숫자만(16자리)
	private String tmoneyPlatform; // 회원플랫폼
	private String joinGrade; // 가입자등급(BI, AF) , 별도 지불 APP 회원
	private String joinCard; // 가입카드사(KC, HD,BK,SK,SN: 현대/롯데/국민/신한 , 그외 카드사는 값없음))
	private String appVersion; // 어플리케이션버전(서버 강제 업데이트)

	public String getMemberYn() {
		return memberYn;
	}

	public void setMemberYn(String memberYn) {
		this.memberYn = memberYn;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getTmoneyPlatform() {
		return tmoneyPlatform;
	}

	public void setTmoneyPlatform(String tmoneyPlatform) {
		this.tmoneyPlatform = tmoneyPlatform;
	}
	
	public boolean isTmoneyMember() {
		// True only for exactly "Y"; any other value gives false, and a null memberYn throws
		// NullPointerException.
		return memberYn.equals("Y") ? true : false;
	}
	
	public boolean isPostPaidMember() {
		// Reads joinGrade and matches exactly "AF" with case. A null
		// joinGrade throws NullPointerException.
		return joinGrade.equals("AF") ? true : false;
	}

	public String getJoinGrade() {
		return joinGrade;
	}

	public void setJoinGrade(String joinGrade) {
		this.joinGrade = joinGrade;
	}

	public String getJoinCard() {
		return joinCard;
	}

	public void setJoinCard(String joinCard) {
		this.joinCard = joinCard;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	
}
