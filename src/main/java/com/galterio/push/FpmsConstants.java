/*
 * Holds the String names and values used by the push package, plus one int. Every String field is
 * set when the class is first initialized, by its own call to StringCipher.decrypt with a fixed
 * list of int arguments and an empty byte array. Most fields are final, public or protected, and
 * keep their first value for the life of the class. A closing block of public static fields is not
 * final, so the values decrypt returns there are only starting points that any class may overwrite
 * at runtime. No field reads another and no method is defined here, so Java's rule is the only
 * ordering: initializers run once, top to bottom.
 */
package com.galterio.push;

import unnamed.StringCipher;

/**
 * Public and not final, with the implicit public constructor, so it can be instantiated or
 * subclassed. The protected fields below are reachable only from com.galterio.push and from
 * subclasses. If any decrypt call throws during static initialization, the class fails with
 * ExceptionInInitializerError and later uses raise NoClassDefFoundError, so every field becomes
 * unusable together.
 */
public class FpmsConstants {
	/**
	 * The only compile-time constant here: a static final int with a literal initializer. The
	 * compiler copies 1000 into each class that reads it, and reading it neither initializes this
	 * class nor runs any decrypt call. Changing it means recompiling its readers. The String
	 * fields below are method results, so they are read at runtime and cannot serve as switch case
	 * labels.
	 */
	protected final static int TIME_VIBE = 1000;
	/**
	 * Starts the final *_KEY fields: each is assigned once from its own decrypt call and can never
	 * be reassigned. The count of int arguments and the position of the byte array differ from
	 * call to call. Keep each argument list exactly as written when moving a field, since this
	 * file gives no other source for any value.
	 */
	public final static String APP_CODE_KEY = StringCipher.decrypt(2076631965, 1123352083, -770712563, 249025831,
			new byte[]{});
	public final static String SENDER_ID_KEY = StringCipher.decrypt(-1314966822, 746106369,
			new byte[]{}, -1072774661, 1409722806);
	/**
	 * The SERVER_URL_*_KEY entries here and the *_KEY_NEW ones near the end each use a distinct
	 * argument list, so no two of them start from the same input.
	 */
	public final static String SERVER_URL_BIRTH_KEY = StringCipher.decrypt(1044110305, -1934369381,
			new byte[]{}, -866640091);
	public final static String SERVER_URL_AGREEMENT_KEY = StringCipher.decrypt(668812876, -1712532339, -1666919500,
			new byte[]{},
			-697950031);
	public final static String SERVER_URL_SUBSCRIBE_KEY = StringCipher.decrypt(1606631398,
			new byte[]{},
			-589694427);
	public final static String SERVER_URL_SUBSCRIBE_TPO_KEY = StringCipher.decrypt(new byte[]{}, -865555226, -491260401, 1844351897);
	public final static String SERVER_URL_MESSAGE_KEY = StringCipher.decrypt(-1515077326, 791946188,
			new byte[]{},
			-1389056445);
	/**
	 * NOTI_TITLE_KEY and the four ALERT_*_KEY fields each have a like-named mutable field at the
	 * end of the file. Nothing in this class links the pairs, so code that needs both must read
	 * each one itself.
	 */
	public final static String NOTI_TITLE_KEY = StringCipher.decrypt(-1165808466, -1392217734,
			new byte[]{}, -168600737);
	
	public final static String ALERT_TITLE_KEY = StringCipher.decrypt(-1420112368,
			new byte[]{}, 1628092568, 282431586);
	public final static String ALERT_MSG_KEY = StringCipher.decrypt(new byte[]{},
			483487962, -887681656);
	public final static String ALERT_BUTTON1_KEY = StringCipher.decrypt(-448808188,
			new byte[]{}, -751778575);
	public final static String ALERT_BUTTON2_KEY = StringCipher.decrypt(917402393, 600362129, -2017936529,
			new byte[]{}, 19349815);
	
	/**
	 * LOG_DEBUG_MODE_KEY has its own arguments, unlike the mutable LOG_DEBUG_MODE below, whose
	 * argument list matches RESULT_TRUE.
	 */
	public final static String LOG_DEBUG_MODE_KEY = StringCipher.decrypt(-1236662918, 1344101559, -175607146,
			new byte[]{});
	public final static String JS_FUNC_HASPUSH_KEY = StringCipher.decrypt(new byte[]{}, 622589723, 1203989450);
	public final static String FUNC_HASPUSH_KEY = StringCipher.decrypt(782836089, -1345320704, 1809017560,
			new byte[]{}, 1457306735);
	public final static String FIRST_LOGIN_KEY = StringCipher.decrypt(-403962488, -593504998,
			new byte[]{}, -11966515);
	
