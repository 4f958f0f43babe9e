/*
 * Stores main-screen settings in the app-private "pref.main" preferences file through one shared
 * instance: badge flags, menu and tutorial state, screen width and density, the background choice
 * and the current screen name. Typed getters and setters map to fixed keys through the parent
 * class's get and put helpers. Many further methods are aliases that forward to them, so several
 * differently named methods read or write the same stored value. The two banner fields live only
 * in memory. It also reads the device's Android ID and the subscriber ID from system services.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
* 메인 화면에서 쓰이는 값을 저장하기 위한 SharedPreferences Class.
*/
@SuppressLint({ "NewApi", "SdCardPath" })
public class MainData extends TmoneyPreferences {
	
	private final String prefFileName 			= "pref.main";
	
	public static final int initialBackground	= 1;

	private final String mainDpiKey 			= "MainDpi";
	
	private final String menuDrawerKey 			= "MainMenuDrawerLayerNew";
	
	private final String appChannelSizeKey		= "AppChannelSize";
	
	private final String mainBackgroundKey 		= "MainBackground";
	
	private final String mainActivityKey 		= "MainActivity";
	
	private final String activityNameKey 		= "ActivityName";
	
	private final String leftMenuKey 			= "LeftMenu";
	
	private final String todayKey 				= "today";
	
	private final String preTutorialKey 		= "PreTutorial";
	
	private final String postTutorialKey 		= "PostTutorial";
	
	private final String checkCashbeeKey 		= "CheckCashbee";

	private final String introGuideKey			= "IntroGuide";
	
	private final String badgeEventKey 			= "BadgeEvent";

	private final String badgeNoticeKey 		= "BadgeNotice";

	private final String badgeVersionKey 		= "BadgeVersion";

	private final String badgeMyAlertKey 		= "BadgeMyAlert";

	private final String badgeMyCouponKey 		= "BadgeMyCoupon";
	
	private final String mainTermsKey 			= "MainTerms";
	
	private final String TPO = "";
	
	// Shared object that getInstance or initializeInstance creates on its first call; later
	// contexts are ignored.
	private static MainData instance = null;
	
	private final String tag = MainData.class.getSimpleName();
	
	
	// Held in memory only; getMainBanner turns null into "0".
	public String mainBanner;
	
	public String startBanner;

	// Public, so separate objects can be built besides the shared one; all of them use the same
	// "pref.main" file.
	public MainData(Context context) {
		super(context);
		this.context = context;
		preferences = this.context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
	}

	// Creates the shared instance if none exists yet, without returning it.
	public static synchronized void initializeInstance(Context context) {
		if (instance == null) {
			instance = new MainData(context);
		}
	}

	// Returns the shared instance, creating it on the first call; synchronized, so concurrent
	// first calls build only one object.
	public static synchronized MainData getInstance(Context context) {
		if (instance == null) {
			synchronized (MainData.class) {
				instance = new MainData(context);
			}
		}
		return instance;
	}

	public void setMainBadgeEvent(String type){
		putString(badgeEventKey, type);
	}

	public String getMainBadgeEvent(){
		return getString(badgeEventKey);
	}

	public void setMainBadgeNotice(String type){
		putString(badgeNoticeKey, type);
	}

	public String getMainBadgeNotice(){
		return getString(badgeNoticeKey);
	}

	public void setMainBadgeVersion(String type){
		putString(badgeVersionKey, type);
	}

	public String getMainBadgeVersion(){
		return getString(badgeVersionKey);
	}

	public void setMainBadgeMyAlert(String type){
		putString(badgeMyAlertKey, type);
	}

	public String getMainBadgeMyAlert(){
		return getString(badgeMyAlertKey);
	}

	public void setMainBadgeMyCoupon(String type){
		putString(badgeMyCouponKey, type);
	}

	// Reads the coupon badge key that setMainBadgeMyCoupon writes.
	public String getMainBadgeMyCouponc(){
		return getString(badgeMyCouponKey);
	}

