/*
 * Top-level billing reply for Gson, grouping three parts: bill info under BillInfo, a list of
 * billing days under BillDay, and a bill detail under BillDetail. The constructor fills all three
 * with empty objects. When the JSON lacks a key, the matching getter therefore returns an empty
 * value instead of null. Setters replace the reference directly.
 */
package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostpaidBillResultDTO implements Serializable {
	// Characters are XOR-ed with two alternating keys, walking back from the last one
	public static String decodeString(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int index = length - 1;

		while (index >= 0) {
			char current = encoded.charAt(index);
			int previous = index - 1;
			// Keys 58 for the last character and every second one before it, and 16 for their left
			// neighbours; for length 2, index 1 takes 58 and index 0 takes 16.
			decoded[index] = (char) (current ^ 58);
			if (previous < 0) {
				break;
			}

			index = previous - 1;
			decoded[previous] = (char) (encoded.charAt(previous) ^ 16);
		}

		return new String(decoded);
	}

	@SerializedName("BillInfo")
	public PostpaidBillInfoDTO billInfo;
	@SerializedName("BillDay")
	public ArrayList<PostpaidBillDayDTO> billDayList;
	@SerializedName("BillDetail")
	public PostpaidBillDetailDTO billDetail;

	public PostpaidBillResultDTO() {
		billInfo = new PostpaidBillInfoDTO();
		billDayList = new ArrayList<PostpaidBillDayDTO>();
		billDetail = new PostpaidBillDetailDTO();
	}

	/**
	 * The getter and setter names drop the List suffix of the field; both work on billDayList.
	 */
	public ArrayList<PostpaidBillDayDTO> getBillDay() {
		return billDayList;
	}

	public PostpaidBillDetailDTO getBillDetail() {
		return billDetail;
	}

	public PostpaidBillInfoDTO getBillInfo() {
		return billInfo;
	}

	public void setBillDay(ArrayList<PostpaidBillDayDTO> billDay) {
		this.billDayList = billDay;
	}

	public void setBillDetail(PostpaidBillDetailDTO billDetail) {
		this.billDetail = billDetail;
	}

	public void setBillInfo(PostpaidBillInfoDTO billInfo) {
		this.billInfo = billInfo;
	}

}
