/*
 * Builds and reads compact date strings. One method turns a Date into zero-padded calendar fields
 * in a fixed zone, and another rebuilds a Date from fixed-width digit positions in a string.
 * FillChar is the shared padding helper used for each two-digit field. date2str formats through a
 * SimpleDateFormat pattern. Every library method name and most literals come from StringCipher at
 * run time and are called through reflection, so the compiler checks no names or signatures: a
 * wrong name shows up only as NoSuchMethodException when the call runs.
 */
package com.soltato.jcaos.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.StringCipher;

/**
 * Holds only static methods and keeps no fields, so calls share no state. Each call looks up its
 * methods by name again, because nothing is cached between calls.
 */
public class DateUtil {
	/**
	 * Left-pads data with the pad character and then keeps only its last length characters. Longer
	 * input is therefore cut from the front: data "123" with length 2 gives "23". A shorter input
	 * such as "7" with pad '0' and length 2 ends in "07".
	 */
	static public String FillChar(String data, char pad, int length) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The padding starts from a value returned by StringCipher, and each pass of the loop adds
		// one pad character to it.
		String padString = StringCipher.decryptBytes11(140603900, 1787387475, -1913357152, new byte[0], 1398348469);
		int i;
		// The same parsed value also picks the slot in every one-element argument array below.
		// Those assignments fit only when the value is at most 1, and then the loop starts at 0
		// and runs length times.
		if (Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1) {
			i = 1;
		} else {
			i = 0;
		}
		// Each pass builds a fresh StringBuffer, appends the current padString and then the pad
		// char, and takes back the resulting String. padString therefore grows by one character
		// per pass, and a length of zero or less adds nothing.
		for (; i < length; i++) {
			StringBuffer blockBuffer = new StringBuffer();
			Class blockClass = blockBuffer.getClass();
			String blockMethodName = StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {});
			// The array gets one element when this parsed value is positive and zero elements
			// otherwise. The slot assignment on the next statement needs the single element.
			Class[] blockTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			blockTypes[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = String.class;
			// Only StringBuffer's append takes exactly one String and returns a StringBuffer, so
			// the cast of the invoke result holds only for that lookup.
			Method appendBlock = blockClass.getMethod(blockMethodName, blockTypes);
			Object[] blockArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			blockArgs[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = padString;
			StringBuffer afterBlock = (StringBuffer) appendBlock.invoke(blockBuffer, blockArgs);

			Class afterBlockClass = afterBlock.getClass();
			String charMethodName = StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {});
			Class[] charTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			charTypes[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = char.class;
			Method appendCharMethod = afterBlockClass.getMethod(charMethodName, charTypes);
			Object[] charArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			charArgs[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = pad;
			StringBuffer afterCharAppend = (StringBuffer) appendCharMethod.invoke(afterBlock, charArgs);

			// The no-argument call on the buffer yields the String that becomes the next
			// padString.
			padString = (String) afterCharAppend.getClass()
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0])
					.invoke(afterCharAppend);
		}

		// Joins the padding in front of data, so the data's characters sit at the end of the
		// combined string.
		StringBuffer msgBlock = new StringBuffer();

		StringBuffer processedMsg = (StringBuffer) msgBlock.getClass()
				.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
				.invoke(msgBlock, padString);

		StringBuffer fullStringBuffer = (StringBuffer) processedMsg.getClass()
				.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
				.invoke(processedMsg, data);

