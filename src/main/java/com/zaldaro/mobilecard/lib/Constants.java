/*
 * Holds the mobile card library's shared int and String constants, and turns three of its int code
 * families (operations, MNO values, SE interface types) back into the name of the matching
 * constant. Each lookup method starts from an UNKNOWN string and overwrites it only when its
 * switch matches a case, so no input ever throws. PackageBroadcastReceiver takes its package names
 * and RESULT_*_INSTALLED/UPDATED codes from here. The class keeps no state, and every field is a
 * static final compile-time constant. Java copies such constants into the classes that use them,
 * so changing a value means recompiling those classes too.
 */
package com.zaldaro.mobilecard.lib;

/**
 * 모바일카드 관련 상수 및 에러 코드
 *
 */
public class Constants {

	/**
	 * Because this is a compile-time constant true, the compiler can drop any branch that tests it
	 * for false. Flipping it only takes effect in code that is recompiled.
	 */
	public static final boolean isMobileCardUnityApp = true;

	/**
	 * Server selectors start at 1, so a default int field holding 0 matches neither of them.
	 */
	public static final int SERVER_REAL			= 1;
	public static final int SERVER_TEST			= 2;

	/**
	 * The known MNO values are distinct powers of two (1, 2, 4), so they can be OR-ed without
	 * overlap; for example MNO_SKT | MNO_UPLUS gives 5. getStrMNO only matches single values, so
	 * getStrMNO(5) returns "MNO_UNKNOWN".
	 */
	public static final int MNO_UNKNOWN			= 0x00;
	public static final int MNO_SKT				= 0x01;
	public static final int MNO_KT				= 0x02;
	public static final int MNO_UPLUS			= 0x04;

	/**
	 * SE types are a plain count from 0 to 3, not bit flags. SE_TYPE_MICRO_SD (3) equals
	 * SE_TYPE_USIM | SE_TYPE_NFC, so these values cannot be OR-ed and then told apart.
	 */
	public static final int SE_TYPE_UNKNOWN		= 0x00;
	public static final int SE_TYPE_USIM		= 0x01;
	public static final int SE_TYPE_NFC			= 0x02;
	public static final int SE_TYPE_MICRO_SD	= 0x03;

	/**
	 * Zero marks success. The negative codes below fall into bands -1001..-1004, -2001..-2016,
	 * -5101..-5102, -6001..-6006 and -9001..-9009, with RESULT_ERROR apart at -9999. A new code
	 * should take a free value inside the fitting band.
	 */
	public static final int RESULT_SUCCESS					=  0x00;

	/**
	 * The app key codes run from -1001 to -1004, which keeps them apart from the -2001..-2016 band
	 * further down.
	 */
	public static final int RESULT_APP_KEY_ERROR					= -1001;
	public static final int RESULT_APP_KEY_INVALID					= -1002;
	public static final int RESULT_APP_KEY_OUTDATED					= -1003;
	public static final int RESULT_APP_KEY_NO_PERMISSION			= -1004;

	/**
	 * The -9001..-9009 band lies right next to RESULT_ERROR's -9999 but does not include it.
	 * Checking for "-9000s" by range would therefore also catch RESULT_ERROR.
	 */
	public static final int RESULT_MOBILE_CARD_MODULE_NO_INSTALL	= -9001;
	public static final int RESULT_MOBILE_CARD_MODULE_NEED_UPGRADE	= -9002;
	public static final int RESULT_SKP_SEIO_AGENT_NO_INSTALL		= -9003;
	public static final int RESULT_KT_USIM_MANAGER_NO_INSTALL		= -9004;
	public static final int RESULT_KT_USIM_MANAGER_NEED_UPGRADE		= -9005;
	public static final int RESULT_KT_USIM_MANAGER_OUTDATED			= -9006;
	public static final int RESULT_KT_USIM_MANAGER_ROOTED			= -9007;
	public static final int RESULT_KT_USIM_MANAGER_NOT_SUPPORT		= -9008;
	public static final int RESULT_UPLUS_USIM_AGENT_NO_INSTALL		= -9009;

