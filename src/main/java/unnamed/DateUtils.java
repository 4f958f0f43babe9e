/*
 * Static date helpers: formatting the present moment, a Date or an epoch value with a
 * SimpleDateFormat pattern, reshaping eight-character date strings, shifting a day or month on a
 * Calendar, naming weekdays, finding the week of a month, counting days between dates, validating
 * a date string and working out an age. Most steps run through java.lang.reflect, with class
 * names, method names and many small numbers produced at run time by StringDecoder, so the checked
 * reflection exceptions appear on most signatures. Formatters are created inside each call, and
 * the only static fields are two final strings, so the methods keep no shared mutable state of
 * their own. String-based entry points turn text into year, month and day numbers and pass them to
 * int-based methods such as dayOfWeek, lastDayOfMonth and weekOfMonth.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

	/**
	 * Default pattern, decoded once during class initialisation. The methods below repeat the same
	 * decoder call with the same arguments instead of reading this field, so editing this
	 * initialiser alone changes none of them.
	 */
	public static final String datePattern = StringDecoder.decryptBytes1(new byte[] {}, 1293316173, -1632754243);

	/**
	 * Second pattern, also decoded once during class initialisation.
	 */
	public static final String fallbackPattern = StringDecoder.decryptBytes10(24438989, -1518197380, new byte[] {}, -629993702, 2142569052);

	/** 获取格式化后的当前日期 */
	public static String formatCurrentDate(String pattern) {
		// Any failure inside the try, including a null or invalid pattern rejected by the
		// SimpleDateFormat constructor, is swallowed. The caller then gets the same decoded
		// default string that several other methods return for bad input, so a failure cannot be
		// told apart from that value.
		try {
			Date date = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat(pattern);
			return formatter.format(date);
		} catch (Exception e) {
			return StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
		}
	}

	/** 获取格式化后的日期 */
	public static String formatDate(Date date, String pattern) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A null date returns the same decoded default string as formatCurrentDate's failure path,
		// before any formatter is built.
		if (date == null) {
			return StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
		}
		// Unlike the null date, a null or invalid pattern is not caught here: the SimpleDateFormat
		// constructor throws straight to the caller.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		Class<?> formatterClass = formatter.getClass();
		String methodName = StringDecoder.decryptBytes12(-791530654, -1982866072, -1307194704, 334163205, new byte[] {});
		// The array size and the slot written next are chosen by comparisons on numbers parsed
		// from decoded strings. Only a one-element array with slot 0 filled gets past these two
		// lines; any other combination ends in an ArrayIndexOutOfBoundsException before the
		// lookup.
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = Date.class;
		// getMethod resolves public methods only, inherited ones included, so the decoded name
		// must match a public method of SimpleDateFormat or one of its superclasses that takes a
		// single Date.
		Method formatterMethod = formatterClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = date;
		// An exception thrown inside the invoked method arrives wrapped in
		// InvocationTargetException, which is why that type is declared. The cast fails with
		// ClassCastException if the resolved method returns something other than a String.
		return (String) formatterMethod.invoke(formatter, args);
	}

	/** 重新格式化8位的日期，使用日期分割符分割 */
	public static String reformatCompactDate(String dateString, String splitter) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Work goes ahead only for a non-null string on which a no-argument String method,
		// resolved by decoded name, returns exactly 8. Null input and every other result fall
		// through to the decoded default string at the end.
		if (dateString != null && ((Integer) dateString.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(dateString, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() == 8) {
			StringBuilder sb = new StringBuilder();
			// Offsets for the first piece come from decoded comparisons and are 0 or 1 for the
			// start and 4 or 5 for the end. The two later pieces use the literal pairs (4, 6) and
			// (6, 8).
			int beginIndex = Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0;
			int endIndex = Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {}, 1788578490)) > 5 ? 5 : 4;
			Class<?> stringClass = dateString.getClass();
			String methodName = StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {});
			// The length here and the two slot indices below are decided by decoded comparisons.
			// The lookup can only see an (int, int) parameter list if the two writes land on
			// different slots.
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 3 ? 3 : 2];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = int.class;
			Method stringMethod = stringClass.getMethod(methodName, paramTypes);
			// Arguments are boxed Integers placed in the same slot order as the parameter types,
			// so beginIndex and endIndex keep their positions only when those slot indices agree
			// with the ones used for the types.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = beginIndex;
			args[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = endIndex;
			// Each StringBuilder step re-resolves a one-String method by decoded name and assigns
			// the returned builder back to sb. The calls run in this order: first piece, splitter,
			// piece (4, 6), splitter, piece (6, 8).
			String year = (String) stringMethod.invoke(dateString, args);
			sb = (StringBuilder) sb.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb, year);
			sb = (StringBuilder) sb.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb, splitter);
			// This call passes literal offsets, unlike the decoded offsets used for the first
			// piece.
			String monthAndDay = (String) dateString.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateString, 4, 6);
			sb = (StringBuilder) sb.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb, monthAndDay);
			sb = (StringBuilder) sb.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb, splitter);
			String day = (String) dateString.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateString, 6, 8);
			sb = (StringBuilder) sb.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb, day);
			// A no-argument builder method, resolved by decoded name, produces the String that is
			// returned.
			return (String) sb.getClass().getMethod(StringDecoder.decryptBytes2(1222419967, new byte[] {}, 2033907647)).invoke(sb);
		}
		// Reached for null input or for any result of the check other than 8.
		return StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
	}

	/** 将时间戳(毫秒)格式化为日期 */
	public static String formatMillis(long millis, String pattern) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The pattern is checked first: a null or invalid pattern throws from the constructor
		// before any reflection runs.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		// A class loaded by decoded name supplies a static method that takes one long. Passing
		// null as the receiver works only because the method is static, and its result must be a
		// Long or the cast fails.
		Class<?> loadedClass = Class.forName(StringDecoder.decryptBytes9(2046045792, new byte[] {}, 1048608426, 1998011662, -1272474244));
		String lookupName = StringDecoder.decryptBytes4(new byte[] {}, 2069153991, 1023071549, 1009331731);
		Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		lookupTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = long.class;
		Method lookupMethod = loadedClass.getMethod(lookupName, lookupTypes);
		Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		lookupArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = millis;
		// millis is autoboxed to Long in lookupArgs, and Method.invoke unboxes it again for the
		// primitive long parameter.
		Long longObject = (Long) lookupMethod.invoke(null, lookupArgs);
		Class<?> formatterClass = formatter.getClass();
		String formatterName = StringDecoder.decryptBytes12(-791530654, -1982866072, -1307194704, 334163205, new byte[] {});
		Class<?>[] formatterTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		// This lookup differs from formatDate's: the formatter method is resolved for a single
		// Object parameter, so the Long from the previous step is passed without first being
		// turned into a Date.
		formatterTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = Object.class;
		Method formatterMethod = formatterClass.getMethod(formatterName, formatterTypes);
		Object[] formatterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		formatterArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) <= 1 ? 0 : 1] = longObject;
		return (String) formatterMethod.invoke(formatter, formatterArgs);
	}

	/** 将时间戳(秒)格式化为日期 */
	public static String formatSeconds(long seconds, String pattern) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		// Seconds are scaled to milliseconds with long arithmetic. Any value beyond Long.MAX_VALUE
		// / 1000 (9223372036854775) wraps around without an error; for example, 9223372036854776
		// seconds gives a negative millisecond count. Every step after this line matches
		// formatMillis.
		long millis = 1000L * seconds;
		Class<?> loadedClass = Class.forName(StringDecoder.decryptBytes9(2046045792, new byte[] {}, 1048608426, 1998011662, -1272474244));
		String lookupName = StringDecoder.decryptBytes4(new byte[] {}, 2069153991, 1023071549, 1009331731);
		Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		lookupTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = long.class;
		Method lookupMethod = loadedClass.getMethod(lookupName, lookupTypes);
		Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		lookupArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = millis;
		Long longObject = (Long) lookupMethod.invoke(null, lookupArgs);
		Class<?> formatterClass = formatter.getClass();
		String formatterName = StringDecoder.decryptBytes12(-791530654, -1982866072, -1307194704, 334163205, new byte[] {});
		Class<?>[] formatterTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		formatterTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = Object.class;
		Method formatterMethod = formatterClass.getMethod(formatterName, formatterTypes);
		Object[] formatterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		formatterArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) <= 1 ? 0 : 1] = longObject;
		return (String) formatterMethod.invoke(formatter, formatterArgs);
	}

	/** 返回当前日期偏移一些天（向前或向后）后的格式化日期字符串 */
	public static String formatOffsetDay(String pattern, int dayOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The Calendar comes from a static method on a class loaded by decoded name, with a null
		// receiver. Neither the parameter array nor the argument array is filled, so they can only
		// match a method with no parameters when their decoded size is 0.
		Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytes5(-424830712, new byte[] {}, -900298016, -1943753862)).getMethod(StringDecoder.decryptBytes3(119514404, 1008824135, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]);
		// dayField and fieldIndex are derived from the same decoded number with opposite
		// conditions (n > 4 ? 5 : 4 and n <= 4 ? 4 : 5). They are therefore always equal, so the
		// field that is read and the field that is written are one and the same: 4 or 5.
		int dayField = Integer.parseInt(StringDecoder.decryptBytes12(-1630003986, -806205717, -476569085, 755781803, new byte[] {})) > 4 ? 5 : 4;
		int fieldIndex = Integer.parseInt(StringDecoder.decryptBytes12(-1630003986, -806205717, -476569085, 755781803, new byte[] {})) <= 4 ? 4 : 5;
		Class<?> calendarClass = calendar.getClass();
		String readName = StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196);
		Class<?>[] readTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		readTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
		Method readMethod = calendarClass.getMethod(readName, readTypes);
		Object[] readArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		readArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = fieldIndex;
		// The value read for that field plus dayOffset is written back below. For example, a
		// reading of 28 with dayOffset -30 writes -2. Whether that carries into the previous month
		// depends on the Calendar's leniency, which this method does not change.
		int targetDay = ((Integer) readMethod.invoke(calendar, readArgs)).intValue() + dayOffset;
		Class<?> writeClass = calendar.getClass();
		String writeName = StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835);
		Class<?>[] writeTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) <= 3 ? 2 : 3];
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
		// Slot 1 is written with a literal, while the other write goes to slot 0 or 1 through a
		// decoded comparison. Both slots must hold int.class for the two-int write method to
		// resolve.
		writeTypes[1] = int.class;
		// invoke is varargs, so dayField and targetDay are boxed here and passed as the two int
		// arguments.
		writeClass.getMethod(writeName, writeTypes).invoke(calendar, dayField, targetDay);
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		// A no-argument Calendar method, resolved by decoded name and cast to Date, supplies the
		// instant. That instant is then formatted through the one-Date formatter method, using the
		// same decoded name as formatDate.
		Date dateInstance = (Date) calendar.getClass().getMethod(StringDecoder.decryptBytes7(-1330655434, 2019828097, 314480241, new byte[] {})).invoke(calendar);
		return (String) formatter.getClass().getMethod(StringDecoder.decryptBytes12(-791530654, -1982866072, -1307194704, 334163205, new byte[] {}), Date.class).invoke(formatter, dateInstance);
	}

	/**
	 * 返回给定日期偏移若干天后的日期字符串
	 *
	 * @param formatStr     输出格式
	 * @param givenDateStr  给定的8位日期字符串
	 * @param dayOfMonthInt 要加上的天数
	 */
	public static String formatDateWithDay(String formatStr, String givenDateStr, int dayOfMonthInt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytes5(-424830712, new byte[] {}, -900298016, -1943753862)).getMethod(StringDecoder.decryptBytes3(119514404, 1008824135, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]);
		// Three numbers come from decoded comparisons: fieldYear is 1 or 0, fieldMonth is 1 or 0,
		// and fieldDay is 5 or 4. fieldMonth and fieldDay become the two int arguments of the
		// first String call below, and fieldYear becomes the field number of the first calendar
		// write.
		int fieldYear = Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0;
		int fieldMonth = Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0;
		int fieldDay = Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {}, 1788578490)) > 5 ? 5 : 4;
		// givenDateStr is dereferenced without a null check, so null input raises a
		// NullPointerException from getClass().
		Class<?> stringClass = givenDateStr.getClass();
		String methodName = StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {});
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = int.class;
		Method stringMethod = stringClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 1 ? 2 : 1];
		args[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = fieldMonth;
		args[1] = fieldDay;
		String yearStr = (String) stringMethod.invoke(givenDateStr, args);
		// The piece is turned into an Integer by a static one-String method on a decoded class. It
		// is then written through the two-int write method with fieldYear as the field number.
		int yearInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, yearStr);
		calendar.getClass().getMethod(StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835), int.class, int.class).invoke(calendar, fieldYear, yearInt);
		String monthStr = (String) givenDateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(givenDateStr, 4, 6);
		// The piece at (4, 6) is reduced by one before it is written with field 2, Calendar.MONTH,
		// which counts months from 0. For example, a piece converted to 3 is written as 2.
		int monthInt = ((Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, monthStr)).intValue() - 1;
		calendar.getClass().getMethod(StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835), int.class, int.class).invoke(calendar, 2, monthInt);
		String dayOfMonthStr = (String) givenDateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(givenDateStr, 6, 8);
		int dayOfMonthInt2 = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, dayOfMonthStr);
		// The piece at (6, 8) is written with field 5, Calendar.DATE. Next, a two-int method with
		// a different decoded name receives field 5 and dayOfMonthInt, the caller's day count.
		calendar.getClass().getMethod(StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835), int.class, int.class).invoke(calendar, 5, dayOfMonthInt2);
		calendar.getClass().getMethod(StringDecoder.decryptBytes2(2146157581, new byte[] {}, 1101717750), int.class, int.class).invoke(calendar, 5, dayOfMonthInt);
		// Formatting mirrors formatOffsetDay: a decoded no-argument Calendar method yields a Date,
		// which goes to the one-Date formatter method.
		SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
		Date dateInstance = (Date) calendar.getClass().getMethod(StringDecoder.decryptBytes7(-1330655434, 2019828097, 314480241, new byte[] {})).invoke(calendar);
		return (String) formatter.getClass().getMethod(StringDecoder.decryptBytes12(-791530654, -1982866072, -1307194704, 334163205, new byte[] {}), Date.class).invoke(formatter, dateInstance);
	}

	/** 将年、月字符串交给 lastDayOfMonth 计算，返回结果的字符串形式 */
	public static String formatWithDayDiff(String dateStr, String dayOffsetStr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Work goes ahead only when dateStr is non-null, a decoded no-argument String method
		// reports at least 4 or 5 (chosen by a decoded comparison), and dayOffsetStr is non-null.
		// Otherwise the decoded default string is returned.
		if (dateStr != null && ((Integer) dateStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(dateStr, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() >= (Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {}, 1788578490)) <= 5 ? 4 : 5) && dayOffsetStr != null) {
			// The decoded default string serves as a receiver here. dayOffsetStr is passed to its
			// one-Object method, and processing continues only when that call returns false.
			String referenceString = StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
			Class<?> referenceClass = referenceString.getClass();
			String compareName = StringDecoder.decryptBytes6(481486882, -1224250938, new byte[] {}, 533755587);
			Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			compareTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = referenceClass.getMethod(compareName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = dayOffsetStr;
			if (!(Boolean) compareMethod.invoke(referenceString, compareArgs)) {
				Class<?> loadedClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
				String parseName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
				Class<?>[] parseTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
				parseTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
				Method parseMethod = loadedClass.getMethod(parseName, parseTypes);
				Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
				parseArgs[0] = dateStr;
				// dateStr and dayOffsetStr are each converted by the static String-to-Integer call
				// and passed to lastDayOfMonth as year and month, in that order. The int result is
				// turned back into text by a static one-int method on another decoded class.
				int lastDay = lastDayOfMonth((Integer) parseMethod.invoke(null, parseArgs), (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, dayOffsetStr));
				return (String) Class.forName(StringDecoder.decryptBytes7(-125933023, -399772735, -1120701059, new byte[] {})).getMethod(StringDecoder.decryptBytes4(new byte[] {}, 2069153991, 1023071549, 1009331731), int.class).invoke(null, lastDay);
			}
		}
		return StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
	}

	/** 将年、月字符串交给 lastDayOfMonth 计算并返回结果 */
	public static int diffInDays(String dateStr, String day) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The guards are the same as in formatWithDayDiff, except that the minimum reported value
		// is 4 or 3. The result is lastDayOfMonth's int itself, not text.
		if (dateStr != null && ((Integer) dateStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(dateStr, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() >= (Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {}, 1788578490)) > 3 ? 4 : 3) && day != null) {
			String referenceString = StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
			Class<?> referenceClass = referenceString.getClass();
			String compareName = StringDecoder.decryptBytes6(481486882, -1224250938, new byte[] {}, 533755587);
			Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			compareTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = referenceClass.getMethod(compareName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = day;
			if (!(Boolean) compareMethod.invoke(referenceString, compareArgs)) {
				Class<?> loadedClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
				String parseName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
				Class<?>[] parseTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
				parseTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
				// If either conversion throws, Method.invoke wraps the exception in
				// InvocationTargetException, and it reaches the caller in that form.
				return lastDayOfMonth((Integer) loadedClass.getMethod(parseName, parseTypes).invoke(null, dateStr), (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, day));
			}
		}
		// For null input, short input or a rejected day string, the fallback is 1 or 0, picked by
		// a decoded comparison.
		return Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0;
	}

	/** 将日历设为指定年月的1日，返回按日字段（5）查询的值 */
	public static int lastDayOfMonth(int year, int month) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytes5(-424830712, new byte[] {}, -900298016, -1943753862)).getMethod(StringDecoder.decryptBytes3(119514404, 1008824135, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]);
		// The caller's month is reduced by 1 or 0, and dayOfMonth is 1 or 0, both decided by the
		// same decoded comparison. When that comparison yields 1, a month of 12 becomes 11, which
		// fits Calendar.MONTH's count from 0.
		int adjustedMonth = month - (Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0);
		int dayOfMonth = Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0;
		Class<?> calendarClass = calendar.getClass();
		String writeName = StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835);
		// The write method is looked up with three int parameters. Only a length of 3 with the
		// third index resolving to 2 fills every slot without an out-of-range write.
		Class<?>[] writeTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes11(-1438094032, -312530619, 109574750, new byte[] {}, 611835289)) > 2 ? 3 : 2];
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = int.class;
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 3 ? 3 : 2] = int.class;
		Method writeMethod = calendarClass.getMethod(writeName, writeTypes);
		Object[] writeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes11(-1438094032, -312530619, 109574750, new byte[] {}, 611835289)) > 4 ? 4 : 3];
		writeArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = year;
		// Slots 1 and 2 are written with literals, so writeArgs holds year, adjustedMonth and
		// dayOfMonth in that order whenever the first decoded index resolves to 0.
		writeArgs[1] = adjustedMonth;
		writeArgs[2] = dayOfMonth;
		writeMethod.invoke(calendar, writeArgs);
		return (Integer) calendar.getClass().getMethod(StringDecoder.decryptBytes4(new byte[] {}, 2000435393, -1050134463, -193340229), int.class).invoke(calendar, 5);
	}

	/** 返回 lastDayOfMonth 结果的字符串形式 */
	public static String lastDayOfMonthText(int year, int month) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The int result is turned into text by the same decoded class and one-int static method
		// that formatWithDayDiff uses.
		int day = lastDayOfMonth(year, month);
		Class<?> loadedClass = Class.forName(StringDecoder.decryptBytes7(-125933023, -399772735, -1120701059, new byte[] {}));
		String methodName = StringDecoder.decryptBytes4(new byte[] {}, 2069153991, 1023071549, 1009331731);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
		Method lookupMethod = loadedClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) <= 1 ? 0 : 1] = day;
		return (String) lookupMethod.invoke(null, args);
	}

	/**
	 * 将日历设为给定年月的1日并偏移若干个月，返回年份与两位月份拼接的字符串
	 *
	 * @param dateStr      年份字符串
	 * @param fallbackStr  月份字符串，不足两位时左侧补齐
	 * @param monthOffset  月差，负数表示向前
	 */
	public static String formatWithFallback(String dateStr, String fallbackStr, int monthOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// fallback keeps the caller's original fallbackStr. It is used as the month text when no
		// padding is applied.
		String fallback = fallbackStr;
		// The guards mirror formatWithDayDiff, with a minimum of 5 or 4 for dateStr. Every
		// rejected path returns the decoded default string.
		if (dateStr != null && ((Integer) dateStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(dateStr, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() >= (Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {}, 1788578490)) > 5 ? 5 : 4) && fallbackStr != null) {
			String referenceString = StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
			Class<?> referenceClass = referenceString.getClass();
			String compareName = StringDecoder.decryptBytes6(481486882, -1224250938, new byte[] {}, 533755587);
			Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			compareTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = referenceClass.getMethod(compareName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = fallbackStr;
			if (!(Boolean) compareMethod.invoke(referenceString, compareArgs)) {
				// When a decoded no-argument method on fallbackStr reports less than 3 or 2, the
				// month text comes from StringUtils.leftPad with width 2 and a decoded pad string.
				// Otherwise fallbackStr is used unchanged.
				String monthStr = ((Integer) fallbackStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(fallbackStr, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() < (Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 3 ? 3 : 2) ? StringUtils.leftPad(fallbackStr, 2, StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) : fallback;
				// This getMethod call has no parameter array at all, so it always asks for a
				// no-argument method, unlike the sized arrays used elsewhere.
				Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytes5(-424830712, new byte[] {}, -900298016, -1943753862)).getMethod(StringDecoder.decryptBytes3(119514404, 1008824135, new byte[] {})).invoke(null);
				int yearInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, dateStr);
				// The month text is converted and reduced by one. Then year, that month index and
				// the literal 1 go to the three-int write method.
				int monthIndex = ((Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, monthStr)).intValue() - 1;
				calendar.getClass().getMethod(StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835), int.class, int.class, int.class).invoke(calendar, yearInt, monthIndex, 1);
				// A second two-int method, with a different decoded name, receives field 2
				// (Calendar.MONTH) and monthOffset.
				calendar.getClass().getMethod(StringDecoder.decryptBytes2(2146157581, new byte[] {}, 1101717750), int.class, int.class).invoke(calendar, 2, monthOffset);
				Object monthValue;
				// Field 2 is read back and increased by one. If the result is below 10, the
				// decoded prefix is placed before its text: a reading of 2 gives month 3, which is
				// prefixed. A reading of 10 gives 11, which is converted without a prefix.
				if (((Integer) calendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(calendar, 2)).intValue() + 1 < 10) {
					StringBuilder sb = new StringBuilder();
					String prefix = StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {});
					sb = (StringBuilder) sb.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb, prefix);
					// Field 2 is read a second time instead of reusing the earlier reading. This
					// works because nothing between the two reads touches the calendar.
					int monthPlusOneInt = ((Integer) calendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(calendar, 2)).intValue() + 1;
					String monthText = (String) Class.forName(StringDecoder.decryptBytes7(-125933023, -399772735, -1120701059, new byte[] {})).getMethod(StringDecoder.decryptBytes4(new byte[] {}, 2069153991, 1023071549, 1009331731), int.class).invoke(null, monthPlusOneInt);
					sb = (StringBuilder) sb.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb, monthText);
					monthValue = sb.getClass().getMethod(StringDecoder.decryptBytes2(1222419967, new byte[] {}, 2033907647)).invoke(sb);
				} else {
					int monthPlusOneInt = ((Integer) calendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(calendar, 2)).intValue() + 1;
					monthValue = Class.forName(StringDecoder.decryptBytes7(-125933023, -399772735, -1120701059, new byte[] {})).getMethod(StringDecoder.decryptBytes4(new byte[] {}, 2069153991, 1023071549, 1009331731), int.class).invoke(null, monthPlusOneInt);
				}
				String monthLabel = (String) monthValue;
				StringBuilder sb2 = new StringBuilder();
				// Field 1 (Calendar.YEAR) is read after the offset call, so it reflects whatever
				// that call changed. The returned text is the year text followed by the month
				// label.
				int yearValue = (Integer) calendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(calendar, 1);
				String yearText = (String) Class.forName(StringDecoder.decryptBytes7(-125933023, -399772735, -1120701059, new byte[] {})).getMethod(StringDecoder.decryptBytes4(new byte[] {}, 2069153991, 1023071549, 1009331731), int.class).invoke(null, yearValue);
				sb2 = (StringBuilder) sb2.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb2, yearText);
				sb2 = (StringBuilder) sb2.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb2, monthLabel);
				return (String) sb2.getClass().getMethod(StringDecoder.decryptBytes2(1222419967, new byte[] {}, 2033907647)).invoke(sb2);
			}
		}
		return StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
	}

	/** 按英文区域解析日期字符串，再以另一种格式输出 */
	public static String formatEnglishDate(String dateStr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Source parsing uses Locale.ENGLISH, so month and weekday names in the input are read
		// with English spellings whatever the default locale is. The target format uses the
		// default locale.
		SimpleDateFormat sourceFormat = new SimpleDateFormat(StringDecoder.decryptBytes11(406657551, -678664549, -119881408, new byte[] {}, -53635057), Locale.ENGLISH);
		SimpleDateFormat targetFormat = new SimpleDateFormat(StringDecoder.decryptBytes11(-1793184852, 537857227, 1394487948, new byte[] {}, 845141000));
		// Parsing starts at index 1 or 0, picked by a decoded comparison.
		ParsePosition position = new ParsePosition(Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0);
		Class<?> sourceClass = sourceFormat.getClass();
		String sourceName = StringDecoder.decryptBytes9(-1218685078, new byte[] {}, 1021293872, 833231722, 957610204);
		// The parse method is resolved for (String, ParsePosition) parameters. Its two slot
		// indices come from decoded comparisons and must differ for the lookup to see both types.
		Class<?>[] sourceTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 3 ? 3 : 2];
		sourceTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
		sourceTypes[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = ParsePosition.class;
		Method sourceMethod = sourceClass.getMethod(sourceName, sourceTypes);
		Object[] sourceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) <= 3 ? 2 : 3];
		sourceArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = dateStr;
		sourceArgs[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = position;
		Date parsedDate = (Date) sourceMethod.invoke(sourceFormat, sourceArgs);
		Class<?> targetClass = targetFormat.getClass();
		String targetName = StringDecoder.decryptBytes12(-791530654, -1982866072, -1307194704, 334163205, new byte[] {});
		Class<?>[] targetTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		targetTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = Date.class;
		Method targetMethod = targetClass.getMethod(targetName, targetTypes);
		Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) <= 0 ? 0 : 1];
		// parsedDate is written to slot 0 of an array whose size depends on a decoded comparison.
		// The write succeeds only when that size is 1.
		targetArgs[0] = parsedDate;
		return (String) targetMethod.invoke(targetFormat, targetArgs);
	}

	/** 获取8位或更长日期字符串对应的星期描述，长度不符时返回默认字符串 */
	public static String weekdayOfDateString(String dateStr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {}));
		Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {}));
		Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {}));
		int yearInt;
		int monthInt;
		Object dayValue;
		// dateStr is dereferenced without a null check. If the decoded no-argument method reports
		// more than 8, the pieces come from decoded offsets for the year, then (5, 7) and (8, 10).
		// For example, a report of 10 takes this branch, 8 takes the other, and 7 returns early.
		if (((Integer) dateStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(dateStr, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() > 8) {
			int beginIndex = Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0;
			int endIndex = Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {}, 1788578490)) > 5 ? 5 : 4;
			Class<?> stringClass = dateStr.getClass();
			String methodName = StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {});
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 3 ? 3 : 2];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = int.class;
			String yearStr = (String) stringClass.getMethod(methodName, paramTypes).invoke(dateStr, beginIndex, endIndex);
			yearInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, yearStr);
			String monthStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 5, 7);
			monthInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, monthStr);
			String dayOfMonthStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 8, 10);
			dayValue = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, dayOfMonthStr);
		} else {
			// If the value is not 8, the decoded default string is returned. If it is exactly 8,
			// the pieces are (0, 4), (4, 6) and (6, 8).
			if (((Integer) dateStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {})).invoke(dateStr)).intValue() != 8) {
				return StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
			}
			String yearStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 0, 4);
			yearInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, yearStr);
			String monthStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 4, 6);
			monthInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, monthStr);
			String dayOfMonthStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 6, 8);
			dayValue = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, dayOfMonthStr);
		}
		// The month is passed as it was converted; dayOfWeek applies its own decoded month
		// adjustment.
		return weekdayName(yearInt, monthInt, (Integer) dayValue);
	}

	/** 得到日期是星期几，返回对应的描述文本 */
	public static String weekdayName(int year, int month, int dayOfMonth) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The result starts as the decoded default string, and stays that way when dayOfWeek's
		// value matches none of the branches.
		String result = StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
		// dayOfWeek queries field 7, Calendar.DAY_OF_WEEK, whose standard values run from 1
		// (Sunday) to 7 (Saturday).
		int dayOfWeek = dayOfWeek(year, month, dayOfMonth);
		// Branches are tested in order and the first match wins. The first five targets come from
		// decoded comparisons (1 or 0, 3 or 2, 3 or 2, 4 or 3, 5 or 4), and the last two are the
		// literals 6 and 7. Each match assigns its own decoded label.
		if (dayOfWeek == (Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0)) {
			result = StringDecoder.decryptBytes4(new byte[] {}, 1662724774, -211641258, 63291590);
		} else if (dayOfWeek == (Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 3 ? 3 : 2)) {
			result = StringDecoder.decryptBytes10(877141234, 260650113, new byte[] {}, -1481338332, -766935034);
		} else if (dayOfWeek == (Integer.parseInt(StringDecoder.decryptBytes11(-1438094032, -312530619, 109574750, new byte[] {}, 611835289)) > 2 ? 3 : 2)) {
			result = StringDecoder.decryptBytes3(-1044100636, -1717303304, new byte[] {});
		} else if (dayOfWeek == (Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {4}, 1788578490)) > 3 ? 4 : 3)) {
			result = StringDecoder.decryptBytes10(1930430483, -707419456, new byte[] {}, -325343861, 1436039345);
		} else if (dayOfWeek == (Integer.parseInt(StringDecoder.decryptBytes12(-1630003986, -806205717, -476569085, 755781803, new byte[] {})) > 4 ? 5 : 4)) {
			result = StringDecoder.decryptBytes6(-1271514654, 1470451544, new byte[] {}, 1590145892);
		} else if (dayOfWeek == 6) {
			result = StringDecoder.decryptBytes7(602182440, 2084953931, -1401271562, new byte[] {});
		} else if (dayOfWeek == 7) {
			result = StringDecoder.decryptBytes1(new byte[] {}, -1658497981, -126990293);
		}
		return result;
	}

	/** 获取日期是星期几，返回对应的描述文本 */
	public static String weekdayOfParts(String yearStr, String monthStr, String dayOfMonthStr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class<?> yearClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
		String yearName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
		Class<?>[] yearTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		yearTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
		Method yearMethod = yearClass.getMethod(yearName, yearTypes);
		Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		yearArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = yearStr;
		// The three strings are converted one after another by the same static String-to-Integer
		// call and passed to weekdayName as year, month and day. If a conversion throws, the
		// exception arrives wrapped in InvocationTargetException.
		int yearInt = (Integer) yearMethod.invoke(null, yearArgs);
		Class<?> monthClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
		String monthName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
		Class<?>[] monthTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		monthTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
		Method monthMethod = monthClass.getMethod(monthName, monthTypes);
		Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		monthArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = monthStr;
		int monthInt = (Integer) monthMethod.invoke(null, monthArgs);
		Class<?> dayClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
		String dayName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
		Class<?>[] dayTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		dayTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
		return weekdayName(yearInt, monthInt, (Integer) dayClass.getMethod(dayName, dayTypes).invoke(null, dayOfMonthStr));
	}

	/** 获取指定月份的第一天是星期几 */
	public static String weekdayOfMonthStart(int year, int month) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The day is 1 or 0, taken from the same decoded comparison that lastDayOfMonth uses for
		// its day-of-month write.
		return weekdayName(year, month, Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) <= 0 ? 0 : 1);
	}

	/** 获取年、月字符串所指月份第一天是星期几 */
	public static String weekdayOfMonthStrings(String yearStr, String monthStr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class<?> yearClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
		String yearName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
		Class<?>[] yearTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		yearTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
		Method yearMethod = yearClass.getMethod(yearName, yearTypes);
		Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		yearArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = yearStr;
		int yearInt = (Integer) yearMethod.invoke(null, yearArgs);
		Class<?> monthClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
		String monthName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
		Class<?>[] monthTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		monthTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
		Method monthMethod = monthClass.getMethod(monthName, monthTypes);
		Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		monthArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = monthStr;
		// Year and month are converted as in weekdayOfParts, and the day is the decoded 1-or-0
		// value used by weekdayOfMonthStart.
		return weekdayName(yearInt, (Integer) monthMethod.invoke(null, monthArgs), Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) <= 0 ? 0 : 1);
	}

	/** 得到日期是星期几 */
	public static int dayOfWeekIndex(String dateStr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {}));
		Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {}));
		Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {}));
		int yearInt;
		int monthInt;
		Object dayValue;
		// The branching is the same as in weekdayOfDateString, with two differences: the first
		// piece's end offset is 4 or 3 rather than 5 or 4, and a value other than 8 in the short
		// branch returns 0 instead of a string. dateStr is again dereferenced without a null
		// check.
		if (((Integer) dateStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(dateStr, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() > 8) {
			int beginIndex = Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0;
			int endIndex = Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {}, 1788578490)) > 3 ? 4 : 3;
			Class<?> stringClass = dateStr.getClass();
			String methodName = StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {});
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = int.class;
			String substring = (String) stringClass.getMethod(methodName, paramTypes).invoke(dateStr, beginIndex, endIndex);
			yearInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, substring);
			String monthStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 5, 7);
			// dayOfWeek 自行把月份减一，这里传入原始月份
			monthInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, monthStr);
			String dayStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 8, 10);
			dayValue = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, dayStr);
		} else {
			if (((Integer) dateStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {})).invoke(dateStr)).intValue() != 8) {
				return 0;
			}
			String substring = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 0, 4);
			yearInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, substring);
			String monthStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 4, 6);
			monthInt = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, monthStr);
			String dayStr = (String) dateStr.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(dateStr, 6, 8);
			dayValue = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, dayStr);
		}
		return dayOfWeek(yearInt, monthInt, (Integer) dayValue);
	}

	/** 得到日期是星期几 */
	public static int dayOfWeek(int year, int month, int day) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytes5(-424830712, new byte[] {}, -900298016, -1943753862)).getMethod(StringDecoder.decryptBytes3(119514404, 1008824135, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]);
		// The month is reduced by 1 or 0, as in lastDayOfMonth, before the three-int write of
		// year, month and day.
		int adjustedMonth = month - (Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0);
		Class<?> calendarClass = calendar.getClass();
		String writeName = StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835);
		Class<?>[] writeTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes11(-1438094032, -312530619, 109574750, new byte[] {}, 611835289)) > 2 ? 3 : 2];
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = int.class;
		// The third type slot is 2 or 1 from a decoded comparison, while writeArgs uses the
		// literal slot 2. Both arrays must line up as three ints for the invoke to match the
		// resolved method.
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 1 ? 2 : 1] = int.class;
		Method writeMethod = calendarClass.getMethod(writeName, writeTypes);
		Object[] writeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes11(-1438094032, -312530619, 109574750, new byte[] {}, 611835289)) > 2 ? 3 : 2];
		writeArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = year;
		writeArgs[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = adjustedMonth;
		writeArgs[2] = day;
		writeMethod.invoke(calendar, writeArgs);
		// Field 7 is Calendar.DAY_OF_WEEK. The boxed result is unboxed on return.
		return (Integer) calendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(calendar, 7);
	}

	/** 获取日期是星期几 */
	public static int dayOfWeekOfParts(String yearStr, String monthStr, String dayOfMonthStr) {
		// Every failure, checked ones included, is caught as Throwable and rethrown unchanged
		// through sneakyThrow. This method therefore declares no exceptions, yet callers can still
		// receive InvocationTargetException and the other reflection exceptions at run time.
		try {
			Class<?> yearClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
			String yearName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
			Class<?>[] yearTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			yearTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method yearMethod = yearClass.getMethod(yearName, yearTypes);
			Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			yearArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = yearStr;
			int yearInt = (Integer) yearMethod.invoke(null, yearArgs);
			Class<?> monthClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
			String monthName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
			Class<?>[] monthTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			monthTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method monthMethod = monthClass.getMethod(monthName, monthTypes);
			Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			monthArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = monthStr;
			int monthInt = (Integer) monthMethod.invoke(null, monthArgs);
			Class<?> dayClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
			String dayName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
			Class<?>[] dayTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			dayTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
			return dayOfWeek(yearInt, monthInt, (Integer) dayClass.getMethod(dayName, dayTypes).invoke(null, dayOfMonthStr));
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/** 返回指定月份的第一天是星期几 */
	public static int dayOfWeekFirst(int year, int month) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Uses the same day value as weekdayOfMonthStart, but returns dayOfWeek's number instead
		// of a label.
		return dayOfWeek(year, month, Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) <= 0 ? 0 : 1);
	}

	/** 返回指定月字符串的第一天是星期几 */
	public static int dayOfWeekOfStrings(String yearStr, String monthStr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class<?> yearClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
		String yearName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
		Class<?>[] yearTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		yearTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
		Method yearMethod = yearClass.getMethod(yearName, yearTypes);
		Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		yearArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = yearStr;
		int yearInt = (Integer) yearMethod.invoke(null, yearArgs);
		Class<?> monthClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
		String monthName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
		Class<?>[] monthTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		monthTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
		Method monthMethod = monthClass.getMethod(monthName, monthTypes);
		Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
		monthArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = monthStr;
		// Mirrors weekdayOfMonthStrings but returns dayOfWeek's number. A failed conversion
		// arrives as InvocationTargetException.
		return dayOfWeek(yearInt, (Integer) monthMethod.invoke(null, monthArgs), Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) <= 0 ? 0 : 1);
	}

	/** 得到日期所在月份的是第几周 */
	public static int weekOfMonth(int year, int month, int day) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytes5(-424830712, new byte[] {}, -900298016, -1943753862)).getMethod(StringDecoder.decryptBytes3(119514404, 1008824135, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]);
		// The month is reduced by 1 or 0 through the same decoded comparison used in dayOfWeek and
		// lastDayOfMonth.
		int adjustedMonth = month - (Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0);
		Class<?> calendarClass = calendar.getClass();
		String writeName = StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835);
		Class<?>[] writeTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes11(-1438094032, -312530619, 109574750, new byte[] {}, 611835289)) > 2 ? 3 : 2];
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = int.class;
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = int.class;
		// The third slot index is 3 or 2 here. Only a length of 3 with this index resolving to 2
		// avoids an out-of-range write and leaves all three slots as int.class.
		writeTypes[Integer.parseInt(StringDecoder.decryptBytes6(739243421, -871612986, new byte[] {}, -1373863869)) > 3 ? 3 : 2] = int.class;
		Method writeMethod = calendarClass.getMethod(writeName, writeTypes);
		Object[] writeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes11(-1438094032, -312530619, 109574750, new byte[] {}, 611835289)) > 2 ? 3 : 2];
		writeArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = year;
		writeArgs[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0] = adjustedMonth;
		writeArgs[2] = day;
		writeMethod.invoke(calendar, writeArgs);
		// Field 4 is Calendar.WEEK_OF_MONTH. Its value depends on the calendar's first day of the
		// week and its minimal days in the first week, neither of which is changed here.
		return (Integer) calendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(calendar, 4);
	}

	/** 返回指定月最后一天所在月份的是第几周 */
	public static int weekOfMonthEnd(int year, int month) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// lastDayOfMonth's result is used as the day. Both calls apply the same decoded month
		// adjustment, so the month argument is read the same way in each.
		int day = lastDayOfMonth(year, month);
		return weekOfMonth(year, month, day);
	}

	/** 获取指定年、月字符串最后一天所在月份是第几周 */
	public static int weekOfMonthOfStrings(String dateStr, String monthStr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The guards are the same as in formatWithDayDiff (a minimum of 4 or 5). Accepted strings
		// become year and month for weekOfMonthEnd; everything else yields 1 or 0 from a decoded
		// comparison.
		if (dateStr != null && ((Integer) dateStr.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(dateStr, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() >= (Integer.parseInt(StringDecoder.decryptBytes6(105243717, 208721808, new byte[] {}, 1788578490)) <= 5 ? 4 : 5) && monthStr != null) {
			String referenceString = StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
			Class<?> referenceClass = referenceString.getClass();
			String compareName = StringDecoder.decryptBytes6(481486882, -1224250938, new byte[] {}, 533755587);
			Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			compareTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = referenceClass.getMethod(compareName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = monthStr;
			if (!(Boolean) compareMethod.invoke(referenceString, compareArgs)) {
				Class<?> loadedClass = Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948));
				String parseName = StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975);
				Class<?>[] parseTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
				parseTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
				return weekOfMonthEnd((Integer) loadedClass.getMethod(parseName, parseTypes).invoke(null, dateStr), (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, monthStr));
			}
		}
		return Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0;
	}

	/** 获取今天 */
	public static Date today() {
		// Formats the present moment with the default pattern and parses it back with the same
		// pattern, so any time field the pattern does not carry is lost. If formatting fails,
		// formatCurrentDate's default string is parsed instead, and a failure there gives null.
		return parseDateWithPattern(formatCurrentDate(StringDecoder.decryptBytes1(new byte[] {}, 1293316173, -1632754243)), StringDecoder.decryptBytes1(new byte[] {}, 1293316173, -1632754243));
	}

	/** 按默认格式通过日期字符串构建一个{@link Date}对象 */
	public static Date parseDate(String formattedStr) {
		// The default pattern comes from the same decoder call that initialises datePattern.
		return parseDateWithPattern(formattedStr, StringDecoder.decryptBytes1(new byte[] {}, 1293316173, -1632754243));
	}

	/** 通过日期字符串和格式构建一个{@link Date}对象 */
	public static Date parseDateWithPattern(String formattedStr, String pattern) {
		// Starts as null and stays null on any failure: null input, a bad pattern, or text the
		// formatter rejects.
		Date date = null;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(pattern);
			// SimpleDateFormat is lenient by default, and parse(String) may stop before the end of
			// the text. Trailing characters are therefore ignored, and out-of-range fields such as
			// a 13th month roll over instead of being rejected.
			date = formatter.parse(formattedStr);
		} catch (Exception e) {
		}
		return date;
	}

	/** 获取相差天数（默认格式） */
	public static long daysBetween(Date date1, Date date2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Formats both dates with the default pattern and measures the gap between the resulting
		// strings.
		return daysBetweenWithFormat(date1, date2, StringDecoder.decryptBytes1(new byte[] {}, 1293316173, -1632754243));
	}

	/** 获取相差天数 */
	public static long daysBetweenWithFormat(Date date1, Date date2, String pattern) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A null date becomes the decoded default string through formatDate. Both strings are then
		// parsed again by daysBetweenDateStrings using the default pattern.
		String date1Str = formatDate(date1, pattern);
		String date2Str = formatDate(date2, pattern);
		return daysBetweenDateStrings(date1Str, date2Str);
	}

	/** 获取相差天数（默认格式） */
	public static long daysBetweenDateStrings(String stringDate1, String stringDate2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return daysBetweenDateStringsWithFormat(stringDate1, stringDate2, StringDecoder.decryptBytes1(new byte[] {}, 1293316173, -1632754243));
	}

	/** 获取相差天数 */
	public static long daysBetweenDateStringsWithFormat(String stringDate1, String stringDate2, String pattern) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The formatter is built outside the try, so a null or invalid pattern throws to the
		// caller instead of yielding 0.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		long days;
		try {
			Date date1 = formatter.parse(stringDate1);
			// The result is the second date minus the first, in milliseconds, divided by 86400000
			// and truncated toward zero. For example, 2 days 3 hours later gives 183600000 /
			// 86400000 = 2, and 3 hours earlier gives 0, not -1.
			days = (formatter.parse(stringDate2).getTime() - date1.getTime()) / 86400000L;
		} catch (Exception ex) {
			// On any failure, a no-argument method resolved on the exception by decoded name is
			// invoked, and then the result is set to 0. Unparseable input therefore looks the same
			// as two dates on the same day.
			ex.getClass().getMethod(StringDecoder.decryptBytes10(-832500687, 1397145112, new byte[] {}, -944824259, 329157544), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(ex, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) <= 1 ? 0 : 1]);
			days = 0L;
		}
		return days;
	}

	/** 是否为合法的日期字符串 */
	public static boolean isValidDate(String str) {
		// Parses with the default pattern. The leniency setting and every return value depend on
		// comparisons of decoded numbers: the success path returns true only when its comparison
		// holds, each catch block does the same, and every other path ends in false.
		Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {}));
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decryptBytes1(new byte[] {}, 1293316173, -1632754243));
			// setLenient receives the result of a decoded comparison. When that result is false,
			// parsing rejects out-of-range fields such as a 13th month instead of rolling them
			// over.
			formatter.setLenient(Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1);
			formatter.parse(str);
			if (Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0) {
				return true;
			}
		} catch (ParseException e) {
			if (Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1) {
				return true;
			}
		} catch (IllegalArgumentException e) {
			if (Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1) {
				return true;
			}
		} catch (Exception e) {
			if (Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1) {
				return true;
			}
		}
		return false;
	}

	/** 获取生日对应年龄 */
	public static int ageFromBirthDate(String birthdayDate) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Only non-null strings for which the decoded no-argument method reports exactly 8 are
		// processed. Everything else returns -1 or 0, decided by a decoded comparison.
		if (birthdayDate != null && ((Integer) birthdayDate.getClass().getMethod(StringDecoder.decryptBytes12(-888788218, 854373935, -1802641639, 312738624, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(birthdayDate, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0])).intValue() == 8) {
			// Two calendars come from the same decoded factory call. The first is only read from;
			// the second is overwritten with the birth date before it is read.
			Calendar currentCalendar = (Calendar) Class.forName(StringDecoder.decryptBytes5(-424830712, new byte[] {}, -900298016, -1943753862)).getMethod(StringDecoder.decryptBytes3(119514404, 1008824135, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]);
			Calendar birthDateCalendar = (Calendar) Class.forName(StringDecoder.decryptBytes5(-424830712, new byte[] {}, -900298016, -1943753862)).getMethod(StringDecoder.decryptBytes3(119514404, 1008824135, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0]);
			// The year text is the decoded default string followed by piece (0, 4). That combined
			// text is what gets converted into birthYear.
			String prefix = StringDecoder.decryptBytes2(1548379139, new byte[] {}, 1298097174);
			StringBuilder sb = new StringBuilder();
			Class<?> builderClass = sb.getClass();
			String builderName = StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321);
			Class<?>[] builderTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			builderTypes[Integer.parseInt(StringDecoder.decryptBytes3(-66765841, 1434085916, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method builderMethod = builderClass.getMethod(builderName, builderTypes);
			Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes7(-1884085558, -668588102, -1180266852, new byte[] {})) > 0 ? 1 : 0];
			builderArgs[0] = prefix;
			sb = (StringBuilder) builderMethod.invoke(sb, builderArgs);
			String yearSubstring = (String) birthdayDate.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(birthdayDate, 0, 4);
			sb = (StringBuilder) sb.getClass().getMethod(StringDecoder.decryptBytes6(106238279, 919071284, new byte[] {}, -805560321), String.class).invoke(sb, yearSubstring);
			String yearStr = (String) sb.getClass().getMethod(StringDecoder.decryptBytes2(1222419967, new byte[] {}, 2033907647)).invoke(sb);
			int birthYear = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, yearStr);
			String monthSubstring = (String) birthdayDate.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(birthdayDate, 4, 6);
			// The month piece is reduced by one to fit Calendar's 0-based MONTH field, then the
			// three-int write receives (year, month, day).
			int birthMonth = ((Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, monthSubstring)).intValue() - 1;
			String daySubstring = (String) birthdayDate.getClass().getMethod(StringDecoder.decryptBytes7(-1016674455, 1460329854, -1760865916, new byte[] {}), int.class, int.class).invoke(birthdayDate, 6, 8);
			int birthDay = (Integer) Class.forName(StringDecoder.decryptBytes9(1142417687, new byte[] {}, 156135369, -1776517065, -1397207948)).getMethod(StringDecoder.decryptBytes10(-1826456189, -1109189517, new byte[] {}, -285014837, 1780813975), String.class).invoke(null, daySubstring);
			birthDateCalendar.getClass().getMethod(StringDecoder.decryptBytes1(new byte[] {}, 1419041392, -459073835), int.class, int.class, int.class).invoke(birthDateCalendar, birthYear, birthMonth, birthDay);
			// The age starts as the difference of the field 1 (Calendar.YEAR) values. It is
			// reduced by one unless the birth month (field 2) is earlier than the current one, or
			// the months are equal and the birth day (field 5) is not later. For example, year
			// values 2024 and 2000, month values both 5, and day values 14 and 15 give 24 - 1 =
			// 23.
			int yearDiff = ((Integer) currentCalendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(currentCalendar, 1)).intValue() - ((Integer) birthDateCalendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(birthDateCalendar, 1)).intValue();
			int currentMonthInt = (Integer) currentCalendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(currentCalendar, 2);
			int birthMonthInt = (Integer) birthDateCalendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(birthDateCalendar, 2);
			// An earlier birth month returns at once, and an equal month falls through to the day
			// comparison. A later month skips both checks and reaches the decrement.
			if (birthMonthInt <= currentMonthInt) {
				if (currentMonthInt != birthMonthInt) {
					return yearDiff;
				}
				int currentDayInt = (Integer) currentCalendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(currentCalendar, 5);
				if (((Integer) birthDateCalendar.getClass().getMethod(StringDecoder.decryptBytes6(1749425306, 1797950633, new byte[] {}, -730547196), int.class).invoke(birthDateCalendar, 5)).intValue() <= currentDayInt) {
					return yearDiff;
				}
			}
			yearDiff--;
			return yearDiff;
		}
		return Integer.parseInt(StringDecoder.decryptBytes12(1362648902, 1974422026, -1843417914, 1423054558, new byte[] {})) <= 0 ? -1 : 0;
	}

	/** 返回生日所在的年龄 */
	public static int ageOf(String birthdayDate) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Plain alias of ageFromBirthDate, with identical guards and results.
		return ageFromBirthDate(birthdayDate);
	}

	/** 不声明受检异常地重新抛出任意异常 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
		// is without needing a declaration. The RuntimeException return type is never produced; it
		// only lets callers write throw sneakyThrow(th), so the compiler treats the call as ending
		// that path.
		throw (T) thrown;
	}
}
