/*
 * Holds shared static values for the payment screens, together with three static helpers. Most
 * string fields are filled at class initialization by StringCipher's decryptBytes variants. The
 * rest are fixed int codes, literal extra names and values (many of them aliases of one another),
 * server service codes, and server addresses built from the zp.server system property. Fields
 * initialize in textual order the first time the class is used, so a field built from another
 * field takes the value that field held at that moment. The helpers are isEmpty,
 * invokeLookupMethod (a reflective call chosen by decoded names), and isNonZeroResult (a
 * reflective int test on a string), which rethrows any failure unchecked through sneakyThrow.
 */
package unnamed;

import com.brivotro.zpframework.util.DI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every member is static, so callers use the class directly and never need an instance.
 */
public class ObfuscatedHelperHolder {

    // String values below are decoded at class initialization.
    public static final String text01 = StringCipher.decryptBytes12(464640637,-1353534076,-23009612,1903309491,new byte[]{});
    /**
     * The decryptBytes variants each put the byte array at their own position (first, second,
     * third, fourth or last), so the arguments must follow the order of the variant named in the
     * call.
     */
    public static final String text02 = StringCipher.decryptBytes9(-227098960,new byte[]{},1710854825,132200805,1580774382);
    public static final String text03 = StringCipher.decryptBytes11(1655641538,-158357497,-2132042018,new byte[]{},1549080283);
    public static final String text04 = StringCipher.decryptBytes10(-1708648831,1452878210,new byte[]{},-1917586007,-8975634);
    public static final String text05 = StringCipher.decryptBytes4(new byte[]{},-140799653,1809398543,557487950);
    public static final String text06 = StringCipher.decryptBytes4(new byte[]{},-1679923351,1634479633,-1596733643);
    public static final String text07 = StringCipher.decryptBytes10(1264755151,-635442490,new byte[]{},-124622529,1064295948);
    public static final String text08 = StringCipher.decryptBytes12(-135621010,-283950566,-1545587909,718430067,new byte[]{});
    public static final String text09 = StringCipher.decryptBytes9(-2081786554,new byte[]{},-1268846960,-566626588,-1469315418);
    public static final String text10 = StringCipher.decryptBytes9(-1207862025,new byte[]{},-816611809,-70039111,914818332);
    public static final String text11 = StringCipher.decryptBytes6(-161692596,1315967410,new byte[]{},40303953);
    public static final String text12 = StringCipher.decryptBytes10(528500433,-561321334,new byte[]{},-1168771526,1682179122);
    public static final String text13 = StringCipher.decryptBytes5(-1171925985,new byte[]{},750681530,890063922);
    public static final String text14 = StringCipher.decryptBytes11(-334817534,792456800,1828011676,new byte[]{},-726584140);
    public static final String text15 = StringCipher.decryptBytes9(754329068,new byte[]{},-1842018670,-214075656,-24750017);
    public static final String text16 = StringCipher.decryptBytes6(1221820855,-549936801,new byte[]{},-134830023);
    public static final String text17 = StringCipher.decryptBytes3(425500897,1370631836,new byte[]{});
    public static final String text18 = StringCipher.decryptBytes8(new byte[]{},805379862,-85876724,1705958557,-1400158874);
    public static final String text19 = StringCipher.decryptBytes11(-1682945647,1082196392,838303509,new byte[]{},-851753737);
    public static final String text20 = StringCipher.decryptBytes8(new byte[]{},1701744576,-1102610958,1285281057,1756122824);
    public static final String text21 = StringCipher.decryptBytes3(-950109174,640492933,new byte[]{});
    public static final String text22 = StringCipher.decryptBytes12(314896891,-1989007408,-154264076,1020649698,new byte[]{});
    public static final String text23 = StringCipher.decryptBytes10(-1271137927,1236374355,new byte[]{},-382582396,2069373158);
    public static final String text24 = StringCipher.decryptBytes8(new byte[]{},-1949131615,1691985133,-177770912,1473133729);

    /**
     * valuePrefix has to stay above prefixedValueA, B and C, because static initializers run top
     * to bottom. If it moved below them, each concatenation would see null and start with the text
     * "null".
     */
    public static String valuePrefix = StringCipher.decryptBytes9(1642130596,new byte[]{},1355811069,-1138501459,1842489682);
    /**
     * The concatenation runs once, at initialization. Reassigning valuePrefix later, which is
     * allowed because it is not final, leaves this value and the other two prefixed values
     * unchanged.
     */
    public static String prefixedValueA = valuePrefix + StringCipher.decryptBytes10(-635160346,749786904,new byte[]{},733455823,-635788);
    /**
     * Unlike its neighbours, this value is used as decoded, without valuePrefix in front.
     */
    public static String plainValue = StringCipher.decryptBytes1(new byte[]{},1357482098,1797508148);
    public static String prefixedValueB = valuePrefix + StringCipher.decryptBytes3(449079350,1527930179,new byte[]{});
    public static String prefixedValueC = valuePrefix + StringCipher.decryptBytes8(new byte[]{},-1816835146,187573269,805627928,1618557433);