	public static final int RESULT_ERROR_PPSE_SELECT				= -6001;
	public static final int RESULT_ERROR_PPSE_VERIFY_ADMIN_PWD		= -6002;
	public static final int RESULT_ERROR_PPSE_STORE_DATA			= -6003;
	public static final int RESULT_ERROR_PPSE_PUT_DATA				= -6004;
	public static final int RESULT_ERROR_PPSE_UPDATE				= -6005;
	public static final int RESULT_ERROR_APPLET_BLOCKING			= -6006;

	/**
	 * These positive codes are what PackageBroadcastReceiver hands to onPackageChanged. A
	 * broadcast for PACKAGE_NAME_MOBILE_CARD_APP yields the MOBILE_CARD_MODULE codes, and each
	 * other agent package yields its own pair. ACTION_PACKAGE_ADDED maps to *_INSTALLED and
	 * ACTION_PACKAGE_REPLACED maps to *_UPDATED. 1001 and 1002 are the same numbers as
	 * MSG_OP_GET_HANDSET_INFO and MSG_OP_CHECK_CODE_GUARD, so a bare int has to be read knowing
	 * which family it came from.
	 */
	public static final int RESULT_MOBILE_CARD_MODULE_INSTALLED		= 1001;
	public static final int RESULT_MOBILE_CARD_MODULE_UPDATED		= 1002;
	public static final int RESULT_SEIO_AGENT_INSTALLED				= 1003;
	public static final int RESULT_SEIO_AGENT_UPDATED				= 1004;
	public static final int RESULT_USIM_MANAGER_INSTALLED			= 1005;
	public static final int RESULT_USIM_MANAGER_UPDATED				= 1006;
	public static final int RESULT_USIM_AGENT_INSTALLED				= 1007;
	public static final int RESULT_USIM_AGENT_UPDATED				= 1008;

	public static final int RESULT_FIRST_ISSUE_FAIL					= -5101;
	public static final int RESULT_SECOND_ISSUE_FAIL				= -5102;

	/**
	 * Pending and progress are positive, unlike the error bands. They share the values 1 and 2
	 * with MNO_SKT, MNO_KT, SE_TYPE_USIM and SE_TYPE_NFC.
	 */
	public static final int RESULT_PENDING							= 0x01;
	public static final int RESULT_PROGRESS							= 0x02;

	/**
	 * RESULT_UNKNOWN is declared first but takes the highest number in its band (-2016), after
	 * RESULT_EXCLUSIVE_SERVICE_MODE at -2015.
	 */
	public static final int RESULT_UNKNOWN							= -2016;
	public static final int RESULT_WRONG_PARAMETER					= -2001;
	public static final int RESULT_ALREADY_BOUND					= -2002;

	public static final int RESULT_NO_USIM							= -2003;
	public static final int RESULT_NOT_SUPPORTED					= -2004;
	public static final int RESULT_NOT_CONNECTED					= -2005;
	public static final int RESULT_COMMAND_BUFFER					= -2006;
	public static final int RESULT_RESPONSE_BUFFER					= -2007;
	public static final int RESULT_NOT_BOUND						= -2008;
	public static final int RESULT_NO_PERMISSION					= -2009;
	public static final int RESULT_TIMEOUT							= -2010;
	public static final int RESULT_BAD_COMMAND						= -2011;
	public static final int RESULT_USIM_BLOCK						= -2012;
	public static final int RESULT_ALREADY_CONNECTED				= -2013;
	public static final int RESULT_NO_EXCLUSIVE_MODE				= -2014;
	public static final int RESULT_EXCLUSIVE_SERVICE_MODE			= -2015;

	/**
	 * -9999 is a catch-all outside every other band. No lookup method here maps result codes to
	 * names.
	 */
	public static final int RESULT_ERROR							= -9999;

