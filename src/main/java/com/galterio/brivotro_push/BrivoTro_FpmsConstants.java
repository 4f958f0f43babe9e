/*
 * Holds the string names and starting values shared by the push code. Every field except TIME_VIBE
 * gets its value from a call into StringCipher that takes an empty byte array and several int
 * arguments. The final fields are either public, readable from any package, or protected, visible
 * only inside this package and to subclasses. The fields from APP_CODE to the end are not final:
 * they begin with a computed value that other code may replace at run time, and most have a final
 * ..._KEY twin above. All initializers run once, in declaration order, when the class is first
 * initialized, and an exception from any StringCipher call makes that initialization fail for the
 * whole class.
 */
package com.galterio.brivotro_push;

import unnamed.StringCipher;

/**
 * Public, not final and left with the default constructor, so the class can be instantiated or
 * extended; a subclass in another package gains access to the protected fields below.
 */
public class BrivoTro_FpmsConstants {

    /**
     * The only field set from a literal, so it is a compile-time constant that javac copies into
     * every class reading it; after changing 1000 here, those readers must be recompiled or they
     * keep the old number. The unit is chosen by the code that reads it, not by this class.
     */
    protected static final int TIME_VIBE = 1000;

    /**
     * Each initializer here is a method call, so these finals are not compile-time constants:
     * readers load them from this class at run time, and they cannot serve as switch case labels
     * or annotation values. Each ..._KEY field pairs by name with a mutable field of the same stem
     * near the end of the class, but no code here links the two.
     */
    public final static String APP_CODE_KEY = StringCipher.decryptBytes10(-1901647829, -955870224, new byte[]{}, -185238683, 130961167);
    public final static String SENDER_ID_KEY = StringCipher.decryptBytes5(945700069, new byte[]{}, -1092331990, -667400301);
    public final static String SERVER_URL_BIRTH_KEY = StringCipher.decryptBytes9(816196280, new byte[]{}, 1742697588, -1348798085, -1354241336);
    public final static String SERVER_URL_AGREEMENT_KEY = StringCipher.decryptBytes12(-2067887780, 961728913, 1064051789, 1488492378, new byte[]{});
    public final static String SERVER_URL_SUBSCRIBE_KEY = StringCipher.decryptBytes8(new byte[]{}, -1673969835, -1812523689, 1712349658, 2115474758);
    public final static String SERVER_URL_SUBSCRIBE_TPO_KEY = StringCipher.decryptBytes5(982369879, new byte[]{}, -965236832, -2104147111);
    public final static String SERVER_URL_MESSAGE_KEY = StringCipher.decryptBytes7(1669261478, 610191044, 1596341010, new byte[]{});
    public final static String NOTI_TITLE_KEY = StringCipher.decryptBytes5(1217017273, new byte[]{}, 389942393, 13604643);
    public final static String ALERT_TITLE_KEY = StringCipher.decryptBytes8(new byte[]{}, -2057171565, -233675666, 710302590, -1534009830);
    public final static String ALERT_MSG_KEY = StringCipher.decryptBytes10(1609243254, 868499498, new byte[]{}, 1714194005, -409178131);
    public final static String ALERT_BUTTON1_KEY = StringCipher.decryptBytes10(1911412058, 1735084356, new byte[]{}, -1150037292, 30284365);
    public final static String ALERT_BUTTON2_KEY = StringCipher.decryptBytes6(-628832872, 1470441721, new byte[]{}, 1907571377);
    public final static String LOG_DEBUG_MODE_KEY = StringCipher.decryptBytes7(-1917309732, -1035060810, 1719347546, new byte[]{});
    public final static String JS_FUNC_HASPUSH_KEY = StringCipher.decryptBytes10(-30494539, -1865205264, new byte[]{}, -668646880, -301945329);
    public final static String FUNC_HASPUSH_KEY = StringCipher.decryptBytes10(1894372675, 1613474329, new byte[]{}, 136538441, -430400858);
    public final static String FIRST_LOGIN_KEY = StringCipher.decryptBytes8(new byte[]{}, 1268744439, -1163136145, -1074923651, 2068767569);
    public final static String MESSAGE_NETWORK_ERR_KEY = StringCipher.decryptBytes3(-1452807934, 179359404, new byte[]{});
    public final static String OPEN_BROWSER_KEY = StringCipher.decryptBytes3(1270565720, -571519922, new byte[]{});
    public final static String SUCCESS_KEY = StringCipher.decryptBytes3(1918552555, 35288925, new byte[]{});
    public final static String SETTING_PREF_NAME_KEY = StringCipher.decryptBytes10(778753225, 578563160, new byte[]{}, 530024910, 1847297891);
    public final static String SETTING_ALL_ALARM_KEY = StringCipher.decryptBytes4(new byte[]{}, -572429872, 2054403857, 2060255460);
    public final static String SETTING_ALARM_01_KEY = StringCipher.decryptBytes3(-2100377664, 1277780419, new byte[]{});
    public final static String SETTING_ALARM_02_KEY = StringCipher.decryptBytes8(new byte[]{}, 1444798476, -1179238159, -2043142183, 1472093247);
    public final static String USE_LANDING_KEY = StringCipher.decryptBytes9(-456214533, new byte[]{}, -943100408, 1709557477, 1714941570);
    public final static String LANDING_IMPL_KEY = StringCipher.decryptBytes8(new byte[]{}, 493008230, 1029946981, 1671827911, 1918843511);

