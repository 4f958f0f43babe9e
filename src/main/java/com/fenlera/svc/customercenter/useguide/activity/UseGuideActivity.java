/*
 * Shows a help page in a web view and sends matching in-page links to a detail screen. onCreate
 * runs SetEtc, which stores the device info provider in m_refMgr, before registerWebView, which
 * dereferences it, so reversing them would hit a null m_refMgr. registerWebView formats device
 * values into m_strMemInfo, then joins the base URL, a separator, the locale and that string into
 * the page path. It then tunes the web view settings, loads and logs the path, and installs a link
 * listener. The listener reuses m_strMemInfo when it builds a detail URL, and finish releases both
 * fields and clears the web data.
 */
package com.fenlera.svc.customercenter.useguide.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TWebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.DeviceInfoProvider;
import unnamed.AppUiHelper;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.component.TString;
import unnamed.UrlConfig;
import unnamed.ViewHelper;
import unnamed.WebViewMenuActivity;

/**
 * @description
 * 사용방법
 */
public class UseGuideActivity extends WebViewMenuActivity {
	/**
	 * Formatted device string set in registerWebView; it is appended to the loaded path and to
	 * every detail URL, and is null again after finish.
	 */
	String m_strMemInfo = null;
	/**
	 * Device info source taken from the styler; it must be set by SetEtc before registerWebView
	 * reads it.
	 */
	private DeviceInfoProvider m_refMgr = null;
	