	public final static String MESSAGE_NETWORK_ERR_KEY = StringCipher.decrypt(-121680699,
			new byte[]{}, -1588289058,
			257829241);
	public final static String OPEN_BROWSER_KEY = StringCipher.decrypt(1167970726, -1682742045, -1767607674,
			new byte[]{});
	public final static String SUCCESS_KEY = StringCipher.decrypt(233522520, new byte[]{},
			570466278, -1595856366, 1535308603);
	
	/**
	 * The SETTING_*_KEY group has mutable counterparts near the end: SETTING_PREF_NAME,
	 * SETTING_ALL_ALARM, SETTING_ALARM_01 and SETTING_ALARM_02. Those four also use argument lists
	 * of their own.
	 */
	public final static String SETTING_PREF_NAME_KEY = StringCipher.decrypt(444340604,
			new byte[]{}, -373023354,
			730009072, -1196417748);
	public final static String SETTING_ALL_ALARM_KEY = StringCipher.decrypt(-840453861, -1755214251,
			new byte[]{}, -1993262877, 238700690);
	public final static String SETTING_ALARM_01_KEY = StringCipher.decrypt(new byte[]{}, -1795891939, 1861618971, 1381534295, 1282769016);
	public final static String SETTING_ALARM_02_KEY = StringCipher.decrypt(new byte[]{}, 1179760594, -1013140061);
	
	public final static String USE_LANDING_KEY = StringCipher.decrypt(-1172451776,
			new byte[]{}, 303514848, 191573856);
	/**
	 * Every field from here through KEY_LAST_UNIQUE_ID is public, so classes in any package can
	 * read it directly. The protected KEY_DEVICE_ID run further down is different.
	 */
	public final static String KEY_CARDNO = StringCipher.decrypt(-411709260, 359533843, new byte[]{},
			778631300, -1166449857);
	public final static String KEY_CARD_TYPE = StringCipher.decrypt(1886020507, -176858711, -416922150, 1105779379,
			new byte[]{});
	public final static String KEY_FIRST_EXEC = StringCipher.decrypt(new byte[]{}, -698731556, -449389376);
	public final static String KEY_IS_REGISTERED_DEVICE = StringCipher.decrypt(new byte[]{}, -478969775, 1173359284, -1313645763);

	public final static String KEY_URL = StringCipher.decrypt(-1558658889, new byte[]{}, -1817175130, 1015471951,
			1280350511);
	
	public final static String KEY_CLASSNAME = StringCipher.decrypt(-1015015785,
			new byte[]{}, -1400766288);
	public final static String KEY_IOSCLASSNAME = StringCipher.decrypt(2087677963, 589843379,
			new byte[]{}, 1195953172);
	public final static String KEY_CALLBACK = StringCipher.decrypt(new byte[]{}, 1805617713, 2124309116, -200364369, 935298182);
	public final static String KEY_BUNDLE = StringCipher.decrypt(375123493, new byte[]{},
			2099713529, 1072355052, -1519703720);
	public final static String KEY_ALERT = StringCipher.decrypt(664389557, new byte[]{}, 1329076392,
			-1564871974, -1967410698);
	public final static String KEY_BIZ_DC = StringCipher.decrypt(92213175, 1305357169, 248138582, -1097771836,
			new byte[]{});
	public final static String KEY_VALUE = StringCipher.decrypt(566414239, new byte[]{}, 1587810671);
	public final static String KEY_HIDDEN = StringCipher.decrypt(1034001493, 98643574, -652830079, 1975898592, new byte[]{});
	public final static String KEY_VIEW_PUSHBOX = StringCipher.decrypt(390923320, 1363404977, 1483548824, -276823555,
			new byte[]{});
	
	public final static String KEY_IS_MQTT = StringCipher.decrypt(new byte[]{}, -2078655715, 1018956435);
	
