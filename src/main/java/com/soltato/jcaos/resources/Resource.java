/*
 * Resource defines message-key constants whose values come from StringCipher calls during class
 * initialization. It also turns those keys, or keys passed in by callers, into message text from a
 * ResourceBundle. getProperty sends each key to getResourceBundle, which tests the key
 * reflectively and loads and caches one bundle for _locale. When a key is missing or a character
 * set is unsupported, getProperty falls back to other sources. Most getErrMsg_ builders chain
 * reflective one-argument StringBuffer calls, mixing property texts with the caller's arguments,
 * and finish with a no-argument call whose String result is returned. Reflective failures either
 * propagate as declared checked exceptions or leave through rethrow without being declared.
 */
package com.soltato.jcaos.resources;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import unnamed.StringCipher;

public class Resource {
	/**
	 * Starts as null and is filled by getResourceBundle the first time a key passes that method's
	 * reflective check. Later lookups reuse the same bundle instead of loading it again, so the
	 * locale read at that first load stays in effect for the life of the class.
	 */
	private static ResourceBundle _rbErrorMsg;
	// Message keys, decoded when the class is initialized
	public static final String ERR_INVALID_MASTER_KEY_SIZE = unnamed.StringCipher.decryptBytes12(2122701473,1411566653,-472952445,-484649941,new byte[]{});
	/**
	 * Each constant holds whatever its StringCipher call returns, and getErrMsg and getProperty
	 * use these values as bundle keys. Static fields are initialized in textual order, so an
	 * exception thrown by any one of these calls aborts class initialization with
	 * ExceptionInInitializerError, and every later use of Resource then fails.
	 */
	public static final String ERR_INVALID_CIPHER_TEXT = unnamed.StringCipher.decryptBytes4(new byte[]{}, 1889975483,1483114806,-630913792);
	public static final String ERR_INVALID_PADDING_DATA = unnamed.StringCipher.decryptBytes9(763976355,new byte[]{}, -1168048063,-1064235871,-883515935);
	public static final String ERR_EOF_FOUND_READ_LENGTH = unnamed.StringCipher.decryptBytes12(1325069020,1656713450,1694033924,1204010950,new byte[]{});
	public static final String ERR_EOF_FOUND_READ_TAG = unnamed.StringCipher.decryptBytes1(new byte[]{}, -775149987,1658561557);
	public static final String ERR_EOF_FOUND = unnamed.StringCipher.decryptBytes5(-1602078319,new byte[]{}, -158716856,1820984387);
	public static final String ERR_TOO_LONG_LENGTH_FIELD = unnamed.StringCipher.decryptBytes6(-1261074977,1555580711,new byte[]{}, 2101132527);
	public static final String ERR_TOO_BIG_LENGTH_VALUE = unnamed.StringCipher.decryptBytes9(971476050,new byte[]{}, 60587334,-2026279294,-511208296);
	public static final String ERR_NEGATIVE_LENGTH = unnamed.StringCipher.decryptBytes11(-1815594582,1910397051,-254678884,new byte[]{},-1478934702);
	public static final String ERR_UNKNOWN_TAG = unnamed.StringCipher.decryptBytes1(new byte[]{}, 1666034118,1597569817);
	public static final String ERR_NOT_ENCODABLE = unnamed.StringCipher.decryptBytes12(1986635256,302842452,698002843,-271794568,new byte[]{});
	public static final String ERR_NOT_EXPLICIT = unnamed.StringCipher.decryptBytes3(1931672039,1853816572,new byte[]{});
	public static final String ERR_CANT_ENCODE = unnamed.StringCipher.decryptBytes8(new byte[]{}, 1532353027,-142229459,-462148634,-1986113570);
	public static final String ERR_INVALID_TAG_FOR_IMPLICIT1 = unnamed.StringCipher.decryptBytes10(259936875,921166139,new byte[]{},-1747248200,1413740858);
	public static final String ERR_INVALID_TAG_FOR_IMPLICIT2 = unnamed.StringCipher.decryptBytes1(new byte[]{}, 1221491290,888164717);
	public static final String ERR_NOT_DER_OCTET_STRING = unnamed.StringCipher.decryptBytes7(2102077968,-655502443,-1165792315,new byte[]{});
	public static final String ERR_CANT_CONVERT_OCTETS = unnamed.StringCipher.decryptBytes6(526687701,-1912423894,new byte[]{},1829965777);
	public static final String ERR_NOT_WORK = unnamed.StringCipher.decryptBytes3(2134622284,1500194017,new byte[]{});
	public static final String ERR_PROCESS_OBJ = unnamed.StringCipher.decryptBytes9(945659282,new byte[]{}, -958354442,-671697881,-1184655767);
	public static final String ERR_INVALID_DATE_FORMAT = unnamed.StringCipher.decryptBytes10(2036560526,-876171550,new byte[]{},-943864955,1574389207);
	public static final String ERR_CANT_USE_INDAYLIGHTTIME = unnamed.StringCipher.decryptBytes10(-1882398420,493855553,new byte[]{},-1302046853,1493208967);
	public static final String ERR_ILLEGAL_CHARS1 = unnamed.StringCipher.decryptBytes5(-1038263777,new byte[]{}, 1511420617,985573123);
	public static final String ERR_ILLEGAL_CHARS2 = unnamed.StringCipher.decryptBytes5(408123896,new byte[]{}, 407130875,-157850435);
	public static final String ERR_INVALID_OID_FORMAT1 = unnamed.StringCipher.decryptBytes8(new byte[]{}, -1339863217,222999132,429817225,1288300287);
	public static final String ERR_INVALID_OID_FORMAT2 = unnamed.StringCipher.decryptBytes10(-1761461734,-1775219118,new byte[]{},1727023727,-1113973055);
	public static final String ERR_INVALID_FORMAT1 = unnamed.StringCipher.decryptBytes10(-97481791,1224194812,new byte[]{},448333741,1782438809);
	public static final String ERR_INVALID_FORMAT2 = unnamed.StringCipher.decryptBytes4(new byte[]{}, 1593283355,-2041699077,909591487);
	public static final String ERR_INVALID_LENGTH1 = unnamed.StringCipher.decryptBytes6(1555753919,1758741891,new byte[]{},2027700183);
	public static final String ERR_INVALID_LENGTH2 = unnamed.StringCipher.decryptBytes5(1002964716,new byte[]{}, -1412738341,2112193370);
	public static final String ERR_INVALID_LENGTH3 = unnamed.StringCipher.decryptBytes7(-2103671576,-686311334,22968370,new byte[]{});
	public static final String ERR_INVALID_TAG_NUM1 = unnamed.StringCipher.decryptBytes7(-989426024,-660464810,-1299969156,new byte[]{});
	public static final String ERR_INVALID_TAG_NUM2 = unnamed.StringCipher.decryptBytes1(new byte[]{}, 1093987312,-447782371);
	public static final String ERR_INVALID_TAG_NUM3 = unnamed.StringCipher.decryptBytes8(new byte[]{}, -1937326130,-377688478,-1042462573,-324340397);
	public static final String ERR_INVALID_VERSION = unnamed.StringCipher.decryptBytes5(-1665837046,new byte[]{}, 1891628406,-1528806438);
	public static final String ERR_INVALID_STATUS = unnamed.StringCipher.decryptBytes2(-1913662771,new byte[]{}, -7030519);
	public static final String ERR_CANT_SET_REV_STAT = unnamed.StringCipher.decryptBytes12(721885951,597316180,1292173971,-650728407,new byte[]{});
	public static final String ERR_ONLY_SUPPORT1 = unnamed.StringCipher.decryptBytes10(1603808305,2138247389,new byte[]{},-1701065613,376579763);
	public static final String ERR_ONLY_SUPPORT2_IS = unnamed.StringCipher.decryptBytes2(34761116,new byte[]{}, 1130733695);
	public static final String ERR_ONLY_SUPPORT2_ARE = unnamed.StringCipher.decryptBytes6(1524850980,-2099293978,new byte[]{},479658683);
	public static final String ERR_INVALID_ROUNDS = unnamed.StringCipher.decryptBytes9(1467343068,new byte[]{}, 1380788958,617124822,-358131492);
	public static final String ERR_INVALID_BLOCK_SIZE = unnamed.StringCipher.decryptBytes11(753808807,1155098411,1076830460,new byte[]{},821802730);
	public static final String ERR_UNKNOWN_ALGORITHM = unnamed.StringCipher.decryptBytes6(1395065824,1446991795,new byte[]{},-1408620857);
	public static final String ERR_UNKNOWN_OBJECT = unnamed.StringCipher.decryptBytes3(994513112,-1761450473,new byte[]{});
	public static final String ERR_INVALID_REASON_CODE = unnamed.StringCipher.decryptBytes10(-471627479,1808585599,new byte[]{},-823935296,1878677062);
	public static final String ERR_ELEMENT_NOT_INTEGER = unnamed.StringCipher.decryptBytes12(-838136409,434333310,2001375732,950576401,new byte[]{});
	public static final String ERR_IS_NOT_SUPPORTED = unnamed.StringCipher.decryptBytes7(-1666169523,-1909104287,1012257779,new byte[]{});
	public static final String ERR_ARE_NOT_SUPPORTED = unnamed.StringCipher.decryptBytes1(new byte[]{}, -106231232,-902513993);
	public static final String ERR_RECIP_INFO_NOT_WORK = unnamed.StringCipher.decryptBytes8(new byte[]{}, -2088505613,-440566124,-778458437,-1803646817);
	public static final String ERR_NO_RICIP_INFO = unnamed.StringCipher.decryptBytes12(-1462866230,1370196829,-565900520,648963494,new byte[]{});
	public static final String ERR_MUST_ADD_RECIP = unnamed.StringCipher.decryptBytes11(923589300,1393160976,1660256111,new byte[]{},1882661884);
	public static final String ERR_MUST_SET_CONTENT = unnamed.StringCipher.decryptBytes12(-189035616,1865300751,-1327352008,-901487220,new byte[]{});
	public static final String ERR_VERIFY_FAILED_SIGN_ATTR1 = unnamed.StringCipher.decryptBytes10(714362198,426091656,new byte[]{},-770618599,2121827252);
	public static final String ERR_VERIFY_FAILED_SIGN_ATTR2 = unnamed.StringCipher.decryptBytes9(1279618441,new byte[]{}, -456013103,-1424059372,-2023448003);
	public static final String ERR_VERIFY_FAILED_SIGN_ATTR3 = unnamed.StringCipher.decryptBytes2(24978299,new byte[]{}, -233105505);
	public static final String ERR_VERIFY_FAILED_SIGN1 = unnamed.StringCipher.decryptBytes9(-507605315,new byte[]{}, 1529850285,1969292547,-631655929);
	public static final String ERR_VERIFY_FAILED_SIGN2 = unnamed.StringCipher.decryptBytes2(480732185,new byte[]{}, 1636161331);
	public static final String ERR_VERIFY_FAILED_SIGN3 = unnamed.StringCipher.decryptBytes10(822384347,-57832485,new byte[]{},1070115106,-1882511631);
	public static final String ERR_EMPTY_CONTENT_USE_OTHER = unnamed.StringCipher.decryptBytes9(1411840135,new byte[]{}, -2110312847,-659555288,-540508932);
	public static final String ERR_SIGNER_CERT_NOT_EXIST = unnamed.StringCipher.decryptBytes1(new byte[]{}, -2060568326,-62069255);
	public static final String ERR_INVALID_PKCS7_FORMAT = unnamed.StringCipher.decryptBytes4(new byte[]{}, 755853025,-1326225886,1039154485);
	public static final String ERR_CONTENT_NOT_ASN1_FORMAT = unnamed.StringCipher.decryptBytes8(new byte[]{}, -365614446,299443076,1295362680,-930290384);
	public static final String ERR_EMPTY_CONTENT_PLEASE_SET = unnamed.StringCipher.decryptBytes8(new byte[]{}, 918801564,1857715907,644013677,-518644147);
	public static final String ERR_ALREADY_EXIST_SIGNER = unnamed.StringCipher.decryptBytes12(-1855854138,-156003010,-586805691,1909435266,new byte[]{});
	public static final String ERR_INVALID_ALG_FORMAT1 = unnamed.StringCipher.decryptBytes10(2003254802,-309802546,new byte[]{},1580976863,220212821);
	public static final String ERR_INVALID_ALG_FORMAT2 = unnamed.StringCipher.decryptBytes9(1489177727,new byte[]{}, 1407498796,357114298,128158871);
	public static final String ERR_INVALID_ALG_FORMAT3 = unnamed.StringCipher.decryptBytes5(1705927759,new byte[]{}, 1160547776,-422570276);
	public static final String ERR_INVALID_MODE1 = unnamed.StringCipher.decryptBytes4(new byte[]{}, 2008391260,334789716,1657701229);
	public static final String ERR_INVALID_MODE2 = unnamed.StringCipher.decryptBytes8(new byte[]{}, 6755771,-547103145,-1100251430,-105416826);
	public static final String ERR_INVALID_PADDING1 = unnamed.StringCipher.decryptBytes2(544989309,new byte[]{}, -189223570);
	public static final String ERR_INVALID_PADDING2 = unnamed.StringCipher.decryptBytes11(-1569238364,-668521864,1172366719,new byte[]{},158702370);
	public static final String ERR_INVALID_KEY1 = unnamed.StringCipher.decryptBytes6(-382243756,1700084488,new byte[]{},-1730980787);
	public static final String ERR_INVALID_KEY2 = unnamed.StringCipher.decryptBytes9(-219947484,new byte[]{}, 193376372,639373025,2135082342);