	public void setMainDataLeftMenu(String leftMenu){
		putString(leftMenuKey, leftMenu);
	}

	public String getMainLeftMenu(){
		return getString(leftMenuKey);
	}

	public String  getActivityName() {
		return getString(activityNameKey);
	}

	public void setActivityName(String name) {
		putString(activityNameKey, name);
	}

	// Passes 5 as the fallback value for when nothing has been stored under the background key.
	public int getMainBackground() {
		return getInt(mainBackgroundKey, 5);
	}

	public void setMainBackground(int background) {
		putInt(mainBackgroundKey, background);
	}
	
	public String getMainDay() {
		return getString(todayKey);
	}

	public void setMainDay(String day) {
		putString(todayKey, day);
	}

	// Turns null into "0", so callers never get null. The value is not persisted and is lost when
	// the process restarts.
	public String getStartBanner() {
		if (startBanner == null) {
			startBanner = "0";
		}
		return startBanner;
	}

	public void setStartBanner(String path) {
		startBanner = path;
	}

	// Same lazy "0" default as getStartBanner; the value is kept in memory only.
	public String getMainBanner() {
		if (mainBanner == null) {
			mainBanner = "0";
		}
		return mainBanner;
	}

	public void setMainBanner(String path) {
		mainBanner = path;
	}

	public int getIntro() {
		return getInt(introGuideKey);
	}

	public void setIntro(int intro) {
		putInt(introGuideKey, intro);
	}

	// setLoginState and setSessionState both write this "IDReg" key, so this returns whichever of
	// them ran last.
	public int getIdAutoReg() {
		return getInt("IDReg");
	}

	public void setIdAutoReg(int IDReg) {
		putInt("IDReg", IDReg);
	}

	public int getPreTutorial() {
		return getInt(preTutorialKey);
	}

	public void setPreTutorial(int preTutorial) {
		putInt(preTutorialKey, preTutorial);
	}

	public int getPostTutorial() {
		return getInt(postTutorialKey);
	}

	public void setPostTutorial(int postTutorial) {
		putInt(postTutorialKey, postTutorial);
	}

	public boolean getCheckCashbee() {
		return getBooleanReverse(checkCashbeeKey);
	}

	public void setCheckCashbee(boolean check) {
		putBoolean(checkCashbeeKey, check);
	}
	
	public int getMenuDrawer() {
		return getInt(menuDrawerKey);
	}
	
	public void setMenuDrawer(int size) {
		putInt(menuDrawerKey, size);
	}
	
	// Returns the stored size. When that is 0 and a menu drawer value exists, it returns one
	// seventh of the drawer value by integer division instead: a drawer value of 1080 gives 154.
	// Math.round receives an already truncated int, so it changes nothing, and the derived size is
	// not saved.
	public int getAppChannelSize() {
		int getIntAppChannelSize = getInt(appChannelSizeKey);
		// 저장된 값이 없으면 메뉴 드로어 값으로 계산
		if ((getIntAppChannelSize == 0) && (getMenuDrawer() != 0)) {
			getIntAppChannelSize = Math.round(getMenuDrawer() / 7);
		}
		return getIntAppChannelSize;
	}
	
	public void setAppChannelSize(int size) {
		putInt(appChannelSizeKey, size);
	}
	
	public float getMainDpi(){
		return getFloat(mainDpiKey);
	}
	
	public void setMainDpi(float dpi){
		putFloat(mainDpiKey, dpi);
	}
	
	public boolean getMainActivity() {
		return getBoolean(mainActivityKey);
	}

	public void setMainActivity(boolean mainActivity) {
		putBoolean(mainActivityKey, mainActivity);
	}

	public String getMainTerms() {
		return getString(mainTermsKey);
	}

	public void setMainTerms(String mainTerms) {
		putString(mainTermsKey, mainTerms);
	}
	
	public String getMainTpo() {
		return getString(TPO);
	}