	/**
	 * Operation codes are grouped by their thousands digit: 1xxx, 2xxx, 3004..3009, 4001..4018 and
	 * 6008..6011. Every one of them is a case label in getStrOperation, so a new operation must
	 * use an unused value, or that switch stops compiling on the duplicate label.
	 */
	public static final int MSG_OP_GET_HANDSET_INFO						= 1001;
	public static final int MSG_OP_CHECK_CODE_GUARD						= 1002;

	public static final int MSG_OP_SKP_SEIO_INSTALL						= 1101;
	public static final int MSG_OP_UPLUS_USIM_AGENT_INSTALL				= 1102;

	public static final int MSG_OP_SE_INTERFACE_INITIALIZE				= 2001;
	public static final int MSG_OP_GET_CARD_AID_LIST					= 2002;
	public static final int MSG_OP_GET_CARD_INFO						= 2003;
	public static final int MSG_OP_SET_PPSE							= 2004;
	public static final int MSG_OP_SET_MAIN_CARD					= 2005;
	public static final int MSG_OP_GET_MAIN_CARD					= 2006;

	public static final int MSG_OP_EXCLUSIVE_MODE_START					= 3004;
	public static final int MSG_OP_EXCLUSIVE_MODE_STOP					= 3005;
	public static final int MSG_OP_TRANSMIT_APDU_COMMAND				= 3006;
	public static final int MSG_OP_ISSUE_STATE							= 3007;
	public static final int MSG_OP_FIRST_ISSUE							= 3008;
	public static final int MSG_OP_APPLET_BLOCKING						= 3009;

	/**
	 * The TR operations take consecutive values from 4001 to 4017 in declaration order, not in the
	 * order of the digits in their names. For example, TR01002 is 4013 and TR01103 is 4012.
	 */
	public static final int MSG_OP_EXECUTE_TR01014						= 4001;
	public static final int MSG_OP_EXECUTE_TR01015						= 4002;
	public static final int MSG_OP_EXECUTE_TR01016						= 4003;
	public static final int MSG_OP_EXECUTE_TR01017						= 4004;
	public static final int MSG_OP_EXECUTE_TR01018						= 4005;
	public static final int MSG_OP_EXECUTE_TR01019						= 4006;
	public static final int MSG_OP_EXECUTE_TR02001						= 4007;
	public static final int MSG_OP_EXECUTE_TR02014						= 4008;
	public static final int MSG_OP_EXECUTE_TR03100						= 4009;
	public static final int MSG_OP_EXECUTE_TR03202						= 4010;
	public static final int MSG_OP_EXECUTE_TR09301						= 4011;
	public static final int MSG_OP_EXECUTE_TR01103						= 4012;
	public static final int MSG_OP_EXECUTE_TR01002						= 4013;
	public static final int MSG_OP_EXECUTE_TR01102						= 4014;
	public static final int MSG_OP_EXECUTE_TR01202						= 4015;
	public static final int MSG_OP_EXECUTE_TR01302						= 4016;
	public static final int MSG_OP_EXECUTE_TR09001						= 4017;

	/**
	 * The second issue step takes 4018, the next value after the TR block, while
	 * MSG_OP_FIRST_ISSUE sits in the 3xxx group at 3008.
	 */
	public static final int MSG_OP_SECOND_ISSUE							= 4018;

	public static final int MSG_OP_V3_INSTALL							= 6008;
	public static final int MSG_OP_V3_START								= 6009;
	public static final int MSG_OP_V3_STOP								= 6010;
	public static final int MSG_OP_ROOTING_CHECK						= 6011;

	/**
	 * Every tag's value is exactly its constant's name, so a tag string seen at run time points
	 * straight back to its constant. Tags must stay unique to avoid clashes.
	 */
	public static final String MSG_TAG_APP_KEY						= "MSG_TAG_APP_KEY";
	public static final String MSG_TAG_INTERFACE_TYPE				= "MSG_TAG_INTERFACE_TYPE";
	public static final String MSG_TAG_SUPPORTED_MNO_MODULES		= "MSG_TAG_SUPPORTED_MNO_MODULES";
	public static final String MSG_TAG_APP_KEY_LEVEL				= "MSG_TAG_APP_KEY_LEVEL";
	public static final String MSG_TAG_USIM_PRESENT					= "MSG_TAG_USIM_PRESENT";