	/**
	 * This group calls StringCipher.decryptBytes overloads that differ only in argument order and
	 * count. Several builder methods below pass the same integer tuples as these initializers, but
	 * through other StringCipher methods such as decryptBytes4 or decryptBytes10. When changing a
	 * key, check both the constant and the builder that repeats its integers.
	 */
	public static final String ERR_VERIFY_SIGN_FAILED = StringCipher.decryptBytes(new byte[] {}, 1909325157, -316164866);
	public static final String ERR_AKI_NOT_EXIST = StringCipher.decryptBytes(1729890152, 2008868, new byte[] {}, -215276806, -224460023);
	public static final String ERR_UNKNOWN_RES_TYPE = StringCipher.decryptBytes(new byte[] {}, 96190451, -135044336, 2027737284, 1016916004);
	public static final String ERR_NOT_REVOKED_CERT = StringCipher.decryptBytes(-1953651381, 687556731, 1740212139, new byte[] {});
	public static final String ERR_NOT_PRIKEY_INFO = StringCipher.decryptBytes(951432210, new byte[] {}, -1440183293, 1526290054, 836246290);
	public static final String ERR_NOT_ENC_PRIKEY_INFO = StringCipher.decryptBytes(1270445237, new byte[] {}, 1827215243, 1724112208);
	public static final String ERR_NOT_DATA_TYPE = StringCipher.decryptBytes(1151664698, -962103460, new byte[] {});
	public static final String ERR_VERIFY_MAC_FAILED = StringCipher.decryptBytes(new byte[] {}, -713971227, 1363632808, -1818135318);
	public static final String ERR_CERT_BAG_NOT_X509_CERT = StringCipher.decryptBytes(615314384, new byte[] {}, 1019537362, 1787711034, -1217052242);
	public static final String ERR_NOT_PBKDF2 = StringCipher.decryptBytes(-266961445, new byte[] {}, -1867057813);
	public static final String ERR_MSG_ID_NOT1 = StringCipher.decryptBytes(new byte[] {}, 2085200060, -544017911, 199342078, 1157158787);
	public static final String ERR_MSG_ID_NOT2 = StringCipher.decryptBytes(-452104794, -459312023, new byte[] {}, 507036547, 308446624);
	public static final String ERR_PROTOCOL_OP_NOT_BIND_RESPONSE = StringCipher.decryptBytes(-962952739, 1062106892, new byte[] {}, -288271881, 1946340449);
	public static final String ERR_PROTOCOL_OP_NOT_SEARCH_RES_ENTRY = StringCipher.decryptBytes(-1489125145, -2072522183, new byte[] {});
	public static final String ERR_BINDING_FAILED1 = StringCipher.decryptBytes(new byte[] {}, -925558280, 1157433182, -1112271091);
	public static final String ERR_BINDING_FAILED2 = StringCipher.decryptBytes(new byte[] {}, 415497956, 212300942);
	public static final String ERR_OBJ_NOT_EXIST = StringCipher.decryptBytes(1750745721, new byte[] {}, -1618028932, -792063698, 62370541);
	public static final String ERR_LENGTH_FIELD_INDEFINITE = StringCipher.decryptBytes(-1058208774, -62155649, new byte[] {}, 416183017, 1076575335);
	public static final String ERR_NOT_SUPPORT_FILTER = StringCipher.decryptBytes(-840833346, new byte[] {}, -1752851183, -1545217320, 428579669);
	public static final String ERR_CANT_FIND_END_OF_HEADER = StringCipher.decryptBytes(-861221507, new byte[] {}, -45186930, 332780781, 2000535115);
	public static final String ERR_CANT_FIND_CONTENT_LENGTH = StringCipher.decryptBytes(2016827919, 932988366, -1412531904, new byte[] {}, -862975250);
	public static final String ERR_CANT_FIND_NEW_LINE = StringCipher.decryptBytes(1832671547, -798103365, 1963671276, -883811757, new byte[] {});
	public static final String ERR_WRONG_RECV_DATA = StringCipher.decryptBytes(1887497896, 1658645068, 2106044624, 1227257172, new byte[] {});
	public static final String ERR_WRONG_URL = StringCipher.decryptBytes(125610344, new byte[] {}, -1816642796, 829729621, 1529165926);
	public static final String ERR_UNKNOWN_PROTOCOL1 = StringCipher.decryptBytes(new byte[] {}, -655709801, -1091047551, 1393140131, 898883236);
	public static final String ERR_UNKNOWN_PROTOCOL2 = StringCipher.decryptBytes(775007412, 1976105392, new byte[] {}, 1527459123);
	public static final String ERR_CONNECT_FAILED1 = StringCipher.decryptBytes(new byte[] {}, -406034965, -1358831887, 833675061);
	public static final String ERR_CONNECT_FAILED2 = StringCipher.decryptBytes(new byte[] {}, -1150874202, -1168065679, -96208069);
	public static final String ERR_FAILED_BASE64_ENCODING = StringCipher.decryptBytes(-1644296129, 129642269, new byte[] {}, 2047647713, 2102993615);
	public static final String ERR_FAILED_BASE64_DECODING = StringCipher.decryptBytes(2136249802, new byte[] {}, 1318586091, -242101950);
	public static final String ERR_FAILED_HEX_ENCODING = StringCipher.decryptBytes(new byte[] {}, -2067105609, 535475638, -1731205705);
	public static final String ERR_FAILED_HEX_DECODING = StringCipher.decryptBytes(new byte[] {}, -2024999014, -308333888);
	public static final String ERR_INVALID_UTF16 = StringCipher.decryptBytes(-1500185058, -1770311947, new byte[] {}, 570167149, 2050715436);
	public static final String ERR_SET_IDN = StringCipher.decryptBytes(new byte[] {}, -702992467, -843429368, -1108110629, -1493377080);
	public static final String ERR_EMPTY_DN = StringCipher.decryptBytes(-213824505, 413804688, new byte[] {});
	public static final String ERR_UNKNOWN_ATTR_TYPE1 = StringCipher.decryptBytes(new byte[] {}, -355050078, -521544219, -523894927);
	public static final String ERR_UNKNOWN_ATTR_TYPE2 = StringCipher.decryptBytes(1031268522, 733527421, 812055920, -1094651481, new byte[] {});
	public static final String ERR_UNKNOWN_ENCODING_TYPE1 = StringCipher.decryptBytes(-1689106470, -648735041, new byte[] {});
	public static final String ERR_UNKNOWN_ENCODING_TYPE2 = StringCipher.decryptBytes(new byte[] {}, -981713691, 414058642, -1475483467, 141581292);
	public static final String ERR_UNKNOWN_CERT_ENCODING = StringCipher.decryptBytes(new byte[] {}, 961478470, 2126629558);
	public static final String ERR_SUB_ALT_NAME_NOT_EXIST = StringCipher.decryptBytes(-52216648, 1771513653, -777998928, -1285843661, new byte[] {});
	public static final String ERR_FAILED_IDENTIFY_USER = StringCipher.decryptBytes(539362865, -1077520280, new byte[] {}, -1525012011);
	public static final String ERR_VID_NOT_EXIST = StringCipher.decryptBytes(new byte[] {}, -1415350198, 1544815742);
	public static final String ERR_IDENTIFY_DATA_NOT_EXIST = StringCipher.decryptBytes(-423354938, 1007807380, new byte[] {}, -1751783199, 1241151010);
	public static final String ERR_CUR_DATE = StringCipher.decryptBytes(1730286637, 949122949, new byte[] {}, -432658937, 1782203825);
	public static final String ERR_EXPIRED_DATE = StringCipher.decryptBytes(828588627, 450928368, -1063342696, new byte[] {}, -1430481473);
	public static final String ERR_VALID_DATE = StringCipher.decryptBytes(226455709, new byte[] {}, 1271808089, 1694280896);
	public static final String ERR_FIND_ISSUER = StringCipher.decryptBytes(1725908249, 549821823, new byte[] {}, -420780313, -1392033440);
	public static final String ERR_FAILED_CERT_SIGN_VERIFY = StringCipher.decryptBytes(-1924556484, 1020685173, 730931880, 1818230872, new byte[] {});
	public static final String ERR_FAILED_COMPARE_ISS_DN1 = StringCipher.decryptBytes(-2014172406, -1300620051, new byte[] {}, 97416445, 1987939445);
	public static final String ERR_FAILED_COMPARE_ISS_DN2 = StringCipher.decryptBytes(new byte[] {}, 931241947, -962624594, -296315261, 1265153036);
	public static final String ERR_FAILED_COMPARE_ISS_DN3 = StringCipher.decryptBytes(-358473391, -1973305518, -367922725, new byte[] {});
	public static final String ERR_FAILED_VERIFY_POLICY = StringCipher.decryptBytes(32972044, new byte[] {}, 304978436);
	public static final String ERR_NOT_CA_CERT = StringCipher.decryptBytes(new byte[] {}, 85831727, 2080507765);
	public static final String ERR_NOT_SET_KEY_CERT_SIGN = StringCipher.decryptBytes(new byte[] {}, -1840392242, 225756917, -1558649443, -1950898299);
	public static final String ERR_MUST_NOT_USE_CA_BOOL = StringCipher.decryptBytes(new byte[] {}, 207777753, 1573422048);
	public static final String ERR_NOT_SIGN_CERT = StringCipher.decryptBytes(300305022, -1934774414, new byte[] {}, 864813705, -1456955315);
	public static final String ERR_NOT_KM_CERT = StringCipher.decryptBytes(8737845, new byte[] {}, -1478280039, 283140732, 1769138128);
	public static final String ERR_NOT_FOR_CERT1 = StringCipher.decryptBytes(new byte[] {}, 1020677553, 2142834159, 1377703519);
	public static final String ERR_NOT_FOR_CERT2 = StringCipher.decryptBytes(new byte[] {}, 618354080, -1375577328);
	public static final String ERR_NOT_FOR_CERT_STRICT2 = StringCipher.decryptBytes(-819533445, 547989708, new byte[] {});
	public static final String ERR_NOT_EXIST_EXT_KEY_USAGE1 = StringCipher.decryptBytes(1913885089, new byte[] {}, 1303460126, 1394093212, -1890287630);
	public static final String ERR_NOT_EXIST_EXT_KEY_USAGE2 = StringCipher.decryptBytes(470548428, 420083559, new byte[] {}, 1946706895);
	public static final String ERR_NOT_EXIST_KEY_USAGE1 = StringCipher.decryptBytes(new byte[] {}, -1604341220, 267333738);
	public static final String ERR_NOT_EXIST_KEY_USAGE2 = StringCipher.decryptBytes(-374126386, -455810603, new byte[] {}, -126834139);
	public static final String ERR_NOT_CONTAIN_SOMETING_EXT_USAGE1 = StringCipher.decryptBytes(-1641610948, 493470962, 37347247, new byte[] {}, -30758625);
	public static final String ERR_NOT_CONTAIN_SOMETING_EXT_USAGE2 = StringCipher.decryptBytes(1554142919, new byte[] {}, 2147475834, 1339925382, 543342868);
	public static final String ERR_NOT_CONTAIN_SOMETING_EXT_USAGE3 = StringCipher.decryptBytes(-1102079286, new byte[] {}, -1345626866, -484325555);
	public static final String ERR_UNKNOWN_USAGE1 = StringCipher.decryptBytes(-1093222544, 110811336, new byte[] {}, -857168804);
	public static final String ERR_UNKNOWN_USAGE2 = StringCipher.decryptBytes(new byte[] {}, 2089403423, -160597998);
	public static final String ERR_NOT_SETTED_CAPUBS = StringCipher.decryptBytes(new byte[] {}, -634518832, 1800114527, 572273190, -909924199);

