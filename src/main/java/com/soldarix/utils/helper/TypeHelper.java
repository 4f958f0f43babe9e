/*
 * Static checks and conversions for user-entered strings: an integer parse that falls back to 0,
 * regex validators, a birth-date check and an age calculation from a registration number. Every
 * regex check compiles its pattern on each call and uses matches, so the whole input must fit, not
 * just a part of it; inputs must be non-null.
 */
package com.soldarix.utils.helper;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 유틸리티 중 타입에 대한 처리를 담당하는 클래스
 */
public final class TypeHelper {

	// ---------------------------------------------------------------//
	//  	 	 			변수 선언
	// ---------------------------------------------------------------//
	// 클래스 식별 TAG
	final private static String ClassName	= "[" + TypeHelper.class.getSimpleName() + "]";


	// ---------------------------------------------------------------//
	//  	 	 			함수 구현
	// ---------------------------------------------------------------//
	public static int safeParseInt(String intString) {
		// Returns 0 for null, empty, non-numeric or out-of-range input: "42" gives 42, "-7" gives
		// -7, and " 5" gives 0 because parseInt does not trim.
		int retVal = 0;
		if(intString != null && !intString.equals("")) {
			try {
				retVal = Integer.parseInt(intString);
			} catch(NumberFormatException e){
				
			}
		}
		return retVal;
	}

	/**
	 * 이메일 체크
	 * @param p_email
	 *
	 */
	public static boolean isValidEmail(String p_email) {
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(p_email);
		return m.matches();
	}

	/**
	 * 총페이백 한도 체크
	 * @param p_limit
	 * @return
	 */
	public static boolean isValidCreditLimit(String p_limit) {
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(p_limit);
		return m.matches();
	}
	
	/**
	 * 총페이백 한도 체크
	 * @param p_limit
	 * @return
	 */
	public static boolean isValidCreditLimitNumber(String p_limit) {
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(p_limit);
		return m.matches();
	}
	
	/**
	 * 생년월일 체크
	 * @param p_regist
	 */
	public static boolean isValidRegistFullNumber(String p_regist) {
		boolean retVal = false;
		
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(p_regist);

		if (m.matches()) {
			
			Calendar nowDate = Calendar.getInstance();
			Calendar ssnDate = Calendar.getInstance();
			
			// The first two digits of the current year become the assumed century, so prefix 20
			// and an input starting with 99 give year 2099.
			int nowYy = Integer.parseInt(String.valueOf(nowDate.get(Calendar.YEAR)).substring(0, 2));
			int ssnYy = Integer.parseInt(String.valueOf(nowYy)+p_regist.substring(0, 2));
			int ssnMm = Integer.parseInt(p_regist.substring(2, 4));
			int ssnDd = Integer.parseInt(p_regist.substring(4, 6));
			
			// Calendar is lenient by default, so an out-of-range month or day rolls over here
			// instead of failing; only the century is taken from ssnDate, and the original six
			// digits are checked afterwards.
			ssnDate.set(ssnYy, ssnMm-1, ssnDd);
			// 00:00:00:00 Setting
			nowDate.set(Calendar.HOUR_OF_DAY, 0);
			nowDate.set(Calendar.MINUTE, 0);
			nowDate.set(Calendar.SECOND, 0);
			nowDate.set(Calendar.MILLISECOND, 0);
			ssnDate.set(Calendar.HOUR_OF_DAY, 0);
			ssnDate.set(Calendar.MINUTE, 0);
			ssnDate.set(Calendar.SECOND, 0);
			ssnDate.set(Calendar.MILLISECOND, 0);
			
			// A date still in the future belongs to the previous century: 2099 becomes 1999, and
			// the string checked is 19 followed by the six input digits.
			if(ssnDate.after(nowDate)) {
				ssnDate.add(Calendar.YEAR, -100);
			}
			
			String date = String.valueOf(ssnDate.get(Calendar.YEAR)).substring(0,2) + p_regist.substring(0,6);

			retVal = DateTimeHelper.isDateValidate(date);
		}

		return retVal;
	}
	
	/**
	 * 성별 체크
	 * @param p_regist
	 * @return
	 */
	public static boolean isValidRegistSecondNumber(String p_regist) {
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(p_regist);
		return m.matches();
	}

