/*
 * Serializable row of a bill detail, filled by Gson: five string fields for amounts, channel,
 * payment name and transaction date, bound by the annotated JSON keys. Each has a plain getter and
 * setter. Nothing is parsed or checked, so amounts and dates stay in whatever text form the JSON
 * carries.
 */
package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostpaidBillDetailListDTO implements Serializable {
	// Characters are XOR-ed with two alternating keys, walking back from the last one
	public static String decodeString(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int index = length - 1;

		while (index >= 0) {
			char current = encoded.charAt(index);
			int previous = index - 1;
			// The last character and every second one before it use key 114, and their left
			// neighbours use 32. A single-character input is handled entirely here before the
			// break.
			decoded[index] = (char) (current ^ 114);
			if (previous < 0) {
				break;
			}

			index = previous - 1;
			decoded[previous] = (char) (encoded.charAt(previous) ^ 32);
		}

		return new String(decoded);
	}

	/**
	 * Bound to the CHG_AMT key under the field name cancelAmount; getCancelAmount and
	 * setCancelAmount work on it.
	 */
	@SerializedName("CHG_AMT")
	private String cancelAmount;
	@SerializedName("CHANNEL_NM")
	private String channelName;
	@SerializedName("PAY_NM")
	private String payName;
	@SerializedName("USE_AMT")
	private String useAmount;
	@SerializedName("TRANS_DT")
	private String transDate;

	public String getUseAmount() {
		return useAmount;
	}

	public void setUseAmount(String useAmount) {
		this.useAmount = useAmount;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public String getCancelAmount() {
		return cancelAmount;
	}

	public void setCancelAmount(String cancelAmount) {
		this.cancelAmount = cancelAmount;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}
}