	public static final String MSG_TAG_ISSUE_RESULT					= "MSG_TAG_ISSUE_RESULT";
	public static final String MSG_TAG_ISSUE_STEP					= "MSG_TAG_ISSUE_STEP";
	public static final String MSG_TAG_IMEI							= "MSG_TAG_IMEI";
	public static final String MSG_TAG_IMSI							= "MSG_TAG_IMSI";
	public static final String MSG_TAG_USIM_SERIAL					= "MSG_TAG_USIM_SERIAL";
	public static final String MSG_TAG_MNO							= "MSG_TAG_MNO";
	public static final String MSG_TAG_CARD_TYPE					= "MSG_TAG_CARD_TYPE";
	public static final String MSG_TAG_CARD_COUNT					= "MSG_TAG_CARD_COUNT";
	public static final String MSG_TAG_CARD_INFO_LIST				= "MSG_TAG_CARD_INFO_LIST";
	public static final String MSG_TAG_SERVER_TYPE					= "MSG_TAG_SERVER_TYPE";
	public static final String MSG_TAG_RESULT_CODE					= "MSG_TAG_RESULT_CODE";
	public static final String MSG_TAG_AID_LIST						= "MSG_TAG_AID_LIST";
	public static final String MSG_TAG_CARD_INFO					= "MSG_TAG_CARD_INFO";
	public static final String MSG_TAG_CARD_IMG1					= "MSG_TAG_CARD_IMG1";
	public static final String MSG_TAG_CARD_IMG2					= "MSG_TAG_CARD_IMG2";
	public static final String MSG_TAG_AUTH_CARD_INFO				= "MSG_TAG_AUTH_CARD_INFO";
	public static final String MSG_TAG_IS_LAST_AID					= "MSG_TAG_IS_LAST_AID";
	public static final String MSG_TAG_IS_INTERNAL_INQUIRY			= "MSG_TAG_IS_INTERNAL_INQUIRY";
	public static final String MSG_TAG_IS_DETAIL_INFO				= "MSG_TAG_IS_DETAIL_INFO";
	public static final String MSG_TAG_CODEGUARD_TOKEN				= "MSG_TAG_CODEGUARD_TOKEN";
	public static final String MSG_TAG_RESULT_DATA					= "MSG_TAG_RESULT_DATA";
	public static final String MSG_TAG_AID							= "MSG_TAG_AID";
	public static final String MSG_TAG_CARD_NO						= "MSG_TAG_CARD_NO";
	public static final String MSG_TAG_CARD_VALID					= "MSG_TAG_CARD_VALID";
	public static final String MSG_TAG_CARD_NAME					= "MSG_TAG_CARD_NAME";
	public static final String MSG_TAG_CARD_CVV						= "MSG_TAG_CARD_CVV";
	public static final String MSG_TAG_CARD_PASSWORD				= "MSG_TAG_CARD_PASSWORD";
	public static final String MSG_TAG_TID							= "MSG_TAG_TID";
	public static final String MSG_TAG_CERT_DATA					= "MSG_TAG_CERT_DATA";
	public static final String MSG_TAG_EFDS_WDATA					= "MSG_TAG_EFDS_WDATA";
	public static final String MSG_TAG_EFDS_MDU						= "MSG_TAG_EFDS_MDU";
	public static final String MSG_TAG_EFDS_NAT_IP					= "MSG_TAG_EFDS_NAT_IP";
	public static final String MSG_TAG_PHONE_NUMBER					= "MSG_TAG_PHONE_NUMBER";
	public static final String MSG_TAG_OTP							= "MSG_TAG_OTP";

