/*
 * Serializable bill detail, filled by Gson, holding an amount, a billing day and a list of
 * per-transaction rows read from the BillList key. The instance initializer gives that list an
 * empty default. Gson builds objects through the no-arg constructor, so the default stays when the
 * key is absent, and callers then see an empty list rather than null.
 */
package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostpaidBillDetailDTO implements Serializable {
	// Characters are XOR-ed with two alternating keys, walking back from the last one
	public static String decodeString(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int index = length - 1;

		while (index >= 0) {
			char current = encoded.charAt(index);
			int previous = index - 1;
			// Same backward pairing as the other DTOs, with keys 80 and 27: for length 3, indices
			// 2, 1 and 0 take 80, 27 and 80.
			decoded[index] = (char) (current ^ 80);
			if (previous < 0) {
				break;
			}

			index = previous - 1;
			decoded[previous] = (char) (encoded.charAt(previous) ^ 27);
		}

		return new String(decoded);
	}

	@SerializedName("AMT")
	private String amount;
	@SerializedName("BILL_DAY")
	private String billDay;
	@SerializedName("BillList")
	public ArrayList<PostpaidBillDetailListDTO> billList;

	{
		billList = new ArrayList<PostpaidBillDetailListDTO>();
	}

	public PostpaidBillDetailDTO() {
	}

	public String getAmount() {
		return amount;
	}

	public ArrayList<PostpaidBillDetailListDTO> getBillDetailList() {
		return billList;
	}

	public String getBillDay() {
		return billDay;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * Stores the given list reference as is, and getBillDetailList returns that same object, so
	 * later changes to either are shared.
	 */
	public void setBillDetailList(ArrayList<PostpaidBillDetailListDTO> billDetailList) {
		this.billList = billDetailList;
	}

	public void setBillDay(String billDay) {
		this.billDay = billDay;
	}
}
