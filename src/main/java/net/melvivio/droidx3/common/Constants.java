/*
 * Holds the global constants the dx code shares. The int codes cover engine helper requests,
 * actions, scan and malware types, results and errors, build modes and root-scan result bits; the
 * string constants serve as keys, identifiers and message text. The int and boolean fields are
 * compile-time constants, so Java copies their values into each class that reads them, and a
 * change here only takes effect once those classes are recompiled. The string fields are computed
 * instead, in declaration order, when the class is first initialized. Each one passes a
 * StringCipher.decode result through RootingResult.decodeString or DroidXState.decodeString.
 * Reading any string field triggers that work, and an exception thrown there surfaces as
 * ExceptionInInitializerError.
 */
package net.melvivio.droidx3.common;

import net.melvivio.droidx3.engine.RootingResult;

import unnamed.StringCipher;

/**
 * dx에 사용되는 전역 상수 정의
 */
public class Constants {

    public static final int DX_VERSION = 0;                // DX 버전
    public static final int DX_BUILD_VERSION = 1;        // DX 빌드 버전
    public static final int DX_ENGINE_VERSION = 4;        // 엔진 동작방식 버전
    /**
     * The engine type codes 1 and 2 are distinct, so one int can record which engine is in use; 0
     * matches neither type.
     */
    public static final int DX_ENGINE_TYPE_BE = 1;        // DX 파일 암호화 기반의 엔진 사용
    public static final int DX_ENGINE_TYPE_NQ = 2;        // NQAPK 오픈 엔진 사용
    public static final int DX_PATTEN_VERSION = 2;        // 패턴 업데이트 방식 버전
    /**
     * Each web-mode and standalone-mode pair names both values of a boolean, so a flag equal to
     * the ON constant is simply true.
     */
    public static final boolean BUILD_WEBMODE_OFF = false;        // Off일때는 사용하지 않음.
    public static final boolean BUILD_WEBMODE_ON = true;
    public static final int DX_EMBEDDED_PATTEN_VERSION = 3;        // 내장 패턴 메이저 버전

    /**
     * Helper request codes run from 0 to 10 with no gaps, which fits an array index range of
     * length 11. An int field that was never assigned defaults to 0 and so equals
     * DX_ENGINE_HELPER_NOTHING.
     */
    public static final int DX_ENGINE_HELPER_NOTHING = 0;                // 처리 없음
    public static final int DX_ENGINE_HELPER_SCAN_ONE_PACKAGE = 1;        // 단일 app 검사
    public static final int DX_ENGINE_HELPER_SCAN_ONE_FILE = 2;            // 단일 file 검사
    public static final int DX_ENGINE_HELPER_SCAN_ONE_DIRECTORY = 3;    // 단일 directory 검사 (SubDirectory 포함)
    public static final int DX_ENGINE_HELPER_SCAN_DIRECTORIES = 4;        // 등록된 directory 검사 (SubDirectory 포함)
    public static final int DX_ENGINE_HELPER_SCAN_INSTALLED_PACKAGES = 5;// 설치된 앱 검사
    public static final int DX_ENGINE_HELPER_SCAN_ALL_FILES = 6;        // 전수검사
    public static final int DX_ENGINE_HELPER_UPDATE_ENGINE = 7;            // 엔진 업데이트 요청
    /**
     * Here the precise root check is 8 and the quick check is 9. The action codes below use 26 for
     * the precise scan and 16 for the quick check, so the two families must not be swapped.
     */
    public static final int DX_ENGINE_HELPER_CHECK_ROOTING = 8;            // 루팅 기기 정밀검사
    public static final int DX_ENGINE_HELPER_CHECK_ROOTING_EX = 9;        // 루팅 기기 빠른검사
    public static final int DX_ENGINE_HELPER_INITIALIZE = 10;


