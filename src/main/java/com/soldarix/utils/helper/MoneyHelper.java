package com.soldarix.utils.helper;

import java.text.DecimalFormat;

/** Money and point amounts as shown on screen: digits grouped by thousands. */
public final class MoneyHelper {

	public static String getKor(long amount) {
		return new DecimalFormat("#,##0").format(amount);
	}

	/** A whole number grouped; other text, such as a distance with its unit, as it is given. */
	public static String getKor(String amount) {
		String digits = amount == null ? "" : amount.replace(",", "").trim();
		if (!digits.isEmpty() && !digits.matches("[+-]?\\d+")) {
			return amount;
		}
		return getKor((long) getPointInt(amount));
	}

	/** The grouped amount followed by the won unit. */
	public static String getKorUnit(String amount) {
		return getKor(amount) + "\uC6D0";
	}

	/** The number in a text such as "1,200" or " 300 ", 0 when it holds none. */
	public static int getPointInt(String point) {
		if (point == null) {
			return 0;
		}
		String digits = point.replace(",", "").trim();
		try {
			return Integer.parseInt(digits);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static String getPointStr(String point) {
		return getKor(point);
	}

	/** The grouped points followed by the point unit. */
	public static String getPointStrAndUnit(String point) {
		return getKor(point) + "P";
	}

	public static String getPointStrAndDot(String point) {
		return getKor(point);
	}
}
