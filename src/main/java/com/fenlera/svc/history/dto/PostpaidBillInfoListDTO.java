/*
 * Serializable billing info row, filled by Gson, with eight string fields: point and card names,
 * link id, joined card, amount, transaction date, sequence and key. Each field has a getter and
 * setter with no checks. Two static helpers handle masked text. decodeString reverses a two-key
 * XOR over the characters, while decodeText hands its argument to HiddenToken.of.
 */
package com.fenlera.svc.history.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostpaidBillInfoListDTO implements Serializable {
	// Characters are XOR-ed with two alternating keys, walking back from the last one
	public static String decodeString(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int index = length - 1;

		while (index >= 0) {
			char current = encoded.charAt(index);
			int previous = index - 1;
			// Keys here are 80 for the last character and every second one before it, and 60 for
			// their left neighbours; the output always has the input's length.
			decoded[index] = (char) (current ^ 80);
			if (previous < 0) {
				break;
			}

			index = previous - 1;
			decoded[previous] = (char) (encoded.charAt(previous) ^ 60);
		}

		return new String(decoded);
	}

	@SerializedName("POINT_NM")
	private String pointName;
	@SerializedName("CARD_NM")
	private String cardName;
	@SerializedName("LINK_ID")
	private String linkId;
	@SerializedName("JOIN_CARD")
	private String joinCard;
	@SerializedName("AMT")
	private String amount;
	@SerializedName("TRANS_DT")
	private String transDate;
	@SerializedName("SEQ")
	private String seq;
	@SerializedName("KEY")
	private String key;

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getPointName() {
		return pointName;
	}

	public void setPointName(String pointName) {
		this.pointName = pointName;
	}

	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getJoinCard() {
		return joinCard;
	}

	public void setJoinCard(String joinCard) {
		this.joinCard = joinCard;
	}

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeText(String text) {
        // Passes a fixed label naming this class and method together with the text, and returns
        // whatever HiddenToken.of builds from them.
        return unnamed.HiddenToken.of("PostpaidBillInfoListDTO.decodeText", text);
    }
}