    /**
     * The keys from KEY_CARDNO through KEY_IS_MQTT are public, so code outside this package can
     * name them directly.
     */
    public final static String KEY_CARDNO = StringCipher.decryptBytes5(1766378531, new byte[]{}, -2076779527, -860611142);

    public final static String KEY_CARD_TYPE = StringCipher.decryptBytes8(new byte[]{}, 1045824065, 1961315632, -1986310628, -1529930570);
    public final static String KEY_FIRST_EXEC = StringCipher.decryptBytes6(-1553585512, 596232139, new byte[]{}, -1355452722);
    public final static String KEY_IS_REGISTERED_DEVICE = StringCipher.decryptBytes6(658460604, -424088129, new byte[]{}, -1828316108);
    public final static String KEY_URL = StringCipher.decryptBytes5(-460042234, new byte[]{}, -124786965, -561363775);
    public final static String KEY_CLASSNAME = StringCipher.decryptBytes4(new byte[]{}, 2097097862, 539564720, 626027306);
    public final static String KEY_IOSCLASSNAME = StringCipher.decryptBytes1(new byte[]{}, -909893134, -263290734);
    public final static String KEY_CALLBACK = StringCipher.decryptBytes9(1047847866, new byte[]{}, -1186737427, -1849772243, -1441665315);
    public final static String KEY_BUNDLE = StringCipher.decryptBytes12(1089426060, 859313769, 861206510, 1264636339, new byte[]{});
    public final static String KEY_ALERT = StringCipher.decryptBytes7(-488230676, -1169611532, 1719970661, new byte[]{});
    public final static String KEY_BIZ_DC = StringCipher.decryptBytes1(new byte[]{}, -845055792, -882634087);
    public final static String KEY_VALUE = StringCipher.decryptBytes5(1942041188, new byte[]{}, 188218261, -1275311108);
    public static final String KEY_HIDDEN = StringCipher.decryptBytes8(new byte[]{}, -1010351582, -420386471, -1125575720, -1833176515);
    public static final String KEY_VIEW_PUSHBOX = StringCipher.decryptBytes11(401595206, -1460462619, -1586780157, new byte[]{}, -2111376235);
    public final static String KEY_IS_MQTT = StringCipher.decryptBytes6(-275853699, -134852503, new byte[]{}, 527227240);