    /**
     * These constants hold the keys for the date, CRL, comparison and certificate-usage messages.
     * getErrMsg_NotYetValid repeats the exact StringCipher calls of ERR_NOT_YET_VALID1 to 3,
     * getErrMsg_ExpiredCRL reads ERR_EXPIRED_CRL1 to 3 directly, and getErrMsg_DiffValue reads
     * ERR_DIFF_VALUE1 to 3 through getErrMsg.
     */
    public static final String ERR_NOT_YET_VALID1 = StringCipher.decryptBytes3(2004750684, -601697606, new byte[]{
    });

    public static final String ERR_NOT_YET_VALID2 = StringCipher.decryptBytes3(292889075, -874476214, new byte[]{
    });

    public static final String ERR_NOT_YET_VALID3 = StringCipher.decryptBytes8(new byte[]{
    }, -133019470, 1421315864, -410631070, 2025745683);

    public static final String ERR_EXPIRED_CRL1 = StringCipher.decryptBytes1(new byte[]{
    }, 2024708266, 1565266072);

    public static final String ERR_EXPIRED_CRL2 = StringCipher.decryptBytes10(415843144, 2026512825, new byte[]{
    }, 912763733, -1089387557);

    public static final String ERR_EXPIRED_CRL3 = StringCipher.decryptBytes5(471466522, new byte[]{
    }, -1773925801, 759309537);

    public static final String ERR_NOT_OTHER_NAME = StringCipher.decryptBytes8(new byte[]{
    }, -1255878978, -1546603278, 1189365685, 1355944224);

    public static final String ERR_NOT_IDENTIFY_DATA = StringCipher.decryptBytes10(1610365898, 24740283, new byte[]{
    }, -1570932362, -1667433941);

    public static final String ERR_NOT_EQUALS_ISS_DN = StringCipher.decryptBytes11(1640888412, 2014065336, 2036941728, new byte[]{
    }, 1608607016);

    public static final String ERR_NOT_EQUALS_KEY_ID = StringCipher.decryptBytes8(new byte[]{
    }, 970458904, 1983802282, 682431812, 450296889);

    public static final String ERR_NOT_EQUALS_AUTH_CERT_ISS = StringCipher.decryptBytes8(new byte[]{
    }, 1486788389, 337880988, 509637594, -2007626381);

    public static final String ERR_NOT_EQUALS_AUTH_CERT_SERIAL_NUM = StringCipher.decryptBytes7(-321994870, 1814197703, 1268289372, new byte[]{
    });

    public static final String ERR_NOT_EXIST_CRLDP = StringCipher.decryptBytes3(1642054050, -531948182, new byte[]{
    });

    public static final String ERR_NOT_EXIST_MATCHED_DP = StringCipher.decryptBytes11(2088388662, -1675393769, -325746414, new byte[]{
    }, 1321856382);

    public static final String ERR_NOT_SET_CRL_SIGN = StringCipher.decryptBytes12(-1976223907, -710281537, 1758738569, -1103822961, new byte[]{
    });

    public static final String ERR_REQ_REJECTED = StringCipher.decryptBytes1(new byte[]{
    }, -528657859, 588418580);

    public static final String ERR_DIFF_VALUE1 = StringCipher.decryptBytes7(2082620321, 1439442644, 96701220, new byte[]{
    });

    public static final String ERR_DIFF_VALUE2 = StringCipher.decryptBytes7(1821998734, 158896869, -561514493, new byte[]{
    });

    public static final String ERR_DIFF_VALUE3 = StringCipher.decryptBytes8(new byte[]{
    }, -749991609, -1680441054, -1475196458, -1120272833);

    public static final String ERR_SIGN_OR_KM_CERT_NOT_SETTED = StringCipher.decryptBytes10(-804003052, -1524797325, new byte[]{
    }, 1927948421, 1149966997);


    /**
     * getProperty and getResourceBundle repeat this exact StringCipher call, under the local name
     * strCharset, as the String argument to the reflective static method that loads a bundle. This
     * value and those local copies must stay in step if the bundle base changes.
     */
    private static final String RES_BASE_ERRMSG = StringCipher.decryptBytes4(new byte[]{
    }, 399456913, 1564994766, 1101083660);

    /**
     *  The default locale
     */
    private static Locale _locale = Locale.getDefault();

    /**
     * The Resource::getErrMsg() retrieves the message matched by key.
     *
     * @param key the key to look up
     */
    public static String getErrMsg(String key) {

        // Resolves the key only through getProperty, so it returns null whenever getResourceBundle
        // rejects the key, and it can throw whatever getProperty rethrows.
        return Resource.getProperty(key);

    }// end getErrMsg() method


    /**
     * The Resource::getErrMsg_BindingFailed() builds the error message for a failed binding.
     *
     * @param msg The error contents
     */
    public static String getErrMsg_BindingFailed(int msg) {
        // Catches Throwable so that checked reflective exceptions (IllegalAccessException,
        // NoSuchMethodException, InvocationTargetException) and runtime ones leave through rethrow
        // as they are, even though the signature declares none. An exception raised inside an
        // invoked method arrives wrapped in InvocationTargetException.
        try {
            StringBuffer buf = new StringBuffer();

            // Passes the same integers as the ERR_BINDING_FAILED1 initializer, but through
            // decryptBytes4, and resolves the result as a bundle key. A null result, from a
            // rejected key, is still passed into the first chain step as the argument.
            String val = getProperty(StringCipher.decryptBytes4(new byte[]{
            }, -925558280, 1157433182, -1112271091));

            // The message is built by invoking StringBuffer methods reflectively
            Class bufClass = buf.getClass();
            // Every chain step in this class builds its method name from this same StringCipher
            // call. getMethod has to find a public StringBuffer method with that name and the
            // single parameter type set below, or NoSuchMethodException is thrown.
            String methodName = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            // The array length is 1 when the parsed string is greater than 0 and 0 otherwise.
            // Integer.parseInt throws NumberFormatException if the StringCipher result is not a
            // decimal integer. The same expression sizes every one-slot Class and Object array in
            // this class.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            // The slot index is 1 when the parsed value is greater than 1 and 0 otherwise. On an
            // array of length 0 or 1, the store succeeds only for index 0 into a length-1 array.
            // Any other combination throws ArrayIndexOutOfBoundsException.
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = String.class;
            Method method = bufClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = val;
            // Method.invoke returns Object, so the result is cast back to StringBuffer. Each later
            // step works on the buffer returned by the step before it, not on the original buf,
            // and a call that returns another type fails here with ClassCastException.
            StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);

            Class bufClass1 = buf1.getClass();
            String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            // This step looks up the overload that takes a primitive int rather than a String. The
            // int msg is boxed into args1 and unboxed again by Method.invoke, which is required
            // because invoke can pass an int parameter only from an Integer.
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = int.class;
            Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = msg;
            StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);

