package com.priralio.usimlib;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import com.priralio.tsmproxy.ITsmClientService;
import com.priralio.tsmproxy.ITsmClientServiceListener;
import java.lang.reflect.Method;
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

	boolean isRequesting;

	String mAppKey;

	String mClientId;

	TsmRequest mReq;

	String mServerAddr;

	int mServerType;

	String mUiccId;

	String mUiccIdEncKey;

	String mPkgName;

	Context mContext;

	ServiceConnection mConnection;

	ITsmClientService mService;

	int mIssueType;

	String mCommonApiAuthKey;
	
	ITsmClientServiceListener.Stub mServiceListenerStub;

	TsmClientConnectListener mConnectListener;

	TsmClientRequestListener mRequestListener;
	
	AgentStateListener mAgentStateListener;
	
	int mRegId;
	
	CommonApiRequestListener mCommonApiListener;

	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			try {
				switch (msg.what) {
				case MSG_SESERVICE_CONNECTED:
					if (mConnectListener != null) {
						mConnectListener.onServiceConnected();
					}
					break;
				case MSG_PROGRESS_UPDATE:
					mRequestListener.onProgressChanged((JSONObject) msg.obj);
					break;
				case MSG_REQUEST_STOPPED:
					if (mRequestListener != null) {
						TsmResponse res = (TsmResponse) msg.obj;

						// 요청과 응답을 리플렉션으로 이어 붙여 로그로 남긴다
						String logTag = StringCipher.decodeWithThreeKeys(new byte[]{}, 1178864577, -783674566,
								943858005);
						StringBuilder builder = new StringBuilder();
						String firstText = StringCipher.decodeWithThreeKeys(new byte[]{}, 1563269550, -1488124273,
								-1123069004);
						Class<?> builderClass = builder.getClass();
						String firstMethodName = StringCipher.decodeBetweenThreeAndOneKey(-739458762, 694835426,
								-306044894, new byte[]{}, 1598419202);
						Class<?>[] firstParamTypes = new Class[Integer.parseInt(StringCipher.decodeBetweenOneAndTwoKeys(
								4671562, new byte[]{3}, 1307026853, -139478373)) > 0 ? 1 : 0];
						firstParamTypes[Integer.parseInt(StringCipher.decodeBetweenOneAndThreeKeys(1497161648,
								new byte[]{-85}, 875326210, -2085943746, 2133316886)) > 1 ? 1 : 0] = String.class;
						Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
						Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decodeBetweenOneAndTwoKeys(
								4671562, new byte[]{3}, 1307026853, -139478373)) > 0 ? 1 : 0];
						firstArgs[Integer.parseInt(StringCipher.decodeBetweenOneAndThreeKeys(1497161648,
								new byte[]{-85}, 875326210, -2085943746, 2133316886)) > 1 ? 1 : 0] = firstText;
						StringBuilder withFirstText = (StringBuilder) firstMethod.invoke(builder, firstArgs);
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
						TsmUtil.logd(logTag,
								(String) withResponse.getClass()
								.getMethod(StringCipher.decodeWithTwoKeys(new byte[]{}, -1372677228,
										-1834840278)).invoke(withResponse));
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
						
						isRequesting = false;
						mRequestListener.onRequestStopped(mReq, res);
					}
					break;
				case MSG_AGENT_STATE:
					if (mAgentStateListener != null) {
						Integer state = (Integer) msg.obj;
						int stateValue = (Integer) state.getClass()
								.getMethod(StringCipher.decodeWithThreeKeys(new byte[]{}, -906644057,
										2068512403, 843186547)).invoke(state);
						mAgentStateListener.onRequestState(stateValue);
					}
					break;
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
				case MSG_ARAM_PROGRESS_UPDATE:
					mAgentStateListener.onProgressChanged((JSONObject) msg.obj);
					break;
				default:
					break;
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}

		}

		// 검사 예외를 선언 없이 그대로 다시 던진다
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	};

}