	public final static String KEY_EXTRA = StringCipher.decrypt(-1364233435, -1756406737, new byte[]{});
	public final static String KEY_ALERT_TYPE = StringCipher.decrypt(new byte[]{},
			-1169835940, -1693184491, 1284636982, 61736555);
	public final static String KEY_DETAILCODE = StringCipher.decrypt(-1016155002, -205975758, -1420942055,
			new byte[]{}, -1523284973);
	public final static String KEY_DETAILDATA = StringCipher.decrypt(1793186030, -1962080904,
			new byte[]{}, -50874401, -1049970014);
	public final static String KEY_UNIQUE_ID = StringCipher.decrypt(-46783253, -1484938952, -973882682,
			new byte[]{}, 919614716);
	/**
	 * KEY_EX_7 stands apart from the ten KEY_EX_n_L fields that follow, and its argument list is
	 * unrelated to that of KEY_EX_7_L.
	 */
	public final static String KEY_EX_7 = StringCipher.decrypt(new byte[]{}, -238577692, 972942948, 742240773);
	public final static String KEY_LAYER_TYPE = StringCipher.decrypt(-1322926639, new byte[]{}, 1965791896);
	public final static String KEY_CONTENT_TYPE = StringCipher.decrypt(1850639113, new byte[]{}, -1029230009,
			-1531977767);

	/**
	 * Ten final fields, KEY_EX_1_L to KEY_EX_10_L, each from separate arguments. No array gathers
	 * them, so code that walks all ten must name each field.
	 */
	public final static String KEY_EX_1_L = StringCipher.decrypt(-1266192747, 494781532, new byte[]{},
			1292234074);
	public final static String KEY_EX_2_L = StringCipher.decrypt(-336569148, new byte[]{}, -1564092243,
			878544563);
	public final static String KEY_EX_3_L = StringCipher.decrypt(-7214904, new byte[]{}, 1056601674,
			1838661568, 150311271);
	public final static String KEY_EX_4_L = StringCipher.decrypt(new byte[]{}, -647450894, 603525833);
	public final static String KEY_EX_5_L = StringCipher.decrypt(-334422938, 594859647, -1033620253,
			new byte[]{}, 430086384);
	public final static String KEY_EX_6_L = StringCipher.decrypt(2142715299, 1615023253, -2052415208,
			new byte[]{}, 691538119);
	public final static String KEY_EX_7_L = StringCipher.decrypt(679177917, 1242841223, 712738264,
			new byte[]{}, -1281895292);
	public final static String KEY_EX_8_L = StringCipher.decrypt(660512540, -39299834, -1414782058,
			new byte[]{}, -1520564560);
	public final static String KEY_EX_9_L = StringCipher.decrypt(2111515016, new byte[]{}, -1010451188,
			2137725290, 1261729969);
	public final static String KEY_EX_10_L = StringCipher.decrypt(815234052, -1398336000, new byte[]{},
			1615947430);
	
	/**
	 * LAYER_FEEDBACK_BAN, LAYER_FEEDBACK_CON and LAYER_FEEDBACK_ALL are three separate final
	 * values next to KEY_FEEDBACK_TYPE. Because they come from method calls rather than literals,
	 * comparing a received String against them goes through equals.
	 */
	public final static String LAYER_FEEDBACK_BAN = StringCipher.decrypt(1955282148, -2107278053, 1926720275, 1196243807,
			new byte[]{});
	public final static String LAYER_FEEDBACK_CON = StringCipher.decrypt(1891552852, 471797062, -537184503,
			new byte[]{});
	public final static String LAYER_FEEDBACK_ALL = StringCipher.decrypt(439214291, -1839168687, 984879875,
			new byte[]{}, 1579041710);
	public final static String KEY_FEEDBACK_TYPE = StringCipher.decrypt(-214904543,
			new byte[]{}, -1939143480, 1580713270);
	
	public final static String KEY_PUSH_NOTICE_YN = StringCipher.decrypt(1204372687, -656245095, -567053649, 112721311,
			new byte[]{});

	/**
	 * HAS_MESSAGE and the RESULT_CODE_* group are public and final. A result code obtained
	 * elsewhere must be matched with equals, because nothing here makes an incoming String the
	 * same object as these.
	 */
	public final static String HAS_MESSAGE = StringCipher.decrypt(849858432, 2063973513, 1174192306, -962814011,
			new byte[]{});
	public final static String RESULT_CODE_OK = StringCipher.decrypt(1532370664, new byte[]{}, -2045604262,
			-2132255083);
	public final static String RESULT_CODE_FIRST_SUBSCRIBE = StringCipher.decrypt(776461791, new byte[]{},
			-1223113055);
	public final static String RESULT_CODE_NOT_ALLOWED_PUSH = StringCipher.decrypt(1055451678, 429248733,
			new byte[]{});
	public final static String RESULT_CODE_NO_PARAM = StringCipher.decrypt(801926373, new byte[]{}, 1526098917);
	public final static String RESULT_CODE_INVAL_PARAM = StringCipher.decrypt(new byte[]{}, 1086329127,
			-546309607, 442366390);