    /**
     * These are ordinary static finals rather than constant expressions, so they cannot serve as
     * switch case labels. Their values exist only after class initialization has run.
     */
    public static final String POLICY_PARSER_INT = RootingResult.decodeString(StringCipher.decode(-1065468985, 380065029, new byte[]{}));
    public static final String POLICY_PARSER_BOOLEAN = DroidXState.decodeString(StringCipher.decode(-66794783, 501620133, -1871508552, 1781674047, new byte[]{}));
    public static final String POLICY_PARSER_STRING = RootingResult.decodeString(StringCipher.decode(new byte[]{}, -1502361673, 691847846));
    public static final String POLICY_PARSER_LICENSE = DroidXState.decodeString(StringCipher.decode(1417415110, 1567359307, -1551255326, new byte[]{}));
    public static final String KOR_ENCODING = RootingResult.decodeString(StringCipher.decode(1517665719, -681169376, new byte[]{}, 214757247));


    /**
     * These identifier fields are Strings rather than int resource IDs, so a mismatch with what
     * they refer to appears only at run time, never at compile time.
     */
    public static final String DX_INTRO_LAYOUT_ID = DroidXState.decodeString(StringCipher.decode(180896121, 1661575155, -1178739301, new byte[]{}));
    public static final String DX_NOTIFICATION_CHANNEL_ID = RootingResult.decodeString(StringCipher.decode(-519302631, new byte[]{}, -799675047, 26730655));
    public static final String DX_REALTIME_NOTIFICATION_CHANNEL_ID = DroidXState.decodeString(StringCipher.decode(-2121655187, -48668209, new byte[]{}));
    public static final String DX_REALTIME_NOTIFICATION_GROUP_KEY = RootingResult.decodeString(StringCipher.decode(1987758922, -611300556, -1412048113, new byte[]{}, 856834520));
    public static final String DX_REALTIME_NOTIFICATION_DELETE_ACTION = DroidXState.decodeString(StringCipher.decode(-67218564, new byte[]{}, -846878812));
    public static final String DX_REALTIME_NOTIFICATION_CONFIRM_ACTION = RootingResult.decodeString(StringCipher.decode(new byte[]{}, -825566234, -441949373));
    public static final String DX_REALTIME_NOTIFICATION_CONTENT = DroidXState.decodeString(StringCipher.decode(new byte[]{}, -1469973950, -586053339));
    public static final String DX_NOTIFICATION_LAYOUT_ID = RootingResult.decodeString(StringCipher.decode(9423181, new byte[]{}, -322044548, 1046230249, 1785353636));
    public static final String DX_NOTIFICATION_VIEW_ID = DroidXState.decodeString(StringCipher.decode(-1691823944, new byte[]{}, 728481259, -1811610564, -1123523530));
    public static final String DX_NOTIFICATION_STRING_ID = RootingResult.decodeString(StringCipher.decode(-192827256, new byte[]{}, -1455055015));
    public static final String DX_NOTIFICATION_PARENT_NAME = DroidXState.decodeString(StringCipher.decode(-900784039, new byte[]{}, -1263946317, -1167379438));
    public static final String DX_NOTIFICATION_ICON_RES_ID = RootingResult.decodeString(StringCipher.decode(-1498308762, new byte[]{}, -139035347, 1902923656));
    public static final String DX_NOTIFICATION_ICON_W_RES_ID = DroidXState.decodeString(StringCipher.decode(-1564435192, new byte[]{}, 132552436));
    public static final String ALERT_YES = RootingResult.decodeString(StringCipher.decode(1036967524, 2123055353, new byte[]{}, -1904676872, 1847437308));
    public static final String ALERT_NO = DroidXState.decodeString(StringCipher.decode(new byte[]{}, -1538447379, 1925178900));
    public static final String UNINSTALL_TITLE = RootingResult.decodeString(StringCipher.decode(1686075113, 1740263192, new byte[]{}, -1732434117, 141839777));
    public static final String UNINSTALL_MESSAGE = DroidXState.decodeString(StringCipher.decode(1025487858, new byte[]{}, -364916751));
    public static final String REMOVE_FILE_TITLE = RootingResult.decodeString(StringCipher.decode(-1156724690, new byte[]{}, 260549694, 1193377021));
    public static final String REMOVE_FILE_MESSAGE = DroidXState.decodeString(StringCipher.decode(-1153357101, new byte[]{}, 1920809543));
    public static final String REALTIME_NOTIFICATION_CHANNEL_NAME = RootingResult.decodeString(StringCipher.decode(-1369975886, 1350391043, -2080775827, new byte[]{}));
    public static final String REALTIME_NOTIFICATION_CONFIRM_ACTION_NAME = DroidXState.decodeString(StringCipher.decode(-1031596304, new byte[]{}, 1088088300, 297647839, -580198246));
    public static final String REALTIME_NOTIFICATION_DELETE_ACTION_NAME = RootingResult.decodeString(StringCipher.decode(new byte[]{}, 1563315406, 587852457, -399608420, 1888684201));
    public static final String REALTIME_NOTIFICATION_FILE_TICKER_NAME = DroidXState.decodeString(StringCipher.decode(new byte[]{}, -793680655, 1121036770, 6456770, -620295670));
    public static final String REALTIME_NOTIFICATION_CONTENT_FILE_TITLE_NAME = DroidXState.decodeString(StringCipher.decode(1171175350, new byte[]{}, -1327570749, 624812916));
    public static final String REALTIME_NOTIFICATION_CONTENT_FILE_TEXT_NAME = RootingResult.decodeString(StringCipher.decode(-404726390, -2134035274, -108065556, new byte[]{}, -1193045129));
    public static final String REALTIME_NOTIFICATION_APP_TICKER_NAME = RootingResult.decodeString(StringCipher.decode(1567799095, new byte[]{}, 453327503, 1970153906, 1677979448));
    public static final String REALTIME_NOTIFICATION_CONTENT_APP_TEXT_NAME = DroidXState.decodeString(StringCipher.decode(-100385509, -1037165919, 1054642260, new byte[]{}));
    public static final String NOTIFICATION_TICKER_NAME = RootingResult.decodeString(StringCipher.decode(-1206057903, new byte[]{}, -1622228060));
    public static final String NOTIFICATION_CONTENT_APP_TEXT_NAME = DroidXState.decodeString(StringCipher.decode(-778039641, 1945637321, new byte[]{}));
    public static final String NOTIFICATION_MSG = RootingResult.decodeString(StringCipher.decode(new byte[]{}, -2036258311, -180617387));
    public static final String NOTIFICATION_TILE = DroidXState.decodeString(StringCipher.decode(-261091692, new byte[]{}, 795491382));
    public static final String SERVICE_STOP_TITLE = RootingResult.decodeString(StringCipher.decode(new byte[]{}, -2051500395, -1502399374));
    public static final String SERVICE_STOP_MESSAGE = DroidXState.decodeString(StringCipher.decode(1980415466, 528056391, new byte[]{}));

