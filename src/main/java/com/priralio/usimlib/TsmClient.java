/*
 * Connects an app to a USIM service through ITsmClientService, either for requests that go to a
 * server or for direct APDU exchanges with applets on the card. connectToService binds the
 * service, and mConnection registers mServiceListenerStub to get mRegId, which every later service
 * call carries. Server requests build a TsmRequest in mReq and fill it with setOpenApiInfo,
 * setRequestInfo or setWalletApiInfo. They then pass it to startRequest, which allows one
 * outstanding request at a time. Service callbacks reach the listener stub, which turns each one
 * into a Message for mHandler, and the handler calls the listeners registered through the
 * set*Listener methods. The get* card readers open a channel, check status words, parse the reply
 * into a JSONObject through setJsonResult, and close the channel in a finally block; many public
 * methods throw IllegalStateException while mService is null.
 */
package com.priralio.usimlib;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.priralio.tsmproxy.ITsmClientService;
import com.priralio.tsmproxy.ITsmClientServiceListener;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;



/**
 * TSM서버와 연결하기 위한 편리한 API를 제공하기 위한 클래스이다.
 */
public class TsmClient {
	/** 테스트 환경 상수 */
    public final static int ISSUE_TYPE_TEST = 1;
    /** 실제 환경 상수 */
    public final static int ISSUE_TYPE_REAL = 0;
	
	/** 연결 성공 상태 */
	public final static int STATE_CODE_USABLE = 2000;
	/** USIM 미지원 또는 연결 불가상태 */
	public final static int STATE_CODE_UNUSABLE = 2001;
	/** 잠시 후 다시 시도 상태 */
	public final static int STATE_CODE_WAITING = 2002;
	/** 단말 재부팅 필요 상태. */
	public final static int STATE_CODE_REQUIRE_REBOOT = 2003;
	/** 서버에서 연결 불가를 알린 상태 */
	public final static int STATE_CODE_UNUSABLE_FROM_SERVER = 2004;
	/** USIM 영구 리셋 상태 */
	public final static int STATE_CODE_USIM_RESET = 2005;
	/** SMSC 주소 미지원. */
	public final static int STATE_CODE_SMSGW_SMSC_UNSUPPORTED = 2006;
	/** USIM Remount 상태. */
	public final static int STATE_CODE_USIM_REMOUNT = 2007;

	/** USIM 연결불가 상태*/
    public final static int UICC_STATE_CODE_UNUSABLE = 3001;
    /** 단말 재부팅 필요 상태. */
    public final static int UICC_STATE_CODE_REBOOT = 3002;
    /** USIM 연결 성공 상태 */
    public final static int UICC_STATE_CODE_USABLE = 3000;

	/**
	 * 신용카드 결제 번호(PPSE) 상수
	 * */
	static final byte[] AID_CREDITCARD = {};
	
	/**
	 * 후불교통 결제 번호(PPSE) 상수
	 * */
	static final byte[] AID_TCASH = {};



	/**
	 * 선불교통 결제 번호(PPSE) 상수
	 * */
	static final byte[] AID_CASHBEE = {};

	
	/**
	 * 인증 결제 번호(PPSE) 상수
	 */
	final static byte[] AID_CONFIGDF = {};
	

	/**
	 * 모바일터치 Smart Pay AID
	 */
	final static byte[] AID_MOBILETOUCH_SMARTPAY = {};
	
    /**
     * 최대 카드 개수 상수
     * */
    final static int MAX_CARD_COUNT = 10;
    
	/**
	 * SFI 20번, CH Coupon (마일리지 등) 검색
	 */
	final static byte READ_COUPON_SFI = 20;

/**
	 * SFI 2번, CH Coupon 검색(잔액 포함)
	 */
	final static byte SEARCH_COUPON_SFI = 2;

	/**
	 * SFI 12번, Membership Info 읽기 위한 상수
	 */
	 
	
	final static byte READ_MEMBERSHIP_SFI = 12;
	
	/**
	 * Holds 0xA5 written as a signed byte, because Java bytes run from -128 to 127. The parsers in
	 * getCreditCards and getMainPostPayTrans test the same value with the literal (byte) 0xA5.
	 */
	final static byte BYTE_TAG_FCI_TEMPLATE = -91;
	
	
    final static byte BYTE_PAYMENT_SYS_EXIST = 15;

    final static byte BYTE_PAYMENT_SYS_NOEXIST = 0;
    
    final static byte BYTE_PAYMENT_SYS_MASTER = -1;


	/**
	 * SEService연결의 성공을 전달하기 위한 핸들러 사양
	 */
	final static int MSG_SESERVICE_CONNECTED = 1;

	/**
	 * 요청의 진행 상황을 전달하기 위한 핸들러 명세
	 */
	final static int MSG_PROGRESS_UPDATE = 2;

	/**
	 * 요청의 완료가 종료되었음을 전달하기 위한 핸들러 규격입니다. 요청 결과는 TsmResponse 객체로 전달됩니다.
	 */
	final static int MSG_REQUEST_STOPPED = 3;

	/**
	 * 에이전트 상태를 전달하기 위한 핸들러 사양
	 */
	final static int MSG_AGENT_STATE = 4;
	
	/**
	 * usim 생성 이벤트 진행상황을 전달하기 위한 메시지
	 */
	final static int MSG_ARAM_PROGRESS_UPDATE = 5;
	
		/**
	 * getDeviceId 결과를 전달하기 위한 핸들러 규격입니다.
	 */
	final static int MSG_COMMON_API_REQUEST_DEVICE_ID = 6;
	/**
	 * getImei 결과를 전달하기 위한 핸들러 규격입니다.
	 */
	final static int MSG_COMMON_API_REQUEST_IMEI = 7;
	/**
	 * getMeid 결과를 전달하기 위한 핸들러 규격입니다.
	 */
	final static int MSG_COMMON_API_REQUEST_MEID = 8;
	/**
	 * getSIMSerialNumber 결과를 전달하기 위한 핸들러 규격입니다.
	 */
	final static int MSG_COMMON_API_REQUEST_SIM_SERIAL_NUMBER = 9;
	/**
	 * getSubscriberId 결과를 전달하기 위한 핸들러 규격입니다.
	 */
	final static int MSG_COMMON_API_REQUEST_SUBSCRIBER_ID = 10;
	/**
	 * getSerial 결과를 전달하기 위한 핸들러 규격입니다.
	 */
	final static int MSG_COMMON_API_REQUEST_SERIAL = 11;
	/**
	 * commonApi 처리시 에러 결과를 전달하기 위한 핸들러 규격입니다.
	 */
	final static int MSG_COMMON_API_REQUEST_ERROR = 12;

	/**
	 * Guard for one outstanding server request. startRequest refuses to start while it is set, and
	 * only the MSG_REQUEST_STOPPED branch of mHandler clears it. A completion message that never
	 * reaches that branch therefore blocks every later request* call.
	 */
	boolean isRequesting;

	/**
	 * Joined into the request info string by setOpenApiInfo, setRequestInfo and setWalletApiInfo,
	 * and stored on its own by setRequestInfo. It is read at the moment a request is built, so
	 * setAppKey has to run before any request* call.
	 */
	String mAppKey;

	/**
	 * Second part of the joined request info string. It is read when a request is built, so
	 * setClientId must run before the request* calls that use it.
	 */
	String mClientId;

	/**
	 * The request being built or awaited. Each request* method replaces it with a new TsmRequest,
	 * mHandler reads its type and logs it when the result arrives, and disconnectFromService sets
	 * it to null.
	 */
	TsmRequest mReq;

	/**
	 * Kept here and sent to the service only from setServerAddr while a connection exists. The
	 * connection callback forwards mServerType but not this value, so an address set before
	 * binding stays local until setServerAddr is called again.
	 */
	String mServerAddr;

	/**
	 * Sent to the service right after registration in the connection callback, and again by
	 * setServerType when already connected. It can therefore be set either before or after
	 * connectToService.
	 */
	int mServerType;

	/**
	 * Written only by mHandler, from a completed response whose request type matches a value from
	 * StringCipher. A JSONException while reading it leaves the previous value.
	 */
	String mUiccId;

	/**
	 * Put into the request by setOpenApiInfo, setRequestInfo and setWalletApiInfo. It stays null
	 * until setUiccIdEncKey runs.
	 */
	String mUiccIdEncKey;

	/**
	 * The calling app's package name, captured once in the constructor. It is joined into the
	 * request info string and also stored on its own by setRequestInfo.
	 */
	String mPkgName;

	/**
	 * Used to bind and unbind the service and to reach the telephony service in getCtn and
	 * getUiccId.
	 */
	Context mContext;

	/**
	 * Created in the constructor. Its callbacks set and clear mService, so every API that needs
	 * the service depends on this connection having reported onServiceConnected.
	 */
	ServiceConnection mConnection;

	/**
	 * Null until the service connects, and null again after a disconnect or disconnectFromService.
	 * Most methods throw IllegalStateException when it is null. The request*Id style calls and
	 * requestAgentState use it without that check.
	 */
	ITsmClientService mService;

	/**
	 * Chooses between two values from StringCipher for the issue-type entry in setOpenApiInfo and
	 * setRequestInfo. 1 selects the first value and anything else selects the second. It starts at
	 * 0, the same value as ISSUE_TYPE_REAL.
	 */
	int mIssueType;

	/**
	 * Passed with mRegId to each common-API call such as requestDeviceId. Those calls return
	 * nothing; their results come back through the listener stub and mCommonApiListener.
	 */
	String mCommonApiAuthKey;
	
	/**
	 * Binder listener handed to registerClient. Each of its callbacks only builds a Message and
	 * posts it to mHandler, so listener code never runs inside the callback itself.
	 */
	ITsmClientServiceListener.$Stub mServiceListenerStub;

	/**
	 * Told of success through MSG_SESERVICE_CONNECTED, and of bind failure directly from
	 * connectToService.
	 */
	TsmClientConnectListener mConnectListener;

	/**
	 * Receives progress updates and the final TsmResponse of requests started through
	 * startRequest.
	 */
	TsmClientRequestListener mRequestListener;
	
	/**
	 * Receives agent state codes through MSG_AGENT_STATE and progress JSON through
	 * MSG_ARAM_PROGRESS_UPDATE.
	 */
	AgentStateListener mAgentStateListener;
	
	/**
	 * Id returned by registerClient. Every service call passes it so the service can tell clients
	 * apart. It keeps its previous value if registration throws.
	 */
	int mRegId;
	
	/**
	 * Receives the common-API results carried by messages 6 to 12. There is no null check on it in
	 * mHandler, so it must be set before any common-API call.
	 */
	CommonApiRequestListener mCommonApiListener;

