package com.soldarix.utils.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateTimeHelper {

	/** Now, in the given pattern. */
	public static String date(String format) {
		return date(new Date(), format);
	}

	public static String date(Date date, String format) {
		return new SimpleDateFormat(format, Locale.KOREA).format(date);
	}

	/** A yyyyMMdd date as yyyy, MM and dd joined by splitter (as unnamed.DateUtils.reformatCompactDate); "" unless 8 characters. */
	public static String date(String value, String splitter) {
		if (value == null || value.length() != 8) {
			return "";
		}
		return value.substring(0, 4) + splitter + value.substring(4, 6) + splitter + value.substring(6, 8);
	}

	/** The text read in the given pattern, null when it doesn't match. */
	public static Date toDate(String value, String format) {
		if (value == null) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.KOREA);
		sdf.setLenient(false);
		try {
			return sdf.parse(value);
		} catch (ParseException e) {
			return null;
		}
	}

	/** The date yyyyMMdd moved by days, in the given pattern. */
	public static String addDateToFormatedString(String format, String yyyyMMdd, int days) {
		Date date = toDate(yyyyMMdd, "yyyyMMdd");
		if (date == null) {
			return "";
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DAY_OF_MONTH, days);
		return date(cal.getTime(), format);
	}

	/** The unix time in milliseconds shown in the given pattern. */
	public static String strToUnixLong(long millis, String format) {
		return date(new Date(millis), format);
	}

	/** Whether yyyyMMdd names a real day. */
	public static boolean isDateValidate(String yyyyMMdd) {
		return yyyyMMdd != null && yyyyMMdd.length() == 8 && toDate(yyyyMMdd, "yyyyMMdd") != null;
	}

	/** Age in full years of one born on the given yyyy or yyyyMMdd date; -1 when unreadable. */
	public static int getAge(String birth) {
		if (birth == null || birth.trim().length() < 4) {
			return -1;
		}
		birth = birth.trim();
		Calendar now = Calendar.getInstance();
		try {
			int age = now.get(Calendar.YEAR) - Integer.parseInt(birth.substring(0, 4));
			if (birth.length() >= 8) {
				int mmdd = Integer.parseInt(birth.substring(4, 8));
				if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < mmdd) {
					age--;
				}
			}
			return age;
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