    /**
     * Both flags are compile-time constants, so a comparison such as ENABLED == x compiles to a
     * literal in the calling class.
     */
    public static final boolean ENABLED = true;
    public static final boolean DISABLED = false;

    /**
     * A static, non-final reference. It holds null until some code assigns it, and every user of
     * the class shares that single value.
     */
    public static DI diService;

    /**
     * Each name repeats its own int value. For example, CODE_10003 is 10003, so a caller that
     * switches on these names compares against exactly the number in the name. Being constant, the
     * values are copied into callers at compile time.
     */
    public static final int CODE_10003 = 10003;
    public static final int CODE_10004 = 10004;
    public static final int CODE_10005 = 10005;
    public static final int CODE_10006 = 10006;
    public static final int CODE_10007 = 10007;
    public static final int CODE_10008 = 10008;
    public static final int CODE_10009 = 10009;
    public static final int CODE_10010 = 10010;
    public static final int CODE_10011 = 10011;
    public static final int CODE_10012 = 10012;
    public static final int CODE_10013 = 10013;
    public static final int CODE_10014 = 10014;
    public static final int CODE_10015 = 10015;
    public static final int CODE_10016 = 10016;
    public static final int CODE_10017 = 10017;
    /**
     * The second group of codes starts at 20001 and runs without gaps to 20004, apart from the
     * first group, which runs from 10003 to 10017.
     */
    public static final int CODE_20001 = 20001;
    public static final int CODE_20002 = 20002;
    public static final int CODE_20003 = 20003;
    public static final int CODE_20004 = 20004;