	/**
	 * The no-argument Handler constructor binds to the Looper of the thread running the field
	 * initializer. A TsmClient must therefore be created on a thread with a Looper, and every
	 * listener call below runs on that thread.
	 */
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Any throwable, including failures of the reflective calls below, is rethrown
			// unchanged through sneakyThrow. It escapes handleMessage on the handler's thread
			// instead of being swallowed.
			try {
				// msg.what values match the MSG_* constants, which the listener stub chooses.
				// Unknown values fall to default and are dropped.
				switch (msg.what) {
				case MSG_SESERVICE_CONNECTED:
					// The connect listener is optional here. The bind-failure path in
					// connectToService calls it without such a check.
					if (mConnectListener != null) {
						mConnectListener.onServiceConnected();
					}
					break;
				case MSG_PROGRESS_UPDATE:
					// No null check on mRequestListener here, so setRequestListener must run
					// before a request that reports progress.
					mRequestListener.onProgressChanged((JSONObject) msg.obj);
					break;
				case MSG_REQUEST_STOPPED:
					// Completion is handled only while a request listener is set. Without one,
					// isRequesting stays set and startRequest rejects every later request.
					if (mRequestListener != null) {
						TsmResponse res = (TsmResponse) msg.obj;

						// 요청과 응답을 리플렉션으로 이어 붙여 로그로 남긴다
						String logTag = StringCipher.decodeWithThreeKeys(new byte[]{}, 1178864577, -783674566,
								943858005);
						// The chain below builds one log line from four parts: a text from
						// StringCipher, mReq, a second text and the response. Each step looks up a
						// one-argument method, named by StringCipher, on the current builder's
						// class. It invokes that method and casts the result to StringBuilder,
						// which becomes the target of the next step.
						StringBuilder builder = new StringBuilder();
						String firstText = StringCipher.decodeWithThreeKeys(new byte[]{}, 1563269550, -1488124273,
								-1123069004);
						Class<?> builderClass = builder.getClass();
						String firstMethodName = StringCipher.decodeBetweenThreeAndOneKey(-739458762, 694835426,
								-306044894, new byte[]{}, 1598419202);
						// Array sizes and slot indices in this block come from comparing a number
						// from StringCipher with a threshold. Each parameter-type array and its
						// argument array must end up with one slot for getMethod and invoke to
						// match.
						Class<?>[] firstParamTypes = new Class[Integer.parseInt(StringCipher.decodeBetweenOneAndTwoKeys(
								4671562, new byte[]{3}, 1307026853, -139478373)) > 0 ? 1 : 0];
						firstParamTypes[Integer.parseInt(StringCipher.decodeBetweenOneAndThreeKeys(1497161648,
								new byte[]{-85}, 875326210, -2085943746, 2133316886)) > 1 ? 1 : 0] = String.class;
						// getMethod throws NoSuchMethodException if the name does not resolve on
						// the builder's class; sneakyThrow passes that on unchanged.
						Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
						Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decodeBetweenOneAndTwoKeys(
								4671562, new byte[]{3}, 1307026853, -139478373)) > 0 ? 1 : 0];
						firstArgs[Integer.parseInt(StringCipher.decodeBetweenOneAndThreeKeys(1497161648,
								new byte[]{-85}, 875326210, -2085943746, 2133316886)) > 1 ? 1 : 0] = firstText;
						StringBuilder withFirstText = (StringBuilder) firstMethod.invoke(builder, firstArgs);
						// The request is passed through an Object-typed parameter, and the
						// response is passed the same way at the last step.
						TsmRequest request = mReq;
						Class<?> withFirstTextClass = withFirstText.getClass();
						String secondMethodName = StringCipher.decodeBetweenThreeAndOneKey(-739458762, 694835426,
								-306044894, new byte[]{}, 1598419202);
						Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decodeBetweenOneAndTwoKeys(
								4671562, new byte[]{3}, 1307026853, -139478373)) > 0 ? 1 : 0];
						secondParamTypes[Integer.parseInt(StringCipher.decodeBetweenOneAndThreeKeys(1497161648,
								new byte[]{-85}, 875326210, -2085943746, 2133316886)) > 1 ? 1 : 0] = Object.class;
						Method secondMethod = withFirstTextClass.getMethod(secondMethodName, secondParamTypes);
						Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decodeBetweenOneAndTwoKeys(
								4671562, new byte[]{3}, 1307026853, -139478373)) > 0 ? 1 : 0];
						secondArgs[Integer.parseInt(StringCipher.decodeBetweenOneAndThreeKeys(1497161648,
								new byte[]{-85}, 875326210, -2085943746, 2133316886)) > 1 ? 1 : 0] = request;
						StringBuilder withRequest = (StringBuilder) secondMethod.invoke(withFirstText, secondArgs);
						String secondText = StringCipher.decodeAfterTwoKeys(-1471843233, 1994162103,
								new byte[]{});
						Class<?> withRequestClass = withRequest.getClass();
						String thirdMethodName = StringCipher.decodeBetweenThreeAndOneKey(-739458762, 694835426,
								-306044894, new byte[]{}, 1598419202);
						Class<?>[] thirdParamTypes = new Class[Integer.parseInt(StringCipher.decodeBetweenOneAndTwoKeys(
								4671562, new byte[]{3}, 1307026853, -139478373)) > 0 ? 1 : 0];
						thirdParamTypes[Integer.parseInt(StringCipher.decodeBetweenOneAndThreeKeys(1497161648,
								new byte[]{-85}, 875326210, -2085943746, 2133316886)) > 1 ? 1 : 0] = String.class;
						StringBuilder withSecondText = (StringBuilder) withRequestClass
								.getMethod(thirdMethodName, thirdParamTypes).invoke(withRequest, secondText);
						StringBuilder withResponse = (StringBuilder) withSecondText.getClass()
								.getMethod(StringCipher.decodeBetweenThreeAndOneKey(-739458762, 694835426,
										-306044894, new byte[]{}, 1598419202), Object.class)
								.invoke(withSecondText, res);
						// The final lookup takes no arguments. Its String result goes to
						// TsmUtil.logd under the tag from StringCipher.
						TsmUtil.logd(logTag,
								(String) withResponse.getClass()
								.getMethod(StringCipher.decodeWithTwoKeys(new byte[]{}, -1372677228,
										-1834840278)).invoke(withResponse));
						// Only one request type makes the handler keep a value from the response.
						// A missing key raises JSONException, which is logged and does not stop
						// the listener call below.
						if (mReq.getType()
								== StringCipher.decodeAfterTwoKeys(-1006375086, 2144547203, new byte[]{})) {
							try {
								mUiccId = res.getString(StringCipher.decodeBetweenKeys(-742468930,
										new byte[]{}, 161086696));
							} catch (JSONException exce) {
								TsmUtil.loge(StringCipher.decodeBetweenThreeAndOneKey(328450099, -1030755199,
										-1933806823, new byte[]{}, -1198257559),
										StringCipher.decodeAfterThreeKeys(-536922386, 311290622, 1646859304,
												new byte[]{}), exce);
							}
						}
						
						// Cleared before the listener runs, so the listener may start the next
						// request from inside onRequestStopped without startRequest throwing.
						isRequesting = false;
						// The listener receives mReq with the response, so it can tell which
						// request finished.
						mRequestListener.onRequestStopped(mReq, res);
					}
					break;
				case MSG_AGENT_STATE:
					if (mAgentStateListener != null) {
						// The stub sends the state as an Integer in msg.obj. A reflective
						// no-argument call, named by StringCipher, turns it into the int that the
						// listener takes.
						Integer state = (Integer) msg.obj;
						int stateValue = (Integer) state.getClass()
								.getMethod(StringCipher.decodeWithThreeKeys(new byte[]{}, -906644057,
										2068512403, 843186547)).invoke(state);
						mAgentStateListener.onRequestState(stateValue);
					}
					break;
				// Messages 6 to 11 carry common-API results as Strings and message 12 carries a
				// JSONObject. None of these branches checks mCommonApiListener for null.
				case MSG_COMMON_API_REQUEST_DEVICE_ID:
					mCommonApiListener.onRequestDeviceId((String) msg.obj);
					break;
				case MSG_COMMON_API_REQUEST_IMEI:
					mCommonApiListener.onRequestImei((String) msg.obj);
					break;
				case MSG_COMMON_API_REQUEST_MEID:
					mCommonApiListener.onRequestMeid((String) msg.obj);
					break;
				case MSG_COMMON_API_REQUEST_SIM_SERIAL_NUMBER:
					mCommonApiListener.onRequestSimSerialNumber((String) msg.obj);
					break;
				case MSG_COMMON_API_REQUEST_SUBSCRIBER_ID:
					mCommonApiListener.onRequestSubscriberId((String) msg.obj);
					break;
				case MSG_COMMON_API_REQUEST_SERIAL:
					mCommonApiListener.onRequestSerial((String) msg.obj);
					break;
				case MSG_COMMON_API_REQUEST_ERROR:
					mCommonApiListener.onError((JSONObject) msg.obj);
					break;
				// The JSONObject here is built in onAgentStateProgressChanged. mAgentStateListener
				// must be set, because this branch has no null check.
				case MSG_ARAM_PROGRESS_UPDATE:
					mAgentStateListener.onProgressChanged((JSONObject) msg.obj);
					break;
				default:
					break;
				}
			} catch (Throwable thrown) {
				// sneakyThrow never returns. The throw keyword is there only so the compiler
				// treats the catch block as ending.
				throw sneakyThrow(thrown);
			}

		}

		// 검사 예외를 선언 없이 그대로 다시 던진다
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	};


    /**
     * Records the context and package name and builds the two callback objects; no binding happens
     * until connectToService.
     */
    public TsmClient(Context context) {
        this.mContext = context;
        // The package name is read only here. It is later joined into the request info and, in
        // setRequestInfo, stored again on its own.
        String packageName = this.mContext.getPackageName();
        this.mPkgName = packageName;
        TsmUtil.logd(
                StringCipher.decryptBytes10(-1700394458, -1924304627, new byte[]{}, 1106005247, 187021562),
                StringCipher.decryptBytes6(123134376, 1283142649, new byte[]{}, 283497714) + packageName);
        // Service callbacks are forwarded to mHandler as messages.
        this.mServiceListenerStub = new ITsmClientServiceListener.$Stub() {
            @Override
            public void onAgentStateProgressChanged(String agentId, String progress) throws RemoteException {
                try {
                    // The JSON pairs the agent id and the progress text under two keys from
                    // StringCipher, and the receiving listener gets it as is.
                    JSONObject json = new JSONObject();
                    json.put(StringCipher.decryptBytes8(new byte[]{}, -1636990085, -1329822493, 1400291877,
                            -1131823267), agentId);
                    json.put(StringCipher.decryptBytes3(-1162587293, -1141155446, new byte[]{}), progress);
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    // The message code is 6 or 5, depending on a comparison with a number from
                    // StringCipher. 5 is MSG_ARAM_PROGRESS_UPDATE and 6 is
                    // MSG_COMMON_API_REQUEST_DEVICE_ID, so the comparison decides which listener
                    // branch of mHandler gets this JSON.
                    int i = 6;
                    if (Integer.parseInt(StringCipher.decryptBytes10(768690222, 121673585, new byte[]{}, 488022687,
                            1964270904)) <= 6) {
                        i = 5;
                    }
                    // handler and messageSource are the same mHandler, so the message is built and
                    // posted on one handler. Any exception in this callback is swallowed.
                    handler.sendMessage(messageSource.obtainMessage(i, json));
                } catch (Exception e) {
                    // failures are ignored
                }
            }

            @Override
            public void onError(String agentId, String errorCode, String errorMessage) throws RemoteException {
                try {
                    JSONObject json = new JSONObject();
                    // Building the error JSON is guarded on its own. A failed put only logs, and
                    // the message below still goes out with whatever keys were added before the
                    // failure.
                    try {
                        json.put(StringCipher.decryptBytes11(-1742827586, 1931261383, -1794013088, new byte[]{},
                                -1248547992), agentId);
                        json.put(StringCipher.decryptBytes3(1028340631, 446873642, new byte[]{}), errorCode);
                        json.put(StringCipher.decryptBytes11(1381065130, 203966473, 989110907, new byte[]{},
                                -783440334), errorMessage);
                    } catch (Exception e) {
                        // The log text is built with the same reflective one-argument chain used
                        // in mHandler: a prefix from StringCipher, then the exception's own text
                        // from a reflective no-argument call on the caught exception.
                        String tag = StringCipher.decryptBytes8(new byte[]{}, -536562821, -1329438550, -1705334315,
                                1279813043);
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes1(new byte[]{}, -436959583, 704171339);
                        Class builderClass = builder.getClass();
                        String chainName = StringCipher.decryptBytes7(1836155349, -1970347107, -1605785136,
                                new byte[]{});
                        Class[] chainTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                                1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                        chainTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                                new byte[]{}, -1854618558)) > 1 ? 1 : 0] = String.class;
                        Method chainMethod = builderClass.getMethod(chainName, chainTypes);
                        Object[] chainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                                1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                        chainArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                                new byte[]{}, -1854618558)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) chainMethod.invoke(builder, chainArgs);
                        String detail = (String) e.getClass()
                                .getMethod(StringCipher.decryptBytes5(816603850, new byte[]{}, -1303571349,
                                -1964720676),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849,
                                -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0])
                                .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849,
                                -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0]);
                        Class prefixedClass = withPrefix.getClass();
                        String nextChainName = StringCipher.decryptBytes7(1836155349, -1970347107, -1605785136,
                                new byte[]{});
                        Class[] nextChainTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                                1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                        nextChainTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849,
                                -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0] = String.class;
                        Method nextChainMethod = prefixedClass.getMethod(nextChainName, nextChainTypes);
                        Object[] nextChainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                                1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                        nextChainArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849,
                                -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0] = detail;
                        StringBuilder withDetail = (StringBuilder) nextChainMethod.invoke(withPrefix, nextChainArgs);
                        TsmUtil.loge(tag,
                                (String) withDetail.getClass()
                                .getMethod(StringCipher.decryptBytes6(-1719032628, -185617574, new byte[]{},
                                1408118659)).invoke(withDetail), e);
                    }
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    // Creates the message through a reflective (int, Object) call on the handler
                    // with code 12, MSG_COMMON_API_REQUEST_ERROR, and the JSON. It is then
                    // dispatched through a reflective call that takes a Message and returns a
                    // Boolean, and that Boolean is not checked.
                    Message message = (Message) messageSource.getClass()
                            .getMethod(StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{}, -1934202264,
                            -664562238), int.class, Object.class).invoke(messageSource, 12, json);
                    ((Boolean) handler.getClass()
                            .getMethod(StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{}, -923718477,
                            1969199008), Message.class).invoke(handler, message)).booleanValue();
                } catch (Throwable thrown) {
                    // Reflection failures are rethrown unchecked out of the binder callback, even
                    // though only RemoteException is declared.
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onProgressChanged(String agentId, String progress) throws RemoteException {
                try {
                    // Logs a fixed text from StringCipher on every progress callback, before
                    // building the message.
                    TsmUtil.logd(StringCipher.decryptBytes8(new byte[]{}, -536562821, -1329438550, -1705334315,
                            1279813043), StringCipher.decryptBytes9(2099367170, new byte[]{}, -2107767592, -468696773,
                            1594198432));
                    int i = 0;
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringCipher.decryptBytes8(new byte[]{}, -1636990085, -1329822493, 1400291877,
                                -1131823267), agentId);
                        json.put(StringCipher.decryptBytes3(-1162587293, -1141155446, new byte[]{}), progress);
                        // The code is 3 or 2 by a comparison with a number from StringCipher;
                        // these values match MSG_REQUEST_STOPPED and MSG_PROGRESS_UPDATE.
                        TsmClient.this.mHandler.sendMessage(TsmClient.this.mHandler.obtainMessage(
                                Integer.parseInt(StringCipher.decryptBytes2(-104671101, new byte[]{}, 1148607310)) > 3
                                        ? 3 : 2, json));
                    } catch (JSONException e) {
                        // A JSONException here only triggers a reflective no-argument call on the
                        // exception, whose result is not kept. No message is sent for that
                        // callback.
                        e.getClass().getMethod(StringCipher.decryptBytes5(-1431043272, new byte[]{}, -1166183207,
                                -876630102), new Class[Integer.parseInt(StringCipher.decryptBytes11(-2112837947,
                                1001363849, -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(-2112837947,
                                1001363849, -367726552, new byte[]{}, -1854618558)) > 1 ? 1 : i]);
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestDeviceId(String data) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    // i = 1 is the fallback index for the dispatch argument when the comparison
                    // does not pick slot 0.
                    int i = 1;
                    // The factory signature is (int, Object). The int slot gets code 6,
                    // MSG_COMMON_API_REQUEST_DEVICE_ID, and the Object slot gets the String from
                    // the service. Array lengths and slot indices come from comparisons with
                    // numbers from StringCipher.
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 6;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    // Once the Message exists, it is posted through a reflective Message-taking
                    // call on the same handler. The Boolean result is not checked, so a refused
                    // post is not reported.
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestImei(String data) throws RemoteException {
                // Same path as onRequestDeviceId with code 7, MSG_COMMON_API_REQUEST_IMEI. The
                // arrays must come out with length 2 to match the (int, Object) signature looked
                // up here.
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 3 ? 3 : 2];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) <= 3 ? 2 : 3];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 7;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestMeid(String data) throws RemoteException {
                // Same path as onRequestDeviceId with code 8, MSG_COMMON_API_REQUEST_MEID; the
                // arrays must again resolve to length 2.
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 3 ? 3 : 2];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) <= 3 ? 2 : 3];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 8;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestSerial(String data) throws RemoteException {
                // Same path as onRequestDeviceId with code 11, MSG_COMMON_API_REQUEST_SERIAL.
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 11;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestSimSerialNumber(String data) throws RemoteException {
                // Same path as onRequestDeviceId with code 9,
                // MSG_COMMON_API_REQUEST_SIM_SERIAL_NUMBER.
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 3 ? 3 : 2];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 9;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestState(int state) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    // The code is 5 or 4 by a comparison; 4 is MSG_AGENT_STATE, whose handler
                    // branch expects an Integer in msg.obj.
                    int what = 5;
                    if (Integer.parseInt(StringCipher.decryptBytes6(-640980650, 49208380, new byte[]{}, -1689099261)) <= 5) {
                        what = 4;
                    }
                    // Converts the raw state before posting. A class named by StringCipher is
                    // loaded, and its static method taking one int is called with the state.
                    // Class.forName throws ClassNotFoundException if that name is not on the class
                    // path, and the exception is rethrown unchecked like any other reflection
                    // failure.
                    Class<?> lookupClass = Class.forName(StringCipher.decryptBytes12(-1427516665, 1878822758,
                            -2940920, 987774338, new byte[]{}));
                    String lookupName = StringCipher.decryptBytes6(424091348, 605565832, new byte[]{}, -258259018);
                    Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    lookupTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
                    Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    lookupArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = state;
                    // invoke with a null receiver works only for a static method. The cast
                    // requires that method to return an Integer or null.
                    Integer stateCode = (Integer) lookupMethod.invoke(null, lookupArgs);
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 3 ? 3 : 2];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) <= 3 ? 2 : 3];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = what;
                    // Slot 1 is written with a literal index, while slot 0 above uses a computed
                    // one.
                    factoryArgs[1] = stateCode;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    ((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes10(-1961109310, 62109007,
                            new byte[]{}, -923718477, 1969199008), Message.class).invoke(handler, message))
                            .booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestStopped(TsmResponse response) {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    int i = 1;
                    // Posts the TsmResponse unchanged as msg.obj with code 2 or 3. Code 3 selects
                    // mHandler's MSG_REQUEST_STOPPED branch, the only place isRequesting is
                    // cleared.
                    int what = 2;
                    if (Integer.parseInt(StringCipher.decryptBytes12(382615836, -1442799688, -1930488381, 2061753624,
                            new byte[]{})) > 2) {
                        what = 3;
                    }
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) <= 3 ? 2 : 3];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = what;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = response;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) <= 0 ? 0 : i];
                    // Slot 0 is written directly. The array is sized 0 or 1 by comparison and must
                    // be 1 for this store to succeed.
                    dispatchArgs[0] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onRequestSubscriberId(String data) throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    int i = 1;
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = Object.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-104671101,
                            new byte[]{}, 1148607310)) > 1 ? 2 : 1];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = 10;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0] = data;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void onSEServiceConnected() throws RemoteException {
                try {
                    Handler handler = TsmClient.this.mHandler;
                    Handler messageSource = TsmClient.this.mHandler;
                    int i = 1;
                    // Builds a message that carries only a code, 1 or 0 by comparison, through a
                    // reflective factory that takes a single int. Code 1 is
                    // MSG_SESERVICE_CONNECTED, which is how mConnectListener.onServiceConnected
                    // gets called.
                    int what = Integer.parseInt(StringCipher.decryptBytes10(15890830, 1860324134, new byte[]{},
                            -1964773847, 1620591376)) > 0 ? 1 : 0;
                    Class sourceClass = messageSource.getClass();
                    String factoryName = StringCipher.decryptBytes10(1874621895, -1733555654, new byte[]{},
                            -1934202264, -664562238);
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = int.class;
                    Method factoryMethod = sourceClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = what;
                    Message message = (Message) factoryMethod.invoke(messageSource, factoryArgs);
                    Class handlerClass = handler.getClass();
                    String dispatchName = StringCipher.decryptBytes10(-1961109310, 62109007, new byte[]{},
                            -923718477, 1969199008);
                    Class[] dispatchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchTypes[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) > 1 ? 1 : 0] = Message.class;
                    Method dispatchMethod = handlerClass.getMethod(dispatchName, dispatchTypes);
                    Object[] dispatchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(15890830,
                            1860324134, new byte[]{}, -1964773847, 1620591376)) > 0 ? 1 : 0];
                    dispatchArgs[Integer.parseInt(StringCipher.decryptBytes11(-2112837947, 1001363849, -367726552,
                            new byte[]{}, -1854618558)) <= 1 ? 0 : i] = message;
                    ((Boolean) dispatchMethod.invoke(handler, dispatchArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Binding callbacks. The connect listener is not called from here; it is called later
        // through onSEServiceConnected on the listener stub.
        this.mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                // mService is set before registration, so a failing registerClient still leaves a
                // non-null service together with the previous mRegId.
                TsmClient.this.mService = ITsmClientService.$Stub.asInterface(binder);
                try {
                    TsmClient tsmClient = TsmClient.this;
                    // Registration comes first because setServerType and every later call identify
                    // this client by the id it returns.
                    tsmClient.mRegId = tsmClient.mService.registerClient(TsmClient.this.mServiceListenerStub);
                    // Pushes a server type chosen before binding; setServerType covers changes
                    // made after this point.
                    TsmClient.this.mService.setServerType(TsmClient.this.mRegId, TsmClient.this.mServerType);
                    TsmUtil.logd(
                            StringCipher.decryptBytes10(1190089360, 278728806, new byte[]{}, 186463401, 1830058962), StringCipher.
			      decryptBytes5(-630250613, new byte[]{}, -925737528, 1169069591) + TsmClient.this.mRegId);
                } catch (RemoteException e) {
                    TsmUtil.loge(StringCipher.decryptBytes2(859171232, new byte[]{}, -5151205),
                            StringCipher.decryptBytes6(-223102013, -1950261453, new byte[]{}, 1601288833), e);
                }
                // This log runs whether or not registration succeeded.
                TsmUtil.
		  logd(StringCipher.decryptBytes10(1190089360, 278728806, new byte[]{}, 186463401, 1830058962),
		       StringCipher.decryptBytes6(-1886698941, 398735632, new byte[]{}, 1488857047));
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Clearing mService makes later guarded calls throw IllegalStateException. mRegId
                // and isRequesting keep their values.
                TsmClient.this.mService = null;
                TsmUtil.logd(StringCipher.decryptBytes10(1190089360, 278728806, new byte[]{},
                        186463401, 1830058962), StringCipher.decryptBytes2(893510582, new byte[]{}, 2026996198));
            }
        };
    }

    /**
     * Returns a String read from the telephony service, or null. A reflective Context call that
     * takes a service name from StringCipher yields a TelephonyManager, and a reflective
     * no-argument call reads the value. A null value, or one equal to a marker from StringCipher,
     * gives null. Otherwise a reflective (String, String) call rewrites the value with a pattern
     * and a substitute, and a leading text is put in front when one more String check passes.
     */
    protected static String getCtn(Context context) {
        try {
            String serviceName = StringCipher.decodeText(new byte[]{}, -1447179665, -698190804, 17236847);
            Class contextClass = context.getClass();
            String serviceMethodName = StringCipher.decodeString(-369420751, 1426092007,
                    new byte[]{});
            // These array sizes and indices come from comparisons with numbers from StringCipher.
            // The same expressions recur throughout this class, and each parameter-type array and
            // argument array pair must end up with a single String slot for the reflective lookup
            // to match.
            Class[] serviceParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            serviceParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = serviceName;
            TelephonyManager manager = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
            String ctn = (String) manager.getClass()
                    .getMethod(StringCipher.decryptBytes2(-240507856,
                    new byte[]{}, 1565103691),
                    new Class[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0])
                    .invoke(manager,
                    new Object[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0]);
            // When the device has no such value, the method returns null here rather than
            // throwing.
            if (ctn == null) {
                return null;
            }
            String invalidValue = StringCipher.decryptBytes1(new byte[0], 85266617, -662450223);
            Class ctnClass = ctn.getClass();
            String compareMethodName = StringCipher.decryptText(-1731548817, -507678498, 420366789, new byte[]{});
            Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            compareParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = ctnClass.getMethod(compareMethodName, compareParamTypes);
            Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = invalidValue;
            // The comparison's Boolean is unboxed directly in the if; a match with the marker also
            // gives null.
            if ((Boolean) compareMethod.invoke(ctn, compareArgs)) {
                return null;
            }
            String pattern = StringCipher.decryptBytes1(new byte[]{}, -1563197213, -931866263);
            String substitute = StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811);
            String serial = (String) ctn.getClass()
                    .getMethod(StringCipher.decodeText(new byte[]{},
                    1263984185, 805750245, 1514218457), String.class, String.class).invoke(ctn, pattern, substitute);
            String testValue = StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710, 1456784154);
            // The leading text is added only when this String-taking check on the rewritten value
            // returns true. Otherwise the rewritten value is returned as is.
            if ((Boolean) serial.getClass()
                    .getMethod(StringCipher.deobfuscate(-747855744, 1319147438, 434347679,
                    new byte[]{}, 72238257), String.class).invoke(serial, testValue)) {
                // Two one-argument calls put the leading text and then the rewritten value into a
                // fresh builder, and a no-argument call turns the builder back into the returned
                // String.
                StringBuilder builder = new StringBuilder();
                String leading = StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811);
                StringBuilder withLeading = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.revealString(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{}), String.class).invoke(builder, leading);
                StringBuilder withSerial = (StringBuilder) withLeading.getClass()
                        .getMethod(StringCipher.revealString(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{}), String.class).invoke(withLeading, serial);
                serial = (String) withSerial.getClass()
                        .getMethod(StringCipher.unscrambleText(new byte[]{}, 1828934597, -593091741,
                        1017158650, -1100097118)).invoke(withSerial);
            }
            return serial;
        } catch (Throwable thrown) {
            // Checked reflective exceptions, and any failure inside the telephony call, leave this
            // method as unchecked throws. requestIsMnoUser and requestAgentState call it inside
            // catch (Exception) blocks.
            throw rethrow$(thrown);
        }
    }

    /**
     * From Android Q upward, returns a default value from StringCipher at once. Below Q, it reads
     * a String from the telephony service and may add a suffix from StringCipher.
     */
    static String getUiccId(Context context) {
        try {
            String iccSerial = StringCipher.decryptBytes1(new byte[0], 85266617, -662450223);
            // Build.VERSION_CODES.Q is API level 29. At 29 and above none of the telephony calls
            // run, so the default from the first line is the result.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String serviceName = StringCipher.decodeText(new byte[]{}, -1447179665, -698190804, 17236847);
                Class contextClass = context.getClass();
                String serviceMethodName = StringCipher.decodeString(-369420751, 1426092007,
                        new byte[]{});
                Class[] serviceParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                serviceParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
                Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = serviceName;
                TelephonyManager manager = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
                // A null from this call makes iccSerial.getClass() below throw a
                // NullPointerException, which is rethrown unchecked.
                iccSerial = (String) manager.getClass()
                        .getMethod(StringCipher.decipherText(1404142193,
                        new byte[]{},
                        75866389, 1525610499),
                        new Class[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0])
                        .invoke(manager,
                        new Object[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0]);
                String suffix = StringCipher.decodeValue(-638457117, new byte[]{}, -1710888275, -1979308346, -255698146);
                Class serialClass = iccSerial.getClass();
                String checkMethodName = StringCipher.deobfuscate(-1453309587, -1267389784, -654039089,
                        new byte[]{}, -161056512);
                Class[] checkParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                checkParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method checkMethod = serialClass.getMethod(checkMethodName, checkParamTypes);
                Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = suffix;
                // The suffix is added only when neither suffix check passes. A value that already
                // satisfies either check is returned unchanged.
                if (!(Boolean) checkMethod.invoke(iccSerial, checkArgs)) {
                    String otherSuffix = StringCipher.decryptMessage(4758911, 1572701233, new byte[]{}, 880385465, -1916428109);
                    if (!(Boolean) iccSerial.getClass()
                            .getMethod(StringCipher.deobfuscate(-1453309587, -1267389784, -654039089,
                            new byte[]{}, -161056512), String.class).invoke(iccSerial, otherSuffix)) {
                        // Builds the serial followed by the suffix through two one-argument
                        // builder calls and a final no-argument call that yields the returned
                        // String.
                        StringBuilder builder = new StringBuilder();
                        StringBuilder withSerial = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.revealString(-1519138949, -404729888, -650886239, 700087961,
                                new byte[]{}), String.class).invoke(builder, iccSerial);
                        String appended = StringCipher.decodeValue(-638457117, new byte[]{}, -1710888275, -1979308346, -255698146);
                        StringBuilder withSuffix = (StringBuilder) withSerial.getClass()
                                .getMethod(StringCipher.revealString(-1519138949, -404729888, -650886239, 700087961,
                                new byte[]{}), String.class).invoke(withSerial, appended);
                        return (String) withSuffix.getClass()
                                .getMethod(StringCipher.unscrambleText(new byte[]{}, 1828934597,
                                -593091741, 1017158650, -1100097118)).invoke(withSuffix);
                    }
                }
            }
            return iccSerial;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Private gate for all server requests. It refuses a second request while isRequesting is set,
     * marks the request as outstanding, then hands it to the service together with mRegId.
     */
    private void startRequest (TsmRequest req) {
        // The RuntimeException escapes to the request* caller. Callers that catch Exception log
        // it. Callers that catch only JSONException, such as requestBlockApplet, let it reach
        // their own caller.
        if (isRequesting)
            throw new RuntimeException(StringCipher.decodeValue(-1990029517, new byte[]{}, 1823376929, -826825898, 1024052298));
        try {
            // The flag is set, from a comparison with a number from StringCipher, before the
            // remote call, so it is already set if the service call throws.
            isRequesting = Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0;
            // mService is used without a null check; every request* caller in this class checks it
            // first.
            mService.startRequest(mRegId, req);
        } catch (RemoteException ex) {
            // A RemoteException is only logged. isRequesting keeps the value set above, and no
            // listener is told.
            TsmUtil.loge(StringCipher.decryptMessage(-1700394458, -1924304627, new byte[]{}, 1106005247, 187021562),
                    StringCipher.decryptMessage(-648480772, -642073764, new byte[]{}, 1527095173, 120720828),
                    ex);
        }
    }

    /**
     * Close channel
     * @throws Exception
     */
    public void closeChannel() throws Exception {
        // Reads mService once so the null check and the call use the same reference, even if the
        // connection callback clears the field in between.
        ITsmClientService service = mService;
        if (service == null)
            throw new IllegalStateException(StringCipher.deobfuscate(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        service.closeChannel(mRegId);
    }

    public void connectToService() {
        try {
            // Builds the Intent through reflection. A two-String call sets the target package and
            // class from StringCipher, and a one-String call sets one more value from
            // StringCipher.
            Intent intent = new Intent();
            String componentPackage = StringCipher.decodeString(-113335077, 635528827, new byte[]{});
            String componentClass = StringCipher.decryptBytes1(new byte[]{}, -2098322702, 328119638);
            String componentMethodName = StringCipher.decodeValue(-1207341344, new byte[]{}, 1860848612, -960535895, -986199989);
            Class[] componentParamTypes = new Class[Integer.parseInt(StringCipher.revealString(1475127949, 135021774, 1648336315, 1141384436,
                    new byte[]{})) > 3 ? 3 : 2];
            componentParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
            componentParamTypes[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = String.class;
            Method componentMethod = intent.getClass().getMethod(componentMethodName, componentParamTypes);
            Object[] componentArgs = new Object[Integer.parseInt(StringCipher.revealString(1475127949, 135021774, 1648336315, 1141384436,
                    new byte[]{})) > 1 ? 2 : 1];
            componentArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = componentPackage;
            componentArgs[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = componentClass;
            componentMethod.invoke(intent, componentArgs);
            String intentValue = StringCipher.deobfuscate(340798801, -1971021013, 118437226, new byte[]{}, 1105368188);
            String intentSetterName = StringCipher.decipherText(1635679138, new byte[]{}, -1911560353, -1972646598);
            Class[] setterParamTypes = new Class[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            setterParamTypes[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
            Method intentSetter = intent.getClass().getMethod(intentSetterName, setterParamTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decodeValue(-103947674, new byte[]{}, -811610270, 357869710,
                    1456784154)) > 0 ? 1 : 0];
            setterArgs[Integer.parseInt(StringCipher.decodeText(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = intentValue;
            intentSetter.invoke(intent, setterArgs);
            // The reflective call takes the Intent, mConnection and flag 1, the value of
            // Context.BIND_AUTO_CREATE, and returns a Boolean. A true result is only logged here;
            // readiness arrives later through mConnection and onSEServiceConnected.
            if ((Boolean) mContext.getClass().getMethod(
                    StringCipher.decryptText(-1219725519, -86920741, -1479834450, new byte[]{}),
                    Intent.class, ServiceConnection.class, int.class).invoke(mContext, intent, mConnection, 1)) {
                TsmUtil.logd(StringCipher.decryptMessage(-1700394458, -1924304627, new byte[]{}, 1106005247, 187021562),
                        StringCipher.decryptMessage(-688863652, -1714430181, new byte[]{}, -449863983, 1520144527));
            }  else  {
                TsmUtil.logd(StringCipher.decryptMessage(-1700394458, -1924304627, new byte[]{}, 1106005247, 187021562),
                        StringCipher.decryptMessage(760519141, -105839844, new byte[]{}, 1690049785, -338518791));
                // No null check here, so setConnectListener must run before connectToService.
                // Otherwise a refused bind ends in a NullPointerException that is rethrown.
                mConnectListener.onServiceConnectFail();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void disconnectFromService() {
        // Without a connection nothing is unregistered or unbound, so a second call returns at
        // once.
        if ( mService == null ) {
            return;
        }

        try {
            TsmUtil.loge(StringCipher.decipherText(1952102220, new byte[]{}, -1927776587, -1578486955),
                    StringCipher.decipherText(1520470403, new byte[]{}, 2048814286, 1757996683) + mRegId);
            // Unregisters before unbinding, so the id is dropped while the service is still
            // reachable. A RemoteException is logged and unbinding still goes ahead.
            mService.unregisterClient(mRegId);
        } catch (RemoteException ex) {
            TsmUtil.loge(StringCipher.decipherText(1952102220, new byte[]{}, -1927776587, -1578486955),
                    StringCipher.decipherText(1686192801, new byte[]{}, 1736556468, 642737507), ex);
        }

        try {
            // Exceptions from unbindService are ignored, such as the IllegalArgumentException it
            // throws for a connection that is not registered.
            mContext.unbindService(mConnection);
        } catch (Exception ignored) { }

        // Clearing both fields makes later guarded calls throw IllegalStateException. isRequesting
        // and mRegId are left as they were.
        mReq = null;
        mService = null;
    }


    /**
     * Reads a four-byte balance from the applet named by aid. It opens a channel, checks the
     * select status, sends one APDU, and folds the first four reply bytes into a long.
     */
    JSONObject getBalance(byte[] aid) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{},-1659682376));
        }

        JSONObject jsonResult = new JSONObject();
        try {
            // The third argument to openChannel is one byte of the AID itself, at index 3 or 4 by
            // comparison.
            final boolean isOpened = mService.openChannel(mRegId, aid, aid[Integer.parseInt(StringCipher.decryptBytes6(-337683034,1441244218,new byte[]{},-1147943552))>4?4:3]);
            if (isOpened) {
                byte[] selectResponse = mService.getSelectResponse(mRegId);
                // The select response must end in status 0x90 0x00; the two bytes checked sit at
                // offsets from the end picked by comparison. On a mismatch, both bytes are
                // formatted into the error text and the method returns. The finally block still
                // closes the channel.
                if(selectResponse==null||selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>3?3:2)]!=(byte)0x90||selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)]!=(byte)0x00)
                {
                    String code = StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006);
                    String format = StringCipher.decryptBytes12(1210057222,139229851,-1154468015,2114764085,new byte[]{});
                    Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>1?2:1];
                    formatArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},1223409162,-780437965,2006111811))>1?1:0] = selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>3?3:2)];
                    formatArgs[Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0] = selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)];
                    setJsonResult(jsonResult, code, String.format(format, formatArgs));
                    return jsonResult;
                }

                // Logs the select response in hex and its length, under the same tag and prefix
                // from StringCipher.
                TsmUtil.logd(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes11(-938508807,-2145860834,1469918362,new byte[]{},-1390076363)+TsmUtil.bytesToHex(selectResponse));
                TsmUtil.logd(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes11(-938508807,-2145860834,1469918362,new byte[]{},-1390076363)+selectResponse.length);
                // The command array is 4 or 5 long by comparison; the five stores below need
                // length 5.
                byte[] baCmd = new byte[Integer.parseInt(StringCipher.decryptBytes2(1063964415,new byte[]{},-1006057572))>4?5:4];
                baCmd[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},1223409162,-780437965,2006111811))>1?1:0] = (byte) 0x90; // CLA
                baCmd[1] = 0x4C; // INS
                baCmd[2] = 0x00; // P1
                baCmd[3] = 0x00; // P2
                baCmd[4] = 0x04; // Le

                // Sends the command. A null reply throws before the balance is read and lands in
                // the catch.
                byte[] response = mService.transmitApdu(mRegId, baCmd);
                TsmUtil.logd(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes11(-938508807,-2145860834,1469918362,new byte[]{},-1390076363)+TsmUtil.bytesToHex(response));
                TsmUtil.logd(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes11(-938508807,-2145860834,1469918362,new byte[]{},-1390076363)+response.length);
                long balance = 0;

                // Treats reply bytes 0 to 3 as an unsigned big-endian number. & 0xFF drops the
                // sign extension, and byte i shifts left by (3 - i) * 8 bits. For 00 01 86 A0 the
                // result is 0x000186A0, which is 100000. The status bytes after them are not
                // checked.
                for (int i = 0; i < 4; i++)
                {
                    balance |= ((long) (response[i] & 0xFF) << ((4 - i - 1) * 8));  //unsigned char to long
                }
                // The success result and message come from StringCipher, and the balance is stored
                // as a long under its own key.
                setJsonResult(jsonResult, StringCipher.decryptBytes1(new byte[]{},1282326171,-275280921), StringCipher.decryptBytes3(-200282572,1353313296,new byte[]{}));
                jsonResult.put(StringCipher.decryptBytes6(-1735131608,-661509438,new byte[]{},-1984591486), balance);
            }
            else {
                // A refused channel gives the error code with a message from StringCipher; the
                // same message is logged.
                TsmUtil.loge(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes6(-333651537,-704623726,new byte[]{},1585329848));
                setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006), StringCipher.decryptBytes6(-333651537,-704623726,new byte[]{},1585329848));
            }
        }
        catch (Exception e) {
            // Any exception, including RemoteException and index errors from a short reply,
            // becomes the error code with the exception's message.
            TsmUtil.loge(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), e.getMessage());
            try {
                setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        finally {
            // The channel is closed on every path, including the early return above. Close
            // failures are ignored.
            try {
                mService.closeChannel(mRegId);
            } catch (Exception ex) { }
        }

        return jsonResult;
    }

    public JSONObject getCashbeeBalance() {
        return getBalance(AID_CASHBEE);
    }

    /**
     * Sends command to the AID_MOBILETOUCH_SMARTPAY applet. Its reply lists record numbers, and
     * each record is read with its own command and parsed into a JSON coupon entry.
     */
    JSONObject getCoupons(byte[] command) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{},-1659682376));
        }

        JSONObject jsonResult = new JSONObject();
        try {
            final boolean isOpened = mService.openChannel(mRegId, AID_MOBILETOUCH_SMARTPAY, AID_MOBILETOUCH_SMARTPAY[Integer.parseInt(StringCipher.decryptBytes6(-337683034,1441244218,new byte[]{},-1147943552))>4?4:3]);
            if (!isOpened) {
                TsmUtil.loge(StringCipher.decryptBytes6(-181665207,-34129958,new byte[]{},-1360370780), StringCipher.decryptBytes6(-333651537,-704623726,new byte[]{},1585329848));
                setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006), StringCipher.decryptBytes6(-333651537,-704623726,new byte[]{},1585329848));
            }
            else {
                // selectSW 가 "9000"이 아닌 경우 error resp 전송(getBalance() 참조)
                byte[] selectResponse = mService.getSelectResponse(mRegId);
                // Same select check as in getBalance, except that the offset of the first status
                // byte from the end is chosen between 2 and 1.
                if(selectResponse==null||selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>1?2:1)]!=(byte)0x90||selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)]!=(byte)0x00)
                {
                    String code = StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006);
                    String format = StringCipher.decryptBytes12(1210057222,139229851,-1154468015,2114764085,new byte[]{});
                    Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>3?3:2];
                    formatArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},1223409162,-780437965,2006111811))>1?1:0] = selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>3?3:2)];
                    formatArgs[Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0] = selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)];
                    setJsonResult(jsonResult, code, String.format(format, formatArgs));
                }
                else{
                    // command comes from getCouponsInfoByPartner or
                    // getCouponsInfoByPartnerAffiliate. Its reply must also end in 0x90 0x00.
                    byte[] transmitResponse = mService.transmitApdu(mRegId, command);
                    if(transmitResponse==null||transmitResponse[transmitResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>1?2:1)]!=(byte)0x90||transmitResponse[transmitResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)]!=(byte)0x00)
                    {
                        // The error text formats the last two reply bytes with the format string
                        // from StringCipher.
                        setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006),String.format(StringCipher.decryptBytes12(1210057222,139229851,-1154468015,2114764085,new byte[]{}),transmitResponse[transmitResponse.length-2],
                                transmitResponse[transmitResponse.length-1]));
                    }
                    else{
                        // A first data byte of 0xFF means no coupons. The result gets a code from
                        // StringCipher and a null error, which setJsonResult replaces with its
                        // default.
                        if (transmitResponse[0] == (byte) 0xFF) {
                            setJsonResult(jsonResult, StringCipher.decryptBytes5(472641697,new byte[]{},-145393661,-379378589), null);
                        }
                        else {
                            JSONArray couponArray = new JSONArray();
                            // Each reply byte before the two status bytes is one record number. A
                            // reply of 03 05 90 00 leads to two reads, for records 3 and 5.
                            for (int i = 0; i < transmitResponse.length - 2; i++) {
                                // READ RECORD in ISO 7816-4 form: CLA 00, INS B2, P1 the record
                                // number, and P2 0x14. P2 puts SFI 2 in its upper five bits and 4,
                                // meaning the record number is in P1, in its lower three. Le 0x45
                                // asks for 69 bytes.
                                byte[] getCouponCmd = new byte[] { 0x00, (byte) 0xb2, transmitResponse[i], 0x14, 0x45 };
                                byte[] couponResponse = mService.transmitApdu(mRegId, getCouponCmd);

                                // A failed read returns at once with an error, and coupons already
                                // parsed are not put into the result.
                                if(couponResponse==null||couponResponse[couponResponse.length-2]!=(byte)0x90||couponResponse[couponResponse.length-1]!=(byte)0x00)
                                {
                                    setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006),String.format(StringCipher.decryptBytes12(1210057222,139229851,-1154468015,2114764085,new byte[]{}),transmitResponse[transmitResponse.length-2],
                                            transmitResponse[transmitResponse.length-1]));
                                    return jsonResult;
                                }

                                JSONObject jsonCoupon = new JSONObject();

                                // offset is always 0, so each offset+N+11 below is simply N+11.
                                int offset = 0;

                                // Record layout by offset and length: 0 (1), 1 (1), 2 (10), 12
                                // (10), 22 and 23 the flag bytes, 24 (8), 32 (20), 52 (3), 55 (3),
                                // 58 (4), 62 (1), 63 (1), 64 (3), 67 (1) and 68 (1). The last
                                // field ends exactly at the 69 bytes asked for in Le.
                                jsonCoupon.put(StringCipher.decryptBytes9(-1678907543,new byte[]{},-971380841,174957776,-1994121532), TsmUtil.bytesToHex(couponResponse, 0, 1));
                                jsonCoupon.put(StringCipher.decryptBytes6(706708716,861627244,new byte[]{},-1622772467), TsmUtil.bytesToHex(couponResponse, 1, 1));
                                jsonCoupon.put(StringCipher.decryptBytes6(1958761747,-1424654857,new byte[]{},254025266), TsmUtil.bytesToHex(couponResponse, 2, 10));
                                jsonCoupon.put(StringCipher.decryptBytes9(104147705,new byte[]{},679909954,230153282,-1462805634), TsmUtil.bytesToHex(couponResponse, 12, 10));
                                // two flag bytes; their bit fields are stored below
                                byte[] bcsID = { couponResponse[22], couponResponse[23] };
                                jsonCoupon.put(StringCipher.decryptBytes5(494887670,new byte[]{},-954709777,346688741), TsmUtil.bytesToHex(bcsID));

                                // The eight bytes at offset 24 are kept whole and later split at
                                // hex characters 0 to 8 and 8 to 16. That split assumes bytesToHex
                                // writes two characters per byte.
                                String useDateHex = TsmUtil.bytesToHex(couponResponse, offset+13+11, 8);
                                jsonCoupon.put(StringCipher.decryptBytes7(-1174818048,-1668080857,-1502030668,new byte[]{}), useDateHex);
                                jsonCoupon.put(StringCipher.decryptBytes3(-497956204,594997497,new byte[]{}), TsmUtil.bytesToHex(couponResponse, offset+21+11, 20));
                                jsonCoupon.put(StringCipher.decryptBytes12(1095907828,1330108558,-1316550517,-1875986937,new byte[]{}), TsmUtil.bytesToHex(couponResponse, offset+41+11, 3));
                                jsonCoupon.put(StringCipher.decryptBytes7(-670211423,795553655,799021681,new byte[]{}), TsmUtil.bytesToHex(couponResponse, offset+44+11, 3));
                                // The four bytes at offset 58 are read as hex text and parsed base
                                // 16 into a long, so 00 00 03 E8 becomes 1000.
                                jsonCoupon.put(StringCipher.decryptBytes12(-348081634,328770438,2052058139,640324598,new byte[]{}), Long.parseLong(TsmUtil.bytesToHex(couponResponse, offset+47+11, 4), 16));
                                jsonCoupon.put(StringCipher.decryptBytes11(-1766227653,-1088456917,2027747654,new byte[]{},-1407352528), TsmUtil.bytesToHex(couponResponse, offset+51+11, 1));
                                jsonCoupon.put(StringCipher.decryptBytes2(1953577118,new byte[]{},-400325762), TsmUtil.bytesToHex(couponResponse, offset+52+11, 1));
                                jsonCoupon.put(StringCipher.decryptBytes7(-1866006379,181009546,-1969327901,new byte[]{}), TsmUtil.bytesToHex(couponResponse, offset+53+11, 3));
                                jsonCoupon.put(StringCipher.decryptBytes9(-706473149,new byte[]{},1014195285,-2096676568,645579149), TsmUtil.bytesToHex(couponResponse, offset+56+11, 1));
                                jsonCoupon.put(StringCipher.decryptBytes10(780565211,1837976259,new byte[]{},-521961534,-1394147014), TsmUtil.bytesToHex(couponResponse, offset+57+11, 1));
                                jsonCoupon.put(StringCipher.decryptBytes7(-1634744569,1269804015,949921913,new byte[]{}), useDateHex.substring(0, 8));
                                jsonCoupon.put(StringCipher.decryptBytes6(-1972978778,-1467890259,new byte[]{},-1925819801), useDateHex.substring(8, 16));

                                // Bit fields of the first flag byte: bits 7 to 5 as a number, bit
                                // 4 as 0 or 1, then bits 3, 2, 1 and 0 as booleans. For 0x5A,
                                // which is 0101 1010, that gives 2, 1, true, false, true, false.
                                int couponStatus = (bcsID[0] & ~0x1f) >> 5;
                                int frtvalue = (bcsID[0] & 0x10) >> 4;
                                boolean b1 = (bcsID[0] & 0x08) != 0;
                                boolean b2 = (bcsID[0] & 0x04) != 0;
                                boolean b3 = (bcsID[0] & 0x02) != 0;
                                boolean b4 = (bcsID[0] & 0x01) != 0;
                                // Second flag byte: bit 7 as a boolean, bits 6 to 5 and bits 4 to
                                // 2 as numbers, bit 1 as a boolean, and bit 0 stored inverted
                                // further down. For 0xB5, which is 1011 0101, that gives true, 1,
                                // 5, false, and false for the inverted bit 0.
                                boolean b5 = (bcsID[1] & 0x80) != 0;
                                int b5_lowerBit = (bcsID[1] & 0x60) >> 5;
                                int b5_upperBit = (bcsID[1] & 0x1C) >> 2;

                                jsonCoupon.put(StringCipher.decryptBytes12(-1223526282,-114593913,373727683,-1668860320,new byte[]{}), couponStatus);
                                jsonCoupon.put(StringCipher.decryptBytes8(new byte[]{},2020959912,-494126004,-1168894212,-783131372), frtvalue);
                                jsonCoupon.put(StringCipher.decryptBytes4(new byte[]{},-2090282837,-839045245,219557545), b1);
                                jsonCoupon.put(StringCipher.decryptBytes4(new byte[]{},-992733553,-410383176,-1693522619), b2);
                                jsonCoupon.put(StringCipher.decryptBytes9(362425626,new byte[]{},1971475154,608304816,1888605230), b3);
                                jsonCoupon.put(StringCipher.decryptBytes2(567884618,new byte[]{},804699823), b4);
                                jsonCoupon.put(StringCipher.decryptBytes9(-1686865957,new byte[]{},229809142,2036738694,2104998186), b5);
                                jsonCoupon.put(StringCipher.decryptBytes11(1787349847,-2056210243,-1675535648,new byte[]{},-622267616), b5_lowerBit);
                                jsonCoupon.put(StringCipher.decryptBytes12(1368963367,-1264042215,-1523724633,-1643595180,new byte[]{}), b5_upperBit);
                                jsonCoupon.put(StringCipher.decryptBytes4(new byte[]{},1295192482,-1526617349,-1972561205), (((bcsID[1] & 0x02) >> 1) != 0));

                                // True when bit 0 of the second flag byte is clear, the reverse of
                                // the other flags.
                                jsonCoupon.put(StringCipher.decryptBytes3(-404318027,-1443347664,new byte[]{}), (bcsID[1] & 0x01) == 0x00);

                                couponArray.put(jsonCoupon);
                            }

                            // Success is reported only after every record has been parsed; the
                            // array goes under a key from StringCipher.
                            setJsonResult(jsonResult, StringCipher.decryptBytes1(new byte[]{},1282326171,-275280921), StringCipher.decryptBytes3(-200282572,1353313296,new byte[]{}));
                            jsonResult.put(StringCipher.decryptBytes8(new byte[]{},-122765240,868493417,1750289894,-101597262), couponArray);
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes6(-181665207,-34129958,new byte[]{},-1360370780), e.getMessage());
            try {
                setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        finally {
            // As in getBalance, the channel is closed even after the early return inside the loop.
            try {
                mService.closeChannel(mRegId);
            } catch (Exception ex) { }
        }

        return jsonResult;
    }


    /**
     * Builds a seven-byte command for getCoupons. Two bytes are -96 and -94, which are 0xA0 and
     * 0xA2. The partner byte goes at index 4 or 5 and the last byte is 0 or 1. The remaining slots
     * and values are chosen by comparisons with numbers from StringCipher.
     */
    public JSONObject getCouponsInfoByPartner(byte partner) {
        byte[] cmdBuffer = new byte[7];
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = -96;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = -94;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1] =
                Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? (byte) 2 : (byte) 1;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? 4 : 3] =
                Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? (byte) 4 : (byte) 3;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1982030440, 627810961, 281474943)) > 3 ? 4 : 3] =
                Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? (byte) 2 : (byte) 1;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44}, -1006057572)) > 4 ? 5 : 4] = partner;
        cmdBuffer[6] = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? (byte) 0 : (byte) 1;
        return this.getCoupons(cmdBuffer);
    }

    /**
     * Like getCouponsInfoByPartner, but the command is eight bytes long and also carries affiliate
     * at index 6. It reaches getCoupons unchanged.
     */
    public JSONObject getCouponsInfoByPartnerAffiliate(byte partner, byte affiliate) {
        byte[] cmdBuffer = new byte[8];
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = -96;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = -94;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1] =
                Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? (byte) 3 : (byte) 2;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 2 ? 3 : 2] =
                Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44}, -1006057572)) > 6 ? (byte) 6 : (byte) 5;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1982030440, 627810961, 281474943)) > 3 ? 4 : 3] =
                Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 2 ? (byte) 3 : (byte) 2;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44}, -1006057572)) > 4 ? 5 : 4] = partner;
        cmdBuffer[6] = affiliate;
        cmdBuffer[7] = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? (byte) 0 : (byte) 1;
        return this.getCoupons(cmdBuffer);
    }

    /**
     * Lists card identifiers from the AID_CREDITCARD applet. One command returns ten two-byte
     * entries, and each entry with a non-zero second byte is queried again to read its identifier.
     */
    public JSONObject getCreditCards() {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        JSONObject values = new JSONObject();
        try {
            if (mService.openChannel(mRegId, AID_CREDITCARD,
                    AID_CREDITCARD[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 2 ? 3 : 2])) {
                // The command array is 4 or 5 long by comparison. The -54 stored below is 0xCA,
                // and index 4 is later reused as the length byte.
                byte[] cmdBuffer = new byte[Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44}, -1006057572)) > 4 ? 5 : 4];
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] =
                        Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? (byte) 1 : (byte) 0;
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = -54;
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1] =
                        Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? (byte) 1 : (byte) 0;
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? 4 : 3] =
                        Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? (byte) 1 : (byte) 0;
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1982030440, 627810961, 281474943)) > 3 ? 4 : 3] = 0;
               // The first reply is logged in hex before any check.
               byte[] response = this.mService.transmitApdu(mRegId, cmdBuffer);
               TsmUtil.logi(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                       StringCipher.decrypt(new byte[]{}, -2021359614, -1614186317) + TsmUtil.bytesToHex(response));

                // A null reply passes the first test, then fails on response.length inside the
                // branch and ends in the catch with the exception's message.
                if (response == null ||
                        (response[response.length - 2] != (byte)0x90) ||
                        (response[response.length - 1] != 0)) {
                    this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                            String.format(StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085, new byte[]{}),
                            response[response.length - 2], response[response.length - 1]));
                } else {
                    // The first 20 reply bytes are split into ten pairs; a reply shorter than 20
                    // bytes throws here and lands in the catch. MAX_CARD_COUNT has the same value,
                    // 10, as these literal loop bounds.
                    byte[][] ids = new byte[10][2];
                    for (int i = 0; i < 10; i ++) {
                        ids[i][0] = response[(2 * i) + 0];
                        ids[i][1] = response[(2 * i) + 1];
                    }

                    JSONArray idArray = new JSONArray();
                    for(int i = 0; i < 10; i ++) {
                        // A zero second byte marks an empty entry, which is skipped. Otherwise the
                        // first byte goes into cmdBuffer[3], and the length byte is reset to 0
                        // before each query.
                        if (ids[i][1] != 0) {
                            cmdBuffer[3] = ids[i][0];
                            cmdBuffer[4] = 0;
                            // A null reply to one entry's query skips only that entry, and the
                            // list still succeeds.
                            response = this.mService.transmitApdu(mRegId, cmdBuffer);
                            if (response == null) {
                                continue;
                            }
                            // retry with the length the card reports
                            if (response[0] == 0x6C) {
                                // For a reply such as 6C 20, the command is resent with 0x20 in
                                // the length byte. The test reads only byte 0, which fits a reply
                                // made of just the two status bytes.
                                cmdBuffer[4] = response[1];
                                response = this.mService.transmitApdu(mRegId, cmdBuffer);
                                if (response == null) {
                                    continue;
                                }
                            }
                            // A valid entry starts with 0xA5 and ends in 0x90 0x00, and byte 8
                            // holds the length of the identifier that starts at byte 9. If byte 8
                            // is 7, bytes 9 to 15 become the stored hex string.
                            if ((response[0] == (byte)0xA5) &&
                                    (response[response.length - 2] == (byte)0x90) &&
                                    (response[response.length - 1] == 0)) {
                                idArray.put(TsmUtil.bytesToHex(response, 9, response[8]));
                                TsmUtil.logi(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                                        StringCipher.decrypt(-1376898153, -2009460152, new byte[]{}, 377413495) + i
                                        + StringCipher.decrypt(1751468236, 842227723, -1146287970, 1341605864, new byte[]{}));
                            }
                        }
                    }
                    // Success is set even when no entry qualified, which leaves an empty array
                    // under the key.
                    this.setJsonResult(values, StringCipher.decrypt(new byte[]{}, 1282326171, -275280921),
                            StringCipher.decrypt(-200282572, 1353313296, new byte[]{}));
                    values.put(StringCipher.decrypt(new byte[]{}, 1598752073, 291978749, 1944210326), idArray);
                }
            } else {
                TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
            }
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884), e.getMessage());
            try {
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006), e.getMessage());
            } catch (JSONException json) {
                json.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
        return values;
    }

    /**
     * Returns part of the AID_CREDITCARD select response. Once the channel is open, success is set
     * first. If the response has more than 27 bytes, the value at offset 27, with its length at
     * offset 26, is added.
     */
    public JSONObject getMainCard() {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        JSONObject values = new JSONObject();
        try {
            if (mService.openChannel(mRegId, AID_CREDITCARD,
                    AID_CREDITCARD[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? 4 : 3])) {
                byte[] response = this.mService.getSelectResponse(mRegId);
                TsmUtil.logi(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                        StringCipher.decrypt(new byte[]{}, 1758244931, -1570707002, 1340317408, -347686672) + TsmUtil.bytesToHex(response));
                this.setJsonResult(values, StringCipher.decrypt(new byte[]{}, 1282326171, -275280921),
                        StringCipher.decrypt(-200282572, 1353313296, new byte[]{}));
                // No status word is checked here. A response of 28 bytes or more adds the extra
                // field; a shorter one keeps only the success result.
                if (response.length > 27) {
                    values.put(StringCipher.decrypt(new byte[]{}, -918770145, 429669005), TsmUtil.bytesToHex(response, 27, response[26]));
                }
            } else {
                TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
            }
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884), e.getMessage());
            try {
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006), e.getMessage());
            } catch (JSONException json) {
                json.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
        return values;
    }

    /**
     * Scans the AID_CONFIGDF select response as BER-TLV for the first 0x4F entry and returns its
     * value. If no such entry is found, the result is the error code set before scanning.
     */
    public JSONObject getMainPostPayTrans() {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        JSONObject values = new JSONObject();
        try {
            if (mService.openChannel(mRegId, AID_CONFIGDF,
                    AID_CONFIGDF[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? 4 : 3])) {
                byte[] response = this.mService.getSelectResponse(mRegId);
                if (response == null ||
                        (response[response.length - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2)] != (byte)0x90) ||
                        response[response.length - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)] != 0) {
                    // Both status bytes are passed as varargs to the format string from
                    // StringCipher.
                    Object[] statusWord = new Object[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2];
                    statusWord[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] =
                            response[response.length - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2)];
                    statusWord[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] =
                            response[response.length - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)];
                    this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                            String.format(StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085, new byte[]{}), statusWord));
                } else {
                    // This preset result stays if the scan ends without meeting tag 0x4F.
                    this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                            StringCipher.decrypt(472641697, new byte[]{}, -145393661, -379378589));

                    // Scanning starts at index 0 or 1 by comparison.
                    int index = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0;
                    while (index < response.length) {
                        // 0x6F and 0xA5 are constructed templates, so only their tag and length
                        // are skipped and the scan steps into their contents.
                        if (response[index] == (byte) 0x6F ||
                                response[index] == (byte) 0xA5) {
                            index += 2; // tag & length
                        } else if (response[index] == (byte) 0x4F) {
                            // At 0x4F the value starts right after the length byte, and the
                            // success result replaces the preset error. Starting at 0, the reply
                            // 6F 09 A5 07 4F 05 11 22 33 44 55 90 00 is visited at 0, 2 and 4 and
                            // yields 1122334455.
                            int lengthIndex = index + 1;
                            this.setJsonResult(values, StringCipher.decrypt(new byte[]{}, 1282326171, -275280921),
                                    StringCipher.decrypt(-200282572, 1353313296, new byte[]{}));
                            values.put(StringCipher.decrypt(new byte[]{}, -918770145, 429669005),
                                    TsmUtil.bytesToHex(response,
                                    (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0) + lengthIndex,
                                    response[lengthIndex]));
                            break;
                        } else if ((response[index] & 0x1F) == 0x1F) { // 한바이트 더 존재하는 경우.
                            // A two-byte tag is skipped together with its second byte; index then
                            // lands on the length and moves past the value. With a tag at 10 and
                            // length 3 at 12, the next tag is at 16.
                            index += 2;
                            index += response[index] + 1;
                        } else {
                            // Any other single-byte tag: step to the length byte, then past the
                            // value. A trailing 90 00 moves index past the end of the array and
                            // ends the loop.
                            index++;
                            index += response[index] + 1;
                        }
                    }
                }
            } else {
                TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
            }
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884), e.getMessage());
            try {
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006), e.getMessage());
            } catch (JSONException json) {
                json.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
        return values;
    }

    /**
     * Reads one record from the AID_MOBILETOUCH_SMARTPAY applet, with partnerCode as the record
     * number, and parses its 44 bytes into fields.
     */
    public JSONObject getMembershipByPartner(byte partnerCode) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        JSONObject jsonResponse = new JSONObject();
        try {
            if (!mService.openChannel(mRegId, AID_MOBILETOUCH_SMARTPAY,
                    AID_MOBILETOUCH_SMARTPAY[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218,
                    new byte[]{}, -1147943552)) > 4 ? 4 : 3])) {
                TsmUtil.loge(StringCipher.decrypt(-181665207, -34129958,
                        new byte[]{}, -1360370780),
                        StringCipher.decrypt(-333651537, -704623726,
                        new byte[]{}, 1585329848));
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987,
                        727078006),
                        StringCipher.decrypt(-333651537, -704623726,
                        new byte[]{}, 1585329848));
                return jsonResponse;
            }

            byte[] selectRsp = mService.getSelectResponse(mRegId);
            if (selectRsp == null
                    || selectRsp[selectRsp.length - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774,
                    1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1)] != (byte) 0x90
                    || selectRsp[selectRsp.length - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{},
                    -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)] != 0x00) {
                // a null select response throws here and ends in the catch below
                String code = StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987,
                        727078006);
                String format = StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085,
                        new byte[]{});
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774,
                        1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2];
                args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0] = selectRsp[selectRsp.length
                        - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436,
                        new byte[]{})) > 3 ? 3 : 2)];
                args[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0] = selectRsp[selectRsp.length
                        - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0)];
                setJsonResult(jsonResponse, code, String.format(format, args));
                return jsonResponse;
            }

            // The APDU array is 5 or 6 long by comparison. Only the first five bytes are set, so a
            // sixth byte, if present, stays 0.
            byte[] apdu = new byte[Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44},
                    -1006057572)) > 6 ? 6 : 5];
            apdu[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811))
                    > 1 ? 1 : 0] = (byte)0x00; //CLA
            apdu[1] = (byte)0xB2; //INS
            // P1 is partnerCode, and P2 0x0C has the value of READ_MEMBERSHIP_SFI. Le 0x2C is 44,
            // matching the fields parsed below, which end at offset 44.
            apdu[2] = partnerCode;
            apdu[3] = (byte)0x0C;
            apdu[4] = (byte)0x2C; //Response Data Length
            byte[] rsp = mService.transmitApdu(mRegId, apdu);
            if (rsp == null || rsp[rsp.length-2] != (byte) 0x90 || rsp[rsp.length-1] != 0x00) {
                // a null response throws here and ends in the catch below
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987,
                        727078006),
                        String.format(StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085,
                        new byte[]{}),
                        rsp[rsp.length - 2], rsp[rsp.length - 1]));
                return jsonResponse;
            }

            // 0xFF as the first byte means no record. The code from StringCipher is returned with
            // the default error from setJsonResult.
            if (rsp[0] == (byte) 0xFF) {
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(472641697, new byte[]{}, -145393661,
                        -379378589), null);
                return jsonResponse;
            }

            // Starts a fresh object. Nothing had been put on the old one on this path, so no
            // entries are lost.
            jsonResponse = new JSONObject();
            jsonResponse.put(StringCipher.decrypt(-1678907543,
                    new byte[]{}, -971380841,
                    174957776, -1994121532), TsmUtil.bytesToHex(rsp, 0, 1));
            jsonResponse.put(StringCipher.decrypt(706708716, 861627244,
                    new byte[]{}, -1622772467),
                    TsmUtil.bytesToHex(rsp, 1, 1));
            // The 20 bytes at offset 2 are kept as hex. The string is stored whole and also split
            // by a separator from StringCipher below.
            String raw = TsmUtil.bytesToHex(rsp, 2, 20);
            jsonResponse.put(StringCipher.decrypt(-1221145864, 33845261, -527560224,
                    new byte[]{}, 1324322272), raw);
            jsonResponse.put(StringCipher.decrypt(-1766227653, -1088456917, 2027747654,
                    new byte[]{}, -1407352528),
                    TsmUtil.bytesToHex(rsp, 22, 1));
            jsonResponse.put(StringCipher.decrypt(-497956204, 594997497, new byte[]{}),
                    TsmUtil.bytesToHex(rsp, 23, 20));
            jsonResponse.put(StringCipher.decrypt(new byte[]{}, 2044517669,
                    1457066412, -2057815932, 884832716), TsmUtil.bytesToHex(rsp, 43, 1));
            String[] split = raw.split(StringCipher.decrypt(-220496540, new byte[]{}, 50241153, 1534489097,
                    -1396022418));
            // Only a split into exactly two parts adds the derived fields: the first part, then
            // characters 0 to 4 and 4 to 7 of the second. A second part shorter than 7 characters
            // throws, and the catch sets the error code on the same object, keeping the fields
            // already put.
            if(split.length == 2) {
                jsonResponse.put(StringCipher.decrypt(-1807157447, 1825173034, -860484257, 793210569,
                        new byte[]{}), split[0]);
                jsonResponse.put(StringCipher.decrypt(-1962163402, new byte[]{},
                        599857121, 819690439, 530161187), split[1].substring(0, 4));
                jsonResponse.put(StringCipher.decrypt(new byte[]{}, -297580442, -1215267409,
                        -1483804501), split[1].substring(4, 7));
            }
            setJsonResult(jsonResponse,
                    StringCipher.decrypt(new byte[]{}, 1282326171, -275280921),
                    StringCipher.decrypt(-200282572, 1353313296,
                    new byte[]{}));
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-181665207, -34129958,
                    new byte[]{}, -1360370780), e.getMessage());
            try {
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987,
                        727078006), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
        return jsonResponse;
    }

    /**
     * Lists the AIDs reported by the AID_CONFIGDF applet. After a successful select it sends 80 42
     * 00 01 00, retries once with the length the card reports, and collects every leading 0x4F
     * entry.
     */
    public JSONObject getPostPayTransList() {

        if(mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        JSONObject jsonResponse = new JSONObject();

        try {
            if (!mService.openChannel(mRegId, AID_CONFIGDF,
                    AID_CONFIGDF[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218,
                    new byte[]{}, -1147943552)) > 4 ? 4 : 3])) {
                TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{},
                        943359857, -876061956, 1241786884),
                        StringCipher.decrypt(-333651537, -704623726,
                        new byte[]{}, 1585329848));
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806,
                        1830592987, 727078006),
                        StringCipher.decrypt(-333651537, -704623726,
                        new byte[]{}, 1585329848));
                return jsonResponse;
            }

            byte[] selectRsp = mService.getSelectResponse(mRegId);
            if (selectRsp == null
                    || selectRsp[selectRsp.length - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774,
                    1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1)] != (byte) 0x90
                    || selectRsp[selectRsp.length - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{},
                    -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)] != 0x00) {
                // a null select response throws here and ends in the catch below
                String code = StringCipher.decrypt(1213072783, new byte[]{}, -2040619806,
                        1830592987, 727078006);
                String format = StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085,
                        new byte[]{});
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774,
                        1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965,
                        2006111811)) > 1 ? 1 : 0] = selectRsp[selectRsp.length
                        - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315,
                        1141384436, new byte[]{})) > 1 ? 2 : 1)];
                args[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270,
                        357869710, 1456784154)) > 0 ? 1 : 0] = selectRsp[selectRsp.length
                        - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{},
                        -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)];
                setJsonResult(jsonResponse, code, String.format(format, args));
                return jsonResponse;
            }

            byte[] rsp;
            // The APDU array is 5 or 6 long by comparison. P3 starts at 0, and a 6C reply supplies
            // the length used for the retry below.
            byte[] apdu = new byte[Integer.parseInt(StringCipher.decrypt(1063964415,
                    new byte[]{44}, -1006057572)) > 6 ? 6 : 5];
            apdu[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965,
                    2006111811)) > 1 ? 1 : 0] = (byte)0x80; //CLA
            apdu[1] = (byte)0x42; //INS
            apdu[2] = (byte) 0x00; //P1
            apdu[3] = (byte) 0x01; //P2
            apdu[4] = (byte) 0x00; //P3
            rsp = mService.transmitApdu(mRegId, apdu);
            // A null reply gives the error code with a message from StringCipher rather than
            // throwing.
            if (rsp == null) {
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{},
                        -2040619806, 1830592987, 727078006),
                        StringCipher.decrypt(1298762654, -817696187,
                        new byte[]{}, 266670851,
                        512727766));
                return jsonResponse;
            }

            // The first reply is logged in hex whether or not it leads to a retry.
            TsmUtil.logd(StringCipher.decrypt(-110824390,
                    new byte[]{}, 943359857,
                    -876061956, 1241786884),
                    StringCipher.decrypt(-1581903314, -711053193, -319248546,
                    new byte[]{}, 802476663) + TsmUtil.bytesToHex(rsp));

            // 0x6C: wrong length, send again with the length the card reports
            if (rsp[0] == 0x6C) {
                // For a reply of 6C 1A the retry carries 0x1A; only one retry is made.
                apdu[4] = rsp[1];
                rsp = mService.transmitApdu(mRegId, apdu);
                if (rsp == null) {
                    setJsonResult(jsonResponse,
                            StringCipher.decrypt(1213072783, new byte[]{},
                            -2040619806, 1830592987, 727078006),
                            StringCipher.decrypt(1298762654, -817696187,
                            new byte[]{},
                            266670851, 512727766));
                    return jsonResponse;
                }

                TsmUtil.logd(StringCipher.decrypt(-110824390,
                        new byte[]{}, 943359857,
                        -876061956, 1241786884),
                        StringCipher.decrypt(-1581903314, -711053193, -319248546,
                        new byte[]{}, 802476663) + TsmUtil.bytesToHex(rsp));
            }

            // collect the values of consecutive 0x4F (AID) tag-length-value entries
            JSONArray arr = new JSONArray();
            // Stops at the first byte that is not 0x4F, or on reaching the last two bytes. For 4F
            // 02 AA BB 4F 01 CC 90 00, i goes 0, 4, 7 and the array holds AABB and CC.
            for (int i = 0; i < rsp.length - 2 && rsp[i] == 0x4F;) {
                int resLen = rsp[i + 1];
                arr.put(TsmUtil.bytesToHex(rsp, i + 1 + 1, resLen));
                i = i + 1 + 1 + resLen;
            }
            // Success is set even for an empty list, for example when the reply starts with 90 00.
            setJsonResult(jsonResponse,
                    StringCipher.decrypt(new byte[]{}, 1282326171,
                    -275280921),
                    StringCipher.decrypt(-200282572, 1353313296,
                    new byte[]{}));
            jsonResponse.put(StringCipher.decrypt(new byte[]{}, 1598752073,
                    291978749, 1944210326), arr);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{},
                    943359857, -876061956, 1241786884), e.getMessage());
            try {
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806,
                        1830592987, 727078006), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }

        return jsonResponse;
    }

    public byte[] getSelectResponse() throws Exception {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        // Returns the service's raw select response for this client; any null check is up to the
        // caller.
        return mService.getSelectResponse(mRegId);
    }

    public JSONObject getTmoneyBalance() {
        return getBalance(AID_TCASH);
    }

    public int getUICCState() {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        try {
            return mService.getUICCState();
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(1952102220, new byte[]{}, -1927776587, -1578486955),
                    StringCipher.decrypt(845089130, 1935115770,
                    new byte[]{}), e);
            // The fallback 3001 equals UICC_STATE_CODE_UNUSABLE and is returned for any exception
            // from the service call.
            return 3001;
        }
    }

    public boolean openChannel(String aid) throws Exception {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        // Converts the hex AID with TsmUtil.hexToBytes and delegates; each overload repeats the
        // null check.
        return openChannel(TsmUtil.hexToBytes(aid));
    }

    public boolean openChannel(byte[] aid) throws Exception {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        // Passes type 0 or 1 by comparison.
        return openChannel(aid,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? 0 : 1);
    }

    public boolean openChannel(byte[] aid, int type) throws Exception {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        // Returns the service's answer. The channel stays open until closeChannel; the get*
        // readers call it in their finally blocks.
        return mService.openChannel(mRegId, aid, type);
    }

    /**
     * applet 정보를 조회한다.
     *
     * @param aid AID 위치
     */
    public void requestAppletInfo(String aid) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        // Each request* method follows the same order: check mService, replace mReq with a new
        // TsmRequest of a type from StringCipher, fill the shared info, add its own fields, then
        // call startRequest. The result arrives later in mRequestListener.onRequestStopped.
        mReq = new TsmRequest(StringCipher.decryptBytes3(573730076, -1716544221, new byte[]{}));
        try {
            // setOpenApiInfo adds the joined info, the UICC id key and the issue type, but no UICC
            // id. Methods that need one, such as requestAppletStatus, put it themselves.
            setOpenApiInfo();
            mReq.put(StringCipher.decryptBytes1(new byte[]{}, -918770145, 429669005), aid);

            startRequest(mReq);
        } catch (Exception e) {
            // Any failure is logged and not reported to the caller, including the RuntimeException
            // from startRequest while a request is pending.
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes1(new byte[]{}, -1851132724, -1627895416), e);
        }
    }

    /**
     * Applet 상태를 조회한다.
     *
     * @param aid AID 위치
     */
    public void requestAppletStatus(String aid) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes2(-81251436, new byte[]{}, 1895840993));
        try {
            setOpenApiInfo();
            // getUiccId runs on the calling thread and reads the telephony service below Android
            // Q.
            mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
            mReq.put(StringCipher.decryptBytes1(new byte[]{}, -918770145, 429669005), aid);

            startRequest(mReq);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes12(-1166403887, -1728688500, -337705930, -1042441130, new byte[]{}), e);
        }
    }

    /**
     * Applet 버전을 조회한다.
     *
     * @param aid AID 위치
     */
    public void requestAppletVersion(String aid) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes2(196300469, new byte[]{}, -270483859));
        try {
            setOpenApiInfo();
            mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
            mReq.put(StringCipher.decryptBytes1(new byte[]{}, -918770145, 429669005), aid);

            startRequest(mReq);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes5(598361832, new byte[]{}, 728912308, 1425441856), e);
        }
    }

    /**
     * Applet 블록 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestBlockApplet(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes6(444482753, 1178837898, new byte[]{}, -2037531809));
        try {
            // setRequestInfo adds the shared info, the package name, the app key and the UICC id.
            // It also puts param under the key that requestAppletInfo uses for the aid, when param
            // is not null.
            setRequestInfo(param);
            // This key carries a different value from StringCipher in each setRequestInfo-based
            // method, alongside the request type given to TsmRequest.
            mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[]{}), StringCipher.decryptBytes3(-1479196743, -1029453265, new byte[]{}));
            startRequest(mReq);
        } catch (JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes7(-1721400678, -744193661, -752737052, new byte[]{}), e);
        }
    }

    /**
     * 신용카드 목록 조회 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestCreditCardList(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes10(-1174662831, 1974997215, new byte[]{}, -1385069164, 2137063762));
        try {
            setOpenApiInfo();
            mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
            // param goes under a key that requestTransportCardList, requestWalletBanner and other
            // request methods reuse for their own values.
            mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[]{}), param);

            startRequest(mReq);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes2(-891203296, new byte[]{}, 1529962954), e);
        }
    }

    /**
     * Applet 삭제 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestDeleteApplet(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes2(133412806, new byte[]{}, -2019722538));
        try {
            setRequestInfo(param);
            mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[]{}), StringCipher.decryptBytes8(new byte[]{}, 905605679, -1519139371, -1738340437, -1574466880));
            startRequest(mReq);
        } catch (JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes12(721099152, 1920878761, 1718993935, -28517063, new byte[]{}), e);
        }
    }

    /**
     * 단말의 식별자 조회
     */
    public void requestDeviceId() throws Exception {
        // No mService check here, so without a connection this throws NullPointerException. The
        // result comes back later through onRequestDeviceId, as message 6, to mCommonApiListener.
        mService.requestDeviceId(mRegId, mCommonApiAuthKey);
    }

    /**
     * Applet 활성화 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestEnableApplet(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes11(71590880, -1942854732, -459241227, new byte[]{}, -652681181));
        try {
            setRequestInfo(param);
            mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[]{}), StringCipher.decryptBytes10(-230912048, 1507716537, new byte[]{}, -525721578, 496103135));
            startRequest(mReq);
        } catch (JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes12(-1546029531, -1435881962, 565140655, -845699109, new byte[]{}), e);
        }
    }

    /**
     * 단말의 IMEI 조회
     */
    public void requestImei() throws Exception {
        // Same as requestDeviceId; the result arrives through onRequestImei as message 7.
        mService.requestImei(mRegId, mCommonApiAuthKey);
    }

    /**
     * 통신사 가입자 인지 여부
     *
     * @param ipAddr ip
     * @param domain domain
     */
    public void requestIsMnoUser(String ipAddr, String domain) {
        try {
            if (mService == null) {
                throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
            }
            // 두 값이 모두 주어지고 각각의 검사 결과가 false이면 요청하지 않는다
            if (ipAddr != null && !(Boolean) ipAddr.getClass()
                    .getMethod(StringCipher.decryptBytes9(1216071887, new byte[]{}, -722316310,
                    309151445, 566996672),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0])
                    .invoke(ipAddr,
                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0]) && domain != null && !(Boolean) domain.getClass()
                    .getMethod(StringCipher.decryptBytes9(1216071887, new byte[]{}, -722316310,
                    309151445, 566996672),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0])
                    .invoke(domain,
                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1
                    : 0])) {
                return;
            }
            mReq = new TsmRequest(StringCipher.decryptBytes2(-1418933663, new byte[]{}, 405105557));
            try {
                setOpenApiInfo();
                // Whatever getCtn returns, including null, is put under this key.
                mReq.put(StringCipher.decryptBytes10(-969082299, 1377200668, new byte[]{}, -1919148026, 1225406848), getCtn(mContext));

                // ipAddr wins when both values are given; otherwise domain is put, even when it is
                // null.
                if (ipAddr != null) {
                    mReq.put(StringCipher.decryptBytes2(1319174513, new byte[]{}, -127379468), ipAddr);
                } else {
                    mReq.put(StringCipher.decryptBytes1(new byte[]{}, 474938183, -1172087241), domain);
                }

                startRequest(mReq);
            } catch (Exception e) {
                TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes3(-20006256, 272446322, new byte[]{}), e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applet 발급 요청 시 호출.
     *
     * @param param 파라미터
     */
    public void requestIssueApplet(String param) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        mReq = new TsmRequest(StringCipher.decryptBytes3(1323149298, 1282215693, new byte[]{}));
        try {
            setRequestInfo(param);
            mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[]{}), StringCipher.decryptBytes2(1831695912, new byte[]{}, -775383997));
            startRequest(mReq);
        } catch (JSONException e) {
            TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955), StringCipher.decryptBytes8(new byte[]{}, -228870066, 1077902101, -190489251, -1738185148), e);
        }
    }

    public int requestAgentState() {
        try {
            try {
                // getCtn runs first, on the calling thread, and its failures also end in the catch
                // below.
                return mService.requestAgentState(mRegId, getCtn(mContext));
            } catch (Exception e) {
                // 예외 정보를 붙인 메시지로 로그를 남기고 2001을 반환한다
                String tag = StringCipher.decryptBytes10(-1700394458, -1924304627, new byte[]{}, 1106005247,
                        187021562);
                // The log text is a prefix from StringCipher followed by the exception's own text
                // from a reflective no-argument call. The two are joined through the same
                // one-argument builder chain used elsewhere.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes5(-90270089,
                        new byte[]{}, -930978042, -972935775);
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{});
                int i = 1;
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
                StringBuilder firstBuilder = (StringBuilder) builderMethod.invoke(builder, args);
                String exceptionText = (String) e.getClass()
                        .getMethod(StringCipher.decryptBytes2(21073486, new byte[]{},
                        -1114951272),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0]);
                Class firstBuilderClass = firstBuilder.getClass();
                String secondMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{});
                Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? 0 : i] = exceptionText;
                StringBuilder messageBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
                TsmUtil.loge(tag,
                        (String) messageBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1828934597, -593091741,
                        1017158650, -1100097118)).invoke(messageBuilder), e);
                // 2001 is STATE_CODE_UNUSABLE. Any exception leads here, including the
                // NullPointerException from a null mService, so callers see a state code rather
                // than an exception.
                return 2001;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public int requestAgentStateWithUI() {
        try {
            try {
                // Same as requestAgentState, but calls the service's UI variant and logs a
                // different prefix on failure.
                return mService.requestAgentStateWithUI(mRegId, getCtn(mContext));
            } catch (Exception e) {
                // 예외 정보를 붙인 메시지로 로그를 남기고 2001을 반환한다
                String tag = StringCipher.decryptBytes10(-1700394458, -1924304627, new byte[]{}, 1106005247,
                        187021562);
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes10(956400996, 1805105013,
                        new byte[]{}, 609471738,
                        -1741242961);
                Class builderClass = builder.getClass();
                String builderMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{});
                int i = 1;
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
                StringBuilder firstBuilder = (StringBuilder) builderMethod.invoke(builder, args);
                String exceptionText = (String) e.getClass()
                        .getMethod(StringCipher.decryptBytes2(21073486, new byte[]{},
                        -1114951272),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0]);
                Class firstBuilderClass = firstBuilder.getClass();
                String secondMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961,
                        new byte[]{});
                Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
                Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? 0 : i] = exceptionText;
                StringBuilder messageBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);
                TsmUtil.loge(tag,
                        (String) messageBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1828934597, -593091741,
                        1017158650, -1100097118)).invoke(messageBuilder), e);
                return 2001;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	public void requestUiccId() {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes1(new byte[] { }, -476194457, -469557066));
        try {
        	setOpenApiInfo();
        	// Puts the ctn from getCtn. mHandler stores a response field into mUiccId only for the
        	// request type it checks.
        	mReq.put(StringCipher.decryptBytes10(-969082299, 1377200668, new byte[] { }, -1919148026, 1225406848), getCtn(mContext));
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes9(1065537323, new byte[] { }, -1344078976, -1883450550, -49414206), e);
		}
	}
	
    public void requestUsimInfo() {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes2(-2035636349, new byte[] { }, -789382825));
        try {
        	setOpenApiInfo();
        	// Same ctn entry as requestUiccId, under a different request type.
        	mReq.put(StringCipher.decryptBytes10(-969082299, 1377200668, new byte[] { }, -1919148026, 1225406848), getCtn(mContext));
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes10(114715775, -1900443122, new byte[] { }, 429701565, 714527523), e);
		}
	}

    public void requestTransportCardList(String defaultAid, String walletTransCard) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes12(1476345735, -1547868294, 1847882847, -930648457, new byte[] { }));
        try {
        	setOpenApiInfo();
        	// Needs the UICC id plus the default AID and the wallet card value, which go under two
        	// keys from StringCipher.
        	mReq.put(StringCipher.decryptBytes4(new byte[] { }, -443491435, 1334116194, -594003655), getUiccId(mContext));
        	mReq.put(StringCipher.decryptBytes8(new byte[] { }, -1752155824, 1602578776, 674989224, 2051713535), defaultAid);
        	mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[] { }), walletTransCard);
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes5(1813737597, new byte[] { }, 2084672440, -1609997678), e);
		}
	}

	public void requestWalletBanner(String svcId, String svcCd) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes4(new byte[] { }, -1094031209, -582982542, 560981014));
        try {
        	// setWalletApiInfo adds the joined info and the UICC id key but, unlike
        	// setOpenApiInfo, no issue type.
        	setWalletApiInfo();
        	mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[] { }), svcId);
        	mReq.put(StringCipher.decryptBytes12(1914963448, 1763626566, -2008101758, 290435566, new byte[] { }), svcCd);
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes12(-1813168031, 942196853, 47005700, 234611683, new byte[] { }), e);
		}
	}

	public void requestWalletServiceAppInstallInfo(String aid, String serviceType) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes4(new byte[] { }, 460220121, -469745959, 854920348));
        try {
        	setWalletApiInfo();
        	mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[] { }), aid);
        	mReq.put(StringCipher.decryptBytes9(1858361980, new byte[] { }, 1153683237, 727013973, 305695892), serviceType);
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes10(-190843085, -1205997223, new byte[] { }, 2136086306, -541207811), e);
		}
	}

    /**
     * Request to lock the transport card.
     * @param aid Application Id(Aid).
	 */
	public void requestLockTransportCard(String aid) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes8(new byte[] { }, 337592137, -1415448587, 1694854392, 2109065501));
        try {
        	// Uses the setRequestInfo path, so the aid is also put under the shared optional key
        	// there.
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes10(452268180, -1844781374, new byte[] { }, 1739971843, -1334740183));
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes3(-971583921, -1626096772, new byte[] { }), e);
		}
	}

    /**
     * Requests the list of issued cards.
     */
    public void requestIssuedList() {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes7(-1263415668, -687895240, 1944832235, new byte[] { }));
        try {
        	setOpenApiInfo();
        	// Only the shared open-API info and the UICC id are sent; the issued list comes back
        	// in the TsmResponse.
        	mReq.put(StringCipher.decryptBytes4(new byte[] { }, -443491435, 1334116194, -594003655), getUiccId(mContext));
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes8(new byte[] { }, -319569307, 1773969104, -2041498852, 1439210617), e);
		}
	}

    /**
     * Request an applet lock.
     * @param aid Application Id(Aid).
     */
    public void requestLockApplet(String aid) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes2(-1575465132, new byte[] { }, 1707713804));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes9(-1049340999, new byte[] { }, 1360160521, -1329067740, 1944467383));
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes4(new byte[] { }, -1522225050, 883393734, 2053194996), e);
		}
	}

    /**
     * Request an applet unlock.
     * @param aid Application Id(Aid)
     */
    public void requestUnlockApplet(String aid) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes5(1870696169, new byte[] { }, -1192596426, -282209737));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes4(new byte[] { }, -979776297, 2041705376, -701102421));
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes12(-930899618, 261799024, -1978821619, 359215839, new byte[] { }), e);
		}
	}

    /**
     * Request to change the main transport card.
     * @param aid Application Id(Aid)
     * @param ctn Line information
     */
    public void requestSetTransportMainCard(String aid, String ctn) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes2(761045335, new byte[] { }, 1116798072));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes6(-1583673353, -1603145413, new byte[] { }, 1254762113));
        	// ctn goes under a key that requestSetPPSE and requestSetCreditMainCard also use for
        	// their second argument.
        	mReq.put(StringCipher.decryptBytes1(new byte[] { }, 1014467972, -71349429), ctn);
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes5(-2101378400, new byte[] { }, 1650007660, -1513285855), e);
		}
	}

    /**
     * Register perso information.
     * @param contentDfList content DF list
     */
    public void requestRegisterPerso(String contentDfList) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes9(-1833450347, new byte[] { }, 237715857, -1396891968, -758964079));
        try {
        	setOpenApiInfo();
        	mReq.put(StringCipher.decryptBytes4(new byte[] { }, -443491435, 1334116194, -594003655), getUiccId(mContext));
        	mReq.put(StringCipher.decryptBytes1(new byte[] { }, -918770145, 429669005), contentDfList);
			startRequest(mReq);
        } catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes12(-411041162, -505848261, 1449007445, 785910368, new byte[] { }), e);
		}
	}

    /**
     * Set PPSE information.
     * @param cscPpse request info
     * @param cscSvcAid service value
     */
    public void requestSetPPSE(String cscPpse, String cscSvcAid) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes1(new byte[] { }, -1052155608, -248327246));
        try {
        	setRequestInfo(cscPpse);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes8(new byte[] { }, 1481183242, 1058717973, -173103804, -521889662));
        	mReq.put(StringCipher.decryptBytes1(new byte[] { }, 1014467972, -71349429), cscSvcAid);
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes10(-408888265, 1737807229, new byte[] { }, 1062676431, 1082057997), e);
		}
	}

    /**
     * Request to change the main credit card.
     * @param aid Application Id(Aid)
     * @param ctn Line information
     */
    public void requestSetCreditMainCard(String aid, String ctn) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes7(-1115497691, 2118572786, -841104134, new byte[] { }));
        try {
        	setRequestInfo(aid);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes1(new byte[] { }, 54944302, 795861589));
        	mReq.put(StringCipher.decryptBytes1(new byte[] { }, 1014467972, -71349429), ctn);
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes7(-2146947170, -1668025968, -680047942, new byte[] { }), e);
		}
	}

    /**
     * @see ITsmClientService#requestSubscriberId
     */
	public void requestSubscriberId() throws Exception {
    	// No mService check; the subscriber id arrives through onRequestSubscriberId as message
    	// 10.
    	mService.requestSubscriberId(mRegId, mCommonApiAuthKey);
	}

    /**
     * @see ITsmClientService#requestSerial
     */
	public void requestSerial() throws Exception {
    	// The serial arrives through onRequestSerial as message 11.
    	mService.requestSerial(mRegId, mCommonApiAuthKey);
	}

    /**
     * @see ITsmClientService#requestMeid
     */
	public void requestMeid() throws Exception {
    	// The MEID arrives through onRequestMeid as message 8.
    	mService.requestMeid(mRegId, mCommonApiAuthKey);
	}

    /**
     * @see ITsmClientService#requestSimSerialNumber
     */
	public void requestSimSerialNumber() throws Exception {
    	// The SIM serial number arrives through onRequestSimSerialNumber as message 9.
    	mService.requestSimSerialNumber(mRegId, mCommonApiAuthKey);
	}

    /**
     * Sends config DF data for a card.
     * @param cardId Card ID
     * @param json config data
     */
    public void requestSetConfigDF(String cardId, JSONObject json) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[] { }, -1659682376));
        mReq = new TsmRequest(StringCipher.decryptBytes8(new byte[] { }, 1555239821, 1405768163, 549949541, 406011944));
        try {
        	setRequestInfo(cardId);
        	mReq.put(StringCipher.decryptBytes3(-1661914693, 606339983, new byte[] { }), StringCipher.decryptBytes6(-1492534346, 1567931616, new byte[] { }, -1142328057));
        	// The whole JSONObject is nested under one key as a single value.
        	mReq.put(StringCipher.decryptBytes8(new byte[] { }, 166101149, 717023456, 1507318950, -1146701714), json);
			startRequest(mReq);
        } catch (JSONException e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[] { }, -1927776587, -1578486955), StringCipher.decryptBytes6(-1376052509, -1412177750, new byte[] { }, -1546399397), e);
		}
    }

	public void requestWalletServiceImage(String spId, String serviceId, String sessionId) {
		if (mService ==  null)
			throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));

		mReq = new TsmRequest(StringCipher.decryptBytes2(1413829074, new byte[]{}, 55650632));

		try{
			setWalletApiInfo();
			mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[]{}), spId);
			mReq.put(StringCipher.decryptBytes9(1858361980, new byte[]{}, 1153683237, 727013973, 305695892), serviceId);
			// sessionId goes under a different key from the one requestWalletServiceList uses for
			// its own sessionId.
			mReq.put(StringCipher.decryptBytes1(new byte[]{}, 2067000664, -295520876), sessionId);

			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955),
					StringCipher.decryptBytes7(2106094379, 1711171621, -348682854, new byte[]{}), e);
		}
	}

	public void requestWalletServiceList(String spId, String serviceId, String sessionId, boolean seType) {

		if (mService ==  null)
			throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));

		mReq = new TsmRequest(StringCipher.decryptBytes2(737950657, new byte[]{}, 1045213046));

		try {
			setWalletApiInfo();
			mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
			mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[]{}), spId);
			mReq.put(StringCipher.decryptBytes12(1914963448, 1763626566, -2008101758, 290435566, new byte[]{}), serviceId);
			mReq.put(StringCipher.decryptBytes4(new byte[]{}, -422712977, -1700781023, 297202555), sessionId);
			// seType picks between the same two values from StringCipher that mIssueType selects
			// in setOpenApiInfo.
			mReq.put(StringCipher.decryptBytes11(-750128825, 1219039169, -1869199033, new byte[]{}, -46681554),
					seType ? StringCipher.decryptBytes12(-729004209, -1810699322, -601835976, 1655834945, new byte[]{}) : StringCipher.decryptBytes7(554136277, -1980394454, 586026795, new byte[]{}));
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955),
					StringCipher.decryptBytes11(-1066467211, 486015284, -1404684028, new byte[]{}, -1143503350), e);
		}
	}

	public void requestWalletSpInfo(String spId) {
		if (mService ==  null)
			throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));

		mReq = new TsmRequest(StringCipher.decryptBytes2(1455815620, new byte[]{}, -519748566));

		try {
			setWalletApiInfo();
			mReq.put(StringCipher.decryptBytes3(610804600, 333303532, new byte[]{}), spId);

			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955),
					StringCipher.decryptBytes10(1411404475, -905048, new byte[]{}, -837728972, 352656910), e);
		}
	}

	public void setAppKey(String appKey) {
		mAppKey = appKey;
	}

	public void setClientId(String clientId) {
		mClientId = clientId;
	}

	public void setCommonApiAuthKey(String commonApiAuthKey) {
		mCommonApiAuthKey = commonApiAuthKey;
	}

	public void setCommonApiListener(CommonApiRequestListener listener) {
		this.mCommonApiListener = listener;
	}

	public void setConnectListener(TsmClientConnectListener listener) {
		this.mConnectListener = listener;
	}

	public void setIssueType(int type) {
		// Accepts 0, and one more value that is 0 or 1 depending on a comparison. Any other value
		// is ignored and the previous type is kept.
		if (type != 0 && type != (Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) <= 0 ? 0 : 1)) {
			return;
		}
		mIssueType = type;
	}

	// Sets the result and the error code on the given object by reflection
	void setJsonResult(JSONObject json, String result, String errorCode) throws JSONException {
		try {
			// The result goes under a key from StringCipher through a reflective (String, Object)
			// call on the object. The JSONObject that call returns is not used further.
			String resultKey = StringCipher.decryptBytes2(1283236243, new byte[]{}, -953030447);
			Class resultClass = json.getClass();
			String resultMethodName = StringCipher.decryptBytes4(new byte[]{}, 245128271, 1236496708, -936078748);
			Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2];
			resultParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			resultParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = Object.class;
			Method resultMethod = resultClass.getMethod(resultMethodName, resultParamTypes);
			Object[] resultArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2];
			resultArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = resultKey;
			resultArgs[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = result;
			JSONObject mJson = (JSONObject) resultMethod.invoke(json, resultArgs);

			String errorCodeKey = StringCipher.decryptBytes1(new byte[]{}, 452611158, -230707596);
			// A null errorCode is replaced with a default from StringCipher, so callers that pass
			// null still get an entry. A second (String, Object) call stores it under another key.
			String errorCodeValue = (errorCode == null) ? StringCipher.decryptBytes8(new byte[]{}, -1413535991, 807624225, -246668304, -1237624110) : errorCode;
			Class errorClass = json.getClass();
			String errorMethodName = StringCipher.decryptBytes4(new byte[]{}, 245128271, 1236496708, -936078748);
			Class[] errorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1];
			errorParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			errorParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = Object.class;
			Method errorMethod = errorClass.getMethod(errorMethodName, errorParamTypes);
			Object[] errorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) <= 3 ? 2 : 3];
			errorArgs[0] = errorCodeKey;
			errorArgs[1] = errorCodeValue;
			JSONObject mErrorCodeJson = (JSONObject) errorMethod.invoke(json, errorArgs);
		} catch (Throwable thrown) {
			// Reflection failures leave as unchecked throws, so callers that catch only
			// JSONException do not catch them.
			throw rethrow$(thrown);
		}
	}

	void setOpenApiInfo() throws Exception {
		TsmRequest request = this.mReq;
		// The info value is built from a prefix from StringCipher, mClientId, a separator,
		// mPkgName, the separator again and mAppKey. They are passed in that order through
		// one-argument builder calls, and a final no-argument call turns the result into a String.
		String infoKey = StringCipher.decryptBytes12(-1060958457, 995084649, -281896104, -637781462, new byte[]{});
		StringBuilder builder = new StringBuilder();

		// The value is built by reflective calls on the builder
		String prefix = StringCipher.decryptBytes7(965454282, 5596499, -1050459368, new byte[]{});
		Class prefixClass = builder.getClass();
		String prefixMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
		Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
		Method prefixMethod = prefixClass.getMethod(prefixMethodName, prefixParamTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
		StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

		// Reads the current fields, so setClientId and setAppKey must run before the request*
		// call.
		String clientId = this.mClientId;
		Class clientIdClass = withPrefix.getClass();
		String clientIdMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
		Class[] clientIdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		clientIdParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
		Method clientIdMethod = clientIdClass.getMethod(clientIdMethodName, clientIdParamTypes);
		Object[] clientIdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		clientIdArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = clientId;
		StringBuilder withClientId = (StringBuilder) clientIdMethod.invoke(withPrefix, clientIdArgs);

		String separator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
		Class separatorClass = withClientId.getClass();
		String separatorMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
		Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
		separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
		StringBuilder withSeparator = (StringBuilder) separatorClass.getMethod(separatorMethodName, separatorParamTypes).invoke(withClientId, separator);

		String pkgName = this.mPkgName;
		StringBuilder withPkgName = (StringBuilder) withSeparator.getClass()
				.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withSeparator, pkgName);

		String secondSeparator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
		StringBuilder withSecondSeparator = (StringBuilder) withPkgName.getClass()
				.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withPkgName, secondSeparator);

		String appKey = this.mAppKey;
		StringBuilder withAppKey = (StringBuilder) withSecondSeparator.getClass()
				.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withSecondSeparator, appKey);

		request.put(infoKey,
				(String) withAppKey.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1828934597, -593091741, 1017158650, -1100097118)).invoke(withAppKey));
		// mUiccIdEncKey is put as is; it is null until setUiccIdEncKey runs.
		this.mReq.put(StringCipher.decryptBytes8(new byte[]{}, 1658358390, -849821930, 224743358, -282889709), mUiccIdEncKey);

		// mIssueType 1, which is ISSUE_TYPE_TEST, picks the first value; 0 or anything else picks
		// the second.
		if (mIssueType == 1)
			mReq.put(StringCipher.decryptBytes8(new byte[]{}, -269546096, 2136207212, -1827963118, -1823723919), StringCipher.decryptBytes12(-729004209, -1810699322, -601835976, 1655834945, new byte[]{}));
		else
			mReq.put(StringCipher.decryptBytes8(new byte[]{}, -269546096, 2136207212, -1827963118, -1823723919), StringCipher.decryptBytes7(554136277, -1980394454, 586026795, new byte[]{}));
	}

	void setRequestInfo(String spId) throws JSONException {
		try {
			TsmRequest request = this.mReq;
			String infoKey = StringCipher.decryptBytes12(-1060958457, 995084649, -281896104, -637781462, new byte[]{});
			StringBuilder builder = new StringBuilder();

			// The value is built by reflective calls on the builder
			String prefix = StringCipher.decryptBytes7(965454282, 5596499, -1050459368, new byte[]{});
			Class prefixClass = builder.getClass();
			String prefixMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
			Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			Method prefixMethod = prefixClass.getMethod(prefixMethodName, prefixParamTypes);
			Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

			String clientId = this.mClientId;
			Class clientIdClass = withPrefix.getClass();
			String clientIdMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
			Class[] clientIdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			clientIdParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			Method clientIdMethod = clientIdClass.getMethod(clientIdMethodName, clientIdParamTypes);
			Object[] clientIdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			clientIdArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = clientId;
			StringBuilder withClientId = (StringBuilder) clientIdMethod.invoke(withPrefix, clientIdArgs);

			String separator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
			Class separatorClass = withClientId.getClass();
			String separatorMethodName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{});
			Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
			separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
			StringBuilder withSeparator = (StringBuilder) separatorClass.getMethod(separatorMethodName, separatorParamTypes).invoke(withClientId, separator);

			String pkgName = this.mPkgName;
			StringBuilder withPkgName = (StringBuilder) withSeparator.getClass()
					.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withSeparator, pkgName);

			String secondSeparator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
			StringBuilder withSecondSeparator = (StringBuilder) withPkgName.getClass()
					.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withPkgName, secondSeparator);

			String appKey = this.mAppKey;
			StringBuilder withAppKey = (StringBuilder) withSecondSeparator.getClass()
					.getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[]{}), String.class).invoke(withSecondSeparator, appKey);

			request.put(infoKey,
					(String) withAppKey.getClass()
							.getMethod(StringCipher.decryptBytes8(new byte[]{}, 1828934597, -593091741, 1017158650, -1100097118)).invoke(withAppKey));

			// Beyond what setOpenApiInfo puts, this adds mPkgName and mAppKey on their own and the
			// UICC id from getUiccId, which reads the telephony service below Android Q.
			mReq.put(StringCipher.decryptBytes12(265309628, 947303516, -839666795, 1995148435, new byte[]{}), mPkgName);
			mReq.put(StringCipher.decryptBytes5(488236207, new byte[]{}, -1621605892, 2095350334), mAppKey);
			mReq.put(StringCipher.decryptBytes4(new byte[]{}, -443491435, 1334116194, -594003655), getUiccId(mContext));
			mReq.put(StringCipher.decryptBytes8(new byte[]{}, 1658358390, -849821930, 224743358, -282889709), mUiccIdEncKey);
			// spId is optional. Its key is the same one that requestAppletInfo uses for the aid.
			if (spId != null)
				mReq.put(StringCipher.decryptBytes1(new byte[]{}, -918770145, 429669005), spId);

			if (mIssueType == 1)
				mReq.put(StringCipher.decryptBytes8(new byte[]{}, -269546096, 2136207212, -1827963118, -1823723919), StringCipher.decryptBytes12(-729004209, -1810699322, -601835976, 1655834945, new byte[]{}));
			else
				mReq.put(StringCipher.decryptBytes8(new byte[]{}, -269546096, 2136207212, -1827963118, -1823723919), StringCipher.decryptBytes7(554136277, -1980394454, 586026795, new byte[]{}));
		} catch (Throwable thrown) {
			// Checked reflective exceptions are rethrown unchecked, so the callers' catch
			// (JSONException) blocks do not see them.
			throw rethrow$(thrown);
		}
	}

	public void setRequestListener(TsmClientRequestListener listener) {
		this.mRequestListener = listener;
	}

	public void setServerAddr(String addr) {
		mServerAddr = addr;

		// Forwarded only while connected. The connection callback does not send mServerAddr, so an
		// address set before binding reaches the service only if this is called again after
		// connecting.
		if (mService != null) {
			try	{
				mService.setServerAddr(mRegId, mServerAddr);
			} catch (RemoteException e)	{
				TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[]{}, -1927776587, -1578486955),
						StringCipher.decryptBytes9(1639610000, new byte[]{}, -379879024, -1665028262, 1325400359), e);
			}
		}
	}

    public void setServerType(int serverType) {
        this.mServerType = serverType;
        ITsmClientService service = this.mService;
        // The connection callback also sends a type set before connecting, so this branch only
        // covers changes made while connected.
        if (service != null) {
            try {
                service.setServerType(this.mRegId, this.mServerType);
            } catch (RemoteException e) {
                TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[0], -1927776587, -1578486955), StringCipher.decryptBytes11(-962253305, 440137412, 843023691, new byte[0], 1969444814), e);
            }
        }
    }

    public void setStateListener(AgentStateListener listener) {
        this.mAgentStateListener = listener;
    }

    public void setUiccIdEncKey(String key) {
        this.mUiccIdEncKey = key;
    }

    // Puts the client id, package name and app key, joined through reflective appends, into the request,
    // together with the UICC id encryption key.
    void setWalletApiInfo() throws Exception {
        TsmRequest tsmRequest = this.mReq;
        String walletInfoKey = StringCipher.decryptBytes12(-1060958457, 995084649, -281896104, -637781462, new byte[0]);
        StringBuilder stringBuilder = new StringBuilder();
        String prefix = StringCipher.decryptBytes7(965454282, 5596499, -1050459368, new byte[0]);
        Class builderClass = stringBuilder.getClass();
        String appendName = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(appendName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) method.invoke(stringBuilder, args);
        String clientId = this.mClientId;
        Class withPrefixClass = withPrefix.getClass();
        String appendName1 = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
        Method method1 = withPrefixClass.getMethod(appendName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = clientId;
        StringBuilder withClientId = (StringBuilder) method1.invoke(withPrefix, args1);
        String separator = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
        Class withClientIdClass = withClientId.getClass();
        String appendName2 = StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]);
        Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytesMixed(-103947674, new byte[]{47}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-53}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) withClientIdClass.getMethod(appendName2, paramTypes2).invoke(withClientId, separator);
        String pkgName = this.mPkgName;
        StringBuilder withPkgName = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]), String.class).invoke(withSeparator, pkgName);
        String separator1 = StringCipher.decryptBytes6(1800392969, 2065622016, new byte[]{-121}, 1027682221);
        StringBuilder withSeparator1 = (StringBuilder) withPkgName.getClass().getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]), String.class).invoke(withPkgName, separator1);
        String appKey = this.mAppKey;
        StringBuilder withAppKey = (StringBuilder) withSeparator1.getClass().getMethod(StringCipher.decryptBytes12(-1519138949, -404729888, -650886239, 700087961, new byte[0]), String.class).invoke(withSeparator1, appKey);
        // The joined String goes under the same key as in setOpenApiInfo and setRequestInfo. This
        // method adds no issue-type entry.
        tsmRequest.put(walletInfoKey, (String) withAppKey.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 1828934597, -593091741, 1017158650, -1100097118)).invoke(withAppKey));
        this.mReq.put(StringCipher.decryptBytes8(new byte[0], 1658358390, -849821930, 224743358, -282889709), mUiccIdEncKey);
    }

    public void stopRequest() {
        ITsmClientService service = this.mService;
        if (service != null) {
            try {
                // Asks the service to stop the request. isRequesting is not cleared here; a new
                // request can start only after the MSG_REQUEST_STOPPED message clears it.
                service.stopRequest(this.mRegId);
            } catch (RemoteException e) {
                TsmUtil.loge(StringCipher.decryptBytes5(1952102220, new byte[0], -1927776587, -1578486955), StringCipher.decryptBytes11(-722059610, 1632709748, -1365407141, new byte[0], 867842672), e);
            }
        }
    }

    public byte[] transmitApdu(String hexString) throws Exception {
        // Hex text is converted by TsmUtil.hexToBytes and then sent like the byte[] form.
        return transmitApdu(TsmUtil.hexToBytes(hexString));
    }

    public byte[] transmitApdu(byte[] apduRequest) throws Exception {
        ITsmClientService service = this.mService;
        if (service != null) {
            // The reply is returned unchanged. Status words are not checked here, unlike in the
            // get* readers.
            return service.transmitApdu(this.mRegId, apduRequest);
        }
        throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[0], -1659682376));
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves
        // unchanged. Callers write throw rethrow$(...) only so the compiler sees that path end.
        throw (T) thrown;
    }
}