    public static final String DX_INVOKE = RootingResult.decodeString(StringCipher.decode(-294925727, -27067525, -1523231011, -838307251, new byte[]{}));
    public static final String DX_INVOKE_ALL = DroidXState.decodeString(StringCipher.decode(1215673828, 1517467861, new byte[]{}, 1437937121));

    public static final String DX_ACTION = RootingResult.decodeString(StringCipher.decode(new byte[]{}, -1608380159, 415666196, 166803146));
    public static final String DX_SCAN_TYPE = DroidXState.decodeString(StringCipher.decode(new byte[]{}, 24876826, -1584670918, 1914997663, -1506515004));
    public static final String DX_SCAN_CALLBACK_TYPE = RootingResult.decodeString(StringCipher.decode(868343869, 1871337485, new byte[]{}));
    public static final String DX_SCAN_RESULT = DroidXState.decodeString(StringCipher.decode(1828301318, new byte[]{}, -378539979, -32848352));
    public static final String DX_FILE_PATH = RootingResult.decodeString(StringCipher.decode(new byte[]{}, 1135645246, 914769012));
    public static final String DX_PACKAGE_NAME = DroidXState.decodeString(StringCipher.decode(1063432889, new byte[]{}, -1778335675, 35771609, -179698561));
    public static final String DX_MALWARE_REMOVE_TYPE = RootingResult.decodeString(StringCipher.decode(1760147793, new byte[]{}, -342268059));
    public static final String DX_ENGINE_UPDATE = DroidXState.decodeString(StringCipher.decode(new byte[]{}, -778547999, -576211685));
    public static final String DX_STANDALONE_MODE = RootingResult.decodeString(StringCipher.decode(new byte[]{}, -971060709, -91286487, 1977621441, -189775917));
    public static final String DX_INIT_COMPLETE_RESULT_CODE = DroidXState.decodeString(StringCipher.decode(416158297, new byte[]{}, -1132626452, -1099462128, 1301134104));
    public static final String DX_MULTI_FILE_PATH = RootingResult.decodeString(StringCipher.decode(new byte[]{}, 2140171061, 2075983635));
    public static final String DX_QUEUE_TYPE = DroidXState.decodeString(StringCipher.decode(1944295297, new byte[]{}, 1828506308));
    public static final String DX_QUEUE_PACKAGE = RootingResult.decodeString(StringCipher.decode(1964339420, 1710239507, 1175558714, -1520676978, new byte[]{}));
    public static final String DX_QUEUE_FILE = DroidXState.decodeString(StringCipher.decode(836690411, new byte[]{}, 1738749648, -1504502516, 806772370));