    /**
     * The extra-data keys below each come from their own call and argument list, so renaming or
     * adding one does not disturb the others.
     */
    public final static String KEY_EXTRA = StringCipher.decryptBytes7(-1463873917, 142000649, 1938052515, new byte[]{});
    public final static String KEY_ALERT_TYPE = StringCipher.decryptBytes9(1401524608, new byte[]{}, -1024230535, 978964160, 1682893681);
    public final static String KEY_DETAILCODE = StringCipher.decryptBytes4(new byte[]{}, 1068965344, -1622023791, 1149523463);
    public final static String KEY_DETAILDATA = StringCipher.decryptBytes9(-1038254901, new byte[]{}, 440506243, -556059414, 129281954);
    public final static String KEY_UNIQUE_ID = StringCipher.decryptBytes9(-77714393, new byte[]{}, 1062837858, -1700942810, 740560404);
    /**
     * KEY_EX_7 and KEY_EX_7_L below are separate fields with different argument lists; code that
     * reads one does not see the other.
     */
    public final static String KEY_EX_7 = StringCipher.decryptBytes12(-1494742428, -1871673408, 1000991609, -872035020, new byte[]{});
    public final static String KEY_LAYER_TYPE = StringCipher.decryptBytes5(108511979, new byte[]{}, -1722101797, -1600049025);

    public final static String KEY_CONTENT_TYPE = StringCipher.decryptBytes1(new byte[]{}, 637294283, -889169941);
    /**
     * The ..._L keys run from 1 to 10 with no gaps, each built by a different decryptBytes variant
     * or argument list.
     */
    public final static String KEY_EX_1_L = StringCipher.decryptBytes12(492247814, 390459725, 221761531, -475763591, new byte[]{});
    public final static String KEY_EX_2_L = StringCipher.decryptBytes7(1293963148, 1453295756, -771456777, new byte[]{});
    public final static String KEY_EX_3_L = StringCipher.decryptBytes12(175200886, -1246994395, -503714717, -73084570, new byte[]{});
    public final static String KEY_EX_4_L = StringCipher.decryptBytes4(new byte[]{}, 107845221, 1444349917, -1217032144);
    public final static String KEY_EX_5_L = StringCipher.decryptBytes11(1129462875, -2078703735, 1798581428, new byte[]{}, 780802628);
    public final static String KEY_EX_6_L = StringCipher.decryptBytes3(434706069, 1726014134, new byte[]{});
    public final static String KEY_EX_7_L = StringCipher.decryptBytes10(1655112054, -907008134, new byte[]{}, 332389103, -248898498);
    public final static String KEY_EX_8_L = StringCipher.decryptBytes11(1011180673, 404142916, -1028772770, new byte[]{}, -338693214);
    public final static String KEY_EX_9_L = StringCipher.decryptBytes1(new byte[]{}, 1313244731, -1623144201);
    public final static String KEY_EX_10_L = StringCipher.decryptBytes5(1897695237, new byte[]{}, -2036367958, 844609177);

    /**
     * Modifier order changes between neighbouring fields here, but public static final and public
     * final static declare exactly the same thing.
     */
    public final static String LAYER_FEEDBACK_BAN = StringCipher.decryptBytes11(-1492393397, 1066663088, -1398636374, new byte[]{}, 1159953533);
    public static final String LAYER_FEEDBACK_CON = StringCipher.decryptBytes11(1464499433, 218327178, -975533189, new byte[]{}, 616164382);
    public static final String LAYER_FEEDBACK_ALL = StringCipher.decryptBytes3(805675768, -55970626, new byte[]{});
    public final static String KEY_FEEDBACK_TYPE = StringCipher.decryptBytes5(773926328, new byte[]{}, -1062238285, -1779738459);
    public static final String KEY_PUSH_NOTICE_YN = StringCipher.decryptBytes1(new byte[]{}, 1016677952, -1571448988);

    public final static String HAS_MESSAGE = StringCipher.decryptBytes7(-1411191849, 1537091842, 1174240187, new byte[]{});

    /**
     * Result codes are Strings built at run time, so compare them with equals; this class does
     * nothing to make them identical by reference to a literal elsewhere.
     */
    public static final String RESULT_CODE_OK = StringCipher.decryptBytes7(1974014773, -1835280434, -718379561, new byte[]{});
    public static final String RESULT_CODE_FIRST_SUBSCRIBE = StringCipher.decryptBytes1(new byte[]{}, -1011832958, 936509030);
    public static final String RESULT_CODE_NOT_ALLOWED_PUSH = StringCipher.decryptBytes10(1311553627, -403476861, new byte[]{}, 1915672178, 117628700);
    public static final String RESULT_CODE_NO_PARAM = StringCipher.decryptBytes5(-1446834308, new byte[]{}, -1386228042, 197361328);
    public static final String RESULT_CODE_INVAL_PARAM = StringCipher.decryptBytes6(1472250614, -924737146, new byte[]{}, -1984998043);
    public static final String RESULT_CODE_NOT_DEFINE = StringCipher.decryptBytes3(892975809, 159114872, new byte[]{});
    public static final String RESULT_CODE_ALREADY_EXIST_USER = StringCipher.decryptBytes4(new byte[]{}, -1380049715, -996964804, -1842533541);
    public static final String RESULT_CODE_ALREADY_EXIST_DEVICE = StringCipher.decryptBytes11(-1004607443, -916195629, -514477976, new byte[]{}, 1810381931);
    public static final String RESULT_CODE_SYS_ERROR = StringCipher.decryptBytes7(-326874936, 1882186679, 147409843, new byte[]{});