	public final static String RESULT_CODE_NOT_DEFINE = StringCipher.decrypt(new byte[]{}, -848956525, 1074187999,
			139031968, 799464068);
	public final static String RESULT_CODE_ALREADY_EXIST_USER = StringCipher.decrypt(-1287256950, -1287719530,
			new byte[]{}, 730448466, -13641298);
	public final static String RESULT_CODE_ALREADY_EXIST_DEVICE = StringCipher.decrypt(-551504526, new byte[]{},
			1802193484, -501582700, -1704404070);
	public final static String RESULT_CODE_SYS_ERROR = StringCipher.decrypt(420404384, 1120704854, new byte[]{});

	public final static String KEY_LAST_UNIQUE_ID = StringCipher.decrypt(2069501867, 92291593,
			new byte[]{}, 558817379, -780537565);

	/**
	 * Starts a mostly protected run; outside com.galterio.push these fields are readable only
	 * through a subclass. KEY_DEVICE_ID is built from the same argument list as PREF_DEVICE_ID
	 * below, but the two are separate decrypt calls, and nothing here makes them the same object.
	 */
	protected final static String KEY_DEVICE_ID = StringCipher.decrypt(-1285671101, -1455285932,
			new byte[]{}, 1266755253, 1425085856);
	protected final static String KEY_DEVICE_MODEL = StringCipher.decrypt(596633497, 1277065942, -1406916054,
			new byte[]{});
	protected final static String KEY_OS_NAME = StringCipher.decrypt(-1250556588, 1352965543, 2077872682, 1957895829,
			new byte[]{});
	protected final static String KEY_OS_VERSION = StringCipher.decrypt(-440624970, -2017359803,
			new byte[]{});

	protected final static String KEY_AGENCY_CODE = StringCipher.decrypt(-1536948634, -1887309680, -2072820185, -1013150340,
			new byte[]{});
	protected final static String KEY_MEDIATOR = StringCipher.decrypt(893832090, -666467125, 2117215954, 330468221,
			new byte[]{});

	/**
	 * KEY_PUSH_TOKEN is the only public field in this protected run, so it is the one member of
	 * the group that any package can read.
	 */
	public final static String KEY_PUSH_TOKEN = StringCipher.decrypt(new byte[]{},
			-631079688, -1330033268);
	protected final static String KEY_APP_CODE = StringCipher.decrypt(new byte[]{},
			-644891730, 2104716302);
	protected final static String KEY_USER_ID = StringCipher.decrypt(new byte[]{}, 1575494131,
			1321024926, -672603902, -697039214);
	/**
	 * Same argument list as PREF_CNO further down. Editing one call does not carry over to the
	 * other.
	 */
	protected final static String KEY_CUST_NO = StringCipher.decrypt(-1998565646, new byte[]{}, 1734170022, 82028245);
	protected final static String KEY_PHONE_NUM = StringCipher.decrypt(-102714013, new byte[]{},
			-267937747);

	protected final static String KEY_MSG_ID = StringCipher.decrypt(-2092887730, new byte[]{},
			197791674);

	/**
	 * Same argument list as PREF_MQTT_TOPIC further down.
	 */
	protected final static String KEY_MQTT_TOPIC = StringCipher.decrypt(new byte[]{}, -1080497710, 410473294, 664555869);
	
	/**
	 * KEY_PUSH_MSG_C and KEY_AG_YN have mutable counterparts, PUSH_MSG_C and AG_YN, at the end.
	 * Those two take the argument list shared by many mutable fields, not these lists.
	 */
	protected final static String KEY_PUSH_MSG_C = StringCipher.decrypt(-798334654,
			new byte[]{}, 1947407940, -1871715540);
	protected final static String KEY_AG_PUSH_MSG_C = StringCipher.decrypt(1758618406, 1959697751, -1988461171, -317662173,
			new byte[]{});
	protected final static String KEY_AG_YN = StringCipher.decrypt(new byte[]{}, -291570504, 1891569605,
			-1473256497, -2105618490);
	
