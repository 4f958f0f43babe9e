/*
 * Works on strings that begin with a six-digit YYMMDD birth date. It computes a full-year age,
 * tests the string against several regular expressions, checks lengths and a leading character,
 * and rebuilds the birth date with its century before handing it to DateUtils.isValidDate. Most
 * library calls go through reflection. Class names, method names and regular expressions come from
 * StringCipher at run time, and array sizes and slot indexes are chosen by comparing numbers
 * parsed from StringCipher output. The only field is the log tag, and no method reads or writes
 * it. Each call builds its own Calendar, Pattern and Matcher objects, so the methods can be called
 * in any order.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, and each public method works only from its argument and the current
 * date, with nothing carried from one call to the next.
 */
public final class DateRuleUtils {

    /**
     * 로그 구분용 TAG
     */
    private static final String logTag = StringCipher.decryptBytes11(1536546242, 118784261, -635909649, new byte[] {}, 2089615180) + DateRuleUtils.class.getSimpleName()
            + StringCipher.decryptBytes7(-910995582, -953682629, -273659032, new byte[] { -54 });

    /**
     * 생년월일과 오늘 날짜 간 차이를 계산하여 만 나이를 반환한다
     *
     * @param birth 생년월일(YYMMDD) 뒤에 구분 문자가 오는 문자열
     * @return 만 나이
     */
    public static int yearsBetweenDates(String birth) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Computes a full-year age from the first six characters of birth and the current date.
        // The two-digit year gets a century prefix picked from the character after the date. Month
        // and day are parsed from positions 2–4 and 4–6. The year difference is lowered by one
        // while this year's birthday is still ahead. yearField holds 1, the value of
        // Calendar.YEAR, and is passed wherever a year field is read. Both Calendars above come
        // from the same static call, and each array for that call is sized by one shared
        // comparison expression.
        Integer yearField = 1;

