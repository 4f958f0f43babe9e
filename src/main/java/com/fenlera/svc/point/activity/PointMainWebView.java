/*
 * An Android activity that shows pages in the inherited TWebView, sets up its settings and page
 * callbacks in SetWebView, and routes certain in-page links itself. onCreate runs super.onCreate,
 * writes a log line, then calls SetWebView. finish and onDestroy run their super calls first and
 * then log. The page listener logs page start, finish and load errors. Its
 * shouldOverrideUrlLoading splits a matching URL and, by its segments, loads a built URL carrying
 * user data, goes back, or starts an Intent. onBackPressed opens GetClassMoveBack with
 * GetStrMoveBackUrl as an extra when that class is set. Checked exceptions from the many
 * reflective calls leave through rethrow as unchecked.
 */
package com.fenlera.svc.point.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenlera.R;
import com.fenlera.component.TWebView;
import com.fenlera.webview.WebViewBackActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.DeviceInfoProvider;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.StringCipher;
import com.fenlera.component.TString;
import com.fenlera.preferences.TmoneyData;
import unnamed.ViewHelper;

/**
 * Every overridden method wraps its body in a try and hands any Throwable to rethrow, so
 * reflection failures surface to the caller unchanged instead of being declared.
 */
public class PointMainWebView extends WebViewBackActivity {

	/**
	 * Applies four settings calls on the TWebView settings object, sets scaling and scrollbar
	 * options, lets AppUiHelper configure the view, then installs the page listener. Each
	 * reflective call looks up a public method by a StringCipher name and parameter type.
	 * NoSuchMethodException, IllegalAccessException or InvocationTargetException propagates to
	 * onCreate, which rethrows it. In that case the listener is never installed.
	 */
	@SuppressLint({ "NewApi", "DefaultLocale", "SetJavaScriptEnabled" })
	public void SetWebView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		WebSettings websetting = GetTWebView().getSettings();

		// The flag is true only when the parsed text is greater than zero. A text that is not a
		// decimal integer makes parseInt throw NumberFormatException before any setting is
		// applied.
		boolean boolEnabled = Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0;

		Class<?> classSettings = websetting.getClass();
		String strMethodName = StringCipher.decryptBytes10(1188168587, -1477622909, new byte[] {}, -488104492, -94356165);
		// The array length is 1 when the parsed value is positive and 0 otherwise. The next line's
		// index is 1 when its parsed value exceeds 1 and 0 otherwise. The store only succeeds with
		// length 1 and index 0. For example, parsed values 3 and 0 give a one-slot array with the
		// type in slot 0. Any other pair throws ArrayIndexOutOfBoundsException.
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = boolean.class;
		// getMethod matches only public methods, including inherited ones, whose parameter list
		// equals paramTypes exactly. Here that is a single boolean parameter.
		Method methodObj = classSettings.getMethod(strMethodName, paramTypes);
		// The argument array uses the same length and index rules as paramTypes, so the number of
		// arguments matches the parameter count that getMethod found.
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = boolEnabled;
		// The boolean is boxed into the Object array. Method.invoke unboxes it for the primitive
		// parameter.
		methodObj.invoke(websetting, args);

		websetting = GetTWebView().getSettings();
		// The value to apply is fixed to PluginState.ON. The method is found the same way as
		// above, but with a PluginState parameter type instead of boolean.
		WebSettings.PluginState state = WebSettings.PluginState.ON;
		Class<?> classPluginSettings = websetting.getClass();
		String strPluginMethodName = StringCipher.decryptBytes6(-1707499793, -211037786, new byte[] {}, -2146351503);
		Class<?>[] pluginParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
		pluginParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = WebSettings.PluginState.class;
		Method pluginMethodObj = classPluginSettings.getMethod(strPluginMethodName, pluginParamTypes);
		Object[] pluginArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
		pluginArgs[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = state;
		pluginMethodObj.invoke(websetting, pluginArgs);

		// Uses the same parsed-value test as the first setting: a positive value turns the overlay
		// on.
		GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0);

