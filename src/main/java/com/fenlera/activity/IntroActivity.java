/*
 * Runs the startup screen: it takes the result of the intro fragment's device and card check and,
 * from it, requests card group info, shows a telecom-specific enable fragment, or shows the terms
 * and OTA fragments, then ends in ID registration, the lock screen or the main screen. Push and
 * external deep links are turned into internal action intents (PushExecute, performExternalAction)
 * and handed on through startFirstActivity. Most steps are asynchronous: server calls, dialogs and
 * fragments report back through listeners, Rx subscriptions and two Handlers, and each callback
 * picks the next step. Shared state lives in singleton stores loaded in onCreate and a few flags
 * (mIsOta, mIsSktOta, mIsCheckOta, mBatteryCheck) that later callbacks read to choose a branch.
 * Many error paths end in a one-button dialog that finishes this activity, or through finishAll,
 * MainActivity as well.
 */
package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.OnTagListener;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.content.instance.TagManagerInstance;
import com.fenlera.content.instance.WithdrawTPayInstance;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.KtTmoneyEnableFragment;
import com.fenlera.fragment.LguTmoneyEnableFragment;
import com.fenlera.fragment.MainHomeFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.SktTmoneyEnableFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0013RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0013ResponseDTO;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0001Instance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0006Instance;
import com.fenlera.kscc.sslio.instance.MBR0015Instance;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;
import com.fenlera.kscc.sslio.instance.TRDR0013Instance;
import com.fenlera.service.LiveCheckService;
import com.fenlera.svc.load.prepaid.activity.LoadTCoinInputActivity;
import com.fenlera.svc.settings.idpasswordchange.activity.IdPasswordChangeSettingActivity;
import com.fenlera.utils.NFCHelper;
import com.fenlera.view.Utils;
import com.galterio.push.FpmsMsg;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.reactivex.Maybe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import com.fenlera.manager.DisplayManager.EDISPLAY_FROM;
import com.fenlera.manager.AppManager;
import com.fenlera.manager.GoMenuManager;
import unnamed.AdvertisingIds;
import unnamed.ApiErrors;
import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppConstants;
import unnamed.AppHelper;
import unnamed.AppUiHelper;
import unnamed.Constants3;
import unnamed.DeviceInfo5;
import unnamed.DialogHelper;
import unnamed.ErrorMessageResolver;
import unnamed.Events;
import unnamed.ForegroundHelper;
import unnamed.LoadingDialog3;
import unnamed.LogUtil;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.OtaConfig;
import unnamed.PermissionHelper;
import unnamed.PreferenceStore2;
import unnamed.PushHandler;
import unnamed.ReflectiveLogger;
import com.fenlera.preferences.SettingsData;
import unnamed.SimAuthManager;
import com.fenlera.constants.EnumConstants;
import unnamed.TmoneyCardStore;
import unnamed.StoreLauncher;
import unnamed.ThreeButtonDialog;
import com.fenlera.preferences.TmoneyData;
import unnamed.TmoneyRefundListener;
import unnamed.TrackingActivity;
import unnamed.UrlConfig;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;

/**
 * Hosts the intro flow and receives the callbacks of the intro check, terms agreement, T-money
 * enable and OTA fragments. It drives them toward service join, setting registration and then
 * MainActivity.
 * Implements the listener interfaces of the intro, terms, carrier enable and OTA fragments so each
 * fragment can report back to this activity.
 */
