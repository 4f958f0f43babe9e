package com.fenlera.activity;

import android.arch.lifecycle.Lifecycle;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.constants.ActionConstants;
import com.fenlera.constants.EnumConstants;
import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.fragment.LifeFragment;
import com.fenlera.fragment.MainFragment;
import com.fenlera.fragment.MainHomeFragment;
import com.fenlera.fragment.WebToonFragment;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.rx.Observe;
import com.brivotro.view.ZPIntroActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.nfc.activity.NfcMainActivity;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.utils.NFCHelper;
import com.fenlera.view.BackPressCloseHandler;
import com.fenlera.webview.WebViewOnlyActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import unnamed.AdminManager;
import unnamed.ConfirmDialog;
import unnamed.ObfuscatedHelperHolder;
import unnamed.ReflectiveLogger;

/**
 * The main screen that IntroActivity ends in: the left menu of LeftAllMenuActivity around four tabs
 * (home, benefits, life, webtoon). The tab comes from the MainActivityTab extra, or moveToTAB.
 */
public class MainActivity extends LeftAllMenuActivity {

	private static final String TAG = "MainActivity";

	/** The extra that picks the first tab (ExtraConstants.MainActivityTabExtra). */
	public static final String EXTRA_TAB = "MainActivityTab";

	public static final int TAB_HOME = 0;
	public static final int TAB_MAIN = 1;
	public static final int TAB_LIFE = 2;
	public static final int TAB_WEBTOON = 3;

	private static final String ACTION_CHARGE = "com.fenlera.action.CHARGE";

	public static Context MainContext;
	public static MainActivity instance;
	public static Context activityContext;
	/** The member id that the push registration reports (set by IdRegistActivity). */
	public static String PUSH_MEMBER_ID;
	/** Set when the limit-up dialog is asked for from the limit restoration screen. */
	public static boolean mIsLimitUpDialogFromRestoration;

	/** A tab that knows when it is shown: MainFragment. */
	public interface MainPageInterface {
		void onPageSelected(MainPageInterface page, boolean isTop);

		void onPageUnselected(boolean isTop);
	}

	/** The tabs' show and hide calls; each tab implements the pair it needs. */
	public interface PageSelectionListener {
		default void onHomeShown(PageSelectionListener caller, boolean animated) {
		}

		default void onHomeHidden(boolean animated) {
		}

		default void onPagerReset() {
		}

		default void onTabSelected(PageSelectionListener sender, boolean fromUser)
				throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
		}

		default void onTabDeselected(boolean fromUser) {
		}

