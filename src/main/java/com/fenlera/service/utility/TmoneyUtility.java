/*
 * Maps card transaction codes to Korean labels: boarding or alighting from a byte's lowest bit,
 * and the purse transaction kind from a two-character tag.
 */
package com.fenlera.service.utility;

public class TmoneyUtility {

	public static String getInOutDet(byte inout) {

		String bitInout = null;
		int IBitInout = inout;
		String iType = ""; // 01하차 00승차

		try {
			bitInout = Integer.toBinaryString(IBitInout);
			// Only the last binary digit counts, so 5 gives "101", then "1", then alighting.
			iType = bitInout.substring(bitInout.length() - 1);
			iType = "0".equals(iType) ? "승차" : "하차";
		} catch (Exception e) {
			return "";
		}

		return iType;
	}

	public static String getPurseTag(String tag) {
		String sTag = "";

		if ("01".equals(tag))
			sTag = "지불";
		else if ("02".equals(tag))
			sTag = "충전";
		else if ("03".equals(tag))
			sTag = "환불";
		else if ("04".equals(tag))
			sTag = "충전취소";
		else if ("40".equals(tag))
			sTag = "거래취소";

		// Null or unlisted tags yield an empty string.
		return sTag;
	}

}