    /**
     * Public, unlike the device and user keys that follow, which are protected and reachable only
     * from this package or a subclass.
     */
    public final static String KEY_LAST_UNIQUE_ID = StringCipher.decryptBytes5(-618163146, new byte[]{}, -1063774220, 982874480);

    /**
     * KEY_DEVICE_ID and PREF_DEVICE_ID are built by the same method with the same arguments, as
     * are KEY_MQTT_TOPIC with PREF_MQTT_TOPIC and KEY_CUST_NO with PREF_CNO; they remain separate
     * fields, so editing one initializer leaves its twin unchanged.
     */
    protected static final String KEY_DEVICE_ID = StringCipher.decryptBytes5(-201799085, new byte[]{}, 1997304402, -1627434099);
    protected static final String KEY_DEVICE_MODEL = StringCipher.decryptBytes5(180667125, new byte[]{}, 1609122750, 1522221613);     // 디바이스 모델명
    protected static final String KEY_OS_NAME = StringCipher.decryptBytes7(813243991, -1368047272, -1889810158, new byte[]{});   // Device OS 정보
    protected static final String KEY_OS_VERSION = StringCipher.decryptBytes5(2055798556, new byte[]{}, 1435783198, -1536820414);    // Device OS버전 정보
    protected static final String KEY_AGENCY_CODE = StringCipher.decryptBytes1(new byte[]{}, 1985274003, -198256662);
    protected static final String KEY_MEDIATOR = StringCipher.decryptBytes4(new byte[]{}, 1620802429, -884798149, -1916350050);
    /**
     * Public among protected neighbours, so code outside the package can reference this key while
     * the surrounding device and user keys stay hidden from it.
     */
    public static final String KEY_PUSH_TOKEN = StringCipher.decryptBytes4(new byte[]{}, -2144104065, -854951542, -1181547363);
    protected static final String KEY_APP_CODE = StringCipher.decryptBytes7(1597688650, -1349908758, 1527523196, new byte[]{});
    protected static final String KEY_USER_ID = StringCipher.decryptBytes3(1007248714, 983724803, new byte[]{});
    /**
     * Shares its method and argument list with PREF_CNO further down; change both if they are
     * meant to stay in step.
     */
    protected static final String KEY_CUST_NO = StringCipher.decryptBytes5(245764228, new byte[]{}, 2088825738, 1462335295);
    protected static final String KEY_PHONE_NUM = StringCipher.decryptBytes10(1627162121, 691714556, new byte[]{}, 1785781386, -2108330245);
    protected static final String KEY_MSG_ID = StringCipher.decryptBytes5(-1999456742, new byte[]{}, 205817689, 1039557074);

    /**
     * Shares its method and argument list with PREF_MQTT_TOPIC below.
     */
    protected static final String KEY_MQTT_TOPIC = StringCipher.decryptBytes1(new byte[]{}, -1176425043, 1341046766);
    /**
     * KEY_PUSH_MSG_C and KEY_AG_PUSH_MSG_C are distinct keys with distinct arguments; the mutable
     * PUSH_MSG_C and AG_YN fields near the end do not read these keys in their initializers.
     */
    protected static final String KEY_PUSH_MSG_C = StringCipher.decryptBytes6(-1395008428, -1593977109, new byte[]{}, 1006779097);