		websetting = GetTWebView().getSettings();
		// A one-line form of the same lookup. It takes a boolean parameter, and the literal true
		// is autoboxed into invoke's varargs.
		websetting.getClass().getMethod(StringCipher.decryptBytes3(-343729773, -2099565660, new byte[] {}), boolean.class).invoke(websetting, true);

		// The initial scale is given in percent. The value 1 is passed through as is, and any
		// clamping is left to WebView.
		GetTWebView().setInitialScale(1);

		// These three calls stop the over-scroll effect and hide both scrollbars whatever the page
		// content size.
		GetTWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
		GetTWebView().setVerticalScrollBarEnabled(false);
		GetTWebView().setHorizontalScrollBarEnabled(false);

		// Runs after all settings above, so if AppUiHelper changes any of the same settings, its
		// values are the ones that stay.
		AppUiHelper.getInstance().configureWebView(GetTWebView());

		// All four callbacks log through ReflectiveLogger with the activity tag. Only
		// shouldOverrideUrlLoading changes navigation.
		GetTWebView().setPageEventListener(new TWebView.PageEventListener() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// getTag is called twice: once for the logger's tag and once as the first piece of
				// the message text.
				String strTag = PointMainWebView.this.getTag();
				StringBuilder emptyBuilder = new StringBuilder();
				String strPrefix = PointMainWebView.this.getTag();
				Class<?> classBuilder = emptyBuilder.getClass();
				String strMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				Method methodObj = classBuilder.getMethod(strMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = strPrefix;
				// Each call's return value is cast to StringBuilder. Chaining on it depends on the
				// method returning a builder; any other return type throws ClassCastException.
				StringBuilder prefixBuilder = (StringBuilder) methodObj.invoke(emptyBuilder, args);
				String strMessage = StringCipher.decryptBytes10(677671890, 1555226818, new byte[] {}, 202069130, -1637343978);
				Class<?> classPrefixBuilder = prefixBuilder.getClass();
				String strMessageMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				messageParamTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				Method messageMethodObj = classPrefixBuilder.getMethod(strMessageMethodName, messageParamTypes);
				Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = strMessage;
				StringBuilder messageBuilder = (StringBuilder) messageMethodObj.invoke(prefixBuilder, messageArgs);
				Class<?> classMessageBuilder = messageBuilder.getClass();
				String strUrlMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] urlParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				urlParamTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				// Unlike the earlier steps, the URL is passed straight through invoke's varargs
				// rather than in a prebuilt array. The one-parameter result is the same.
				StringBuilder urlBuilder = (StringBuilder) classMessageBuilder.getMethod(strUrlMethodName, urlParamTypes).invoke(messageBuilder, url);
				// The no-argument method's result is cast to String and logged as the second half
				// of the pair, after strTag.
				ReflectiveLogger.logPair(strTag, (String) urlBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1050264170, -321796395)).invoke(urlBuilder));
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				String strDelimiter = StringCipher.decryptBytes10(-546972741, 756443042, new byte[] {}, -1827763439, -222990458);
				Class<?> classUrl = url.getClass();
				String strSplitMethodName = StringCipher.decryptBytes5(988358243, new byte[] {}, 801036920, -1349009285);
				Class<?>[] splitParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				splitParamTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				Method splitMethodObj = classUrl.getMethod(strSplitMethodName, splitParamTypes);
				Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				splitArgs[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = strDelimiter;
				// The one-String method's result is cast to String[]. Later steps read indices 1
				// to 5 from it, so the URL must split into enough pieces for the branch taken.
				String[] arrUrl = (String[]) splitMethodObj.invoke(url, splitArgs);

				String strMarker;
				// When the URL contains the StringCipher text, the marker becomes a second,
				// different text. Otherwise the marker is that same searched-for text. So the
				// marker depends only on whether the URL contains it.
				if (TString.getInstance().GetIsContains(url, StringCipher.decryptBytes1(new byte[] {}, -800142978, 1124282641))) {
					strMarker = StringCipher.decryptBytes8(new byte[] {}, 1747295594, -514393183, -304941115, -1496050035);
				} else {
					strMarker = StringCipher.decryptBytes1(new byte[] {}, -800142978, 1124282641);
				}

				// Builds the same tag, message, URL log line as onPageStarted, but with a
				// different message text, and logs it before any routing decision.
				String strTag = PointMainWebView.this.getTag();
				StringBuilder emptyBuilder = new StringBuilder();
				String strPrefix = PointMainWebView.this.getTag();
				Class<?> classBuilder = emptyBuilder.getClass();
				String strMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				Method methodObj = classBuilder.getMethod(strMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = strPrefix;
				StringBuilder prefixBuilder = (StringBuilder) methodObj.invoke(emptyBuilder, args);
				String strMessage = StringCipher.decryptBytes1(new byte[] {}, -1616808062, -496999915);
				Class<?> classPrefixBuilder = prefixBuilder.getClass();
				String strMessageMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				messageParamTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				StringBuilder messageBuilder = (StringBuilder) classPrefixBuilder.getMethod(strMessageMethodName, messageParamTypes).invoke(prefixBuilder, strMessage);
				StringBuilder urlBuilder = (StringBuilder) messageBuilder.getClass().getMethod(StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209), String.class).invoke(messageBuilder, url);
				ReflectiveLogger.logPair(strTag, (String) urlBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1050264170, -321796395)).invoke(urlBuilder));

				// The URL goes through a no-argument String method. The result is then tested
				// against strUrlCheck by a one-String method returning Boolean, which decides
				// between handling the link here and passing it on.
				String strConvertedUrl = (String) url.getClass().getMethod(StringCipher.decryptBytes5(251188091, new byte[] {}, -913818312, 1753900009)).invoke(url);
				String strUrlCheck = StringCipher.decryptBytes11(280636693, 628477040, 104105820, new byte[] {}, 1310143402);
				if ((Boolean) strConvertedUrl.getClass().getMethod(StringCipher.decryptBytes3(-726765924, 1169806090, new byte[] {}), String.class).invoke(strConvertedUrl, strUrlCheck)) {
					// Segment 1 must equal strTargetCheck through an Object-parameter method
					// returning Boolean. If it does not, nothing happens here and the method still
					// returns true.
					String strTarget = arrUrl[1];
					String strTargetCheck = StringCipher.decryptBytes7(1596874196, -1883358945, 1762394034, new byte[] {});
					if ((Boolean) strTarget.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1138332450, 1585784916), Object.class).invoke(strTarget, strTargetCheck)) {
						// Device info is fetched for every matching target, but only the third
						// action branch reads it.
						ViewHelper sys = ViewHelper.forContext(PointMainWebView.this.getApplicationContext());
						DeviceInfoProvider sysInfo = sys.getDeviceInfo();

						String strUserFormat = StringCipher.decryptBytes5(-393697669, new byte[] {}, -533057458, 292179903);
						// Six values go into the format: manager number, gender and age, each read
						// twice, first with true and then with false.
						Object[] arrUserData = { PointMainWebView.this.GetDataManagerNo(true), PointMainWebView.this.GetDataManagerNo(false), PointMainWebView.this.GetDataGender(true), PointMainWebView.this.GetDataGender(false), PointMainWebView.this.GetDataAge(true), PointMainWebView.this.GetDataAge(false) };
						// Loads a class by a StringCipher name and calls its static method, taking
						// a format String and an Object array, with a null receiver. The returned
						// String becomes the query data used by the URLs built below.
						String strParamValue = (String) Class.forName(StringCipher.decryptBytes4(new byte[] {}, -1792646161, 164919583, -1047176827)).getMethod(StringCipher.decryptBytes12(1486372359, -816512024, 2130446622, 1591878857, new byte[] {}), String.class, Object[].class).invoke(null, strUserFormat, arrUserData);

						// Segment 2 chooses the action. The first match loads a built URL in this
						// web view, the second goes back, and the third opens an Intent. If none
						// matches, nothing happens and the method returns true.
						String strAction = arrUrl[2];
						String strActionCheck = StringCipher.decryptBytes11(-2051558884, 95991112, -242374459, new byte[] {}, -201400990);
						if ((Boolean) strAction.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1138332450, 1585784916), Object.class).invoke(strAction, strActionCheck)) {

							// This branch reads segments 4 and 5, so the URL must split into at
							// least six pieces.
							String strHost = arrUrl[4];
							String strHostCheck = StringCipher.decryptBytes11(1106898238, 1973594658, 409252199, new byte[] {}, 206210098);
							// If segment 4 does not equal strHostCheck, a toast is shown and the
							// link is consumed without loading anything.
							if (!(Boolean) strHost.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1138332450, 1585784916), Object.class).invoke(strHost, strHostCheck)) {
								AppUiHelper.getInstance().showToast(PointMainWebView.this.getApplicationContext(), StringCipher.decryptBytes1(new byte[] {}, -1200520001, -630184582));
								return true;
							}

							String strLoadTag = PointMainWebView.this.getTag();
							StringBuilder loadBuilder = new StringBuilder();
							String strLoadPrefix = PointMainWebView.this.getTag();
							StringBuilder loadPrefixBuilder = (StringBuilder) loadBuilder.getClass().getMethod(StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209), String.class).invoke(loadBuilder, strLoadPrefix);
							String strLoadMessage = StringCipher.decryptBytes5(-856275498, new byte[] {}, 622659964, -1326633829);
							StringBuilder loadMessageBuilder = (StringBuilder) loadPrefixBuilder.getClass().getMethod(StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209), String.class).invoke(loadPrefixBuilder, strLoadMessage);
							String strUrlFormat = StringCipher.decryptBytes8(new byte[] {}, -1145005142, -1554996193, -1950381231, -1278396627);
							// The four format arguments are segment 4, segment 5, the marker
							// chosen above, and the user-data string, in that order.
							Object[] arrUrlParts = { arrUrl[4], arrUrl[5], strMarker, strParamValue };
							String strLoadUrl = (String) Class.forName(StringCipher.decryptBytes4(new byte[] {}, -1792646161, 164919583, -1047176827)).getMethod(StringCipher.decryptBytes12(1486372359, -816512024, 2130446622, 1591878857, new byte[] {}), String.class, Object[].class).invoke(null, strUrlFormat, arrUrlParts);
							StringBuilder loadUrlBuilder = (StringBuilder) loadMessageBuilder.getClass().getMethod(StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209), String.class).invoke(loadMessageBuilder, strLoadUrl);
							ReflectiveLogger.logPair(strLoadTag, (String) loadUrlBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1050264170, -321796395)).invoke(loadUrlBuilder));

							TWebView webView = PointMainWebView.this.GetTWebView();
							String strGoFormat = StringCipher.decryptBytes8(new byte[] {}, -1145005142, -1554996193, -1950381231, -1278396627);
							Object[] arrGoParts = { arrUrl[4], arrUrl[5], strMarker, strParamValue };
							// Rebuilds the URL from the same format and the same four arguments as
							// the logged one, so the loaded URL matches the logged text.
							webView.loadUrl((String) Class.forName(StringCipher.decryptBytes4(new byte[] {}, -1792646161, 164919583, -1047176827)).getMethod(StringCipher.decryptBytes12(1486372359, -816512024, 2130446622, 1591878857, new byte[] {}), String.class, Object[].class).invoke(null, strGoFormat, arrGoParts));

						} else if ((Boolean) arrUrl[2].getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1138332450, 1585784916), Object.class).invoke(arrUrl[2], StringCipher.decryptBytes2(2023259003, new byte[] {}, -864493825))) {
							// The back action goes through this activity's onBackPressed override,
							// so a set GetClassMoveBack target is opened rather than a plain
							// finish.
							PointMainWebView.this.onBackPressed();
						} else if ((Boolean) arrUrl[2].getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1138332450, 1585784916), Object.class).invoke(arrUrl[2], StringCipher.decryptBytes3(-548286786, 895021006, new byte[] {}))) {

							// This branch reads segments 3 and 4, one position earlier than the
							// load branch, with the same host check and toast on mismatch.
							String strHost = arrUrl[3];
							String strHostCheck = StringCipher.decryptBytes11(1106898238, 1973594658, 409252199, new byte[] {}, 206210098);
							if (!(Boolean) strHost.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1138332450, 1585784916), Object.class).invoke(strHost, strHostCheck)) {
								AppUiHelper.getInstance().showToast(PointMainWebView.this.getApplicationContext(), StringCipher.decryptBytes1(new byte[] {}, -1200520001, -630184582));
								return true;
							}

							String strCiphingTemp = StringCipher.decryptBytes2(76655374, new byte[] {}, -1180818737);
							Object[] arrKeyParts = { arrUrl[3], arrUrl[4] };
							// The key is formatted from segments 3 and 4. It only selects whether
							// device details are added; it is not sent anywhere itself.
							String strParamKey = (String) Class.forName(StringCipher.decryptBytes4(new byte[] {}, -1792646161, 164919583, -1047176827)).getMethod(StringCipher.decryptBytes12(1486372359, -816512024, 2130446622, 1591878857, new byte[] {}), String.class, Object[].class).invoke(null, strCiphingTemp, arrKeyParts);

							// When TmoneyData holds the key, strParamValue is reformatted to wrap
							// the user data together with version code, language, carrier name and
							// country. Otherwise only the six user values go out.
							if (TmoneyData.getInstance(PointMainWebView.this.getApplicationContext()).containsKey(strParamKey)) {
								String strDeviceFormat = StringCipher.decryptBytes2(619544544, new byte[] {}, 1043593101);
								Object[] arrDeviceData = { strParamValue, sysInfo.getVersionCode(false), sysInfo.getLanguage(false), sysInfo.getCarrierName(false), sysInfo.getCountry(false) };
								strParamValue = (String) Class.forName(StringCipher.decryptBytes4(new byte[] {}, -1792646161, 164919583, -1047176827)).getMethod(StringCipher.decryptBytes12(1486372359, -816512024, 2130446622, 1591878857, new byte[] {}), String.class, Object[].class).invoke(null, strDeviceFormat, arrDeviceData);
							}

							String strGoTag = PointMainWebView.this.getTag();
							StringBuilder goBuilder = new StringBuilder();
							String strGoPrefix = PointMainWebView.this.getTag();
							StringBuilder goPrefixBuilder = (StringBuilder) goBuilder.getClass().getMethod(StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209), String.class).invoke(goBuilder, strGoPrefix);
							String strGoMessage = StringCipher.decryptBytes12(-1333118568, 2112786339, -797785146, -438621792, new byte[] {});
							StringBuilder goMessageBuilder = (StringBuilder) goPrefixBuilder.getClass().getMethod(StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209), String.class).invoke(goPrefixBuilder, strGoMessage);
							String strLogFormat = StringCipher.decryptBytes8(new byte[] {}, -1145005142, -1554996193, -1950381231, -1278396627);
							Object[] arrLogParts = { arrUrl[3], arrUrl[4], strMarker, strParamValue };
							// Logs the URL built from segments 3 and 4, the marker and the
							// possibly extended data. The Intent below rebuilds it identically.
							String strLogUrl = (String) Class.forName(StringCipher.decryptBytes4(new byte[] {}, -1792646161, 164919583, -1047176827)).getMethod(StringCipher.decryptBytes12(1486372359, -816512024, 2130446622, 1591878857, new byte[] {}), String.class, Object[].class).invoke(null, strLogFormat, arrLogParts);
							StringBuilder goUrlBuilder = (StringBuilder) goMessageBuilder.getClass().getMethod(StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209), String.class).invoke(goMessageBuilder, strLogUrl);
							ReflectiveLogger.logPair(strGoTag, (String) goUrlBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1050264170, -321796395)).invoke(goUrlBuilder));

							// The Intent action comes from StringCipher, and the built URL is set
							// on it as a Uri. If no activity handles it, startActivity throws
							// ActivityNotFoundException out of this callback.
							Intent intentGo = new Intent(StringCipher.decryptBytes1(new byte[] {}, 1352942820, 885301858));
							String strIntentFormat = StringCipher.decryptBytes8(new byte[] {}, -1145005142, -1554996193, -1950381231, -1278396627);
							Object[] arrIntentParts = { arrUrl[3], arrUrl[4], strMarker, strParamValue };
							String strIntentUrl = (String) Class.forName(StringCipher.decryptBytes4(new byte[] {}, -1792646161, 164919583, -1047176827)).getMethod(StringCipher.decryptBytes12(1486372359, -816512024, 2130446622, 1591878857, new byte[] {}), String.class, Object[].class).invoke(null, strIntentFormat, arrIntentParts);
							// The Uri is produced by a static one-String method on a class loaded
							// by name and invoked with a null receiver. It is then set on the
							// Intent through a method taking a Uri.
							Uri uri = (Uri) Class.forName(StringCipher.decryptBytes12(-1802701651, -109498618, 278110546, -1680032052, new byte[] {})).getMethod(StringCipher.decryptBytes12(2054412417, -715141614, -972296374, 2138537505, new byte[] {}), String.class).invoke(null, strIntentUrl);
							intentGo.getClass().getMethod(StringCipher.decryptBytes12(-1982907854, 1059019277, -1401335332, 1804771459, new byte[] {}), Uri.class).invoke(intentGo, uri);
							PointMainWebView.this.startActivity(intentGo);
						}
					}
					// Reached for every URL that passed the check at the top of this block,
					// including a target or action that matched nothing.
					return true;
				}
				// Only URLs that failed that check reach here. They are handed to the activity's
				// LoadUrl before false is returned.
				PointMainWebView.this.LoadUrl(url);
				return false;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				String strTag = PointMainWebView.this.getTag();
				StringBuilder emptyBuilder = new StringBuilder();
				String strPrefix = PointMainWebView.this.getTag();
				Class<?> classBuilder = emptyBuilder.getClass();
				String strMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				Method methodObj = classBuilder.getMethod(strMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = strPrefix;
				StringBuilder prefixBuilder = (StringBuilder) methodObj.invoke(emptyBuilder, args);
				String strMessage = StringCipher.decryptBytes5(-1972849461, new byte[] {}, -1446775444, -1562057128);
				Class<?> classPrefixBuilder = prefixBuilder.getClass();
				String strMessageMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				messageParamTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				Method messageMethodObj = classPrefixBuilder.getMethod(strMessageMethodName, messageParamTypes);
				Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = strMessage;
				StringBuilder messageBuilder = (StringBuilder) messageMethodObj.invoke(prefixBuilder, messageArgs);
				Class<?> classMessageBuilder = messageBuilder.getClass();
				String strUrlMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] urlParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				urlParamTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				StringBuilder urlBuilder = (StringBuilder) classMessageBuilder.getMethod(strUrlMethodName, urlParamTypes).invoke(messageBuilder, failingUrl);
				ReflectiveLogger.logPair(strTag, (String) urlBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1050264170, -321796395)).invoke(urlBuilder));
			}

			@Override
			public void onPageFinished(WebView view, String url) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				String strTag = PointMainWebView.this.getTag();
				StringBuilder emptyBuilder = new StringBuilder();
				String strPrefix = PointMainWebView.this.getTag();
				Class<?> classBuilder = emptyBuilder.getClass();
				String strMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				Method methodObj = classBuilder.getMethod(strMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = strPrefix;
				StringBuilder prefixBuilder = (StringBuilder) methodObj.invoke(emptyBuilder, args);
				String strMessage = StringCipher.decryptBytes10(1559799018, 1764933415, new byte[] {}, -801668216, 264660926);
				Class<?> classPrefixBuilder = prefixBuilder.getClass();
				String strMessageMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				messageParamTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				Method messageMethodObj = classPrefixBuilder.getMethod(strMessageMethodName, messageParamTypes);
				Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = strMessage;
				StringBuilder messageBuilder = (StringBuilder) messageMethodObj.invoke(prefixBuilder, messageArgs);
				Class<?> classMessageBuilder = messageBuilder.getClass();
				String strUrlMethodName = StringCipher.decryptBytes10(-566338900, 1193331500, new byte[] {}, -1024515349, -2096547209);
				Class<?>[] urlParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-777302378, 1324225805, -407247780, new byte[] {})) > 0 ? 1 : 0];
				urlParamTypes[Integer.parseInt(StringCipher.decryptBytes11(316215759, -1806966169, 2044029957, new byte[] {}, -1411686437)) > 1 ? 1 : 0] = String.class;
				StringBuilder urlBuilder = (StringBuilder) classMessageBuilder.getMethod(strUrlMethodName, urlParamTypes).invoke(messageBuilder, url);
				ReflectiveLogger.logPair(strTag, (String) urlBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1050264170, -321796395)).invoke(urlBuilder));
			}

		});
	}

	@Override
	public void finish() {
		try {
			super.finish();

			String strTag = getTag();
			StringBuilder emptyBuilder = new StringBuilder();
			String strPrefix = getTag();
			Class<?> classBuilder = emptyBuilder.getClass();
			String strMethodName = StringCipher.decryptBytes1(new byte[] {}, -1052296035, 1018162287);
			// nArgCount only matters when the parsed value below is above 1. In that case the
			// final argument array would get this length.
			int nArgCount = 1;
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = String.class;
			Method methodObj = classBuilder.getMethod(strMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = strPrefix;
			StringBuilder prefixBuilder = (StringBuilder) methodObj.invoke(emptyBuilder, args);
			String strMessage = StringCipher.decryptBytes2(-861894848, new byte[] {}, -373289286);
			Class<?> classPrefixBuilder = prefixBuilder.getClass();
			String strMessageMethodName = StringCipher.decryptBytes1(new byte[] {}, -1052296035, 1018162287);
			Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			messageParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = String.class;
			Method messageMethodObj = classPrefixBuilder.getMethod(strMessageMethodName, messageParamTypes);
			Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = strMessage;
			StringBuilder messageBuilder = (StringBuilder) messageMethodObj.invoke(prefixBuilder, messageArgs);
			// The no-argument lookup and call take their array sizes from one parsed value. At
			// most 1 gives new Class<?>[0] and new Object[0], which matches a method without
			// parameters. For example, 0 yields empty arrays, while 2 would ask for a
			// one-parameter method.
			ReflectiveLogger.logPair(strTag, (String) messageBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 877497726, 1181731567, 304177251, -981405634), new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0]).invoke(messageBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) <= 1 ? 0 : nArgCount]));
		} catch (Throwable thrown) {
			// rethrow never returns normally. Writing throw in front lets the compiler treat this
			// catch block as ending the method.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			if (GetClassMoveBack() != null) {
				Intent intent = new Intent(PointMainWebView.this, GetClassMoveBack());
				String strExtraKey = StringCipher.decryptBytes2(1887354740, new byte[] {}, -1917230261);
				String strMoveBackUrl = GetStrMoveBackUrl();
				Class<?> classIntent = intent.getClass();
				String strMethodName = StringCipher.decryptBytes1(new byte[] {}, -307548110, 1942224037);
				// The parameter array has length 2 when the parsed value exceeds 1, otherwise 1.
				// The two index expressions must land on 0 and 1 to fill it. For example, values
				// 2, 0 and 1 give String.class in slots 0 and 1. Equal indices leave one slot
				// null, and getMethod would then find no two-String method.
				Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -1930605988, -1396448361, -459621601, -2025754383)) > 1 ? 2 : 1];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0] = String.class;
				Method methodObj = classIntent.getMethod(strMethodName, paramTypes);
				// The argument array has 3 slots when the parsed value exceeds 3, otherwise 2.
				// invoke needs exactly two entries to match the two-String parameter list. The key
				// goes in one slot and GetStrMoveBackUrl in the other.
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -1930605988, -1396448361, -459621601, -2025754383)) > 3 ? 3 : 2];
				args[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = strExtraKey;
				args[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) <= 0 ? 0 : 1] = strMoveBackUrl;
				methodObj.invoke(intent, args);
				startActivity(intent);
				// The transition is applied right after startActivity and before finish, so it
				// covers the switch to the back target.
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				finish();
			} else {
				// Here finish comes before overridePendingTransition, so the animation applies to
				// this activity closing.
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			String strTag = getTag();
			StringBuilder emptyBuilder = new StringBuilder();
			String strPrefix = getTag();
			Class<?> classBuilder = emptyBuilder.getClass();
			String strMethodName = StringCipher.decryptBytes1(new byte[] {}, -1052296035, 1018162287);
			int nArgCount = 1;
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = String.class;
			Method methodObj = classBuilder.getMethod(strMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = strPrefix;
			StringBuilder prefixBuilder = (StringBuilder) methodObj.invoke(emptyBuilder, args);
			// Only the message text differs from the finish and onDestroy log lines. Tag prefix,
			// builder steps and array-size rules are the same.
			String strMessage = StringCipher.decryptBytes5(264619187, new byte[] {}, 238482978, 588188907);
			Class<?> classPrefixBuilder = prefixBuilder.getClass();
			String strMessageMethodName = StringCipher.decryptBytes1(new byte[] {}, -1052296035, 1018162287);
			Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			messageParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = String.class;
			Method messageMethodObj = classPrefixBuilder.getMethod(strMessageMethodName, messageParamTypes);
			Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = strMessage;
			StringBuilder messageBuilder = (StringBuilder) messageMethodObj.invoke(prefixBuilder, messageArgs);
			ReflectiveLogger.logPair(strTag, (String) messageBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 877497726, 1181731567, 304177251, -981405634), new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0]).invoke(messageBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) <= 1 ? 0 : nArgCount]));
			// SetWebView runs last, after the log line, so the creation message is written even if
			// setup then throws.
			SetWebView();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();

			String strTag = getTag();
			StringBuilder emptyBuilder = new StringBuilder();
			String strPrefix = getTag();
			Class<?> classBuilder = emptyBuilder.getClass();
			String strMethodName = StringCipher.decryptBytes1(new byte[] {}, -1052296035, 1018162287);
			int nArgCount = 1;
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = String.class;
			Method methodObj = classBuilder.getMethod(strMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = strPrefix;
			StringBuilder prefixBuilder = (StringBuilder) methodObj.invoke(emptyBuilder, args);
			// The destroy message text is the only part that differs from the other lifecycle log
			// lines.
			String strMessage = StringCipher.decryptBytes4(new byte[] {}, -1239074284, -1659368068, 1779006290);
			Class<?> classPrefixBuilder = prefixBuilder.getClass();
			String strMessageMethodName = StringCipher.decryptBytes1(new byte[] {}, -1052296035, 1018162287);
			Class<?>[] messageParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			messageParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = String.class;
			Method messageMethodObj = classPrefixBuilder.getMethod(strMessageMethodName, messageParamTypes);
			Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1820226945, 52494213, new byte[] {}, 1512734041)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0] = strMessage;
			StringBuilder messageBuilder = (StringBuilder) messageMethodObj.invoke(prefixBuilder, messageArgs);
			ReflectiveLogger.logPair(strTag, (String) messageBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 877497726, 1181731567, 304177251, -981405634), new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) > 1 ? 1 : 0]).invoke(messageBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1534593370, -1677821449, new byte[] {}, -866551800)) <= 1 ? 0 : nArgCount]));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler demands no throws
		// clause. The cast is unchecked and erased, so the original Throwable, checked or not,
		// propagates unchanged.
		throw (T) thrown;
	}

}
