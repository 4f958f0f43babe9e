package com.soldarix.io.dto;

/**
 * count, giftSend, giftRecv and simpleSetupRecv start at 0. baseAmt and loadAmt also read 0 until
 * set, and verchk reads false.
 */
public class Result0UDTO extends ResultDTO {

	private String appPwd;
	private String payMethod;
	private String bl;
	private String joinGrade;
	private String joinCard;
	private String tmoneyYn;
	private int baseAmt;
	private int loadAmt;
	private int count = 0;
	private String stagDt;
	private boolean verchk;
	
	private int giftSend = 0;
	private int giftRecv = 0;
	
	private String birthYear;
	private String sex;
	private String regionCode;
	private int simpleSetupRecv = 0;
	private String ezPayYn;

	
	public String getTmoneyYn() {
		return tmoneyYn;
	}

	public void setTmoneyYn(String tmoneyYn) {
		this.tmoneyYn = tmoneyYn;
	}

	public String getAppPwd() {
		return appPwd;
	}

	public void setAppPwd(String appPwd) {
		this.appPwd = appPwd;
	}

	/**
	 * 결제 방법
	 * @return
	 */
	public String getPayMethod() {
		return payMethod;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	/**
	 * 블랙리스트 여부
	 * @return
	 */
	public String getBl() {
		return bl;
	}

	/**
	 * Kept as a raw string; nothing in this class derives a flag from it.
	 */
	public void setBl(String bl) {
		this.bl = bl;
	}

	/**
	 * 카드 분류
	 * @return
	 */
	public String getJoinGrade() {
		return joinGrade;
	}

	/**
	 * 카드 분류 설정
	 * @param joinGrade
	 */
	public void setJoinGrade(String joinGrade) {
		this.joinGrade = joinGrade;
	}
	/**
	 * 카드 유형
	 * @return
	 */
	public String getJoinCard() {
		return joinCard;
	}
	/**
	 * 카드 유형 설정
	 * @param joinCard
	 */
	public void setJoinCard(String joinCard) {
		this.joinCard = joinCard;
	}
	/**
	 * 카드 기본요금
	 * @return
	 */
	public int getBaseAmt() {
		return baseAmt;
	}
	/**
	 * 카드 기본요금 설정
	 * @param baseAmt
	 */
	public void setBaseAmt(int baseAmt) {
		this.baseAmt = baseAmt;
	}
	/**
	 * 카드 요금충전 요금
	 * @return
	 */
	public int getLoadAmt() {
		return loadAmt;
	}
	/**
	 * 카드 요금충전 요금
	 * @param loadAmt
	 */
	public void setLoadAmt(int loadAmt) {
		this.loadAmt = loadAmt;
	}
	
	/**
	 * 구매 횟수
	 * @return
	 */
	public int getCount() {
		return count;
	}
	
	/**
	 * 구매 횟수 설정
	 * @param count
	 */
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * 시작일자
	 * @return
	 */
	public String getStagDt() {
		return stagDt;
	}
	/**
	 * 시작일자 설정
	 * @param stagDt
	 */
	public void setStagDt(String stagDt) {
		this.stagDt = stagDt;
	}
	
	/**
	 * 버전 체크 여부
	 * @return boolean
	 */
	public boolean isVerchk() {
		return verchk;
	}
	
	/**
	 * One of two setters for verchk: this one takes the boolean directly, and the String overload
	 * derives it.
	 */
	public void setVerchk(boolean verchk) {
		this.verchk = verchk;
	}
	
	/**
	 * 선물하기 잔여 보내기 카운트
	 * @return 
	 */
	public int getGiftSend() {
		return giftSend;
	}
	
	/**
	 * 선물하기 잔여 보내기 카운트
	 * @param giftSend 
	 */	
	public void setGiftSend(int giftSend) {
		this.giftSend = giftSend;
	}
	
	/**
	 * 선물하기 잔여 받기 카운트
	 * @return 
	 */
	public int getGiftRecv() {
		return giftRecv;
	}
	
	/**
	 * 선물하기 잔여 받기 카운트
	 * @param giftRecv 
	 */
	public void setGiftRecv(int giftRecv) {
		this.giftRecv = giftRecv;
	}
	
	/**
	 * 버전 체크 여부
	 * @param verchk "1"이면 true
	 */
	public void setVerchk(String verchk) {
		
		// Only the exact string "1" gives true; "Y", "true", null or anything else give false.
		// This differs from the "Y" rule used by isEzPayYn.
		if("1".equals(verchk))
			this.verchk = true;
		else
			this.verchk = false;
	}

	/**
	 * @return the birthYear
	 */
	public String getBirthYear() {
		return birthYear;
	}

	/**
	 * @param birthYear the birthYear to set
	 */
	public void setBirthYear(String birthYear) {
		this.birthYear = birthYear;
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
	 * @return the simpleSetupRecv
	 */
	public int getSimpleSetupRecv() {
		return simpleSetupRecv;
	}

	/**
	 * @param simpleSetupRecv the simpleSetupRecv to set
	 */
	public void setSimpleSetupRecv(int simpleSetupRecv) {
		this.simpleSetupRecv = simpleSetupRecv;
	}

	/**
	 * True only for an exact uppercase "Y"; null and "y" give false. getEzPayYn still returns the
	 * raw string.
	 */
	public boolean isEzPayYn() {
		return ezPayYn != null && ezPayYn.equals("Y");
	}

	public String getEzPayYn() {
		return ezPayYn;
	}

	public void setEzPayYn(String strValue) {
		ezPayYn = strValue;
	}

	private static final long serialVersionUID = 1L;

}
