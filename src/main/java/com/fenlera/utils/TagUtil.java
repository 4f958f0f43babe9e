/*
 * Splits delimited strings with StringTokenizer, where every character of checkTagname is a
 * separator, and trims each token. The parsers return a positional array, a compact list, or a
 * list of equal-sized groups sized by a leading count token. getTagArrayList reads one column out
 * of such groups, and xorDecode stands apart from the parsers.
 */
package com.fenlera.utils;

import com.soldarix.log.LogHelper;
import com.fenlera.svc.history.dto.PostpaidBillDayDTO;

import java.util.ArrayList;
import java.util.StringTokenizer;

public final class TagUtil {
	public static final String EMPTY_TEXT_A = "";
	public static final String EMPTY_TEXT_B = "";

	/**
	 * Returns null for rejected input or on any exception. The array is sized by countTokens and i
	 * advances for every token, so a token whose trimmed form equals EMPTY_TEXT_A leaves its slot
	 * null rather than shifting later tokens.
	 */
	public static String[] getTagArrayParser(String tag, String checkTagname) {
		try {
			if (null == tag || tag.trim().equals(EMPTY_TEXT_A)) {
				return null;
			} else {
				StringTokenizer st = new StringTokenizer(tag, checkTagname);

				String[] array = new String[st.countTokens()];

				int i = 0;
				String temp;
				while (st.hasMoreTokens()) {
					temp = st.nextToken();
					if (null != temp && !temp.equals(EMPTY_TEXT_A)) {
						if (null != temp.trim() && !temp.trim().equals(EMPTY_TEXT_A)) {
							array[i] = temp.trim();
						}
					}
					i++;
				}

				return array;
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Drops such tokens instead, and returns an empty list, never null, when tag or checkTagname
	 * is rejected.
	 */
	public static ArrayList<String> getTagArrayListParser(String tag, String checkTagname) {
		ArrayList<String> returnData = new ArrayList<String>();
		if (null == tag || tag.trim().equals(EMPTY_TEXT_B)) {
			return returnData;
		}

		if (null == checkTagname || checkTagname.equals(EMPTY_TEXT_B)) {
			return returnData;
		}

		StringTokenizer st = new StringTokenizer(tag, checkTagname);

		String temp;
		while (st.hasMoreTokens()) {
			temp = st.nextToken();
			if (null != temp && !temp.equals(EMPTY_TEXT_B)) {
				if (null != temp.trim() && !temp.trim().equals(EMPTY_TEXT_B)) {
					returnData.add(temp.trim());
				}
			}
		}

		return returnData;
	}

	public static ArrayList<String[]> getTagParserMulti(String dest, String checkTagname) {
		ArrayList<String> list = new ArrayList<String>();
		ArrayList<String[]> obArray = new ArrayList<String[]>();

		try {
			if (null == dest || dest.trim().equals(EMPTY_TEXT_A)) {
				return obArray;
			}

			if (null == checkTagname || checkTagname.equals(EMPTY_TEXT_A)) {
				return obArray;
			}

			StringTokenizer stz = new StringTokenizer(dest, checkTagname);

			String temp;
			while (stz.hasMoreTokens()) {
				temp = stz.nextToken();
				if (null != temp && !temp.equals(EMPTY_TEXT_A)) {
					if (null != temp.trim() && !temp.trim().equals(EMPTY_TEXT_A)) {
						list.add(temp.trim());
					}
				}
			}

			// the first token holds the number of groups
			int num = Integer.parseInt(list.get(0));

			int index = 0;

			// Group size is the remaining token count divided by the leading count: for "2 a b c
			// d" the list holds 5 entries, so c = 4 / 2 = 2. A missing or non-numeric first token,
			// a zero count, or a count above the remaining tokens throws, and the method logs and
			// returns null.
			int c = (list.size() - 1) / num;

			String[] datas = new String[c];

			for (int i = 1; i < list.size(); i++) {
				// A group closes when i is a multiple of c, so with c = 2, indices 1 and 2 give
				// [a, b] and 3 and 4 give [c, d]. Trailing tokens that do not fill a group are
				// never added.
				if (i % c == 0) {
					String res = list.get(i).toString();
					datas[index] = res;

					obArray.add(datas);
					index = 0;
					datas = new String[c];
				} else {
					String res = list.get(i).toString();
					datas[index] = res;

					index++;
				}
			}

			return obArray;
		} catch (Exception e) {
			LogHelper.e(PostpaidBillDayDTO.decodeString(""), LogHelper.printStackTraceToString(e));
			return null;
		}
	}

	/**
	 * Collects element index from every group. The bound is checked only against the first group's
	 * length, and a null or empty list gives null.
	 */
	public static String[] getTagArrayList(ArrayList<String[]> com, int index) {
		if (null == com || com.size() <= 0) {
			return null;
		}

		int textLenght = com.get(0).length;
		if ((textLenght - 1) < index) {
			return null;
		}

		String[] str = new String[com.size()];

		int i = 0;
		while (i < com.size()) {
			String name = com.get(i)[index];

			str[i] = name;
			i++;
		}

		return str;

	}

	public static String xorDecode(String pluralString) {
		int length = pluralString.length();
		char[] result = new char[length];

		// walks backwards, alternating the XOR keys 0x47 and 0x2b
		for (int i = length-1; i >=0; ) {
			// The post-decrement reads position i and then moves left, so for a length-3 input
			// index 2 uses 71, index 1 uses 43 and index 0 uses 71. The break stops odd lengths
			// before index -1.
			result[i] = (char)(pluralString.charAt(i--) ^ 71);
			if (i < 0) {
				break;
			}
			result[i] = (char)(pluralString.charAt(i--) ^ 43);
		}

		return new String(result);
	}
}