    public static final int DX_REQUEST_CODE = 1;            // DX PendingIntent Request Code
    /**
     * The three notification IDs are distinct negative ints, which keeps them apart from each
     * other and from any nonnegative notification ID.
     */
    public static final int DX_NOTIFICATION_ID = -60876;    // [Integer] NOTIFICATION ID
    public static final int DX_RESERVE_SCAN_NOTIFICATION_ID = -974011;
    public static final int DX_REALTIME_NOTIFICATION_GROUP_ID = -15584170;
    /**
     * Read as milliseconds, 60000 is the one minute noted and 10000 the ten seconds, so the second
     * interval is six times shorter than the first.
     */
    public static final int DX_NOTIFICATION_PARENT_CHECK_TIME = 60000;// 1min
    public static final int DX_NOTIFICATION_PARENT_CHECK_TIME_LOWER_LOLIPOP = 10000; //10sec

    /**
     * Log levels rise with severity from 1 to 5. A threshold test such as level >= LOG_WARN keeps
     * WARN (4) and ERROR (5) and drops the rest, and 0 lies below every level.
     */
    public static final int LOG_VERBOSE = 1;
    public static final int LOG_DEBUG = 2;
    public static final int LOG_INFO = 3;
    public static final int LOG_WARN = 4;
    public static final int LOG_ERROR = 5;

    public static final int DX_SCAN_FLOW = 1;
    public static final int DX_SCAN_RECEIVER = 2;
    public static final int DX_SCAN_DETAIL = 3;
    public static final int DX_SCAN_BREVENT = 4;

    /**
     * Success is 0, failure 1 and error -1, so a zero test alone separates success from both
     * failure kinds. Telling failure from error needs an equality or sign check, and DX_FAIL also
     * equals DX_UPDATE_ERROR_OFFLINE.
     */
    public static final int DX_SUCCESS = 0;
    public static final int DX_FAIL = 1;
    public static final int DX_ERROR = -1;

    /**
     * -100 lies outside 0, 1 and -1 and outside every positive error code here, so it cannot be
     * mistaken for any of them.
     */
    public static final int DX_COMMON_ERROR_ENGINE_ALREADY_RUNNING = -100;    // DX 엔진 이미 수행중.

