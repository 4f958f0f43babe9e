package com.zaldaro.mobilecard.lib.data;

import java.io.Serializable;

/**
 * A card of the mobile card module, as its service reports it.
 */
public class CardInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String aid; // 카드 AID
	private String cardName; // 카드 이름
	private String cardNo; // 카드 번호
	private String cardValid; // 유효기간
	private String cardCVV; // CVV
	private String cardType; // 카드 구분
	private String cardCode; // 카드사 코드
	private int cardState; // 카드 상태
	private String cardImg1; // 카드 이미지 1
	private String cardImg2; // 카드 이미지 2
	private String cardPassword; // 카드 비밀번호
	private String virtualAccount; // 가상계좌
	private long prepaidAmount; // 선불 금액

	public String getAid() {
		return aid;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public String getCardName() {
		return cardName;
	}
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getCardValid() {
		return cardValid;
	}
	public void setCardValid(String cardValid) {
		this.cardValid = cardValid;
	}
	public String getCardCVV() {
		return cardCVV;
	}
	public void setCardCVV(String cardCVV) {
		this.cardCVV = cardCVV;
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}
	public void setCardState(int cardState) {
		this.cardState = cardState;
	}
	public String getCardImg1() {
		return cardImg1;
	}
	public void setCardImg1(String cardImg1) {
		this.cardImg1 = cardImg1;
	}
	public String getCardImg2() {
		return cardImg2;
	}
	public void setCardImg2(String cardImg2) {
		this.cardImg2 = cardImg2;
	}
	public String getCardPassword() {
		return cardPassword;
	}
	public void setVirtualAccount(String virtualAccount) {
		this.virtualAccount = virtualAccount;
	}
	public void setPrepaidAmount(long prepaidAmount) {
		this.prepaidAmount = prepaidAmount;
	}
}
