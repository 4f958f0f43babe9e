/*
 * Sends simple-transfer setup and execution requests to a server and hands the parsed replies to
 * one listener. Each public request method stamps a CMD_ constant onto the caller's request
 * object. getParamMap serializes that object to JSON and stores it in a map under a ciphered key,
 * and request logs the map and passes it, with the command and a URL from UrlConfig, to a new
 * SetupInfoConnection. That connection's handleData parses the reply with Gson, updates the shared
 * SetupInfoStore according to the command and the result code, then calls the listener's result or
 * error callback.
 */
package com.fenlera.content.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.ota.executer.HttpConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.ReflectiveLogger;
import unnamed.SetupInfoStore;
import unnamed.StringCipher;
import unnamed.UrlConfig;

/**
 * MKTP 간편송금 등록 정보 조회 Interface\n
 * 등록된 간편송금 등록 정보 조회
 * 
 */
public class SimpleSetupInfoInterface {
	
	/**
	 * Log tag passed to every ReflectiveLogger call in this class, including those made inside the
	 * inner connection class.
	 */
	private final String TAG = SimpleSetupInfoInterface.class.getSimpleName();
	/**
	 * Used to reach SetupInfoStore and UrlConfig through their getInstance calls and to read the
	 * error message string resources.
	 */
	private Context mContext;
	/**
	 * May be null: every callback below is guarded by a null check, so with no listener the
	 * replies are dropped, but the SetupInfoStore updates still happen.
	 */
	private OnSimpleSetupInfoInterfaceListener mOnSimpleSetupInfoInterfaceListener;
	
	/**
	 * Public constant; nothing in this class reads it.
	 */
	public static final int SEND_MONEY_NOTIFICATION_ID = 40000;
	
	// 간편송금 설정 정보
	public static final String SETUP_TYPE_KING					= StringCipher.decryptBytes10(413031815, 549213861, new byte[] {}, -928336320, -217456136);
	/**
	 * Built from the same cipher call with the same arguments as APPROVE_MANUAL, just as
	 * SETUP_TYPE_KING matches APPROVE_AUTO, so changing one of a pair without the other makes them
	 * differ.
	 */
	public static final String SETUP_TYPE_PRINCE				= StringCipher.decryptBytes5(-168311726, new byte[] {}, 1323848797, 902940167);
	/**
	 * Uses a different cipher call from both other setup types.
	 */
	public static final String SETUP_TYPE_NOTHING				= StringCipher.decryptBytes4(new byte[] {}, -1339091850, 529813937, -966970646);
	
	
	// 간편송금 설정 허용 방식
	public static final String APPROVE_AUTO						= StringCipher.decryptBytes10(413031815, 549213861, new byte[] {}, -928336320, -217456136);     // 자동 승인
	/**
	 * Shares its cipher arguments with SETUP_TYPE_PRINCE.
	 */
	public static final String APPROVE_MANUAL					= StringCipher.decryptBytes5(-168311726, new byte[] {}, 1323848797, 902940167);        // 수동 승인

	// 간편송금 요청 처리상태
	public static final String SETUP_STATUS_REQUEST				= StringCipher.decryptBytes1(new byte[] {}, 1127319490, 382268607);                      // 송신자가 송금을 요청한 상태
	/**
	 * Shares its cipher arguments with PROGRESS_STATUS_KING_SEND_MONEY, in the same way that
	 * SETUP_STATUS_REQUEST shares them with PROGRESS_STATUS_REQ_TO_KING.
	 */
	public static final String SETUP_STATUS_CANCEL				= StringCipher.decryptBytes9(-601154770, new byte[] {}, -1524182463, -10065346, -528541879);   // 송신자의 요청이 취소된 상태
	/**
	 * Shares its cipher arguments with PROGRESS_STATUS_PRINCE_RECV_MONEY.
	 */
	public static final String SETUP_STATUS_ACCEPT				= StringCipher.decryptBytes5(-1280513040, new byte[] {}, -1969648609, 2042135014);        // 수신자가 송금을 승인한 상태
	public static final String SETUP_STATUS_REJECT				= StringCipher.decryptBytes5(548001427, new byte[] {}, -732326705, 2116033599);        // 수신자가 송금을 거부한 상태
	public static final String SETUP_STATUS_PAUSE				= StringCipher.decryptBytes3(-1860997946, 1089946297, new byte[] {});                    // 송금 처리가 중지된 상태
	public static final String SETUP_STATUS_TERMINATE			= StringCipher.decryptBytes9(-263990398, new byte[] {}, -1317237167, -931385330, -1142042776);   // 송금 처리가 중단된 상태
	
