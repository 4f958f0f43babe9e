/*
 * Holds auto-load settings from a response on top of ResultDTO: payment method, subscriber grade
 * and card issuer as text, plus three int amounts. Each accessor reads or writes its field
 * directly with no checks, so the strings are null and the amounts are 0 until they are set.
 */
package com.soldarix.io.dto;

// 2J_ATO_SET_I 자동충전 설정정보
public class Result2JDTO extends ResultDTO
{
	private static final long serialVersionUID = 1L;
	private String payMethod; // 결제수단
	private String joinGrade; // 가입자등급
	private String joinCard; // 가입카드사
	private int baseAmt; // 자동충전기준금액
	private int loadAmt; // 자동충전금액
	/**
	 * As an int, this limit cannot tell a missing value from 0.
	 */
	private int autoLoadAmt; // 1회 자동충전 금액한도

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getJoinGrade()
	{
		return joinGrade;
	}

	public void setJoinGrade(String joinGrade)
	{
		this.joinGrade = joinGrade;
	}

	public String getJoinCard()
	{
		return joinCard;
	}

	public void setJoinCard(String joinCard)
	{
		this.joinCard = joinCard;
	}

	public int getBaseAmt()
	{
		return baseAmt;
	}

	public void setBaseAmt(int baseAmt)
	{
		this.baseAmt = baseAmt;
	}

	public int getLoadAmt()
	{
		return loadAmt;
	}

	public void setLoadAmt(int loadAmt)
	{
		this.loadAmt = loadAmt;
	}

	public int getAutoLoadAmt()
	{
		return autoLoadAmt;
	}

	public void setAutoLoadAmt(int autoLoadAmt)
	{
		this.autoLoadAmt = autoLoadAmt;
	}
}