	public void setMainTpo(String mainTpo) {
		putString(TPO, mainTpo);
	}

	// Plain alias for getInstance.
	public static MainData get(Context context) {
		return getInstance(context);
	}

	// Also a plain alias for getInstance; it returns the shared object rather than a new one.
	public static MainData create(Context context) {
		return getInstance(context);
	}

	// Returns the menu drawer value, which setScreenWidth also writes.
	public int getMenuSize() {
		return getMenuDrawer();
	}

	// Stores the width under the menu drawer key, which getAppChannelSize divides by 7 when no
	// channel size is saved.
	public void setScreenWidth(int width) {
		setMenuDrawer(width);
	}

	// Stores the density under the same key that setMainDpi writes and getMainDpi reads.
	public void setScreenDensity(float density) {
		setMainDpi(density);
	}

	// Writes the same flag that getMainActivity returns.
	public void setActive(boolean active) {
		setMainActivity(active);
	}

	// Writes the same "IDReg" key as setSessionState, so the last call of either wins.
	public void setLoginState(int state) {
		setIdAutoReg(state);
	}

	public void setSessionState(int state) {
		setIdAutoReg(state);
	}

	// Writes the intro guide key, so getIntro afterwards returns this mode.
	public void setExitMode(int mode) {
		setIntro(mode);
	}

	public String getTermsCode() {
		return getMainTerms();
	}

	// Returns the value stored by setMainTpo.
	public String getAgreeFlag() {
		return getMainTpo();
	}

	// Stores the day under the same "today" key that setMainDay writes.
	public void setNoShowDate(String day) {
		setMainDay(day);
	}

	// Uses its own "BuyContentNew" key, which no getter in this class reads.
	public void setBuyContentNew(boolean isNew) {
		putBoolean("BuyContentNew", isNew);
	}

	// Reads the platform's Settings.Secure ANDROID_ID through the stored context.
	public String getDeviceId() {
		return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
	}

	// TelephonyManager.getSubscriberId needs the phone-state permission and can throw
	// SecurityException without it; newer Android versions restrict it further.
	public String getSubscriberId() {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getSubscriberId();
	}

	/** 현재 화면(액티비티) 이름 */
	public void setCurrentScreen(String name) {
		// Every setter from here to setName writes the activity name key, so they all overwrite
		// one shared value.
		setActivityName(name);
	}

	public void setCurrentTag(String name) {
		setActivityName(name);
	}

	public void setScreenName(String name) {
		setActivityName(name);
	}

	public void setLogTag(String name) {
		setActivityName(name);
	}

	public void setLastScreen(String name) {
		setActivityName(name);
	}

	public void setClassName(String name) {
		setActivityName(name);
	}

	public void record(String name) {
		setActivityName(name);
	}

	public void setSavedName(String name) {
		setActivityName(name);
	}

	public void trackScreen(String name) {
		setActivityName(name);
	}

	public void onScreenStart(String name) {
		setActivityName(name);
	}

	public void refresh(String name) {
		setActivityName(name);
	}

	public void setName(String name) {
		setActivityName(name);
	}

	/** 화면 밖으로 나가는 보안 키패드 전에 현재 화면 이름을 비운다 */
	public void prepareSecureInput() {
		setActivityName("");
	}

	// Clears the same activity name value as prepareSecureInput and refresh().
	public void resetSession() {
		setActivityName("");
	}

	public void refresh() {
		setActivityName("");
	}

	// From here to getLockValue, each getter returns the stored activity name, so all of them see
	// the last name that any of the setters above wrote.
	public String getCurrentScreen() {
		return getActivityName();
	}

	public String getCurrentTag() {
		return getActivityName();
	}

	public String getLastScreen() {
		return getActivityName();
	}

	public String getSession() {
		return getActivityName();
	}

	public String getSessionToken() {
		return getActivityName();
	}

	public String getUserKey() {
		return getActivityName();
	}

	public String getLockValue() {
		return getActivityName();
	}
}
