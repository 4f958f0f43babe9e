/*
 * Holds memberNo, oid, feeInfo and an integer giftAmount on top of the ResultDTO values. toString
 * adds the inherited message and code for logging.
 */
package com.soldarix.io.dto;

public class Result0SDTO extends ResultDTO {

	private final String TAG = Result0SDTO.class.getSimpleName();
	private String memberNo;
	private String oid;
	/**
	 * A plain int, so it reads 0 when never set and a missing amount cannot be told apart from
	 * zero.
	 */
	private int giftAmount;
	private String feeInfo;

	/**
	 * 회원번호
	 */
	public String getMemberNo() {
		return memberNo;
	}
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	/**
	 * 카드 Oid
	 */
	public String getOid() {
		return oid;
	}
	public void setOid(String oid) {
		this.oid = oid;
	}

	/**
	 * 선물금액
	 */
	public int getGiftAmount() {
		return giftAmount;
	}
	public void setGiftAmount(int giftAmount) {
		this.giftAmount = giftAmount;
	}

	/**
	 * 수수료 정보
	 */
	public String getFeeInfo() {
		return feeInfo;
	}
	public void setFeeInfo(String feeInfo) {
		this.feeInfo = feeInfo;
	}

	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();

		buff.append(TAG);
		buff.append(" [msg=");
		buff.append(getMessage());
		buff.append(", replCd=");
		buff.append(getCode());
		buff.append(", memberNo=");
		buff.append(memberNo);
		buff.append(", oid=");
		buff.append(oid);
		buff.append(", giftAmount=");
		buff.append(giftAmount);
		buff.append(", feeInfo=");
		buff.append(feeInfo);
		buff.append("]");


		return buff.toString();
	}

}