	/**
	 * RESULT_TRUE and RESULT_FALSE are public. Their argument lists are reused verbatim by
	 * LOG_DEBUG_MODE and USE_LANDING respectively. Those are separate calls and, unlike these two,
	 * can be reassigned.
	 */
	public final static String RESULT_TRUE = StringCipher.decrypt(-1710995319, -2091286829, -998782702, -1913724171,
			new byte[]{});
	public final static String RESULT_FALSE = StringCipher.decrypt(607809906, 1383832218, -1695061975,
			new byte[]{}, 1324589563);
	/**
	 * RESULT_SUCCESS, RESULT_FAIL and RESULT_CONN_ERR are protected, while RESULT_TRUE and
	 * RESULT_FALSE above are public. Code outside the package without a subclass sees only the
	 * latter pair.
	 */
	protected final static String RESULT_SUCCESS = StringCipher.decrypt(1396596643, new byte[]{},
			28793447, 1274727422);
	protected final static String RESULT_FAIL = StringCipher.decrypt(1320756991, new byte[]{}, -1206717457,
			-822154976);
	protected final static String RESULT_CONN_ERR = StringCipher.decrypt(205149383, -2124601309,
			new byte[]{}, -1507628616);

	/**
	 * Starts the PREF_* fields. Every PREF_* field in this class is protected and final, and
	 * several reuse argument lists first seen in the KEY_* group.
	 */
	protected final static String PREF_KEY = StringCipher.decrypt(-592581818, 1503259499, 1729612617,
			new byte[]{}, -1641072398);
	protected final static String PREF_PASSWORD = StringCipher.decrypt(new byte[]{},
			-2067622564, 277985744, -364170122);
	protected final static String PREF_PREVIEW = StringCipher.decrypt(-1930706665, -600346019,
			new byte[]{}, -678517797, -699967900);
	protected final static String PREF_ALARM = StringCipher.decrypt(new byte[]{}, -415941915, -1975994666,
			-190864770);
	protected final static String PREF_SENDER_ID = StringCipher.decrypt(new byte[]{}, 1180502,
			908061630, 104494320, -1688347944);
	
	protected final static String PREF_USER_ID = StringCipher.decrypt(-6327985, new byte[]{},
			1342910294);
	/**
	 * Same arguments as KEY_CUST_NO, in a separate call; changing either list leaves the other
	 * field as it was.
	 */
	protected final static String PREF_CNO = StringCipher.decrypt(-1998565646, new byte[]{}, 1734170022, 82028245);
	protected final static String PREF_MAIN_ACTIVITY = StringCipher.decrypt(new byte[]{}, 541813951, -330145622);
	protected final static String PREF_BYPASS_ACTIVITY = StringCipher.decrypt(-464154949,
			new byte[]{}, -1390380377,
			783946656);
	protected final static String PREF_PUSH_LOGO = StringCipher.decrypt(-1572964798, new byte[]{},
			-2130213571, 1442650927);

	protected final static String PREF_TPO_AGREE = StringCipher.decrypt(1816144476,
			new byte[]{}, 129489464, 297835084);
	protected final static String PREF_EVENT_ALERT = StringCipher.decrypt(-1045625172, -1796244989, -1846146846,
			new byte[]{}, 268307376);
	protected final static String PREF_INFO_ALERT = StringCipher.decrypt(new byte[]{},
			1013254540, -1617714406, -208484823);
	
	protected final static String PREF_ALARM_SOUND = StringCipher.decrypt(235310428, new byte[]{},
			1842219229, -551425632, 1616078249);
	protected final static String PREF_ALARM_VIBRATE = StringCipher.decrypt(new byte[]{},
			-1479683690, -381921412, -1003228550);
	protected final static String PREF_PUSH_AGREE = StringCipher.decrypt(1027872828, -1512416344, 1311733268,
			new byte[]{}, -1725954720);
	protected final static String PREF_PUSH_NOTICE = StringCipher.decrypt(new byte[]{}, 1856506246, 1507402340, 625551695);