    protected static final String KEY_AG_PUSH_MSG_C = StringCipher.decryptBytes2(-1811203610, new byte[]{}, 306507207);
    protected static final String KEY_AG_YN = StringCipher.decryptBytes9(1310722343, new byte[]{}, 513309825, -1400386939, -858473372);

    /**
     * RESULT_TRUE is built by the same call and arguments as the starting value of LOG_DEBUG_MODE,
     * and RESULT_FALSE as that of USE_LANDING. These constants are final and nothing copies
     * between the pairs, so reassigning the mutable field never alters the constant.
     */
    public final static String RESULT_TRUE = StringCipher.decryptBytes8(new byte[]{}, 352358717, 483904908, 1009199579, 477954830);
    public final static String RESULT_FALSE = StringCipher.decryptBytes2(1018410111, new byte[]{}, 346929698);
    /**
     * RESULT_SUCCESS, RESULT_FAIL and RESULT_CONN_ERR are protected, while RESULT_TRUE and
     * RESULT_FALSE above are public; outside callers can name only the latter two.
     */
    protected static final String RESULT_SUCCESS = StringCipher.decryptBytes10(560415053, -787698547, new byte[]{}, 908763096, 1414394646);
    protected static final String RESULT_FAIL = StringCipher.decryptBytes12(1306113544, -105786814, 58771132, -1747063337, new byte[]{});
    protected static final String RESULT_CONN_ERR = StringCipher.decryptBytes7(-513095787, -2007858689, 1577595796, new byte[]{});

    /**
     * Preference용 KEYVALUE RESOURCES
     */
    protected static final String PREF_KEY = StringCipher.decryptBytes9(-935522444, new byte[]{}, -308419047, -277093183, -1722827972);
    /**
     * Preference keys are protected, so only this package and subclasses can name them; each is
     * just a name computed at startup, and no stored value lives in this class.
     */
    protected static final String PREF_PASSWORD = StringCipher.decryptBytes4(new byte[]{}, -1270467586, 958662275, 1278377825);
    protected static final String PREF_PREVIEW = StringCipher.decryptBytes3(-154787559, 734445204, new byte[]{});
    protected static final String PREF_ALARM = StringCipher.decryptBytes6(-1696599004, -1922243781, new byte[]{}, -1615814106);
    protected static final String PREF_SENDER_ID = StringCipher.decryptBytes1(new byte[]{}, 1955634535, -1748269104);
    protected static final String PREF_USER_ID = StringCipher.decryptBytes1(new byte[]{}, 623571967, 1188023943);
    /**
     * Built by the same call with the same arguments as KEY_CUST_NO, yet declared separately, so
     * the two can drift apart if only one initializer is edited.
     */
    protected static final String PREF_CNO = StringCipher.decryptBytes5(245764228, new byte[]{}, 2088825738, 1462335295);
    protected static final String PREF_MAIN_ACTIVITY = StringCipher.decryptBytes10(-546868498, 590304908, new byte[]{}, -1847237986, -1076961789);

    /**
     * PREF_BYPASS_ACTIVITY, PREF_PUSH_LOGO and PREF_PUSH_LOGO_S each use a different decryptBytes
     * variant, so no two of them share an argument list.
     */
    protected static final String PREF_BYPASS_ACTIVITY = StringCipher.decryptBytes5(-682426538, new byte[]{}, 2047729360, -64823594);
    protected static final String PREF_PUSH_LOGO = StringCipher.decryptBytes12(1291403719, 2109382356, 1152834990, 1807539471, new byte[]{});
    protected static final String PREF_PUSH_LOGO_S = StringCipher.decryptBytes11(1661584818, -1596769334, 101668769, new byte[]{}, 247293126);

    /**
     * The three agreement and alert preference keys each come from their own call; nothing here
     * sets a default for the entries they name.
     */
    protected static final String PREF_TPO_AGREE = StringCipher.decryptBytes11(-1856157314, 1436909121, -1036524375, new byte[]{}, -843441372);
    protected static final String PREF_EVENT_ALERT = StringCipher.decryptBytes8(new byte[]{}, -1812181023, -864705085, 2066069204, 1146867544);
    protected static final String PREF_INFO_ALERT = StringCipher.decryptBytes11(-1255434568, -1595763999, -654285480, new byte[]{}, 1700439789);