		default void onFragmentSelected(PageSelectionListener activity, boolean isSearch) throws ClassNotFoundException,
				IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
		}

		default void setSelected(boolean selected) {
		}

		default void scrollToTop() {
		}
	}

	private final Fragment[] mTabs = new Fragment[4];
	private int mCurrentTab = -1;
	private int mContainerId;
	private boolean mIsFinish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MainContext = this;
		instance = this;
		activityContext = this;
		mBackPressCloseHandler = new BackPressCloseHandler(this);
		int tab = savedInstanceState != null ? savedInstanceState.getInt(EXTRA_TAB, TAB_HOME)
				: getIntent().getIntExtra(EXTRA_TAB, TAB_HOME);
		mCurrentTab = -1;
		super.onCreate(savedInstanceState);

		FrameLayout container = new FrameLayout(this);
		// a fixed id: the tab fragments restored with the screen find their container again
		mContainerId = R.id.main_tab_container;
		container.setId(mContainerId);
		mDrawer.setContentView(container);
		mDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		mDrawer.setDropShadowEnabled(false);
		mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuSize());

		moveToTAB(tab);
		if (savedInstanceState == null) {
			handleIntroIntent();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		NFCHelper.enableNFCInForeground(this, MainActivity.class);
	}

	@Override
	protected void onPause() {
		super.onPause();
		NFCHelper.disableNFCInForeground(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// a card held to the phone goes to the home card tab, which reads it
		if (NFCHelper.intentCheck(intent)) {
			Observe.NFCTag.onNext(intent);
			return;
		}
		setIntent(intent);
		if (intent.hasExtra(EXTRA_TAB)) {
			moveToTAB(intent.getIntExtra(EXTRA_TAB, TAB_HOME));
		}
		handleIntroIntent();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(EXTRA_TAB, mCurrentTab);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mNoticeRequest != null) {
			mNoticeRequest.dispose();
		}
		if (MainContext == this) {
			MainContext = null;
			instance = null;
			activityContext = null;
		}
	}

	@Override
	public void finish() {
		mIsFinish = true;
		super.finish();
	}

	public boolean GetIsFinish() {
		return mIsFinish;
	}

	@Override
	public int getDragMode() {
		return MenuDrawer.MENU_DRAG_WINDOW;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.LEFT;
	}

	@Override
	public void onBackPressed() {
		// as the other menu screens: back closes an open menu, leaves only when it is closed, and is ignored mid-slide
		if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
			mDrawer.closeMenu();
		} else if (mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
			mBackPressCloseHandler.onBackPressed();
		}
	}

	/** Shows tab 0 (home), 1 (benefits), 2 (life) or 3 (webtoon); any other number shows home. */
	public void moveToTAB(int tab) {
		if (tab < TAB_HOME || tab > TAB_WEBTOON) {
			tab = TAB_HOME;
		}
		if (tab == mCurrentTab || mContainerId == 0) {
			return;
		}
		Fragment previous = getCurrentFragment();
		if (previous instanceof MainPageInterface) {
			((MainPageInterface) previous).onPageUnselected(true);
		} else if (previous instanceof MainHomeFragment) {
			((MainHomeFragment) previous).onHomeHidden(false);
		} else if (previous instanceof LifeFragment) {
			((LifeFragment) previous).onTabDeselected(false);
		}
		if (mTabs[tab] == null) {
			mTabs[tab] = newTab(tab);
		}
		getSupportFragmentManager().beginTransaction().replace(mContainerId, mTabs[tab]).commitNowAllowingStateLoss();
		mCurrentTab = tab;
		onTabShown(mTabs[tab]);
	}

	private static Fragment newTab(int tab) {
		switch (tab) {
			case TAB_MAIN:
				return new MainFragment();
			case TAB_LIFE:
				return new LifeFragment();
			case TAB_WEBTOON:
				return new WebToonFragment();
			default:
				return new MainHomeFragment();
		}
	}

	private void onTabShown(Fragment fragment) {
		try {
			if (fragment instanceof MainPageInterface) {
				((MainPageInterface) fragment).onPageSelected((MainPageInterface) fragment, true);
			} else if (fragment instanceof MainHomeFragment) {
				((MainHomeFragment) fragment).onHomeShown((PageSelectionListener) fragment, false);
			} else if (fragment instanceof LifeFragment) {
				((LifeFragment) fragment).onTabSelected((PageSelectionListener) fragment, false);
			} else if (fragment instanceof WebToonFragment) {
				((WebToonFragment) fragment).onFragmentSelected((PageSelectionListener) fragment, false);
			}
		} catch (Exception e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
	}

	public Fragment getCurrentFragment() {
		return mCurrentTab < 0 ? null : mTabs[mCurrentTab];
	}

	/** Starts a screen that a tab asks for. */
	public void startNextActivity(Intent intent) {
		try {
			startActivity(intent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} catch (ActivityNotFoundException e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
	}

	/** A click that a tab hands on: the view's intent, when it carries one, is started. */
	public void OnClickActivity(View v) {
		Object tag = v.getTag();
		if (tag instanceof Intent) {
			startNextActivity((Intent) tag);
		}
	}

	/**
	 * The home card's charge, history and gift buttons: each opens its screen, the charge button the limit
	 * restoration where the card labels it so (MainHomeTmoneyFragment.updateUI). The limit-up button's
	 * screen is LimitUpDialog, which stays out of the build with its missing CardRepository (README).
	 */
	public void mainRequestHandler(View v) {
		int id = v.getId();
		TmoneyData tmoneyData = TmoneyData.getInstance(getApplicationContext());
		boolean restore = tmoneyData.hasFeature(TmoneyData.FeatureFlag.DISCOUNT) || tmoneyData.isTransferEligible();
		Class<?> target = id == R.id.main_btn_charge ? (restore
				? com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity.class : LoadMethodChoiceActivity.class)
				: id == R.id.main_btn_list ? com.fenlera.svc.history.activity.HistoryMainActivity.class
				: id == R.id.main_btn_gift ? com.fenlera.svc.gift.activity.GiftMainActivity.class : null;
		if (target != null) {
			startNextActivity(new Intent(getApplicationContext(), target));
		}
	}

	/** The use guide that the home card asks for. */
	public void userGuideHandler(Intent intent) {
		startNextActivity(intent);
	}

	/**
	 * Dispatches the external intent that IntroActivity kept on the application: its deep-link actions open
	 * the screens that BrowserManager.ClickInApp and AdLinkHandler.handleDeepLink open for the same links.
	 */
	private void handleIntroIntent() {
		CApplication app = getApplication() instanceof CApplication ? (CApplication) getApplication() : null;
		Intent intro = app == null ? null : app.getIntroIntent();
		if (intro == null) {
			intro = getIntent();
		} else {
			app.setIntroIntent(null);
		}
		String action = intro.getAction();
		int pushType = intro.getIntExtra(EnumConstants.PUSH_TYPE, -1);
		String menu = intro.getStringExtra("menu");
		Class<?> target = null;
		if (ActionConstants.POINT_TO_TMONEY.equals(action)
				|| (ACTION_CHARGE.equals(action) && pushType == EnumConstants.EPUSH_CHARGE.POINT_TO_TMONEY.ordinal())) {
			startPointToTmoney();
		} else if (ACTION_CHARGE.equals(action) && pushType == EnumConstants.EPUSH_CHARGE.T_MILEAGE.ordinal()) {
			target = TmoneyData.getInstance(getApplicationContext()).isPrePaidPlatform() ? LoadTMileageInputActivity.class : null;
		} else if (ActionConstants.POINT.equals(action)) {
			target = PointMainActivity.class;
		} else if (ActionConstants.GIFT.equals(action) && pushType == EnumConstants.EPUSH_GIFT.GIFT_MAIN.ordinal()) {
			intro = new Intent(intro).putExtra("GiftStartTabIndex", 0);
			target = GiftMainActivity.class;
		} else if (ActionConstants.ANTENNA.equals(action) && "antenna".equals(menu)) {
			target = AntennaLocationActivity.class;
		} else if (ActionConstants.DEDUCTION.equals(action) && "deduction".equals(menu)) {
			target = IncomingActivity.class;
		} else if (ActionConstants.EVENTLIST.equals(action) && "list".equals(intro.getStringExtra("list"))) {
			moveToTAB(TAB_MAIN);
		} else if (ActionConstants.TRAFFIC.equals(action)) {
			target = SettingMainActivity.class;
		} else if ("com.fenlera.action.ATTEND".equals(action)) {
			target = AttendActivity.class;
		} else if ("com.fenlera.action.HISTORYPURSE".equals(action) || "com.fenlera.action.HISTORYCHART".equals(action)) {
			// history?menu=chart:1 opens the month tab, as AdLinkHandler.handleDeepLink's second history menu does
			if ("com.fenlera.action.HISTORYCHART".equals(action)) {
				intro = new Intent(intro).putExtra("HistoryTabIndex", HistoryMainActivity.TAB_MONTH);
			}
			target = HistoryMainActivity.class;
		} else if ("com.fenlera.action.ZEROPAYJOIN".equals(action)) {
			intro = new Intent(intro).putExtra(ObfuscatedHelperHolder.EXTRA_USER_ID, MemberData.getInstance(getApplicationContext()).getMemberNo())
					.putExtra(ObfuscatedHelperHolder.EXTRA_MENU_TYPE, ObfuscatedHelperHolder.MENU_JOIN);
			target = ZPIntroActivity.class;
		} else if ("com.fenlera.action.MEMBER_INTGJOIN".equals(action)) {
			intro = new Intent(intro).putExtra("REQ_TYPE", 1);
			target = WebMemberActivity.class;
		} else if ("com.fenlera.action.NFC_TRANSFER".equals(action)) {
			target = NfcMainActivity.class;
		} else if ("com.fenlera.action.WEBVIEW".equals(action) && intro.getStringExtra("etc_param_1") != null) {
			intro = new Intent(intro).putExtra(EnumConstants.EPOINT_CHANNEL.KEY.Get(), EnumConstants.EPOINT_CHANNEL.WEB_VIEW.Get());
			target = WebViewOnlyActivity.class;
		} else if (intro != getIntent() && intro.getAction() != null && intro.getComponent() == null
				&& intro.resolveActivity(getPackageManager()) != null
				&& !IntroActivity.class.getName().equals(intro.resolveActivity(getPackageManager()).getClassName())) {
			startNextActivity(new Intent(intro).setPackage(getPackageName()));
		}
		if (target != null) {
			startNextActivity(new Intent(intro).setClass(getApplicationContext(), target).setFlags(0));
		}
	}

	/** Reloads the banner of the tab that shows one: the benefits tab's main banner (MainFragment.reLoadMainBanner). */
	public void reLoadMainBanner() {
		Fragment current = getCurrentFragment();
		if (current instanceof MainFragment) {
			((MainFragment) current).reLoadMainBanner();
		}
	}

	/**
	 * Point-to-T-money: opens the conversion screen, as MainFragment and the NFC transfer's completion do; a
	 * non-member is asked to register an ID first.
	 */
	public void startPointToTmoney() {
		pointToTmoney(true);
	}

	public void pointToTmoney(boolean fromUser) {
		if (!MemberData.getInstance(getApplicationContext()).isMember()) {
			// as MainFragment.PointToTmoneyBtnClick: a non-member is asked to register an ID first
			unnamed.AppUiHelper.getInstance().createTwoButtonSingle(this, getString(R.string.dialog_main_regid_msg),
					getString(R.string.btn_cancel), getString(R.string.btn_check)).subscribe(new MainActivityRegistConfirmed(this));
			return;
		}
		startNextActivity(new Intent(getApplicationContext(), PointToTmoneyDialog.class));
	}

	public static boolean isPointToTmoneyReady(Boolean ready) {
		return ready != null && ready;
	}

	public static boolean isPointToTmoneyDone(Boolean done) {
		return done != null && done;
	}

	public static boolean isPointToTmoneyRetry(Boolean retry) {
		return retry != null && retry;
	}

	public void onPointToTmoneyReady(Boolean ready) {
		startPointToTmoney();
	}

	public void onPointToTmoneyDone(Boolean done) {
		reLoadMainBanner();
	}

	public void onPointToTmoneyRetry(Boolean retry) {
		pointToTmoney(false);
	}

	public static void onPointToTmoneyError(MainActivity activity, Throwable e) {
		ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		activity.showMessage(activity.getString(R.string.msg_err_11_00));
	}

	/** After the postpaid limit went up: the home tab shows the new limit. */
	public void postpaidLimitUpComplete() {
		mIsLimitUpDialogFromRestoration = false;
		moveToTAB(TAB_HOME);
		reLoadMainBanner();
	}

	/** The FPMS push registration answer: true when the server took the token. */
	public static boolean isFpmsPushRegistSuccess(Boolean success) {
		return success != null && success;
	}

	public static Object toFpmsPushRegistResult(Boolean success) {
		return isFpmsPushRegistSuccess(success) ? PUSH_MEMBER_ID : "";
	}

	public static void onFpmsPushRegistError(Throwable e) {
		ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
	}

	public void onFpmsPushRegistComplete() {
		ReflectiveLogger.logPair(TAG, "onFpmsPushRegistComplete");
	}

	public static void onFpmsTokenResult(MainActivity activity, String token) {
		ReflectiveLogger.logPair(TAG, "onFpmsTokenResult " + (token != null && token.length() > 0));
	}

	/** The advertising id goes to FPMS only when there is one. */
	public boolean onFpmsSendAdidFilter(String adid) {
		return adid != null && adid.length() > 0;
	}

	public static void onFpmsSendAdidError(Throwable e) {
		ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
	}

	/** The TPO subscription answer: its first field says whether TPO is on ("Y"). */
	public void onFpmsSubscribeTpoResult(String[] result) {
		boolean on = result != null && result.length > 0 && "Y".equalsIgnoreCase(result[0]);
		TpoData.getInstance(getApplicationContext()).setTpoUse(on);
	}

	public void onFpmsSubscribeTpoComplete() {
		TpoData.getInstance(getApplicationContext()).setTpoSave(true);
	}

	public static void onRegistConfirmed(MainActivity activity, Boolean confirmed) {
		if (confirmed != null && confirmed) {
			activity.startNextActivity(new Intent(activity.getApplicationContext(), IdRegistActivity.class));
		}
	}

	/** A T-money link from a tab: an app link is opened, anything else is ignored. */
	public static void onTmoneyLinkResult(MainActivity activity, String link) {
		if (link != null && link.length() > 0) {
			activity.startNextActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
		}
	}

	/** Restarts the alarms that the alarm receivers run (push setting screen keeps them). */
	public void restartAlarm() {
		sendBroadcast(new Intent(getApplicationContext(), com.fenlera.content.AlarmManagerReceiver.class).setAction("com.fenlera.action.INIT_ALARM"));
	}

	private Disposable mNoticeRequest;
	private BackPressCloseHandler mBackPressCloseHandler;

	/** Asks the admin server for the main notice; the benefits tab shows its answer (MainFragment.timetoNotice) while it is started, as its onStop cancels the notice timer. */
	public void requestAdminNotice() {
		if (mNoticeRequest != null) {
			mNoticeRequest.dispose();
		}
		mNoticeRequest = AdminManager.getInstance().getMainNoticeSubject().take(1).observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					Fragment current = getCurrentFragment();
					if (current instanceof MainFragment && current.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
						((MainFragment) current).timetoNotice(result, result.getResultList().size());
					}
				}, error -> ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(error)));
	}

	public void showStartLoadDialog() {
		showConfirm(getString(R.string.main_start_load_msg), new Intent(getApplicationContext(), LoadMethodChoiceActivity.class));
	}

	/** The card logo's T smartpay question, as MyPageActivity's dialog: cancel, or run T smartpay or open its store page. */
	public void showDialogAndGotoTsmartpay(String message) {
		String tsmartpay = getString(R.string.tsmartpay_package);
		Intent run = getPackageManager().getLaunchIntentForPackage(tsmartpay);
		final Intent next = run != null ? run : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + tsmartpay));
		final ConfirmDialog[] dialog = new ConfirmDialog[1];
		dialog[0] = new ConfirmDialog(this, message, v -> dialog[0].dismiss(), v -> {
			dialog[0].dismiss();
			startNextActivity(next);
		}, getString(R.string.btn_cancel), getString(run != null ? R.string.btn_run : R.string.btn_install));
		dialog[0].show();
	}

	private void showConfirm(String message, final Intent next) {
		final ConfirmDialog[] dialog = new ConfirmDialog[1];
		dialog[0] = new ConfirmDialog(this, message, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog[0].dismiss();
				startNextActivity(next);
			}
		}, getString(R.string.btn_check));
		dialog[0].show();
	}

	private void showMessage(String message) {
		final ConfirmDialog[] dialog = new ConfirmDialog[1];
		dialog[0] = new ConfirmDialog(this, message, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog[0].dismiss();
			}
		}, getString(R.string.btn_check));
		dialog[0].show();
	}
}
