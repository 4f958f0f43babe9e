/*
 * Sends member-account commands to a server and routes each reply into local stores and a
 * listener. Every public request method stamps a command constant on a MemberInfoRequestData and
 * fills fields from the MemberData and TmoneyData singletons, the telecom code and device info.
 * getParamMap turns that object into a one-entry map, and request() hands the map, command, path
 * and media type to a new MemberInfoResponseHandler. Its handleData parses the reply, stores parts
 * of a successful result according to the command, then calls the listener's success or error
 * callback. requestFindMemberId sets mFindMyId, which the handler reads later.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppPackageInfo;
import unnamed.DateUtils;
import unnamed.DeviceInfo5;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.SetupInfoStore;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;

/**
 * One instance holds one Context and one listener, and each request() call builds its own response
 * handler. All handlers of one instance still share the outer fields, above all mFindMyId and the
 * two data singletons.
 */
public class MemberInfoInterface {
	/**
	 * Public result-code constant for callers to compare with MemberInfoResult.getResultCode();
	 * handleData itself does not branch on it.
	 */
	public static final String RET_CODE_LOGIN_FAIL = StringCipher.decrypt(2082624246, new byte[]{}, -1528441188, 1926978491, 68090010); //로그인 실패

	/**
	 * Each command value is used twice per call: setCmd puts it in the serialized request, and
	 * request() passes it to the handler, whose handleData branches on getCMD() to decide what to
	 * store.
	 */
	public static final String CMD_CHECK_ID = StringCipher.decrypt(1493861282, -167290969, new byte[]{}, 568587054); //ID 중복 검사
	public static final String CMD_CHECK_APP_ID = StringCipher.decrypt(1132398476, -1869654488, 608595287, new byte[]{}); //앱 ID 중복 검사
	public static final String CMD_LOGIN_CHECK = StringCipher.decrypt(1150731544, new byte[]{}, 653353060); //로그인 체크
	public static final String CMD_FIND_PASSWORD = StringCipher.decrypt(679551722, 133901799, new byte[]{}, -1709085527); //비밀번호 찾기

	public static final String CMD_REGIST_MEMBER = StringCipher.decrypt(2029884859, -2004525639, new byte[]{}); //회원등록
	/**
	 * Unlike the other commands this is an instance field rather than a public static, so only
	 * requestMemberRegPush in this class reads it.
	 */
	private final String CMD_REGIST_MEMBER_PUSH = StringCipher.decrypt(1390270472, new byte[]{}, -169223245, 882174066, 1613098583); //회원등록 (PUSH연동용)

	public static final String CMD_CALENDAR_LOGIN_CHECK = StringCipher.decrypt(new byte[]{}, -816597224, 1289478727, 2123908470, 2130621762); //달력용 회원정보 조회
	public static final String CMD_MODIFY_MEMBER_INFO = StringCipher.decrypt(new byte[]{}, -523983446, -200089066); //회원정보 수정
	public static final String CMD_CHANGE_PASSWORD = StringCipher.decrypt(-843165627, -569568198, new byte[]{}, -1937205309, 707176842); //비밀번호 변경
	public static final String CMD_QUERY_MEMBER = StringCipher.decrypt(new byte[]{}, -1682888196, -159701616, -279063334); //회원정보 조회
	public static final String CMD_FIND_ID = StringCipher.decrypt(-1326619691, 1056732875, 1376366544, new byte[]{}, -1826882168); //ID찾기
	public static final String CMD_CANCEL_SLEEP = StringCipher.decrypt(-616380928, -1801700172, 2133083947, new byte[]{}, 1827896617); //휴면회원 해제

	public static final String CMD_LOCK_PASSWORD_EDIT = StringCipher.decrypt(747902312, new byte[]{}, 1157489611); //잠금비밀번호 설정변경
	public static final String CMD_LOCK_PASSWORD_RESET = StringCipher.decrypt(685398725, new byte[]{}, -1893405254, 1422327881); //잠금비밀번호 설정해제
	public static final String CMD_LOCK_PASSWORD_INSERT = StringCipher.decrypt(1045533395, -1312156204, -573224306, 748984004, new byte[]{}); //잠금비밀번호 설정
	public static final String CMD_LOCK_PASSWORD_SERVER_RESET = StringCipher.decrypt(-901909795, -1701940843, new byte[]{}); //잠금비밀번호 서버에서 해제

	public static final String CMD_SERVICE_AGREE_MODIFY = StringCipher.decrypt(-314875178, new byte[]{}, 1152007460, 230402513); //서비스 약관동의 수정
	public static final String CMD_SERVICE_AGREE_LIST = StringCipher.decrypt(1970627684, new byte[]{}, 1235250150, -2061239571, -389793236); //서비스 약관동의 리스트 조회

	public static final String CMD_NEW_PASSWORD_BY_SMS = StringCipher.decrypt(1486476181, -1688519067, new byte[]{}); //새 비밀번호 문자발송 (SMS)
	// the e-mail change commands: hidden strings (opaque tokens)
	public static final String CMD_EMAIL_AUTH_SEND = unnamed.HiddenToken.of("MemberInfoInterface.CMD_EMAIL_AUTH_SEND"); //이메일 변경 인증번호 발송
	public static final String CMD_EMAIL_AUTH_CHECK = unnamed.HiddenToken.of("MemberInfoInterface.CMD_EMAIL_AUTH_CHECK"); //이메일 변경 인증번호 확인

	/**
	 * handleData matches agree_dvs against its own decrypted literals, not these fields, so
	 * changing one of these values does not change how the agreement list is read.
	 */
	public static final String SERVICE_AGREE_DVS_LOCKER = StringCipher.decrypt(-61674893, -237987509, -292303009, 1362726584, new byte[]{}); //약관에 대한 구분 코드
	public static final String SERVICE_AGREE_DVS_NEWAD = StringCipher.decrypt(-1115740249, 1373690449, new byte[]{}); //약관에 대한 구분 코드
	public static final String SERVICE_AGREE_DVS_ATTEND = StringCipher.decrypt(new byte[]{}, 296706008, 621333723, -2035442439, -323777645); //약관에 대한 구분 코드
	public static final String SERVICE_AGREE_DVS_INSC = StringCipher.decrypt(1823865394, 1056476022, new byte[]{}, -764518922, 1235522251); //약관에 대한 구분 코드