    /**
     * From here on the decoded fields are public and non-final, so any class may overwrite them at
     * run time. A replaced value is then seen by every later reader, because there is only one
     * copy.
     */
    public static String text30 = StringCipher.decryptBytes5(2049311798,new byte[]{},-830837537,-1366387886);
    public static String text31 = StringCipher.decryptBytes7(1508460290,-2069917324,1080975444,new byte[]{});
    public static String text32 = StringCipher.decryptBytes6(267558769,1926890363,new byte[]{},-1521006134);
    public static String text33 = StringCipher.decryptBytes10(1006027763,-1612568720,new byte[]{},63832704,-1081173127);
    public static String text34 = StringCipher.decryptBytes11(970990843,561970952,703102067,new byte[]{},-988618406);
    public static String text35 = StringCipher.decryptBytes1(new byte[]{},1578984890,1569421245);
    public static String text36 = StringCipher.decryptBytes5(-288566761,new byte[]{},871529212,1903122319);
    public static String text37 = StringCipher.decryptBytes9(-779912880,new byte[]{},843124162,-1312522488,-1488375809);
    public static String text38 = StringCipher.decryptBytes9(-2049660840,new byte[]{},1466680747,1709984058,1029061356);
    public static String text39 = StringCipher.decryptBytes12(-716433911,-1147877417,-56313565,-1053906668,new byte[]{});
    public static String text40 = StringCipher.decryptBytes1(new byte[]{},-938382328,462594454);
    public static String text41 = StringCipher.decryptBytes1(new byte[]{},1923533987,-419517255);
    public static String text42 = StringCipher.decryptBytes8(new byte[]{},-488768789,-29984454,2134130932,-653977829);
    public static String text43 = StringCipher.decryptBytes6(1735004268,-2009638011,new byte[]{},1381746157);
    public static String text44 = StringCipher.decryptBytes11(459641466,1193442528,1926632798,new byte[]{},-1192447719);
    public static String text45 = StringCipher.decryptBytes4(new byte[]{},-266469565,-1706389552,-655384916);
    public static String text46 = StringCipher.decryptBytes11(-309149417,1860998356,29646984,new byte[]{},1939941739);
    public static String text47 = StringCipher.decryptBytes10(-9571583,-1751195809,new byte[]{},-224458348,-2138553405);
    public static String text48 = StringCipher.decryptBytes12(-550328288,1815729361,-1870951587,1637224451,new byte[]{});
    public static String text49 = StringCipher.decryptBytes9(-1060182158,new byte[]{},156436598,1479686420,-273113281);
    public static String text50 = StringCipher.decryptBytes5(1711351035,new byte[]{},1378809901,-478759966);
    public static String text51 = StringCipher.decryptBytes9(1965992098,new byte[]{},1565526572,114474949,-1829650706);
    public static String text52 = StringCipher.decryptBytes6(-1661570005,-1043396971,new byte[]{},-1485635515);
    public static String text53 = StringCipher.decryptBytes1(new byte[]{},-1526021610,665399960);
    public static String text54 = StringCipher.decryptBytes7(-2118759739,-30139778,-577880591,new byte[]{});
    public static String text55 = StringCipher.decryptBytes12(-1308659283,1380727723,-473093087,1931940395,new byte[]{});
    public static String text56 = StringCipher.decryptBytes6(913159671,62740433,new byte[]{},1364713411);
    public static String text57 = StringCipher.decryptBytes5(-268765351,new byte[]{},211114190,1183821308);
    public static String text58 = StringCipher.decryptBytes10(-254673856,29083220,new byte[]{},351719466,1463126);
    public static String text59 = StringCipher.decryptBytes5(636180878,new byte[]{},-318708116,-5078947);
    /**
     * decryptBytes2 takes two ints around the byte array. Passing the ints in the other order is a
     * different call and may yield a different string.
     */
    public static String text60 = StringCipher.decryptBytes2(1813525597,new byte[]{},-1320151263);
    public static String text61 = StringCipher.decryptBytes4(new byte[]{},-1024689766,1369198680,-1760695398);
    public static String text62 = StringCipher.decryptBytes11(-2136052480,-921871853,1621672976,new byte[]{},-904331186);
    public static String text63 = StringCipher.decryptBytes2(2055109796,new byte[]{},-329247016);
    public static String text64 = StringCipher.decryptBytes12(-1882102932,-921378462,-1074204971,-304287404,new byte[]{});
    public static String text65 = StringCipher.decryptBytes11(1593698288,-224961235,2117646251,new byte[]{},-446285427);
    public static String text66 = StringCipher.decryptBytes1(new byte[]{},-1672424898,-944555643);
    public static String text67 = StringCipher.decryptBytes12(-1159585220,1138135507,1665206340,-2072912721,new byte[]{});
    public static String text68 = StringCipher.decryptBytes2(-1932085614,new byte[]{},1507444185);
    public static String text69 = StringCipher.decryptBytes4(new byte[]{},945753742,1353021625,63337);
    public static String text70 = StringCipher.decryptBytes1(new byte[]{},-406254322,-441996279);
    public static String text71 = StringCipher.decryptBytes11(1130477102,12762992,1947379969,new byte[]{},-1339852135);
    public static String text72 = StringCipher.decryptBytes1(new byte[]{},1242980030,254088527);
    public static String text73 = StringCipher.decryptBytes5(1740038252,new byte[]{},-1118674067,-734052477);
    public static String text74 = StringCipher.decryptBytes8(new byte[]{},-551752836,-1572852837,1954087429,1969224630);
    public static String text75 = StringCipher.decryptBytes2(-1725415017,new byte[]{},1690198345);
    public static String text76 = StringCipher.decryptBytes8(new byte[]{},-1525183065,439748262,190536000,-459283559);
    public static String text77 = StringCipher.decryptBytes11(1562691076,-479031791,-743785741,new byte[]{},-1307267911);
    public static String text78 = StringCipher.decryptBytes5(-295578616,new byte[]{},121429458,600986589);
    public static String text79 = StringCipher.decryptBytes11(1406321358,1895099788,-1958772106,new byte[]{},628641324);
    public static String text80 = StringCipher.decryptBytes6(-876296140,744638730,new byte[]{},-1762793971);
    public static String text81 = StringCipher.decryptBytes12(-1256001982,229712245,-1307428608,1724039463,new byte[]{});
    public static String text82 = StringCipher.decryptBytes10(1368860413,-939105433,new byte[]{}, -2141247241,438062060);
    public static String text83 = StringCipher.decryptBytes10(-425449544,1603071443,new byte[]{},1185698468,8629947);
    public static String text84 = StringCipher.decryptBytes1(new byte[]{},-1266459445,-884732413);
    public static String text85 = StringCipher.decryptBytes8(new byte[]{},425914539,2145802167,-2007845433,1386569823);
    public static String text86 = StringCipher.decryptBytes6(1438945895,-796285657,new byte[]{},-748315429);
    public static String text87 = StringCipher.decryptBytes3(-635441377,-991170503,new byte[]{});
    public static String text88 = StringCipher.decryptBytes7(-1040675176,1882893890,1668770712,new byte[]{});
    public static String text89 = StringCipher.decryptBytes5(-500251150,new byte[]{},1650156876,-966522303);
    public static String text90 = StringCipher.decryptBytes8(new byte[]{},2024716149,476377349,-94325315,-914501876);
    public static String text91 = StringCipher.decryptBytes9(1069471475,new byte[]{},-1358756731,2040415316,1621923788);
    public static String text92 = StringCipher.decryptBytes12(940667553,837234027,1437214686,2139309756,new byte[]{});
    public static String text93 = StringCipher.decryptBytes1(new byte[]{},-394537060,302017369);
    public static String text94 = StringCipher.decryptBytes3(-1734255503,297996385,new byte[]{});
    public static String text95 = StringCipher.decryptBytes4(new byte[]{},1550313412,163903831,1639379701);
    public static String text96 = StringCipher.decryptBytes4(new byte[]{},-1290500871,1716304127,1626045224);
    public static String text97 = StringCipher.decryptBytes9(1414805531,new byte[]{},-1320744022,-1964314255,1833890183);
    public static String text98 = StringCipher.decryptBytes6(997501506,2112128073,new byte[]{},1285738270);
    public static String text99 = StringCipher.decryptBytes4(new byte[]{},140988098,1452974774,-2131658833);
    public static String text100 = StringCipher.decryptBytes3(422121172,-1673270235,new byte[]{});
    public static String text101 = StringCipher.decryptBytes1(new byte[]{},-1588616001,1277967547);
    public static String text102 = StringCipher.decryptBytes3(-1365622503,-375713892,new byte[]{});
    public static String text103 = StringCipher.decryptBytes10(-1761279121,313865138,new byte[]{},-1967029647,2117315349);
    public static String text104 = StringCipher.decryptBytes6(-253173616,-798022793,new byte[]{},-366047616);
    public static String text105 = StringCipher.decryptBytes5(-766853223,new byte[]{},-861112515,1255494453);
    public static String text106 = StringCipher.decryptBytes10(1361201510,-1973049632,new byte[]{},-204481918,-2095911998);
    public static String text107 = StringCipher.decryptBytes10(-664570504,1625156323,new byte[]{},-947128119,1642257393);
    public static String text108 = StringCipher.decryptBytes11(957656228,813279830,1937289075,new byte[]{},1672833386);
    public static String text109 = StringCipher.decryptBytes2(219503080,new byte[]{},-195722743);
    public static String text110 = StringCipher.decryptBytes9(-1918539212,new byte[]{},800321646,-377017800,-1527839792);
    public static String text111 = StringCipher.decryptBytes7(-1992333354,1300355980,9138403,new byte[]{});
    public static String text112 = StringCipher.decryptBytes2(-1529982493,new byte[]{},-164165921);
    public static String text113 = StringCipher.decryptBytes6(-573835925,-802391997,new byte[]{},-2122089765);

