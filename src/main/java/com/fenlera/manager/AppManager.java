package com.fenlera.manager;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.fenlera.function.PaycoFunction;
import com.fenlera.function.SettingFunction;
import com.ixvivia.appiron.android.AppIron;
import com.ixvivia.appiron.android.common.AppIronConst;
import com.skt.skaf.a000as00tm.BuildConfig;

import java.util.List;

/**
 * 앱 전체에서 쓰는 매니저(참조, 브라우저, 메뉴 이동, 설정, 페이코)를 한 곳에서 꺼내 주는 클래스.
 */
public class AppManager {

	public enum EBUILD_TYPE { DEBUG, RELEASE }

	private static AppManager instance = null;

	private final Context context;
	private ReferenceManager referenceManager = null;
	private BrowserManager browserManager = null;
	private GoMenuManager goMenuManager = null;
	private SettingFunction settingFunction = null;
	private PaycoFunction paycoFunction = null;
	private boolean isAppFinish = false;

	private AppManager(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static synchronized AppManager GetInstance(Context context) {
		if (instance == null) {
			instance = new AppManager(context);
		}
		return instance;
	}

	public synchronized ReferenceManager GetMgrReference() {
		if (referenceManager == null) {
			referenceManager = new ReferenceManager(context);
		}
		return referenceManager;
	}

	public synchronized BrowserManager GetMgrBrowser() {
		if (browserManager == null) {
			browserManager = new BrowserManager(context);
		}
		return browserManager;
	}

	public synchronized GoMenuManager GetMgrGoMenu() {
		if (goMenuManager == null) {
			goMenuManager = new GoMenuManager();
		}
		return goMenuManager;
	}

	public synchronized SettingFunction GetMgrSetting() {
		if (settingFunction == null) {
			settingFunction = new SettingFunction(context);
		}
		return settingFunction;
	}

	public synchronized PaycoFunction GetMgrPayco() {
		if (paycoFunction == null) {
			paycoFunction = new PaycoFunction(context);
		}
		return paycoFunction;
	}

	public EBUILD_TYPE GetEBuildType() {
		return BuildConfig.DEBUG ? EBUILD_TYPE.DEBUG : EBUILD_TYPE.RELEASE;
	}

	public boolean GetIsAppFinish() {
		return isAppFinish;
	}

	/**
	 * 앱 무결성 검사 결과: AppIron 인증이 성공 코드를 남겼을 때만 true.
	 * No answer yet (no check has run, or the AppIron engine could not be loaded) is no pass.
	 */
	public boolean AppIronValidCheck() {
		String code;
		try {
			code = AppIron.getInstance(context).getSCode();
		} catch (Throwable e) {
			code = null;
		}
		return AppIronConst.AuthCheckReturnCode.SUCCESS.equals(code);
	}

	/** 잠금 화면이 걸려 있으면 true: 그 위에서는 브라우저를 띄우지 않는다. */
	public boolean GetIsKeyguard(Context context, String scheme) {
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		return keyguardManager != null && keyguardManager.isKeyguardLocked();
	}

	/** 링크를 앱 밖의 웹 브라우저로 여는 intent: 이 앱이 아닌 첫 번째 처리 앱을 지정한다. */
	public Intent GetIntentWebBrowser(Context context, Intent intent, String scheme) {
		List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 0);
		if (handlers != null) {
			for (ResolveInfo info : handlers) {
				if (info.activityInfo != null && !context.getPackageName().equals(info.activityInfo.packageName)) {
					intent.setPackage(info.activityInfo.packageName);
					break;
				}
			}
		}
		return intent;
	}
}