	/**
	 * Computed once in the constructor and copied into requests only by requestCheckMemberNewReg
	 * and requestCheckMemberModifyInfo.
	 */
	private String userTelecom; //사용자 통신사코드

	/**
	 * Used for resources, the data singletons, ICCID and version lookups, UrlConfig and the error
	 * messages built in the handler.
	 */
	private Context mContext;

	/**
	 * May be null; every callback site in the handler checks it first, so a null listener just
	 * means replies are stored but not reported.
	 */
	private OnMemberInfoInterfaceListener mOnMemberInfoInterfaceListener;

	public interface OnMemberInfoInterfaceListener {
		/**
		 * The handler catches Exception around both callbacks, so if this method throws, the same
		 * reply also triggers onReceivedMemberError.
		 */
		public void onReceivedMemberInfoResult(MemberInfoResult pMemberInfoResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
		public void onReceivedMemberError(String pErrCode, String pErrMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}
	/**
	 * Tag passed to every ReflectiveLogger call, including those made from the inner handler.
	 */
	private final String TAG = MemberInfoInterface.class.getSimpleName();
	/**
	 * Set only by requestFindMemberId and read by the handler for the find-ID reply. Nothing in
	 * this class resets it, so it keeps the last value for later replies too.
	 */
	private boolean mFindMyId = false;

	/**
	 * Local member store; several requests read identity from it and the handler writes successful
	 * results back into it.
	 */
	private MemberData mMemberData;
	/**
	 * Card store: supplies card and phone numbers for requests and receives the terms-agreement
	 * flags from the handler.
	 */
	private TmoneyData mTmoneyData;
	/**
	 * Package-visible and set in the constructor; getAreaCode and getSexCode read string arrays
	 * and strings from it by reflection.
	 */
	Resources resources;


	/**
	 * Resources must be assigned before the telecom lookup below, which reads code strings from
	 * them.
	 */
	public MemberInfoInterface(Context pContext, OnMemberInfoInterfaceListener pListener)
	{
		mContext = pContext;
		mOnMemberInfoInterfaceListener = pListener;
		resources = this.mContext.getResources();

		mMemberData = MemberData.getInstance(mContext);
		mTmoneyData = TmoneyData.getInstance(mContext);

		//사용자의 통신사코드 구하기
		AppConfig tAppConfig = AppConfig.getInstance(mContext);


		// Checked in a fixed order, so if several telecom checks are true the first one wins. When
		// none is true, the code comes from AppConfig.formatTelecomCode instead of a resource
		// string.
		if(tAppConfig.isPrimaryTelecom())
			userTelecom = resources.getString(R.string.CodeTelSKT);

		else if(tAppConfig.isSecondaryTelecom())
			userTelecom = resources.getString(R.string.CodeTelKT);

		else if(tAppConfig.isTertiaryTelecom())
			userTelecom = resources.getString(R.string.CodeTelLGT);

		else
			userTelecom = tAppConfig.formatTelecomCode();

	}

	/**
	 * Builds the form parameters: the whole request object is converted to JSON and stored as the
	 * single value under one decrypted key. The put call is found and invoked by reflection. The
	 * parameter-type and argument arrays are sized and indexed from parsed decrypted numbers, so
	 * unless those numbers give a two-argument Object, Object signature, getMethod fails and the
	 * exception reaches the caller through rethrow.
	 */
	private HashMap<String, String> getParamMap(MemberInfoRequestData pRequest) {
		try {
			// Default payload; it is sent as is if Gson throws, after only a log line, so the
			// request still goes out.
			String data = StringCipher.decrypt(-846723556, new byte[0], -1938207434, -820930149);

			HashMap<String, String> localHashMap = new HashMap<>();
			try {
				// Serializes every field the calling request method filled, including any
				// passwords it set.
				data = new Gson().toJson(pRequest);
			} catch (Exception e) {
				ReflectiveLogger.writeLog(TAG, StringCipher.decrypt(new byte[]{}, 1421237926, -1790659453, -1676784352, 2069636714));
			}
			String requestKey = StringCipher.decrypt(-46838243, 1852082518, -128154431, new byte[]{}, 1284347988);
			Class<?> mapClass = localHashMap.getClass();
			String putName = StringCipher.decrypt(1552749163, new byte[]{}, -807145404, -1995738114);
			Class<?>[] putTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(812519235, -1380981037, new byte[]{})) > 1 ? 2 : 1];
			putTypes[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = Object.class;
			putTypes[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0] = Object.class;
			Method putMethod = mapClass.getMethod(putName, putTypes);
			Object[] putArgs = new Object[Integer.parseInt(StringCipher.decrypt(812519235, -1380981037, new byte[]{})) <= 3 ? 2 : 3];
			putArgs[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = requestKey;
			putArgs[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0] = data;
			putMethod.invoke(localHashMap, putArgs);
			return localHashMap;
		} catch (Throwable e) {
			// Lets reflection's checked exceptions leave this method without a throws clause;
			// callers see them as if unchecked.
			throw rethrow(e);
		}
	}

	//전화번호로 지역코드 구하기
	public String getAreaCode(String pPhoneNumber) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Maps a phone number to a region code. The number is compared against a fixed, ordered
		// list of decrypted keys through a String method found by reflection: it takes one Object
		// and its result is cast to Boolean. The first key that matches selects a fixed index in
		// R.array.user_region_code. If no key matches, the input is returned unchanged. A null
		// number fails at getClass with a NullPointerException. The indexes run from 0 to 16, so
		// the array needs at least 17 entries.
		String area_code = pPhoneNumber;

		String key = StringCipher.decrypt(-1305891601, new byte[]{}, -1114586175, 1787532164, 1850513561);
		Class<?> phoneClass = pPhoneNumber.getClass();
		String equalsName = StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569);
		Class<?>[] equalsTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
		equalsTypes[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = Object.class;
		Method equalsMethod = phoneClass.getMethod(equalsName, equalsTypes);
		Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
		equalsArgs[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = key;

		// First test: a match returns element 8 of the region array, and the else chain is
		// skipped.
		if((Boolean) equalsMethod.invoke(pPhoneNumber, equalsArgs)) {
			String arrayName = StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{});
			Class<?>[] arrayTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			arrayTypes[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = int.class;
			// The resource accessor is also looked up by a decrypted name, with an int parameter
			// that receives the array resource id.
			Method arrayMethod = resources.getClass().getMethod(arrayName, arrayTypes);
			Object[] arrayArgs = new Object[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			arrayArgs[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) <= 1 ? 0 : 1] = R.array.user_region_code;
			area_code = ((String[]) arrayMethod.invoke(resources, arrayArgs))[8];
		}
		else {
			// Same comparison repeated per key. Each branch looks up the method again and passes
			// the key straight to invoke as a vararg instead of through a built array. Order
			// matters only if two keys could both match.
			String key2 = StringCipher.decrypt(1046088361, 658571667, new byte[]{});
			String equalsName2 = StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569);
			Class<?>[] equalsTypes2 = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			equalsTypes2[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = Object.class;

			if ((Boolean) pPhoneNumber.getClass().getMethod(equalsName2, equalsTypes2).invoke(pPhoneNumber, key2)) {
				// Second key maps to index 7; the branches below map their keys to scattered
				// indexes, so the position of a key in this chain is not its index.
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[7];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(-1169082441, -524445718, 847261321, new byte[]{}, -8233375))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[14];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(new byte[]{}, -1779605431, 1999588368, -1287009244, -1469556210))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[13];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(-959744025, new byte[]{}, -709495737, -1570674980, 138908577))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[4];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(new byte[]{}, 299350030, -490761857, -176979798, 1503937544))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[2];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(121169399, new byte[]{}, -73750857, -1165664266, -1923534083))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[5];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(2036630701, new byte[]{}, -923466204, 330327619))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[1];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(624405268, -890156433, new byte[]{}, -1398158993, -1558728577))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[0];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(538305510, -1559800973, 1673905627, new byte[]{}))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[16];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(501475450, -764179067, new byte[]{}))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[6];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(-1828085407, new byte[]{}, 1042092017, -1284223744))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[3];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(-1404717477, -23350752, new byte[]{}, 682928007))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[12];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(-1608662699, -1024461735, new byte[]{}, 1152877936, 665984144))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[11];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(-543303135, new byte[]{}, 1412855390))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[15];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(-2016034569, -329306842, new byte[]{}, -2021217233))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[10];
			}
			else if ((Boolean) pPhoneNumber.getClass().getMethod(StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569), Object.class).invoke(pPhoneNumber, StringCipher.decrypt(-24829169, -108564369, -963100647, new byte[]{}))) {
				area_code = ((String[]) resources.getClass().getMethod(StringCipher.decrypt(242778116, 1521228968, 1290809757, new byte[]{}), int.class).invoke(resources, R.array.user_region_code))[9];
			}
		}

		// Either a region-array element or the untouched input when nothing matched.
		return area_code;
	}

	//성별코드 변환
	public String getSexCode(String pSexCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Normalizes a sex code. If pSexCode matches SEX_CODE_MALE or SEX_CODE_FEMALE under the
		// reflective test, it is returned unchanged. Otherwise it is tested against one more
		// decrypted key: a match returns the CodeSexMAN string and anything else returns
		// CodeSexWOMEN. For example, a value matching none of the three tests comes back as the
		// CodeSexWOMEN resource.
		String maleCode = AppConstants3.SEX_CODE_MALE;
		Class<?> maleClass = maleCode.getClass();
		String equalsName = StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569);
		Class<?>[] equalsTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
		equalsTypes[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = Object.class;
		Method equalsMethod = maleClass.getMethod(equalsName, equalsTypes);
		Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
		equalsArgs[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = pSexCode;

		// Invoked on the constant with pSexCode as the argument, so the constant, not the input,
		// is the receiver.
		if(!(Boolean) equalsMethod.invoke(maleCode, equalsArgs)) {
			String femaleCode = AppConstants3.SEX_CODE_FEMALE;
			Class<?> femaleClass = femaleCode.getClass();
			String equalsName2 = StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569);
			Class<?>[] equalsTypes2 = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			equalsTypes2[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod2 = femaleClass.getMethod(equalsName2, equalsTypes2);
			Object[] equalsArgs2 = new Object[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			equalsArgs2[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = pSexCode;

			if(!(Boolean) equalsMethod2.invoke(femaleCode, equalsArgs2)) {
				// Third comparison, reached only when neither AppConstants3 code matched.
				String manKey = StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196);
				Class<?> manKeyClass = manKey.getClass();
				String equalsName3 = StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569);
				Class<?>[] equalsTypes3 = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
				equalsTypes3[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = Object.class;
				Object sex_code;
				if((Boolean) manKeyClass.getMethod(equalsName3, equalsTypes3).invoke(manKey, pSexCode)) {
					// String resource fetched through a method looked up by a decrypted name with
					// an int parameter; the Object result is cast to String on return.
					sex_code = resources.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1664442448, 1958665336, -754610707, -1184865164), int.class).invoke(resources, R.string.CodeSexMAN);
				}
				else {
					sex_code = resources.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1664442448, 1958665336, -754610707, -1184865164), int.class).invoke(resources, R.string.CodeSexWOMEN);
				}
				return (String) sex_code;
			}
		}

		// Reached when the first or second test matched.
		return pSexCode;
	}

	/**
	 * Sends one command. It logs only a line built from a decrypted prefix, the command and a
	 * separator, not the parameter map. It then constructs a fresh MemberInfoResponseHandler and
	 * passes it the command, UrlConfig path A, the map and HttpConnection.MEDIA_TYPE_MKTP. Every
	 * command goes to the same path; the server tells commands apart by the command inside the
	 * JSON payload.
	 */
	public void request(HashMap<String, String> pHashMap, String pCMD) {
		try {
			String tag = TAG;
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decrypt(new byte[]{}, 1359866194, 735531733, 499262991, -400338669);
			Class<?> builderClass = builder.getClass();
			String appendName = StringCipher.decrypt(619730097, -137399703, 446702349, new byte[]{}, 654650806);
			Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = prefix;
			// Each reflective append call returns a builder, and the next step appends to that
			// returned reference.
			StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);

			Class<?> builderClass1 = builder1.getClass();
			String appendName1 = StringCipher.decrypt(619730097, -137399703, 446702349, new byte[]{}, 654650806);
			Class<?>[] appendTypes1 = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			appendTypes1[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = String.class;
			Method appendMethod1 = builderClass1.getMethod(appendName1, appendTypes1);
			Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			appendArgs1[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = pCMD;
			StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);

			String separator = StringCipher.decrypt(434689475, 88608937, -233572598, 1909061825, new byte[]{});
			Class<?> builderClass2 = builder2.getClass();
			String appendName2 = StringCipher.decrypt(619730097, -137399703, 446702349, new byte[]{}, 654650806);
			Class<?>[] appendTypes2 = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			appendTypes2[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = String.class;
			// Here the separator is passed directly as a vararg to invoke, unlike the array-based
			// calls above.
			StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(appendName2, appendTypes2).invoke(builder2, separator);

			// 요청 파라미터에는 비밀번호가 들어 있으므로 로그에 남기지 않는다.
			ReflectiveLogger.logPair(tag, (String) builder3.getClass().getMethod(StringCipher.decrypt(1615633994, 88518710, 812065807, new byte[]{})).invoke(builder3));
			// Path A of the UrlConfig singleton is used for every command sent from this class.
			UrlConfig tUrlConfig = UrlConfig.getInstance(mContext);
			new MemberInfoResponseHandler()
					.request(pCMD,
							tUrlConfig.getPathA(),
							pHashMap,
							HttpConnection.MEDIA_TYPE_MKTP);
		} catch (Throwable e) {
			// Reflection or network setup exceptions escape unchecked, so callers of the request
			// methods may receive checked exceptions they did not declare.
			throw rethrow(e);
		}
	}

	/**
	 * Only the command is added; the caller must already have put the ID to check into the request
	 * data.
	 */
	public void requestCheckMemberID(MemberInfoRequestData pMemberInfoRequestData)
	{
		pMemberInfoRequestData.setCmd(CMD_CHECK_ID);

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_CHECK_ID);
	};

	/**
	 * Registration fills the join app ID, model, telecom code, card and phone numbers, ICCID and
	 * app version. It stores memberID in MemberData before sending, so the local ID changes even
	 * if the server rejects the registration.
	 */
	public void requestCheckMemberNewReg(MemberInfoRequestData pMemberInfoRequestData, String memberID) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		pMemberInfoRequestData.setCmd(CMD_REGIST_MEMBER);

		pMemberInfoRequestData.setMemberId(memberID);
		pMemberInfoRequestData.setJoinAppId(StringCipher.decrypt(new byte[]{}, 1008868318, -1580750123, 634524484, 1194876183));
		pMemberInfoRequestData.setPhoneModelName(Build.MODEL);
		pMemberInfoRequestData.setTelecomCode(userTelecom);
		pMemberInfoRequestData.setCardNo(mTmoneyData.getCardNo());
		pMemberInfoRequestData.setTelNo(mTmoneyData.getTelNo());
		pMemberInfoRequestData.setUiccNo(DeviceInfo5.getIccid(mContext));
		pMemberInfoRequestData.setAppVer(AppPackageInfo.getVersionString(mContext));

		mMemberData.setMemberId(memberID);

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_REGIST_MEMBER);
	}

	/**
	 * Like registration, this writes memberID into MemberData before the server replies.
	 */
	public void requestCheckMemberRegCalender(MemberInfoRequestData pMemberInfoRequestData, String memberID) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		pMemberInfoRequestData.setCmd(CMD_CALENDAR_LOGIN_CHECK);

		pMemberInfoRequestData.setMemberId(memberID);
		pMemberInfoRequestData.setCardNo(mTmoneyData.getCardNo());
		pMemberInfoRequestData.setTelNo(mTmoneyData.getTelNo());
		pMemberInfoRequestData.setPhoneModelName(Build.MODEL);
		pMemberInfoRequestData.setAppVer(AppPackageInfo.getVersionString(mContext));

		mMemberData.setMemberId(memberID);

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_CALENDAR_LOGIN_CHECK);
	}

	/**
	 * Sends only what the caller filled plus the command; no local identity is added.
	 */
	public void requestCheckMemberFindPassword(MemberInfoRequestData pMemberInfoRequestData)
	{
		pMemberInfoRequestData.setCmd(CMD_FIND_PASSWORD);//비밀번호 찾기

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_FIND_PASSWORD);
	};

	public void requestCheckAppMemberID(MemberInfoRequestData pMemberInfoRequestData)
	{
		pMemberInfoRequestData.setCmd(CMD_CHECK_APP_ID); //APP ID 중복 검사

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_CHECK_APP_ID);
	};

	/**
	 * Adds the device model and the card and phone numbers from TmoneyData to the caller's
	 * credentials.
	 */
	public void requestCheckMemberLogin(MemberInfoRequestData pMemberInfoRequestData)
	{
		pMemberInfoRequestData.setCmd(CMD_LOGIN_CHECK);

		pMemberInfoRequestData.setPhoneModelName(Build.MODEL);
		pMemberInfoRequestData.setCardNo(mTmoneyData.getCardNo());
		pMemberInfoRequestData.setTelNo(mTmoneyData.getTelNo());

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_LOGIN_CHECK);
	};

	/**
	 * Identity fields come from MemberData and device state and overwrite any values the caller
	 * set for them.
	 */
	public void requestCheckMemberModifyInfo(MemberInfoRequestData pMemberInfoRequestData)
	{
		pMemberInfoRequestData.setCmd(CMD_MODIFY_MEMBER_INFO); //회원정보 수정
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());
		pMemberInfoRequestData.setMemberId(mMemberData.getMemberId());
		pMemberInfoRequestData.setTelecomCode(userTelecom);
		pMemberInfoRequestData.setPhoneModelName(Build.MODEL);
		pMemberInfoRequestData.setCardNo(mTmoneyData.getCardNo());
		pMemberInfoRequestData.setTelNo(mTmoneyData.getTelNo());
		pMemberInfoRequestData.setUiccNo(DeviceInfo5.getIccid(mContext));
		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_MODIFY_MEMBER_INFO);
	};

	/**
	 * Identifies the member by management number only; the caller supplies the password fields.
	 */
	public void requestCheckMemberChangePassword(MemberInfoRequestData pMemberInfoRequestData)
	{
		pMemberInfoRequestData.setCmd(CMD_CHANGE_PASSWORD); //비밀번호변경
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());
		pMemberInfoRequestData.setAppVer(AppPackageInfo.getVersionString(mContext));

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_CHANGE_PASSWORD);
	};

	/**
	 * Builds a member query from the MemberData management number, ICCID and card and phone
	 * numbers. Whether the member ID is also added depends on comparing CMD_QUERY_MEMBER with a
	 * decrypted literal. Both operands come from fixed arguments, so every call takes the same
	 * branch.
	 */
	public void requestCheckMemberQueryMember(MemberInfoRequestData pMemberInfoRequestData)
	{
		try {
			pMemberInfoRequestData.setCmd(CMD_QUERY_MEMBER); //회원정보 조회
			pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());

			String queryCmd = CMD_QUERY_MEMBER;
			String compareCmd = StringCipher.decrypt(407760107, -805960872, new byte[]{}, 533503522);
			Class<?> cmdClass = queryCmd.getClass();
			String equalsName = StringCipher.decrypt(-238485996, 1562700622, new byte[]{}, 2022167569);
			Class<?>[] equalsTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = cmdClass.getMethod(equalsName, equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(-548951987, new byte[]{}, 470196796, 575344246, 1157277884)) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) <= 1 ? 0 : 1] = compareCmd;
			if ((Boolean) equalsMethod.invoke(queryCmd, equalsArgs)) {
				pMemberInfoRequestData.setMemberId(mMemberData.getMemberId());
			}

			pMemberInfoRequestData.setUiccNo(DeviceInfo5.getIccid(mContext));
			pMemberInfoRequestData.setCardNo(mTmoneyData.getCardNo());
			pMemberInfoRequestData.setTelNo(mTmoneyData.getTelNo());

			HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
			request(tHashMap, CMD_QUERY_MEMBER);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	};

	public void requestFindMemberId(MemberInfoRequestData pMemberInfoRequestData)
	{
		// The flag is set from a parsed decrypted number before sending. If that string is not
		// numeric, parseInt throws NumberFormatException and no request is sent.
		mFindMyId = Integer.parseInt(StringCipher.decrypt(1263699730, new byte[]{}, 1462025948, 1073554196)) > 1;

		pMemberInfoRequestData.setCmd(CMD_FIND_ID); //ID찾기

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_FIND_ID);
	}

	//휴면회원 해제
	public void requestCancelSleepMember(MemberInfoRequestData pMemberInfoRequestData) {
		// Uses setAppId with the same decrypted literal that the registration methods pass to
		// setJoinAppId.
		pMemberInfoRequestData.setCmd(CMD_CANCEL_SLEEP);
		pMemberInfoRequestData.setAppId(StringCipher.decrypt(new byte[]{}, 1008868318, -1580750123, 634524484, 1194876183));
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_CANCEL_SLEEP);
	}

	//회원가입 요청 (PUSH 연동용)
	public void requestMemberRegPush(MemberInfoRequestData pMemberInfoRequestData, String memberID) {
		// Sends the request with the instance command field; the command given to request() is
		// read back from the request data, not taken from the field.
		pMemberInfoRequestData.setCmd(CMD_REGIST_MEMBER_PUSH);

		pMemberInfoRequestData.setMemberId(memberID);
		pMemberInfoRequestData.setJoinAppId(StringCipher.decrypt(new byte[]{}, 1008868318, -1580750123, 634524484, 1194876183));
		pMemberInfoRequestData.setCardNo(mTmoneyData.getCardNo());

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, pMemberInfoRequestData.getCmd());
	}

	//잠금화면 비밀번호 설정
	public void requestMemberLockPasswordInsert(MemberInfoRequestData pMemberInfoRequestData) {
		// Only the management number is added; the lock password itself must already be in the
		// request data.
		pMemberInfoRequestData.setCmd(CMD_LOCK_PASSWORD_INSERT);
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_LOCK_PASSWORD_INSERT);
	}

	//잠금화면 비밀번호 설정 변경
	public void requestMemberLockPasswordEdit(MemberInfoRequestData pMemberInfoRequestData, String pLockPwd, String pNewLockPwd) {
		// Old and new lock passwords go into the request data and therefore into the JSON payload
		// built by getParamMap.
		pMemberInfoRequestData.setCmd(CMD_LOCK_PASSWORD_EDIT);
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());
		pMemberInfoRequestData.setLockPwd(pLockPwd);
		pMemberInfoRequestData.setNewLockPwd(pNewLockPwd);
		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_LOCK_PASSWORD_EDIT);
	}

	//잠금화면 비밀번호 설정 해제
	public void requestMemberLockPasswordReset(MemberInfoRequestData pMemberInfoRequestData) {
		pMemberInfoRequestData.setCmd(CMD_LOCK_PASSWORD_RESET);
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());
		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);

		request(tHashMap, CMD_LOCK_PASSWORD_RESET);
	}

	//서버 비밀번호 해제
	public void requestRemoveLockScreen(MemberInfoRequestData pMemberInfoRequestData) {
		// Adds no identity at all; the caller must fill whatever fields identify the member.
		pMemberInfoRequestData.setCmd(CMD_LOCK_PASSWORD_SERVER_RESET);
		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, CMD_LOCK_PASSWORD_SERVER_RESET);
	}

	//서비스 약관동의 수정
	public void requestServiceAgreeModify(MemberInfoRequestData pMemberInfoRequestData) {
		// Carries the agreement choices the caller put in the request data, tagged with the app
		// ID, management number and card number.
		pMemberInfoRequestData.setCmd(CMD_SERVICE_AGREE_MODIFY);
		pMemberInfoRequestData.setAppId(StringCipher.decrypt(new byte[]{}, 1008868318, -1580750123, 634524484, 1194876183));
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());
		pMemberInfoRequestData.setCardNo(mTmoneyData.getCardNo());

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, pMemberInfoRequestData.getCmd());
	}

	//이메일 변경 인증번호 발송
	public void requestEmailAuthSend(MemberInfoRequestData pMemberInfoRequestData) {
		// The command value comes from HiddenToken rather than StringCipher, and request() is
		// given it by reading it back through getCmd().
		pMemberInfoRequestData.setCmd(CMD_EMAIL_AUTH_SEND);
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());
		request(getParamMap(pMemberInfoRequestData), pMemberInfoRequestData.getCmd());
	}

	//이메일 변경 인증번호 확인
	public void requestEmailAuthCheck(MemberInfoRequestData pMemberInfoRequestData) {
		pMemberInfoRequestData.setCmd(CMD_EMAIL_AUTH_CHECK);
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());
		request(getParamMap(pMemberInfoRequestData), pMemberInfoRequestData.getCmd());
	}

	//서비스 약관동의 리스트 조회
	public void requestServiceAgreeList(MemberInfoRequestData pMemberInfoRequestData) {
		// The reply handled by the handler's agreement-list branch updates the three TmoneyData
		// agreement flags.
		pMemberInfoRequestData.setCmd(CMD_SERVICE_AGREE_LIST);
		pMemberInfoRequestData.setAppId(StringCipher.decrypt(new byte[]{}, 1008868318, -1580750123, 634524484, 1194876183));
		pMemberInfoRequestData.setMemberManageNo(mMemberData.getMemberManageNo());
		pMemberInfoRequestData.setCardNo(mTmoneyData.getCardNo());

		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, pMemberInfoRequestData.getCmd());
	}

	//SMS로 새 비밀번호 요청
	public void requestNewPasswordBySMS(MemberInfoRequestData pMemberInfoRequestData, String pMemeId, String pPhoneNo) {
		// The member ID and phone number come from the arguments rather than the stores, and the
		// transaction ID is a fixed decrypted literal.
		pMemberInfoRequestData.setCmd(CMD_NEW_PASSWORD_BY_SMS);
		pMemberInfoRequestData.setAppId(StringCipher.decrypt(new byte[]{}, 1008868318, -1580750123, 634524484, 1194876183));
		pMemberInfoRequestData.setMemberId(pMemeId);
		pMemberInfoRequestData.setTelNo(pPhoneNo);
		pMemberInfoRequestData.setTrId(StringCipher.decrypt(1792583780, 318073786, -409269653, new byte[]{}));
		HashMap<String, String> tHashMap = getParamMap(pMemberInfoRequestData);
		request(tHashMap, pMemberInfoRequestData.getCmd());
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Relies on Java's unchecked generic cast: T is inferred as RuntimeException at call
		// sites, so no throws clause is required, yet the original exception object is thrown. The
		// declared return type lets callers write "throw rethrow(e)" so flow analysis sees every
		// path end; the method never returns normally.
		throw (T) thrown;
	}

	//핸들러 연동
	private class MemberInfoResponseHandler extends HttpConnection {

		/**
		 * Entry point for a server reply. With a body, the JSON is parsed into MemberInfoResult.
		 * On a success code, parts are stored per command and then onReceivedMemberInfoResult is
		 * called; on any other code, onReceivedMemberError is called with the server's code and
		 * message. With no body, or with any Exception along the way, the listener gets a fixed
		 * error code and a message built from two string resources.
		 */
		@Override
		public void handleData(String method, byte[] body) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// The command the handler was created with decides which stores are updated.
			String CMD = getCMD();
			try {

				if (body != null)
				{
					Gson localGson = new Gson();
					// Decoded with the platform default charset.
					String str = new String(body);

					ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(new byte[]{}, -487652138, 908176403, -1949356646, -1152598001) + CMD + StringCipher.decrypt(-382061918, new byte[]{}, 1161172374, 1216585163) + getUrl());
					ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(new byte[]{}, -487652138, 908176403, -1949356646, -1152598001) + CMD + StringCipher.decrypt(1458410161, -669920222, -1861150575, 799769853, new byte[]{}) + str);
					// If the text is not JSON of this shape, Gson throws and the catch reports an
					// error. An empty body makes fromJson return null, so the result-code read
					// below throws NullPointerException and also lands in the catch.
					MemberInfoResult localMemberInfoResult = localGson.fromJson(str, MemberInfoResult.class);

					//성공처리
					if(localMemberInfoResult.getResultCode().equals(StringCipher.decrypt(-1943056006, 2112642024, new byte[]{})))
					{
						// The command is copied into the result so the listener can tell which
						// request this reply answers. The success test itself compares the result
						// code with a decrypted literal, and a null result code ends in the catch.
						localMemberInfoResult.setCommand(CMD);

						// Commands are matched in order, and each one selects a single MemberData
						// update: two share updateResult1, two share updateResult2 and two share
						// updateResult3. A success for a command not listed stores nothing but
						// still reaches the listener.
						if(CMD.equals(StringCipher.decrypt(-1276858861, 251674160, new byte[]{}, -1560473389))) {
							MemberInfoInterface.this.mMemberData.updateResult1(localMemberInfoResult);

						} else if(CMD.equals(StringCipher.decrypt(new byte[]{}, 1858465102, -1604864121, 478203290))) {
							MemberInfoInterface.this.mMemberData.updateResult1(localMemberInfoResult);

						} else if(CMD.equals(StringCipher.decrypt(new byte[]{}, -886006170, 1448893698))) {
							// This command's failures are also recorded, through updateResultError
							// in the failure branch.
							MemberInfoInterface.this.mMemberData.updateResult2(localMemberInfoResult);

						} else if(CMD.equals(StringCipher.decrypt(new byte[]{}, 396832930, -2031007233, -133321929))) {
							MemberInfoInterface.this.mMemberData.updateResult2(localMemberInfoResult);
						}
						else if (CMD.equals(StringCipher.decrypt(new byte[]{}, 1937454776, -981365311, 625192936, -757093624)))
							MemberInfoInterface.this.mMemberData.updateResult3(localMemberInfoResult);
						else if (CMD.equals(StringCipher.decrypt(-361120128, 569207635, -1906969284, new byte[]{})))
							MemberInfoInterface.this.mMemberData.updateResult3(localMemberInfoResult);
						else if(CMD.equals(StringCipher.decrypt(-529004388, 1103327944, 548054788, new byte[]{}, -609669007))) {
							MemberInfoInterface.this.mMemberData.updateResult4(localMemberInfoResult);
						}
						else if(CMD.equals(StringCipher.decrypt(384411772, new byte[]{}, 2095839062, -2039349711))) {
							// This branch also records the send/receive status code in
							// SetupInfoStore and reconciles three terms-agreement flags in
							// TmoneyData with the returned list.
							MemberInfoInterface.this.mMemberData.updateResult5(localMemberInfoResult);

							MemberInfoResultData localMemberInfoResultData = localMemberInfoResult.getResultData();
							ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(-1303110499, new byte[]{}, 1700831178, -67821971, 1756603257) + localMemberInfoResultData.getSendRecvStatusCode());
							SetupInfoStore mSetupInfoStore = SetupInfoStore.getInstance(MemberInfoInterface.this.mContext);
							mSetupInfoStore.updateFlag(localMemberInfoResultData.getSendRecvStatusCode());

							// All three flags start from the same parsed comparison. Each flag is
							// set once its agreement type appears in the list; any type still
							// unseen after the loop gets a default value.
							boolean FlagA = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 148143705, 1066668289, 136888738, 1523985907)) > 1;
							boolean FlagB = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 148143705, 1066668289, 136888738, 1523985907)) > 1;
							boolean FlagC = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 148143705, 1066668289, 136888738, 1523985907)) > 1;

							//약관 동의 항목 확인
							int i = localMemberInfoResult.getResultListCount();
							// The loop bound is the reported count, not the list size. If the
							// count exceeds the list, get throws, earlier entries stay stored, and
							// the catch reports an error.
							ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(540504494, new byte[]{}, -682089583, 483806360) + i);
							if(i>0) {

								ArrayList<MemberInfoResultData> tAgreeServiceList = localMemberInfoResult.getResultList();
								MemberInfoResultData aMemberInfoResultData = null;
								// The start index also comes from a parsed comparison, giving 0 or
								// 1.
								for (int g = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 148143705, 1066668289, 136888738, 1523985907)) > 1 ? 1 : 0; g<i;g++) {
									aMemberInfoResultData = tAgreeServiceList.get(g);
									ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(1105791756, -937524942, -1779806355, new byte[]{}) + aMemberInfoResultData.getAgree_dvs()+StringCipher.decrypt(new byte[]{}, -1677220673, -356553799, 226621549) + aMemberInfoResultData.getUse_agree_yn() + StringCipher.decrypt(-1322450711, 460877834, new byte[]{}, -1665220544, -603360651) + aMemberInfoResultData.getLst_upd_dtm());

									// TextUtils.equals tolerates a null agree_dvs. If a type
									// appears twice, the later entry overwrites what the earlier
									// one stored.
									if(TextUtils.equals(aMemberInfoResultData.getAgree_dvs(), StringCipher.decrypt(new byte[]{}, -2009498789, -946730987, 1374553764)))
									{
										FlagA = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -2022939114, -122940235, 148948626)) > 0;
										ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(new byte[]{}, -1024472829, -554228011, 2059639019));
										MemberInfoInterface.this.mTmoneyData.setUseAgreeYnA(aMemberInfoResultData.getUse_agree_yn()); //약관동의 여부 (Y/N)
									}
									else if(TextUtils.equals(aMemberInfoResultData.getAgree_dvs(), StringCipher.decrypt(-2046328666, -1959050069, new byte[]{}, 1962843107)))
									{
										FlagB = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -2022939114, -122940235, 148948626)) > 0;
										ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(1011319525, new byte[]{}, -1589868349, -1062589058));
										MemberInfoInterface.this.mTmoneyData.setUseAgreeYnB(aMemberInfoResultData.getUse_agree_yn()); //약관동의 여부 (Y/N)
										// For type B, the server's last-update time is stored as
										// the agreement date.
										MemberInfoInterface.this.mTmoneyData.setAgreeDtmB(aMemberInfoResultData.getLst_upd_dtm()); //약관 변경일자
									}
									else if(TextUtils.equals(aMemberInfoResultData.getAgree_dvs(), StringCipher.decrypt(-123475218, -227603950, -300239861, new byte[]{}, 429407507)))
									{
										FlagC = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -2022939114, -122940235, 148948626)) > 0;
										ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(-1233604277, -1958614288, -810886407, -1960888698, new byte[]{}));

										// For type C, the stored date is today's date in a
										// decrypted format, not the server's lst_upd_dtm.
										String formattedDate = DateUtils.formatCurrentDate(StringCipher.decrypt(693221293, new byte[]{}, 1886305134, 154074450, -1675589204));
										MemberInfoInterface.this.mTmoneyData.setUseAgreeYnC(aMemberInfoResultData.getUse_agree_yn()); //약관동의 여부 (Y/N)
										MemberInfoInterface.this.mTmoneyData.setAgreeDtmC(formattedDate); //약관 변경일자
									}

								}

							}

							// Types missing from the list, or all three types when the count is 0,
							// get the same decrypted default value.
							if(FlagA == false) {
								ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(1147663482, -1991031830, new byte[]{}, -2033226144));
								MemberInfoInterface.this.mTmoneyData.setUseAgreeYnA(StringCipher.decrypt(556171550, -1468148491, new byte[]{}, 1438041980));
							}

							if(FlagB == false) {
								ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(-1980969525, -1768703238, 1735196175, -284892662, new byte[]{}));
								MemberInfoInterface.this.mTmoneyData.setUseAgreeYnB(StringCipher.decrypt(556171550, -1468148491, new byte[]{}, 1438041980));
							}

							if(FlagC == false) {
								ReflectiveLogger.logPair(MemberInfoInterface.this.TAG, StringCipher.decrypt(-1807239166, 1955701536, 1848829507, -1641638482, new byte[]{}));
								MemberInfoInterface.this.mTmoneyData.setUseAgreeYnC(StringCipher.decrypt(556171550, -1468148491, new byte[]{}, 1438041980));
							}

						}
						//아이디 찾기
						else if(CMD.equals(StringCipher.decrypt(890958270, 1880059299, new byte[]{}))) {
							// The result is stored only when requestFindMemberId set the shared
							// flag; otherwise the reply goes to the listener only.
							if(MemberInfoInterface.this.mFindMyId) {
								MemberInfoInterface.this.mMemberData.updateResult6(localMemberInfoResult);
							}
						}

						// Stores are updated before this call, so the listener can read the fresh
						// MemberData and TmoneyData values.
						if(MemberInfoInterface.this.mOnMemberInfoInterfaceListener != null)
							MemberInfoInterface.this.mOnMemberInfoInterfaceListener.onReceivedMemberInfoResult(localMemberInfoResult);

					} else { //실패처리

						// Only one command records its failure locally; every failure is still
						// reported to the listener.
						if(CMD.equals(StringCipher.decrypt(new byte[]{}, -886006170, 1448893698)))
						{
							MemberInfoInterface.this.mMemberData.updateResultError(localMemberInfoResult);
						}
						if(MemberInfoInterface.this.mOnMemberInfoInterfaceListener != null)
							MemberInfoInterface.this.mOnMemberInfoInterfaceListener.onReceivedMemberError(localMemberInfoResult.getResultCode(), localMemberInfoResult.getResultMessage());
					}
				} else {
					// Missing body: the error code is a fixed decrypted literal and the message is
					// the server-type text followed by the call-center text.
					ReflectiveLogger.writeLog(MemberInfoInterface.this.TAG, StringCipher.decrypt(1207755359, -986653099, -1075032636, -236382634, new byte[]{}));
					if(MemberInfoInterface.this.mOnMemberInfoInterfaceListener != null)
						MemberInfoInterface.this.mOnMemberInfoInterfaceListener.onReceivedMemberError(StringCipher.decrypt(1356416835, 1789769588, new byte[]{}), MemberInfoInterface.this.mContext.getString(R.string.msg_err_nerwork_server_type_kscc) + MemberInfoInterface.this.mContext.getString(R.string.msg_err_network_server_failure_callcenter));
				}

			} catch (Exception ex) {
				// Builds the same code and message as the no-body path, this time through
				// reflective getString and append calls. An exception thrown inside this block is
				// not caught again and propagates out of handleData.
				String str = ReflectiveLogger.getStackTraceString(ex);
				ReflectiveLogger.writeLog(MemberInfoInterface.this.TAG, str);
				if(MemberInfoInterface.this.mOnMemberInfoInterfaceListener != null) {
					OnMemberInfoInterfaceListener listener = MemberInfoInterface.this.mOnMemberInfoInterfaceListener;
					String errCode = StringCipher.decrypt(1356416835, 1789769588, new byte[]{});
					StringBuilder builder = new StringBuilder();
					Context context = MemberInfoInterface.this.mContext;
					int serverTypeMsgId = R.string.msg_err_nerwork_server_type_kscc;
					Class<?> contextClass = context.getClass();
					String getStringName = StringCipher.decrypt(-127165801, new byte[]{}, -2049041750, -1154168320);
					Class<?>[] getStringTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -2022939114, -122940235, 148948626)) > 0 ? 1 : 0];
					getStringTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 148143705, 1066668289, 136888738, 1523985907)) > 1 ? 1 : 0] = int.class;
					Method getStringMethod = contextClass.getMethod(getStringName, getStringTypes);
					Object[] getStringArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -2022939114, -122940235, 148948626)) > 0 ? 1 : 0];
					// Unlike the other argument arrays, this one writes slot 0 directly, so it
					// fails if the computed array length is 0.
					getStringArgs[0] = serverTypeMsgId;
					String serverTypeMsg = (String) getStringMethod.invoke(context, getStringArgs);
					StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(811170388, -1735424633, 1976145589, new byte[]{}, 1489641072), String.class).invoke(builder, serverTypeMsg);
					Context context1 = MemberInfoInterface.this.mContext;
					int callCenterMsgId = R.string.msg_err_network_server_failure_callcenter;
					String callCenterMsg = (String) context1.getClass().getMethod(StringCipher.decrypt(-127165801, new byte[]{}, -2049041750, -1154168320), int.class).invoke(context1, callCenterMsgId);
					StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decrypt(811170388, -1735424633, 1976145589, new byte[]{}, 1489641072), String.class).invoke(builder1, callCenterMsg);
					listener.onReceivedMemberError(errCode, (String) builder2.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 126976003, 404969635, 1037574926)).invoke(builder2));
				}
			}
		}
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // Static and independent of instance state, so it can be called without constructing this
        // class.
        return unnamed.HiddenToken.of("MemberInfoInterface.decodeString", text);
    }
}
