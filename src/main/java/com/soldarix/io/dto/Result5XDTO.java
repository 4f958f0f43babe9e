/*
 * Holds a purchase-approval response on top of ResultDTO: a transaction number, a load APDU, a
 * signature kept as text and a purchase APDU. The two arrays are stored and returned by reference.
 * getTAG returns the simple class name. toString prints the load APDU with the message and code
 * from ResultDTO.
 */
package com.soldarix.io.dto;

import java.util.Arrays;

// 5X_PUR_APPR_I 구매승인
public class Result5XDTO extends ResultDTO {
	private final String TAG = Result5XDTO.class.getSimpleName();
	private String trNo; // 거래일련번호
	private byte[] loadApdu; // 로딩 APDU
	private String tSign2; // 티머니시큐어 디지털서명
	private byte[] purchase; // 구매 탈거 APDU

	public byte[] getPurchase() {
		return purchase;
	}

	public void setPurchase(byte[] purchase) {
		this.purchase = purchase;
	}

	public String gettSign2()
	{
		return tSign2;
	}

	public void settSign2(String tSign2)
	{
		this.tSign2 = tSign2;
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

	public byte[] getLoadApdu()
	{
		return loadApdu;
	}

	public void setLoadApdu(byte[] loadApdu)
	{
		this.loadApdu = loadApdu;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append(TAG);
		// The bytes printed under the apduCmd label come from loadApdu; tSign2 and purchase are
		// not printed.
		builder.append(" [apduCmd=");
		builder.append(Arrays.toString(loadApdu));
		builder.append(", msg=");
		builder.append(getMessage());
		builder.append(", replCd=");
		builder.append(getCode());
		builder.append(", trNo=");
		builder.append(trNo);
		builder.append("]");
		return builder.toString();
	}

}