            // The second text uses the same integers as the ERR_BINDING_FAILED2 initializer. The
            // finished message therefore has the order: first property, then msg, then this
            // property.
            String val1 = getProperty(StringCipher.decryptBytes1(new byte[]{
            }, 415497956, 212300942));

            Class bufClass2 = buf2.getClass();
            String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = String.class;
            // Here val1 is passed directly, and Method.invoke's varargs wraps it into a
            // one-element array. This gives the same call as the explicit args arrays built in the
            // earlier steps.
            StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, paramTypes2).invoke(buf2, val1);

            // getMethod with no parameter types matches only a no-argument method, and invoke is
            // called with no arguments. The Object result is cast to String and returned, so a
            // method returning any other type fails with ClassCastException.
            return (String) buf3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{
            }, 1789389670)).invoke(buf3);
        } catch (Throwable undeclared$) {
            // rethrow never returns normally. The throw keyword lets the compiler treat this line
            // as ending the method, so no return statement is needed after the catch.
            throw rethrow(undeclared$);
        }
    }


    /**
     * The Resource::getErrMsg_CompareIssDN() gets the error message by DN comparing error
     *  
     * @param msg The error contents
     * @param subject The DN
     */
    public static String getErrMsg_CompareIssDN(String msg, String subject) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        // Declares the reflective checked exceptions instead of catching them, so callers must
        // handle them. The text is built in the order ERR_FAILED_COMPARE_ISS_DN1 text, msg,
        // ISS_DN2 text, subject, ISS_DN3 text, with each property key passed as the same integers
        // as its constant.
        StringBuffer buf = new StringBuffer();

        // Uses the same integers as ERR_FAILED_COMPARE_ISS_DN1, but through decryptBytes10 rather
        // than decryptBytes. A null from getProperty is passed into the chain step unchanged.
        String val = getProperty(StringCipher.decryptBytes10(-2014172406, -1300620051, new byte[]{
        }, 97416445, 1987939445));

        // The message is built by invoking StringBuffer methods reflectively
        Class bufClass = buf.getClass();
        String methodName = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        Method method = bufClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = val;
        StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);

        Class bufClass1 = buf1.getClass();
        String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = msg;
        // Method.invoke wraps any exception thrown inside the StringBuffer call in
        // InvocationTargetException. Because this method has no catch, that wrapper is what
        // reaches the caller.
        StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);

        String val1 = getProperty(StringCipher.decryptBytes8(new byte[]{
        }, 931241947, -962624594, -296315261, 1265153036));

        Class bufClass2 = buf2.getClass();
        String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, paramTypes2).invoke(buf2, val1);

        // Passing String.class as a varargs argument to getMethod is the same lookup as the
        // explicit one-slot array in the steps above, written without the index expressions.
        StringBuffer buf4 = (StringBuffer) buf3.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf3, subject);

        // The closing text uses the ERR_FAILED_COMPARE_ISS_DN3 integers through decryptBytes7,
        // which is what places subject between the second and third property texts.
        String val2 = getProperty(StringCipher.decryptBytes7(-358473391, -1973305518, -367922725, new byte[]{
        }));

        StringBuffer buf5 = (StringBuffer) buf4.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf4, val2);

        return (String) buf5.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{
        }, 1789389670)).invoke(buf5);

    }


    /**
     * The Resource::getErrMsg_ConvertOctets() gets the error message for a failed octet conversion
     * 
     * @param octets the error contents
     */
    public static String getErrMsg_ConvertOctets(String octets) {
        // Every failure, including NumberFormatException from the index parsing, reaches the
        // caller through rethrow unchanged.
        try {
            StringBuffer buf = new StringBuffer();

            // This is the exact StringCipher call that initializes ERR_CANT_CONVERT_OCTETS, so
            // this lookup resolves the same bundle key as that constant.
            String val = getProperty(StringCipher.decryptBytes6(526687701, -1912423894, new byte[]{
            }, 1829965777));

            // The message is built by invoking StringBuffer methods reflectively
            Class bufClass = buf.getClass();
            String methodName = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            // argCount is read only in the final invoke, where it sets the Object array length
            // when the parsed value is greater than 1.
            int argCount = 1;
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = String.class;
            Method method = bufClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = val;
            StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);

            Class bufClass1 = buf1.getClass();
            String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = String.class;
            Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = octets;
            StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);

            // For the same parsed value, the Class array is length 1 when that value is greater
            // than 1 and 0 otherwise, and the Object array is argCount (1) or 0 under the same
            // condition. Their lengths therefore always match. When the length is 0, this is a
            // plain no-argument lookup and call.
            return (String) buf2.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{
            }, 1789389670), new Class[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0]).invoke(buf2, new Object[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) <= 1 ? 0 : argCount]);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }


    /**
     * The Resource::getErrMsg_DiffValue gets the error message at different value
     *
     * @param msg The error contents 
     * @param value The compared value
     */
    public static String getErrMsg_DiffValue(String msg, String value) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        // The text is built in the order ERR_DIFF_VALUE1 text, msg, separator, ERR_DIFF_VALUE2
        // text, value, ERR_DIFF_VALUE3 text. The reflective checked exceptions are declared, not
        // caught.
        StringBuffer buf = new StringBuffer();

        // getErrMsg gives the same result as getProperty here, since it only delegates. This
        // builder reads the public constants instead of repeating their StringCipher calls.
        String val = getErrMsg(Resource.ERR_DIFF_VALUE1);

        // The message is built by invoking StringBuffer methods reflectively
        Class bufClass = buf.getClass();
        String methodName = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        Method method = bufClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = val;
        StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);

        Class bufClass1 = buf1.getClass();
        String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = msg;
        StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);

        // The separator comes from decryptBytes12 with an empty byte array. getErrMsg_InvalidKey
        // and related builders pass the same four integers with the byte array {58}, so the two
        // calls do not share their input.
        String separator = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{
        });

        Class bufClass2 = buf2.getClass();
        String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        // The separator is inserted between msg and the second property text, so msg and value
        // appear as two separate parts of the message.
        StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, paramTypes2).invoke(buf2, separator);

        String val1 = getErrMsg(Resource.ERR_DIFF_VALUE2);

        StringBuffer buf4 = (StringBuffer) buf3.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf3, val1);

        StringBuffer buf5 = (StringBuffer) buf4.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf4, value);

        // The last text closes the message after value. A null from getErrMsg is passed into the
        // chain step unchanged.
        String val2 = getErrMsg(Resource.ERR_DIFF_VALUE3);

        StringBuffer buf6 = (StringBuffer) buf5.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf5, val2);

        return (String) buf6.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{
        }, 1789389670)).invoke(buf6);

    }

    /**
     * Uses plain concatenation rather than reflection. A null property shows up as the four
     * characters "null" in the result. For example, with date "D" and nextUpdate "N", the result
     * is CRL1 text + "D" + CRL2 text + "N" + CRL3 text.
     */
    public static String getErrMsg_ExpiredCRL(String date, String nextUpdate) {
        return getProperty(ERR_EXPIRED_CRL1) + date + getProperty(ERR_EXPIRED_CRL2) + nextUpdate + getProperty(ERR_EXPIRED_CRL3);
    }

    /**
     * Same pattern as getErrMsg_ExpiredCRL: the algorithm and format values are placed between
     * three property texts, and any null part is turned into "null" by concatenation.
     */
    public static String getErrMsg_InvalidAlgFormat(String algorithm, String format) {
        return getProperty(ERR_INVALID_ALG_FORMAT1) + algorithm + getProperty(ERR_INVALID_ALG_FORMAT2) + format
                + getProperty(ERR_INVALID_ALG_FORMAT3);
    }

    /**
     * Returns the ERR_INVALID_FORMAT1 text, then value, then the ERR_INVALID_FORMAT2 text. No
     * reflection is used, so the only failures possible are those that come from getProperty.
     */
    public static String getErrMsg_InvalidFormat(String value) {
        return getProperty(ERR_INVALID_FORMAT1) + value + getProperty(ERR_INVALID_FORMAT2);
    }

  // Each message is built by reflectively appending resource texts and arguments to a StringBuffer.
  public static String getErrMsg_InvalidKey(String paramString1)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    // The message order is ERR_INVALID_KEY1 text, paramString1, separator, ERR_INVALID_KEY2 text.
    // Both property lookups use the exact StringCipher calls of those constants.
    StringBuffer buffer = new StringBuffer();
    String property = getProperty(StringCipher.decryptBytes6(-382243756, 1700084488, new byte[]{}, -1730980787));
    Class bufferClass = buffer.getClass();
    String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    // The index here comes from StringCipher.decryptText, given the same integers that other
    // builders pass to decryptBytes7. The in-range rule is unchanged: only index 0 into a length-1
    // array succeeds.
    paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = bufferClass.getMethod(methodName, paramTypes);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
    StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
    Class buffer1Class = buffer1.getClass();
    String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString1;
    StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
    // This separator call passes the byte array {58}, while getErrMsg_DiffValue and the signature
    // builders pass an empty array with the same four integers.
    String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
    Class buffer2Class = buffer2.getClass();
    String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

    String property1 = getProperty(StringCipher.decryptBytes9(-219947484, new byte[]{}, 193376372, 639373025, 2135082342));

    // This is the last chain step. It uses the varargs form of getMethod and invoke, so no Class
    // or Object arrays are built for it.
    StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
      .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
      .invoke(buffer3, property1);
    return (String) buffer4.getClass()
      .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
      .invoke(buffer4);
  }

  /**
   * This overload takes the length as an int. It is looked up at the buffer5 step with int.class,
   * whereas the String overload below uses String.class at that step. The pieces are
   * ERR_INVALID_LENGTH1 text, paramString, separator, LENGTH2 text, paramInt, LENGTH3 text.
   */
  public static String getErrMsg_InvalidLength(String paramString, int paramInt)
  {
    try
    {
      StringBuffer buffer = new StringBuffer();
      String property = getProperty(StringCipher.decryptBytes6(1555753919, 1758741891, new byte[]{}, 2027700183));
      Class bufferClass = buffer.getClass();
      String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method = bufferClass.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
      StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
      Class buffer1Class = buffer1.getClass();
      String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
      Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString;
      StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
      String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
      Class buffer2Class = buffer2.getClass();
      String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

      String property1 = getProperty(StringCipher.decryptBytes5(1002964716, new byte[]{}, -1412738341, 2112193370));

      StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer3, property1);
      // The int overload of the chain method is needed here. If a String parameter type were
      // requested, Method.invoke would reject the boxed Integer with IllegalArgumentException,
      // which rethrow would then pass on.
      StringBuffer buffer5 = (StringBuffer) buffer4.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), int.class)
        .invoke(buffer4, paramInt);

      // Uses the ERR_INVALID_LENGTH3 integers, passed through decryptText instead of
      // decryptBytes7.
      String property2 = getProperty(StringCipher.decryptText(-2103671576, -686311334, 22968370, new byte[]{}));

      StringBuffer buffer6 = (StringBuffer) buffer5.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer5, property2);
      return (String) buffer6.getClass()
        .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
        .invoke(buffer6);
    }
    catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * This overload is identical to the int version except that the second value is a String and is
   * passed at the buffer5 step with String.class. Overload resolution at the call site picks
   * between them by the static type of the second argument.
   */
  public static String getErrMsg_InvalidLength(String paramString1, String paramString2) {
    try {
      StringBuffer buffer = new StringBuffer();
      String property = getProperty(StringCipher.decryptBytes6(1555753919, 1758741891, new byte[]{}, 2027700183));
      Class bufferClass = buffer.getClass();
      String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method = bufferClass.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
      StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
      Class buffer1Class = buffer1.getClass();
      String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
      Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString1;
      StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
      String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
      Class buffer2Class = buffer2.getClass();
      String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

      String property1 = getProperty(StringCipher.decryptBytes5(1002964716, new byte[]{}, -1412738341, 2112193370));

      StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer3, property1);
      // The second caller value is placed between the LENGTH2 and LENGTH3 texts, the same position
      // the int overload gives paramInt.
      StringBuffer buffer5 = (StringBuffer) buffer4.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer4, paramString2);

      String property2 = getProperty(StringCipher.decryptText(-2103671576, -686311334, 22968370, new byte[]{}));

      StringBuffer buffer6 = (StringBuffer) buffer5.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer5, property2);
      return (String) buffer6.getClass()
        .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
        .invoke(buffer6);
    }
    catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Declares the reflective exceptions and builds the text from the ERR_INVALID_MODE1 text,
   * paramString1, separator and ERR_INVALID_MODE2 text, using those constants' exact StringCipher
   * calls.
   */
  public static String getErrMsg_InvalidMode(String paramString1) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer buffer = new StringBuffer();
    String property = getProperty(StringCipher.decryptBytes4(new byte[]{}, 2008391260, 334789716, 1657701229));
    Class bufferClass = buffer.getClass();
    String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = bufferClass.getMethod(methodName, paramTypes);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
    StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
    Class buffer1Class = buffer1.getClass();
    String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString1;
    StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
    String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
    Class buffer2Class = buffer2.getClass();
    String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

    String property1 = getProperty(StringCipher.decryptBytes8(new byte[]{}, 6755771, -547103145, -1100251430, -105416826));

    StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
      .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
      .invoke(buffer3, property1);
    return (String) buffer4.getClass()
      .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
      .invoke(buffer4);
  }

  /**
   * Wraps the whole build in a catch of Throwable and rethrows, so no checked exceptions are
   * declared. The pieces are the ERR_INVALID_OID_FORMAT1 text, paramString, separator and the
   * OID_FORMAT2 text.
   */
  public static String getErrMsg_InvalidOIDFormat(String paramString) {
    try {
      StringBuffer buffer = new StringBuffer();
      String property = getProperty(StringCipher.decryptBytes8(new byte[]{}, -1339863217, 222999132, 429817225, 1288300287));
      Class bufferClass = buffer.getClass();
      String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method = bufferClass.getMethod(methodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = property;
      StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
      Class buffer1Class = buffer1.getClass();
      String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method1 = buffer1Class.getMethod(methodName1, paramTypes1);
      Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = paramString;
      StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
      String literal = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] { 58 });
      Class buffer2Class = buffer2.getClass();
      String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      paramTypes2[Integer.parseInt(StringCipher.decryptText(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      StringBuffer buffer3 = (StringBuffer) buffer2Class.getMethod(methodName2, paramTypes2).invoke(buffer2, literal);

      // Second key: the exact StringCipher call of ERR_INVALID_OID_FORMAT2.
      String property1 = getProperty(StringCipher.decryptBytes10(-1761461734, -1775219118, new byte[]{}, 1727023727, -1113973055));

      StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
        .getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
        .invoke(buffer3, property1);
      return (String) buffer4.getClass()
        .getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
        .invoke(buffer4);
    }
    catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

	
	/**
	 * Declares the checked reflective exceptions. The order is the ERR_INVALID_PADDING1 text,
	 * invalidPadding, separator, ERR_INVALID_PADDING2 text, using the exact StringCipher calls
	 * that initialize those constants.
	 */
	public static String getErrMsg_InvalidPadding(String invalidPadding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The message is built through reflective calls on a StringBuffer
		StringBuffer buf 	= new StringBuffer();
		
		String invalid_padding_errmsg = Resource.getProperty(StringCipher.decryptBytes2(544989309, new byte[]{}, -189223570));
		
		Class bufClass = buf.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		// Calls a decryptBytes4 overload that takes the integers first, unlike the
		// decryptBytes4(new byte[]{}, ...) calls that fetch keys elsewhere. Its parsed result
		// picks the slot index as in the other builders.
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = bufClass.getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = invalid_padding_errmsg;
		StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
		
		Class bufClass1 = buf1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = invalidPadding;
		StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
		
		// Separator call with the byte array {58}, placed between invalidPadding and the second
		// property text.
		String part = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{58});
		Class bufClass2 = buf2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, part);
		
		String invalid_padding_errmsg1 = Resource.getProperty(StringCipher.decryptBytes11(-1569238364, -668521864, 1172366719, new byte[]{}, 158702370));
		StringBuffer buf4 = (StringBuffer) buf3.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
				.invoke(buf3, invalid_padding_errmsg1);
		
		return (String) buf4.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
				.invoke(buf4);
	}
	
	/**
	 * The message is the ERR_INVALID_TAG_FOR_IMPLICIT1 text, then tagNo through the int overload,
	 * then the IMPLICIT2 text. All failures leave through rethrow.
	 */
	public static String getErrMsg_InvalidTag4Implicit(int tagNo) {
		try {
			// The message is built through reflective calls on a StringBuffer
			StringBuffer buf 	= new StringBuffer();
			
			String invalid_tag4implicit_errmsg = Resource.getProperty(StringCipher.decryptBytes10(259936875, 921166139, new byte[]{}, -1747248200, 1413740858));
			
			Class bufClass = buf.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method = bufClass.getMethod(methodName, parameterTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = invalid_tag4implicit_errmsg;
			StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
			
			Class bufClass1 = buf1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			// Asks for the int parameter type so that the boxed tagNo in args1 fits the looked-up
			// method.
			parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = tagNo;
			StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
			
			String invalid_tag4implicit_errmsg1 = Resource.getProperty(StringCipher.decryptBytes1(new byte[]{}, 1221491290, 888164717));
			Class bufClass2 = buf2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, invalid_tag4implicit_errmsg1);
			
			return (String) buf3.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
					.invoke(buf3);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * The order is ERR_INVALID_TAG_NUM1 text, value, separator, TAG_NUM2 text, tagNo through the
	 * int overload, TAG_NUM3 text. The first key uses TAG_NUM1's integers through decryptBytes4.
	 */
	public static String getErrMsg_InvalidTagNo(String value, int tagNo) {
		try {
			// The message is built through reflective calls on a StringBuffer
			StringBuffer buf 	= new StringBuffer();
			
			String invalid_tagno_errmsg = Resource.getProperty(StringCipher.decryptBytes4(-989426024, -660464810, -1299969156, new byte[]{}));
			
			Class bufClass = buf.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method = bufClass.getMethod(methodName, parameterTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = invalid_tagno_errmsg;
			StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
			
			Class bufClass1 = buf1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = value;
			StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
			
			String part = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{58});
			Class bufClass2 = buf2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, part);
			
			String invalid_tagno_errmsg1 = Resource.getProperty(StringCipher.decryptBytes1(new byte[]{}, 1093987312, -447782371));
			StringBuffer buf4 = (StringBuffer) buf3.getClass()
					.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
					.invoke(buf3, invalid_tagno_errmsg1);
			// tagNo is placed between the second and third property texts, through a lookup that
			// names int.class directly.
			StringBuffer buf5 = (StringBuffer) buf4.getClass()
					.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), int.class)
					.invoke(buf4, tagNo);
			
			String invalid_tagno_errmsg2 = Resource.getProperty(StringCipher.decryptBytes8(new byte[]{}, -1937326130, -377688478, -1042462573, -324340397));
			StringBuffer buf6 = (StringBuffer) buf5.getClass()
					.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
					.invoke(buf5, invalid_tagno_errmsg2);
			
			return (String) buf6.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
					.invoke(buf6);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Despite the name oid, the parameter is an int and is passed through the int overload. The
	 * message is built as ERR_MSG_ID_NOT1 text, oid, ERR_MSG_ID_NOT2 text, with the integers of
	 * those constants passed to decryptBytes8 and decryptBytes10.
	 */
	public static String getErrMsg_MsgIDNot(int oid) {
		try {
			// The message is built through reflective calls on a StringBuffer
			StringBuffer buf 	= new StringBuffer();
			
			String msgid_not_errmsg = Resource.getProperty(StringCipher.decryptBytes8(new byte[]{}, 2085200060, -544017911, 199342078, 1157158787));
			
			Class bufClass = buf.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method = bufClass.getMethod(methodName, parameterTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = msgid_not_errmsg;
			StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
			
			Class bufClass1 = buf1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = oid;
			StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
			
			String msgid_not_errmsg1 = Resource.getProperty(StringCipher.decryptBytes10(-452104794, -459312023, new byte[]{}, 507036547, 308446624));
			Class bufClass2 = buf2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
			parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, msgid_not_errmsg1);
			
			return (String) buf3.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
					.invoke(buf3);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Declares the checked reflective exceptions. Both caller values go into the message:
	 * extendedKeyUsage1 after the first property text, and extendedKeyUsage2 after the second. A
	 * separator and a third property text follow.
	 */
	public static String getErrMsg_NotContainSomeExtKeyUsage(String extendedKeyUsage1, String extendedKeyUsage2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The message is built through reflective calls on a StringBuffer
		StringBuffer buf 	= new StringBuffer();
		
		// Uses the integers of ERR_NOT_CONTAIN_SOMETING_EXT_USAGE1 through decryptBytes11.
		String notcontain_some_extkeyusage_errmsg = Resource.getProperty(StringCipher.decryptBytes11(-1641610948, 493470962, 37347247, new byte[]{}, -30758625));
		
		Class bufClass = buf.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = bufClass.getMethod(methodName, parameterTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = notcontain_some_extkeyusage_errmsg;
		StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);
		
		Class bufClass1 = buf1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufClass1.getMethod(methodName1, parameterTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = extendedKeyUsage1;
		StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);
		
		String notcontain_some_extkeyusage_errmsg1 = Resource.getProperty(StringCipher.decryptBytes11(-1641610948, 493470962, 37347247, new byte[]{}, -30758625));
		Class bufClass2 = buf2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class[] parameterTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
		parameterTypes2[Integer.parseInt(StringCipher.decryptBytes4(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
		StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, parameterTypes2).invoke(buf2, notcontain_some_extkeyusage_errmsg1);
		
		// extendedKeyUsage2 goes in through the varargs form. A null value is still passed as the
		// argument, and whatever the invoked method does with null decides the text.
		StringBuffer buf4 = (StringBuffer) buf3.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
				.invoke(buf3, extendedKeyUsage2);
		
		String part = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{58});
		StringBuffer buf5 = (StringBuffer) buf4.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
				.invoke(buf4, part);
		
		// Closing text: the integers of ERR_NOT_CONTAIN_SOMETING_EXT_USAGE3 through decryptBytes5.
		// It follows the separator from the line above.
		String notcontain_some_extkeyusage_errmsg2 = Resource.getProperty(StringCipher.decryptBytes5(-1102079286, new byte[]{}, -1345626866, -484325555));
		StringBuffer buf6 = (StringBuffer) buf5.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class)
				.invoke(buf5, notcontain_some_extkeyusage_errmsg2);
		
		return (String) buf6.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670))
				.invoke(buf6);
	}

  /**
   * The message is the ERR_NOT_EXIST_EXT_KEY_USAGE1 text, s, the EXT_KEY_USAGE2 text. The key
   * integers are passed to decryptBytes9 and decryptBytes6 instead of decryptBytes.
   */
  public static String getErrMsg_NotExistExtKeyUsage(String s)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer sb = new StringBuffer();
    String s1 = getProperty(StringCipher.decryptBytes9(1913885089, new byte[]{}, 1303460126, 1394093212, -1890287630));
    Class cls = sb.getClass();
    String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = cls.getMethod(name, types);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s1;
    StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

    Class cls1 = sb1.getClass();
    String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = cls1.getMethod(name1, types1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
    StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

    String s2 = getProperty(StringCipher.decryptBytes6(470548428, 420083559, new byte[]{}, 1946706895));

    Class cls2 = sb2.getClass();
    String name2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer sb3 = (StringBuffer)cls2.getMethod(name2, types2).invoke(sb2, s2);

    return (String)sb3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb3);
  }

  /**
   * Same shape as getErrMsg_NotExistExtKeyUsage, but with the ERR_NOT_EXIST_KEY_USAGE1 and
   * KEY_USAGE2 integers.
   */
  public static String getErrMsg_NotExistKeyUsage(String s)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer sb = new StringBuffer();
    String s1 = getProperty(StringCipher.decryptBytes1(new byte[]{}, -1604341220, 267333738));
    Class cls = sb.getClass();
    String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = cls.getMethod(name, types);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s1;
    StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

    Class cls1 = sb1.getClass();
    String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = cls1.getMethod(name1, types1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
    StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

    String s2 = getProperty(StringCipher.decryptBytes6(-374126386, -455810603, new byte[]{}, -126834139));

    Class cls2 = sb2.getClass();
    String name2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer sb3 = (StringBuffer)cls2.getMethod(name2, types2).invoke(sb2, s2);

    return (String)sb3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb3);
  }

  /**
   * The message is the ERR_NOT_FOR_CERT1 text, then s, then a closing text chosen by flag.
   */
  public static String getErrMsg_NotForCert(String s, boolean flag)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer sb = new StringBuffer();
    String s1 = getProperty(StringCipher.decryptBytes4(new byte[]{}, 1020677553, 2142834159, 1377703519));
    Class cls = sb.getClass();
    String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = cls.getMethod(name, types);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s1;
    StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

    Class cls1 = sb1.getClass();
    String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = cls1.getMethod(name1, types1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
    StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

    // When flag is true, the closing key uses the integers of ERR_NOT_FOR_CERT_STRICT2. When flag
    // is false, it uses those of ERR_NOT_FOR_CERT2. Only one of the two StringCipher calls runs.
    String s2 = getProperty(flag
      ? StringCipher.decryptBytes3(-819533445, 547989708, new byte[]{})
      : StringCipher.decryptBytes1(new byte[]{}, 618354080, -1375577328));

    Class cls2 = sb2.getClass();
    String name2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer sb3 = (StringBuffer)cls2.getMethod(name2, types2).invoke(sb2, s2);

    return (String)sb3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb3);
  }

  /**
   * Unlike most builders, this one starts with the caller's s rather than a property text,
   * followed by a separator and one of two property texts.
   */
  public static String getErrMsg_NotSupported(String s)
  {
    try
    {
      StringBuffer sb = new StringBuffer();
      Class cls = sb.getClass();
      String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method = cls.getMethod(name, types);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
      StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

      // Separator with the byte array {58}, placed between s and the chosen property text.
      String separator = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[] {58});
      Class cls1 = sb1.getClass();
      String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
      Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method method1 = cls1.getMethod(name1, types1);
      Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = separator;
      StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

      // The property text depends on whether a reflective search in s returns -1
      String needle = StringCipher.decryptBytes8(new byte[]{}, -1445728755, 1336036743, -1475407347, 50427823);
      // The search runs reflectively on s itself, so a null s fails here with
      // NullPointerException, passed on through rethrow, even though the first chain step accepted
      // it.
      Class cls2 = s.getClass();
      String name2 = StringCipher.decryptBytes11(-210082076, -1718929644, -1368209440, new byte[]{}, 1167569247);
      Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
      types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
      // The invoked String method must return an Integer, since its result is cast before
      // intValue. -1 selects the key with ERR_IS_NOT_SUPPORTED's integers, and any other result
      // selects ERR_ARE_NOT_SUPPORTED's. For example, a result of 0 or 5 picks the ARE text.
      String s1 = getProperty(((Integer)cls2.getMethod(name2, types2).invoke(s, needle)).intValue() == -1
        ? StringCipher.decryptBytes7(-1666169523, -1909104287, 1012257779, new byte[]{})
        : StringCipher.decryptBytes1(new byte[]{}, -106231232, -902513993));

      StringBuffer sb3 = (StringBuffer)sb2.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class).invoke(sb2, s1);

      return (String)sb3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb3);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * The message is the ERR_NOT_YET_VALID1 text, s, the YET_VALID2 text, s1, the YET_VALID3 text.
   * All three key lookups repeat those constants' exact StringCipher calls.
   */
  public static String getErrMsg_NotYetValid(String s, String s1)
    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    StringBuffer sb = new StringBuffer();
    String s2 = getProperty(StringCipher.decryptBytes3(2004750684, -601697606, new byte[]{}));
    Class cls = sb.getClass();
    String name = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method = cls.getMethod(name, types);
    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s2;
    StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);

    Class cls1 = sb1.getClass();
    String name1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    Method method1 = cls1.getMethod(name1, types1);
    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = s;
    StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);

    String s3 = getProperty(StringCipher.decryptBytes3(292889075, -874476214, new byte[]{}));

    Class cls2 = sb2.getClass();
    String name2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
    Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1 : 0];
    types2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{})) > 1 ? 1 : 0] = String.class;
    StringBuffer sb3 = (StringBuffer)cls2.getMethod(name2, types2).invoke(sb2, s3);

    // s1 goes in between the second and third property texts, through the varargs invoke.
    StringBuffer sb4 = (StringBuffer)sb3.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class).invoke(sb3, s1);

    String s4 = getProperty(StringCipher.decryptBytes8(new byte[]{}, -133019470, 1421315864, -410631070, 2025745683));

    StringBuffer sb5 = (StringBuffer)sb4.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331), String.class).invoke(sb4, s4);

    return (String)sb5.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{}, 1789389670)).invoke(sb5);
  }

	/**
	 * The message is the ERR_ONLY_SUPPORT1 text, value, a fragment, then the ERR_ONLY_SUPPORT2_IS
	 * or ERR_ONLY_SUPPORT2_ARE text, chosen by a reflective search in value.
	 */
	public static String getErrMsg_OnlySupported(String value) {
		try {
			StringBuffer buffer = new StringBuffer();
			String message = getProperty(StringCipher.decryptBytes10(1603808305, 2138247389,
					new byte[]{}, -1701065613, 376579763));
			Class<?> bufferClass = buffer.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			// The index here passes the byte array {-48} to decryptBytes7, while the builders
			// above pass an empty array with the same integers. Its parsed value sets the slot
			// index in the same way.
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method = bufferClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
			StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
			Class<?> bufferClass1 = buffer1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = value;
			StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
			// The fragment comes from decryptBytes12 with an empty byte array, like the separator
			// in getErrMsg_DiffValue.
			String fragment = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{});
			Class<?> bufferClass2 = buffer2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, fragment);
			// probe is built from the same StringCipher call as needle in getErrMsg_NotSupported,
			// so both builders run the same search.
			String probe = StringCipher.decryptBytes8(new byte[]{}, -1445728755, 1336036743, -1475407347, 50427823);
			// the second message key depends on whether the lookup of the probe text in the value yields -1
			String message1 = getProperty(((Integer) value.getClass()
					.getMethod(StringCipher.decryptBytes11(-210082076, -1718929644, -1368209440,
					new byte[]{}, 1167569247), String.class).invoke(value, probe)).intValue()
					== -1
					? StringCipher.decryptBytes2(34761116, new byte[]{}, 1130733695)
					: StringCipher.decryptBytes6(1524850980, -2099293978, new byte[]{}, 479658683));
			// A null value would already have failed with NullPointerException at value.getClass()
			// above, so by this step value has been searched and the chosen text is placed after
			// the fragment.
			StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
					.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331),
					String.class).invoke(buffer3, message1);
			return (String) buffer4.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
					new byte[]{}, 1789389670)).invoke(buffer4);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The message has just two pieces, the ERR_PROCESS_OBJ text and value. The ending call follows
	 * the same matching-length pattern as getErrMsg_ConvertOctets.
	 */
	public static String getErrMsg_ProcessObj(String value) {
		try {
			StringBuffer buffer = new StringBuffer();
			String message = getProperty(StringCipher.decryptBytes9(945659282,
					new byte[]{}, -958354442,
					-671697881, -1184655767));
			Class<?> bufferClass = buffer.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			// count is read only by the final invoke, where it gives the Object array's length
			// when the parsed value is greater than 1.
			int count = 1;
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method = bufferClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
			StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
			Class<?> bufferClass1 = buffer1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = value;
			StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
			// The Class array length (parsed value greater than 1 gives 1, otherwise 0) and the
			// Object array length (parsed value at most 1 gives 0, otherwise count) come from the
			// same parsed value, so the lookup and the call always get the same number of slots.
			return (String) buffer2.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
					new byte[]{}, 1789389670),
					new Class[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0])
					.invoke(buffer2,
					new Object[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) <= 1 ? 0
					: count]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The message is the ERR_UNKNOWN_ALGORITHM text, a fragment, algorithm, a second fragment.
	 * Neither fragment is a bundle key: both are StringCipher results placed in directly, so
	 * changing them means changing these calls, not the bundle.
	 */
	public static String getErrMsg_UnknownAlgorithm(String algorithm) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		StringBuffer buffer = new StringBuffer();
		String message = getProperty(StringCipher.decryptBytes6(1395065824, 1446991795,
				new byte[]{},
				-1408620857));
		Class<?> bufferClass = buffer.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method = bufferClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
		StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
		// This fragment has no matching constant, and it is not resolved through getProperty.
		String fragment = StringCipher.decryptBytes4(new byte[]{}, 293490022, 1239544435, -85043422);
		Class<?> bufferClass1 = buffer1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = fragment;
		StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
		Class<?> bufferClass2 = buffer2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, algorithm);
		// The closing fragment is also placed in directly without a bundle lookup, so it does not
		// change with the locale.
		String fragment1 = StringCipher.decryptBytes6(-540073117, 1960481329, new byte[]{}, 145424755);
		StringBuffer buffer4 = (StringBuffer) buffer3.getClass()
				.getMethod(StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331),
				String.class).invoke(buffer3, fragment1);
		return (String) buffer4.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
				new byte[]{}, 1789389670)).invoke(buffer4);
	}

	/**
	 * The message is the ERR_UNKNOWN_ATTR_TYPE1 text, attrType, the ATTR_TYPE2 text, with those
	 * constants' integers passed to decryptBytes4 and decryptBytes12.
	 */
	public static String getErrMsg_UnknownAttrType(String attrType) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		StringBuffer buffer = new StringBuffer();
		String message = getProperty(StringCipher.decryptBytes4(new byte[]{}, -355050078, -521544219, -523894927));
		Class<?> bufferClass = buffer.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method = bufferClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
		StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
		Class<?> bufferClass1 = buffer1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = attrType;
		StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
		String message1 = getProperty(StringCipher.decryptBytes12(1031268522, 733527421, 812055920, -1094651481,
				new byte[]{}));
		Class<?> bufferClass2 = buffer2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, message1);
		return (String) buffer3.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
				new byte[]{}, 1789389670)).invoke(buffer3);
	}

	/**
	 * Declares the checked reflective exceptions. encoding is placed between two property lookups,
	 * and both use the exact StringCipher call of ERR_UNKNOWN_ENCODING_TYPE1.
	 */
	public static String getErrMsg_UnknownEncoding(String encoding) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		StringBuffer buffer = new StringBuffer();
		String message = getProperty(StringCipher.decryptBytes3(-1689106470, -648735041,
				new byte[]{}));
		Class<?> bufferClass = buffer.getClass();
		String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method = bufferClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
		StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
		Class<?> bufferClass1 = buffer1.getClass();
		String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
				? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = encoding;
		StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
		String message1 = getProperty(StringCipher.decryptBytes3(-1689106470, -648735041,
				new byte[]{}));
		Class<?> bufferClass2 = buffer2.getClass();
		String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
		Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0 ? 1
				: 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
		StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, message1);
		return (String) buffer3.getClass()
				.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
				new byte[]{}, 1789389670)).invoke(buffer3);
	}

	/**
	 * The message is the ERR_UNKNOWN_PROTOCOL1 text, protocol, the PROTOCOL2 text, with those
	 * integers passed to decryptBytes8 and decryptBytes6. All failures leave through rethrow.
	 */
	public static String getErrMsg_UnknownProtocol(String protocol) {
		try {
			StringBuffer buffer = new StringBuffer();
			String message = getProperty(StringCipher.decryptBytes8(new byte[]{}, -655709801, -1091047551, 1393140131, 898883236));
			Class<?> bufferClass = buffer.getClass();
			String methodName = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method = bufferClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = message;
			StringBuffer buffer1 = (StringBuffer) method.invoke(buffer, args);
			Class<?> bufferClass1 = buffer1.getClass();
			String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			Method method1 = bufferClass1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183))
					> 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = protocol;
			StringBuffer buffer2 = (StringBuffer) method1.invoke(buffer1, args1);
			String message1 = getProperty(StringCipher.decryptBytes6(775007412, 1976105392,
					new byte[]{}, 1527459123));
			Class<?> bufferClass2 = buffer2.getClass();
			String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{}, 554424599, -453681331);
			Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{}, -597228150, 872746183)) > 0
					? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{-48})) > 1 ? 1 : 0] = String.class;
			StringBuffer buffer3 = (StringBuffer) bufferClass2.getMethod(methodName2, paramTypes2).invoke(buffer2, message1);
			return (String) buffer3.getClass()
					.getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782,
					new byte[]{}, 1789389670)).invoke(buffer3);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Reuses the locals class_, argClasses, method and args for every step instead of declaring
	 * new ones per step. Each reassignment must come before the matching invoke, because it
	 * replaces the state used by that call.
	 */
	public static String getErrMsg_UnknownUsage(String strUsage)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		StringBuffer sbErrorMsg = new StringBuffer();

		// This lookup uses the exact StringCipher call that initializes ERR_UNKNOWN_USAGE1.
		// strUsage is placed after its text.
		String strTemp = getProperty(StringCipher.decryptBytes6(-1093222544,
				110811336, new byte[] {

				}, -857168804));

		Class class_ = sbErrorMsg.getClass();
		Class argClasses[] = new Class[Integer
				.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
				12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
		Method method = class_.getMethod(StringCipher.decryptBytes5(
				656985431,
				new byte[] {

				},
				554424599,
				-453681331), argClasses);
		Object args[] = new Object[Integer
				.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
				1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strTemp;
		StringBuffer sbTemp2 = (StringBuffer) method.invoke(sbErrorMsg, args);

		class_ = sbTemp2.getClass();
		argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
				-2105686373,
				new byte[] {

				},
				-597228150,
				872746183)) > 0 ? 1 : 0];
		argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
				12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
		method = class_.getMethod(
				StringCipher.decryptBytes5(
						656985431,
						new byte[] {

						},
						554424599,
						-453681331), argClasses);
		args = new Object[Integer
				.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
				1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strUsage;
		// The result is assigned back to sbTemp2, so the next getClass and invoke work on the
		// buffer returned by this step.
		sbTemp2 = (StringBuffer) method.invoke(sbTemp2, args);

		strTemp = getProperty(StringCipher.decryptBytes6(-1093222544,
				110811336, new byte[] {

				}, -857168804));
		class_ = sbTemp2.getClass();
		argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
				-2105686373,
				new byte[] {

				},
				-597228150,
				872746183)) > 0 ? 1 : 0];
		argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
				12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
		method = class_.getMethod(StringCipher.decryptBytes5(
				656985431,
				new byte[] {

				},
				554424599,
				-453681331), argClasses);
		// strTemp is passed through varargs, so invoke builds the one-element argument array
		// itself.
		sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

		class_ = sbTemp2.getClass();
		// A null parameter-types array is treated by getMethod as an empty one, and a null
		// argument array is treated by invoke as no arguments. Both forms used here therefore mean
		// a no-argument lookup and call.
		method = class_.getMethod(StringCipher.decryptBytes11(
				-573281352,
				-1087799080,
				-124503782,
				new byte[] {

				},
				1789389670), (Class[]) null);
		strTemp = (String) method.invoke(sbTemp2, (Object[]) null);

		return strTemp;
	}

	/**
	 * The pieces are the ERR_VERIFY_FAILED_SIGN_ATTR1 text, ErrorCode through the int overload,
	 * the ATTR2 text, strAttr, strNextLine, then the ATTR3 text.
	 */
	public static String getErrMsg_VeifySignAttr(int ErrorCode, String strAttr) {
		try {
			StringBuffer sbErrorMsg = new StringBuffer();
			Class class_;
			Class argClasses[];
			Method method;
			Object args[];
			StringBuffer sbTemp2;

			String strTemp = getProperty(StringCipher
					.decryptBytes10(714362198, 426091656, new byte[] {

					}, -770618599, 2121827252));

			class_ = sbErrorMsg.getClass();
			argClasses = new Class[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			args = new Object[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
					1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strTemp;
			sbTemp2 = (StringBuffer) method.invoke(sbErrorMsg, args);

			class_ = sbTemp2.getClass();
			argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
					-2105686373,
					new byte[] {

					},
					-597228150,
					872746183)) > 0 ? 1 : 0];
			// int.class is requested so the boxed ErrorCode stored in args matches a method with a
			// primitive int parameter.
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = int.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			args = new Object[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
					1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = ErrorCode;
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, args);

			strTemp = getProperty(StringCipher
					.decryptBytes9(1279618441, new byte[] {

					}, -456013103, -1424059372, -2023448003));

			class_ = sbTemp2.getClass();
			argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
					-2105686373,
					new byte[] {

					},
					-597228150,
					872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strAttr);

			// strNextLine is built by the same decryptBytes12 call with an empty byte array as the
			// DiffValue separator. It divides strAttr from the closing property text.
			String strNextLine = StringCipher.decryptBytes12(1876546659, 608263200,
					-295957292, -1595184610, new byte[] {

					});
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strNextLine);

			// Uses ERR_VERIFY_FAILED_SIGN_ATTR3's integers through decryptBytesTwoKeys instead of
			// decryptBytes2.
			strTemp = getProperty(StringCipher.decryptBytesTwoKeys(24978299, new byte[] {

			}, -233105505));
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes11(
					-573281352,
					-1087799080,
					-124503782,
					new byte[] {

					},
					1789389670), (Class[]) null);
			// strTemp is reused for the result. The String cast fails with ClassCastException if
			// the no-argument method returns anything else.
			strTemp = (String) method.invoke(sbTemp2, (Object[]) null);

			return strTemp;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The pieces are the ERR_VERIFY_FAILED_SIGN1 text, strDN, separator, SIGN2 text, strErr,
	 * separator, SIGN3 text. Two identical separator calls split the three sections.
	 */
	public static String getErrMsg_VeifySignWithDN(String strDN, String strErr) {
		try {
			StringBuffer sbErrorMsg = new StringBuffer();
			Class class_;
			Class argClasses[];
			Method method;
			Object args[];
			StringBuffer sbTemp2;

			String strTemp = getProperty(StringCipher
					.decryptBytes9(-507605315, new byte[] {

					}, 1529850285, 1969292547, -631655929));

			class_ = sbErrorMsg.getClass();
			argClasses = new Class[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			args = new Object[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
					1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strTemp;
			sbTemp2 = (StringBuffer) method.invoke(sbErrorMsg, args);

			class_ = sbTemp2.getClass();
			argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
					-2105686373,
					new byte[] {

					},
					-597228150,
					872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			args = new Object[Integer
					.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[] {

					}, -597228150, 872746183)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
					1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strDN;
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, args);

			// The first separator sits between strDN and the SIGN2 text. strTemp now holds a
			// separator, not a property.
			strTemp = StringCipher.decryptBytes12(1876546659, 608263200,
					-295957292, -1595184610, new byte[] {

					});
			class_ = sbTemp2.getClass();
			argClasses = new Class[Integer.parseInt(StringCipher.decryptBytes5(
					-2105686373,
					new byte[] {

					},
					-597228150,
					872746183)) > 0 ? 1 : 0];
			argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
					12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), argClasses);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			// SIGN2's integers go through decryptBytesTwoKeys instead of decryptBytes2, and the
			// text is placed right before strErr.
			strTemp = getProperty(StringCipher.decryptBytesTwoKeys(480732185,
					new byte[] {

					}, 1636161331));
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strErr);

			// The second separator, a repeat of the first call, comes after strErr and before the
			// SIGN3 text.
			strTemp = StringCipher.decryptBytes12(1876546659, 608263200,
					-295957292, -1595184610, new byte[] {

					});
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			// The closing key repeats the exact StringCipher call of ERR_VERIFY_FAILED_SIGN3.
			strTemp = getProperty(StringCipher
					.decryptBytes10(822384347, -57832485, new byte[] {

					}, 1070115106, -1882511631));
			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes5(
					656985431,
					new byte[] {

					},
					554424599,
					-453681331), String.class);
			sbTemp2 = (StringBuffer) method.invoke(sbTemp2, strTemp);

			class_ = sbTemp2.getClass();
			method = class_.getMethod(StringCipher.decryptBytes11(
					-573281352,
					-1087799080,
					-124503782,
					new byte[] {

					},
					1789389670), (Class[]) null);
			strTemp = (String) method.invoke(sbTemp2, (Object[]) null);

			return strTemp;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Every key lookup in the class ends here. The result is null when getResourceBundle returns
	 * null. Missing keys and encoding failures go to the two catch blocks, and any other Throwable
	 * is passed on through rethrow.
	 */
	public static String getProperty(String key) {
		try {
			String Msg = null;

			try {
				// A null key makes getResourceBundle throw NullPointerException at key.getClass(),
				// which is neither of the caught types, so it reaches the outer catch and is
				// passed on.
				ResourceBundle rs = getResourceBundle(key);

				// null means the key failed getResourceBundle's reflective check.
				// ResourceBundle.getString on the next line throws MissingResourceException when
				// the bundle has no entry for the key.
				if (rs == null)
					return null;
				else
					Msg = rs.getString(key);

				// Only when _locale's language code equals the StringCipher value is the message
				// re-encoded: its bytes are taken under one named character set and decoded under
				// another. An unsupported name makes getBytes or the String constructor throw
				// UnsupportedEncodingException, which leads to the fallback below.
				if (_locale.getLanguage().equals(
						StringCipher.decryptBytes4(new byte[] {

						}, 948249225, -1545499142, 933788592)))
					Msg = new String(
							Msg.getBytes(
									StringCipher.decryptBytes12(202407587,
											738156588, 632907985, -432889606,
											new byte[] {

											})),
							StringCipher.decryptBytes5(
									927230746,
									new byte[] {

									},
									224515203,
									711684397));

			} catch (MissingResourceException ex) {
				// On a missing key, a method of the exception is called reflectively, and its
				// String result becomes the message in place of bundle text. The Class and Object
				// arrays come from the same parsed value, so their lengths match.
				Msg = (String) ex.getClass()
						.getMethod(StringCipher.decryptBytesTwoKeys(1930157623,
								new byte[] {

								}, 550079779),
								new Class[Integer.parseInt(StringCipher.decryptBytes2(
										-453856386, 12313727, 1770696123,
										new byte[] { -48 })) > 1 ? 1 : 0])
						.invoke(
								ex,
								new Object[Integer.parseInt(StringCipher.decryptBytes2(
										-453856386, 12313727, 1770696123,
										new byte[] { -48 })) > 1 ? 1 : 0]);
			} catch (UnsupportedEncodingException uex) {
				// This fallback loads a separate bundle with the Locale.ENGLISH value and reads
				// the key from it, instead of the re-encoded text that failed.
				Class class_;
				Class argClasses[];
				Method method;
				Object args[];
				ResourceBundle rbMsg;

				// This is the same StringCipher call as RES_BASE_ERRMSG and as the bundle load in
				// getResourceBundle, so the fallback uses the same base argument, only with
				// another locale.
				String strCharset = StringCipher.decryptBytes4(new byte[] {

				}, 399456913, 1564994766, 1101083660);
				Locale locale = Locale.ENGLISH;

				// The class is found by name at run time, so ClassNotFoundException is possible
				// here. Like other failures in this block, it goes on through rethrow.
				class_ = Class
						.forName(StringCipher.decryptBytes11(1912515215,
								-1099519398, -507017889, new byte[] {

								}, -1766210973));
				// The length is 2 when the parsed value is greater than 1 and 1 otherwise. The
				// String and Locale slots then come from the two index expressions, so for a
				// two-parameter lookup String must land in slot 0 and Locale in slot 1.
				argClasses = new Class[Integer.parseInt(StringCipher
						.decryptBytes4(new byte[] {

						}, 927578361, -1254524980, 1812994549)) > 1 ? 2 : 1];
				argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
						12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
				argClasses[Integer.parseInt(StringCipher.decryptBytes5(-2105686373,
						new byte[] {

						}, -597228150, 872746183)) > 0 ? 1 : 0] = Locale.class;
				method = class_
						.getMethod(StringCipher.decryptBytesTwoKeys(-1961371628,
								new byte[] {

								}, -1248536571), argClasses);
				args = new Object[Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] {

						}, 927578361, -1254524980, 1812994549)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
						12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strCharset;
				args[Integer.parseInt(StringCipher.decryptBytes5(-2105686373,
						new byte[] {

						}, -597228150, 872746183)) > 0 ? 1 : 0] = locale;
				// Passing null as the target means the looked-up method must be static. Unlike
				// _rbErrorMsg, this bundle is not stored, so each run of this fallback loads it
				// again.
				rbMsg = (ResourceBundle) method.invoke(null, args);
				class_ = rbMsg.getClass();
				argClasses = new Class[Integer.parseInt(StringCipher
						.decryptBytes5(-2105686373, new byte[] {

						}, -597228150, 872746183)) > 0 ? 1 : 0];
				argClasses[Integer.parseInt(
						StringCipher.decryptBytes2(-453856386, 12313727,
								1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
				// The value lookup on the fallback bundle is also reflective. Its single parameter
				// type is String, and the key itself is passed as the argument.
				method = class_
						.getMethod(StringCipher.decryptBytes12(992232802,
								163198972, -1950298958, -44807140, new byte[] {

								}), argClasses);
				Msg = (String) method.invoke(rbMsg, key);
			}

			// Msg comes from one of four places: the bundle text, possibly re-encoded; the
			// exception's method result; the English fallback; or null when no bundle was
			// returned.
			return Msg;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Returns the cached bundle when the key passes a reflective String check, or null when it
	 * does not. The bundle is loaded once, on the first passing key, for _locale.
	 */
	static ResourceBundle getResourceBundle(String key)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException, ClassNotFoundException {
		// strNullValue is the argument to the check below. Its value decides which keys are
		// accepted, so changing this call changes which keys can resolve at all.
		String strNullValue = StringCipher.decryptBytes1(new byte[] {

		}, 1732119833, -872036841);
		// Calls getClass on key, so a null key fails here with NullPointerException before any
		// bundle is touched.
		Class class_ = key.getClass();
		Class argClasses[] = new Class[Integer.parseInt(StringCipher
				.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		argClasses[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
				12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
		Method method = class_.getMethod(
				StringCipher.decryptBytes8(new byte[] {

				}, -1065856107, -1883075540, 1930475862, 1892339794), argClasses);
		Object args[] = new Object[Integer.parseInt(StringCipher
				.decryptBytes5(-2105686373, new byte[] {

				}, -597228150, 872746183)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes2(-453856386, 12313727,
				1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strNullValue;
		// The check is a String method with one String parameter. Its result must be a Boolean for
		// the cast on the next line, otherwise ClassCastException is thrown.
		Object obj = method.invoke(key, args);
		ResourceBundle rbMsg;

		if (((Boolean) obj).booleanValue()) {
			// Loads only while the cache is empty. No lock guards this test and assignment.
			if (_rbErrorMsg == null) {
				String strCharset = StringCipher.decryptBytes4(new byte[] {

				}, 399456913, 1564994766, 1101083660);
				// Uses the _locale captured at class initialization, unlike the Locale.ENGLISH
				// fallback in getProperty.
				Locale locale = _locale;

				class_ = Class
						.forName(StringCipher.decryptBytes11(1912515215,
								-1099519398, -507017889, new byte[] {

								}, -1766210973));
				argClasses = new Class[Integer.parseInt(StringCipher
						.decryptBytes4(new byte[] {

						}, 927578361, -1254524980, 1812994549)) > 1 ? 2 : 1];
				argClasses[Integer.parseInt(StringCipher.decryptBytes2(
						-453856386, 12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = String.class;
				argClasses[Integer.parseInt(StringCipher.decryptBytes5(
						-2105686373, new byte[] {

						}, -597228150, 872746183)) > 0 ? 1 : 0] = Locale.class;
				method = class_
						.getMethod(StringCipher.decryptBytesTwoKeys(-1961371628,
								new byte[] {

								}, -1248536571), argClasses);
				args = new Object[Integer.parseInt(StringCipher
						.decryptBytes4(new byte[] {

						}, 927578361, -1254524980, 1812994549)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringCipher.decryptBytes2(-453856386,
						12313727, 1770696123, new byte[] { -48 })) > 1 ? 1 : 0] = strCharset;
				// The index written as "<= 0 ? 0 : 1" gives the same result as the "> 0 ? 1 : 0"
				// form used in getProperty, so Locale goes to the same slot in both places.
				args[Integer.parseInt(StringCipher.decryptBytes5(-2105686373,
						new byte[] {

						}, -597228150, 872746183)) <= 0 ? 0 : 1] = locale;
				// Stores the loaded bundle, so later calls skip the loading branch and return it
				// directly.
				_rbErrorMsg = (ResourceBundle) method.invoke(null, args);
			}
			rbMsg = _rbErrorMsg;
		} else
			rbMsg = null;

		// The result is either the shared bundle or null, and getProperty turns null into a null
		// message.
		return rbMsg;
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
		// the original Throwable is thrown as it is. At call sites T is inferred as
		// RuntimeException, so callers such as getProperty need no throws clause for checked
		// exceptions.
		throw (T) thrown;
	}
}