    // Names of the payment (ZP) screens' intent extras, results and server services, as their users spell them.
    // The screens answer ZPIntroActivity with a result extra (back, close, fail, success) and an action extra.
    public static final String extraResult = "result";
    /**
     * Each alias below is a constant variable, so the compiler copies the literal into every class
     * that uses it. Changing extraResult changes all these aliases only after their users are
     * recompiled.
     */
    public static final String RESULT_KEY = extraResult;
    public static final String resultKey = extraResult;
    public static final String EXTRA_KEY_RESULT = extraResult;
    public static final String EXTRA_KEY_RESULT_TYPE = extraResult;
    public static final String BACK_RESULT_KEY = extraResult;
    public static final String EXTRA_KEY = extraResult;
    public static final String extraName = extraResult;
    public static final String resultExtraName = extraResult;
    /**
     * The "back" value has eleven names in this group, including cancelValue and RESULT_CANCELLED.
     * Any of them matches a result extra equal to "back".
     */
    public static final String resultBack = "back";
    public static final String RESULT_BACK = resultBack;
    public static final String EXTRA_BACK = resultBack;
    public static final String BACK_KEY = resultBack;
    public static final String BACK_RESULT_VALUE = resultBack;
    public static final String extraValue = resultBack;
    public static final String resultExtraValue = resultBack;
    public static final String cancelValue = resultBack;
    public static final String CANCEL_VALUE = resultBack;
    public static final String RESULT_CANCELLED = resultBack;
    public static final String extraViewOption = resultBack;
    /**
     * The "close" value is reused by RESULT_OK, RESULT_BUTTON and the COMPLETE type further down,
     * so a check against any of those names tests for "close".
     */
    public static final String resultClose = "close";
    public static final String RESULT_CLOSE = resultClose;
    public static final String EXTRA_CLOSE = resultClose;
    public static final String CLOSE_KEY = resultClose;
    public static final String CLOSE_VALUE = resultClose;
    public static final String alternateExtraValue = resultClose;
    public static final String resultValue = resultClose;
    public static final String RESULT_VALUE = resultClose;
    public static final String RESULT_TYPE_COMPLETE = resultClose;
    public static final String extraViewMode = resultClose;
    public static final String resultFail = "fail";
    public static final String thirdExtraValue = resultFail;
    public static final String ResultFail = resultFail;
    public static final String RESULT_TYPE_OTHER = resultFail;
    public static final String resultSuccess = "success";
    /**
     * RESULT_OK holds "close", not "success". Only resultSuccess, ALTERNATE_RESULT_VALUE and the
     * later success aliases carry "success".
     */
    public static final String RESULT_OK = resultClose;
    public static final String ALTERNATE_RESULT_VALUE = resultSuccess;
    public static final String AGREE_ONLY_DONE_VALUE = "agreeOnly";
    public static final String extraAction = "action";
    public static final String secondExtraName = extraAction;
    public static final String RESULT_EXTRA_KEY = extraAction;
    public static final String EXTRA_KEY_RESULT_VALUE = extraAction;
    public static final String extraKey = extraAction;
    /**
     * actionSetting and gubunSetting are separate literals with the same text "setting". They are
     * equal by equals and, since identical literals are interned, also by ==.
     */
    public static final String actionSetting = "setting";
    public static final String secondExtraValue = actionSetting;
    public static final String RESULT_VALUE_TWO = actionSetting;
    public static final String actionRecheckService = "recheck";
    public static final String RESULT_VALUE_DEFAULT = actionRecheckService;
    public static final String RESULT_EXTRA_VALUE = actionRecheckService;
    /**
     * The agree flow answers through the same "action" extra. AGREE_DONE_VALUE is "recheck", while
     * AGREE_ONLY_DONE_VALUE is the separate literal "agreeOnly".
     */
    public static final String AGREE_RESULT_KEY = extraAction;
    public static final String AGREE_DONE_VALUE = actionRecheckService;
    public static final String RESULT_BUTTON = resultClose;
    public static final String actionAccountAdd = "accountAdd";
    // the zp dialogs' OK buttons (DialogHelper): the result extra, then the action extra (the to-QR popup goes back to the scanner)
    public static final String ARG_ONE = extraResult;
    public static final String ARG_TWO = resultFail;
    public static final String ARG_THREE = resultFail;
    public static final String ARG_FOUR = extraAction;
    /**
     * The qualified name allows a reference to a field declared further down. Because
     * gubunQrScanOld is a constant variable, its value is copied in here, so ARG_FIVE is
     * "qrScanOld" rather than null.
     */
    public static final String ARG_FIVE = ObfuscatedHelperHolder.gubunQrScanOld;
    // what ZPIntroActivity is asked to open (gubun) and the push that opens the pay history
    public static final String extraGubun = "gubun";
    public static final String gubunSignUp = "signUp";
    public static final String gubunQrScan = "qrScan";
    public static final String gubunQrScanOld = "qrScanOld";
    public static final String gubunPayHistory = "payHistory";
    public static final String RESULT_VALUE_ONE = gubunPayHistory;
    public static final String gubunAccountManage = "accountManage";
    public static final String gubunSetting = "setting";
    public static final String gubunServiceCancel = "serviceCancel";
    public static final String gubunInfoPage = "infoPage";
    public static final String gubunInfoPageAlt = "infoPageAlt";
    /**
     * KEY_PAY_HISTORY and PUSH_EXTRA_MODE name the "zeroPush" extra key. The pay history page
     * itself is the gubun value gubunPayHistory.
     */
    public static final String extraZeroPush = "zeroPush";
    public static final String EXTRA_KEY_PUSH = extraZeroPush;
    public static final String KEY_PAY_HISTORY = extraZeroPush;
    public static final String PUSH_EXTRA_MODE = extraZeroPush;
    /**
     * Despite its name, extraPushMbrsId holds "pushData", the same key as PUSH_EXTRA_DATA.
     */
    public static final String extraPushMbrsId = "pushData";
    public static final String PUSH_EXTRA_DATA = extraPushMbrsId;
    /**
     * Flags are carried as the one-letter strings "Y" and "N", so comparisons must use equals and
     * are case-sensitive: "y" matches neither.
     */
    public static final String EXTRA_VALUE_Y = "Y";
    public static final String EXTRA_VALUE_N = "N";
    public static final String extraIntgMbrsId = "intgMbrsId";
    public static final String extraMemberId = extraIntgMbrsId;
    public static final String EXTRA_INTG_MBRS_ID = extraIntgMbrsId;
    public static final String memberIdExtra = extraIntgMbrsId;
    // the left menus' ZeroPay entries: the member and the page to open
    public static final String EXTRA_USER_ID = extraIntgMbrsId;
    public static final String MEMBER_KEY = extraIntgMbrsId;
    /**
     * The menu names are aliases of the gubun key and its values, so a menu entry and the intro
     * screen agree on the strings. MENU_USE and MENU_USE_HISTORY are both "payHistory", and
     * MENU_PASSWORD opens "setting".
     */
    public static final String EXTRA_MENU_TYPE = extraGubun;
    public static final String MENU_KEY = extraGubun;
    public static final String MENU_JOIN = gubunSignUp;
    public static final String MENU_ACCOUNT = gubunAccountManage;
    public static final String MENU_USE_HISTORY = gubunPayHistory;
    public static final String MENU_USE = gubunPayHistory;
    public static final String MENU_GUIDE = gubunInfoPage;
    public static final String MENU_PASSWORD = gubunSetting;
    // web pages: title, bottom button, address, inline data
    public static final String extraTitle = "title";
    public static final String EXTRA_TITLE = extraTitle;
    public static final String TITLE_KEY = extraTitle;
    public static final String extraButtonMessage = "bottom";
    public static final String EXTRA_BOTTOM = extraButtonMessage;
    public static final String extraUrl = "url";
    public static final String EXTRA_URL = extraUrl;
    public static final String URL_KEY = extraUrl;
    public static final String EXTRA_TARGET_URL = extraUrl;
    /**
     * "postUrl" is a key separate from "url", so a screen can receive both a page address and a
     * post address in one intent.
     */
    public static final String EXTRA_POST_URL = "postUrl";
    public static final String EXTRA_DATA = "data";
    public static final String DATA_KEY = EXTRA_DATA;
    /**
     * PREFS_NAME, PREF_KEY, prefKey and the two keys at the end of the class are distinct
     * literals, so each stored flag keeps its own entry.
     */
    public static final String PREFS_NAME = "zpRestart";
    // sign-up modes and keypad
    public static final String extraAuthMode = "authMode";
    public static final String EXTRA_KEY_AUTH_TYPE = extraAuthMode;
    public static final String EXTRA_AUTH_KEY = extraAuthMode;
    public static final String extraAgreeMode = "agreeMode";
    public static final String AGREE_ONLY_EXTRA = extraAgreeMode;
    public static final String prsnAuthDvsCdKey = extraAuthMode;
    /**
     * keypadType is the literal "PIN_TYPE", while PIN_TYPE_KEY is "result". These are two
     * different keys, even though both names mention a PIN type.
     */
    public static final String keypadType = "PIN_TYPE";
    public static final String PIN_TYPE_KEY = extraResult;
    public static final String PIN_REG_VALUE = resultSuccess;
    public static final String PREF_KEY = "zpPinRegistered";
    public static final String prefKey = "zpQrInfo";
    // scanner and CPM (my QR) results
    public static final String extraScanResult = "SCAN_RESULT";
    public static final String resultExtraKey = extraScanResult;
    public static final String KEY_TYPE = extraResult;
    public static final String KEY_CODE = "code";
    public static final String VALUE_QR_TYPE = "qr";
    public static final String VALUE_TYPE_DONE = resultSuccess;
    /**
     * The done code is kept as the string "0000". Parsing it to an int would give 0 and lose its
     * width, so callers compare it with equals.
     */
    public static final String VALUE_CODE_DONE = "0000";
    // payment: QR data and fee fields handed from ZPPayInput to the PIN keypad, then the result screen
    public static final String extraPayCode = "qrData";
    public static final String QR_DATA = extraPayCode;
    public static final String FeeAmtType = "feeAmtType";
    public static final String FeeAmt = "feeAmt";
    public static final String ReleaseAmtType = "rlsAmtType";
    public static final String ReleaseAmt = "rlsAmt";
    public static final String Tail100MoneyAmt = "tail100MoneyAmt";
    public static final String MRC_CNTEK = "mrcCntek";
    public static final String FEE_RLS_INFO = "feeRlsInfo";
    public static final String ADD_MIXED_AMT = "addMixedAmt";
    public static final String RESIDENT_GOV_CODE = "residentGovCode";
    public static final String EMRF_PN_FCLT_YN = "emrfPnFcltYn";
    /**
     * ResultCode and ErrorCode hold camel-case keys. They are distinct from the lower-case
     * "rescode" and "resmessage" keys further down.
     */
    public static final String ResultCode = "resultCode";
    public static final String ErrorCode = "errorCode";
    public static final String EXTRA_ERROR_KEY = extraAction;
    /**
     * The keypad answers through the "action" extra (EXTRA_ERROR_KEY). The paired values
     * ERROR_VALUE_A ("payHistory") and ERROR_VALUE_B ("qrScanOld") are the gubun pages reused as
     * actions.
     */
    public static final String KeypadBack = "keypadBack";
    public static final String ERROR_VALUE_A = gubunPayHistory;
    public static final String KeypadCancel = "keypadCancel";
    public static final String ERROR_VALUE_B = gubunQrScanOld;
    /**
     * Three names share "pymRstCd", so a reader and a writer that use different aliases still meet
     * on the same extra.
     */
    public static final String extraPayResult = "pymRstCd";
    public static final String extraPymRstCd = extraPayResult;
    public static final String EXTRA_RESULT_CD = extraPayResult;
    public static final String extraPayType = "payType";
    public static final String extraCode = "code";
    /**
     * "rescode" and "resmessage" differ from "resMsg" only in case. Intent keys are case-sensitive
     * strings, so extraResMessage and extraResMsg are two separate extras.
     */
    public static final String extraResCode = "rescode";
    public static final String extraPayStatus = extraResCode;
    public static final String extraResMessage = "resmessage";
    public static final String extraPayResultDetail = extraResMessage;
    public static final String extraResMsg = "resMsg";
    public static final String EXTRA_RES_MSG = extraResMsg;
    public static final String extraPayMessage = extraResMsg;
    public static final String extraProMsg = "promotionMsg";
    public static final String EXTRA_PROMOTION_MSG = extraProMsg;
    public static final String extraPayInfo = extraProMsg;
    /**
     * extraApprovalNo is the same key as the transaction number, "trdInhrNo", so no separate
     * approval number is carried.
     */
    public static final String extraTrdInhrNo = "trdInhrNo";
    public static final String extraApprovalNo = extraTrdInhrNo;
    public static final String extraDutyDvsCtVal = "dutyDvsCtVal";
    public static final String EXTRA_DUTY_DVS_CT_VAL = extraDutyDvsCtVal;
    public static final String extraDutyDvsDgr = "dutyDvsDgr";
    public static final String EXTRA_DUTY_DVS_DGR = extraDutyDvsDgr;
    public static final String extraTrdOcrnDtm = "trdOcrnDtm";
    public static final String EXTRA_TRD_OCRN_DTM = extraTrdOcrnDtm;
    public static final String extraPayDate = extraTrdOcrnDtm;
    public static final String extraPayAmount = "pymAmt";
    public static final String extraStoreName = "frcNm";
    // the payment server's services (the code of the reply class each one answers with)
    public static final String serviceMpz1001 = "MPZ1001";
    public static final String SERVICE_MPZ1001 = serviceMpz1001;
    public static final String SERVICE_MPZ1002 = "MPZ1002";
    public static final String SERVICE_MPZ1003 = "MPZ1003";
    public static final String LIST_PATH = "MPZ1004";
    public static final String AGREE_LIST_PATH = "MPZ1005";
    public static final String bankListService = "MPZ1006";
    public static final String accountAddService = "MPZ1007";
    public static final String SERVICE_MPZ1008 = "MPZ1008";
    public static final String SERVICE_MPZ1009 = "MPZ1009";
    public static final String SERVICE_MPZ1010 = "MPZ1010";
    public static final String serviceMpz1011 = "MPZ1011";
    public static final String serviceMpz1012 = "MPZ1012";
    /**
     * The list, delete and change codes are MPZ1013, MPZ1015 and MPZ1016, in that order of value.
     */
    public static final String LIST_SERVICE_CODE = "MPZ1013";
    public static final String DELETE_SERVICE_CODE = "MPZ1015";
    public static final String CHANGE_SERVICE_CODE = "MPZ1016";
    public static final String SERVICE_PAY_HISTORY = "MPZ1017";
    public static final String receiptServiceCmd = "MPZ1018";
    public static final String SERVICE_QR_INFO = "MPZ1019";
    public static final String SERVICE_CODE_MPZ1020 = "MPZ1020";
    public static final String MPZ1021 = "MPZ1021";
    public static final String SERVICE_MPZ1022 = "MPZ1022";
    public static final String serviceMpz1023 = "MPZ1023";
    public static final String serviceMpz1024 = "MPZ1024";
    public static final String serviceName = "MPZ1025";
    // the payment server and its web pages: a setting names the server (its address is hidden)
    public static String serviceUrl = System.getProperty("zp.server", "http://localhost:8080") + "/api";
    public static String memberUrlPrefix = System.getProperty("zp.server", "http://localhost:8080") + "/member";
    public static String eventUrlPrefix = System.getProperty("zp.server", "http://localhost:8080") + "/event";
    /**
     * POST_URL copies the reference serviceUrl held at initialization. Assigning a new string to
     * serviceUrl afterwards leaves POST_URL at the old value.
     */
    public static String POST_URL = serviceUrl;
    /**
     * Each address re-reads the property, so all four share one base only if zp.server does not
     * change while the class is initializing.
     */
    public static String CHECK_SERVICE_URL = System.getProperty("zp.server", "http://localhost:8080") + "/check";
    /**
     * These keys are literals of their own and do not alias PREF_KEY or prefKey above.
     */
    public static final String PREF_KEY_REGISTERED = "zpRegistered";
    public static final String PREF_KEY_MEMBERSHIP = "zpMembership";