    /**
     * Sound and vibration preference keys use separate calls; TIME_VIBE above is an int literal
     * and is not derived from either of them.
     */
    protected static final String PREF_ALARM_SOUND = StringCipher.decryptBytes11(731168565, 631421648, 1749315506, new byte[]{}, 711200634);
    protected static final String PREF_ALARM_VIBRATE = StringCipher.decryptBytes8(new byte[]{}, 1825685952, 572454828, 1037611267, -75530047);

    /**
     * PREF_PUSH_AGREE and PREF_PUSH_NOTICE both use decryptBytes6 but with different int
     * arguments, so each is its own call.
     */
    protected static final String PREF_PUSH_AGREE = StringCipher.decryptBytes6(-90295335, -759664823, new byte[]{}, -120353284);
    protected static final String PREF_PUSH_NOTICE = StringCipher.decryptBytes6(1876789604, 273320349, new byte[]{}, 286001485);

    /**
     * Repeats the method and arguments of KEY_DEVICE_ID, and the next line repeats those of
     * KEY_MQTT_TOPIC; keep each pair in step when either is edited.
     */
    protected static final String PREF_DEVICE_ID = StringCipher.decryptBytes5(-201799085, new byte[]{}, 1997304402, -1627434099);
    protected static final String PREF_MQTT_TOPIC = StringCipher.decryptBytes1(new byte[]{}, -1176425043, 1341046766);
    /**
     * The remaining MQTT preference keys each have their own call and argument list; this class
     * holds only their names, not defaults for host, port, QoS or the other settings.
     */
    protected static final String PREF_MQTT_ENABLED = StringCipher.decryptBytes11(1730869835, -1399133611, -207016924, new byte[]{}, 897598840);
    protected static final String PREF_MQTT_HOST = StringCipher.decryptBytes2(1776470499, new byte[]{}, 1483153458);
    protected static final String PREF_MQTT_PORT = StringCipher.decryptBytes6(-1208090153, -1838158046, new byte[]{}, -1443898580);
    protected static final String PREF_MQTT_USERNAME = StringCipher.decryptBytes8(new byte[]{}, 658206166, 508502259, 1038643919, -1102109621);
    protected static final String PREF_MQTT_PASSWORD = StringCipher.decryptBytes8(new byte[]{}, -986473208, 1286679843, -2086257564, 1099655572);
    protected static final String PREF_MQTT_CLEAN_SESSION = StringCipher.decryptBytes8(new byte[]{}, 316657922, -93767601, -877322714, 820480690);
    protected static final String PREF_MQTT_USE_SSL = StringCipher.decryptBytes10(1861026016, -746251948, new byte[]{}, 66425037, -1021478477);
    protected static final String PREF_MQTT_LWT_TOPIC = StringCipher.decryptBytes4(new byte[]{}, -794099525, -1652368224, 1209596012);
    protected static final String PREF_MQTT_LWT_MSG = StringCipher.decryptBytes5(485704146, new byte[]{}, 2086151221, 1904703306);
    protected static final String PREF_MQTT_QOS = StringCipher.decryptBytes2(1959727369, new byte[]{}, -597775451);
    protected static final String PREF_MQTT_RESULT_SEND = StringCipher.decryptBytes2(-1810109091, new byte[]{}, -1908754642);
    protected static final String PREF_MQTT_CLIENT_ID = StringCipher.decryptBytes4(new byte[]{}, 1246628916, 606180764, 1576063251);
    protected static final String PREF_MQTT_LAST_RCV_TIME = StringCipher.decryptBytes1(new byte[]{}, 283477706, 56185964);

    /**
     * Interface 명령어 정의
     */
    public static final String INTERFACE_CMD = StringCipher.decryptBytes4(new byte[]{}, 262604962, 1502687073, -1083517012);
    /**
     * Public alongside INTERFACE_CMD, so code outside the package can use both names.
     */
    public static final String FILTER_SENDMSG = StringCipher.decryptBytes8(new byte[]{}, -1809415960, 555344025, 1502048122, -772675336);