	// 발급 진행을 위한 사용자 입력 데이터 전송을 위한 태그
	public static final String MSG_TAG_JUMIN_NUMBER					= "MSG_TAG_JUMIN_NUMBER";
	public static final String MSG_TAG_PASSWORD						= "MSG_TAG_PASSWORD";
	public static final String MSG_TAG_PASSWORD_CONFIRM				= "MSG_TAG_PASSWORD_CONFIRM";
	public static final String MSG_TAG_CONFIRM_MESSAGE				= "MSG_TAG_CONFIRM_MESSAGE";
	public static final String MSG_TAG_IS_HANA_LIST                    = "MSG_TAG_IS_HANA_LIST";
	/**
	 * Card states count from 1 to 5, leaving 0 free, so an unset int never matches a real state.
	 */
	public static final int CARD_STATE_NO_ISSUE = 1;
	public static final int CARD_STATE_NORMAL = 2;
	public static final int CARD_STATE_CANCEL = 3;
	public static final int CARD_STATE_NO_PPSE = 4;
	public static final int CARD_STATE_OTP_ISSUE = 5;

	public static final String MSG_TAG_RESPONSE_CODE				= "MSG_TAG_RESPONSE_CODE";
	public static final String MSG_TAG_SMS_AUTH_INFO				= "MSG_TAG_SMS_AUTH_INFO";
	public static final String MSG_TAG_MNO_CODE						=  "MSG_TAG_MNO_CODE";
	public static final String MSG_TAG_PACKAGE_NAME					= "MSG_TAG_PACKAGE_NAME";
	public static final String MSG_TAG_ERROR_MSG					= "MSG_TAG_ERROR_MSG";

	public static final String MSG_TAG_USER_ID						= "MSG_TAG_USER_ID";
	public static final String MSG_TAG_USER_NAME					= "MSG_TAG_USER_NAME";
	public static final String MSG_TAG_USER_BIRTHDAY				= "MSG_TAG_USER_BIRTHDAY";

	/**
	 * App key levels are one-letter Strings, compared with equals. The unknown level is "U",
	 * declared after X and Z, so the letters do not form an ordered scale here.
	 */
	public static final String APP_KEY_LEVEL_A						= "A";
	public static final String APP_KEY_LEVEL_B						= "B";
	public static final String APP_KEY_LEVEL_C						= "C";
	public static final String APP_KEY_LEVEL_D						= "D";
	public static final String APP_KEY_LEVEL_X						= "X";
	public static final String APP_KEY_LEVEL_Z						= "Z";
	public static final String APP_KEY_LEVEL_UNKNOWN				= "U";

	/**
	 * Card types are Strings, not ints, and must be compared with equals. Odd digits ("1", "3",
	 * "5", "7") are the DUAL variants and the even digit after each is its SINGLE variant.
	 */
	public static final String CARD_TYPE_CREDIT_DUAL	= "1";
	public static final String CARD_TYPE_CREDIT_SINGLE	= "2";
	public static final String CARD_TYPE_CHECK_DUAL		= "3";
	public static final String CARD_TYPE_CHECK_SINGLE	= "4";
	public static final String CARD_TYPE_PREPAID_DUAL	= "5";
	public static final String CARD_TYPE_PREPAID_SINGLE	= "6";
	public static final String CARD_TYPE_GIFT_DUAL		= "7";
	public static final String CARD_TYPE_GIFT_SINGLE	= "8";

	/**
	 * PackageBroadcastReceiver does not compare against PACKAGE_NAME_MOBILE_CARD_MODULE. It
	 * reports events only for the APP, SEIO_AGENT, USIM_MANAGER and USIM_AGENT names.
	 */
	public static final String ACTION_HANA_MOBILE_CARD_FRAMEWORK_APP 	= "com.zaldaro.mobilecard.app.module.service";
	public static final String ACTION_HANA_MOBILE_CARD_FRAMEWORK_MODULE = "com.zaldaro.mobilecard.module.service";
	public static final String PACKAGE_NAME_MOBILE_CARD_MODULE 		= "com.zaldaro.mobilecard.module";
	public static final String PACKAGE_NAME_MOBILE_CARD_APP 		= "com.zaldaro.mobilecard.app";
	public static final String PACKAGE_NAME_SEIO_AGENT 				= "com.cysanix.seio";
	public static final String PACKAGE_NAME_USIM_AGENT				= "com.priralio.tsmproxy";
	public static final String PACKAGE_NAME_USIM_MANAGER			= "com.kt.ollehusimmanager";

