/*
 * Serializable record of one billing day entry, filled by Gson: the annotated JSON keys bind to
 * three string fields, which are read and written through plain getters and setters. A static
 * helper restores masked strings.
 */
package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostpaidBillDayDTO implements Serializable {
	// Characters are XOR-ed with two alternating keys, walking back from the last one
	public static String decodeString(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int index = length - 1;

		while (index >= 0) {
			char current = encoded.charAt(index);
			int previous = index - 1;
			// The last character, and every second one before it, takes key 21. For an odd length
			// this path reaches index 0, and the break ends the loop.
			decoded[index] = (char) (current ^ 21);
			if (previous < 0) {
				break;
			}

			index = previous - 1;
			// Its left neighbour takes key 67, and index then steps back by two, so each character
			// is written once: for length 4, indices 3, 2, 1 and 0 take keys 21, 67, 21 and 67.
			decoded[previous] = (char) (encoded.charAt(previous) ^ 67);
		}

		return new String(decoded);
	}

	@SerializedName("BILL_MONTH")
	private String billMonth;
	@SerializedName("MONTH")
	private String month;
	@SerializedName("BILL_DAY")
	private String billDay;

	public String getBillDay() {
		return billDay;
	}

	public String getBillMonth() {
		return billMonth;
	}

	public String getMonth() {
		return month;
	}

	public void setBillDay(String billDay) {
		this.billDay = billDay;
	}

	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}

	public void setMonth(String month) {
		this.month = month;
	}
}
