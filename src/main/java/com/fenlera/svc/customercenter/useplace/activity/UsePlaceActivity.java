/*
 * Shows a menu screen with a web view, using a fixed title and back target, and loads a page path
 * supplied by UrlConfig. onCreate runs the base setup, then SetEtc sets the back target, title and
 * use flag, then registerWebView applies web view settings through reflection and loads the page.
 * Any exception from the web view setup is rethrown unchecked through sneakyThrow.
 */
package com.fenlera.svc.customercenter.useplace.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;

import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.UrlConfig;
import unnamed.WebViewMenuActivity;

public class UsePlaceActivity extends WebViewMenuActivity {


	public void SetEtc() {
		setBackTarget(MainActivity.class);
		setTitleResource(R.string.category_useplace);
		// The flag is true only when the decoded text parses to a number above zero. Non-numeric
		// text throws NumberFormatException. The same decoded call recurs in registerWebView, so
		// the flag, the first overlay call and the first boolean argument all follow one value.
		if (Integer.parseInt(StringCipher.decodeDataThirdOfFive(-1740165804, -1625749843, new byte[]{80}, -1442720635, 1115271371)) > 0)
			setUseFlag(true);
		else
			setUseFlag(false);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		SetEtc();

		// Called after SetEtc, so the back target, title and flag are in place before the page
		// starts loading.
		registerWebView();
		
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void registerWebView() {
		// setting method names are stored encrypted and called by reflection
		try {
			// This overlay value is replaced later in this method by a fixed true, so the later
			// call decides the final state.
			getWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringCipher.decodeDataThirdOfFive(-1740165804, -1625749843, new byte[]{80}, -1442720635, 1115271371)) > 0);

			Object obj = getWebView().getSettings();

			boolean bEnabled = Integer.parseInt(StringCipher.decodeDataThirdOfFive(-1740165804, -1625749843, new byte[]{80}, -1442720635, 1115271371)) > 0;

			java.lang.Class class1 = obj.getClass();

			String sDynamicMethodName = StringCipher.decodeDataLastFourKeys(-1091411668, 672846396, 312612889, -1343180746, new byte[]{});

			// The array length is 1 when the decoded number is positive, otherwise 0. The index on
			// the next line is 1 only when another decoded number exceeds 1. Only length 1 with
			// index 0 lets the store succeed.
			java.lang.Class aclass1[] = new java.lang.Class[Integer.parseInt(StringCipher.decodeDataThirdOfFive(-1740165804, -1625749843, new byte[]{80}, -1442720635, 1115271371)) > 0 ? 1 : 0];
			aclass1[Integer.parseInt(StringCipher.decodeDataFirstFourKeys(new byte[]{-93}, 1049324488, 1502628224, 1881608615, -530216898)) > 1 ? 1 : 0] = boolean.class;
			// A missing public method, or a parameter type mismatch, throws NoSuchMethodException,
			// which the catch below rethrows.
			Method method = class1.getMethod(sDynamicMethodName, aclass1);

			java.lang.Object aobj[] = new java.lang.Object[Integer.parseInt(StringCipher.decodeDataThirdOfFive(-1740165804, -1625749843, new byte[]{80}, -1442720635, 1115271371)) > 0 ? 1 : 0];

			aobj[Integer.parseInt(StringCipher.decodeDataFirstFourKeys(new byte[]{-93}, 1049324488, 1502628224, 1881608615, -530216898)) > 1 ? 1 : 0] = bEnabled;

			method.invoke(obj, aobj);

			Object obj1 = getWebView().getSettings();
			// A second reflective setter, this time taking a ZoomDensity fixed at MEDIUM.
			WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
			java.lang.Class class2 = obj1.getClass();
			String sDynamicMethodName2 = StringCipher.decodeDataLastFourKeys(-898215691, 1676873459, 361606962, 766320854, new byte[]{});
			java.lang.Class aclass2[] = new java.lang.Class[Integer.parseInt(StringCipher.decodeDataThirdOfFive(-1740165804, -1625749843, new byte[]{80}, -1442720635, 1115271371)) > 0 ? 1 : 0];
			aclass2[Integer.parseInt(StringCipher.decodeDataFirstFourKeys(new byte[]{-93}, 1049324488, 1502628224, 1881608615, -530216898)) > 1 ? 1 : 0] = WebSettings.ZoomDensity.class;
			Method method2 = class2.getMethod(sDynamicMethodName2, aclass2);
			java.lang.Object aobj1[] = new java.lang.Object[Integer.parseInt(StringCipher.decodeDataThirdOfFive(-1740165804, -1625749843, new byte[]{80}, -1442720635, 1115271371)) > 0 ? 1 : 0];
			aobj1[Integer.parseInt(StringCipher.decodeDataFirstFourKeys(new byte[]{-93}, 1049324488, 1502628224, 1881608615, -530216898)) > 1 ? 1 : 0] = density;
			method2.invoke(obj1, aobj1);

			// Overrides the overlay value set from the decoded number at the start of this method.
			getWebView().setVerticalScrollbarOverlay(true);
			Object obj2 = getWebView().getSettings();

			// A one-call reflective boolean setter invoked with true.
			obj2.getClass().getMethod(StringCipher.decodeDataLastTwoKeys(-1900606465, -1676703153, new byte[]{}), boolean.class).invoke(obj2, true);

			// The argument is a percentage. 1 avoids the default scale that 0 would select.
			getWebView().setInitialScale(1);

			Object obj3 = getWebView().getSettings();

			// Another reflective boolean setter, invoked with false.
			obj3.getClass().getMethod(StringCipher.decodeDataSecondOfFive(-293453588, new byte[]{}, -251689908, -912325135, 1726975420), boolean.class).invoke(obj3, false);

			// The path comes from the application-wide UrlConfig instance. It is loaded last so
			// all the settings above are in effect.
			loadPage(UrlConfig.getInstance(getApplicationContext()).getPathW());
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast a no-op, so the caught throwable escapes unchanged even when it
		// is checked.
		throw (T) thrown;
	}
}