	// 간편송금 Progressbar 진행상태
	public static final String PROGRESS_STATUS_REQ_TO_KING		= StringCipher.decryptBytes1(new byte[] {}, 1127319490, 382268607);                      // 송신자 -> 서버(request the setup to send money)
	/**
	 * The progress values are separate from the setup status values above, except for the pairs
	 * that share cipher arguments.
	 */
	public static final String PROGRESS_STATUS_KING_CHECK_DONE	= StringCipher.decryptBytes8(new byte[] {}, -1588052543, -1958649144, -1121188943, 1649187286);
	public static final String PROGRESS_STATUS_KING_SEND_MONEY	= StringCipher.decryptBytes9(-601154770, new byte[] {}, -1524182463, -10065346, -528541879);   // send money (if KING)
	public static final String PROGRESS_STATUS_PRINCE_CHECK_DONE= StringCipher.decryptBytes6(739268843, -700524204, new byte[] {}, -162785223);    // receive confirm
	public static final String PROGRESS_STATUS_PRINCE_RECV_MONEY= StringCipher.decryptBytes5(-1280513040, new byte[] {}, -1969648609, 2042135014);        // receive money (if PRINCE)
	public static final String PROGRESS_STATUS_REJECT_FROM_KING	= StringCipher.decryptBytes2(-946727667, new byte[] {}, -1313050991);                     // reject from setup
	
	/**
	 * The three reject reasons below each use their own cipher arguments, distinct from
	 * PROGRESS_STATUS_REJECT_FROM_KING.
	 */
	public static final String PROGRESS_STATUS_REJECT_NOT_ENOUGH_MONEY	= StringCipher.decryptBytes10(1536926276, 453242649, new byte[] {}, -1757943800, -1550478275);   // reject status (잔액부족)
	public static final String PROGRESS_STATUS_REJECT_MONTH_LIMIT		= StringCipher.decryptBytes9(761408847, new byte[] {}, 1066282862, -1850071133, -1180052892);   // 월 한도 초과 reject status
	public static final String PROGRESS_STATUS_REJECT_MISSED	= StringCipher.decryptBytes4(new byte[] {}, -608999043, 2131107975, -228407643);   // 미처리 missed
	
	
	// 커맨드
	public static final String CMD_SIMPLE_SETUP_REGIST			= StringCipher.decryptBytes1(new byte[] {}, -1163632635, -879324927);
	/**
	 * Each CMD_ value is written into the request object by setCmd and is also passed as cmd to
	 * request, which hands it on to the connection together with the map.
	 */
	public static final String CMD_CHANGE_STATUS_PRINCE			= StringCipher.decryptBytes11(-1501055650, -582175028, 1355227033, new byte[] {}, 1321716516);    // 수신자(prince)가 setup_status변경(accept reject등)
	public static final String CMD_CHANGE_STATUS_KING			= StringCipher.decryptBytes7(874075108, -526496464, 757450287, new byte[] {});     // 송신자(KING)가 setup_status변경(cancel 등)
	public static final String CMD_SIMPLE_SETUP_LIST_FOR_KING	= StringCipher.decryptBytes3(-856808249, 961755944, new byte[] {});
	public static final String CMD_SIMPLE_SETUP_LIST_FOR_PRINCE	= StringCipher.decryptBytes1(new byte[] {}, 176505942, -1937634546);     // 수신자기준 setup entry 조회
	public static final String CMD_REGIST_EXCUTION				= StringCipher.decryptBytes6(-1134774654, -2056473909, new byte[] {}, 837548291);     // 간편송금 execution 등록
	public static final String CMD_CHANGE_EXCUTION_PROGRESS		= StringCipher.decryptBytes8(new byte[] {}, -222337405, -2118405535, -1509112972, 1256299184);  // 각 단계 완료후 progress_cd 변경
	public static final String CMD_EXCUTION_LIST_FOR_KING		= StringCipher.decryptBytes12(-1410376795, 585350346, -702557773, 135785207, new byte[] {});
	public static final String CMD_EXCUTION_LIST_FOR_PRINCE		= StringCipher.decryptBytes11(690580825, 196600659, -550970070, new byte[] {}, 1233968267);     // 수신자기준 실행 리스트
	public static final String CMD_MY_STATUS					= StringCipher.decryptBytes1(new byte[] {}, -1752105243, 1951426618);
	public static final String CMD_OTHERS_STATUS				= StringCipher.decryptBytes1(new byte[] {}, 212214228, 34506123);
	
