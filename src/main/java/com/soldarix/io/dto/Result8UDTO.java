/*
 * Holds a purchase-approval response on top of ResultDTO: a transaction number, an int amount and
 * fee, and an unload APDU kept by reference. Nothing checks the amount or the fee. toString prints
 * all four values, with the array's bytes listed through Arrays.toString.
 */
package com.soldarix.io.dto;

import java.util.Arrays;

// 8U_PUR_NCASH_APPR_U 구매승인(비현금/안드로이드-IOS)
public class Result8UDTO extends ResultDTO
{
	private final String TAG = Result8UDTO.class.getSimpleName();
	private String trNo; // 거래번호
	private int amt; // 차감금액
	private int fee; // 수수료금액
	private byte[] unload; // 미로딩APDU

	public String getTrNo()
	{
		return trNo;
	}

	public void setTrNo(String trNo)
	{
		this.trNo = trNo;
	}

	public int getAmt()
	{
		return amt;
	}

	public void setAmt(int amt)
	{
		this.amt = amt;
	}

	public int getFee()
	{
		return fee;
	}

	public void setFee(int fee)
	{
		this.fee = fee;
	}

	public byte[] getUnload()
	{
		return unload;
	}

	public void setUnload(byte[] unload)
	{
		this.unload = unload;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append(TAG);
		builder.append(" [trNo=");
		builder.append(trNo);
		builder.append(", amt=");
		builder.append(amt);
		builder.append(", fee=");
		builder.append(fee);
		builder.append(", unload=");
		// Prints "null" when no unload array was set.
		builder.append(Arrays.toString(unload));
		builder.append("]");
		return builder.toString();
	}

}