    /**
     * A string of spaces counts as non-empty: " " has length 1, so the method returns false. Only
     * null or "" return true.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }


    // Resolves a static (String, Object[]) method by reflection and invokes it.
    public static String invokeLookupMethod() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The decoded input becomes one of the two arguments of the reflective call. The index
        // expressions below decide its slot.
        String input = StringCipher.decryptBytes7(1802936868,-1904133064,-668314869,new byte[]{});
        // The array length is 1 or 0, depending on whether the parsed integer is greater than
        // zero.
        Object[] nestedArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(427139227,new byte[]{},-168011651,-1960016407,-2073949197)) > 0 ? 1 : 0];
        // The index is 1 when the parsed number is greater than 1, and 0 otherwise.
        nestedArgs[Integer.parseInt(StringCipher.decryptBytes2(1720505714,new byte[]{},-240832117)) > 1 ? 1 : 0] = StringCipher.decryptBytes10(-1032747120,79482612,new byte[]{},1346063115,-1708236901);
         // Class.forName loads and initializes the named class. It throws ClassNotFoundException
         // when no such class can be found.
         Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(-40339756,new byte[]{},-108804822,621576576,-103557570));
        String methodName = StringCipher.decryptBytes8(new byte[]{},-1490502301,-1217966956,1359779688,442142267);
        // The parameter list has two slots or one, depending on whether the parsed number exceeds
        // 1.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-61814291,855870258,-1296289182,new byte[]{},1080083169)) > 1 ? 2 : 1];
        // The String slot is chosen by the same expression that places input in invokeArgs below,
        // so the parameter type and the argument stay in the same position.
        paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1720505714,new byte[]{},-240832117)) > 1 ? 1 : 0] = String.class;
        // Likewise, the Object[] slot uses the same expression that places nestedArgs in
        // invokeArgs.
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(427139227,new byte[]{},-168011651,-1960016407,-2073949197)) > 0 ? 1 : 0] = Object[].class;
        // getMethod finds only public methods, inherited ones included. It throws
        // NoSuchMethodException if no method has this name and these exact parameter types.
        Method targetMethod = targetClass.getMethod(methodName, paramTypes);
        // invokeArgs is sized by the same expression as paramTypes, so the number of arguments
        // matches the number of parameter types.
        Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-61814291,855870258,-1296289182,new byte[]{},1080083169)) > 1 ? 2 : 1];
        invokeArgs[Integer.parseInt(StringCipher.decryptBytes2(1720505714,new byte[]{},-240832117)) > 1 ? 1 : 0] = input;
        invokeArgs[Integer.parseInt(StringCipher.decryptBytes9(427139227,new byte[]{},-168011651,-1960016407,-2073949197)) > 0 ? 1 : 0] = nestedArgs;
        // A null receiver works only for a static method. A result that is not a String raises
        // ClassCastException, and an exception thrown by the target arrives wrapped in
        // InvocationTargetException.
        return (String) targetMethod.invoke(null, invokeArgs);
    }

    /**
     * Returns a boolean derived from an int that a method on the string returns. Any failure,
     * checked or not, leaves the method unchanged through sneakyThrow.
     */
    public static boolean isNonZeroResult(String value) {
        try {
            // A null value skips reflection. The answer is then just whether the parsed number
            // exceeds zero.
            if (value == null) {
                return Integer.parseInt(StringCipher.decryptBytes9(427139227,new byte[]{},-168011651,-1960016407,-2073949197)) > 0;
            }
            // value.getClass() is always String, because String is final. A parameter-type array
            // of length 0 looks up a method that takes no arguments.
            Method reflectedMethod = value.getClass().getMethod(StringCipher.decryptBytes11(703238920,2140068651,-1864857621,new byte[]{},-829049126), new Class[Integer.parseInt(StringCipher.decryptBytes2(1720505714,new byte[]{},-240832117)) > 1 ? 1 : 0]);
            // The argument array is sized by the same expression as the parameter-type array, so
            // the argument count matches the method that was found.
            Object result = reflectedMethod.invoke(value, new Object[Integer.parseInt(StringCipher.decryptBytes2(1720505714,new byte[]{},-240832117)) > 1 ? 1 : 0]);
            // Unboxing requires an Integer. Another type raises ClassCastException, and a null
            // result raises NullPointerException; both are caught below.
            int intResult = (Integer) result;
            // A non-zero int takes the first comparison, whether the parsed number exceeds 1. A
            // zero takes the second, whether the parsed number exceeds 0.
            return intResult != 0 ? Integer.parseInt(StringCipher.decryptBytes2(1720505714,new byte[]{},-240832117)) > 1 ? true : false : Integer.parseInt(StringCipher.decryptBytes9(427139227,new byte[]{},-168011651,-1960016407,-2073949197)) > 0 ? true : false;
        } catch (Throwable caught) {
            // Catching Throwable covers reflection errors, unboxing failures and errors alike.
            // Each one is rethrown as the same object, not wrapped.
            throw sneakyThrow(caught);
        }
    }

    /**
     * The unchecked warning is suppressed because the cast to T cannot be checked at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable propagates as-is and the method never
        // returns. At the call site T is inferred as RuntimeException, which is why the caller
        // needs no throws clause and writes throw only to satisfy flow analysis.
        throw (T) thrown;
    }
}
