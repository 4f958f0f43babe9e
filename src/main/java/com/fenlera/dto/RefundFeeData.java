package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 환불수수료 데이터
 */
public class RefundFeeData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Comm 환불수수료
	 */
	@SerializedName("Comm")
	private int refundFee;

	/**
	 * fcnt 리턴된 카드 개수
	 */
	@SerializedName("fcnt")
	private int fcnt;

	/**
	 * @return the refundFee
	 */
	public int getRefundFee() {
		// Returns 0 when the JSON had no "Comm" key, the same as a real zero fee.
		return refundFee;
	}

	/**
	 * @param refundFee the refundFee to set
	 */
	public void setRefundFee(int refundFee) {
		this.refundFee = refundFee;
	}

	/**
	 * @return the fcnt
	 */
	public int getFcnt() {
		return fcnt;
	}

	/**
	 * @param fcnt the fcnt to set
	 */
	public void setFcnt(int fcnt) {
		this.fcnt = fcnt;
	}

	/**
	 * Keys alternate counting back from the last character, so which key an index gets depends on
	 * whether the length is odd or even.
	 */
	public static String xorDecode(String s) {
		int leng = s.length();
		char[] c = new char[leng];
		for(int i=leng-1;i>=0;i--){
			c[i] = (char)(s.charAt(i)^21);
			i--;
			if(i<0) break;
			c[i] = (char)(s.charAt(i)^90);
		}
		return new String(c);
	}
}
