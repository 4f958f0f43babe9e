/*
 * Holds an error-case service purchase response on top of ResultDTO: two names, a deducted amount
 * and a transaction number. getTAG exposes the simple class name "Result5EDTO". toString prints
 * only the message, the transaction number and the amount.
 */
package com.soldarix.io.dto;

// 5E_SVC_BUY_H 서비스상품 구매(에러시)
public class Result5EDTO extends ResultDTO
{
	private final String TAG = Result5EDTO.class.getSimpleName();
	private String cpName; // 자동구매결제명칭
	private String prdtName; // 자동구매상품명칭
	private int amt; // 차감금액
	private String trNo; // 거래번호
	
	public String getCpName()
	{
		return cpName;
	}

	public void setCpName(String cpName)
	{
		this.cpName = cpName;
	}

	public String getPrdtName()
	{
		return prdtName;
	}

	public void setPrdtName(String prdtName)
	{
		this.prdtName = prdtName;
	}

	public int getAmt()
	{
		return amt;
	}

	public void setAmt(int amt)
	{
		this.amt = amt;
	}

	public String getTrNo()
	{
		return trNo;
	}

	public String getTAG()
	{
		return TAG;
	}

	public void setTrNo(String trNo)
	{
		this.trNo = trNo;
	}

	@Override
	public String toString() {
		// cpName and prdtName are left out of this line.
		StringBuilder builder = new StringBuilder();
		builder.append(TAG);
		builder.append(" [msg=");
		builder.append(getMessage());
		builder.append(", trNo=");
		builder.append(trNo);
		builder.append(", amt=");
		builder.append(amt);
		builder.append("]");
		return builder.toString();
	}
}