    /**
     * Action codes group by upper hex digit: 0 to 8 for setup and update, and 0x10 to 0x1A (16 to
     * 26) for scans and checks. Removals take 0x20 and 0x21 and their results 0x30 and 0x31.
     * Package, file, mount and receiver events take 0x40 to 0x44, the result list and single-scan
     * completion 0x50 and 0x60, and the update check and service connection 0x80 and 0x90.
     */
    public static final int DX_ACTION_SYSTEM_INIT = 0;                // 엔진 초기화 수행
    public static final int DX_ACTION_INIT = 1;                            // DX 초기화
    public static final int DX_ACTION_UPDATE = 2;                        // Update
    public static final int DX_ACTION_UPDATE_POLICY_COMPLETE = 3;        // UPDATE 완료
    public static final int DX_ACTION_UPDATE_ENGINE_COMPLETE = 4;        // ENGIN UDDATE 완료
    public static final int DX_ACTION_UPDATE_TIME = 5;                    // UPDATE TIME
    public static final int DX_ACTION_GET_ENGINE_VERSION = 6;            // 엔진 버전 체크
    public static final int DX_ACTION_BREVENT_UPDATE = 7;                // 정책 업데이트 및 파일 등록
    public static final int DX_ACTION_INIT_COMPLETE = 8;                // init 완료
    public static final int DX_ACTION_CHECK_FOR_UPDATE = 128;        // 정책 업데이트 체크
    public static final int DX_ACTION_INIT_ONSERVICE_CONNECTED = 144;

    public static final int DX_ACTION_MALWARE_SCAN = 17;                // 단일 악성코드 정밀 검사
    /**
     * 96 is 0x60, so completion of the single scan (17) sits in its own range. It is not at 17 +
     * 16, the offset the removal results use.
     */
    public static final int DX_ACTION_SINGLE_SCAN_COMPLETE = 96;        // 단일 악성코드 정밀 검사 완료

    public static final int DX_ACTION_SDCARD_SCAN = 18;                    // SD Card 검사
    public static final int DX_ACTION_SDCARD_MOUNT = 65;                // SD Card Mount
    /**
     * Each mount and install flag pair gives false as the masking value and true as the
     * registering value, so a parameter set to true means register.
     */
    public static final boolean DX_ACTION_SDCARD_MOUNT_NO_REG = false;    // SD MOUNT 마스킹
    public static final boolean DX_OPTION_SDCARD_MOUNT_REG = true;        // SD MOUNT 등록
    public static final int DX_ACTION_SDCARD_CUSTOM_SCAN = 19;            // SD Card 사용자 지정 파일 검사
    public static final int DX_ACTION_SDCARD_CUSTOM_MULTI_SCAN = 24;    // SD Card MULTI File 검사

    public static final boolean DX_ACTION_PACKAGE_INSTALL_NO_REG = false;// INSTALL 마스킹
    public static final boolean DX_OPTION_PACKAGE_INSTALL_REG = true;    // INSTALL 등록

    public static final int DX_ACTION_REGISTER_RECEIVER = 66;            // REGISTER RECEIVER
    public static final int DX_ACTION_UNREGISTER_RECEIVER = 67;            // UNREGISTER RECEIVER
    public static final int DX_ACTION_NEW_PACKAGE = 64;                    // NEW PACKAGE INSTALLED
    public static final int DX_ACTION_NEW_FILE = 68;                    // NEW FILE ADDED
    public static final int DX_ACTION_SEND_RESULTLIST = 80;            // 결과 리스트

