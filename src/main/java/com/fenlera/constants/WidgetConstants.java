/*
 * Holds the widget string constants, each computed once during class initialization by one of the
 * StringCipher decrypt overloads, so callers read a final value and nothing is decrypted per use.
 * The two static helpers at the end do not read these fields; each passes its argument to
 * HiddenToken together with a label naming that helper.
 */
package com.fenlera.constants;

import unnamed.StringCipher;

/**
* Class Name : WidgetConstants
* Description : 위젯 관련 상수를 정의한다.
*/
public class WidgetConstants {
	
	/**
	 * Fields are initialized in declaration order during static initialization; an exception
	 * thrown by any cipher call surfaces as ExceptionInInitializerError and leaves every constant
	 * in the class unusable.
	 */
	public static final String WIDGET_REFRESH      = StringCipher.decryptBytes4(new byte[]{}, -1429696628, -1167221037, -469126186);    
    
	
	public static final String WIDGET_REFRESH_ONLY_TMONEY      = StringCipher.decryptBytes4(new byte[]{}, 570871526, 255015829, 292477731);
	
	//성공시
	public static final String WIDGET_SUCCESS_TDATA = StringCipher.decryptBytes10(-195078725, 1584546609,new byte[]{}, 51680744, -432456673);
	
	/**
	 * The decryptBytes overloads differ in arity and in where the byte array sits among the int
	 * arguments, so a new constant must follow the exact argument order of the overload it calls.
	 */
	public static final String WIDGET_32_BTN_RECHARGE = StringCipher.decryptBytes10(921039420, 317102406,new byte[]{}, -1105972835, -1130851437);
	public static final String WIDGET_41_BTN_RECHARGE = StringCipher.decryptBytes2(923039514, new byte[]{},1510742218);
	public static final String WIDGET_42_BTN_RECHARGE = StringCipher.decryptBytes2(-1437353066,new byte[]{},-754619505);

	public static final String WIDGET_32_BTN_USECONTENT= StringCipher.decryptBytes5(797361488, new byte[]{},2140398520, 1369040921);
	public static final String WIDGET_41_BTN_USECONTENT= StringCipher.decryptBytes4(new byte[]{}, 1215157485, -1592560400, -1177722038);
	public static final String WIDGET_42_BTN_USECONTENT= StringCipher.decryptBytes9( -1123481607,new byte[]{}, -1449583308, 805746641, -783216313);
	
	public static final String WIDGET_32_BTN_SAVEPOINT= StringCipher.decryptBytes1(new byte[]{}, 705768660, -1101792357);
	public static final String WIDGET_41_BTN_SAVEPOINT= StringCipher.decryptBytes3(1100479461, 1352311472,new byte[]{});
	public static final String WIDGET_42_BTN_SAVEPOINT= StringCipher.decryptBytes1(new byte[]{}, 1465199379, 1655669855);
	public static final String WIDGET_31_BTN_SAVEPOINT= StringCipher.decryptBytes12( -201571192,  -175317909, -747504747, 15535677,new byte[]{});

	public static final String WIDGET_32_BTN_USEGUIDE = StringCipher.decryptBytes12(-2101117416, -1171511365, 1332408596, -369326267,new byte[]{});
	public static final String WIDGET_42_BTN_USEGUIDE = StringCipher.decryptBytes1(new byte[]{}, -1638153823, -2033895603);

	public static final String WIDGET_32_EVENT = StringCipher.decryptBytes7(-445926148, -1728094808, -1347739161,new byte[]{});
	public static final String WIDGET_42_EVENT = StringCipher.decryptBytes3(-1281389139, 915150953,new byte[]{});
	
	//메인이동
	public static final String WIDGET_GOMAIN = StringCipher.decryptBytes5( 1790691882,new byte[]{},-1713672525, -1317627041);
	
	//로고
	public static final String WIDGET_LOGO  = StringCipher.decryptBytes12( 1134617163,  -206417669, -677898564, -384958379,new byte[]{});
	

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String xorDecode(String encoded) {
		return unnamed.HiddenToken.of("WidgetConstants.xorDecode", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // Same shape as xorDecode but with its own label, so HiddenToken receives a different
        // label for the same input.
        return unnamed.HiddenToken.of("WidgetConstants.decodeString", text);
    }
}