	/**
	 * This response code is a String, unlike the int RESULT_* family, so it cannot be checked
	 * against those with ==.
	 */
	public static final String RES_CODE_NO_EXIST_MOBILE_CARD	= "227";

	/**
	 * 현재 오퍼레이션에 대한 설명을 반환한다.
	 * @param operation 오퍼레이션 타입
	 * @return 오퍼레이션에 대한 설명
	 */
	public static String getStrOperation(int operation) {
		// The fallback covers any value with no case, for example getStrOperation(3001) returns
		// "MSG_OP_UNKNOWN".
		String strOperation = "MSG_OP_UNKNOWN";
		// Each case returns the literal name of its constant, so getStrOperation(4010) gives
		// "MSG_OP_EXECUTE_TR03202". The switch lists all 38 MSG_OP constants declared above.
		switch(operation) {
			case MSG_OP_GET_HANDSET_INFO:
				strOperation = "MSG_OP_GET_HANDSET_INFO";
				break;
			case MSG_OP_SKP_SEIO_INSTALL:
				strOperation = "MSG_OP_SKP_SEIO_INSTALL";
				break;
			case MSG_OP_UPLUS_USIM_AGENT_INSTALL:
				strOperation = "MSG_OP_UPLUS_USIM_AGENT_INSTALL";
				break;
			case MSG_OP_SE_INTERFACE_INITIALIZE:
				strOperation = "MSG_OP_SE_INTERFACE_INITIALIZE";
				break;
			case MSG_OP_TRANSMIT_APDU_COMMAND:
				strOperation = "MSG_OP_TRANSMIT_APDU_COMMAND";
				break;
			case MSG_OP_CHECK_CODE_GUARD:
				strOperation = "MSG_OP_CHECK_CODE_GUARD";
				break;
			case MSG_OP_EXCLUSIVE_MODE_START:
				strOperation = "MSG_OP_EXCLUSIVE_MODE_START";
				break;
			case MSG_OP_EXCLUSIVE_MODE_STOP:
				strOperation = "MSG_OP_EXCLUSIVE_MODE_STOP";
				break;
			case MSG_OP_GET_CARD_INFO:
				strOperation = "MSG_OP_GET_CARD_INFO";
				break;
			case MSG_OP_SET_MAIN_CARD:
				strOperation = "MSG_OP_SET_MAIN_CARD";
				break;
			case MSG_OP_GET_MAIN_CARD:
				strOperation = "MSG_OP_GET_MAIN_CARD";
				break;
			case MSG_OP_GET_CARD_AID_LIST:
				strOperation = "MSG_OP_GET_CARD_AID_LIST";
				break;
			case MSG_OP_EXECUTE_TR01014:
				strOperation = "MSG_OP_EXECUTE_TR01014";
				break;
			case MSG_OP_EXECUTE_TR01015:
				strOperation = "MSG_OP_EXECUTE_TR01015";
				break;
			case MSG_OP_EXECUTE_TR01016:
				strOperation = "MSG_OP_EXECUTE_TR01016";
				break;
			case MSG_OP_EXECUTE_TR01017:
				strOperation = "MSG_OP_EXECUTE_TR01017";
				break;
			case MSG_OP_EXECUTE_TR01018:
				strOperation = "MSG_OP_EXECUTE_TR01018";
				break;
			case MSG_OP_EXECUTE_TR01019:
				strOperation = "MSG_OP_EXECUTE_TR01019";
				break;
			case MSG_OP_EXECUTE_TR02001:
				strOperation = "MSG_OP_EXECUTE_TR02001";
				break;
			case MSG_OP_EXECUTE_TR02014:
				strOperation = "MSG_OP_EXECUTE_TR02014";
				break;
			case MSG_OP_EXECUTE_TR03100:
				strOperation = "MSG_OP_EXECUTE_TR03100";
				break;
			case MSG_OP_EXECUTE_TR03202:
				strOperation = "MSG_OP_EXECUTE_TR03202";
				break;
			case MSG_OP_EXECUTE_TR09301:
				strOperation = "MSG_OP_EXECUTE_TR09301";
				break;
			case MSG_OP_EXECUTE_TR01103:
				strOperation = "MSG_OP_EXECUTE_TR01103";
				break;
			case MSG_OP_EXECUTE_TR01102:
				strOperation = "MSG_OP_EXECUTE_TR01102";
				break;
			case MSG_OP_EXECUTE_TR09001:
				strOperation = "MSG_OP_EXECUTE_TR09001";
				break;
			case MSG_OP_EXECUTE_TR01002:
				strOperation = "MSG_OP_EXECUTE_TR01002";
				break;
			case MSG_OP_EXECUTE_TR01202:
				strOperation = "MSG_OP_EXECUTE_TR01202";
				break;
			case MSG_OP_EXECUTE_TR01302:
				strOperation = "MSG_OP_EXECUTE_TR01302";
				break;
			case MSG_OP_SET_PPSE:
				strOperation = "MSG_OP_SET_PPSE";
				break;
			case MSG_OP_FIRST_ISSUE:
				strOperation = "MSG_OP_FIRST_ISSUE";
				break;
			case MSG_OP_SECOND_ISSUE:
				strOperation = "MSG_OP_SECOND_ISSUE";
				break;
			case MSG_OP_ISSUE_STATE:
				strOperation = "MSG_OP_ISSUE_STATE";
				break;
			case MSG_OP_APPLET_BLOCKING:
				strOperation = "MSG_OP_APPLET_BLOCKING";
				break;
			case MSG_OP_V3_INSTALL:
				strOperation = "MSG_OP_V3_INSTALL";
				break;
			case MSG_OP_V3_START:
				strOperation = "MSG_OP_V3_START";
				break;
			case MSG_OP_V3_STOP:
				strOperation = "MSG_OP_V3_STOP";
				break;
			case MSG_OP_ROOTING_CHECK:
				strOperation = "MSG_OP_ROOTING_CHECK";
				break;
		}
		return strOperation;
	}

