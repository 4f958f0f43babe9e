/*
 * Shows a detail web page at a URL obtained when the screen is created. onCreate runs SetEtc,
 * which sets the lock flag and stores GetStrParam1's value in m_strUrl, then SetWebView, which
 * applies settings reflectively and loads that URL, so the order matters. finish drops the URL.
 */
package com.fenlera.svc.customercenter.useguide.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.fenlera.webview.WebViewBackActivity;

import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * @description
 * 사용방법 상세
 */
public class UseGuideDetailActivity extends WebViewBackActivity {
	/**
	 * Page to load; null before SetEtc and after finish.
	 */
	private String m_strUrl = null;
	
	public void SetEtc() {
		// The lock flag is true when a parsed decrypted number exceeds zero.
		SetIsLock(Integer.parseInt(StringCipher.decryptBytes10(811891927, 30445035, new byte[] { 105 }, 1689433791, 1702878443)) > 0);
		m_strUrl = GetStrParam1();
	}
	
	@SuppressLint({ "SetJavaScriptEnabled" })
	public void SetWebView() {
		try { 
			WebSettings settings = GetTWebView().getSettings();
			// The same parsed comparison supplies this boolean, while separate comparisons size
			// the parameter and argument arrays and pick their slot.
			boolean enabled = Integer.parseInt(StringCipher.decryptBytes10(811891927, 30445035, new byte[] { 105 }, 1689433791, 1702878443)) > 0;
			Class settingsClass = settings.getClass();
			String methodName = StringCipher.decryptBytes9(-1916703346, new byte[] {}, -1534170346, 2046948082, -2015496481);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(811891927, 30445035, new byte[] { 105 }, 1689433791,
					1702878443)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 46 }, 1401082521, -2006345944, 1406883473, 391320170)) > 1 ? 1 : 0] = boolean.class;
			// The method is looked up by a decrypted name on the runtime class of the settings
			// object.
			Method method = settingsClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(811891927, 30445035, new byte[] { 105 }, 1689433791,
					1702878443)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 46 }, 1401082521, -2006345944, 1406883473, 391320170)) > 1 ? 1 : 0] = enabled;
			method.invoke(settings, args);
			
			WebSettings zoomSettings = GetTWebView().getSettings();
			// MEDIUM density goes to a one-argument ZoomDensity method found the same way.
			WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			Class zoomSettingsClass = zoomSettings.getClass();
			String zoomMethodName = StringCipher.decryptBytes4(new byte[] {}, -1258970997, -1694785965, -1650997655);
			Class[] zoomParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(811891927, 30445035, new byte[] { 105 }, 1689433791,
					1702878443)) > 0 ? 1 : 0];
			zoomParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 46 }, 1401082521, -2006345944, 1406883473, 391320170)) > 1 ? 1 : 0] = WebSettings.ZoomDensity.class;
			Method zoomMethod = zoomSettingsClass.getMethod(zoomMethodName, zoomParamTypes);
			Object[] zoomArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(811891927, 30445035, new byte[] { 105 }, 1689433791,
					1702878443)) > 0 ? 1 : 0];
			zoomArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 46 }, 1401082521, -2006345944, 1406883473, 391320170)) > 1 ? 1 : 0] = density;
			zoomMethod.invoke(zoomSettings, zoomArgs);
			
			// The scrollbar overlay uses the same parsed flag, then a further boolean setting
			// receives true.
			GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringCipher.decryptBytes10(811891927, 30445035, new byte[] { 105 },
					1689433791, 1702878443)) > 0);
			WebSettings overlaySettings = GetTWebView().getSettings();
			overlaySettings.getClass()
					.getMethod(StringCipher.decryptBytes7(-1524703964, 2146681659, 1326669271, new byte[] {}), boolean.class)
					.invoke(overlaySettings, true);
			
			// Sets initial scale 1, then gives false to another boolean setting.
			GetTWebView().setInitialScale(1);
			WebSettings scaleSettings = GetTWebView().getSettings();
			scaleSettings.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, 1665477572, -1167505147), boolean.class)
					.invoke(scaleSettings, false);
			
			// The URL loads only after all settings apply; m_strUrl is passed as set by SetEtc.
			LoadUrl(m_strUrl);
		} catch (Throwable cause) {
			// Every failure is rethrown with its original type through rethrowUnchecked.
			throw rethrowUnchecked(cause);
		}
	}
	
	@Override
	public void finish() {
		super.finish();
		// Released only after the parent finish has run.
		m_strUrl = null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SetEtc();
		SetWebView();
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
		// The unchecked generic cast lets a checked throwable leave without a throws clause, and
		// the method never returns normally.
		throw (T) exception;
	}
}