	/**
	 * Same arguments as KEY_DEVICE_ID, in a separate call.
	 */
	protected final static String PREF_DEVICE_ID = StringCipher.decrypt(-1285671101, -1455285932,
			new byte[]{}, 1266755253, 1425085856);
	/**
	 * Same arguments as KEY_MQTT_TOPIC, in a separate call.
	 */
	protected final static String PREF_MQTT_TOPIC = StringCipher.decrypt(new byte[]{}, -1080497710, 410473294, 664555869);

	/**
	 * The PREF_MQTT_* run from here through PREF_MQTT_LAST_RCV_TIME uses a distinct argument list
	 * for each field.
	 */
	protected final static String PREF_MQTT_ENABLED = StringCipher.decrypt(new byte[]{},
			-326765533, -1708040001);
	protected final static String PREF_MQTT_HOST = StringCipher.decrypt(696718743, -765413973, -1039354291,
			new byte[]{});
	protected final static String PREF_MQTT_PORT = StringCipher.decrypt(-1703843152, 1958017566,
			new byte[]{}, -1629877596, 1775606065);
	protected final static String PREF_MQTT_USERNAME = StringCipher.decrypt(new byte[]{}, 1547501891, -734776141, 1389103093, -876302700);
	protected final static String PREF_MQTT_PASSWORD = StringCipher.decrypt(-2029719071, -576428964,
			new byte[]{});
	protected final static String PREF_MQTT_CLEAN_SESSION = StringCipher.decrypt(new byte[]{}, -1865848804, -356668555, -505811145, -646591368);
	protected final static String PREF_MQTT_USE_SSL = StringCipher.decrypt(478981687, 1615777100, 989492682, -1023863050,
			new byte[]{});
	protected final static String PREF_MQTT_LWT_TOPIC = StringCipher.decrypt(926501225,
			new byte[]{}, -1923276017, -1923629388,
			-1446051442);
	protected final static String PREF_MQTT_LWT_MSG = StringCipher.decrypt(381905568, -936929786, 885662083,
			new byte[]{});
	protected final static String PREF_MQTT_QOS = StringCipher.decrypt(27822605, -76749099, new byte[]{},
			-193824657, -712288451);
	protected final static String PREF_MQTT_RESULT_SEND = StringCipher.decrypt(1505051508,
			new byte[]{}, 2059206147);
	protected final static String PREF_MQTT_CLIENT_ID = StringCipher.decrypt(-1152913748, -1962320435,
			new byte[]{}, 34577032);
	protected final static String PREF_MQTT_LAST_RCV_TIME = StringCipher.decrypt(-1284844101,
			new byte[]{}, 248028636,
			-1411617208, -123847713);

	/**
	 * INTERFACE_CMD and FILTER_SENDMSG are public and final, each built from the byte array
	 * followed by two int arguments.
	 */
	public final static String INTERFACE_CMD = StringCipher.decrypt(new byte[]{}, 207713, 161458988);
	
	public final static String FILTER_SENDMSG = StringCipher.decrypt(new byte[]{}, 1260097945, -536977711);
	
	/**
	 * SERVER_URL_AGREEMENT_KEY_NEW, SERVER_URL_SUBSCRIBE_TPO_KEY_NEW and SERVER_URL_SEND_ADID_KEY
	 * match by name with SERVER_URL_AGREEMENT_NEW, SERVER_URL_SUBSCRIBE_TPO_NEW and
	 * SERVER_URL_SEND_ADID at the end. Those three start from the shared default argument list,
	 * not these.
	 */
	public final static String SERVER_URL_AGREEMENT_KEY_NEW = StringCipher.decrypt(new byte[]{}, -1481929869,
			-1956910013, 81448333, -1361905199);
	public final static String SERVER_URL_SUBSCRIBE_TPO_KEY_NEW = StringCipher.decrypt(new byte[]{}, -1225121360,
			-703437482);
	public final static String SERVER_URL_SEND_ADID_KEY = StringCipher.decrypt(978314475, -1873073214, 1090013951,
			new byte[]{},
			1722860176);
	public final static String KEY_TITLE_CN = StringCipher.decrypt(665006583, -607424413, 1773267314, 759255682,
			new byte[]{});
	
	/**
	 * Same arguments as PREF_MBRID three lines down, in a separate call.
	 */
	protected final static String KEY_CUST_MBRID = StringCipher.decrypt(1367872921, -1356685656, 372110415,
			new byte[]{});
	protected final static String RESULT_PUSH_TOKEN_ERR = StringCipher.decrypt(new byte[]{}, -1431066266, 1442275964);
	protected final static String PREF_MBRID = StringCipher.decrypt(1367872921, -1356685656, 372110415,
			new byte[]{});
	protected final static String PREF_MBRTYPE = StringCipher.decrypt(1151351315, 1260502258, -1790081798,
			new byte[]{});
	
