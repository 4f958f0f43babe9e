/*
 * Hosts a full-screen WebView activity that shows either a URL or an HTML string passed in its
 * launch Intent, under an optional header with back and close buttons. Nearly every platform call
 * goes through reflection: a method is looked up by a name returned from StringCipher and then
 * invoked, and any failure is rethrown unchanged through sneakyThrow. onCreate must run before
 * anything else, because it sets mActivity and webView, which the key handler, the button
 * listeners, BaseBridge and BaseChromeClient all read. Pages talk back through BaseBridge, and
 * popup windows are built and torn down by BaseChromeClient.
 */
package com.brivotro.view.webview;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.PreferenceStore;
import unnamed.StringCipher;

public class ZPEmbeddedWebView extends BaseActivity
{
	/**
	 * Set to this in onCreate. The listeners, the bridge and the chrome client use it as the
	 * Context for new views and PendingIntents, and as the target of the closing calls.
	 */
	private Activity mActivity = null;

	private String mTitle = StringCipher.decryptBytes7(1831921367, 931075482, 760786685, new byte[]{});

	/**
	 * Replaced in onCreate by the back extra. onCreate reads it only to derive showBack.
	 */
	private String mBack = StringCipher.decryptBytes7(1831921367, 931075482, 760786685, new byte[]{});

	/**
	 * Replaced in onCreate by the close extra. onCreate reads it only to derive showClose.
	 */
	private String mClose = StringCipher.decryptBytes7(1831921367, 931075482, 760786685, new byte[]{});

	protected static final String APPLICATION_ID = StringCipher.decryptBytes12(-390397641, 1717279195, -53636952, -1640699807, new byte[]{});

	/**
	 * Assigned in onCreate and set back to null in onDestroy. The button listeners, onKeyDown and
	 * the chrome client all call methods on it.
	 */
	protected WebView webView;