        /** 오늘 날짜 구하기 */
        Calendar today = (Calendar) Class.forName(StringCipher.decryptBytes1(new byte[] {}, 641124832, -645569196)).getMethod(StringCipher.decryptBytes8(new byte[] {}, -452008379, -1490649071, 1857716917, -2097024433),
                new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0]);

        /** 생년월일 */
        Calendar birthDay = (Calendar) Class.forName(StringCipher.decryptBytes1(new byte[] {}, 641124832, -645569196)).getMethod(StringCipher.decryptBytes8(new byte[] {}, -452008379, -1490649071, 1857716917, -2097024433),
                new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0]);

        StringCipher.decryptBytes6(-1228720934, -1072591449, new byte[] {}, 1428904321);

        // A null birth fails here with NullPointerException, before any reflective call. The block
        // looks up a two-int method on String, invokes it on birth with 6 and 7, and casts the
        // result to String, giving the text between those positions.
        Class birthClass = birth.getClass();
        String birthSubMethod = StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377);
        // Both parameter slots receive int.class, so the lookup finds a method taking two ints.
        // The array length and the slot written for each type come from comparisons on numbers
        // parsed from StringCipher output.
        Class[] birthSubParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1725550554, 1266773559)) > 1 ? 2 : 1];
        birthSubParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = int.class;
        birthSubParamTypes[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0] = int.class;
        Method birthSubMethodMethod = birthClass.getMethod(birthSubMethod, birthSubParamTypes);
        Object[] birthSubArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1725550554, 1266773559)) > 3 ? 3 : 2];
        // 6 and 7 go into the argument slots picked by the same two comparisons used for the
        // parameter types, and those comparisons decide their order.
        birthSubArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = 6;
        birthSubArgs[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0] = 7;
        String twoDigit = (String) birthSubMethodMethod.invoke(birth, birthSubArgs);

        /** 7번째 문자에 따라 연도 앞자리를 정한다 */
        String candidate = StringCipher.decryptBytes5(-1872860679, new byte[] {}, -909430993, 1408605855);
        String yearPrefix;
        // Up to four StringCipher candidates are tested in turn with a one-Object Boolean method
        // looked up on the slice's class, and the method is looked up again for each test. The
        // first candidate that matches ends the chain. Every match assigns the same decryptBytes10
        // prefix.
        if (!(Boolean) twoDigit.getClass().getMethod(StringCipher.decryptBytes6(-1785953162, -94470476, new byte[] {}, -1013113655), Object.class).invoke(twoDigit, candidate)) {
            candidate = StringCipher.decryptBytes4(new byte[] {}, -406522025, -216341167, 853957421);
            if (!(Boolean) twoDigit.getClass().getMethod(StringCipher.decryptBytes6(-1785953162, -94470476, new byte[] {}, -1013113655), Object.class).invoke(twoDigit, candidate)) {
                candidate = StringCipher.decryptBytes11(-1477902026, -973148366, 26986799, new byte[] {}, -359847601);
                if (!(Boolean) twoDigit.getClass().getMethod(StringCipher.decryptBytes6(-1785953162, -94470476, new byte[] {}, -1013113655), Object.class).invoke(twoDigit, candidate)) {
                    candidate = StringCipher.decryptBytes5(495944504, new byte[] {}, -1230508427, 1934393097);
                    if (!(Boolean) twoDigit.getClass().getMethod(StringCipher.decryptBytes6(-1785953162, -94470476, new byte[] {}, -1013113655), Object.class).invoke(twoDigit, candidate)) {
                        // Reached only when the character equals none of the four candidates. This
                        // is the single path that gives the decryptBytes12 prefix.
                        yearPrefix = StringCipher.decryptBytes12(-1676653258, 820550373, -1385511806, 1833584870, new byte[] {});
                    } else {
                        // This branch and all three outer else branches assign the same prefix.
                        // The order of the tests therefore only changes how many comparisons run
                        // before a match.
                        yearPrefix = StringCipher.decryptBytes10(-1557611417, 926628893, new byte[] {}, -1818369051, 1689009570);
                    }
                } else {
                    yearPrefix = StringCipher.decryptBytes10(-1557611417, 926628893, new byte[] {}, -1818369051, 1689009570);
                }
            } else {
                yearPrefix = StringCipher.decryptBytes10(-1557611417, 926628893, new byte[] {}, -1818369051, 1689009570);
            }
        } else {
            yearPrefix = StringCipher.decryptBytes10(-1557611417, 926628893, new byte[] {}, -1818369051, 1689009570);
        }

        // The year is assembled as text: first the prefix from the chain above, then the first two
        // characters of birth. Each piece is added through a one-String method looked up on
        // StringBuilder.
        StringBuilder birthDt = new StringBuilder();
        birthDt.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 49061640, -838052665, 1075038781), String.class).invoke(birthDt, yearPrefix);

        // Positions 0–2 hold the two-digit year; a birth starting 850315 gives 85 here.
        String birthYear = (String) birth.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(birth, 0, 2);
        birthDt.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 49061640, -838052665, 1075038781), String.class).invoke(birthDt, birthYear);

        // The builder's no-argument String result goes to a static String-argument method on a
        // class named by StringCipher. Its Integer result becomes the numeric year set on
        // birthDay.
        String birthDtStr = (String) birthDt.getClass().getMethod(StringCipher.decryptBytes5(1753162828, new byte[] {}, 389572868, 144580122)).invoke(birthDt);
        int year = (Integer) Class.forName(StringCipher.decryptBytes2(-203737059, new byte[] {}, 748134202)).getMethod(StringCipher.decryptBytes11(-1117342728, 566437401, -298548596, new byte[] {}, -2106053905), String.class)
                .invoke(null, birthDtStr);

        // Positions 2–4 hold the month; for 850315 this is 03, which parses to 3.
        String birthMonth = (String) birth.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(birth, 2, 4);
        int month = (Integer) Class.forName(StringCipher.decryptBytes2(-203737059, new byte[] {}, 748134202)).getMethod(StringCipher.decryptBytes11(-1117342728, 566437401, -298548596, new byte[] {}, -2106053905), String.class).invoke(null, birthMonth);
        // Calendar counts months from zero (JANUARY is 0), so 3 becomes 2, Calendar.MARCH. Without
        // this shift the stored birth date would fall one month late.
        month -= 1;

        // Positions 4–6 hold the day of month; for 850315 this is 15. The value is used as parsed,
        // with no range check in this method.
        String birthDay2 = (String) birth.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(birth, 4, 6);
        int day = (Integer) Class.forName(StringCipher.decryptBytes2(-203737059, new byte[] {}, 748134202)).getMethod(StringCipher.decryptBytes11(-1117342728, 566437401, -298548596, new byte[] {}, -2106053905), String.class).invoke(null, birthDay2);

        // Calendar's only public method taking three ints sets year, month and day of month. The
        // time of day left on birthDay plays no part, because afterwards only the YEAR, MONTH and
        // DATE fields are read from it.
        birthDay.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class, int.class).invoke(birthDay, year, month, day);

        /** 만 나이 계산 */
        int age = (Integer) today.getClass().getMethod(StringCipher.decryptBytes5(679812745, new byte[] {}, 1459929422, 1522318050), int.class).invoke(today, yearField) - (Integer) birthDay.getClass()
                .getMethod(StringCipher.decryptBytes5(679812745, new byte[] {}, 1459929422, 1522318050), int.class).invoke(birthDay, yearField);

        // The plain year difference counts one year too many while the birthday is still ahead
        // this year. Month is compared first, and the day only when the months are equal.
        int todayMonth = (Integer) today.getClass().getMethod(StringCipher.decryptBytes5(679812745, new byte[] {}, 1459929422, 1522318050), int.class).invoke(today, Calendar.MONTH);
        int birthDayMonth = (Integer) birthDay.getClass().getMethod(StringCipher.decryptBytes5(679812745, new byte[] {}, 1459929422, 1522318050), int.class).invoke(birthDay, Calendar.MONTH);

        // Example: today 2024-03-10 and birth 1985-07-01 give 2024 − 1985 = 39. Birth month 6 is
        // greater than today's month 2, so 38 is returned.
        if (birthDayMonth > todayMonth) {
            return age - 1;
        } else if (todayMonth == birthDayMonth) {
            // Calendar.DATE and Calendar.DAY_OF_MONTH are the same field constant, so these two
            // reads compare the same field on both calendars.
            int todayDay = (Integer) today.getClass().getMethod(StringCipher.decryptBytes5(679812745, new byte[] {}, 1459929422, 1522318050), int.class).invoke(today, Calendar.DAY_OF_MONTH);
            int birthDayDay = (Integer) birthDay.getClass().getMethod(StringCipher.decryptBytes5(679812745, new byte[] {}, 1459929422, 1522318050), int.class).invoke(birthDay, Calendar.DATE);

            // Example: today 2024-03-10 and birth 1985-03-15: 15 > 10, so 39 drops to 38. On
            // 2024-03-15 the days are equal and 39 is returned, so the age goes up on the birthday
            // itself.
            if (birthDayDay > todayDay) {
                return age - 1;
            }
        }
        // Reached when the birth month is earlier than this month, or the same month with the
        // birth day on or before today.
        return age;
    }

    /**
     * String to Int 값 예외처리
     *
     * @param value String 타입 값
     * @return Integer 파생변경값
     */
    public static int parseIntSafe(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Turns value into an int and returns a fallback instead of throwing. The fallback is 1 or
        // 0, set by comparing a number parsed from StringCipher output with 1. It is returned for
        // null, for a value equal to the StringCipher comparison string, and for text
        // Integer.parseInt rejects. Example: "42" gives 42 and "-7" gives -7, while "4x", " 42"
        // and "3000000000" (beyond int range) give the fallback. The empty string also gives the
        // fallback, whether or not it equals the comparison string.
        int intValue = Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0;
        if (value != null) {
            // A value equal to this StringCipher string is not parsed at all and keeps the
            // fallback.
            String compareValue = StringCipher.decryptBytes6(-1228720934, -1072591449, new byte[] {}, 1428904321);

            // The equality test is a one-Object-argument method looked up on value's class and
            // invoked with compareValue. The parameter and argument arrays are sized by whether
            // one parsed number exceeds 0, and their single slot is indexed by whether another
            // exceeds 1.
            Class valueClass = value.getClass();
            String equalsMethod = StringCipher.decryptBytes6(-1785953162, -94470476, new byte[] {}, -1013113655);
            Class[] equalsParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
            equalsParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = Object.class;
            Method equalsMethodMethod = valueClass.getMethod(equalsMethod, equalsParamTypes);
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = compareValue;

            // The ! below unboxes this Boolean, so the code relies on invoke returning a non-null
            // Boolean.
            Boolean isEqual = (Boolean) equalsMethodMethod.invoke(value, equalsArgs);

            if (!isEqual) {
                try {
                    // Integer.parseInt accepts only an optional sign followed by decimal digits.
                    // Whitespace, a decimal point and values outside the int range all throw
                    // NumberFormatException.
                    intValue = Integer.parseInt(value);
                } catch (NumberFormatException ignore) {
                    // Gives the same fallback as the first assignment, so a value that cannot be
                    // parsed ends up with the same result as null.
                    intValue = Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0;
                }
            }
        }
        return intValue;
    }

    /**
     * Rule A : 패턴 일치 여부 확인
     */
    public static boolean matchesPatternA(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Tests socialNum against a StringCipher regular expression in three reflective steps. A
        // static String-argument method on a class named by StringCipher returns a Pattern. A
        // CharSequence-argument method on that Pattern returns a Matcher over socialNum. A
        // no-argument Boolean method on the Matcher gives the result. The pattern is compiled
        // again on every call, and nothing is cached.
        String regex = StringCipher.decryptBytes2(270104905, new byte[] {}, -1139118277);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        // The single slot written, chosen by whether a parsed number exceeds 1, has to fall inside
        // an array whose length depends on whether another parsed number exceeds 0. Otherwise the
        // lookup cannot go ahead.
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        // The factory is static, so invoke gets null as its target; the cast to Pattern fixes what
        // the lookup must return.
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        // The Matcher is bound to socialNum here, so the Boolean check below reads only this
        // input.
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        // The parameter array for the final Boolean method and the argument array passed to invoke
        // always have equal length. Both are 1 when the parsed number exceeds 1 and 0 otherwise:
        // written once as > 1 ? 1 : 0 and once as <= 1 ? 0 : 1.
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // If the Matcher call itself throws, invoke wraps the exception in
        // InvocationTargetException, which reaches callers through the throws clause.
        return (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) <= 1 ? 0 : 1]);
    }

    /**
     * Rule B : 패턴 일치 여부 확인
     */
    public static boolean matchesPatternB(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same Pattern, Matcher and Boolean sequence as matchesPatternA. Only the regular
        // expression differs, and here it comes from decryptBytes10.
        String regex = StringCipher.decryptBytes10(898331683, 1110149221, new byte[] {}, 1045171423, -845748378);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        // A new Pattern is built on each call, and its result depends only on the decryptBytes10
        // expression.
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // The parameter and argument arrays share one length by the same paired expressions as in
        // matchesPatternA.
        return (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) <= 1 ? 0 : 1]);
    }

    /**
     * Rule C : 패턴 일치 여부 확인
     */
    public static boolean matchesPatternC(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same three-step match as matchesPatternA, with the regular expression taken from
        // decryptBytes9.
        String regex = StringCipher.decryptBytes9(-247793311, new byte[] {}, -105477070, -662610649, -459675622);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        // The Pattern is rebuilt on every call; no compiled pattern is kept between calls.
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // Returns the Boolean result of the no-argument Matcher method unchanged.
        return (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) <= 1 ? 0 : 1]);
    }

    /**
     * 패턴과 일치하면 앞 6자리에 연도 앞자리를 붙인 날짜를 검사한다
     */
    public static boolean matchesBirthDate(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Checks socialNum against a pattern. On a match it rebuilds the full eight-digit birth
        // date and passes it to DateUtils.isValidDate. The century starts as the first two digits
        // of the current year and moves back 100 years when the check of the birth date against
        // today returns true. yearField is 1 (Calendar.YEAR), and zero serves both as the start
        // index of slices and as the value written into cleared time fields.
        Integer yearField = 1;
        byte[] firstBytes = new byte[1];
        Integer zero = 0;
        firstBytes[0] = -108;
        // Initial result, returned unchanged when the pattern does not match. It compares a number
        // parsed from StringCipher output, given the one-byte array filled just above, with 1.
        boolean result = Integer.parseInt(StringCipher.decryptBytes5(-1399575542, firstBytes, 1122360344, 1881240631)) > 1;
        String regex = StringCipher.decryptBytes4(new byte[] {}, -660988086, 1831030479, 790577688);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // This invoke passes no argument array, so the Boolean method is called with no arguments.
        // Only when it returns true is the date examined; otherwise the initial result stands.
        if ((Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher)) {
            Calendar today = (Calendar) Class.forName(StringCipher.decryptBytes1(new byte[] {}, 641124832, -645569196))
                    .getMethod(StringCipher.decryptBytes8(new byte[] {}, -452008379, -1490649071, 1857716917, -2097024433)).invoke(null);
            Calendar birthDay = (Calendar) Class.forName(StringCipher.decryptBytes1(new byte[] {}, 641124832, -645569196))
                    .getMethod(StringCipher.decryptBytes8(new byte[] {}, -452008379, -1490649071, 1857716917, -2097024433)).invoke(null);

            /** 오늘 연도의 앞 두 자리 */
            int todayYear = (Integer) today.getClass().getMethod(StringCipher.decryptBytes5(679812745, new byte[] {}, 1459929422, 1522318050), int.class).invoke(today, yearField);
            // The current year is turned into text by a static int-argument method, and the text
            // is cut to its first two characters, so 2024 gives 20.
            String todayYearStr = (String) Class.forName(StringCipher.decryptBytes11(954024158, 2004522093, -208039159, new byte[] {}, 958618321))
                    .getMethod(StringCipher.decryptBytes5(411360804, new byte[] {}, 1049696062, 211533727), int.class).invoke(null, todayYear);
            String todayYearPrefix = (String) todayYearStr.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(todayYearStr, zero, 2);
            // Parsing the two digits and turning them back into text gives the same two digits for
            // any year from 1000 to 9999, since such a year has no leading zero.
            int yearPrefix = (Integer) Class.forName(StringCipher.decryptBytes2(-203737059, new byte[] {}, 748134202))
                    .getMethod(StringCipher.decryptBytes11(-1117342728, 566437401, -298548596, new byte[] {}, -2106053905), String.class).invoke(null, todayYearPrefix);

            StringBuilder birthDt = new StringBuilder();
            String yearPrefixStr = (String) Class.forName(StringCipher.decryptBytes11(954024158, 2004522093, -208039159, new byte[] {}, 958618321))
                    .getMethod(StringCipher.decryptBytes5(411360804, new byte[] {}, 1049696062, 211533727), int.class).invoke(null, yearPrefix);
            // The candidate year joins the century with socialNum's first two characters: century
            // 20 and 850315 give 2085.
            StringBuilder birthDt1 = (StringBuilder) birthDt.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 49061640, -838052665, 1075038781), String.class).invoke(birthDt, yearPrefixStr);
            String birthYear = (String) socialNum.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(socialNum, zero, 2);
            StringBuilder birthDt2 = (StringBuilder) birthDt1.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 49061640, -838052665, 1075038781), String.class).invoke(birthDt1, birthYear);
            String birthDtStr = (String) birthDt2.getClass().getMethod(StringCipher.decryptBytes5(1753162828, new byte[] {}, 389572868, 144580122)).invoke(birthDt2);
            int year = (Integer) Class.forName(StringCipher.decryptBytes2(-203737059, new byte[] {}, 748134202))
                    .getMethod(StringCipher.decryptBytes11(-1117342728, 566437401, -298548596, new byte[] {}, -2106053905), String.class).invoke(null, birthDtStr);

            // Positions 2–4 hold the month; 03 parses to 3.
            String birthMonth = (String) socialNum.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(socialNum, 2, 4);
            int month = (Integer) Class.forName(StringCipher.decryptBytes2(-203737059, new byte[] {}, 748134202))
                    .getMethod(StringCipher.decryptBytes11(-1117342728, 566437401, -298548596, new byte[] {}, -2106053905), String.class).invoke(null, birthMonth);
            // Calendar months count from zero, so 3 becomes 2, March.
            month -= 1;

            String birthDay2 = (String) socialNum.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(socialNum, 4, 6);
            int day = (Integer) Class.forName(StringCipher.decryptBytes2(-203737059, new byte[] {}, 748134202))
                    .getMethod(StringCipher.decryptBytes11(-1117342728, 566437401, -298548596, new byte[] {}, -2106053905), String.class).invoke(null, birthDay2);

            // The three-int Calendar method sets year, month and day on birthDay. The time of day
            // stays at the moment birthDay was created.
            birthDay.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class, int.class).invoke(birthDay, year, month, day);

            /** 시, 분, 초, 밀리초 초기화 */
            today.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class).invoke(today, 11, zero);
            // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing
            // them on both calendars leaves only the dates different. A birth date equal to today
            // then compares as the same instant instead of being off by the milliseconds between
            // the two creations.
            today.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class).invoke(today, 12, zero);
            today.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class).invoke(today, 13, zero);
            today.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class).invoke(today, 14, zero);
            birthDay.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class).invoke(birthDay, 11, zero);
            birthDay.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class).invoke(birthDay, 12, zero);
            birthDay.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class).invoke(birthDay, 13, zero);
            birthDay.getClass().getMethod(StringCipher.decryptBytes3(1908437487, 2027487832, new byte[] {}), int.class, int.class).invoke(birthDay, 14, zero);

            /** 오늘 날짜와 비교한 결과에 따라 100년을 뺀다 */
            if ((Boolean) birthDay.getClass().getMethod(StringCipher.decryptBytes5(-1995246122, new byte[] {}, -1631561972, -1847964053), Object.class).invoke(birthDay, today)) {
                // Runs only when the one-Object Boolean check of birthDay against today returns
                // true. It shifts field 1 (YEAR) by -100, so with a 2024 today a built date of
                // 2085-03-15 becomes 1985-03-15.
                birthDay.getClass().getMethod(StringCipher.decryptBytes3(-773606100, -2143342483, new byte[] {}), int.class, int.class).invoke(birthDay, yearField, -100);
            }

            // The century is read back from birthDay after any shift, so it includes the -100
            // adjustment: year 1985 gives 19.
            StringBuilder fullDate = new StringBuilder();
            int birthDayYear = (Integer) birthDay.getClass().getMethod(StringCipher.decryptBytes5(679812745, new byte[] {}, 1459929422, 1522318050), int.class).invoke(birthDay, yearField);
            String birthDayYearStr = (String) Class.forName(StringCipher.decryptBytes11(954024158, 2004522093, -208039159, new byte[] {}, 958618321))
                    .getMethod(StringCipher.decryptBytes5(411360804, new byte[] {}, 1049696062, 211533727), int.class).invoke(null, birthDayYear);
            String birthDayYearPrefix = (String) birthDayYearStr.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(birthDayYearStr, zero, 2);
            StringBuilder fullDate1 = (StringBuilder) fullDate.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 49061640, -838052665, 1075038781), String.class).invoke(fullDate, birthDayYearPrefix);
            // socialNum's first six characters, YYMMDD, follow the century as written, not as
            // Calendar normalised them. A day such as 0230 therefore reaches the validity check
            // unchanged: 19 and 850315 make 19850315.
            String birthYmd = (String) socialNum.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(socialNum, zero, 6);
            StringBuilder fullDate2 = (StringBuilder) fullDate1.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 49061640, -838052665, 1075038781), String.class).invoke(fullDate1, birthYmd);
            // result now holds DateUtils.isValidDate's verdict on the eight-character string,
            // replacing the initial value.
            result = DateUtils.isValidDate((String) fullDate2.getClass().getMethod(StringCipher.decryptBytes5(1753162828, new byte[] {}, 389572868, 144580122)).invoke(fullDate2));
        }
        return result;
    }

    /**
     * Rule D : 패턴 일치 여부 확인
     */
    public static boolean matchesPatternD(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same three-step match as matchesPatternA, with the regular expression from
        // decryptBytes10 under different arguments than matchesPatternB.
        String regex = StringCipher.decryptBytes10(-505248046, -1886084008, new byte[] {}, 1034873205, -862104963);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        // The Pattern is rebuilt on every call, and no state is kept between calls.
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // The parameter array and the argument array have equal length by the paired expressions
        // used across the class.
        return (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) <= 1 ? 0 : 1]);
    }

    /**
     * Rule E : 패턴 일치 여부 확인
     */
    public static boolean matchesPatternE(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same three-step match as matchesPatternA. Its regular expression comes from the same
        // StringCipher arguments as the third check of matchesAllPatterns and the pattern in
        // isValidPrefixLength.
        String regex = StringCipher.decryptBytes5(-1257305568, new byte[] {}, -37181632, -1901745323);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        // The Pattern is rebuilt on every call.
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // Returns the Matcher's Boolean result directly.
        return (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) <= 1 ? 0 : 1]);
    }

    /**
     * Rule F : 패턴 일치 여부 확인
     */
    public static boolean matchesPatternF(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same three-step match as matchesPatternA. Its regular expression comes from the same
        // StringCipher arguments as matchesPatternG and the first check of matchesAllPatterns.
        String regex = StringCipher.decryptBytes2(-45017349, new byte[] {}, -1993375224);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        // The Pattern is rebuilt on every call.
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // Returns the Matcher's Boolean result directly.
        return (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) <= 1 ? 0 : 1]);
    }

    /**
     * Rule G : 패턴 일치 여부 확인
     */
    public static boolean matchesPatternG(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Builds its regular expression from exactly the same StringCipher arguments as
        // matchesPatternF and runs the same steps on socialNum.
        String regex = StringCipher.decryptBytes2(-45017349, new byte[] {}, -1993375224);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        // The Pattern is rebuilt on every call.
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // Returns the Matcher's Boolean result directly.
        return (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) <= 1 ? 0 : 1]);
    }

    /**
     * Rule ALL : 첫 패턴과 일치하고 나머지 두 패턴과는 일치하지 않는지 확인
     */
    public static boolean matchesAllPatterns(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Returns true only when socialNum matches the expression with matchesPatternF's arguments
        // and matches neither the one shared with isValidLength nor the one shared with
        // matchesPatternE. All three matchers run before the decision, so the cost is the same
        // whatever the first result is.
        String regex1 = StringCipher.decryptBytes2(-45017349, new byte[] {}, -1993375224);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex1;
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        // The argument array length here uses > 1 ? 1 : 0, the same expression as the parameter
        // array, so the two always agree.
        Boolean firstMatch = (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes)
                .invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0]);

        String regex2 = StringCipher.decryptBytes12(-1304935486, -1873573696, -751111990, 1390610685, new byte[] {});
        // The second and third checks skip the array set-up and pass the parameter types and
        // arguments straight to getMethod and invoke as varargs.
        Pattern pattern2 = (Pattern) Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114))
                .getMethod(StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {}), String.class).invoke(null, regex2);
        Matcher matcher2 = (Matcher) pattern2.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144), CharSequence.class).invoke(pattern2, socialNum);
        Boolean secondMatch = (Boolean) matcher2.getClass().getMethod(StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554)).invoke(matcher2);

        String regex3 = StringCipher.decryptBytes5(-1257305568, new byte[] {}, -37181632, -1901745323);
        Pattern pattern3 = (Pattern) Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114))
                .getMethod(StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {}), String.class).invoke(null, regex3);
        Matcher matcher3 = (Matcher) pattern3.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144), CharSequence.class).invoke(pattern3, socialNum);
        Boolean thirdMatch = (Boolean) matcher3.getClass().getMethod(StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554)).invoke(matcher3);

        // Example outcomes: first true with second and third false gives true. First true with
        // either of the others true gives false. First false gives false whatever the others
        // returned.
        if (firstMatch) {
            return !secondMatch && !thirdMatch;
        } else {
            return false;
        }
    }

    /**
     * 패턴 일치 여부에 따라 허용되는 길이 범위인지 확인
     */
    public static boolean isValidLength(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Picks one of two inclusive length ranges by whether socialNum matches the expression
        // shared with matchesAllPatterns' second check. The range is 4 to 10 characters when it
        // matches and 2 to 6 when it does not.
        String regex = StringCipher.decryptBytes12(-1304935486, -1873573696, -751111990, 1390610685, new byte[] {});
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        Boolean matched = (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0]);

        if (matched) {
            // A matching value of length 4 or 10 passes, while 3 or 11 fails. The no-argument
            // length method is invoked twice, once for each bound.
            return (Integer) socialNum.getClass().getMethod(StringCipher.decryptBytes12(-50768480, -376845528, -2086913046, 1821227058, new byte[] {})).invoke(socialNum) > 3
                    && (Integer) socialNum.getClass().getMethod(StringCipher.decryptBytes12(-50768480, -376845528, -2086913046, 1821227058, new byte[] {})).invoke(socialNum) < 11;
        } else {
            // A value that does not match passes at length 2 to 6: 6 passes and 7 fails. An empty
            // string fails the lower bound in both branches.
            return (Integer) socialNum.getClass().getMethod(StringCipher.decryptBytes12(-50768480, -376845528, -2086913046, 1821227058, new byte[] {})).invoke(socialNum) > 1
                    && (Integer) socialNum.getClass().getMethod(StringCipher.decryptBytes12(-50768480, -376845528, -2086913046, 1821227058, new byte[] {})).invoke(socialNum) < 7;
        }
    }

    /**
     * 패턴과 일치하고 길이가 10 또는 11이며 첫 글자가 지정된 값인지 확인
     */
    public static boolean isValidPrefixLength(String socialNum) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Passes only when socialNum matches the expression shared with matchesPatternE, has
        // length 10 or 11, and starts with a character equal to a particular StringCipher string.
        // That string's parsed number drives the index comparisons throughout the class.
        String regex = StringCipher.decryptBytes5(-1257305568, new byte[] {}, -37181632, -1901745323);
        Class patternClass = Class.forName(StringCipher.decryptBytes2(-1993268949, new byte[] {}, 1377136114));
        String patternMethod = StringCipher.decryptBytes3(-1448362743, 676622110, new byte[] {});
        Class[] patternParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method patternMethodMethod = patternClass.getMethod(patternMethod, patternParamTypes);
        Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        patternArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;
        Pattern pattern = (Pattern) patternMethodMethod.invoke(null, patternArgs);
        Class patternClass2 = pattern.getClass();
        String matcherMethod = StringCipher.decryptBytes4(new byte[] {}, -244822888, -1017004278, -228707144);
        Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = CharSequence.class;
        Method matcherMethodMethod = patternClass2.getMethod(matcherMethod, matcherParamTypes);
        Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        matcherArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = socialNum;
        Matcher matcher = (Matcher) matcherMethodMethod.invoke(pattern, matcherArgs);
        Class matcherClass = matcher.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0];
        Boolean matched = (Boolean) matcherClass.getMethod(actuallyMethod, actuallyParamTypes)
                .invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0]);

        // && ties the bracketed length test to the match, so the length is read only after a
        // match. Length 9 or 12 fails even when the pattern matches.
        if (matched && (((Integer) socialNum.getClass().getMethod(StringCipher.decryptBytes12(-50768480, -376845528, -2086913046, 1821227058, new byte[] {})).invoke(socialNum)) == 10
                || (Integer) socialNum.getClass().getMethod(StringCipher.decryptBytes12(-50768480, -376845528, -2086913046, 1821227058, new byte[] {})).invoke(socialNum) == 11)) {
            // The slice from 0 to 1 is the first character. It is compared with the expected
            // string by a one-Object Boolean method looked up on its class.
            String firstDigit = (String) socialNum.getClass().getMethod(StringCipher.decryptBytes2(751308384, new byte[] {}, -1825605377), int.class, int.class).invoke(socialNum, 0, 1);

            String expected = StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631);
            return (Boolean) firstDigit.getClass().getMethod(StringCipher.decryptBytes6(-1785953162, -94470476, new byte[] {}, -1013113655), Object.class).invoke(firstDigit, expected);
        } else {
            // Reached when there is no match or the length is neither 10 nor 11.
            return false;
        }
    }

    /**
     * 문자열을 치환한 뒤 패턴과 일치하는지 확인
     */
    public static boolean isValidFormat(String socialNum) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Rewrites socialNum by replacing text described by tmpVal with replacement, then tests
        // the rewritten string with a one-String Boolean method given a StringCipher regular
        // expression. String's public methods that take two String parameters and return a String
        // replace by regular expression, so tmpVal is read as a pattern, not as literal text.
        String tmpVal = StringCipher.decryptBytes12(-1180105328, 1609555998, 1534680623, -1441069156, new byte[] {});
        // replacement comes from the same StringCipher arguments as the comparison string in
        // parseIntSafe.
        String replacement = StringCipher.decryptBytes6(-1228720934, -1072591449, new byte[] {}, 1428904321);

        // A null socialNum fails here with NullPointerException, before any reflective call.
        Class socialNumClass = socialNum.getClass();
        String replaceMethod = StringCipher.decryptBytes8(new byte[] {}, 1734218396, 19650400, 328215264, -1910317889);
        // Both arrays are sized 2 or 1 by comparing a parsed number with 1. Each value goes into
        // the slot computed by the same expression as its parameter type, so tmpVal lines up with
        // the first String parameter and replacement with the second.
        Class[] replaceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1725550554, 1266773559)) > 1 ? 2 : 1];
        replaceParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        replaceParamTypes[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0] = String.class;
        Method replaceMethodMethod = socialNumClass.getMethod(replaceMethod, replaceParamTypes);
        Object[] replaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1725550554, 1266773559)) > 1 ? 2 : 1];
        replaceArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = tmpVal;
        replaceArgs[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0] = replacement;
        String socialNumStr = (String) replaceMethodMethod.invoke(socialNum, replaceArgs);

        // The final check runs on the rewritten string, not on socialNum itself.
        String regex = StringCipher.decryptBytes12(-2009262170, 1186571298, 361307026, -1657725790, new byte[] {});
        Class socialNumStrClass = socialNumStr.getClass();
        String actuallyMethod = StringCipher.decryptBytes11(1364227511, 1078484836, -1439789400, new byte[] {}, 918294554);
        // This parameter array and the argument array below share the same size and slot
        // expressions, so the single regex argument lines up with the single String parameter.
        Class[] actuallyParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        actuallyParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = String.class;
        Method actuallyMethodMethod = socialNumStrClass.getMethod(actuallyMethod, actuallyParamTypes);
        Object[] actuallyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(203449876, 670168679, 925573748, new byte[] {34})) > 0 ? 1 : 0];
        actuallyArgs[Integer.parseInt(StringCipher.decryptBytes5(-1399575542, new byte[] {}, 1122360344, 1881240631)) > 1 ? 1 : 0] = regex;

        // Returns the Boolean from the one-String method invoked on the rewritten string with the
        // regular expression.
        return (Boolean) actuallyMethodMethod.invoke(socialNumStr, actuallyArgs);
    }
}