public class IntroActivity extends FragmentActivity implements IntroFragment.OnFinishedIntroCheckListener,
		ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener, OnTmoneyEnableListener, SktOtaFragment.OnSktOtaListener,
		TmoneyOtaFragment.OnTmoneyOtaListener {

	/**
	 * Simple class name, used as the log tag by every ReflectiveLogger and LogUtil call in the
	 * activity.
	 */
	final String TAG = getClass().getSimpleName();
	/**
	 * Static handle on the current instance, assigned at the start of onCreate.
	 */
	public static Context IntroContext = null;
	/**
	 * The stores and helpers below are obtained from the application context in onCreate.
	 * Callbacks assume onCreate has run, and only a few of them null-check mTmoneyData.
	 */
	private AppConfig mConfig;
	private PreferenceStore2 mTempData;
	private MemberData mMemberData;
	private MainData mMainData;
	/**
	 * Issues the two refund requests in refund(); both answer through onTmoneyRefundListener.
	 */
	private UsimExecuterManager mTmoney;
	/**
	 * Package-private, unlike the other stores. Most branches read it (join status, restriction
	 * codes, terms and OTA flags) to choose the next screen.
	 */
	TmoneyData mTmoneyData = null;
	private SettingsData mSettingsData = null;

	/**
	 * Step text under the progress bar, set by drawProgress.
	 */
	private TextView tvIntroProgressComment;
	/**
	 * Intro progress kept while the battery optimization settings screen is open; onActivityResult
	 * case 10 passes it back into onFinishedIntroCheck.
	 */
	private int mIntroProgress;

	/**
	 * The enable fragments are kept so onTmoneyEnabledSuccess and onTmoneyEnabledError can remove
	 * the one that was shown. Each is assigned only in its replace method.
	 */
	private KtTmoneyEnableFragment mKtTmoneyEnableFragment;
	private LguTmoneyEnableFragment mLguTmoneyEnableFragment;
	private SktTmoneyEnableFragment mSktTmoneyEnableFragment;

	/**
	 * Permission dialog. showDeniedDialog dismisses an old one before building a new one, and
	 * onResume rebuilds it while it is still showing.
	 */
	private ThreeButtonDialog mDeniedDialog;

	/**
	 * Only mbr0015 creates this dialog, so the other users null-check it before show or dismiss.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;

	/**
	 * OTA data handed over by the intro check. replaceTmoneyOta reuses this bundle as the OTA
	 * fragment's arguments, and onActivityResult case 10 passes it back into onFinishedIntroCheck.
	 */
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
	/**
	 * Set when the lock screen returns a result that has no case of its own; onNewIntent then
	 * clears it and requests the setup info again.
	 */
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
	/**
	 * Request and result codes. onActivityResult and the start calls use the same numbers as
	 * literals (1, 3, 6, 8, 10 and result 100), so a change here must be matched there.
	 */
	public static final int REQUEST_NEW = 1;
	public static final int RESULT_RESET_SUCCESS = 100;
	public static final int REQUEST_TMONEY_USER = 3;
	public static final int REQUEST_CHANGE_PW = 8; // 비밀번호 변경
	public static final int REQUEST_LOCK_SCREEN = 6;
	public static final int REQUEST_BATTERY_OPTIMIZA = 10;

	// 현재 가입되어 있는 단말인지 체크한 결과(arg1)에 따라 다음 화면으로 이동한다.
	@SuppressLint("HandlerLeak")
	Handler checkAppcardHandler = new Handler() {

		// Reads the result code ("what"), the message ("obj") and the intro result ("arg1") from
		// the Bundle in msg.obj; msg.what itself is only logged. Code "-1" shows the message as a
		// toast, which showToast skips when it is empty. arg1 then picks the route: 1 fetches card
		// group info, 2 marks an OTA check and shows the enable fragment for the current telecom,
		// and 3 marks a card OTA and goes to the terms. Any other value does nothing.
		@Override
		public void handleMessage(Message msg) {
			try {
				ReflectiveLogger.logPair(TAG, new StringBuilder().append("checkAppcardHandler ").append(msg.what).toString());

				Bundle data = (Bundle) msg.obj;
				String strResultCode = (String) data.getClass().getMethod("getString", String.class).invoke(data, "what");
				String strResultMessage = (String) data.getClass().getMethod("getString", String.class).invoke(data, "obj");

				// A Bundle without arg1 yields 0, which matches no route.
				int msgArg1 = (Integer) data.getClass().getMethod("getInt", String.class).invoke(data, "arg1");

				if ((Boolean) "-1".getClass().getMethod("equals", Object.class).invoke("-1", strResultCode)) {
					showToast(strResultMessage);
				}
				ReflectiveLogger.logPair(TAG, new StringBuilder().append("checkAppcardHandler arg1 = ").append(msgArg1).toString());

				// Example: onFinishedIntroCheck(1, ...) arrives here with arg1 1.
				// requestCardGroupInfo(3, "1") later calls onCardGroupInfoSuccess(3, ...), and
				// because 3 is not 1 the flow continues in dispatchForPlatform.
				if (msgArg1 == 1) {
					requestCardGroupInfo(REQUEST_TMONEY_USER, "1");
				} else if (msgArg1 == 2) { // 침해
					// Read by onTmoneyEnabledError: while this is set, error -99 reruns the intro
					// card check instead of showing an error.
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
					// Makes OnServiceTermsAgreeDone open the card OTA fragment with the question
					// flag set.
					mIsOta = true;

					replaceServiceJoinTermsAgree();
				}

			} catch (Throwable $ex) {
				// Rethrows the failure unchanged and unwrapped, checked exceptions included.
				throw rethrow$($ex);
			}

		}

		// The cast to the type parameter lets a checked Throwable be thrown from a method that
		// declares none. The return type exists only so callers can write throw.
		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	private boolean isSetKey = false;

	private int m_nCntConnectRetry = 1;

	/**
	 * Links the refund requests in refund() to refundHandler. Both callbacks pack the result into
	 * a Bundle and post it, so the dialog logic runs in refundHandler's handleMessage on the
	 * handler's thread.
	 */
	TmoneyRefundListener onTmoneyRefundListener = new TmoneyRefundListener() {

		// Sends the failure code as "what" and the message as "obj". When the message is null or
		// empty, ErrorMessageResolver turns the code into a text that replaces the first "obj"
		// entry.
		@Override
		public void onTmoneyRefundFail(String strResultCode, String strResultMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

			ReflectiveLogger.logPair(TAG, new StringBuilder().append("onTmoneyRefundFail [").append(strResultCode).append("]").append(strResultMessage).toString());

			Message msg = (Message) Class.forName("android.os.Message").getMethod("obtain").invoke(null);

			Bundle data = new Bundle();

			// [Phase 1]resultCode
			data.getClass().getMethod("putString", String.class, String.class).invoke(data, "what", strResultCode);

			// [Phase 2]resultMessage
			data.getClass().getMethod("putString", String.class, String.class).invoke(data, "obj", strResultMessage);

			// null is tested first so equals is never called on null.
			if (strResultMessage == null || (Boolean) strResultMessage.getClass().getMethod("equals", Object.class).invoke(strResultMessage, "")) {

				String strResMsg = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), strResultCode);
				data.getClass().getMethod("putString", String.class, String.class).invoke(data, "obj", strResMsg);
			}

			// [Phase 3]handler전달
			msg.obj = data;

			refundHandler.getClass().getMethod("sendMessage", Message.class).invoke(refundHandler, msg);

		}

		// Only the code "0" is sent. Balance, date and amount are not passed on, and refundHandler
		// treats "0" as success.
		@Override
		public void onTmoneyRefundSuccess(String strBalance, String strTransDate, int nTransAmount) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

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

		// Maps the refund result: "0" shows the discard dialog, "1009" shows the message with an
		// exit button, and any other code goes to showErrorDialog, which falls back to the network
		// failure text when the message is empty.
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
					showPostpaidLivecheckDialog(strResultMessage);

				} else {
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


	/**
	 * Turns a push URI, whose scheme performExternalAction has already checked, into an internal
	 * action intent chosen by host. Most branches build the intent and fall through to the final
	 * return; some return early. Unknown hosts and menus give null. Exceptions, such as trim on a
	 * missing menu parameter, are logged by the inner catch, and the method returns whatever
	 * intentResult held by then.
	 */
	private Intent PushExecute(Uri uri) {
		Intent intentResult = null;
		// Only throwables that are not Exceptions reach this outer catch, and sneakyThrow rethrows
		// them unchanged.
		try {
		String strHost = uri.getHost();
		String strQuery = uri.getQuery();

		try {
		if (TextUtils.isEmpty(strQuery))
		{
			if(TextUtils.equals(strHost,"attend"))
			{
				intentResult = new Intent("com.fenlera.action.ATTEND");	
			}
			else
			{
				intentResult = null;
			}
		}
		else if(TextUtils.equals(strHost,"param"))
		{
			intentResult = new Intent("com.fenlera.action.ONLINE_PAYMENT");	
		}
		else if(TextUtils.equals(strHost,"point"))
		{
			//Command : Point?menu=event
			String strMenu = uri.getQueryParameter("menu").trim();
			ReflectiveLogger.writeLog(TAG, "menu:" + strMenu);
			intentResult = new Intent("com.fenlera.action.POINT");
			intentResult.putExtra("menu",strMenu);
			String strConfig = null;
			// The point channel comes from the deep link intent saved by performExternalAction. No
			// saved intent gives an empty string, an intent without the channel extra gives the
			// web view channel, and otherwise the intent's own value is used.
			if(m_intentAction == null)
				strConfig = "";	
			else if(TextUtils.isEmpty(m_intentAction.getStringExtra(EnumConstants.EPOINT_CHANNEL.KEY.Get())) == true )		
				strConfig = EnumConstants.EPOINT_CHANNEL.WEB_VIEW.Get();
			else
				strConfig = m_intentAction.getStringExtra(EnumConstants.EPOINT_CHANNEL.KEY.Get());
				
			intentResult.putExtra(EnumConstants.EPOINT_CHANNEL.KEY.Get(), strConfig);				
		}
		else if(TextUtils.equals(strHost,"charge") )
		{
			String strCharge = uri.getQueryParameter("id");
			ReflectiveLogger.writeLog(TAG, "charge id : " + strCharge);
			intentResult = new Intent("com.fenlera.action.CHARGE");
			intentResult.putExtra(EnumConstants.PUSH_TYPE, Utils.getParseInt(strCharge));
		}
		else if(TextUtils.equals(strHost,"gift") )
		{
			String strGift = uri.getQueryParameter("id");
			ReflectiveLogger.writeLog(TAG, "tmoney gift id : " + strGift);
			intentResult = new Intent("com.fenlera.action.GIFT");
			intentResult.putExtra(EnumConstants.PUSH_TYPE, Utils.getParseInt(strGift));

		}
		else if(TextUtils.equals(strHost,"customercenter"))
		{		
			String strMenu = uri.getQueryParameter("menu").trim();
			ReflectiveLogger.writeLog(TAG, "tmoney customercenter menu : " + strMenu);
			intentResult = new Intent("com.fenlera.action.ANTENNA");
			intentResult.putExtra("menu", strMenu);
		}
		else if(TextUtils.equals(strHost,"history"))
		{		
			String strMenu = uri.getQueryParameter("menu");
			ReflectiveLogger.logPair(TAG, "tmoney history menu : " + strMenu);
			// Only "purse" and "chart:1" give an intent; any other history menu leaves null.
			if(TextUtils.equals(strMenu,"purse"))
			{
				intentResult = new Intent("com.fenlera.action.HISTORYPURSE");			
			}
			else if(TextUtils.equals(strMenu,"chart:1"))
			{
				intentResult = new Intent("com.fenlera.action.HISTORYCHART");
				intentResult.putExtra("history", strMenu);
			}
		}
		else if(TextUtils.equals(strHost,"changerequest"))
		{
			String strMenu = uri.getQueryParameter("menu").trim();
			ReflectiveLogger.writeLog(TAG, "tmoney changerequest menu : " + strMenu);
			intentResult = new Intent("com.fenlera.action.DEDUCTION");
			intentResult.putExtra("menu", strMenu);

		}
		else if(TextUtils.equals(strHost,"action"))
		{
			String query = uri.getQuery();
			ReflectiveLogger.writeLog(TAG, "query:" + query);				
			String id = uri.getQueryParameter("id");
			ReflectiveLogger.writeLog(TAG, "id:" + id);
			// The action host returns its intent directly. Missing access, an id that matches no
			// case, or a discount that is not allowed shows a toast or nothing, and the method
			// then returns null.
			if(mTmoneyData.hasAccess(AppConstants.Tmoney.TYPE))
			{
				try{
					Intent intent = null;

					if(TextUtils.equals(id, "REFUND"))
					{
						intent = new Intent("com.fenlera.action.REFUND");
						intent.putExtra("RefundFrom", 6);
					}
					else if(TextUtils.equals(id, "DISCOUNT"))
					{
						// DISCOUNT opens only when the card has the discount code; otherwise a
						// toast explains why and no intent is returned.
						if(mTmoneyData.hasDiscount(AppConstants.Tmoney.TYPE, AppConstants.Discount.CODE))
						{
							intent = new Intent("com.fenlera.action.DISCOUNT");
						}
						else
						{
							AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_info_alft_11));
						}
					}
					else if(TextUtils.equals(id, "LOST_STOLEN_REGIST"))
					{
						intent = new Intent("com.fenlera.action.LOST_STOLEN_REGIST");
					}
					
					if(intent != null)
						return intent;
				} catch(Exception e){
					ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
				}
			}
			else
			{
				// Without access, the account name is inserted into the toast text.
				String carName = mTmoneyData.getAccountName();
				AppUiHelper.getInstance().showToast(getApplicationContext(), 
						getString(R.string.msg_info_alft_10, carName));
			}
			
		}
		else if(TextUtils.equals(strHost,"webview"))
		{		
			String strMenu = uri.getQueryParameter("menu").trim();
			intentResult = new Intent("com.fenlera.action.WEBVIEW");		
			// The menu must be present because trim on a missing one throws. The whole query
			// string goes on as etc_param_1.
			intentResult.putExtra("etc_param_1", uri.getQuery() );
		}
		else if(TextUtils.equals(strHost,"gomenu"))
		{
			String strMenu = uri.getQueryParameter("menu");
			
			// gomenu reads its payload from the activity's launch intent extras (adminResultData
			// and strValue), not from the URI.
			GoMenuManager detailLauncher = AppManager.GetInstance(this).GetMgrGoMenu();
			
			AdminResultData data = (AdminResultData) getIntent().getSerializableExtra("adminResultData");
			String strValue = getIntent().getStringExtra("strValue");
			
			// eventdetail, shopping and noticedetail take the launcher's intent and get
			// GO_TMONEY_MENU at the end of this branch. point, inapp and pointtotmoney return
			// early with their own actions, and an unknown menu returns null.
			if(TextUtils.equals(strMenu, "eventdetail"))	{
				//event 상세보기 페이지
				intentResult = detailLauncher.GoMenuEventDetail(this,data,EDISPLAY_FROM.MAIN);
			}else if(TextUtils.equals(strMenu, "point"))	{
				//포인트 이벤트 페이지
				intentResult = new Intent(Intent.ACTION_VIEW);
				intentResult.setAction("com.fenlera.action.POINT_AD");
				intentResult.putExtra("adminResultData",data);
				intentResult.putExtra("display_from", EDISPLAY_FROM.MAIN);
				return intentResult;
			}else if(TextUtils.equals(strMenu, "shopping"))	{
				//쇼핑 페이지
				intentResult = detailLauncher.GoMenuShopping(this,data,EDISPLAY_FROM.MAIN);
			}else if(TextUtils.equals(strMenu, "inapp"))	{
				//inApp 페이지
				String inAppUrl = data != null ? data.getUrlAddr() : strValue;
				
				if(inAppUrl.contains("charge") && inAppUrl.contains("id=9"))
				{
					intentResult = new Intent();
					intentResult.setAction("com.fenlera.action.POINT_TO_TMONEY");
					return intentResult;
				}
				else
				{
					intentResult = detailLauncher.GoMenuInApp(
							this,
							data,
							EDISPLAY_FROM.MAIN,
							strValue,
							EnumConstants.EPOINT_CHANNEL.LOCKER.Get(),
							EDISPLAY_FROM.SUB);
					intentResult.setAction("com.fenlera.action.GO_TMONEY_MENU");
					return intentResult;
				}
					
			}else if(TextUtils.equals(strMenu, "noticedetail"))	{
				//공지 상세보기 페이지
				intentResult = detailLauncher.GoMenuNoticeDetail(this,data,EDISPLAY_FROM.MAIN);
			}
			else if(TextUtils.equals(strMenu, "pointtotmoney"))	
			{
				intentResult = new Intent();
				intentResult.setAction("com.fenlera.action.POINT_TO_TMONEY");
				return intentResult;
			}
			else
			{
				return intentResult;
			}
				
			 
			// The three launcher menus share this action.
			intentResult.setAction("com.fenlera.action.GO_TMONEY_MENU");
			
		}
		else if (TextUtils.equals(strHost, "event")) {
			String strMenu = uri.getQueryParameter("menu").trim();
			// "newtab" opens the event tab; any other menu value opens the event list with that
			// value as the list extra.
			if (TextUtils.equals(strMenu, "newtab")) {
				// 이벤트 탭
				intentResult = new Intent("com.fenlera.action.EVENTTAB");
				intentResult.putExtra("newtab", strMenu);
			} else {
				// 이벤트 목록
				ReflectiveLogger.logPair(TAG, TAG + " ///// strMenu : " + strMenu);
				intentResult = new Intent("com.fenlera.action.EVENTLIST");
				intentResult.putExtra("list", strMenu);
			}

		} 
		else if (TextUtils.equals(strHost, "setting")) {
			String strMenu = uri.getQueryParameter("menu").trim();
			// Every menu value leads to TRAFFIC with menu "traffic"; a missing menu throws in
			// trim, and the result is null.
			intentResult = new Intent("com.fenlera.action.TRAFFIC");
			intentResult.putExtra("menu","traffic");
		}
		else if(TextUtils.equals(strHost, "brivotro"))
		{
			String strMenu = uri.getQueryParameter("menu");
			// equals on a missing menu throws, and the inner catch logs it and returns null. Menus
			// other than the three listed also give null.
			if(strMenu.equals("join"))
			{
				intentResult = new Intent("com.fenlera.action.ZEROPAYJOIN");	
			}
			else if(strMenu.equals("qrcode"))
			{
				intentResult = new Intent("com.fenlera.action.BRIVOTRO_QRCODE");
			}
			else if(strMenu.equals("qrscan"))
			{
				intentResult = new Intent("com.fenlera.action.BRIVOTRO_QRSCAN");
			}
		}
		else if(TextUtils.equals(strHost, "member"))
		{
			String strMenu =  uri.getQueryParameter("menu");
			// Only "intgjoin" gives an intent. TextUtils.equals tolerates a missing menu, so null
			// simply gives no intent.
			if(TextUtils.equals(strMenu,"intgjoin"))
			{
				intentResult = new Intent("com.fenlera.action.MEMBER_INTGJOIN");
			}
		}
		else if(TextUtils.equals(strHost, "nfc"))
		{
			String strMenu =  uri.getQueryParameter("menu");
			// Only "transfer" gives an intent; a missing or other menu returns null.
			if(TextUtils.equals(strMenu,"transfer"))
			{
				intentResult = new Intent("com.fenlera.action.NFC_TRANSFER");
			}
		}
		} catch (Exception e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
		} catch (Throwable t) {
			// Rethrows errors that escaped the inner catch without wrapping them.
			throw sneakyThrow(t);
		}
		return intentResult;
	}

	// Rethrows any Throwable, checked ones included, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	
	/**
	 * Users who agreed to the locker terms go through the companion app version check, which still
	 * ends in startMainActivity. Everyone else goes straight to the main screen. The intent is
	 * either a mapped deep link to forward or null, meaning the launch intent is reused.
	 */
	private void checkServiceAgree(Intent intent) {
		ReflectiveLogger.writeLog(TAG, "checkServiceAgree()");
		ReflectiveLogger.writeLog(TAG, new StringBuilder().append("mTmoneyData.isLockerTermsAgree():").append(mTmoneyData.isLockerTermsAgree()).toString());
		if (mTmoneyData.isLockerTermsAgree()) {
			//서비스 가입자

			checkSlideAppVersion(intent);
		} else {
			//서비스 미가입자 || 동의 이전 상태
			startMainActivity(intent);
		}
	}



	/**
	 * Returns true only when the flow may continue to member login or tag update: the user id is
	 * not the login id constant, the login type is none of ACTIVE, FAILED and PENDING, and a token
	 * exists. On false the method has already handed off to a dialog, a server call or
	 * startServiceJoinSelect, and the caller just returns.
	 */
	private boolean checkPostpaid() {
		ReflectiveLogger.writeLog(TAG, ">>> checkPostpaid");
		if (TextUtils.equals(mTmoneyData.getUserId(), AppConstants.Tmoney.loginId.getValue()) == true) {
			withdrawTPay();
			return false;
		} else {

			//postpaid check
			String strMessage = "";
			// ACTIVE, and PENDING with a token, end in the live-check dialog with their own
			// messages. FAILED opens the disable dialog, and PENDING without a token deletes the
			// user info.
			if (TextUtils.equals(mTmoneyData.getLoginType(), AppConstants.Status.ACTIVE.getValue()) == true) {
				strMessage = getString(R.string.msg_err_05_02);
			} else if (TextUtils.equals(mTmoneyData.getLoginType(), AppConstants.Status.FAILED.getValue())) {
				diableDialog();
				return false;
			} else if (TextUtils.equals(mTmoneyData.getLoginType(), AppConstants.Status.PENDING.getValue())) {
				if (TextUtils.isEmpty(mTmoneyData.getToken())) {
					deleteUserInfo();
					return false;
				} else {
					strMessage = getString(R.string.msg_err_05_03);
				}
			} else {
				// Any other login type: no token starts the join selection, and a token lets the
				// caller continue.
				if (TextUtils.isEmpty(mTmoneyData.getToken())) {
					startServiceJoinSelect();
					return false;
				} else {
					return true;
				}
			}

			showPostpaidLivecheckDialog(strMessage);
			return false;
		}
	}

	/**
	 * An expired or locked password shows a toast for that case (expired is checked first) and
	 * opens the password change screen with request code 8; onActivityResult continues to
	 * startFirstActivity only on RESULT_OK. Otherwise startFirstActivity runs at once.
	 */
	private void checkChangePw()
	{

		if(mMemberData.isPasswordExpired() == true || mMemberData.isPasswordLocked() == true)
		{
			if(mMemberData.isPasswordExpired() == true)
				AppUiHelper.getInstance().showToast(getApplicationContext(),getString(R.string.msg_err_06_01));
			else
				AppUiHelper.getInstance().showToast(getApplicationContext(),getString(R.string.msg_err_06_02));

			Intent intent = new Intent(getApplicationContext(), IdPasswordChangeSettingActivity.class);
			startActivityForResult(intent, 8);
		}
		else
		{
			startFirstActivity();
		}
	}

    /**
     * Asks the admin server for update info and looks for the first entry whose gear package is
     * com.fenlera.slide. min and max come from that entry's two version fields, and current comes
     * from ViewHelper's app info. Every path that shows no dialog, server errors included, ends in
     * startMainActivity with the same intent.
     */
    private void checkSlideAppVersion(Intent startIntent) {
        ReflectiveLogger.writeLog(TAG, "updateCheck");
        AdminInterface adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
            @Override
            public void onReceivedAdminError(int code, String msg) {
                ReflectiveLogger.logPair(TAG, "check failed Tmoney Slide update >> just going!!");
                startMainActivity(startIntent);
            }

            @Override
            public void onReceivedAdminResult(AdminResult adminResult) {
                if (adminResult.getList().size() > 0) {
                    AdminResultData adminResultData = null;

                    for (Iterator<AdminResultData> it = adminResult.getList().iterator(); it.hasNext(); ) {
                        AdminResultData data = it.next();
                        if ("com.fenlera.slide".equals(data.getPckgNmGear())) {
                            adminResultData = data;
                            break;
                        }
                    }

                    if (adminResultData != null) {
                        int min = Utils.getParseInt(adminResultData.getLstCcmpsAppVer());
                        int max = Utils.getParseInt(adminResultData.getAppVer());
                        int current = Utils.getParseInt(ViewHelper.getInstance(getApplicationContext()).getAppInfo().getVersionCode());

                        String msg = ("강업:" + min) + "  최신: " + max + "  현재:" + current;
                        ReflectiveLogger.logPair(TAG, msg);

                        PackageManager pm = getApplicationContext().getPackageManager();
                        Intent intent = pm.getLaunchIntentForPackage("com.fenlera.slide"); // 해당 앱의 패키지명 String 주입
                        if (intent != null) {
                            // The versions are compared only when that package can be launched.
                            // Example: min 5, max 8 and current 6 shows message 07_02; current 4
                            // shows 07_01; current 8 goes straight on.
                            if (min > current) {
                                showUpdateOrContinueDialog(startIntent, R.string.msg_err_07_01);
                            } else if (max > current) {
                                showUpdateOrContinueDialog(startIntent, R.string.msg_err_07_02);
                            } else {
                                startMainActivity(startIntent);
                            }
                        } else {
                            startMainActivity(startIntent);
                        }
                    } else {
                        ReflectiveLogger.logPair(TAG, "check failed Tmoney Slide update");
                        startMainActivity(startIntent);
                    }
                } else {
                    ReflectiveLogger.logPair(TAG, "check failed Tmoney Slide update");
                    startMainActivity(startIntent);
                }
            }
        });

        adminInterface.requestAdminAppUpdateForSlide(new AdminRequestData());
    }

    /**
     * Asks the admin server whether the service is available before the terms screen. Status 200
     * continues to replaceServiceJoinTermsAgreeOrg, for the primary telecom only after
     * SimAuthManager reports success. Any other status, error 403 or an auth failure shows the
     * unsupported message or the given one and closes both activities.
     */
    private void checkTmoneyYn() {
        AdminInterface adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
            @Override
            public void onReceivedAdminError(int code, String msg) {
                ReflectiveLogger.logPair(TAG, "onReceivedAdminError code:" + code);
                if (code == 403) {
                    showErrorDialogFinishAppLog(getString(R.string.msg_err_tmoney_support));
                } else {
                    showErrorDialogFinishAppLog(msg);
                }
            }

            @Override
            public void onReceivedAdminResult(AdminResult adminResult) {
                // T모니 가능 : 200
                // 티머니 미지원 : 나머지
                ReflectiveLogger.logPair(TAG, "onReceivedAdminResult telecom:" + mConfig.formatTelecomCode());
                // The status arrives as a string and is parsed; only a parsed value of exactly 200
                // passes.
                int status = Utils.getParseInt(adminResult.getStatus());
                if (status == 200) {
                    if (mConfig.isPrimaryTelecom()) {
                        new SimAuthManager(getApplicationContext(), new SimAuthManager.AuthCallback() {
                            @Override
                            public void finishWithSuccess() {
                                ReflectiveLogger.logPair(TAG, "onSktNfcAuthSuccess");
                                replaceServiceJoinTermsAgreeOrg();
                            }

                            @Override
                            public void finishWithError(int msgResId) {
                                ReflectiveLogger.logPair(TAG, "onSktNfcAuthError");
                                showErrorDialogFinishAppLog(getString(msgResId));
                            }
                        });
                    } else {
                        replaceServiceJoinTermsAgreeOrg();
                    }
                } else {
                    showErrorDialogFinishAppLog(getString(R.string.msg_err_tmoney_support));
                }
            }
        });
        adminInterface.requestAdminAntennaInfo(new AdminRequestData());
    }

    /**
     * The answer goes to the screen's first-commit MBR0006 listener: the server's message, then the
     * app closes; an error shows its dialog.
     */
    private void deleteUserInfo() {
        ReflectiveLogger.writeLog(TAG, "deleteUserInfo");
        new MBR0006Instance(this, new IntroActivity$8(this)).execute();
    }

    /**
     * Cancel closes the app; confirm releases the card through MBR0015 (onDisableDialogResult).
     * This needs mTmoneyData and its card value to be non-null.
     */
    private void diableDialog() {
        // The title stays empty when the card value matches neither the LT code nor the LTL code.
        String useTitleMsg = "";

        if (mTmoneyData.getCardValue().equals(AppConstants3.LostAppLostRestrict.LT.getCode())) {
            useTitleMsg = getString(R.string.str_lost_disable);
        } else if (mTmoneyData.getCardValue().equals(AppConstants3.LostAppLostRestrict.LTL.getCode())) {
            useTitleMsg = getString(R.string.str_longtime_disable);
        }

        AppUiHelper.getInstance().createTwoButtonSingle(this, useTitleMsg, getString(R.string.btn_cancel), getString(R.string.btn_check)).subscribe(new IntroActivityDisableDialogResult(this));
    }

    /**
     * Chooses the next step for an existing card user from the stored restriction codes, checked
     * in a fixed order where the first match acts and returns. An NFC restriction closes the app.
     * TMONEY or S_TAG, DEAD and S_TAG1 refund when the LOST_FIX_NUMBER refund case is set and
     * otherwise show an exit dialog. LT opens the disable dialog, and LOST_RELEASE opens the
     * cancel screen. Mileage, terms, postpaid and login checks follow, with ID registration as the
     * fallback.
     */
    private void dispatchForPlatform() {
        ReflectiveLogger.writeLog(TAG, "dispatchForPlatform");
        String cardValue = mTmoneyData.getCardValue();

        if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.NFC.getCode())) {
            showErrorDialogFinish(getString(R.string.msg_str_usr_use_ltn_cd_msg_01));
        } else {

            // 잃어버린카드
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.TMONEY.getCode()) || mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.S_TAG.getCode())) {
                if (mTmoneyData.hasRefundCase(AppConstants3.RefundCase.LOST_FIX_NUMBER.getCode())) {
                    refund(cardValue);
                } else {
                    showPostpaidLivecheckDialog(getString(R.string.msg_err_05_01));
                }
                return;
            }

            // 무혈제재기관체크
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.DEAD.getCode())) {
                if (mTmoneyData.hasRefundCase(AppConstants3.RefundCase.LOST_FIX_NUMBER.getCode())) {
                    refund(cardValue);
                } else {
                    showPostpaidLivecheckDialog(getString(R.string.msg_err_05_04));
                }
                return;
            }

            // 미사용잃어버린카드
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.S_TAG1.getCode())) {
                if (mTmoneyData.hasRefundCase(AppConstants3.RefundCase.LOST_FIX_NUMBER.getCode())) {
                    refund(cardValue);
                } else {
                    showPostpaidLivecheckDialog(getString(R.string.msg_discard_usim));
                }
                return;
            }

            // 복권 제재체크
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.LT.getCode())) {
                diableDialog();
                return;
            }

            // 잃어버림해지
            if (mTmoneyData.hasRestrict(AppConstants3.LostAppLostRestrict.LOST_RELEASE.getCode())) {
                Intent intent = new Intent(getApplicationContext(), LostStolenCancelActivity.class);
                startActivity(intent);
                finishAll();
                return;
            }

            // 마일리지 결제확인체크
            if (mTmoneyData.isMileageMode()) {
                // Mileage mode takes this branch only when there is no card value. Status
                // NOTI_MILEAGE_SUCCESS runs withdrawTPay; a registered member goes to mileage
                // login or tag update; anyone else goes to ID registration.
                if (android.text.TextUtils.isEmpty(cardValue)) {
                    ViewHelper.getInstance(IntroActivity.this).getTmileageStore()
                            .reset();
                    String tmileage = mTmoneyData.getTmileageStatus();
                    String checkStatus = AppConstants3.NoticeTmoneyTy.NOTI_MILEAGE_SUCCESS.getCode();

                    if (android.text.TextUtils.equals(tmileage, checkStatus)) {
                        withdrawTPay();
                        return;
                    } else if(mMemberData.isRegistered()) {
                        if (isTmileageLogin())
                            startTMileageLogin(3);
                        else
                            updateTag();
                    } else {
                        startIdRegist(3, false);
                    }
                    return;
                }
            }

            // 사용자동의여부체크
            if (!android.text.TextUtils.equals(mTmoneyData.getServiceAgreeYn(), "Y") && !android.text.TextUtils.equals(mTmoneyData.getPrivacyAgreeYn(), "Y")) {
                replaceServiceJoinTermsAgree();
                return;
            }
            if (android.text.TextUtils.equals(mTmoneyData.getServiceAgreeYn(), "Y") && !android.text.TextUtils.equals(mTmoneyData.getPrivacyAgreeYn(), "Y")) {
                replaceServiceJoinTermsAgree();
                return;
            }

            // A mileage member who is not registered falls through to startIdRegist at the end.
            if (mTmoneyData.isTmileageMember()) {
                if(mMemberData.isRegistered()) {
                    if (isTmileageLogin())
                        startTMileageLogin(3);
                    else
                        updateTag();
                    return;
                }
            } else {
                // Without the PAYMENT feature, the user continues only in mileage mode with a card
                // value. Otherwise showErrorDialog("") shows the network failure text, because
                // empty messages are replaced there.
                if (!mTmoneyData.hasFeature(TmoneyData.FeatureFlag.PAYMENT) && (!mTmoneyData.isMileageMode() || android.text.TextUtils.isEmpty(cardValue))) {
                    showErrorDialog("");
                    return;
                }

                if (!checkPostpaid())
                    return;

                if(mMemberData.isRegistered()) {
                    if (isTmileageLogin()) {
                        startTMileageLogin(3);
                        return;
                    } else {
                        updateTag();
                        return;
                    }
                }
            }

            // Request code 3 means a later result of 2 runs updateTag.
            startIdRegist(3, false);
        }

    }

    /**
     * Join status "Y" continues to startServiceJoinSelect. A missing store or any other status
     * shows the unknown error and finishes only this activity.
     */
    private void dispatchJoinSelect() {
        ReflectiveLogger.writeLog(TAG, "dispatchJoinSelect:" + mTmoneyData.getJoinStatus());
        if (null == mTmoneyData || !"Y".equals(mTmoneyData.getJoinStatus())) {
            AppUiHelper.getInstance()
                    .createOneButtonSingle(this, getString(R.string.msg_err_unknown), getString(R.string.btn_check))
                    .subscribe(result -> finish());
        } else
            startServiceJoinSelect();
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. Example: 74 dp at
     * density 2.0 gives 148 px, and at 1.5 it gives 111.
     */
    private int dpToPixel(int dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int)fpixels;
    }

    /**
     * Sets the bar from the step text: text containing "1/3" gives 74, "2/3" gives 148, and
     * anything else, such as "3/3", gives 222. The same number is used as the bar's progress and
     * as the overlay width in dp.
     */
    private void drawProgress(String sPrgCmnt) {
        int nProgVal = 0;
        if (sPrgCmnt.contains("1/3")) {
            nProgVal = 74;
        } else if (sPrgCmnt.contains("2/3")) {
            nProgVal = 148;
        } else {
            nProgVal = 222;
        }
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.intro_progressbar);
        progressBar.setProgress(nProgVal);
        View vOverlay = findViewById(R.id.intro_progressbar_over);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(dpToPixel(nProgVal), LinearLayout.LayoutParams.WRAP_CONTENT);
        vOverlay.setLayoutParams(param);
        tvIntroProgressComment.setText(sPrgCmnt);
    }

    /**
     * Also finishes MainActivity through its static context when that context is set.
     */
    final void finishAll()
    {
        finish();
        if (MainActivity.MainContext != null)
        {
            ((MainActivity)MainActivity.MainContext).finish();
        }
    }

    /**
     * True when the mapped action is one of the listed external actions; only then is the intent
     * forwarded to the main screen. Other actions, DISCOUNT_TM for example, start the main screen
     * with the launch intent instead.
     */
    private boolean getIsStartMainActivityRetIntent(String strAction) {
        for (int i = 0; i < m_strArAction.length; i++) {
            if (TextUtils.equals(m_strArAction[i], strAction)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for a logged-in member who has not joined mileage; callers then open the mileage login
     * instead of updating the tag.
     */
    private boolean isTmileageLogin()
    {
        if (mMemberData.isLoggedIn() && !mMemberData.isTmileageJoined())
        {
            return true;
        }
        return false;
    }

    private void mbr0015() {
        // The dialog cannot be cancelled, so the user waits for MBR0015. Both answers dismiss it
        // (onMbr0015Success, onMbr0015Error).
        mTmoneyProgressDialog = new LoadingDialog3(this, "");
        mTmoneyProgressDialog.setCancelable(false);
        mTmoneyProgressDialog.show();
        new MBR0015Instance(this).execute(mTmoneyData.getRequestParam())
                .subscribe(new IntroActivityMbr0015Response(this), new IntroActivityMbr0015Error(this));
    }
    /**
     * Requests initial data with MBR0001 only when the store exists and its info is incomplete.
     * Success marks payment join "Y" and fetches card group info with flag 1, the new member path
     * of onCardGroupInfoSuccess; failure shows the server message and closes both activities.
     * Complete info shows the need-info message and closes.
     */
    final void onPaymentJoin()
    {
        // START 초기데이터 수신 로직
        if (mTmoneyData != null && !mTmoneyData.isInfoComplete())
        {
            new MBR0001Instance(this).execute()
                    .subscribe(new IntroActivityPaymentJoinResponse(this), new IntroActivityPaymentJoinError(this));
            return;
        }
        showErrorDialogFinish(getString(R.string.msg_str_need_info));
        // END 초기데이터 수신 로직
    }

    // Maps an external deep link to the intent of an internal action
    private Intent performExternalAction(Intent intent) {
        final String action = intent.getAction();
        final String type = intent.getType();
        final Uri uri = intent.getData();

        ReflectiveLogger.writeLog(TAG, "action : " + action + " / type : " + type);
        ReflectiveLogger.writeLog(TAG, "uri : " + uri);

        if (uri != null) {
            final String scheme = uri.getScheme();
            final String host = uri.getHost();
            final String query = uri.getQuery();
            ReflectiveLogger.logPair(TAG, "scheme : " + scheme);
            ReflectiveLogger.logPair(TAG, "host : " + host);
            ReflectiveLogger.logPair(TAG, "query : " + query);

            // The deep link intent is saved for PushExecute's point channel and for finish, which
            // clears its data.
            m_intentAction = intent;

            if (scheme != null) {
                // tmoney URIs go through PushExecute, externaltm handles the locker and menu
                // hosts, and tcash reads a coin value. Any other scheme, or no URI, gives null.
                if (scheme.equalsIgnoreCase("tmoney")) {
                    return PushExecute(uri);
                }
                else if (scheme.equalsIgnoreCase("externaltm")) {
                    try {
                        // tmoney schem external path
                        if (host.equals("locker")) {
                            String id = uri.getQueryParameter("id").trim();

                            Intent intent1 = new Intent("com.fenlera.action.TLOCKER_KAKAO");
                            intent1.putExtra("id", id);

                            return intent1;
                        } else if (host.equals("menu")) {
                            // The query is split on "=". id=a gives DISCOUNT_TM, id with any other
                            // value gives null, and any other key falls through to null at the
                            // end. A missing query makes split throw, which is logged.
                            String[] li = query.split("=");

                            if (li[0].equalsIgnoreCase("id")) {
                                if (li[1].equalsIgnoreCase("a")) {
                                    return new Intent("com.fenlera.action.DISCOUNT_TM");
                                } else {
                                    return null;
                                }
                            }
                        }
                    } catch (Exception e) {
                        ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                    }
                }
                else if (scheme.equalsIgnoreCase("tcash")) {
                    if (query != null) {
                        String tcoinString = null;
                        try {
                            // The value is the third "/" segment: a query of "x/y/500" gives TCOIN
                            // with "500". Fewer than three segments throw, the exception is
                            // logged, and null is returned.
                            String[] li = query.split("/");
                            tcoinString = li[2];

                            Intent intent1 = new Intent("com.fenlera.action.TCOIN");
                            intent1.putExtra("TCOIN", tcoinString);

                            return intent1;
                        } catch (Exception e) {
                            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Logs phone number, ICCID, model and OS version. Any exception while reading them is
     * swallowed, so the intro continues.
     */
    private void printUserInfo()
    {
        try
        {
            ReflectiveLogger.logPair(TAG,
                    "printUserInfo PhNum : " + DeviceInfo5.getNormalizedPhoneNumber(getApplicationContext())
                    + " UICC : " + DeviceInfo5.getIccid(getApplicationContext())
                    + " Mobile : " + DeviceInfo5.getModel()
                    + " OsVersion : " + DeviceInfo5.getOsVersion());
        }
        catch (Exception e) {}

    }

    /**
     * The request depends on the card type. A card of the AppState user type sends the card value
     * with "N" through executeRequestG; other cards call executeRequestD with every argument null
     * except the listener. Both answer through onTmoneyRefundListener, which ends in
     * refundHandler.
     */
    private void refund(String checkOnline) {
        if (mTmoneyData
                .hasCardType(AppConstants3.AppState.userInfo.getUserId())) {
            mTmoney.executeRequestG(checkOnline, "N", onTmoneyRefundListener);
        } else {
            mTmoney.executeRequestD(null, null, null, null,
                    null, null, onTmoneyRefundListener);
        }
    }

    /**
     * Swaps the intro container's content and adds the step to the back stack.
     * commitAllowingStateLoss lets this run from server callbacks that arrive after the state was
     * saved. A null fragment shows the unknown error and finishes.
     */
    private void replace(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            fragmentTransaction
                    .replace(R.id.flIntroContents, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null).commitAllowingStateLoss();
        } else {
            AppUiHelper.getInstance()
                    .createOneButtonSingle(this, getString(R.string.msg_err_unknown), getString(R.string.btn_check))
                    .subscribe(result -> IntroActivity.this.finish());
        }
    }

    private void replaceKtTmoneyEnable() {
        mKtTmoneyEnableFragment = KtTmoneyEnableFragment.newInstance();
        replace(mKtTmoneyEnableFragment);
    }

    private void replaceLguTmoneyEnable() {
        mLguTmoneyEnableFragment = LguTmoneyEnableFragment.newInstance();
        replace(mLguTmoneyEnableFragment);
    }

    /**
     * A service flag other than "Y" first goes through checkTmoneyYn, which calls the Org variant
     * directly on success, so the check is not repeated.
     */
    private void replaceServiceJoinTermsAgree() {
        ReflectiveLogger.writeLog(TAG, "replaceServiceJoinTermsAgree:" + mTmoneyData.isTermsAgreed());
        if (!TextUtils.equals(mTmoneyData.getTmoneyYn(), "Y")) {
            checkTmoneyYn();
            return;
        }
        replaceServiceJoinTermsAgreeOrg();
    }

    /**
     * With the service flag "Y" and OTA not done, the terms are skipped and
     * OnServiceTermsAgreeDone runs. Otherwise: terms not agreed shows the terms; terms agreed but
     * OTA not done skips to OnServiceTermsAgreeDone; both done resets the agreement and shows the
     * terms again.
     */
    private void replaceServiceJoinTermsAgreeOrg() {
        if(TextUtils.equals(mTmoneyData.getTmoneyYn(), "Y") && !mTmoneyData.isOtaCompleted()) {
            OnServiceTermsAgreeDone();
        }else {
            if (!mTmoneyData.isTermsAgreed()) {
                mTmoneyData.setTermsAgreed(false);
                replace(ServiceJoinTermsAgreeFragment.newInstance());
            } else if(!mTmoneyData.isOtaCompleted()) {
                OnServiceTermsAgreeDone();
            }else {
                mTmoneyData.setTermsAgreed(false);
                replace(ServiceJoinTermsAgreeFragment.newInstance());
            }
        }
    }

    private void replaceSktOta() {
        replace(SktOtaFragment.newInstance());
    }

    private void replaceSktTmoneyEnable() {
        mSktTmoneyEnableFragment = SktTmoneyEnableFragment.newInstance();

        replace(mSktTmoneyEnableFragment);
    }

    /**
     * byUser goes into the shared OTA bundle as "question": true when reached from the terms step,
     * false after the primary telecom OTA has succeeded.
     */
    private void replaceTmoneyOta(boolean byUser) {
        TmoneyOtaFragment fragment = TmoneyOtaFragment.newInstance();
        if (mOtaData == null)
            mOtaData = new Bundle();
        mOtaData.putBoolean("question", byUser);
        fragment.setArguments(mOtaData);

        replace(fragment);
    }

    /**
     * Fetches card group info from the API server and passes the result with sktFlag to
     * onCardGroupInfoSuccess: flag 1 takes the new member path, and any other value goes to
     * dispatchForPlatform. A null result or any error shows the call center network message; the
     * wrapping exception carries only that fixed text, so the dialog always shows it.
     */
    final void requestCardGroupInfo(final int sktFlag, final String serviceId) {
        ReflectiveLogger.logPair(TAG, "requestCardGroupInfo = " + sktFlag + ", " + serviceId);

        new TRDR0012Instance(this, AppConstants3.Env.API_SERVER.getHost(), AppConstants3.Env.API_SERVER.getPort())
                .execute(serviceId)
                .subscribe(mTRDR0012ResultSuccess -> {
                    if (mTRDR0012ResultSuccess == null) {
                        showErrorDialog(getString(R.string.msg_err_network_server_failure_callcenter));
                        return;
                    }
                    ReflectiveLogger.logPair(TAG, String.valueOf(mTRDR0012ResultSuccess));
                    onCardGroupInfoSuccess(sktFlag, mTRDR0012ResultSuccess);
                }, throwable -> {
                    Throwable throwFinal;
                    if(throwable instanceof IOException) {
                        throwFinal = new IOException(getString(R.string.msg_err_network_server_failure_callcenter), throwable);
                    }else {
                        throwFinal = new Exception(getString(R.string.msg_err_network_server_failure_callcenter), throwable);
                    }
                    showErrorDialog(throwFinal.getMessage());
                });
    }

    /**
     * Two USIM messages are swapped for their intro variants, and a null or empty message becomes
     * the network failure text. Example: showErrorDialog("") shows that text. Confirming finishes
     * only this activity, unlike showErrorDialogFinish.
     */
    final void showErrorDialog(String errorMsg) {
        if(!TextUtils.isEmpty(errorMsg)) {
            if(errorMsg.equals(getString(R.string.msg_err_usim_create)))
                errorMsg = getString(R.string.msg_err_usim_create_intro);
            else if(errorMsg.equals(getString(R.string.msg_err_usim_unknow_sw)))
                errorMsg = getString(R.string.msg_err_usim_unknow_sw_intro);
        }

        if(TextUtils.isEmpty(errorMsg))
            errorMsg = getString(R.string.msg_err_network_server_failure_callcenter);

        AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this,
                errorMsg, getString(R.string.btn_check))
                .subscribe((it) -> {
            finish();
        });
    }

    /**
     * Closes this activity and MainActivity whether the dialog reports a result or an error.
     */
    private void showErrorDialogFinish(String error) {
        AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this,
                error, getString(R.string.btn_check))
                .subscribe(aBoolean -> finishAll(), throwable -> finishAll());
    }

    private void showErrorDialogFinishAppLog(String error) {
        showErrorDialogFinish(error);
    }

    /**
     * Uses the exit button text and finishes only this activity.
     */
    private void showPostpaidLivecheckDialog(String error) {
        AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this,
                error, getString(R.string.btn_exit))
                .subscribe((it) -> finish());
    }

    @SuppressLint("InlinedApi")
    private void showDeniedDialog() {
        // From API 23 on, lists the denied permissions in a three-button dialog; with none denied,
        // it requests the setup info instead. The buttons close the app, open the app's system
        // settings, or dismiss and ask again with request code 101. Cancelling sets
        // mCanceledDeniedDialog, so the next back press closes everything. onResume calls this
        // again while the dialog is showing, which rebuilds the list after a return from settings.
        try {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        if (mDeniedDialog != null && mDeniedDialog.isShowing()) {
            mDeniedDialog.dismiss();
        }

        ArrayList<String> deniedPermissions = PermissionHelper.getDeniedPermissions(this);
        if (deniedPermissions.size() <= 0) {
            requestSetupInfo();
            return;
        }

        View.OnClickListener ohOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeniedDialog.dismiss();
                finishAll();
            }
        };

        View.OnClickListener osOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                // Request code 0 has no case in onActivityResult; the recheck happens in onResume
                // instead.
                startActivityForResult(intent, 0);
            }
        };

        View.OnClickListener retryOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeniedDialog.dismiss();

                // When the helper returns false, the setup info is requested here; otherwise
                // nothing more runs in this listener.
                if (!PermissionHelper.checkAndRequestPermissions(IntroActivity.this, 101, false)) {
                    requestSetupInfo();
                }
            }
        };

        if (deniedPermissions.size() > 0) {
            String msg = "";

            msg += getString(R.string.msg_denied_info_permission) + "\n\n" +
                    PermissionHelper.buildDetailedPermissionMessage(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), false);

            mDeniedDialog = new ThreeButtonDialog(this, msg, ohOnClickListener, osOnClickListener, retryOnClickListener,
                    getString(R.string.btn_app_finish),
                    getString(R.string.btn_oem_settings),
                    getString(R.string.btn_app_settings));

            mDeniedDialog.setCanceledOnTouchOutside(false);
            mDeniedDialog.setCancelable(true);
            mDeniedDialog.show();
            mDeniedDialog.setContentGravity(Gravity.START);
            mDeniedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mDeniedDialog.dismiss();
                    mCanceledDeniedDialog = true;
                    AppUiHelper.getInstance().showToast(IntroActivity.this, getString(R.string.msg_cancel_denied_permission));
                }
            });
        }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

	private void showUpdateOrContinueDialog(final Intent intent, final int msgUpdateRes) {
		// msgUpdateRes is 07_01 or 07_02, as chosen by checkSlideAppVersion.
		String msgUpdate = getString(msgUpdateRes);
		String btnCancelText = getString(R.string.btn_cancel);
		String btnOkText = getString(R.string.btn_check);
		// Confirm opens the store for the update; cancel continues to the main screen.
		AppUiHelper.getInstance().createTwoButtonSingle(IntroActivity.this, msgUpdate, btnCancelText,btnOkText)
		.subscribe(new IntroActivityUpdateOrContinueResult(this, intent));
	}//~ private void showUpdateOrContinueDialog(final Intent intent, final int msgUpdateRes) {

	final void startAckService(String s) {
		// Starts the ack service through ForegroundHelper with the application context.
		ForegroundHelper.startAckService(getApplicationContext());
	}
	
	/**
	 * A non-null intent is kept on the application as the intro intent, and a new MainActivity
	 * intent is started. With null, the launch intent itself is retargeted to MainActivity, so its
	 * action, data and extras go along. This activity then finishes.
	 */
	private void startMainActivity(Intent intent) {
		Intent intent2 = intent;
		
		if(intent != null) {
			((CApplication)getApplication()).setIntroIntent(intent);
			intent2 = new Intent(getApplicationContext (), MainActivity.class);
		}else {
			intent2 = new Intent(getIntent().setClass( getApplicationContext (), MainActivity.class ));
		}

		startActivity(intent2);
		finish();
	}//~ private void startMainActivity(Intent intent) {
	
	private void startFirstActivity() {
		// Last intro step: shows 3/3 progress, sets the menu size and maps the launch intent to an
		// internal action. ONLINE_PAYMENT starts a screen with the original launch intent, TCOIN
		// goes to startTcoin, and every other case reaches checkServiceAgree with either the
		// mapped intent or null.
		try {
		drawProgress ( getString ( R.string.msg_intro_loading_comment, "3/3" ) );
		ReflectiveLogger.logPair ( TAG , "startFirstActivity ");
		
		Utils.setMenuSize(this);
		
		Intent intent = getIntent();
		intent = performExternalAction(intent);
		if(intent != null) {
			String action = intent.getAction();
			if("com.fenlera.action.ONLINE_PAYMENT".equals(action)) {
				Intent tempIntent = getIntent();
				Uri data = tempIntent.getData();
				String activityName = data.getQueryParameter("activityName");
				// Example: activityName=eventPlease opens IdRegistActivity; any other name, or
				// none, opens OnlinePaymentActivity.
				if("eventPlease".equals(activityName)) {
					getIntent().setClass( getApplicationContext (), IdRegistActivity.class);
				} else {
					getIntent().setClass( getApplicationContext (), OnlinePaymentActivity.class);
				}
		        startActivity(getIntent ());
		        finish();
			} else if("com.fenlera.action.TCOIN".equals(action)) {
				startTcoin(intent);
			} else {
				boolean isStartMainActivity = getIsStartMainActivityRetIntent(action);
				if(isStartMainActivity) {
					checkServiceAgree(intent);
				}else {
					checkServiceAgree(null);
				}
			}
		}else {
			checkServiceAgree(null);
		}
	} catch (Throwable t) {
		throw sneakyThrow(t);
	}
	}//~ private void startFirstActivity() {
	
	/**
	 * With the tcoinEnabled flag set, the user sees the tcoin message and the activity finishes.
	 * Otherwise the TCOIN value from the mapped intent goes to LoadTCoinInputActivity.
	 */
	private void startTcoin(Intent intent) {
		if(mTmoneyData.isFeatureEnabled (TmoneyData.FeatureFlag.tcoinEnabled)){
			AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this, getString(R.string.msg_error_tcoin_01_01), getString(R.string.btn_check))
			.subscribe(singleObserver -> finish());		
		} else {
			Intent tcoinIntent = new Intent( getApplicationContext (), LoadTCoinInputActivity.class );
			String tcoin = intent.getStringExtra("TCOIN");
			tcoinIntent.putExtra( "TCOIN", tcoin );
			startActivity(tcoinIntent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			finish();
		}
	}

	/**
	 * The request code decides what the result does: 1 runs dispatchJoinSelect and 3 runs
	 * updateTag, each only when the result code is 2; any other result finishes the intro.
	 */
	private void startIdRegist(int requestCode, boolean isTMileageLogin) {
		ReflectiveLogger.writeLog(TAG, "startIdRegist");
		ReflectiveLogger.logPair(TAG, "::startIdRegist Birth = " + mTmoneyData.getBirth() + ", Sex = " + mTmoneyData.getSex() + ", Region = " + mTmoneyData.getRegion());
		
		Intent intent = new Intent(getApplicationContext(),
				IdRegistActivity.class);
		intent.putExtra("TransitionAnimation", false);
		intent.putExtra("ReturnTMileage", isTMileageLogin);
		
		startActivityForResult(intent, requestCode);
	}//~ private void startIdRegist(int requestCode, boolean isTMileageLogin) {
	
	/**
	 * Uses the same request codes and result handling as startIdRegist.
	 */
	private void startTMileageLogin(int requestCode) {
		ReflectiveLogger.writeLog(TAG, "startTMileageLogin:" + requestCode);
		Intent intent = new Intent(getApplicationContext(), TMileageLoginActivity.class);
		startActivityForResult(intent, requestCode);
	}//~ private void startTMileageLogin(int requestCode) {

	/**
	 * Downloads the tags with one retry. On success it resets the retry counter, then opens the
	 * lock screen with code 6 when the app lock is on, and otherwise calls startFirstActivity.
	 */
	private void updateTag() {
		ReflectiveLogger.writeLog ( this.TAG, "updateTag" );

		TagManagerInstance tagManagerInstance = new TagManagerInstance(
				getApplicationContext());
		tagManagerInstance.updateTag(new OnTagListener() {
			@Override
			public void onTagResultSuccess() {
				m_nCntConnectRetry = 1;


				if( mSettingsData.getLockApp() ) {
					Intent intent = new Intent( getApplicationContext (), LockScreenActivity.class );
					startActivityForResult( intent, 6 );
				} else {
					startFirstActivity();
				}
			}//~ public void onTagResultSuccess() {
			
			@Override
			public void onTagResultError(int code, String message) {
				// Example: a count of 1 retries and drops to 0. The next error finds 0, shows the
				// failure dialog and leaves -1 until a success resets it.
				if( m_nCntConnectRetry-- > 0 ) {
					updateTag();
				} else {
					ReflectiveLogger.logPair ( TAG, "onTagResultError code : " + code + ", message : " + message );

					showErrorDialog( getString(R.string.msg_fail_tag_download));
				}
			}//~ public void onTagResultError(int code, String message) {
		});
	}//~ private void updateTag() {
	
	@SuppressLint("ShowToast")
	private void showToast(String message) {
		// Skips null or empty messages and logs any exception from the toast helper.
		try {
			if(!TextUtils.isEmpty(message)) {
				AppUiHelper.getInstance().showToast(getApplicationContext(), message);
			}
		}catch(Exception e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
	}//~ private void showToast(String message) {
	
	/**
	 * Picks the waiting message for service types A1 or A2, or for user type B1 with service A3 or
	 * A4; every other combination gets the discard message. Exit finishes this activity.
	 */
	private void showRefundDialog() {
		String userType = mTmoneyData.getUserId();
		String serviceType = mTmoneyData.getServiceType();
		
		int messageRes = R.string.msg_discard_usim;
		if (TextUtils.equals(serviceType , AppConstants3.groupA.keyA1.value()) || TextUtils.equals(serviceType , AppConstants3.groupA.keyA2.value())) {
			messageRes = R.string.msg_discard_usim_waitting;
		} else if(TextUtils.equals(userType , AppConstants3.groupB.keyB1.value()) && TextUtils.equals(serviceType , AppConstants3.groupA.keyA3.value())) {
        	messageRes = R.string.msg_discard_usim_waitting;
		}else if(TextUtils.equals(userType , AppConstants3.groupB.keyB1.value()) && TextUtils.equals(serviceType , AppConstants3.groupA.keyA4.value())) {
			messageRes = R.string.msg_discard_usim_waitting;
        }

		String message = getString(messageRes);
		String btnText = getString(R.string.btn_exit);
		AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this, message, btnText).subscribe(singleObserver -> finish());
	}

	private void startServiceJoinSelect() {
		// Card users, including NFC launches (onCreate sets MainHomeFragment.IsCard), have the
		// terms agreement reset and selection done and join started set, then ServiceJoinFlow
		// starts. Others with no service type go to the service selection screen with
		// ServiceJoinFrom 1; when a service type is set, no branch starts anything.
		ReflectiveLogger.logPair(TAG, "::startServiceJoinSelect");
		if(mTmoneyData.isCardUser() || MainHomeFragment.IsCard) {
			ReflectiveLogger.logPair(TAG, "isCardUser");
			mTmoneyData.setTermsAgreed( false );
			mTmoneyData.setSelectionDone( true );
			mTmoneyData.setJoinStarted( true );
			ServiceJoinFlow serviceJoinFlow = new ServiceJoinFlow();
			serviceJoinFlow.startServiceJoin();
		}
		else {
			String serviceType = mTmoneyData.getServiceType();

			if (TextUtils.isEmpty(serviceType)) {
				Intent intent = new Intent( getApplicationContext (), ServiceSelectFromIntroActivity.class );
				intent.putExtra("ServiceJoinFrom", 1);
				startActivity( intent );
				finish();
			}
		}
	}

	private void withdrawPartnerHandler(final String msg) {
		// The new thread only builds a handler on the main looper and sends one message. The
		// dispatchMessage override then dismisses the progress dialog and shows the error dialog
		// on the main thread, so callers may be on any thread.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// the handler posts the error dialog back to the main thread
				Handler handler = new Handler(Looper.getMainLooper()) {
					@Override
					public void dispatchMessage(Message message) {
						super.dispatchMessage(message);
						if (mTmoneyProgressDialog != null) mTmoneyProgressDialog.dismiss();
						showErrorWithdrawPartnerDialog(msg);
					}
				};
				handler.sendEmptyMessage(0);
			}
		});
		thread.start();
	}

	private void withdrawTPay() {
		// Both outcomes end in the same closing dialog: failure shows the server message and
		// success shows the 05_05 text. Confirming finishes this activity.
		WithdrawTPayInstance instance = new WithdrawTPayInstance(getApplicationContext());
		instance.setOnWithdrawTpayInstanceListener(new WithdrawTPayInstance.$OnWithdrawTPayInstanceListener() {
			@Override
			public void onWithdrawTPayInstanceFail(String code, String message) {
				ReflectiveLogger.writeLog(TAG, ">>>onWithdrawSpayInstanceFail() code:"+code+" message:"+message);
				withdrawPartnerHandler(message);
			}

			@Override
			public void onWithdrawTPayInstanceSuccess() {
				ReflectiveLogger.writeLog(TAG, ">>>onWithdrawSpayInstanceSuccess()");
				withdrawPartnerHandler( getString(R.string.msg_err_05_05));
			}
		});

		instance.execute(true, false);
	}

	@Override
	public void OnServiceTermsAgreeDone() {
		// With OTA disabled, goes straight to onTmoneyOtaSuccess. Otherwise mIsSktOta, set when
		// enabling reported not enabled, opens the primary telecom OTA, which then leads to card
		// OTA without the question. mIsOta, set by arg1 3, opens card OTA with the question. With
		// neither flag set, onTmoneyOtaSuccess runs.
		ReflectiveLogger.writeInfoLog(TAG, "OnServiceTermsAgreeDone");
		if (OtaConfig.isOtaDisabled()) {
			onTmoneyOtaSuccess();
			return;
		}
		if (mIsSktOta) {
			replaceSktOta();
		} else if (mIsOta) {
			replaceTmoneyOta(true);
		} else {
			onTmoneyOtaSuccess();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Clearing the saved deep link's data means a later read of that intent finds no URI.
		if (m_intentAction != null) {
			m_intentAction.setData(null);
		}
	}

	public void onDisableDialogResult(Boolean result) throws Exception {
		if (!result) {
			finishAll();
		} else {
			mbr0015();
		}
	}

	public void onDispatchJoinSelectDone(Boolean result) throws Exception {
		// Any answer closes both activities.
		finishAll();
	}

	public void onMbr0015Success(ResponseDTO result) throws Exception {
		// After the release succeeds, both activities close, the done toast shows, and a new
		// IntroActivity starts in a new task, so the intro runs again from the beginning.
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}
		finishAll();
		AppUiHelper.getInstance().showToast(this, getString(R.string.str_disable_ok));
		Intent intent = new Intent(this, IntroActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onMbr0015Error(Throwable t) throws Exception {
		// t is cast to ApiException so its errorMessage can fill the dialog; confirming closes
		// both activities.
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}
		ApiErrors.ApiException apiException = (ApiErrors.ApiException) t;
		AppUiHelper.getInstance().createOneButtonSingle(this, apiException.errorMessage, getString(R.string.btn_check))
				.subscribe(this::onMbr0015ErrorDialogDone);
	}

	public void onPaymentJoinErrorDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onMbr0015ErrorDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onActivityResultDialogDone(Boolean result) throws Exception {
		// Finishes only this activity.
		finish();
	}

	public void onNfcCheckError(Throwable t) throws Exception {
		// NfcException supplies its own text from the resources; any other error shows the 42_00
		// message. Only a short toast appears, and the flow is not stopped.
		if (t instanceof NFCHelper.NfcException) {
			String message = ((NFCHelper.NfcException) t).getErrorMessage(getResources());
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, getString(R.string.msg_err_42_00), Toast.LENGTH_SHORT).show();
		}
	}

	public void onBatteryOptimizationDialogResult(int introProgress, Message message, Boolean result) throws Exception {
		// Confirm keeps the progress and opens the battery optimization settings with code 10. On
		// return, onActivityResult calls onFinishedIntroCheck again, and because mBatteryCheck is
		// already true the message goes straight to checkAppcardHandler. Skip sends the pending
		// message now.
		if (result) {
			mIntroProgress = introProgress;
			startActivityForResult(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), 10);
		} else {
			checkAppcardHandler.sendMessage(message);
		}
	}

	public void onPaymentJoinSuccess(ResponseDTO result) throws Exception {
		// Flag 1 makes onCardGroupInfoSuccess take the new member path.
		mTmoneyData.setPaymentJoinYn("Y");
		requestCardGroupInfo(1, "1");
	}

	public void onPaymentJoinError(Throwable t) throws Exception {
		// t is cast to ApiException so its errorMessage can be shown; confirming closes both
		// activities.
		ApiErrors.ApiException apiException = (ApiErrors.ApiException) t;
		AppUiHelper.getInstance().createOneButtonSingle(this, apiException.errorMessage, getString(R.string.btn_check))
				.subscribe(this::onPaymentJoinErrorDialogDone);
	}

	public void onTmoneyOtaSuccessDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onReplaceDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onCardGroupInfoSuccess(int memberState, ResponseDTO result) throws Exception {
		// memberState is the flag given to requestCardGroupInfo. With 1 (payment join), registered
		// members go to mileage login or dispatchJoinSelect, and others go to ID registration with
		// code 1. Any other value, such as 3 from checkAppcardHandler, goes to
		// dispatchForPlatform.
		if (memberState == 1) {
			if (mMemberData.isRegistered()) {
				if (isTmileageLogin()) {
					startTMileageLogin(1);
				} else {
					dispatchJoinSelect();
				}
			} else {
				startIdRegist(1, false);
			}
		} else {
			dispatchForPlatform();
		}
	}

	public void onCardGroupInfoError(Throwable t) throws Exception {
		// An ApiException shows its server message; other errors show the card list failure text.
		if (t instanceof ApiErrors.ApiException) {
			ApiErrors.ApiException apiException = (ApiErrors.ApiException)t;
			showErrorDialog(apiException.errorMessage);
		} else {
			showErrorDialog(getString(R.string.str_err_msg_card_list_fail));
		}
	}

	public void onSetupInfoError(Throwable t) throws Exception {
		// An ApiException shows its server message; other errors show the need-info text.
		if (t instanceof ApiErrors.ApiException) {
			ApiErrors.ApiException apiException = (ApiErrors.ApiException)t;
			showErrorDialog(apiException.errorMessage);
		} else {
			showErrorDialog(getString(R.string.msg_app_need_info));
		}
	}

	public void onSetupInfoSuccess(ResponseDTO result) throws Exception {
		// Stores every setup row: the key row through saveKey, the others by their code. isSetKey
		// is a field, so a response without a key row keeps the earlier result; false stops with
		// the need-info message. Otherwise the intro fragment under fragment_intro starts its app
		// condition check, and a missing fragment shows the need-info message.
		TRDR0013ResponseDTO response = (TRDR0013ResponseDTO) result;
		for (int i = 0; i < response.getResponse().getRspDta().size(); i++) {
			ResultTRDR0013RowDTO row = response.getResponse().getRspDta().get(i);
			// the key row is stored separately from the other setup values
			if (TextUtils.equals(AppConstants3.SetupCode.KEY.getCode(), row.getAfltStupDvsCd())) {
				isSetKey = mTmoneyData.saveKey(this, row.getAfltStupVal());
			} else {
				mTmoneyData.setSetupValue(row.getAfltStupDvsCd(), row.getAfltStupVal());
			}
		}
		if (!isSetKey) {
			showErrorDialog(getString(R.string.msg_app_need_info));
			return;
		}
		FragmentManager fm = getSupportFragmentManager();
		IntroFragment fragment = (IntroFragment) fm.findFragmentById(R.id.fragment_intro);
		if (fragment != null) {
			fragment.startAppConditionCheck();
		} else {
			showErrorDialog(getString(R.string.msg_app_need_info));
		}
	}

	public void onErrorDialogDone(Boolean result) throws Exception {
		// This callback and the two after it close both activities whatever the answer was.
		finishAll();
	}

	public void onErrorDialogFinishDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onErrorDialogFinishError(Throwable t) throws Exception {
		finishAll();
	}

	public void onWithdrawPartnerDialogDone(Boolean result) throws Exception {
		// Finishes only this activity.
		finish();
	}

	public void onPostpaidLiveCheckDialogDone(Boolean result) throws Exception {
		// Resets the live-check start and end times to 0, stops LiveCheckService, re-initializes
		// the alarm through AlarmManagerReceiver, then closes both activities.
		mTempData.setLiveCheckStartTime(0L);
		mTempData.setLiveCheckEndTime(0L);
		stopService(new Intent(getApplicationContext(), LiveCheckService.class));
		AppUiHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, "com.fenlera.action.INIT_ALARM");
		finishAll();
	}

	public void onRefundDialogDone(Boolean result) throws Exception {
		// Moves the task to the back before finishing; a failure there is logged, and finish still
		// runs.
		try {
			moveTaskToBack(true);
		} catch (Exception e) {
			ReflectiveLogger.writeInfoLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
		finish();
	}

	public void onUpdateOrContinueDone(Intent actionIntent, Boolean result) throws Exception {
		if (result) {
			StoreLauncher.launchStoreAsync(this);
		} else {
			startMainActivity(actionIntent);
		}
	}

	public void onStartTcoinDialogDone(Boolean result) throws Exception {
		// After the tcoin dialog, the flow continues as if no deep link had been given.
		checkServiceAgree(null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets up the screen and the stores, then handles an NFC launch. Any other launch intent
		// is stored on the application as the intro intent.
		super.onCreate(savedInstanceState);
		ReflectiveLogger.logPair(TAG, "onCreate start");
		IntroContext = this;
		((CApplication)this.getApplication()).setActivity(this);
		// The store's flag is set to false on every creation.
		TmoneyData.getInstance(CApplication.getAppContext()).setFlag(false);

		TrackingActivity.setLockRequired(true);

		setContentView(R.layout.intro_activity);
		ReflectiveLogger.logPair(TAG, "onCreate setContentView end");
		tvIntroProgressComment = this.findViewById(R.id.tvIntroProgressComment);

		mTmoney = new UsimExecuterManager(this.getApplicationContext());
		mTmoneyData = TmoneyData.getInstance(this.getApplicationContext());
		mSettingsData = SettingsData.getInstance(this.getApplicationContext());
		mConfig = AppConfig.getInstance(this.getApplicationContext());
		mMainData = MainData.getInstance(this.getApplicationContext());
		mTempData = PreferenceStore2.getInstance(this.getApplicationContext());
		mMemberData = MemberData.getInstance(this.getApplicationContext());

		// Resets the card store singleton before any check reads it.
		TmoneyCardStore.getInstance().reset();

		if (NFCHelper.intentCheck(this.getIntent())) {
			ReflectiveLogger.logPair(TAG, "intentCheck::" + getIntent().getAction());
			MainHomeFragment.IsCard = true;
			if(NFCHelper.isPossible(this.getIntent())) {
				// Reads the tag info, syncs when isRequiredSync is true, sends a transaction,
				// checks the sync again and sends another transaction. Each trans call is
				// subscribed separately with its result ignored, and an error in the chain is only
				// logged.
				NFCHelper.info().doOnSuccess(appTag -> {
				}).doOnSuccess(appTag -> {
				}).flatMapMaybe((appTag)->{
					if(appTag.isRequiredSync()){
						return NFCHelper.sync();
					}
					return Maybe.just(appTag);
				}).doOnSuccess((appTag)->{
					NFCHelper.trans(appTag).subscribe((posPurchaseResponse -> {
					}), throwable -> {
					});
				}).flatMap((appTag)->{
					if(appTag.isRequiredSync()){
						return NFCHelper.sync();
					}
					return Maybe.just(appTag);
				}).doOnSuccess((appTag)->{
					NFCHelper.trans(appTag).subscribe((posPurchaseResponse -> {
					}), throwable -> {
					});
				})
						.subscribe(appTag -> {},
								throwable -> {
									ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(new Exception()));
								});
			}

		} else {
			((CApplication)this.getApplication()).setIntroIntent(this.getIntent());
		}
		ViewHelper.getInstance(this).applyStyle((ViewGroup) findViewById(android.R.id.content));

		printUserInfo();
		Events.bus.onNext(true);
		ReflectiveLogger.logPair(TAG, "onCreate end");

	}
	@Override
	protected void onNewIntent(Intent intent) {
		// setIntent makes later getIntent calls, such as in startFirstActivity, read the new
		// intent. When the lock screen earlier returned a result with no case of its own, the
		// setup request restarts here.
		super.onNewIntent(intent);
		this.setIntent(intent);

		if( mIsLockScreenFinish ){
			mIsLockScreenFinish = false;
			requestSetupInfo();
		}

		printUserInfo();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ReflectiveLogger.logPair(TAG, "onPause!!!!");
	}

	@Override
	protected void onStop() {
		super.onStop();
		ReflectiveLogger.logPair(TAG, "onStop!!!!");
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Refreshes the main data on every start, tagged with this class name.
		mMainData.refresh(TAG);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports the screen name to Firebase Analytics and, if the permission dialog is still
		// showing, rebuilds it with the current denied list.
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "SCN_인트로", null);

		if( mDeniedDialog != null && mDeniedDialog.isShowing() ){
			showDeniedDialog();
		}
	}

	@Override
	protected void onDestroy() {
		ReflectiveLogger.logPair(TAG, "onDestroy");
		super.onDestroy();
	}

	@Override
	public void onFinishedIntroCheck(int introProgress, Bundle otaData) {
		// Entry point after the intro fragment's check. The result is put in a Bundle ("what"
		// "-1", "arg1" the progress) because checkAppcardHandler reads that layout; no "obj" is
		// set, so its toast is skipped. With the battery feature on, API 23 or newer and no
		// earlier prompt, an app that is not ignoring battery optimizations gets a dialog first;
		// otherwise the message is sent at once.
		ReflectiveLogger.writeLog(TAG, "onFinishedIntroCheck introProgress = " + introProgress);

		mOtaData = otaData;

		Message msg = android.os.Message.obtain();
		Bundle data = new Bundle();
		data.putString("what", "-1");
		data.putInt("arg1", introProgress);
		msg.obj = data;

		if( mTmoneyData.isEnabled(TmoneyData.FeatureFlag.BATTERY_OPTIMIZE)
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& mBatteryCheck == false ){
			PowerManager pm = (PowerManager)getSystemService(this.POWER_SERVICE);
			String packageName = getPackageName();
			if (pm.isIgnoringBatteryOptimizations(packageName)) {
				checkAppcardHandler.sendMessage(msg);
			} else {

				// Set before the dialog, so the call that comes back through onActivityResult case
				// 10 skips the prompt.
				mBatteryCheck = true;
				AppUiHelper.getInstance().createTwoButtonSingle(this,
						getString(R.string.msg_intro_pop_battery_optimaza),
						getString(R.string.btn_simple_next), getString(R.string.btn_check))
						.subscribe(new IntroActivityFinishedIntroCheck(this, introProgress, msg));

			}
		} else {

			checkAppcardHandler.sendMessage(msg);
		}
	}
	@Override
	public void onFinishedIntroCheckFail(String message) {
		// Closes only this activity after the dialog.
		ReflectiveLogger.writeLog(TAG, "onFinishedIntroCheckFail : " + message);

		showErrorDialog(message);
	}

	@Override
	public void onFinishedIntroCheckFinish(String message) {
		// Closes this activity and MainActivity after the dialog.
		ReflectiveLogger.writeLog(TAG, "onFinishedIntroCheckFinish : " + message);

		showErrorDialogFinish(message);
	}

	@Override
	public void onIntroCheckMessage(String message) {
		// Progress texts containing "1/3" or "2/3" set the bar to that step; other texts fill it.
		ReflectiveLogger.writeLog(TAG, "onIntroCheckMessage message:" + message);

		drawProgress(message);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatches the results of screens opened here by request code: 1 and 3 from ID
		// registration or mileage login, 6 from the lock screen, 8 from the password change, 10
		// from the battery settings. Codes without a case, such as 0 from the app settings screen,
		// are ignored.
		super.onActivityResult(requestCode, resultCode, data);

		ReflectiveLogger.logPair(TAG, "::onActivityResult requestCode = " + requestCode);
		ReflectiveLogger.logPair(TAG, "::onActivityResult resultCode = " + resultCode);

		switch (requestCode) {
			// Result 2 continues with the tag update; any other result ends the intro.
			case 3:
				System.out.println("@@@@@4");
				if (resultCode == 2) {
					updateTag();
				} else {
					finish();
				}
				break;
			// Result 2 continues with the join selection; any other result ends the intro.
			case 1:
				if (2 == resultCode) {
					dispatchJoinSelect();
				} else {
					finish();
				}
				break;
			// RESULT_OK (-1) and 100 both continue; 1 shows the call center message and finishes.
			case 6:
				if( resultCode == -1 ){
					startFirstActivity();
				} else if( resultCode == 100 ){
					startFirstActivity();
				} else if( resultCode == 1 ){
					AppUiHelper.getInstance().createOneButtonSingle(this,
							getString(R.string.lockscreen_password_callcenter),
							getString(R.string.btn_check))
							.subscribe((result)->{
								finish();
							});
				} else {
					// the setup request is repeated in onNewIntent
					mIsLockScreenFinish = true;
				}
				break;
			// Only RESULT_OK (-1) from the password change screen continues; any other result
			// closes the intro.
			case 8:
				if( resultCode == -1 ){
					startFirstActivity();
				} else {
					finish();
				}
				break;
			// Runs the intro result again with the saved progress and OTA data, whatever the
			// settings screen returned.
			case 10:
				onFinishedIntroCheck(mIntroProgress, mOtaData);
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only codes 100 and 101 are handled. Empty arrays count as a denial; if every permission
		// was granted, the setup info is requested, and otherwise the denied dialog is shown.
		ReflectiveLogger.logPair(TAG, "onRequestPermissionsResult!!!!");
		if( requestCode == 100 || requestCode == 101 ){
			if (permissions.length != 0 && grantResults.length != 0 && !PermissionHelper.hasAnyDenied(permissions, grantResults)) {
				requestSetupInfo();
			} else {
				showDeniedDialog();
			}

		}
	}
	@Override
	public void onBackPressed() {
		// Back acts in only two cases: after the denied dialog was cancelled it closes everything,
		// and on the terms screen it finishes this activity. Otherwise the press changes nothing.
		if( mCanceledDeniedDialog ){
			finishAll();
		}

		try {
			Fragment viewer = getSupportFragmentManager().findFragmentById(R.id.flIntroContents);
			if (viewer instanceof ServiceJoinTermsAgreeFragment) {
				finish();
			}
		} catch (Exception e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
	}


	@Override
	public void onSktOtaError(int errorCode, String message) {
		// Shows the error and finishes only this activity.
		ReflectiveLogger.writeLog(TAG, "onSktOtaError");
		showErrorDialog(message);
	}

	@Override
	public void onSktOtaSuccess() {
		// Moves on to card OTA with the question flag false.
		ReflectiveLogger.writeLog(TAG, "onSktOtaSuccess");
		replaceTmoneyOta(false);
	}

    // OnTmoneyEnableListener
    @Override
    public void onTmoneyEnabledSuccess(boolean isEnabled) {
        // Removes the enable fragment of the current telecom; if no telecom check matches, an
        // empty transaction is committed. When enabled, the flow goes on to the setup info; when
        // not, it sets mIsSktOta and opens the terms, so the OTA runs after them.
        LogUtil.writeLog(TAG, "onTmoneyEnabledSuccess");
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (mConfig.isPrimaryTelecom()) {
                transaction.remove(mSktTmoneyEnableFragment);
            } else if (mConfig.isTertiaryTelecom()) {
                transaction.remove(mLguTmoneyEnableFragment);
            } else if (mConfig.isSecondaryTelecom()){
                transaction.remove(mKtTmoneyEnableFragment);
            }
            transaction.commit();
        } catch (Exception e) {
            LogUtil.writeLog(TAG, LogUtil.getStackTraceString(e));
        }

        if (isEnabled) {
            requestSetupInfo();
        } else {
            mIsSktOta = true;
            replaceServiceJoinTermsAgree();
        }

    }

    @Override
    public void onTmoneyEnabledError(int error, String message) {
        // After the same removal, error -99 during an OTA check clears the flag and asks the intro
        // fragment to rerun its card check. Any other case clears the flag and shows the error.
        LogUtil.writeLog(TAG, "onTmoneyEnabledError "+error);
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (mConfig.isPrimaryTelecom()) {
                transaction.remove(mSktTmoneyEnableFragment);
            } else if (mConfig.isTertiaryTelecom()) {
                transaction.remove(mLguTmoneyEnableFragment);
            } else if (mConfig.isSecondaryTelecom()){
                transaction.remove(mKtTmoneyEnableFragment);
            }
            transaction.commit();
        } catch (Exception e) {
            LogUtil.writeLog(TAG, LogUtil.getStackTraceString(e));
        }

        if (mIsCheckOta && error == -99) {
            mIsCheckOta = false;
            IntroFragment f = (IntroFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_intro);
            f.tmoneyCheck();
        } else {
            mIsCheckOta = false;
            showErrorDialog(message);
        }
    }

    public void requestSetupInfo() {
        LogUtil.writeDebugLog(TAG, "requestSetupInfo !!!");
        // The setup values and key are stored, then the intro's app condition check starts
        // (onSetupInfoSuccess); a failure shows its error dialog (onSetupInfoError).
        new TRDR0013Instance(this).execute().subscribe(new IntroActivityRequestSetupInfoResponse(this),
                new IntroActivityRequestSetupInfoError(this));
    }

    @Override
    public void onTmoneyOtaSuccess() {
        // Needs a member id: without one, the unknown error closes this activity; with one,
        // MBR0003 runs with the IntroActivity$6 listener.
        LogUtil.writeLog(TAG, "onTmoneyOtaSuccess isMember:"+mMemberData.isMember());
        if (mTmoneyData == null || TextUtils.isEmpty(mTmoneyData.getMemberId())) {
            AppUiHelper.getInstance().createOneButtonSingle(this, getString(R.string.msg_err_unknown),
                    getString(R.string.btn_check)).subscribe(result -> {
                finish();
            });
        } else {
            new MBR0003Instance(this, new IntroActivity$6(this)).execute();
        }
    }

    @Override
    public void onTmoneyOtaError(String message) {
        // Shows the OTA error and finishes this activity.
        showErrorDialog(message);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // On gaining focus, builds a toast about the server setup: a label with tokenA when either
        // capability check passes, plus a development label when the first SERVER_URL_ key in
        // fPMSClient.xml that has a value contains a fixed address prefix. The toast shows only
        // when a label was built.
        if (hasFocus) {
            String msg = null;

            if (UrlConfig.checkCapabilitySafe() || UrlConfig.checkCapability()) {
                msg = new StringBuilder().append("[2기] ").append(Constants3.tokenA).toString();
            }

            try {
                //assets에 fPMSClient.xml 확인
                InputStream inputStream = this.getAssets().
                        open("fPMSClient.xml");
                Properties properties = new Properties();
                properties.loadFromXML(inputStream);
                inputStream.close();

                Enumeration<Object> keys = properties.keys();

                // The loop stops at the first SERVER_URL_ key whose value is present, whether or
                // not that value matched.
                while ( keys.hasMoreElements() ) {
                    String key = (String) keys.nextElement();

                    if ( key.contains("SERVER_URL_") ) {
                        String property = properties.getProperty(key);
                        if(property != null) {
                            if (property.contains("203.0.113.")) {
                                if (msg == null) {
                                    msg = "fpms 개발서버";
                                } else {
                                    msg += " / fpms 개발서버";
                                }
                            }
                            break;
                        }
                    }

                }

            }catch (Exception e){
                // A missing or unreadable asset only prints the stack trace, and the capability
                // label can still be shown.
                e.printStackTrace();
            }


            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        }
    }

    public void showErrorWithdrawPartnerDialog(String msg) {
        // Confirming finishes only this activity.
        AppUiHelper.getInstance().createOneButtonSingle(this, msg,
                getString(R.string.btn_check)).subscribe(result -> {
            finish();
        });
    }

    /**
     * Runs the service join for card users, then the push settings registration, and ends on the
     * main screen. It shares mTmoneyProgressDialog and mTmoneyData with the activity, and
     * startServiceJoinSelect creates a new one for each join.
     */
    class ServiceJoinFlow {
        final IntroActivity activity = IntroActivity.this;
        private AppHelper settings;

        public ServiceJoinFlow() {
            settings = AppHelper.getInstance(IntroActivity.this.getApplicationContext());
        }

        final void loadSettingInfo() {
            // Fetches the advertising id on an IO thread, then, on the main thread, registers the
            // push settings through subscribeTpoNew and takes the first message. doOnTerminate
            // runs on completion and on error, so the main screen opens in both cases. On success
            // onSubscribeSuccess runs first; on error the main screen starts before
            // onSubscribeError clears the agreements.
            if (mTmoneyProgressDialog != null) {
                mTmoneyProgressDialog.setTitleText(getString(R.string.indicator_tagdown));
            }
            LogUtil.writeInfoLog(TAG, "getSettingInfo");
            Context appContext = IntroActivity.this.getApplicationContext();
            AdvertisingIds.fetchAdvertisingId(appContext)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapObservable(this::createSettingInfoObservable)
                    .take(1)
                    .doOnTerminate(() -> dismissProgressAndStartMain())
                    .subscribe(this::onSubscribeSuccess, this::onSubscribeError);
        }

        private void onSubscribeSuccess(FpmsMsg fpmsMsg) {
            // Members get ad and push agreement set to true and the alarm registered; non-members
            // get both set to false. The command and result are only logged.
            LogUtil.writeDebugLog(TAG, "subscribeTpoNewSuccess : " + fpmsMsg.getCommand());
            LogUtil.writeDebugLog(TAG, "subscribeTpoNewSuccess : " + fpmsMsg.getResult());
            if (mTmoneyData.isMember()) {//회원수신자동동의
                settings.setAdAgreed(true);
                settings.setPushAgreed(true);
                registerAlarm();
            } else {//비회원
                settings.setAdAgreed(false);
                settings.setPushAgreed(false);
            }
        }

        private void onSubscribeError(Throwable throwable) {
            // Any failure, including a failed advertising id fetch, sets both agreements to false.
            LogUtil.writeErrorLog("subscribeTpoNewFailed", throwable);
            settings.setAdAgreed(false);
            settings.setPushAgreed(false);
        }

        private void startMainActivity2() {
            // Starts MainActivity with the forward transition and finishes the intro.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            finish();
        }

        private void registerAlarm() {
            AppUiHelper.getInstance().startActivityWithAction(IntroActivity.this,
                    AlarmManagerReceiver.class, "com.fenlera.action.INIT_ALARM");
        }

        final void exitApp() {
            // Moves the task to the back and finishes; a failure in moveTaskToBack is logged and
            // does not stop finish.
            try {
                moveTaskToBack(true);
            } catch (Exception e) {
                LogUtil.writeLog(TAG, LogUtil.getStackTraceString(e));
            }
            IntroActivity.this.finish();
        }

        private void dismissProgressAndStartMain() {
            // Called by doOnTerminate for both outcomes. The dialog passed in is null when mbr0015
            // never ran.
            AppUiHelper.getInstance().dismissDialog(mTmoneyProgressDialog);
            startMainActivity2();
        }


        private ObservableSource<FpmsMsg> createSettingInfoObservable(String advertisingId) {
            // Members send the MEMBER code with MEMBER_TYPE; non-members send NON_MEMBER for both
            // values. The access token, the advertising id and the cert info go along.
            String agreeAd;
            AppHelper.AgreeType agreeType;
            if (mTmoneyData.isMember()) {
                agreeAd = AppHelper.AgreeType.MEMBER.getCode();
                agreeType = AppHelper.AgreeType.MEMBER_TYPE;
            } else {
                agreeAd = AppHelper.AgreeType.NON_MEMBER.getCode();
                agreeType = AppHelper.AgreeType.NON_MEMBER;
            }
            return PushHandler.subscribeTpoNew(agreeAd, agreeType.getCode(),
                    mTmoneyData.getAccessToken(), advertisingId, mTmoneyData.getCertInfo());
        }

        public void startServiceJoin() {
            // With join flag "Y", the SERVICE_CHANGE feature and no registered card number run a
            // service change; otherwise the settings load at once. Any other flag runs a new join
            // with the SERVICE_JOIN code. Results go to ServiceJoinListener, and the progress
            // dialog is shown only when it exists, since only mbr0015 creates it.
            try {
            ServiceJoinInstance instance = new ServiceJoinInstance(getApplicationContext());
            instance.setOnServiceJoinListener(new ServiceJoinListener(this));
            LogUtil.writeDebugLog(TAG, "getRegistCard: " + mTmoneyData.getRegistCardNo());
            String snb100Yn = mTmoneyData.getServiceJoinYn();
            if (TextUtils.equals(snb100Yn, "Y")) {
                if (mTmoneyData.hasFeature(TmoneyData.FeatureFlag.SERVICE_CHANGE) && TextUtils.isEmpty(mTmoneyData.getRegistCardNo())) {
                    if (mTmoneyProgressDialog != null) {
                        mTmoneyProgressDialog.show();
                    }
                    instance.serviceChange();
                } else {
                    loadSettingInfo();
                }
            } else {
                if (mTmoneyProgressDialog != null) {
                    mTmoneyProgressDialog.show();
                }
                instance.serviceJoin(AppConstants3.JoinCodes.SERVICE_JOIN.getCode());
            }
            } catch (Throwable t) {
                // Rethrows any failure from the join setup unchanged.
                throw sneakyThrow(t);
            }
        }

    }
}