	/**
	 * Seven PREF_PUSH_LOGO_* variants, each with its own arguments. PREF_PUSH_LOGO above is a
	 * separate field with a list of its own.
	 */
	protected final static String PREF_PUSH_LOGO_S = StringCipher.decrypt(1077396036,
			new byte[]{}, 1902640831, 624179159);
	protected final static String PREF_PUSH_LOGO_L = StringCipher.decrypt(2080866820,
			new byte[]{}, 1168273622);
	protected final static String PREF_PUSH_LOGO_LS = StringCipher.decrypt(new byte[]{}, 1682112401, -12482803, 562581058, 1552573644);
	protected final static String PREF_PUSH_LOGO_P = StringCipher.decrypt(new byte[]{},
			1739790485, 1994740674, 479204110, -1509410777);
	protected final static String PREF_PUSH_LOGO_PS = StringCipher.decrypt(1251106745, 1572452743,
			new byte[]{}, 675354181, -1266869984);
	protected final static String PREF_PUSH_LOGO_A = StringCipher.decrypt(new byte[]{}, -1629396666, 1067238045);
	protected final static String PREF_PUSH_LOGO_AS = StringCipher.decrypt(103919456,
			new byte[]{}, 1661473688, 1728775310, 1883309313);
	protected final static String PREF_TPO_PAYMENT_YN = StringCipher.decrypt(-1487931478,
			new byte[]{}, -629038516, -1982499052, -1043462041);
	protected final static String PREF_TPO_ADD_BENIFIT_YN = StringCipher.decrypt(-1907068685, 1123614746,
			new byte[]{}, -751489865, -1614325552);

	/**
	 * Paired PREF_ALARM_*_S and PREF_ALARM_*_V fields for TPO, POINT, LOCKER, LARGE and PRESENT,
	 * ten in all, each from its own arguments.
	 */
	protected final static String PREF_ALARM_TPO_S = StringCipher.decrypt(-1670141183, -1604128908, -692005904, 1219572026,
			new byte[]{});
	protected final static String PREF_ALARM_TPO_V = StringCipher.decrypt(new byte[]{}, 258466375, -1823393807);
	protected final static String PREF_ALARM_POINT_S = StringCipher.decrypt(-1089683353, -957752034, -705227573,
			new byte[]{}, 149271099);
	protected final static String PREF_ALARM_POINT_V = StringCipher.decrypt(-1886661788, -171611795,
			new byte[]{}, 1211807491);
	protected final static String PREF_ALARM_LOCKER_S = StringCipher.decrypt(618743923,
			new byte[]{}, 1167880485);
	protected final static String PREF_ALARM_LOCKER_V = StringCipher.decrypt(588640186, 1572869958, -363371708, 1961333008,
			new byte[]{});
	protected final static String PREF_ALARM_LARGE_S = StringCipher.decrypt(new byte[]{}, 834306419, 975440129, -2005941190);
	protected final static String PREF_ALARM_LARGE_V = StringCipher.decrypt(1605810519, 1361268125, 1492238584,
			new byte[]{});
	protected final static String PREF_ALARM_PRESENT_S = StringCipher.decrypt(-1489478766,
			new byte[]{}, 130034888);
	protected final static String PREF_ALARM_PRESENT_V = StringCipher.decrypt(new byte[]{}, 1744308921, -1505522763, 102540099, 1969989514);
	
	/**
	 * Three *_ONOFF fields, for POINT, LOCKER and PRESENT only. TPO and LARGE have S and V fields
	 * above but no ONOFF field.
	 */
	protected final static String PREF_ALARM_POINT_ONOFF = StringCipher.decrypt(2013833274, 332039621,
			new byte[]{});
	protected final static String PREF_ALARM_LOCKER_ONOFF = StringCipher.decrypt(1147954808, 1342359988, -436182494,
			new byte[]{}, -902376470);
	protected final static String PREF_ALARM_PRESENT_ONOFF = StringCipher.decrypt(555909447, -556216662,
			new byte[]{});
	