    /**
     * These DX invoke scan types use 1 to 3, the same numbers as DX_MALWARE_TYPE_PACKAGE,
     * DX_MALWARE_TYPE_FILE and DX_MALWARE_TYPE_RECEIVER_PACKAGE. An int alone does not tell which
     * family it came from.
     */
    public static final int DX_SCAN_CALL_INSTALLED_APP = 1;        // DX INVOKE SCAN TYPE (설치된 app 검사)
    public static final int DX_SCAN_CALL_ALL_FILE = 2;            // DX INVOKE SCAN TYPE (전수검사)
    public static final int DX_SCAN_CALL_CUSTOM_LIST = 3;        // DX INVOKE SCAN TYPE (사용자 지정 파일 검사)
    /**
     * The dialog variants equal DX_SCAN_FLOW and DX_SCAN_RECEIVER plus 10 (1 + 10 = 11, 2 + 10 =
     * 12), which keeps them clear of the 1 to 4 range above.
     */
    public static final int DX_SCAN_DIALOG_FLOW = 11;            // DX 사용자 지정 파일 검사 FLOW (DIALOG)
    public static final int DX_SCAN_DIALOG_RECEIVER = 12;

    public static final int DX_MALWARE_TYPE_PACKAGE = 1;            // 악성앱 TYPE - 설치된 app
    public static final int DX_MALWARE_TYPE_FILE = 2;                // 악성앱 TYPE - 개별 파일
    public static final int DX_MALWARE_TYPE_RECEIVER_PACKAGE = 3;    // 악성앱 TYPE - 설치된 App(RECEIER)
    public static final int DX_MALWARE_TYPE_RECEIVER_FILE = 4;    // 악성앱 TYPE - 개별 파일(RECEIVER)

    /**
     * Each removal result code is its request code plus 16: 32 + 16 = 48 for packages and 33 + 16
     * = 49 for files. The low hex digit therefore matches between request and result.
     */
    public static final int DX_ACTION_REMOVE_PACKAGE = 32;                // 악성 앱 삭제
    public static final int DX_ACTION_REMOVE_PACKAGE_RESULT = 48;        // 악성 앱 삭제 결과 전달
    public static final int DX_ACTION_REMOVE_FILE = 33;                    // 악성 파일 삭제
    public static final int DX_ACTION_REMOVE_FILE_RESULT = 49;            // 악성 파일 삭제 결과 전달

    /**
     * The port scan request 22 and its completion 23 are adjacent, unlike the removals, whose
     * results lie 16 above their requests.
     */
    public static final int DX_ACTION_SCAN_CANCEL = 20;                    // 악성코드 검사 취소
    public static final int DX_ACTION_BREVENT_SCAN = 21;                    // BREVENT 모니터링 검사
    public static final int DX_ACTION_PORT_SCAN = 22;                        // PORT 모니터링 검사
    public static final int DX_ACTION_PORT_SCAN_COMPLETE = 23;            // PORT 모니터링 완료

    public static final int DX_ACTION_ROOT_CHECK = 16;            // 루팅 기기 검사(빠른검사)
    public static final int DX_ACTION_ROOT_SCAN = 26;            // 루팅 기기 검사(정밀검사)

    /**
     * Stop scan (25) and scan cancel (20) are separate values, so a handler that matches one does
     * not match the other.
     */
    public static final int DX_ACTION_STOP_SCAN = 25;

    /**
     * Initialization errors are 100 to 102, well above the update errors 1 to 8, so the two
     * families cannot collide.
     */
    public static final int DX_INITIALIZE_ERROR_COPY_PATTERNFILES = 102;
    public static final int DX_INITIALIZE_ERROR_VERIFY_PATTERNFILES = 101;
    public static final int DX_INITIALIZE_ERROR_JNI_SIGN_VERIFY_FAIL = 100;