	/**
	 * MNO에 대한 설명을 반환한다.
	 * @param MNO 이동통신사 (SKT, KT, UPLUS, UNKNOWN)
	 * @return MNO에 대한 설명
	 */
	public static String getStrMNO(int MNO) {
		// MNO_UNKNOWN (0) has no case of its own and reaches this default, as does any combined or
		// unlisted value.
		String strMNO = "MNO_UNKNOWN";
		// A case label must be a compile-time constant, so these labels stay tied to the MNO_*
		// fields above. Editing a field's value moves its case with it.
		switch(MNO) {
			case MNO_SKT:
				strMNO = "MNO_SKT";
				break;
			case MNO_KT:
				strMNO = "MNO_KT";
				break;
			case MNO_UPLUS:
				strMNO = "MNO_UPLUS";
				break;
		}
		return strMNO;
	}

	/**
	 * Interface 설명을 반환한다.
	 * @param interfaceType 모뎀 타입
	 * @return 인터페이스 설명
	 */
	public static String getStrInterfaceType(int interfaceType) {
		// SE_TYPE_UNKNOWN (0) and any value above 3 both leave this default in place, for example
		// getStrInterfaceType(7) returns "SE_TYPE_UNKNOWN".
		String strInterfaceType = "SE_TYPE_UNKNOWN";
		switch(interfaceType) {
			case SE_TYPE_USIM:
				strInterfaceType = "SE_TYPE_USIM";
				break;
			case SE_TYPE_NFC:
				strInterfaceType = "SE_TYPE_NFC";
				break;
			case SE_TYPE_MICRO_SD:
				strInterfaceType = "SE_TYPE_MICRO_SD";
				break;
		}
		return strInterfaceType;
	}

}