	/**
	 * Constructor
	 * @param context Context
	 * @param onSimpleSetupInfoInterfaceListener OnSimpleSetupInfoInterfaceListener
	 */
	public SimpleSetupInfoInterface(Context context, OnSimpleSetupInfoInterfaceListener onSimpleSetupInfoInterfaceListener) {
		// Only stores the references; no network call happens until one of the request methods
		// runs.
		mContext = context;
		// The same listener receives the replies to every command, so it must tell them apart by
		// the command carried in the result or passed to the error callback.
		mOnSimpleSetupInfoInterfaceListener = onSimpleSetupInfoInterfaceListener;
	}
	
	/**
	 * 간편송금 설정 정보 요청 결과를 수신 받기 위한 Callback interface\n
	 * 간편송금 설정 정보 요청 결과를 수신 받기 위해 사용됨
	 */
	public interface OnSimpleSetupInfoInterfaceListener {
		/**
		 * 간편송금 설정 정보 요청 결과를 수신 받기 위한 Callback\n
		 * 간편송금 설정 정보 요청 결과 수신 함수. SimpleSetupInfoResult 클래스에 내용이 담겨있음
		 * @param result SimpleSetupInfoResult
		 * @throws ClassNotFoundException
		 * @throws IllegalAccessException
		 * @throws NoSuchMethodException
		 * @throws InvocationTargetException
		 * @see com.fenlera.dto.SimpleSetupInfoResult
		 */
		public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;    // 정보 수신
		/**
		 * 간편송금 설정 정보 에러 요청 결과를 수신 받기 위한 Callback\n
		 * 간편송금 설정 정보 요청 에러 결과 수신 함수.
		 * @param error_cd String
		 * @param error_message String
		 * @param cmd String
		 * @throws ClassNotFoundException
		 * @throws IllegalAccessException
		 * @throws NoSuchMethodException
		 * @throws InvocationTargetException
		 */
		public void onReceivedSimpleSetupInfoError(String error_cd, String error_message, String cmd) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;    // 오류 수신
	}
	