	/**
	 * Sets the back target to MainActivity, the title and the use flag, which is true when a
	 * parsed decrypted number exceeds zero; a non-numeric value makes parseInt throw
	 * NumberFormatException.
	 */
	public void SetEtc() {
		setBackTarget(MainActivity.class);
		m_refMgr = ViewHelper.getStyler(this).getDeviceInfo();
		setTitleResource(R.string.category_useguide);
		setUseFlag(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1878944197, -27529595, -786757064, 297624542)) > 0);
	}
	
	@Override
	public void finish() {
		// The parent finish runs first, and only then are the fields released and the web view's
		// data cleared through AppUiHelper.
		super.finish();
		m_strMemInfo = null;
		m_refMgr = null;
		AppUiHelper.getInstance().clearWebData(this, getWebView());
	}
	
	@SuppressLint({ "SetJavaScriptEnabled", "DefaultLocale" })
	public void registerWebView() {
		try { 
			String strUserAgent = StringCipher.decryptBytes12(1878723266, -1162213306, -1577037033, -1140242841, new byte[] {});
			
			// device values passed to the formatter, each in both forms
			Object[] param = new Object[14];
			// Boxed true, reused as the argument to the two boolean settings that receive true
			// below.
			Boolean enabled = true;
			// The first five slots and their boolean flags are chosen by comparing parsed
			// decrypted numbers; slots 5 to 13 use fixed indexes, with the true form then the
			// false form of each getter.
			param[Integer.parseInt(StringCipher.decryptBytes12(1887212486, -490959957, -1389199636, 1460050819, new byte[] {})) > 1 ? 1 : 0] = m_refMgr.getBrand(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1878944197, -27529595, -786757064, 297624542)) > 0);
			param[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1878944197, -27529595, -786757064, 297624542)) > 0 ? 1 : 0] = m_refMgr.getBrand(Integer.parseInt(StringCipher.decryptBytes12(1887212486, -490959957, -1389199636, 1460050819, new byte[] {})) > 1);
			param[Integer.parseInt(StringCipher.decryptBytes10(1432931648, -1969161167, new byte[] { 30 }, 299737257, 1394288277)) > 3 ? 3 : 2] = m_refMgr.getModel(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1878944197, -27529595, -786757064, 297624542)) > 0);
			param[Integer.parseInt(StringCipher.decryptBytes7(1624562646, 1394619579, -982431127, new byte[] {})) > 4 ? 4 : 3] = m_refMgr.getModel(Integer.parseInt(StringCipher.decryptBytes12(1887212486, -490959957, -1389199636, 1460050819, new byte[] {})) > 1);
			param[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1560025829, 2048183892)) > 5 ? 5 : 4] = m_refMgr.getCarrierName(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1878944197, -27529595, -786757064, 297624542)) > 0);
			param[5] = m_refMgr.getCarrierName(false);
			param[6] = m_refMgr.getCountry(true);
			param[7] = m_refMgr.getCountry(false);
			param[8] = m_refMgr.getSdkTag(true);
			param[9] = m_refMgr.getSdkTag(false);
			param[10] = m_refMgr.getDeviceType(true);
			param[11] = m_refMgr.getDeviceType(false);
			param[12] = m_refMgr.getLanguage(true);
			param[13] = m_refMgr.getLanguage(false);
			
			// Loads a class by a decrypted name and invokes its static method taking a String and
			// an Object array with the pattern and the 14 values; the String result becomes
			// m_strMemInfo.
			m_strMemInfo = (String) Class.forName(StringCipher.decryptBytes5(12632637, new byte[] {}, -1996480930, 1719320138))
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, -1051683687, -340543776), String.class, Object[].class)
					.invoke(null, strUserAgent, param);
			
			// The path is built as base URL, decrypted separator, locale string and m_strMemInfo
			// in that order; each step calls a one-String method, found by decrypted name, on the
			// builder returned by the step before and casts the result back to StringBuilder.
			String baseUrl = UrlConfig.getInstance(getApplicationContext()).getBaseUrl();
			StringBuilder pathBuilder = new StringBuilder();
			StringBuilder withBase = (StringBuilder) pathBuilder.getClass()
					.getMethod(StringCipher.decryptBytes11(751823306, 1758192393, 785074383, new byte[] {}, -1127416375), String.class)
					.invoke(pathBuilder, baseUrl);
			String pathSeparator = StringCipher.decryptBytes6(-1108949755, 674477952, new byte[] {}, -1436472710);
			StringBuilder withSeparator = (StringBuilder) withBase.getClass()
					.getMethod(StringCipher.decryptBytes11(751823306, 1758192393, 785074383, new byte[] {}, -1127416375), String.class)
					.invoke(withBase, pathSeparator);
			String locale = m_refMgr.getLocaleString(false);
			StringBuilder withLocale = (StringBuilder) withSeparator.getClass()
					.getMethod(StringCipher.decryptBytes11(751823306, 1758192393, 785074383, new byte[] {}, -1127416375), String.class)
					.invoke(withSeparator, locale);
			StringBuilder withMemInfo = (StringBuilder) withLocale.getClass()
					.getMethod(StringCipher.decryptBytes11(751823306, 1758192393, 785074383, new byte[] {}, -1127416375), String.class)
					.invoke(withLocale, m_strMemInfo);
			// A no-argument method on the last builder yields the final path string.
			String strPath = (String) withMemInfo.getClass()
					.getMethod(StringCipher.decryptBytes11(231305042, 77671931, -1719396094, new byte[] {}, -1149236402))
					.invoke(withMemInfo);
			
			// Each setting is changed through a method found by decrypted name on the runtime
			// class of the settings object; this one receives true.
			WebSettings settings = getWebView().getSettings();
			settings.getClass()
					.getMethod(StringCipher.decryptBytes8(new byte[] {}, -1482096196, -1851190996, 76876906, 1739716494), boolean.class)
					.invoke(settings, enabled);
			// Passes MEDIUM zoom density to a method that takes WebSettings.ZoomDensity.
			WebSettings zoomSettings = getWebView().getSettings();
			WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			zoomSettings.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[] {}, -942413708, -1572312667), WebSettings.ZoomDensity.class)
					.invoke(zoomSettings, density);
			
			// Turns on the view's vertical scrollbar overlay, then gives true to a further boolean
			// setting.
			getWebView().setVerticalScrollbarOverlay(true);
			WebSettings overlaySettings = getWebView().getSettings();
			overlaySettings.getClass()
					.getMethod(StringCipher.decryptBytes12(-1198597731, -1983487488, 2065063156, 1051281734, new byte[] {}), boolean.class)
					.invoke(overlaySettings, enabled);
			
			// Sets initial scale 1 on the view, then gives false to another boolean setting.
			getWebView().setInitialScale(1);
			WebSettings scaleSettings = getWebView().getSettings();
			scaleSettings.getClass()
					.getMethod(StringCipher.decryptBytes12(-1668343344, -1750634203, -692890483, 1240535278, new byte[] {}), boolean.class)
					.invoke(scaleSettings, false);
			
			// The page loads only after every setting above is applied.
			loadPage(strPath);
			
			// The log text is the tag, a decrypted separator and the path, built the same
			// reflective way and passed with the tag to ReflectiveLogger.logPair.
			String tag = getTag();
			StringBuilder logBuilder = new StringBuilder();
			String tagText = getTag();
			StringBuilder logWithTag = (StringBuilder) logBuilder.getClass()
					.getMethod(StringCipher.decryptBytes11(751823306, 1758192393, 785074383, new byte[] {}, -1127416375), String.class)
					.invoke(logBuilder, tagText);
			String logSeparator = StringCipher.decryptBytes7(-791048892, -885424743, -79746997, new byte[] {});
			StringBuilder logWithSeparator = (StringBuilder) logWithTag.getClass()
					.getMethod(StringCipher.decryptBytes11(751823306, 1758192393, 785074383, new byte[] {}, -1127416375), String.class)
					.invoke(logWithTag, logSeparator);
			StringBuilder logWithPath = (StringBuilder) logWithSeparator.getClass()
					.getMethod(StringCipher.decryptBytes11(751823306, 1758192393, 785074383, new byte[] {}, -1127416375), String.class)
					.invoke(logWithSeparator, strPath);
			ReflectiveLogger.logPair(tag, (String) logWithPath.getClass()
					.getMethod(StringCipher.decryptBytes11(231305042, 77671931, -1719396094, new byte[] {}, -1149236402))
					.invoke(logWithPath));
			
			// Only shouldOverrideUrlLoading does any work; the other callbacks are empty.
			getWebView().setPageEventListener(new TWebView.PageEventListener() {
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView webView, String url) throws ClassNotFoundException, IllegalAccessException,
						NoSuchMethodException, InvocationTargetException {
					// Splits url around a decrypted separator through a one-String method found by
					// decrypted name; the length and slot of its type and argument arrays come
					// from parsed decrypted comparisons.
					String urlSeparator = StringCipher.decryptBytes4(new byte[] {}, 2114983993, -2125860268, -320235613);
					Class urlClass = url.getClass();
					String splitName = StringCipher.decryptBytes2(1409055373, new byte[] {}, -1894798830);
					Class[] splitTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1830098048, -1503782029, -1179050606, new byte[] {}, -1318301700)) > 0 ? 1 : 0];
					splitTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -528374868, 1994139400)) > 1 ? 1 : 0] = String.class;
					Method splitMethod = urlClass.getMethod(splitName, splitTypes);
					Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1830098048, -1503782029, -1179050606, new byte[] {}, -1318301700)) > 0 ? 1 : 0];
					splitArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -528374868, 1994139400)) > 1 ? 1 : 0] = urlSeparator;
					String[] arrUrl = (String[]) splitMethod.invoke(url, splitArgs);
					
					// strUrl is what a method on url, named by a decrypted string, returns when
					// invoked with arrays sized by another parsed comparison.
					String strUrl = (String) url.getClass()
							.getMethod(StringCipher.decryptBytes9(-1682742047, new byte[] {}, 1918039958, -151755856, -1694536134),
									new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -528374868, 1994139400)) > 1 ? 1 : 0])
							.invoke(url, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -528374868, 1994139400)) > 1 ? 1 : 0]);
					// strUrl is tested against a decrypted prefix with a one-String method; the
					// Boolean it returns is cast and unboxed, so a null result would throw
					// NullPointerException.
					String urlPrefix = StringCipher.decryptBytes12(-771035985, -1155656449, 1180800638, -1148848988, new byte[] {});
					Class strUrlClass = strUrl.getClass();
					String matchName = StringCipher.decryptBytes6(-1056874213, 628335710, new byte[] {}, -2144419161);
					Class[] matchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1830098048, -1503782029, -1179050606, new byte[] {}, -1318301700)) > 0 ? 1 : 0];
					matchTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -528374868, 1994139400)) > 1 ? 1 : 0] = String.class;
					Method matchMethod = strUrlClass.getMethod(matchName, matchTypes);
					Object[] matchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1830098048, -1503782029, -1179050606, new byte[] {}, -1318301700)) > 0 ? 1 : 0];
					matchArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -528374868, 1994139400)) > 1 ? 1 : 0] = urlPrefix;
					
					// Indexes 1 to 4 are read only after the prefix test passes, so a matching URL
					// must split into at least five parts or indexing throws.
					if ((Boolean) matchMethod.invoke(strUrl, matchArgs)) {
						String firstPart = arrUrl[1];
						String expectedFirst = StringCipher.decryptBytes11(-1169381747, -1098868281, 342255057, new byte[] {}, 1672906179);
						// Segments 1 and 2 must each equal a decrypted expected value, checked
						// with an Object-argument method, before a detail screen opens.
						if ((Boolean) firstPart.getClass()
								.getMethod(StringCipher.decryptBytes7(-1289578421, -1978051962, -1446978531, new byte[] {}), Object.class)
								.invoke(firstPart, expectedFirst)) {
							String secondPart = arrUrl[2];
							String expectedSecond = StringCipher.decryptBytes12(1246137673, 1014986692, 427874960, -1253452079, new byte[] {});
							if ((Boolean) secondPart.getClass()
									.getMethod(StringCipher.decryptBytes7(-1289578421, -1978051962, -1446978531, new byte[] {}), Object.class)
									.invoke(secondPart, expectedSecond)) {
								String detailFormat = StringCipher.decryptBytes10(1394295743, 747398958, new byte[] {}, -1255943602, 1150061486);
								// The detail URL applies a decrypted pattern to the host URL,
								// decoded segment 3 and m_strMemInfo through a reflectively found
								// static method.
								Object[] formatArgs = { UrlConfig.getInstance(getApplicationContext()).getHostUrl(), TString.getInstance().GetStrDecode(arrUrl[3]),
										m_strMemInfo };
								String detailUrl = (String) Class.forName(StringCipher.decryptBytes7(461760201, 1771223737, -1947388025, new byte[] {}))
										.getMethod(StringCipher.decryptBytes7(2080834673, 778497202, -1084928316, new byte[] {}), String.class, Object[].class)
										.invoke(null, detailFormat, formatArgs);

								// The intent carries two String extras under decrypted keys, set
								// through a two-String method: the detail URL and decoded segment
								// 4 as the title.
								Intent intent = new Intent(UseGuideActivity.this, UseGuideDetailActivity.class);
								String urlKey = StringCipher.decryptBytes3(-2081297094, -1903496663, new byte[] {});
								intent.getClass()
										.getMethod(StringCipher.decryptBytes1(new byte[] {}, -1149272067, 146015298), String.class, String.class)
										.invoke(intent, urlKey, detailUrl);
								String titleKey = StringCipher.decryptBytes4(new byte[] {}, -1626574850, -1204130753, 3232497);
								String title = TString.getInstance().GetStrDecode(arrUrl[4]);
								intent.getClass()
										.getMethod(StringCipher.decryptBytes1(new byte[] {}, -1149272067, 146015298), String.class, String.class)
										.invoke(intent, titleKey, title);
								startActivity(intent);
								// Next-screen animations replace the default transition.
								overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
							}
						}
					}
					// Returns true whether or not the URL matched.
					return true;
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				}

				@Override
				public void onPageFinished(WebView view, String url) {
				}
			});
		} catch (Throwable cause) {
			// Every failure, including reflective ones, leaves through rethrowUnchecked with its
			// original type; InvocationTargetException is not unwrapped.
			throw rethrowUnchecked(cause);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SetEtc();
		registerWebView();
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
		// T is inferred as RuntimeException at the call site, so the cast is unchecked and the
		// original throwable propagates unchanged; the method never returns, and its
		// RuntimeException return type only lets callers write throw.
		throw (T) exception;
	}
}