	/**
	 * 숫자만
	 * @param p_number
	 * @return
	 */
	public static boolean isValidNumber(String p_number) {
		// An empty string fails because + needs at least one digit; signs, spaces and decimal
		// points also fail.
		Pattern p = Pattern.compile("[0-9]+");
		Matcher m = p.matcher(p_number);
		return m.matches();
	}
	/**
	 * 이메일 체크
	 * @param p_email
	 * @return
	 */
	public static boolean isValidPreEmail(String p_email) {
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(p_email);
		return m.matches();
	}
	/**
	 * Tmoney 회원 아이디
	 * @param p_user_id
	 * @return
	 */
	public static boolean isValidUserID(String p_user_id) {
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(p_user_id);
		return m.matches();
	}
	/**
	 * Tmoney 회원 Password
	 * @param p_user_pwd
	 * @return
	 */
	public static boolean isValidUserPWD(String p_user_pwd) {
		Pattern p1 = Pattern.compile("");
		Matcher m1 = p1.matcher(p_user_pwd);
		boolean chk1 = m1.matches();
		Pattern p2 = Pattern.compile("");
		Matcher m2 = p2.matcher(p_user_pwd);
		boolean chk2 = m2.matches();
		Pattern p3 = Pattern.compile("[0-9]+"); //Only Number
		Matcher m3 = p3.matcher(p_user_pwd);
		boolean chk3 = m3.matches();

        // Valid only when the first pattern matches, the second does not, and the input is not all
        // digits, so any all-digit password fails whatever the first two patterns say.
        return chk1 && !chk2 && !chk3;
	}

	/**
	 * 닉네임 체크
	 * @param nickName
	 * @return
	 */
	public static boolean isValidNick(String nickName) {
		boolean retVal = true;

		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(nickName);
		boolean matched = m.matches();

		// Matching names must be 4 to 10 characters long and all others 2 to 6; a 3-character name
		// fails if it matches and passes if it does not.
		if(matched) {
			if(nickName.length() <= 3 || nickName.length() >= 11) {
				retVal = false;
			}
		} else {
			if(nickName.length() <= 1 || nickName.length() >= 7) {
				retVal = false;
			}
		}

		return retVal;
	}

	/**
	 * 숫자 10~11자리, 0으로 시작하는 전화번호인지 체크
	 * @param p_phone_no
	 * @return
	 */
	public static boolean isValidPhoneNum(String p_phone_no) {
		Pattern p = Pattern.compile("[0-9]+");
		Matcher m = p.matcher(p_phone_no);
        // Requires digits only, a length of 10 or 11 and a leading 0; an 11-digit string starting
        // with 1 fails.
        return m.matches() &&
                (p_phone_no.length() == 10 || p_phone_no.length() == 11) &&
                p_phone_no.substring(0,1).equals("0");
	}

	public static boolean checkCPNum(String p_cp_no) {
		Pattern p_num_chk = Pattern.compile("");
		// The input is rewritten with replaceAll before matching, so the pattern sees the
		// rewritten string.
		p_cp_no = p_cp_no.replaceAll("","");
		Matcher m = p_num_chk.matcher(p_cp_no);
		return m.matches();
	}

	public static int getAge(String p_ssn) {
		Calendar now = Calendar.getInstance();
		Calendar user = Calendar.getInstance();
		
		// The seventh character picks the century: 3, 4, 7 or 8 give 20 and anything else gives
		// 19; the input needs at least seven characters.
		String ssna = p_ssn.substring(6, 7);
		String ssnYy = ssna.equals("3") || ssna.equals("4") || ssna.equals("7") || ssna.equals("8")
				? "20":"19";

		int ssnY = Integer.parseInt(ssnYy+p_ssn.substring(0, 2));
		int ssnM = Integer.parseInt(p_ssn.substring(2, 4));
		int ssnD = Integer.parseInt(p_ssn.substring(4, 6));
		
		user.set(ssnY, ssnM - 1, ssnD);

		int nowYear = now.get(Calendar.YEAR);
		int userYear = user.get(Calendar.YEAR);

		int age = nowYear - userYear;

		int nowMonth = now.get(Calendar.MONTH);
		int userMonth = user.get(Calendar.MONTH);

		// Age is the difference in years, less one if this year's birthday is still ahead: birth
		// month 5 day 20 against today month 5 day 10 gives the difference minus one. Calendar
		// months are zero-based, but both sides use the same scale.
		if(userMonth > nowMonth) { // 생년월일의 '월'이 오늘보다 나중일 경우
			age--; // 나이는 하나 빼주면 된다.
		} else if(nowMonth == userMonth) { // 내 생일이 이번 달이나
			int nowDay = now.get(Calendar.DAY_OF_MONTH);
			int userDay = user.get(Calendar.DAY_OF_MONTH);

			if(userDay > nowDay) { // 오늘 날짜보다 '일'이 나중일 경우
				age--; // 나이는 하나 빼주면 된다.
			}
		}

		return age;
	}
}