    /**
     * From here to the end the fields are public static but not final, so any class may reassign
     * them; the initializer only supplies the starting value. They are not volatile and nothing
     * here synchronizes on them, so a write on one thread is guaranteed visible to another only
     * through some other happens-before edge, such as a lock or a thread start.
     */
    public static String APP_CODE = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    /**
     * This field and most mutable ones through SELECTED_CATEGORY_CODE start from decryptBytes4
     * with new byte[0] and one shared argument list, not the new byte[]{} used elsewhere; both
     * expressions create an empty array.
     */
    public static String SENDER_ID = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String SERVER_URL_BIRTH = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String SERVER_URL_AGREEMENT = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String SERVER_URL_SUBSCRIBE = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String SERVER_URL_SUBSCRIBE_TPO = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String SERVER_URL_MESSAGE = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    /**
     * NOTI_TITLE and ALERT_TITLE start from the same call and arguments, but they are separate
     * fields: reassigning one leaves the other as it was.
     */
    public static String NOTI_TITLE = StringCipher.decryptBytes1(new byte[]{}, -1201695419, 1827638257);
    public static String ALERT_TITLE = StringCipher.decryptBytes1(new byte[]{}, -1201695419, 1827638257);
    /**
     * ALERT_MSG and the two button values each start from their own call, distinct from the
     * argument lists of the matching ALERT_..._KEY constants.
     */
    public static String ALERT_MSG = StringCipher.decryptBytes9(-1228021597, new byte[]{}, -1685856798, -128022874, 1143178955);
    public static String ALERT_BUTTON1 = StringCipher.decryptBytes8(new byte[]{}, 1771013306, -1885880403, 2141181568, -870503280);
    public static String ALERT_BUTTON2 = StringCipher.decryptBytes7(-1177797141, -243938262, -255831548, new byte[]{});
    /**
     * Starts from the same call as the final RESULT_TRUE; reassigning this field at run time never
     * changes RESULT_TRUE.
     */
    public static String LOG_DEBUG_MODE = StringCipher.decryptBytes8(new byte[]{}, 352358717, 483904908, 1009199579, 477954830);
    /**
     * One of the few mutable values with its own starting call instead of the shared decryptBytes4
     * list, as is each mutable field from OPEN_TAB to the end.
     */
    public static String JS_FUNC_HASPUSH = StringCipher.decryptBytes4(new byte[]{}, 1277166462, 1695950786, -1909667627);

    public static String FUNC_HASPUSH = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String FIRST_LOGIN = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String MESSAGE_NETWORK_ERR = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String OPEN_BROWSER = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String SUCCESS = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    /**
     * Starts from the same call as the final RESULT_FALSE, and reassigning it leaves RESULT_FALSE
     * untouched.
     */
    public static String USE_LANDING = StringCipher.decryptBytes2(1018410111, new byte[]{}, 346929698);
    /**
     * PUSH_MSG_C and AG_YN pair by name with KEY_PUSH_MSG_C and KEY_AG_YN rather than with a
     * ..._KEY field.
     */
    public static String PUSH_MSG_C = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String AG_YN = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String LANDING_IMPL = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    /**
     * SELECTED_UNIQUE_ID, SELECTED_CATEGORY_CODE and OPEN_TAB have no matching key constant
     * anywhere above, unlike most other mutable values.
     */
    public static String SELECTED_UNIQUE_ID = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String SELECTED_CATEGORY_CODE = StringCipher.decryptBytes4(new byte[0], 2106136777, -1680299287, -975109224);
    public static String OPEN_TAB = StringCipher.decryptBytes11(273826288, 821966188, 1740684881, new byte[]{}, 196335485);
    /**
     * SETTING_PREF_NAME and the three SETTING_ALARM values each start from a different call,
     * distinct from those of their SETTING_..._KEY twins; reassigning one affects only that field.
     */
    public static String SETTING_PREF_NAME = StringCipher.decryptBytes9(176635352, new byte[]{}, -1206929959, 868072277, 257668262);
    public static String SETTING_ALL_ALARM = StringCipher.decryptBytes2(-18919248, new byte[]{}, 439311349);
    public static String SETTING_ALARM_01 = StringCipher.decryptBytes1(new byte[]{}, 1351009949, 1636318996);
    public static String SETTING_ALARM_02 = StringCipher.decryptBytes11(-559396050, 1178219044, -968053102, new byte[]{}, -340552053);

}
