/*
 * Shows a web page whose address comes from the activity's first string parameter. onCreate first
 * runs the base setup, then SetEtc sets the lock flag and stores the address in m_strUrl, then
 * SetWebView applies several web view settings through reflection and loads that address. The
 * order matters, because SetWebView would pass null to LoadUrl if SetEtc had not run first. Any
 * failure during setup is rethrown unchecked, and finish drops the stored address.
 */
package com.fenlera.svc.customercenter.useguide.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.fenlera.webview.WebViewBackActivity;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class UseGuideDetailBackActivity extends WebViewBackActivity {

	@Override
	public void finish() {
		super.finish();

		// Only SetWebView reads this field, and here it is cleared after the base finish has run.
		m_strUrl = null;
	}

	public void SetEtc() {
		// The lock flag is true only when the decoded text parses to a number above zero.
		// Non-numeric text throws NumberFormatException here, and onCreate does not catch it.
		SetIsLock(Integer.parseInt(StringCipher.decodeDataLastFourKeys(732280913, -1963550681, 1117818154, -1850083390, new byte[]{-56})) > 0);
		// Must be stored before SetWebView runs, since that method hands this value to LoadUrl.
		m_strUrl = GetStrParam1();
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void SetWebView() {
		// setting method names are stored encrypted and called by reflection
		try {
			Object obj = GetTWebView().getSettings();
			// Uses the same decoded value as the lock flag in SetEtc, so the boolean passed below
			// always matches that flag.
			boolean bEnabled = Integer.parseInt(StringCipher.decodeDataLastFourKeys(732280913, -1963550681, 1117818154, -1850083390, new byte[]{-56})) > 0;
			java.lang.Class class1 = obj.getClass();
			String sDynamicMethodName = StringCipher.decodeDataThirdOfFour(825115219, 2095902453, new byte[]{}, -208904242);
			// The array length is 1 when the decoded number is positive, otherwise 0. The slot
			// index on the next line is 1 only when a second decoded number exceeds 1. Together
			// they must give length 1 and index 0, or the store throws
			// ArrayIndexOutOfBoundsException.
			java.lang.Class aclass1[] = new java.lang.Class[Integer.parseInt(StringCipher.decodeDataLastFourKeys(732280913, -1963550681, 1117818154, -1850083390, new byte[]{-56})) > 0 ? 1 : 0];
			aclass1[Integer.parseInt(StringCipher.decodeDataSecond(-211425081, new byte[]{87}, -1587056890)) > 1 ? 1 : 0] = boolean.class;
			// getMethod finds only public methods on the runtime settings class. A name or
			// parameter mismatch throws NoSuchMethodException, which reaches the catch below.
			Method method = class1.getMethod(sDynamicMethodName, aclass1);
			java.lang.Object aobj[] = new java.lang.Object[Integer.parseInt(StringCipher.decodeDataLastFourKeys(732280913, -1963550681, 1117818154, -1850083390, new byte[]{-56})) > 0 ? 1 : 0];
			aobj[Integer.parseInt(StringCipher.decodeDataSecond(-211425081, new byte[]{87}, -1587056890)) > 1 ? 1 : 0] = bEnabled;
			method.invoke(obj, aobj);
			Object obj1 = GetTWebView().getSettings();
			// Repeats the same lookup-and-invoke pattern, this time with a ZoomDensity argument
			// fixed at MEDIUM.
			WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			java.lang.Class class2 = obj1.getClass();
			String sDynamicMethodName2 = StringCipher.decodeDataThirdOfFive(-1616259363, -1493290300, new byte[]{}, 98786725, -1851690245);
			java.lang.Class aclass2[] = new java.lang.Class[Integer.parseInt(StringCipher.decodeDataLastFourKeys(732280913, -1963550681, 1117818154, -1850083390, new byte[]{-56})) > 0 ? 1 : 0];
			aclass2[Integer.parseInt(StringCipher.decodeDataSecond(-211425081, new byte[]{87}, -1587056890)) > 1 ? 1 : 0] = WebSettings.ZoomDensity.class;
			Method method2 = class2.getMethod(sDynamicMethodName2, aclass2);
			java.lang.Object aobj1[] = new java.lang.Object[Integer.parseInt(StringCipher.decodeDataLastFourKeys(732280913, -1963550681, 1117818154, -1850083390, new byte[]{-56})) > 0 ? 1 : 0];
			aobj1[Integer.parseInt(StringCipher.decodeDataSecond(-211425081, new byte[]{87}, -1587056890)) > 1 ? 1 : 0] = density;
			method2.invoke(obj1, aobj1);
			GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringCipher.decodeDataLastFourKeys(732280913, -1963550681, 1117818154, -1850083390, new byte[]{-56})) > 0);
			Object obj2 = GetTWebView().getSettings();
			// A one-call form of the same pattern: a decoded boolean setter invoked with true.
			obj2.getClass().getMethod(StringCipher.decodeDataThirdOfFour(-109310953, -1375323056, new byte[]{}, -1513685561), boolean.class).invoke(obj2, true);

			// The argument is a percentage. 1 is non-zero, so the web view's default scale (used
			// for 0) does not apply.
			GetTWebView().setInitialScale(1);

			Object obj3 = GetTWebView().getSettings();
			// A decoded boolean setter invoked with false.
			obj3.getClass().getMethod(StringCipher.decodeDataFirstTwoKeys(new byte[]{}, 571996574, 216879600), boolean.class).invoke(obj3, false);

			// Runs last so the page loads with every setting above already applied.
			LoadUrl(m_strUrl);
		} catch (Throwable t) {
			// Checked reflection exceptions leave unwrapped. The throw keyword is only for the
			// compiler, since sneakyThrow never returns.
			throw sneakyThrow(t);
		}
	}

	private String m_strUrl = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SetEtc();

		SetWebView();
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