	WebChromeClient webChromeClient;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		try {
			// The base onCreate must run before setContentView and findViewById can be used.
			super.onCreate(savedInstanceState);

			mActivity = this;
			setContentView(R.layout.zp_embeddedweb);

			webView = findViewById(R.id.ewebview);

			// A boxed true that is passed to the reflective setters below. Method.invoke unboxes
			// it for each boolean parameter.
			Boolean on = true;
			// Applies only on API level 20 and above. It calls a static method, so invoke gets
			// null as the receiver, on a class loaded by name, and passes it one boolean taken
			// from whether a parsed StringCipher number is above 0.
			if(Build.VERSION.SDK_INT > 19) {
				boolean enable = Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0;

				Class<?> target = Class.forName(StringCipher.decryptBytes2(-1243022803, new byte[]{}, 1245781422));
				String methodName = StringCipher.decryptBytes10(-1852887674, -754457602, new byte[]{}, -307377714, 515756494);
				// Both the array length and the slot index come from comparisons of parsed
				// StringCipher numbers. They must agree, so that the index falls inside the array
				// and the parameter count matches the method. Otherwise getMethod or the array
				// store throws, and sneakyThrow passes the exception out of onCreate.
				Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
				Method method = target.getMethod(methodName, types);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = enable;
				method.invoke(null, args);
			}

			Intent i = getIntent();
			String title = ObfuscatedHelperHolder.TITLE_KEY;
			String titleGetter = StringCipher.decryptBytes1(new byte[]{}, -659049385, -544176202);
			Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
			titleTypes[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = String.class;
			// Calls a one-String-parameter method of the launch Intent with the title key. The
			// result is cast to String and becomes mTitle. The back and close extras below are
			// read the same way.
			Method titleMethod = i.getClass().getMethod(titleGetter, titleTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = title;
			mTitle = (String)titleMethod.invoke(i, titleArgs);

			String back =  ObfuscatedHelperHolder.BACK_KEY;
			String backGetter = StringCipher.decryptBytes1(new byte[]{}, -659049385, -544176202);
			Class[] backTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
			// The slot is fixed at 0 here, and the key on the next line is passed straight through
			// varargs instead of through an array.
			backTypes[0] = String.class;
			mBack = (String)i.getClass().getMethod(backGetter, backTypes).invoke(i, back);

			String close =  ObfuscatedHelperHolder.CLOSE_KEY;
			mClose = (String)i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -659049385, -544176202), String.class).invoke(i, close);

			// showBack is the Boolean returned by a one-Object method of mBack, called with a
			// StringCipher string. This needs the back extra to be present: if mBack is null,
			// mBack.getClass() throws NullPointerException. The same holds for mClose on the next
			// line.
			boolean showBack = (Boolean)mBack.getClass().getMethod(StringCipher.decryptBytes11(1565477316, -78099445, -751255688, new byte[]{}, 2030681572), Object.class).invoke(mBack, StringCipher.decryptBytes5(-1295491845, new byte[]{}, 1043542785, -1204067536));
			boolean showClose = (Boolean)mClose.getClass().getMethod(StringCipher.decryptBytes11(1565477316, -78099445, -751255688, new byte[]{}, 2030681572), Object.class).invoke(mClose, StringCipher.decryptBytes5(-1295491845, new byte[]{}, 1043542785, -1204067536));

			// When the header is hidden, setWEBTitleText is never called, so the back and close
			// buttons get no listeners. In that case only the key handler and the bridge can leave
			// the page.
			if(ObfuscatedHelperHolder.isNonZeroResult(mTitle)) {
				View header = findViewById(R.id.header);
				// Hides the header by passing View.GONE to a one-int method. setWEBTitleText uses
				// the same method name to hide its buttons.
				header.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -345209723, 1468339802), int.class).invoke(header, View.GONE);
			} else {
				setWEBTitleText(mTitle, showBack, showClose);
			}

			// A client whose override returns the base result (false) makes link navigation load
			// inside this WebView rather than handing the URL to another app.
			webView.getClass().getMethod(StringCipher.decryptBytes6(268810982, -201171327, new byte[]{}, 1253345157), WebViewClient.class).invoke(webView, new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					return super.shouldOverrideUrlLoading(view, url);
				}
			});

			// Re-reads the same launch Intent to get the URL extra, and then the HTML data extra
			// below.
			i = getIntent();
			String url =  ObfuscatedHelperHolder.URL_KEY;
			String urlValue = (String)i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -659049385, -544176202), String.class).invoke(i, url);

			i = getIntent();
			String data =  ObfuscatedHelperHolder.DATA_KEY;
			String dataValue = (String)i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -659049385, -544176202), String.class).invoke(i, data);

			// Before each option is set, the settings object is fetched again through a no-arg
			// method of webView. Four boolean options are set to true, and one int option is set
			// to 100.
			WebSettings settings = (WebSettings)webView.getClass().getMethod(StringCipher.decryptBytes5(356909317, new byte[]{}, -84124151, 798960750)).invoke(webView);
			settings.getClass().getMethod(StringCipher.decryptBytes12(-97959328, -1584993965, -366721420, 188304560, new byte[]{}), boolean.class).invoke(settings, on);
			settings = (WebSettings)webView.getClass().getMethod(StringCipher.decryptBytes5(356909317, new byte[]{}, -84124151, 798960750)).invoke(webView);
			settings.getClass().getMethod(StringCipher.decryptBytes3(500398131, -143676604, new byte[]{}), boolean.class).invoke(settings, on);
			settings = (WebSettings)webView.getClass().getMethod(StringCipher.decryptBytes5(356909317, new byte[]{}, -84124151, 798960750)).invoke(webView);
			settings.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1138276119, 991086288), boolean.class).invoke(settings, on);
			settings = (WebSettings)webView.getClass().getMethod(StringCipher.decryptBytes5(356909317, new byte[]{}, -84124151, 798960750)).invoke(webView);
			settings.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2075817691, -1002288549, -1798111334, 878391192), boolean.class).invoke(settings, on);
			settings = (WebSettings)webView.getClass().getMethod(StringCipher.decryptBytes5(356909317, new byte[]{}, -84124151, 798960750)).invoke(webView);
			settings.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1635533965, 465703035), int.class).invoke(settings, 100);
			// Registers a BaseBridge under a StringCipher name before any page loads. An object
			// added to a WebView becomes visible to scripts only from the next page load onward.
			webView.getClass().getMethod(StringCipher.decryptBytes7(348349835, -1545838329, 58665443, new byte[]{}), Object.class, String.class).invoke(webView, new BaseBridge(), StringCipher.decryptBytes2(-1082415138, new byte[]{}, 994547910));
			webView.getClass().getMethod(StringCipher.decryptBytes6(-404694270, 798628704, new byte[]{}, -332467771), WebChromeClient.class).invoke(webView, new BaseChromeClient());

			//url이 있으면 시작페이지지정
			if(!ObfuscatedHelperHolder.isNonZeroResult(urlValue)) {
				// The URL takes precedence. The HTML data is used only when isNonZeroResult
				// rejects the URL.
				webView.getClass().getMethod(StringCipher.decryptBytes9(296489248, new byte[]{}, 305298081, -1559588521, -482703000), String.class).invoke(webView, urlValue);
			}
			//url이 없으면 html코드로 출력
			else
			{
				// If both the URL and the data are rejected, nothing is loaded and the WebView
				// stays blank.
				if(!ObfuscatedHelperHolder.isNonZeroResult(dataValue)) {
					// Passes the HTML string and two more StringCipher strings to a three-String
					// method of webView.
					webView.getClass().getMethod(StringCipher.decryptBytes2(1044981683, new byte[]{}, -1257601628), String.class, String.class, String.class).invoke(webView,dataValue, StringCipher.decryptBytes3(746700381, -1467101638, new byte[]{}), StringCipher.decryptBytes7(-3627328, 625646234, -1697070652, new byte[]{}));
				}
			}
		} catch (Throwable t) {
			// sneakyThrow rethrows checked reflection exceptions without wrapping them. An
			// exception raised inside an invoked method still arrives wrapped in
			// InvocationTargetException.
			throw sneakyThrow(t);
		}
	}

	@Override protected void onDestroy() {
		try {
			// The base onDestroy runs first, and then the WebView is torn down through seven
			// reflective calls in a fixed order.
			super.onDestroy();
			// The null guard, together with the reset at the end of this block, makes the teardown
			// run at most once.
			if(webView != null) {
				webView.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1360405922, -1243976741), new Class[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]);
				webView.getClass().getMethod(StringCipher.decryptBytes7(571487129, -1841258989, 1674668935, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]);
				webView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -871235970, -1557750579, -1167959620), new Class[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]);
				webView.getClass().getMethod(StringCipher.decryptBytes9(-461114684, new byte[]{}, -1384734370, 2023409638, 1801522270), new Class[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]);
				// The argument-array length written as <= 1 ? 0 : 1 always gives the same result
				// as > 1 ? 1 : 0 on the same number.
				webView.getClass().getMethod(StringCipher.decryptBytes11(-526293286, -1429333719, -1072672600, new byte[]{}, -174195568), new Class[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) <= 1 ? 0 : 1]);
				webView.getClass().getMethod(StringCipher.decryptBytes3(1940643949, 1793388732, new byte[]{})).invoke(webView);
				webView.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1238587447, 722832317)).invoke(webView);
				// After this line, any callback that still reaches webView (a listener, the key
				// handler, or the chrome client) would dereference null.
				webView = null;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		try {
			// Acts only when an int read from the event equals 0 and keyCode matches the chosen
			// key. The key is KEYCODE_BACK if a parsed StringCipher number is above 3, and
			// KEYCODE_HOME otherwise.
			if((Integer)event.getClass().getMethod(StringCipher.decryptBytes3(1169540074, 1047819190, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]).invoke(event, new Object[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]) == 0 && keyCode == (Integer.parseInt(StringCipher.decryptBytes12(460155044, -1834557634, 314245404, 444208217, new byte[]{})) > 3 ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_HOME))
			{
				// A Boolean query on webView decides what happens. If it is true, another no-arg
				// webView method is called and the activity stays open. Otherwise the activity
				// returns a result.
				if((Boolean)webView.getClass().getMethod(StringCipher.decryptBytes12(-772586540, 1096242868, -2044074520, 2078391667, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]))
				{
					webView.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1115745649, -878464397), new Class[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) <= 1 ? 0 : 1]);
				} else {
					Intent intent = new Intent();
					String extracolor = ObfuscatedHelperHolder.EXTRA_KEY;
					String extraback = ObfuscatedHelperHolder.EXTRA_BACK;
					String methodName = StringCipher.decryptBytes5(2041637779, new byte[]{}, -944175027, -1471755573);
					// Builds a two-String lookup for a method that the next lines call with
					// EXTRA_KEY and EXTRA_BACK. The two index expressions must resolve to slots 0
					// and 1 of a length-2 array, or getMethod fails.
					Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes10(-868568988, 322086505, new byte[]{}, 2124452671, 1146229557)) > 1 ? 2 : 1];
					types[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = String.class;
					types[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0] = String.class;
					Intent i = (Intent)intent.getClass().getMethod(methodName, types).invoke(intent, extracolor, extraback);
					// The result is set before the no-arg activity call on the next line, in the
					// same order the bridge uses with setResult followed by finish. The extras are
					// written into intent itself, which is what gets passed here.
					setResult(RESULT_OK, intent);

					mActivity.getClass().getMethod(StringCipher.decryptBytes7(-1295715464, 349189677, 1542945769, new byte[]{})).invoke(mActivity);
				}
			}
			// Returns false in every case, so the key is reported as unhandled. super.onKeyDown is
			// never called.
			return false;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override protected void onStart()
	{
		super.onStart();
	}

	/**
	 * Left empty, so the activity's default back handling does nothing here. Leaving the page
	 * depends on onKeyDown, the buttons and the bridge. The bridge's call to this method therefore
	 * does nothing either.
	 */
	@Override public void onBackPressed() {
	}

	/**
	 * Puts text into the viewTitle TextView through a one-CharSequence method. Each button is then
	 * either hidden with View.GONE or given a click listener, depending on its flag. The listeners
	 * depend on webView and mActivity, which onCreate sets before calling this method.
	 */
	protected void setWEBTitleText(String text,boolean showBack, boolean showClose) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TextView tv = findViewById(R.id.viewTitle);
		String textSetter = StringCipher.decryptBytes8(new byte[]{}, 1270214160, -2095629578, 861073617, -1071923635);
		Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
		textTypes[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
		Method textMethod = tv.getClass().getMethod(textSetter, textTypes);
		Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = text;
		textMethod.invoke(tv, textArgs);

		ImageButton bb = findViewById(R.id.backButton);
		ImageButton cb = findViewById(R.id.closeButton);

		// A hidden back button gets no listener at all.
		if(!showBack) {
			String hideName = StringCipher.decryptBytes1(new byte[]{}, -345209723, 1468339802);
			Class[] hideTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
			hideTypes[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method hideMethod = bb.getClass().getMethod(hideName, hideTypes);
			Object[] hideArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
			hideArgs[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = View.GONE;
			hideMethod.invoke(bb, hideArgs);
		} else {
			View.OnClickListener backListener = new View.OnClickListener() {
				@Override public void onClick(View v) {
					try {
						// Same decision as the back key in onKeyDown: a Boolean query on webView
						// either keeps the activity open (another webView call is made) or leads
						// to a result with EXTRA_KEY and EXTRA_BACK.
						if((Boolean)webView.getClass().getMethod(StringCipher.decryptBytes3(284833754, 520816658, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes5(213632328, new byte[]{}, -2026953867, 1925557673)) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes5(213632328, new byte[]{}, -2026953867, 1925557673)) > 1 ? 1 : 0]))
						{
							webView.getClass().getMethod(StringCipher.decryptBytes2(-1555898883, new byte[]{}, -1132887790), new Class[Integer.parseInt(StringCipher.decryptBytes5(213632328, new byte[]{}, -2026953867, 1925557673)) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes5(213632328, new byte[]{}, -2026953867, 1925557673)) <= 1 ? 0 : 1]);
						} else {
							Intent intent = new Intent();
							String extracolor = ObfuscatedHelperHolder.EXTRA_KEY;
							String extraback = ObfuscatedHelperHolder.EXTRA_BACK;
							String methodName = StringCipher.decryptBytes9(2092349561, new byte[]{}, -277839988, -1371101201, 1534875082);
							// The length is 2 when the parsed number is at most 3, and 3
							// otherwise. With 3, getMethod would look for a three-parameter
							// method, and the following lines fill only two slots.
							Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes11(980660717, 1189183551, -1459683579, new byte[]{}, -2071062388)) <= 3 ? 2 : 3];
							types[Integer.parseInt(StringCipher.decryptBytes5(213632328, new byte[]{}, -2026953867, 1925557673)) > 1 ? 1 : 0] = String.class;
							types[Integer.parseInt(StringCipher.decryptBytes3(547673882, -1930359766, new byte[]{})) > 0 ? 1 : 0] = String.class;
							Method method = intent.getClass().getMethod(methodName, types);
							// The argument array here depends on a different comparison (greater
							// than 1) from the type array's (at most 3). The two must still give
							// the same length for invoke to match the method found.
							Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(980660717, 1189183551, -1459683579, new byte[]{}, -2071062388)) > 1 ? 2 : 1];
							args[Integer.parseInt(StringCipher.decryptBytes5(213632328, new byte[]{}, -2026953867, 1925557673)) > 1 ? 1 : 0] = extracolor;
							args[Integer.parseInt(StringCipher.decryptBytes3(547673882, -1930359766, new byte[]{})) <= 0 ? 0 : 1] = extraback;
							Intent i = (Intent)method.invoke(intent, args);
							setResult(RESULT_OK, intent);
							mActivity.getClass().getMethod(StringCipher.decryptBytes12(-1324994184, 57310645, -163748053, 357266773, new byte[]{})).invoke(mActivity);
						}
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}
			};
			// Attaches backListener to the back button through a one-OnClickListener method. The
			// close button uses the same method name.
			String listenerSetter = StringCipher.decryptBytes4(new byte[]{}, -1559763578, -1758818583, -2128664835);
			Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1874153650, 27913969, -1261550975, new byte[]{})) > 0 ? 1 : 0];
			listenerTypes[Integer.parseInt(StringCipher.decryptBytes7(336980557, 738245500, -499853047, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
			bb.getClass().getMethod(listenerSetter, listenerTypes).invoke(bb, backListener);
		}

		if(!showClose) {
			cb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -345209723, 1468339802), int.class).invoke(cb, View.GONE);
		} else {
			cb.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1559763578, -1758818583, -2128664835), View.OnClickListener.class).invoke(cb, new View.OnClickListener() {
				@Override public void onClick(View v) {
					try {
						// Unlike the back path, the close button never checks webView. Every click
						// sets a result with EXTRA_KEY and EXTRA_CLOSE.
						Intent intent = new Intent();
						String extracolor = ObfuscatedHelperHolder.EXTRA_KEY;
						String extraclose = ObfuscatedHelperHolder.EXTRA_CLOSE;
						String methodName = StringCipher.decryptBytes8(new byte[]{}, 1831908315, 2061029004, 202547202, -1896551979);
						Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes9(-10659900, new byte[]{}, 460474667, 517063786, 1652330089)) > 1 ? 2 : 1];
						types[Integer.parseInt(StringCipher.decryptBytes7(-270604359, 1395501673, -1006184926, new byte[]{})) > 1 ? 1 : 0] = String.class;
						types[Integer.parseInt(StringCipher.decryptBytes7(-2096626709, 789707842, 887023159, new byte[]{})) > 0 ? 1 : 0] = String.class;
						Method method = intent.getClass().getMethod(methodName, types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-10659900, new byte[]{}, 460474667, 517063786, 1652330089)) > 1 ? 2 : 1];
						args[Integer.parseInt(StringCipher.decryptBytes7(-270604359, 1395501673, -1006184926, new byte[]{})) > 1 ? 1 : 0] = extracolor;
						args[Integer.parseInt(StringCipher.decryptBytes7(-2096626709, 789707842, 887023159, new byte[]{})) > 0 ? 1 : 0] = extraclose;
						Intent i = (Intent)method.invoke(intent, args);
						// The result code is RESULT_OK when a parsed StringCipher number is above
						// -2, and -2 otherwise.
						setResult(Integer.parseInt(StringCipher.decryptBytes2(424769494, new byte[]{}, 47738912)) > -2 ? RESULT_OK : -2, intent);
						mActivity.getClass().getMethod(StringCipher.decryptBytes10(-669751943, 1074400908, new byte[]{}, -1449710534, 756167714), new Class[Integer.parseInt(StringCipher.decryptBytes7(-270604359, 1395501673, -1006184926, new byte[]{})) > 1 ? 1 : 0]).invoke(mActivity, new Object[Integer.parseInt(StringCipher.decryptBytes7(-270604359, 1395501673, -1006184926, new byte[]{})) <= 1 ? 0 : 1]);
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}
			});
		}
	}

	// Rethrows checked exceptions of the reflective calls without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is rethrown unchanged. The method
		// never returns normally, and its RuntimeException return type only lets callers write
		// throw sneakyThrow(t).
		throw (T) thrown;
	}

	public class BaseBridge {
		@JavascriptInterface
		@SuppressWarnings("unused")
		public void setMessage(final String message)
		{
			try {
				// Logs the message after a StringCipher prefix. This happens before the null
				// check, so a null message is logged as the text "null".
				LogHelper.debug(new StringBuilder().append(StringCipher.decryptBytes1(new byte[]{}, 1268721367, -1873828068)).append(message).toString());
				if(message != null) {
					try
					{
						if(StringCipher.decryptBytes9(565672621, new byte[]{}, -867911343, 118498921, -147449044).equals(message)) {
							// First command: delegates to onBackPressed, which is empty in this
							// activity.
							onBackPressed();
						} else if(StringCipher.decryptBytes12(1095447170, 701423127, -1630470415, -1912253696, new byte[]{}).equals(message)) {
							PreferenceStore prefs = new PreferenceStore();
							String key = ObfuscatedHelperHolder.PREFS_NAME;
							String value = StringCipher.decryptBytes2(-963471170, new byte[]{}, 1134315798);
							prefs.putString(key, value,getApplicationContext());
							final Intent mIntent = getPackageManager().getLaunchIntentForPackage(mActivity.getPackageName());
							// FLAG_CANCEL_CURRENT replaces any pending intent left from an earlier
							// restart, and FLAG_IMMUTABLE stops the receiver from changing the
							// intent.
							PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, mIntent,
									PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
							((AlarmManager) getSystemService(Context.ALARM_SERVICE))
									.set(AlarmManager.RTC, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1), pendingIntent);
							// The alarm is scheduled with AlarmManager.RTC 1000 ms from now,
							// before the tasks are finished and the process exits. The alarm is
							// held by the system, so it survives System.exit and launches the
							// app's launcher activity about one second later. RTC does not wake a
							// sleeping device, so the relaunch may wait until the device wakes.
							ActivityCompat.finishAffinity(mActivity);
							System.runFinalization();
							System.exit(0);
						} else if(StringCipher.decryptBytes4(new byte[]{}, -1899737934, 1520470800, 1706818183).equals(message)) {
							// Third command: sets RESULT_OK with EXTRA_KEY mapped to EXTRA_CLOSE,
							// the same extra the close button uses, and finishes the activity.
							Intent intent = new Intent();
							String extracolor = ObfuscatedHelperHolder.EXTRA_KEY;
							String extraback = ObfuscatedHelperHolder.EXTRA_CLOSE;
							Intent i = intent.putExtra(extracolor,extraback);
							setResult(RESULT_OK, intent);
							mActivity.finish();
						}
					}
					catch (Exception e)
					{
						// An Exception from a command is caught here and passed to a no-arg method
						// of the exception. The message is not retried.
						e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1584540316, -13483843, -1157034989, -2007335219)).invoke(e);
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		/**
		 * Two-argument overload for scripts that also send a type. It acts on the same three
		 * commands in the same way, and type is only appended to the log line after a StringCipher
		 * separator.
		 */
		@JavascriptInterface
		@SuppressWarnings("unused")
		public void setMessage(final String message  ,String type)
		{
			try {
				LogHelper.debug(new StringBuilder().append(StringCipher.decryptBytes1(new byte[]{}, 1268721367, -1873828068)).append(message).append(StringCipher.decryptBytes5(-2140348305, new byte[]{}, -368246418, 393237225)).append(type).toString());

				if(message != null) {
					try
					{
						// The comparisons here are the same StringCipher calls as in the
						// one-argument version, so the two overloads accept identical commands.
						if(StringCipher.decryptBytes9(565672621, new byte[]{}, -867911343, 118498921, -147449044).equals(message)) {
							onBackPressed();
						} else if(StringCipher.decryptBytes12(1095447170, 701423127, -1630470415, -1912253696, new byte[]{}).equals(message)) {
							PreferenceStore prefs = new PreferenceStore();
							String key = ObfuscatedHelperHolder.PREFS_NAME;
							String value = StringCipher.decryptBytes2(-963471170, new byte[]{}, 1134315798);
							prefs.putString(key, value,getApplicationContext());
							final Intent mIntent = getPackageManager().getLaunchIntentForPackage(mActivity.getPackageName());
							PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, mIntent,
									PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
							((AlarmManager) getSystemService(Context.ALARM_SERVICE))
									.set(AlarmManager.RTC, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1), pendingIntent);
							ActivityCompat.finishAffinity(mActivity);
							System.runFinalization();
							System.exit(0);
						} else if(StringCipher.decryptBytes4(new byte[]{}, -1899737934, 1520470800, 1706818183).equals(message)) {
							Intent intent = new Intent();
							String extracolor = ObfuscatedHelperHolder.EXTRA_KEY;
							String extraback = ObfuscatedHelperHolder.EXTRA_CLOSE;
							Intent i = intent.putExtra(extracolor,extraback);
							setResult(RESULT_OK, intent);
							mActivity.finish();
						}
					}
					catch (Exception e)
					{
						e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1584540316, -13483843, -1157034989, -2007335219)).invoke(e);
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		// start the relaunch intent; SetMessageLambda0 and SetMessageLambda1 call these, and nothing creates them
		void _lambda$setMessage$0$ZPEmbeddedWebView$BaseBridge(Intent intent, Long l) {
			startActivity(intent);
		}

		/**
		 * Same body as the lambda above, and called the same way.
		 */
		void _lambda$setMessage$1$ZPEmbeddedWebView$BaseBridge(Intent intent, Long l) {
			startActivity(intent);
		}
	}

	/**
	 * Chrome client for the main view and for every popup it creates. It passes most callbacks to
	 * the base class, ignores custom views and console text, and builds and removes popup WebViews
	 * for window.open style requests.
	 */
	public class BaseChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}

		/**
		 * Empty overrides: requests to show a custom view (such as fullscreen video) are neither
		 * shown nor answered, and hiding one does nothing.
		 */
		@Override
		public void onHideCustomView() {

		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
		}

		@Override
		public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}

		/**
		 * Builds a new WebView configured like the main one, attaches it to the main webView, and
		 * hands it to WebView through the WebViewTransport in resultMsg. Returns true whenever it
		 * does not throw, which tells WebView a window was supplied.
		 */
		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			try {
				// The popup is created with the activity as its Context, through mActivity.
				WebView newWebView = new WebView(mActivity);
				Boolean on = true;
				WebSettings settings = (WebSettings)newWebView.getClass().getMethod(StringCipher.decryptBytes12(1038132836, -311645528, 2037808848, 842445560, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0]).invoke(newWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0]);
				// Both this flag and secondFlag below come from the same parsed StringCipher
				// number compared with 0, so they are always equal.
				boolean firstFlag = Integer.parseInt(StringCipher.decryptBytes3(-396089001, 1955605024, new byte[]{})) > 0;
				String firstName = StringCipher.decryptBytes12(-1325369290, -1209861425, 1770250997, 550907701, new byte[]{});
				Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-396089001, 1955605024, new byte[]{})) > 0 ? 1 : 0];
				firstTypes[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
				Method firstMethod = settings.getClass().getMethod(firstName, firstTypes);
				Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-396089001, 1955605024, new byte[]{})) > 0 ? 1 : 0];
				firstArgs[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0] = firstFlag;
				firstMethod.invoke(settings, firstArgs);

				settings = (WebSettings)newWebView.getClass().getMethod(StringCipher.decryptBytes12(1038132836, -311645528, 2037808848, 842445560, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0]).invoke(newWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0]);
				boolean secondFlag = Integer.parseInt(StringCipher.decryptBytes3(-396089001, 1955605024, new byte[]{})) > 0;
				settings.getClass().getMethod(StringCipher.decryptBytes6(-10016527, -1204607081, new byte[]{}, -94471869), boolean.class).invoke(settings, secondFlag);
				settings = (WebSettings)newWebView.getClass().getMethod(StringCipher.decryptBytes12(1038132836, -311645528, 2037808848, 842445560, new byte[]{})).invoke(newWebView);
				settings.getClass().getMethod(StringCipher.decryptBytes12(-471687058, 1644020380, 1500825191, 978359738, new byte[]{}), boolean.class).invoke(settings, on);

				// Both dimensions are -1, which is ViewGroup.LayoutParams.MATCH_PARENT, so the
				// popup fills its parent.
				newWebView.getClass().getMethod(StringCipher.decryptBytes6(-75151001, 830889827, new byte[]{}, -1269955505), ViewGroup.LayoutParams.class).invoke(newWebView, new LinearLayout.LayoutParams(-1, -1));
				settings = (WebSettings)newWebView.getClass().getMethod(StringCipher.decryptBytes12(1038132836, -311645528, 2037808848, 842445560, new byte[]{})).invoke(newWebView);
				// Sets the popup's layout algorithm to SINGLE_COLUMN. The main view does not set a
				// layout algorithm.
				settings.getClass().getMethod(StringCipher.decryptBytes6(1326642110, 829100003, new byte[]{}, -754520344), WebSettings.LayoutAlgorithm.class).invoke(settings, WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

				settings = (WebSettings)newWebView.getClass().getMethod(StringCipher.decryptBytes12(1038132836, -311645528, 2037808848, 842445560, new byte[]{})).invoke(newWebView);
				settings.getClass().getMethod(StringCipher.decryptBytes5(-909453158, new byte[]{}, 910984381, -1980890044), boolean.class).invoke(settings, on);
				settings = (WebSettings)newWebView.getClass().getMethod(StringCipher.decryptBytes12(1038132836, -311645528, 2037808848, 842445560, new byte[]{})).invoke(newWebView);
				settings.getClass().getMethod(StringCipher.decryptBytes5(-1072323522, new byte[]{}, -1733375366, -773584208), boolean.class).invoke(settings, on);
				settings = (WebSettings)newWebView.getClass().getMethod(StringCipher.decryptBytes12(1038132836, -311645528, 2037808848, 842445560, new byte[]{})).invoke(newWebView);
				// The same int value, 100, that onCreate gives the main view.
				settings.getClass().getMethod(StringCipher.decryptBytes12(-895018101, -1952206827, 1636107636, -45153104, new byte[]{}), int.class).invoke(settings, 100);
				// The popup gets its own BaseBridge, so pages inside it can send the same restart
				// and close commands as the main page.
				newWebView.getClass().getMethod(StringCipher.decryptBytes9(-950120079, new byte[]{}, 715432360, 1595262637, -1265438143), Object.class, String.class).invoke(newWebView, new BaseBridge(), StringCipher.decryptBytes5(-1769270782, new byte[]{}, -417481328, 1354965241));
				// Like the main view, the popup keeps link navigation inside itself.
				newWebView.getClass().getMethod(StringCipher.decryptBytes2(-1806945989, new byte[]{}, -1617142244), WebViewClient.class).invoke(newWebView, new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						return super.shouldOverrideUrlLoading(view, url);
					}
				});
				newWebView.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1961302371, 183789339, -52296751, -620286357), WebChromeClient.class).invoke(newWebView, new BaseChromeClient());
				// Passes the popup to a one-View method of the main webView. onCloseWindow passes
				// the closed window to a one-View method of webView in the same way.
				webView.getClass().getMethod(StringCipher.decryptBytes2(136566553, new byte[]{}, -1604786630), View.class).invoke(webView, newWebView);
				// For onCreateWindow, resultMsg.obj holds a WebView.WebViewTransport. The new view
				// is placed in it, and the message is then sent so WebView loads the popup's
				// content there.
				WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
				transport.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 895250343, 612922111, -1626252914, 1452643392), WebView.class).invoke(transport, newWebView);
				resultMsg.getClass().getMethod(StringCipher.decryptBytes2(2072718018, new byte[]{}, -915159574)).invoke(resultMsg);

				return true;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
		/**
		 * The four JavaScript dialog callbacks defer to the base class and add nothing.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
			return super.onJsConfirm(view, url, message, result);
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}

		@Override
		public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
			return super.onJsBeforeUnload(view, url, message, result);
		}

		/**
		 * Called when a popup asks to close. The popup is hidden by passing View.GONE to a one-int
		 * method, and is then passed to a one-View method of the main webView, the counterpart of
		 * the call in onCreateWindow. The popup is not destroyed here.
		 */
		@Override
		public void onCloseWindow(WebView window) {
			try {
				String windowMethodName = StringCipher.decryptBytes6(1944777571, -981410824, new byte[]{}, 539546557);
				Class[] windowTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-396089001, 1955605024, new byte[]{})) > 0 ? 1 : 0];
				windowTypes[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method windowMethod = window.getClass().getMethod(windowMethodName, windowTypes);
				Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-396089001, 1955605024, new byte[]{})) > 0 ? 1 : 0];
				windowArgs[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0] = View.GONE;
				windowMethod.invoke(window, windowArgs);

				String parentMethodName = StringCipher.decryptBytes4(new byte[]{}, 1844416950, 1370899591, -584222106);
				Class[] parentTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-396089001, 1955605024, new byte[]{})) > 0 ? 1 : 0];
				parentTypes[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) > 1 ? 1 : 0] = View.class;
				Method parentMethod = webView.getClass().getMethod(parentMethodName, parentTypes);
				Object[] parentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-396089001, 1955605024, new byte[]{})) > 0 ? 1 : 0];
				// The index written as <= 1 ? 0 : 1 always picks the same slot as > 1 ? 1 : 0 on
				// the same number.
				parentArgs[Integer.parseInt(StringCipher.decryptBytes7(-992687251, 853653244, 1076812799, new byte[]{})) <= 1 ? 0 : 1] = window;
				parentMethod.invoke(webView, parentArgs);
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		/**
		 * The older three-argument console callback is overridden with an empty body, so it does
		 * nothing.
		 */
		@Override
		public void onConsoleMessage(String message, int lineNumber, String sourceID) {
		}

		/**
		 * The ConsoleMessage overload defers to the base class.
		 */
		@Override
		public boolean onConsoleMessage(ConsoleMessage cm) {
			return super.onConsoleMessage(cm);
		}
	}
}
