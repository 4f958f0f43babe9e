/*
 * Serializable card record for a receipt, filled by Gson. Its six public string fields are bound
 * to JSON keys and read or written directly, since the class has no accessors.
 */
package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostpaidReceiptCardDTO implements Serializable {
	// Characters are XOR-ed with two alternating keys, walking back from the last one
	public static String decodeString(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int index = length - 1;

		while (index >= 0) {
			char current = encoded.charAt(index);
			int previous = index - 1;
			// Keys 3 for the last character and every second one before it, and 74 for their left
			// neighbours.
			decoded[index] = (char) (current ^ 3);
			if (previous < 0) {
				break;
			}

			index = previous - 1;
			decoded[previous] = (char) (encoded.charAt(previous) ^ 74);
		}

		return new String(decoded);
	}

	/**
	 * A fixed serialVersionUID keeps serialized forms readable after compatible edits to the
	 * class, instead of relying on a computed one.
	 */
	private static final long serialVersionUID = 9103717696839619176L;

	@SerializedName("CARD_IMG")
	public String cardImg;

	@SerializedName("CARD_NO")
	public String cardNo;

	@SerializedName("CARD_NAME")
	public String cardName;

	@SerializedName("DESCRIPTION")
	public String description;

	@SerializedName("IMG1")
	public String img1;

	@SerializedName("IMG2")
	public String img2;
}
