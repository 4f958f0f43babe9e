/*
 * Holds an integer balance and fee plus a limitDt string, each set and returned unchanged with no
 * checks. The ints read 0 and limitDt reads null until they are set.
 */
package com.soldarix.io.dto;

/**
 * 잔액 조회 결과
 */
public class Result1TDTO extends ResultDTO {

	private final String TAG = Result1TDTO.class.getSimpleName();
	private int balance; 	// 잔액
	private int fee;		// 수수료
	private String limitDt; // 한도일자

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setFee(int fee) {
		this.fee = fee;
	}

	public void setLimitDt(String limitDt) {
		this.limitDt = limitDt;
	}
	public int getBalance() {
		return balance;
	}
	public int getFee() {
		return fee;
	}
	public String getLimitDt() {
		return limitDt;
	}


}