	/**
	 * 간편송금 설정 정보 요청을 위한 내부 Connection 클래스
	 */
	private class SetupInfoConnection extends HttpConnection {
		/*
		 * (non-Javadoc)
		 * @see com.fenlera.ota.executer.HttpConnection#onResponse(java.lang.String, byte[])
		 */
		@Override
		public void handleData(String url, byte[] resultBytes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// Read before the try so that every error path, including the catch block, can report
			// which command failed.
			String cmd = getCMD();
			
			try {
				if (resultBytes != null) {
					Gson gson = new Gson();
					// The body is decoded with the platform default charset, which on Android is
					// UTF-8.
					String json = new String(resultBytes);
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes1(new byte[] {}, -1512192065, 417697742)+cmd+StringCipher.decryptBytes3(36349922, 654109022, new byte[] {}) + getUrl());
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes1(new byte[] {}, -1512192065, 417697742)+cmd+StringCipher.decryptBytes11(-536995486, 1494742602, 1543488723, new byte[] {}, -1778816127) + json);
					
					// Gson returns null for an empty body. For example, an empty string "" gives
					// result == null, so the result code read just below throws
					// NullPointerException, and the catch block then reports the generic error.
					SimpleSetupInfoResult result = gson.fromJson(json, SimpleSetupInfoResult.class);
					
					// 결과코드 체크
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes5(962056534, new byte[] {}, -16737960, -1675677827) + result.getResultCode());
					// Only this one ciphered code counts as success. Any other code goes to the
					// failure branch, and a null code throws here and ends in the catch block. On
					// success the command is copied into the result so the listener can see which
					// request it answers.
					if (result.getResultCode().equals(StringCipher.decryptBytes9(-940533447, new byte[] {}, 661796202, 2055475110, 2047098667))) {
						
						// command를 result에 설정
						result.setCommand(cmd);
						
						// 명령에 따라 SetupInfoStore 갱신
						if (cmd.equals(StringCipher.decryptBytes3(2077449220, -1274164421, new byte[] {}))) {
							// The tests form an else-if chain on cmd, so at most one store action
							// runs. A command that matches none of them leaves SetupInfoStore
							// unchanged before the listener is called.
							SetupInfoStore.getInstance(mContext).resetSummary();
							
						} else if (cmd.equals(StringCipher.decryptBytes1(new byte[] {}, 1532662256, -1575565041))) {
							SetupInfoStore.getInstance(mContext).clearEntries();
							
						} else if (cmd.equals(StringCipher.decryptBytes3(-336167566, 427644506, new byte[] {}))) {
							// Same command test as the first failure case below, where the action
							// is clearEntries instead.
							SetupInfoStore.getInstance(mContext).saveResultList(result);
							
						} else if (cmd.equals(StringCipher.decryptBytes1(new byte[] {}, 1905104938, -10760523))) {
							// On failure this same command resets the summary instead.
							SetupInfoStore.getInstance(mContext).saveResultEntries(result);
							
						} else if (cmd.equals(StringCipher.decryptBytes12(-2067752893, -1462701141, -953507864, 1043712071, new byte[] {}))) {
							// On failure this command resets the flags.
							SetupInfoStore.getInstance(mContext).saveApprovedEntries(result);
							
						} else if (cmd.equals(StringCipher.decryptBytes4(new byte[] {}, -1545108241, -721340368, 1372989430))) {
							// On failure this command resets the approval state.
							SetupInfoStore.getInstance(mContext).saveSummaryEntries(result);
						
						} else if (cmd.equals(StringCipher.decryptBytes6(-6246153, -904709086, new byte[] {}, 1749548226))) {
							// If the reply has no result data, getResultData() returns null and
							// this throws. The catch block then sends an error callback even
							// though the server reported success.
							SetupInfoStore.getInstance(mContext).updateFlag(result.getResultData().getSendRecvStatusCode());
							
						}
						
						// The store is updated before the callback, so the listener already sees
						// the new stored state.
						if (mOnSimpleSetupInfoInterfaceListener != null) {
							mOnSimpleSetupInfoInterfaceListener.onReceivedSimpleSetupInfoResult(result);
						}
					} else {    // 실패
						// 실패했을때 infoStore 초기화
						if (cmd.equals(StringCipher.decryptBytes3(-336167566, 427644506, new byte[] {}))) {
							// On failure, four of the success-branch commands clear or reset the
							// store, so stale data is not left behind. The other commands leave
							// the store as it was.
							SetupInfoStore.getInstance(mContext).clearEntries();
							
						} else if (cmd.equals(StringCipher.decryptBytes1(new byte[] {}, 1905104938, -10760523))) {
							SetupInfoStore.getInstance(mContext).resetSummary();
							
						} else if (cmd.equals(StringCipher.decryptBytes12(-2067752893, -1462701141, -953507864, 1043712071, new byte[] {}))) {
							SetupInfoStore.getInstance(mContext).resetFlags();
							
						} else if (cmd.equals(StringCipher.decryptBytes4(new byte[] {}, -1545108241, -721340368, 1372989430))) {
							SetupInfoStore.getInstance(mContext).resetApproval();
							
						}
						
						if (mOnSimpleSetupInfoInterfaceListener != null) {
							// Passes the server's own code and message straight through, with the
							// command read at the top.
							mOnSimpleSetupInfoInterfaceListener.onReceivedSimpleSetupInfoError(result.getResultCode(), result.getResultMessage(), cmd);
						}
					}
				} else {
					// This branch is taken when no bytes came back. The error code comes from the
					// same cipher call that the catch block uses. The message is two string
					// resources joined with no separator.
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes4(new byte[] {}, -73522476, 845384601, -109665968));
					if (mOnSimpleSetupInfoInterfaceListener != null) {
						mOnSimpleSetupInfoInterfaceListener.onReceivedSimpleSetupInfoError(StringCipher.decryptBytes12(-161746289, 962439369, -1367490621, 75135476, new byte[] {}), mContext.getString(R.string.msg_err_nerwork_server_type_kscc)+mContext.getString(R.string.msg_err_network_server_failure_callcenter), cmd);
					}
				}
			} catch (Exception e) {
				// Catches failures from parsing, from the store updates and from the listener
				// itself. A listener that throws inside onReceivedSimpleSetupInfoResult therefore
				// also receives onReceivedSimpleSetupInfoError for the same command.
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				if (mOnSimpleSetupInfoInterfaceListener != null) {
					OnSimpleSetupInfoInterfaceListener listener = mOnSimpleSetupInfoInterfaceListener;
					// Anything thrown from here on is outside the try and escapes handleData. That
					// is allowed because handleData declares the four reflective checked
					// exceptions.
					String errorCode = StringCipher.decryptBytes12(-161746289, 962439369, -1367490621, 75135476, new byte[] {});
					StringBuilder builder = new StringBuilder();
					
					// 서버 종류 메시지
					Context context = mContext;
					// Finds a public method on the context's runtime class by a ciphered name,
					// taking one int. It invokes the method with this resource id and casts the
					// result to String.
					int serverTypeResId = R.string.msg_err_nerwork_server_type_kscc;
					Class<?> contextClass = context.getClass();
					String resourceMethodName = StringCipher.decryptBytes9(-1732903788, new byte[] {}, 1777983878, -1286262005, -347881055);
					// The array length and the slot written next are chosen by comparing numbers
					// parsed from cipher results. A non-numeric value throws
					// NumberFormatException, and a slot past the length throws
					// ArrayIndexOutOfBoundsException.
					Class<?>[] resourceParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1939097784, -14137509, 2063243100, new byte[] {}, -1817513064)) > 0 ? 1 : 0];
					resourceParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2025883631, -1589391038)) > 1 ? 1 : 0] = int.class;
					Method resourceMethod = contextClass.getMethod(resourceMethodName, resourceParamTypes);
					Object[] resourceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1939097784, -14137509, 2063243100, new byte[] {}, -1817513064)) > 0 ? 1 : 0];
					resourceArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2025883631, -1589391038)) > 1 ? 1 : 0] = serverTypeResId;
					String serverTypeMessage = (String) resourceMethod.invoke(context, resourceArgs);
					
					// Same lookup pattern on the empty StringBuilder, with one String parameter;
					// the value returned by the call is cast back to StringBuilder.
					Class<?> builderClass = builder.getClass();
					String builderMethodName = StringCipher.decryptBytes6(2009669586, -2002479417, new byte[] {}, 1173439046);
					Class<?>[] builderParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1939097784, -14137509, 2063243100, new byte[] {}, -1817513064)) > 0 ? 1 : 0];
					builderParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2025883631, -1589391038)) > 1 ? 1 : 0] = String.class;
					Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
					Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1939097784, -14137509, 2063243100, new byte[] {}, -1817513064)) > 0 ? 1 : 0];
					builderArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2025883631, -1589391038)) > 1 ? 1 : 0] = serverTypeMessage;
					StringBuilder serverTypeBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
					
					// 고객센터 안내 메시지
					Context callcenterContext = mContext;
					// Second resource, looked up by the same ciphered method name and chained onto
					// the builder returned above.
					int callcenterResId = R.string.msg_err_network_server_failure_callcenter;
					Class<?> callcenterContextClass = callcenterContext.getClass();
					String callcenterMethodName = StringCipher.decryptBytes9(-1732903788, new byte[] {}, 1777983878, -1286262005, -347881055);
					Class<?>[] callcenterParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1939097784, -14137509, 2063243100, new byte[] {}, -1817513064)) > 0 ? 1 : 0];
					callcenterParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2025883631, -1589391038)) > 1 ? 1 : 0] = int.class;
					// The int argument is autoboxed and passed directly through invoke's varargs
					// instead of through an argument array.
					String callcenterMessage = (String) callcenterContextClass.getMethod(callcenterMethodName, callcenterParamTypes).invoke(callcenterContext, callcenterResId);
					StringBuilder messageBuilder = (StringBuilder) serverTypeBuilder.getClass().getMethod(StringCipher.decryptBytes6(2009669586, -2002479417, new byte[] {}, 1173439046), String.class).invoke(serverTypeBuilder, callcenterMessage);
					
					// A ciphered no-argument method on the final builder yields the message text.
					// It is reported with the same error code used when no bytes arrive.
					listener.onReceivedSimpleSetupInfoError(errorCode, (String) messageBuilder.getClass().getMethod(StringCipher.decryptBytes6(300254216, -1354278666, new byte[] {}, -20949270)).invoke(messageBuilder), cmd);
				}
			}
		}
	}

	
	/**
	 * Request parameter map 생성 함수
	 * @param data SimpleSetupInfoRequestData
	 * @return HashMap
	 */
	private HashMap<String, String> getParamMap(SimpleSetupInfoRequestData data) {
		// Every Throwable, including the checked reflective exceptions, is rethrown unchanged
		// through sneakyThrow, so callers see the original exception type.
		try {
			int defaultIndex = 0;
			// Fallback text that is kept as the JSON value if Gson serialization fails below.
			String json = StringCipher.decryptBytes6(356469169, -1326012287, new byte[0], -819400011);
			HashMap<String, String> map = new HashMap<String, String>();
			
			try {
				json = new Gson().toJson(data);
			} catch (Exception e) {
				// A serialization failure is only logged. The map is still built and the request
				// still goes out, carrying the fallback text.
				ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes1(new byte[] {}, -1697351732, 1869867345));
			}
			
			// json을 map에 담음 (메서드 이름과 인덱스는 암호화된 문자열로 결정됨)
			String key = StringCipher.decryptBytes6(2083707135, 1127759279, new byte[] {}, 847363817);
			Class<?> mapClass = map.getClass();
			String methodName = StringCipher.decryptBytes8(new byte[] {}, -533354673, 1762735698, 315478544, 705751112);
			// Looks up a method on HashMap whose parameter types are both Object. The array size
			// and both slots come from comparisons on parsed cipher numbers.
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(817742338, new byte[] {}, 512970442, 1270675526)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1807825496, -2053367754, new byte[] {})) > 1 ? 1 : 0] = Object.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-285692045, new byte[] {}, 1071117143)) > 0 ? 1 : 0] = Object.class;
			Method method = mapClass.getMethod(methodName, paramTypes);
			// invoke needs exactly as many arguments as the method found has parameters. A count
			// that does not match throws IllegalArgumentException, which is then rethrown through
			// sneakyThrow.
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(817742338, new byte[] {}, 512970442, 1270675526)) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringCipher.decryptBytes3(1807825496, -2053367754, new byte[] {})) > 1 ? 1 : 0] = key;
			// When the comparison fails, the value goes to defaultIndex, which is slot 0.
			args[Integer.parseInt(StringCipher.decryptBytes2(-285692045, new byte[] {}, 1071117143)) > 0 ? 1 : defaultIndex] = json;
			method.invoke(map, args);
			// Returns the same map instance that the reflective call acted on.
			return map;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * 요청 및 조회 함수. command와 param map을 이용함
	 * @param map HashMap
	 * @param cmd String
	 */
	private void request(HashMap<String, String> map, String cmd) {
		// Errors from the reflective logging or from the connection call are rethrown unchanged
		// through sneakyThrow.
		try {
			String tag = TAG;
			StringBuilder builder = new StringBuilder();
			
			// 로그 메시지 조립 (메서드 이름은 암호화된 문자열로 결정됨)
			String prefix = StringCipher.decryptBytes6(-256529747, 1978957392, new byte[] {}, 2136650559);
			Class<?> builderClass = builder.getClass();
			String methodName = StringCipher.decryptBytes2(-2021347568, new byte[] {}, 1944114099);
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-285692045, new byte[] {}, 1071117143)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1807825496, -2053367754, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method method = builderClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-285692045, new byte[] {}, 1071117143)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes3(1807825496, -2053367754, new byte[] {})) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixBuilder = (StringBuilder) method.invoke(builder, args);
			
			Class<?> prefixBuilderClass = prefixBuilder.getClass();
			String cmdMethodName = StringCipher.decryptBytes2(-2021347568, new byte[] {}, 1944114099);
			Class<?>[] cmdParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-285692045, new byte[] {}, 1071117143)) > 0 ? 1 : 0];
			cmdParamTypes[Integer.parseInt(StringCipher.decryptBytes3(1807825496, -2053367754, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method cmdMethod = prefixBuilderClass.getMethod(cmdMethodName, cmdParamTypes);
			Object[] cmdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-285692045, new byte[] {}, 1071117143)) > 0 ? 1 : 0];
			cmdArgs[Integer.parseInt(StringCipher.decryptBytes3(1807825496, -2053367754, new byte[] {})) > 1 ? 1 : 0] = cmd;
			StringBuilder cmdBuilder = (StringBuilder) cmdMethod.invoke(prefixBuilder, cmdArgs);
			
			String separator = StringCipher.decryptBytes4(new byte[] {}, -1824069951, -600993955, -77952041);
			Class<?> cmdBuilderClass = cmdBuilder.getClass();
			String separatorMethodName = StringCipher.decryptBytes2(-2021347568, new byte[] {}, 1944114099);
			Class<?>[] separatorParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-285692045, new byte[] {}, 1071117143)) > 0 ? 1 : 0];
			separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes3(1807825496, -2053367754, new byte[] {})) > 1 ? 1 : 0] = String.class;
			StringBuilder separatorBuilder = (StringBuilder) cmdBuilderClass.getMethod(separatorMethodName, separatorParamTypes).invoke(cmdBuilder, separator);
			
			// A ciphered no-argument method on the map supplies the text that gets logged.
			String mapText = (String) map.getClass().getMethod(StringCipher.decryptBytes3(1589181754, 652911239, new byte[] {})).invoke(map);
			StringBuilder mapBuilder = (StringBuilder) separatorBuilder.getClass().getMethod(StringCipher.decryptBytes2(-2021347568, new byte[] {}, 1944114099), String.class).invoke(separatorBuilder, mapText);
			ReflectiveLogger.logPair(tag, (String) mapBuilder.getClass().getMethod(StringCipher.decryptBytes3(1589181754, 652911239, new byte[] {})).invoke(mapBuilder));
			
			// The URL is read from UrlConfig on every call, so a change there applies to the next
			// request.
			String url = UrlConfig.getInstance(mContext).getPathB();
			// A new connection object is made for each call. Every response is still handled
			// against this instance's context and listener.
			new SetupInfoConnection().request(cmd, url, map, HttpConnection.MEDIA_TYPE_MKTP);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestRegistSetup(SimpleSetupInfoRequestData setupInfoRequestData) {   // 간편송금 등록
		// setCmd runs before getParamMap so the command is already stored on the object when Gson
		// serializes it. A null argument throws NullPointerException here, before anything is
		// sent.
		setupInfoRequestData.setCmd(CMD_SIMPLE_SETUP_REGIST);
		request(getParamMap(setupInfoRequestData), CMD_SIMPLE_SETUP_REGIST);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestChangeStatus4Prince(SimpleSetupInfoRequestData setupInfoRequestData) {   // 수신자가 상태 변경(accept/reject 등)
		// Same three steps with CMD_CHANGE_STATUS_PRINCE. The reply reaches the listener carrying
		// that command.
		setupInfoRequestData.setCmd(CMD_CHANGE_STATUS_PRINCE);
		request(getParamMap(setupInfoRequestData), CMD_CHANGE_STATUS_PRINCE);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestChangeStatus4King(SimpleSetupInfoRequestData setupInfoRequestData) {   // 송신자가 상태 변경(cancel 등)
		setupInfoRequestData.setCmd(CMD_CHANGE_STATUS_KING);
		request(getParamMap(setupInfoRequestData), CMD_CHANGE_STATUS_KING);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestSimpleSetupListForKing(SimpleSetupInfoRequestData setupInfoRequestData) {   // [송신자기준:KING]search setup INFO
		// Same steps with CMD_SIMPLE_SETUP_LIST_FOR_KING. Any store update on reply depends on
		// which ciphered command it matches in handleData.
		setupInfoRequestData.setCmd(CMD_SIMPLE_SETUP_LIST_FOR_KING);
		request(getParamMap(setupInfoRequestData), CMD_SIMPLE_SETUP_LIST_FOR_KING);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestSimpleSetupListForPrince(SimpleSetupInfoRequestData setupInfoRequestData) {    // [수신자기준:PRINCE]search setup INFO
		setupInfoRequestData.setCmd(CMD_SIMPLE_SETUP_LIST_FOR_PRINCE);
		request(getParamMap(setupInfoRequestData), CMD_SIMPLE_SETUP_LIST_FOR_PRINCE);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestRegistExcution(SimpleSetupInfoRequestData setupInfoRequestData) {   // 간편송금 execution 정보에 등록
		// Same steps with CMD_REGIST_EXCUTION.
		setupInfoRequestData.setCmd(CMD_REGIST_EXCUTION);
		request(getParamMap(setupInfoRequestData), CMD_REGIST_EXCUTION);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestChangeExcutionStatus(SimpleSetupInfoRequestData setupInfoRequestData) {   // 간편송금 각 처리단계 진행 상태를 변경
		// Same steps with CMD_CHANGE_EXCUTION_PROGRESS.
		setupInfoRequestData.setCmd(CMD_CHANGE_EXCUTION_PROGRESS);
		request(getParamMap(setupInfoRequestData), CMD_CHANGE_EXCUTION_PROGRESS);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestExcutionListForKing(SimpleSetupInfoRequestData setupInfoRequestData) {   // 송신자 기준의 execution 정보를 조회
		setupInfoRequestData.setCmd(CMD_EXCUTION_LIST_FOR_KING);
		request(getParamMap(setupInfoRequestData), CMD_EXCUTION_LIST_FOR_KING);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestExcutionListForPrince(SimpleSetupInfoRequestData setupInfoRequestData) {   // 수신자기준의 execution 정보를 조회
		setupInfoRequestData.setCmd(CMD_EXCUTION_LIST_FOR_PRINCE);
		request(getParamMap(setupInfoRequestData), CMD_EXCUTION_LIST_FOR_PRINCE);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestMyStatus(SimpleSetupInfoRequestData setupInfoRequestData) {   // 사용자 기준의 간편송금 현황 조회
		// Same steps with CMD_MY_STATUS.
		setupInfoRequestData.setCmd(CMD_MY_STATUS);
		request(getParamMap(setupInfoRequestData), CMD_MY_STATUS);
	}
	
	/**
	 * 생성자에서 넘겨진 Listener에서 결과를 수신받을 수있다. 
	 * @param setupInfoRequestData SimpleSetupInfoRequestData
	 * @see com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
	 */
	public void requestOthersStatus(SimpleSetupInfoRequestData setupInfoRequestData) {   // 사용자 기준의 간편송금 현황 조회(타사업자)
		// setCmd changes the caller's object, so reusing one request object across these methods
		// overwrites its command on each call.
		setupInfoRequestData.setCmd(CMD_OTHERS_STATUS);
		request(getParamMap(setupInfoRequestData), CMD_OTHERS_STATUS);
	}
	
	// 선언되지 않은 checked 예외를 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, and the cast is erased at run time,
		// so the original throwable is rethrown unchanged without being declared. The
		// RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
		// treats the path as ending.
		throw (T) thrown;
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        // Returns whatever unnamed.HiddenToken.of builds from a fixed label and the given text,
        // with no other processing here.
        return unnamed.HiddenToken.of("SimpleSetupInfoInterface.decodeString", text);
    }
}
