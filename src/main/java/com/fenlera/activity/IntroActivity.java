package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.KtTmoneyEnableFragment;
import com.fenlera.fragment.LguTmoneyEnableFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.SktTmoneyEnableFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import java.lang.reflect.InvocationTargetException;

import unnamed.AppConfig;
import unnamed.ErrorMessages;
import unnamed.LoadingDialog3;
import unnamed.MainData;
import unnamed.MemberData;
import unnamed.PreferenceStore2;
import unnamed.ReflectiveLogger;
import unnamed.SettingsData;
import unnamed.ThreeButtonDialog;
import unnamed.TmoneyData;
import unnamed.TmoneyRefundListener;
import unnamed.UsimExecuterManager;

/**
 * Implements the listener interfaces of the intro, terms, carrier enable and OTA fragments so each
 * fragment can report back to this activity.
 */
public class IntroActivity extends FragmentActivity implements IntroFragment.$OnFinishedIntroCheckListener,
		ServiceJoinTermsAgreeFragment.$OnServiceTermsAgreeListener, OnTmoneyEnableListener, SktOtaFragment.$OnSktOtaListener,
		TmoneyOtaFragment.$OnTmoneyOtaListener {

	/**
	 * Taken from the runtime class, so a subclass logs under its own name.
	 */
	final String TAG = getClass().getSimpleName();
	public static Context IntroContext = null;
	private AppConfig mConfig;
	private PreferenceStore2 mTempData;
	private MemberData mMemberData;
	private MainData mMainData;
	private UsimExecuterManager mTmoney;
	TmoneyData mTmoneyData = null;
	private SettingsData mSettingsData = null;

	private TextView tvIntroProgressComment;
	private int mIntroProgress;

	private KtTmoneyEnableFragment mKtTmoneyEnableFragment;
	private LguTmoneyEnableFragment mLguTmoneyEnableFragment;
	private SktTmoneyEnableFragment mSktTmoneyEnableFragment;

	private ThreeButtonDialog mDeniedDialog;

	private LoadingDialog3 mTmoneyProgressDialog;

	private Bundle mOtaData;

	/**
	 * 실행 중 [IntroActivity] 진입 - 배터리 최적화 작업 완료 여부
	 */
	private boolean mBatteryCheck = false;

	/**
	 * SKT 발행OTA 신청 상태 값.
	 */
	private boolean mIsSktOta = false;

	/**
	 * 티머니 발행OTA 신청 상태 값.
	 */
	private boolean mIsOta = false;

	/**
	 * 발행OTA 신청 이후 check여부.
	 */
	private boolean mIsCheckOta = false;

	/**
	 * 단말인증이 침해대응으로 불가능할때.. 침해대응 화면으로 이동하는 다이얼로그를 '취소' 버튼으로
	 * 선택하였는지 여부.
	 */
	private boolean mCanceledDeniedDialog = false;

	/**
	 * 외부 앱에서 본 앱을 실행, 외부앱에서 넘어온 인텐트 데이터.
	 */
	private Intent m_intentAction = null;
	private boolean mIsLockScreenFinish = false;
	/**
	 * 외부앱에서 App 실행 시킨 action명을 담고 있는 배열
	 */
	private String m_strArAction[] = new String[] { "com.fenlera.action.POINT",
			"com.fenlera.action.CHARGE", "com.fenlera.action.GIFT",
			"com.fenlera.action.TLOCKER_KAKAO", "com.fenlera.action.WEBVIEW",
			"com.fenlera.action.ANTENNA", "com.fenlera.action.DEDUCTION",
			"com.fenlera.action.DISCOUNT", "com.fenlera.action.REFUND",
			"com.fenlera.action.LOST_STOLEN_REGIST",
			"com.fenlera.action.GO_TMONEY_MENU",
			"com.fenlera.action.POINT_TO_TMONEY",
			"com.fenlera.action.POINT_AD", "com.fenlera.action.EVENTLIST",
			"com.fenlera.action.TRAFFIC", "com.fenlera.action.ATTEND",
			"com.fenlera.action.HISTORYCHART",
			"com.fenlera.action.ZEROPAYJOIN",
			"com.fenlera.action.BRIVOTRO_QRCODE",
			"com.fenlera.action.BRIVOTRO_QRSCAN",
			"com.fenlera.action.EVENTTAB",
			"com.fenlera.action.MEMBER_INTGJOIN",
			"com.fenlera.action.NFC_TRANSFER" ,
			"com.fenlera.action.HISTORYPURSE" // 티머니 머니 사용내역
	};
	public static final int REQUEST_NEW = 1;
	public static final int RESULT_RESET_SUCCESS = 100;
	public static final int REQUEST_TMONEY_USER = 3;
	public static final int REQUEST_CHANGE_PW = 8; // 비밀번호 변경
	public static final int REQUEST_LOCK_SCREEN = 6;
	public static final int REQUEST_BATTERY_OPTIMIZA = 10;

	// 현재 가입되어 있는 단말인지 체크한 결과(arg1)에 따라 다음 화면으로 이동한다.
	@SuppressLint("HandlerLeak")
	Handler checkAppcardHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				ReflectiveLogger.logPair(TAG, new StringBuilder().append("checkAppcardHandler ").append(msg.what).toString());

				// msg.obj must be a Bundle. A null obj fails with NullPointerException and any
				// other type with ClassCastException, and both are rethrown by the catch below.
				Bundle data = (Bundle) msg.obj;
				String strResultCode = (String) data.getClass().getMethod("getString", String.class).invoke(data, "what");
				String strResultMessage = (String) data.getClass().getMethod("getString", String.class).invoke(data, "obj");

				// A missing "arg1" reads as 0, which matches no branch, so no screen change
				// follows.
				int msgArg1 = (Integer) data.getClass().getMethod("getInt", String.class).invoke(data, "arg1");

				// A null result code does not equal "-1", so no toast is shown for it.
				if ((Boolean) "-1".getClass().getMethod("equals", Object.class).invoke("-1", strResultCode)) {
					showToast(strResultMessage);
				}
				ReflectiveLogger.logPair(TAG, new StringBuilder().append("checkAppcardHandler arg1 = ").append(msgArg1).toString());

				// arg1 1 requests card group info, 2 opens the carrier-specific enable screen, and
				// 3 goes to terms agreement. Any other value only logs.
				if (msgArg1 == 1) {
					requestCardGroupInfo(REQUEST_TMONEY_USER, "1");
				} else if (msgArg1 == 2) { // 침해
					mIsCheckOta = true;

					if (mConfig.isPrimaryTelecom()) {
						replaceSktTmoneyEnable();

					} else if (mConfig.isTertiaryTelecom()) {
						replaceLguTmoneyEnable();
					} else {
						// KT 통신사
						replaceKtTmoneyEnable();
					}
				} else if (msgArg1 == 3) { // OTA
					mIsOta = true;

					replaceServiceJoinTermsAgree();
				}

			} catch (Throwable $ex) {
				throw rethrow$($ex);
			}

		}

		// Rethrows any Throwable, checked ones included, without wrapping it. This lets
		// handleMessage keep its signature while the original exception still reaches the looper
		// unchanged.
		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	private boolean isSetKey = false;

	private int m_nCntConnectRetry = 1;

	TmoneyRefundListener onTmoneyRefundListener = new TmoneyRefundListener() {

		@Override
		public void onTmoneyRefundFail(String strResultCode, String strResultMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

			ReflectiveLogger.logPair(TAG, new StringBuilder().append("onTmoneyRefundFail [").append(strResultCode).append("]").append(strResultMessage).toString());

			// Message.obtain takes a Message from the shared pool instead of allocating a new one.
			Message msg = (Message) Class.forName("android.os.Message").getMethod("obtain").invoke(null);

			Bundle data = new Bundle();

			// [Phase 1]resultCode
			data.getClass().getMethod("putString", String.class, String.class).invoke(data, "what", strResultCode);

			// [Phase 2]resultMessage
			data.getClass().getMethod("putString", String.class, String.class).invoke(data, "obj", strResultMessage);

			// The raw message is stored first. It is overwritten here only when it is null or
			// empty, with a text resolved from the result code.
			if (strResultMessage == null || (Boolean) strResultMessage.getClass().getMethod("equals", Object.class).invoke(strResultMessage, "")) {

				String strResMsg = ErrorMessages.resolveErrorMessage(getApplicationContext(), strResultCode);
				data.getClass().getMethod("putString", String.class, String.class).invoke(data, "obj", strResMsg);
			}

			// [Phase 3]handler전달
			msg.obj = data;

			// refundHandler is read when the callback runs, not when this listener is built, so
			// its later declaration does not matter here.
			refundHandler.getClass().getMethod("sendMessage", Message.class).invoke(refundHandler, msg);

		}

		@Override
		public void onTmoneyRefundSuccess(String strBalance, String strTransDate, int nTransAmount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

			// Only result code "0" is sent. The balance, transaction date and amount are not
			// passed to the handler.
			Message msg = (Message) Class.forName("android.os.Message").getMethod("obtain").invoke(null);

			Bundle data = new Bundle();

			// [Phase 1]resultCode
			data.getClass().getMethod("putString", String.class, String.class).invoke(data, "what", "0");

			// [Phase 3]handler전달
			msg.obj = data;

			refundHandler.getClass().getMethod("sendMessage", Message.class).invoke(refundHandler, msg);

		}

	};

	@SuppressLint("HandlerLeak")
	Handler refundHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle data = (Bundle) msg.obj;
				String strResultCode = (String) data.getClass().getMethod("getString", String.class).invoke(data, "what");
				String strResultMessage = (String) data.getClass().getMethod("getString", String.class).invoke(data, "obj");

				// 정지카드가 환불시작이면 성공으로처리
				if ((Boolean) "0".getClass().getMethod("equals", Object.class).invoke("0", strResultCode)) {
					showRefundDialog();

				}
				// 멤버십카드 발행기처리
				else if ((Boolean) Class.forName("android.text.TextUtils").getMethod("equals", CharSequence.class, CharSequence.class).invoke(null, strResultCode, "1009")) {
					// Code "1009" shows the postpaid live-check dialog with the received message.
					// TextUtils.equals also accepts a null code without throwing.
					showPostpaidLivecheckDialog(strResultMessage);

				} else {
					// Any other code, including a null one, falls through to the error dialog.
					showErrorDialog(strResultMessage);
				}

			} catch (Throwable $ex) {
				throw rethrow$($ex);
			}
		}

		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}

	};

}