    /**
     * Update error codes run from 1 to 8 and leave 0 unused in this family, where 0 coincides with
     * DX_SUCCESS.
     */
    public static final int DX_UPDATE_ERROR_OFFLINE = 1;
    public static final int DX_UPDATE_ERROR_XMLPARSER = 2;
    public static final int DX_UPDATE_ERROR_DECRYPT = 3;
    public static final int DX_UPDATE_ERROR_NOFILE = 4;
    public static final int DX_UPDATE_ERROR_IO = 5;
    public static final int DX_UPDATE_ERROR_SIGNATURE = 6;
    public static final int DX_UPDATE_ERROR_ENGINE = 7;
    public static final int DX_UPDATE_ERROR_MAX_TIME_OVER = 8;

    /**
     * Build type 0 is the value before any setting is applied, which is also the default of an
     * unassigned int field. BUILD_APK (1) and BUILD_LIB (2) are the values that get set.
     */
    public static final int BUILD_IBUILD_BEFORE_SETTING_VALUE = 0;
    public static final int BUILD_APK = 1;
    public static final int BUILD_LIB = 2;
    public static final boolean BUILD_STANDALONEMODE_OFF = false;
    public static final boolean BUILD_STANDALONEMODE_ON = true;

    /**
     * Full update is 0 and pattern-only is 1, so an unassigned int field selects the full update.
     */
    public static final int DX_UPDATE_MODE_ALL = 0;
    public static final int DX_UPDATE_MODE_PATTERN = 1;

    /**
     * Fast scan uses 0 for off and 1 for on, so an unassigned int field reads as off.
     */
    public static final int DX_FASTSCAN_MODE_OFF = 0;
    public static final int DX_FASTSCAN_MODE_ON = 1;

    /**
     * Detail scan values run from 0 to 4 without gaps. DX_DETAIL_SCAN_TIME takes 0, so an
     * unassigned int field equals it and not DX_DETAIL_SCAN_NONE, which is 1.
     */
    public static final int DX_DETAIL_SCAN_TIME = 0;
    public static final int DX_DETAIL_SCAN_NONE = 1;
    public static final int DX_DETAIL_SCAN_PACKAGE = 2;
    public static final int DX_DETAIL_SCAN_SDCARD = 3;
    public static final int DX_DETAIL_SCAN_ALL = 4;

    /**
     * Root check log success is 0xA (10) and failure is 0, so any nonzero value differs from
     * failure. These codes differ from the root scan log codes, whose success value is 0x4000.
     */
    public static final int DX_ROOT_CHECK_RESULT_LOG_WRITE_FAIL = 0;
    public static final int DX_ROOT_CHECK_RESULT_LOG_WRITE_SUCCESS = 0xA;

    public static final int DX_ROOT_SCAN_RESULT_LOG_WRITE_FAIL = 0;
    /**
     * Success and DX_ROOT_SCAN_LOG_WRITE_MASKING are both 0x4000 (bit 14). A value ANDed with the
     * mask yields either 0, equal to the fail code, or 0x4000, equal to success; for example
     * 0x6000 & 0x4000 = 0x4000.
     */
    public static final int DX_ROOT_SCAN_RESULT_LOG_WRITE_SUCCESS = 0x4000;

    public static final int DX_ROOT_SCAN_LOG_WRITE_MASKING = 0x4000;

    /**
     * 0x0400 is bit 10, which is clear in all three result codes below, so ANDing any of them with
     * this mask gives 0.
     */
    public static final int DX_ROOT_SCAN_MASKING = 0x0400;
    /**
     * The three results share bit 13 (0x2000). PROC adds 0x0800 (0x2000 | 0x0800 = 0x2800) and OTH
     * adds 0x1000 (0x2000 | 0x1000 = 0x3000). None sets bit 14, so OR-ing in the log bit keeps
     * both readable: 0x2800 | 0x4000 = 0x6800, and 0x6800 & 0x4000 = 0x4000.
     */
    public static final int DX_ROOT_SCAN_RESULT_SU = 0x2000;
    public static final int DX_ROOT_SCAN_RESULT_PROC = 0x2800;
    public static final int DX_ROOT_SCAN_RESULT_OTH = 0x3000;

}