	/**
	 * From here to the end, fields are public static but not final: the decrypt result is only the
	 * initial value, and any class may assign a new one at any time. These fields have no volatile
	 * or synchronization. A write on one thread is guaranteed visible to another only through some
	 * other happens-before link, such as a lock or a thread start. APP_CODE and many fields below
	 * share this exact argument list (323521798, 1010928217, an empty array, 1613548495), each in
	 * its own call.
	 */
	public static String APP_CODE = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SENDER_ID = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SERVER_URL_BIRTH = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SERVER_URL_AGREEMENT = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SERVER_URL_SUBSCRIBE = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SERVER_URL_SUBSCRIBE_TPO = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SERVER_URL_MESSAGE = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	/**
	 * NOTI_TITLE and ALERT_TITLE use the same argument list, so they start from the same input but
	 * remain separate fields. Assigning one leaves the other unchanged.
	 */
	public static String NOTI_TITLE = StringCipher.decrypt(new byte[]{},
			1853324863, -72129655, 1518345226);
	public static String ALERT_TITLE = StringCipher.decrypt(new byte[]{},
			1853324863, -72129655, 1518345226);
	/**
	 * ALERT_MSG, ALERT_BUTTON1 and ALERT_BUTTON2 each start from their own arguments rather than
	 * the shared default list.
	 */
	public static String ALERT_MSG = StringCipher.decrypt(-1685342107,
			new byte[]{}, -2037251361, -1769949698, -37013178);
	public static String ALERT_BUTTON1 = StringCipher.decrypt(1688541509, 1007203548, new byte[]{},
			933363342, 506246554);
	public static String ALERT_BUTTON2 = StringCipher.decrypt(new byte[]{}, 1319398153, -1100565843,
			579288344, 1711699124);
	/**
	 * Starts from RESULT_TRUE's argument list. This field is mutable and RESULT_TRUE is final, so
	 * a later assignment here has no effect on RESULT_TRUE.
	 */
	public static String LOG_DEBUG_MODE = StringCipher.decrypt(-1710995319, -2091286829, -998782702, -1913724171,
			new byte[]{});
	public static String JS_FUNC_HASPUSH = StringCipher.decrypt(-525453726, 351256877, 466011775, 1113463408,
			new byte[]{});
	/**
	 * FUNC_HASPUSH through SUCCESS return to the shared default list used by APP_CODE.
	 */
	public static String FUNC_HASPUSH = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String FIRST_LOGIN = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String MESSAGE_NETWORK_ERR = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String OPEN_BROWSER = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SUCCESS = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	/**
	 * Starts from RESULT_FALSE's argument list; reassigning it leaves RESULT_FALSE untouched.
	 */
	public static String USE_LANDING = StringCipher.decrypt(607809906, 1383832218, -1695061975, new byte[]{},
			1324589563);
	/**
	 * PUSH_MSG_C, AG_YN and the two SELECTED_* fields use the shared default list.
	 * SELECTED_UNIQUE_ID, SELECTED_CATEGORY_CODE and OPEN_TAB have no like-named final field in
	 * this class.
	 */
	public static String PUSH_MSG_C = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String AG_YN = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SELECTED_UNIQUE_ID = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SELECTED_CATEGORY_CODE = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String OPEN_TAB = StringCipher.decrypt(201314851, new byte[]{}, 232839811,
			494527408, 674515357);
	/**
	 * The four SETTING_* fields start from argument lists of their own, not the shared default.
	 */
	public static String SETTING_PREF_NAME = StringCipher.decrypt(-1127429743, -1361847981, -13854543,
			new byte[]{});
	public static String SETTING_ALL_ALARM = StringCipher.decrypt(-985359278, new byte[]{},
			970293269);
	public static String SETTING_ALARM_01 = StringCipher.decrypt(1745796650, 606284152, 1558000378, 1913453360,
			new byte[]{});
	public static String SETTING_ALARM_02 = StringCipher.decrypt(-912907467,
			new byte[]{}, -1265363530, 1812802910,
			-281413959);
	/**
	 * The two *_NEW fields and SERVER_URL_SEND_ADID close the class on the shared default list,
	 * like APP_CODE. They are the last fields initialized, after every field above.
	 */
	public static String SERVER_URL_SUBSCRIBE_TPO_NEW = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SERVER_URL_AGREEMENT_NEW = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
	public static String SERVER_URL_SEND_ADID = StringCipher.decrypt(323521798, 1010928217, new byte[0], 1613548495);
}