		String result = (String) fullStringBuffer.getClass()
				.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}))
				.invoke(fullStringBuffer);

		// startIndex is the size minus length, and together with totalLength it bounds a slice of
		// exactly length characters at the end. If that size is smaller than length, startIndex
		// goes negative and the slice call fails inside invoke.
		int startIndex = ((Integer) result.getClass()
				.getMethod(StringCipher.decryptBytes8(new byte[] {}, 894008719, 1331921623, 1445508558, -1019748712))
				.invoke(result)).intValue() - length;

		int totalLength = (Integer) result.getClass()
				.getMethod(StringCipher.decryptBytes8(new byte[] {}, 894008719, 1331921623, 1445508558, -1019748712))
				.invoke(result);

		// The two-int call on String yields a String, so it returns the characters from startIndex
		// up to totalLength.
		String sliced = (String) result.getClass()
				.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
				.invoke(result, startIndex, totalLength);

		return sliced;
	}

	/**
	 * Formats date with a pattern taken from StringCipher. A new SimpleDateFormat is made for each
	 * call, so no formatter state is carried from one call to the next.
	 */
	static public String date2str(Date date) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		byte[] k = {};
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringCipher.decryptBytes8(k, 2141772286, -274804403, -1687312293, -2007859472));

		Class formatClass = simpleDateFormat.getClass();
		String formatMethodName = StringCipher.decryptBytes7(-2138334526, 1080796268, -885487474, new byte[] {});
		Class[] formatTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
				725402931)) > 0 ? 1 : 0];
		formatTypes[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = Date.class;
		// A SimpleDateFormat method that takes one Date and returns a String is looked up by name.
		// It is found on the instance's class, including methods it inherits.
		Method formatMethod = formatClass.getMethod(formatMethodName, formatTypes);
		Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
				725402931)) > 0 ? 1 : 0];
		// The condition here is written in reverse to the other slot selectors but picks the same
		// slot. It is 0 when the parsed value is at most 1.
		formatArgs[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) <= 1 ? 0 : 1] = date;

		String result = (String) formatMethod.invoke(simpleDateFormat, formatArgs);

		return result;
	}

	/**
	 * Writes the year, month, day, hour, minute and second of date, read in a fixed zone, then a
	 * suffix from StringCipher. When flag is true the whole year text is used, and otherwise only
	 * its characters at indices 2 and 3. Every other field is padded to two characters by
	 * FillChar, so month 3 becomes "03".
	 */
	static public String formatGMTDate(boolean flag, Date date) {
		try {
			// The class is loaded by name, and the result of its no-argument static factory is
			// cast to Calendar.
			Class<?> calendarClass = Class.forName(StringCipher.decryptBytes7(-1395516070, -715523808, -1973866351, new byte[] {}));
			String calendarFactoryName = StringCipher.decryptBytes3(-1131284514, 1059370750, new byte[] {});
			// 1 is Calendar.YEAR. It is boxed here so that invoke can pass it to the int
			// parameter.
			Integer yearField = 1;
			Calendar gmtCal = (Calendar) calendarClass
					.getMethod(calendarFactoryName,
							new Class[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0]);

			// The zone ID is a cipher string. The same arguments are used in getDate to pick a
			// zone for strings that pass its suffix tests.
			String gmt = StringCipher.decryptBytes6(new byte[] {}, -1280760504, 1562767175, 1889829688);
			Class<?> zoneClass = Class.forName(StringCipher.decryptBytes3(-1205691837, -535531769, new byte[] {}));
			String zoneFactoryName = StringCipher.decryptBytes8(new byte[] {}, -1789744736, 1544043110, -2049767056, -385043091);
			Class[] zoneTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			zoneTypes[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method zoneFactory = zoneClass.getMethod(zoneFactoryName, zoneTypes);
			Object[] zoneArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			zoneArgs[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = gmt;
			// The static factory that takes a String is invoked with a null target, and its result
			// is cast to TimeZone.
			TimeZone gmtZone = (TimeZone) zoneFactory.invoke(null, zoneArgs);

			Class calClass = gmtCal.getClass();
			String zoneSetterName = StringCipher.decryptBytes4(1218970840, -687121117, new byte[] {}, -454043451, 1339342712);
			Class[] zoneSetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			zoneSetterTypes[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = TimeZone.class;
			Method zoneSetter = calClass.getMethod(zoneSetterName, zoneSetterTypes);
			Object[] zoneSetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			zoneSetterArgs[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = gmtZone;
			// The zone is applied before the calendar receives the date, so every field read below
			// is taken in that zone.
			zoneSetter.invoke(gmtCal, zoneSetterArgs);

			// The calendar receives the caller's Date through its one-Date method. Each field read
			// afterwards comes from that instant.
			gmtCal.getClass()
					.getMethod(StringCipher.decryptBytes6(new byte[] {}, 1573414603, 1148535386, -1002953185), Date.class)
					.invoke(gmtCal, date);

			Object gmtYear;
			// Both branches read the year field the same way and turn it into text with a static
			// int-to-String call. They differ only in how much of that text they keep.
			if (flag) {
				int yearValue = (Integer) gmtCal.getClass()
						.getMethod(StringCipher.decryptBytes5(-10712378, -1864206619, new byte[] {}, 103361802), int.class)
						.invoke(gmtCal, yearField);
				gmtYear = Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
						.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}), int.class)
						.invoke(null, yearValue);
			} else {
				int yearValue = (Integer) gmtCal.getClass()
						.getMethod(StringCipher.decryptBytes5(-10712378, -1864206619, new byte[] {}, 103361802), int.class)
						.invoke(gmtCal, yearField);
				String yearAsString = (String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
						.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}), int.class)
						.invoke(null, yearValue);
				// The slice from 2 to 4 keeps the third and fourth characters, so a four-character
				// year text keeps its last two. A year text shorter than four characters makes the
				// slice throw.
				gmtYear = yearAsString.getClass()
						.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
						.invoke(yearAsString, 2, 4);
			}
			String yearString = (String) gmtYear;

			StringBuffer yearBuffer = new StringBuffer();
			StringBuffer yearAppended = (StringBuffer) yearBuffer.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(yearBuffer, yearString);
			// Field 2 is Calendar.MONTH, which counts from zero, so 1 is added: January gives 1
			// and then "01" after FillChar.
			int month = ((Integer) gmtCal.getClass()
					.getMethod(StringCipher.decryptBytes5(-10712378, -1864206619, new byte[] {}, 103361802), int.class)
					.invoke(gmtCal, 2)).intValue() + 1;
			String monthString = FillChar((String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}), int.class)
					.invoke(null, month), '0', 2);
			StringBuffer monthAppended = (StringBuffer) yearAppended.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(yearAppended, monthString);
			String upToMonth = (String) monthAppended.getClass()
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}))
					.invoke(monthAppended);

			StringBuffer dayBuffer = new StringBuffer();
			StringBuffer dayPrefix = (StringBuffer) dayBuffer.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(dayBuffer, upToMonth);
			// Field 5 is Calendar.DAY_OF_MONTH, which already starts at 1.
			int day = (Integer) gmtCal.getClass()
					.getMethod(StringCipher.decryptBytes5(-10712378, -1864206619, new byte[] {}, 103361802), int.class)
					.invoke(gmtCal, 5);
			String dayString = FillChar((String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}), int.class)
					.invoke(null, day), '0', 2);
			StringBuffer dayAppended = (StringBuffer) dayPrefix.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(dayPrefix, dayString);
			String upToDay = (String) dayAppended.getClass()
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}))
					.invoke(dayAppended);

			StringBuffer hourBuffer = new StringBuffer();
			StringBuffer hourPrefix = (StringBuffer) hourBuffer.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(hourBuffer, upToDay);
			// Field 11 is Calendar.HOUR_OF_DAY, a 24-hour value from 0 to 23, so 15:00 is written
			// as "15".
			int hour = (Integer) gmtCal.getClass()
					.getMethod(StringCipher.decryptBytes5(-10712378, -1864206619, new byte[] {}, 103361802), int.class)
					.invoke(gmtCal, 11);
			String hourString = FillChar((String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}), int.class)
					.invoke(null, hour), '0', 2);
			StringBuffer hourAppended = (StringBuffer) hourPrefix.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(hourPrefix, hourString);
			String upToHour = (String) hourAppended.getClass()
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}))
					.invoke(hourAppended);

			StringBuffer minuteBuffer = new StringBuffer();
			StringBuffer minutePrefix = (StringBuffer) minuteBuffer.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(minuteBuffer, upToHour);
			// Field 12 is Calendar.MINUTE and field 13, read next, is Calendar.SECOND. Each is
			// padded to two characters like the fields before it.
			int minute = (Integer) gmtCal.getClass()
					.getMethod(StringCipher.decryptBytes5(-10712378, -1864206619, new byte[] {}, 103361802), int.class)
					.invoke(gmtCal, 12);
			String minuteString = FillChar((String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}), int.class)
					.invoke(null, minute), '0', 2);
			StringBuffer minuteAppended = (StringBuffer) minutePrefix.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(minutePrefix, minuteString);
			String upToMinute = (String) minuteAppended.getClass()
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}))
					.invoke(minuteAppended);

			StringBuffer secondBuffer = new StringBuffer();
			StringBuffer secondPrefix = (StringBuffer) secondBuffer.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(secondBuffer, upToMinute);
			int second = (Integer) gmtCal.getClass()
					.getMethod(StringCipher.decryptBytes5(-10712378, -1864206619, new byte[] {}, 103361802), int.class)
					.invoke(gmtCal, 13);
			String secondString = FillChar((String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}), int.class)
					.invoke(null, second), '0', 2);
			StringBuffer secondAppended = (StringBuffer) secondPrefix.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(secondPrefix, secondString);
			String upToSecond = (String) secondAppended.getClass()
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}))
					.invoke(secondAppended);

			StringBuffer suffixBuffer = new StringBuffer();
			StringBuffer suffixPrefix = (StringBuffer) suffixBuffer.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(suffixBuffer, upToSecond);
			// The suffix from StringCipher is added after the seconds, with nothing between them.
			String suffix = StringCipher.decryptBytes3(2028158778, 1386515470, new byte[] {});
			StringBuffer allAppended = (StringBuffer) suffixPrefix.getClass()
					.getMethod(StringCipher.decryptBytes7(2143735121, -724379995, 792051717, new byte[] {}), String.class)
					.invoke(suffixPrefix, suffix);

			return (String) allAppended.getClass()
					.getMethod(StringCipher.decryptBytes3(2027713005, -642909508, new byte[] {}))
					.invoke(allAppended);
		} catch (Throwable ex) {
			// Passes the original throwable on unchanged. A failure inside an invoked method
			// therefore reaches the caller as InvocationTargetException, not as the underlying
			// exception.
			throw rethrow(ex);
		}
	}

	/**
	 * Rebuilds a Date from fixed positions: characters 0–3 for the year and two characters each at
	 * 4, 6, 8, 10 and 12 for month, day, hour, minute and second. The input needs at least 14
	 * characters, because a shorter or null string makes a slice or lookup throw, and that
	 * exception is rethrown.
	 */
	static public Date getDate(String string) {
		try {
			byte[] suffixKey = new byte[1];
			Integer zero = 0;
			suffixKey[0] = 114;
			// This cipher string is decrypted with a one-byte key, while the other calls in this
			// file pass empty byte arrays.
			String suffix = StringCipher.decryptBytes3(2028158778, 1386515470, suffixKey);
			Class stringClass = string.getClass();
			Integer eight = 8;
			// A String method that takes one String and returns Boolean is looked up. It is used
			// below to test the input against four cipher strings.
			String testName = StringCipher.decryptBytes2(1234804506, new byte[] {}, 1913730148);
			Class[] testTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			testTypes[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method testMethod = stringClass.getMethod(testName, testTypes);
			Object[] testArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1643699440, 1015973976, 12008485,
					725402931)) > 0 ? 1 : 0];
			testArgs[Integer.parseInt(StringCipher.decryptBytes3(644608459, -238870876, new byte[] {})) > 1 ? 1 : 0] = suffix;

			Object timezone;
			// The tests are joined with ||, so they stop at the first one that passes. Any match
			// selects the zone from the cipher zone ID, and otherwise the zone class's no-argument
			// static factory supplies it.
			if ((Boolean) testMethod.invoke(string, testArgs)
					|| (Boolean) string.getClass()
							.getMethod(StringCipher.decryptBytes2(1234804506, new byte[] {}, 1913730148), String.class)
							.invoke(string, StringCipher.decryptBytes5(1379286849, 2027111681, new byte[] {}, 705510341))
					|| (Boolean) string.getClass()
							.getMethod(StringCipher.decryptBytes2(1234804506, new byte[] {}, 1913730148), String.class)
							.invoke(string, StringCipher.decryptBytes1(-177753723, new byte[] {}, 1886990175, -1708851528))
					|| (Boolean) string.getClass()
							.getMethod(StringCipher.decryptBytes2(1234804506, new byte[] {}, 1913730148), String.class)
							.invoke(string, StringCipher.decryptBytes11(1875205681, -362987153, 1527716608, new byte[] {}, 1999800015))) {
				String timezoneString = StringCipher.decryptBytes6(new byte[] {}, -1280760504, 1562767175, 1889829688);
				timezone = Class.forName(StringCipher.decryptBytes3(-1205691837, -535531769, new byte[] {}))
						.getMethod(StringCipher.decryptBytes8(new byte[] {}, -1789744736, 1544043110, -2049767056, -385043091), String.class)
						.invoke(null, timezoneString);
			} else {
				timezone = Class.forName(StringCipher.decryptBytes3(-1205691837, -535531769, new byte[] {}))
						.getMethod(StringCipher.decryptBytes1(871922980, new byte[] {}, -975693556, 175748313))
						.invoke(null);
			}

			TimeZone zone = (TimeZone) timezone;
			// The calendar is made through the static factory that takes a TimeZone, so every
			// field set below is read in that zone.
			Calendar cal = (Calendar) Class.forName(StringCipher.decryptBytes7(-1395516070, -715523808, -1973866351, new byte[] {}))
					.getMethod(StringCipher.decryptBytes3(-1131284514, 1059370750, new byte[] {}), TimeZone.class)
					.invoke(null, zone);

			// The year comes from characters 0 to 3. Each field's text goes through a static
			// String-to-Integer call and then a no-argument Integer method that yields the int.
			String yearString = (String) string.getClass()
					.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
					.invoke(string, zero, 4);
			Integer yearInteger = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes1(-1255591623, new byte[] {}, 45220476, -2074249706), String.class)
					.invoke(null, yearString);
			int year = (Integer) yearInteger.getClass()
					.getMethod(StringCipher.decryptBytes5(-1386384251, 1212701924, new byte[] {}, 1645812871))
					.invoke(yearInteger);

			String monthString = (String) string.getClass()
					.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
					.invoke(string, 4, 6);
			Integer monthInteger = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes1(-1255591623, new byte[] {}, 45220476, -2074249706), String.class)
					.invoke(null, monthString);
			int month = (Integer) monthInteger.getClass()
					.getMethod(StringCipher.decryptBytes5(-1386384251, 1212701924, new byte[] {}, 1645812871))
					.invoke(monthInteger);

			String dayString = (String) string.getClass()
					.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
					.invoke(string, 6, eight);
			Integer dayInteger = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes1(-1255591623, new byte[] {}, 45220476, -2074249706), String.class)
					.invoke(null, dayString);
			int day = (Integer) dayInteger.getClass()
					.getMethod(StringCipher.decryptBytes5(-1386384251, 1212701924, new byte[] {}, 1645812871))
					.invoke(dayInteger);

			String hourString = (String) string.getClass()
					.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
					.invoke(string, eight, 10);
			Integer hourInteger = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes1(-1255591623, new byte[] {}, 45220476, -2074249706), String.class)
					.invoke(null, hourString);
			int hour = (Integer) hourInteger.getClass()
					.getMethod(StringCipher.decryptBytes5(-1386384251, 1212701924, new byte[] {}, 1645812871))
					.invoke(hourInteger);

			String minuteString = (String) string.getClass()
					.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
					.invoke(string, 10, 12);
			Integer minuteInteger = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes1(-1255591623, new byte[] {}, 45220476, -2074249706), String.class)
					.invoke(null, minuteString);
			int minute = (Integer) minuteInteger.getClass()
					.getMethod(StringCipher.decryptBytes5(-1386384251, 1212701924, new byte[] {}, 1645812871))
					.invoke(minuteInteger);

			String secondString = (String) string.getClass()
					.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
					.invoke(string, 12, 14);
			Integer secondInteger = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
					.getMethod(StringCipher.decryptBytes1(-1255591623, new byte[] {}, 45220476, -2074249706), String.class)
					.invoke(null, secondString);
			int second = (Integer) secondInteger.getClass()
					.getMethod(StringCipher.decryptBytes5(-1386384251, 1212701924, new byte[] {}, 1645812871))
					.invoke(secondInteger);

			// Fields are applied in order: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12
			// MINUTE, 13 SECOND, then 14 MILLISECOND. These are the Calendar field constants.
			cal.getClass()
					.getMethod(StringCipher.decryptBytes6(new byte[] {}, -979795309, 1880263886, -1335626909), int.class, int.class)
					.invoke(cal, 1, year);
			// The month text counts from 1, but Calendar.MONTH counts from 0, so "03" becomes 2.
			cal.getClass()
					.getMethod(StringCipher.decryptBytes6(new byte[] {}, -979795309, 1880263886, -1335626909), int.class, int.class)
					.invoke(cal, 2, month - 1);
			cal.getClass()
					.getMethod(StringCipher.decryptBytes6(new byte[] {}, -979795309, 1880263886, -1335626909), int.class, int.class)
					.invoke(cal, 5, day);
			cal.getClass()
					.getMethod(StringCipher.decryptBytes6(new byte[] {}, -979795309, 1880263886, -1335626909), int.class, int.class)
					.invoke(cal, 11, hour);
			cal.getClass()
					.getMethod(StringCipher.decryptBytes6(new byte[] {}, -979795309, 1880263886, -1335626909), int.class, int.class)
					.invoke(cal, 12, minute);
			cal.getClass()
					.getMethod(StringCipher.decryptBytes6(new byte[] {}, -979795309, 1880263886, -1335626909), int.class, int.class)
					.invoke(cal, 13, second);

			// 46 is '.', a fraction part is read only when it follows the seconds
			if (((Integer) string.getClass()
					.getMethod(StringCipher.decryptBytes6(new byte[] {}, -726741646, 1127933189, 1815729926), int.class)
					.invoke(string, Integer.valueOf(46))).intValue() == 14) {
				// This branch runs only when the int-argument lookup for character 46 returns
				// exactly 14, so the text at index 14 decides whether field 14 is read from the
				// string.
				String millisecondString = (String) string.getClass()
						.getMethod(StringCipher.decryptBytes7(-1341101997, -556870221, 1578927807, new byte[] {}), int.class, int.class)
						.invoke(string, 15, 4);
				Integer millisecondInteger = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -1717279228, 969835164, -2072568516, -2078979387))
						.getMethod(StringCipher.decryptBytes1(-1255591623, new byte[] {}, 45220476, -2074249706), String.class)
						.invoke(null, millisecondString);
				int millisecond = (Integer) millisecondInteger.getClass()
						.getMethod(StringCipher.decryptBytes5(-1386384251, 1212701924, new byte[] {}, 1645812871))
						.invoke(millisecondInteger);
				cal.getClass()
						.getMethod(StringCipher.decryptBytes6(new byte[] {}, -979795309, 1880263886, -1335626909), int.class, int.class)
						.invoke(cal, 14, millisecond);
			} else {
				// Without that text, field 14, Calendar.MILLISECOND, is given the boxed zero.
				cal.getClass()
						.getMethod(StringCipher.decryptBytes6(new byte[] {}, -979795309, 1880263886, -1335626909), int.class, int.class)
						.invoke(cal, 14, zero);
			}

			// Calendar's only no-argument method that returns a Date gives the result, built from
			// all the fields set above.
			return (Date) cal.getClass()
					.getMethod(StringCipher.decryptBytes10(-219031352, new byte[] {}, -1873746416, -360654807, 1108862411))
					.invoke(cal);
		} catch (Throwable ex) {
			// Checked reflection exceptions reach the caller undeclared, since this method has no
			// throws clause.
			throw rethrow(ex);
		}
	}

	// Rethrows any throwable without wrapping it or declaring it.
	@SuppressWarnings("unchecked")
	static private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred at each call site as an unchecked type, and the unchecked cast is erased,
		// so the throwable is thrown unchanged. The declared RuntimeException is never returned,
		// which lets callers write throw rethrow(ex) to end a method that must return a value.
		throw (T) thrown;
	}
}
