/*
 * Runs a WebView screen that joins member and telecom values from the preference singletons into
 * memInfo and loads a start page with it. A WebViewClient then handles every navigation itself.
 * Links matching a StringCipher pattern open a native dialog or go to adCouponUrl, which rebuilds
 * the link into an external intent. Links to other hosts load as they are, and links to the
 * service host get memInfo appended. finish and onDestroy both call webViewDestroy, which nulls
 * the webview so only the first call tears it down.
 */
package com.fenlera.svc.point.buycontent.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import com.fenlera.preferences.MemberData;
import unnamed.TrackingActivity;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;

/**
 * Every field below is assigned in onCreate or in WebView callbacks, so no member may be used
 * before onCreate has run.
 */
public class BuyContentSubActivity extends TrackingActivity {

	/**
	 * Holds the runtime class's simple name and serves as both the log tag for every
	 * ReflectiveLogger call and the screen name sent by onStart.
	 */
	private final String className = getClass().getSimpleName();
	/**
	 * Set in onCreate and read in onStart, which Android calls only after onCreate, so the
	 * dereference there never sees null.
	 */
	private MainData analyticsTracker = null;

	private TextView tv_title = null;
	private ImageButton btn_left = null;

	/**
	 * Used only by the empty-list dialog branch to look up its message text through an
	 * int-argument method.
	 */
	private Resources res = null;
	private WebView webview = null;

	/**
	 * Shown when a page starts and cancelled when it finishes. onDestroy nulls it so that late
	 * page callbacks skip it through their null checks.
	 */
	private LoadingDialog3 loadingDialog = null;

	/**
	 * Read from TmoneyData in onCreate and appended as the last piece of memInfo.
	 */
	private String teleCome = null;
	/**
	 * Built once in onCreate and appended to the start URL and to every service-host URL that
	 * shouldOverrideUrlLoading reloads.
	 */
	private String memInfo = null;

	/**
	 * Filled by the same MemberData.getInstance call with the same application context as
	 * mMemberData, and read for the pay-member and parse-use values.
	 */
	private MemberData memberData = null;

	private TmoneyData appSettings = null;
	/**
	 * Supplies the id and the point-exchange agreement value that go into memInfo.
	 */
	private MemberData mMemberData = null;
	
	/**
	 * Becomes true the first time the empty-list link is caught, and nothing here resets it. The
	 * dialog therefore opens at most once per activity instance, even after the user closes it.
	 */
	private boolean m_bBuyContentListEmpty = false;
	/**
	 * The empty-list confirm dialog. Both click listeners dismiss it through this field, and
	 * onDestroy dismisses and clears it.
	 */
	private ConfirmDialog m_tmoneyDialog = null;

	/**
	 * Set to true before each load this class starts, whether from onCreate or from
	 * shouldOverrideUrlLoading.
	 */
	private boolean mIsClearHistory = false;

	/**
	 * Inflates the layout. It must run before any findViewById in onCreate, or those lookups
	 * return null and the later reflective calls on them fail.
	 */
	public void gnbSetting() {
		setContentView(R.layout.buy_content_sub_activity);
	}

	/**
	 * Calls a no-argument method named by StringCipher on the webview, then clears its web data,
	 * then drops the reference. The null check makes every call after the first do nothing.
	 */
	private void webViewDestroy() {
		try {
			if(webview != null) {
				// The parameter-type array and the argument array are sized by opposite-looking
				// tests on the same parsed number (> 1 gives 1 versus <= 1 gives 0). Both
				// therefore always get the same length, so the lookup and the invoke stay matched.
				webview.getClass().getMethod(StringCipher.decryptBytes12(576785115, 1871740477, 1305608881, -1732344750, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0])
						.invoke(webview, new Object[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) <= 1 ? 0 : 1]);
				// Runs while webview is still set, because the next line clears the only reference
				// this class holds.
				AppUiHelper.getInstance().clearWebData(this, webview);
				webview = null;
			}
		} catch (Throwable t) {
			// Rethrows any reflection failure, including checked ones, without wrapping, so a
			// failed teardown crashes instead of passing silently.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Builds memInfo, wires the title and back button, configures and loads the WebView, and
	 * attaches both clients. Any Throwable is rethrown through sneakyThrow.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Must come first so the activity base class is set up before resources, dialogs and
			// views are touched.
			super.onCreate(savedInstanceState);

			res = this.getResources();

			// The loading dialog is created before anything is loaded, so onPageStarted always
			// finds it non-null until onDestroy clears it.
			loadingDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			// A boxed true is passed to the reflective boolean setters below. Method.invoke
			// unboxes it to match the boolean.class parameter.
			Boolean enabled = true;
			// Whether the loading dialog can be cancelled depends on comparing a parsed
			// StringCipher number with 1.
			loadingDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1);

			analyticsTracker = MainData.getInstance(getApplicationContext());

			appSettings = TmoneyData.getInstance(getApplicationContext());

			mMemberData = MemberData.getInstance(getApplicationContext());

			// The id and agreement flag are read here, before the builder chain below, because
			// both are joined into memInfo.
			String id = mMemberData.getId();
			String agreeTerms_PointExchange = mMemberData.getAgreeTermsPointExchange();

			teleCome = appSettings.getTeleCom();

			memberData = MemberData.getInstance(getApplicationContext());
			String lumpSumPayMemberNo = memberData.getLumpSumPayMemberNo();
			String updnParseUse = memberData.getUpdnParseUse();

			// memInfo is assembled by a chain of one-String-argument calls on a StringBuilder,
			// with a StringCipher literal before each value: id, agreement flag, pay-member
			// number, parse-use flag and telecom, in that order.
			StringBuilder memInfoBuilder = new StringBuilder();
			// The array length and the slot index both come from tests on parsed StringCipher
			// numbers. The slot written on the next line must fall inside the array created here,
			// or the store throws.
			Class[] builderTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];
			builderTypes[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0] = String.class;
			Method builderMethod = memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), builderTypes);
			Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];
			builderArgs[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0] = StringCipher.decryptBytes2(510745930, new byte[]{}, 86463925);
			// The result is cast back to StringBuilder and reassigned, so each step continues on
			// the builder the previous call returned.
			memInfoBuilder = (StringBuilder) builderMethod.invoke(memInfoBuilder, builderArgs);

			builderTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];
			builderTypes[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0] = String.class;
			builderMethod = memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), builderTypes);
			builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];
			builderArgs[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0] = id;
			memInfoBuilder = (StringBuilder) builderMethod.invoke(memInfoBuilder, builderArgs);

			builderTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];
			// Unlike the two steps above, this slot is written at index 0 directly. The array
			// built on the line before must therefore have length at least 1.
			builderTypes[0] = String.class;
			memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), builderTypes).invoke(memInfoBuilder, StringCipher.decryptBytes4(new byte[]{}, -99923274, -1848833273, -828287584));
			memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(memInfoBuilder, agreeTerms_PointExchange);
			memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(memInfoBuilder, StringCipher.decryptBytes3(790889654, -1198371401, new byte[]{}));
			memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(memInfoBuilder, lumpSumPayMemberNo);
			memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(memInfoBuilder, StringCipher.decryptBytes5(-1960748885, new byte[]{}, -1002288223, -957539867));
			memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(memInfoBuilder, updnParseUse);
			memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(memInfoBuilder, StringCipher.decryptBytes6(1474571850, 1380711369, new byte[]{}, -26374641));
			memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(memInfoBuilder, teleCome);
			// A no-argument method whose result is cast to String turns the finished builder into
			// memInfo.
			memInfo = (String) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(memInfoBuilder);

			// The layout must be inflated before the findViewById calls that follow.
			gnbSetting();

			tv_title = (TextView) findViewById(R.id.tv_title);
			// Sets the title through a method that takes an int, so the resource id is passed, not
			// the text.
			tv_title.getClass().getMethod(StringCipher.decryptBytes10(838209524, -577279769, new byte[]{}, 928394342, 1823305101), int.class).invoke(tv_title, R.string.category_content_shopping);
			btn_left = (ImageButton) findViewById(R.id.btn_left);
			// Onclick is a field initialiser, so it already exists when onCreate runs and the
			// listener passed here is non-null.
			btn_left.getClass().getMethod(StringCipher.decryptBytes3(717766046, -271207104, new byte[]{}), View.OnClickListener.class).invoke(btn_left, Onclick);

			// Runs after the layout is set, so the helper sees the full content tree under
			// android.R.id.content.
			ViewHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));

			// webview init
			webview = (WebView) this.findViewById(R.id.webview);
			// The WebSettings object is fetched again before each setter, through the same
			// no-argument method. Three boolean setters follow: two on settings take true and one
			// takes false, plus one boolean setter on the webview itself that takes true.
			WebSettings settings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytes6(1630267253, 459719757, new byte[]{}, 507213008)).invoke(webview);
			settings.getClass().getMethod(StringCipher.decryptBytes3(-501978404, -1961869771, new byte[]{}), boolean.class).invoke(settings, enabled);
			webview.getClass().getMethod(StringCipher.decryptBytes3(-1932104430, -1382914957, new byte[]{}), boolean.class).invoke(webview, enabled);
			settings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytes6(1630267253, 459719757, new byte[]{}, 507213008)).invoke(webview);
			settings.getClass().getMethod(StringCipher.decryptBytes2(-281882561, new byte[]{}, 1207564136), boolean.class).invoke(settings, enabled);
			settings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytes6(1630267253, 459719757, new byte[]{}, 507213008)).invoke(webview);
			settings.getClass().getMethod(StringCipher.decryptBytes12(-334457604, -647923599, 797306287, 553106803, new byte[]{}), boolean.class).invoke(settings, false);

			// Runs after the reflective setters above, so any setting it also touches ends with
			// the value it sets.
			AppUiHelper.getInstance().configureWebView(webview);

			// With no network, the error dialog opens with code 0 and onCreate returns early. No
			// URL is loaded and no client is attached, so the loading dialog is never shown.
			if (!DeviceInfo5.isNetworkConnected(getApplicationContext())) {
				Utils.showWebviewErrorDialog(this, webview, 0);
				return;
			}

			// url 요청
			StringBuilder logBuilder = new StringBuilder();
			// Logs a StringCipher prefix followed by memInfo under className.
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(logBuilder, StringCipher.decryptBytes11(-411177528, 2125867502, -1008601641, new byte[]{}, 1454995554));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(logBuilder, memInfo);
			ReflectiveLogger.logPair(className, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(logBuilder));

			mIsClearHistory = true;

			StringBuilder urlBuilder = new StringBuilder();
			// Start URL = UrlConfig path + a StringCipher literal + memInfo. The same literal
			// returns in adCouponUrl as one of the two separator choices.
			urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(urlBuilder, UrlConfig.getInstance(getApplicationContext()).getPathAb());
			urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(urlBuilder, StringCipher.decryptBytes11(-1240255407, -2141444636, -853743995, new byte[]{}, 624958981));
			urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(urlBuilder, memInfo);
			String startUrl = (String) urlBuilder.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(urlBuilder);
			// The load is issued before the clients below are set, but within the same onCreate
			// call.
			webview.getClass().getMethod(StringCipher.decryptBytes5(284805970, new byte[]{}, 1448304938, 513491105), String.class).invoke(webview, startUrl);

			// JavaScript alert and confirm calls are routed to the shared Utils dialogs. The
			// boolean returned tells WebView whether the app handles the dialog, and here it comes
			// from a parsed StringCipher comparison.
			webview.getClass().getMethod(StringCipher.decryptBytes7(-415824235, -1755087942, 991395731, new byte[]{}), WebChromeClient.class).invoke(webview, new WebChromeClient() {

				@Override public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					Utils.showWebviewJsSingleDialog(view, message, result);
					return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1345690232, -1784854652)) > 0;
				}

				@Override public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
					Utils.showWebviewJsConfirmDialog(view, message, result);
					return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1345690232, -1784854652)) > 0;
				}
			});

			// The client below returns true on every path of shouldOverrideUrlLoading, so the
			// WebView never follows a link by itself; every load is started by this code.
			webview.getClass().getMethod(StringCipher.decryptBytes5(383410307, new byte[]{}, -690126610, 340319566), WebViewClient.class).invoke(webview, new WebViewClient() {
				// The newer error callback logs the code, description and request URI. Unless the
				// code is one the helper filters out, it then hands off to the older four-argument
				// overload below.
				@TargetApi(23)
				@Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
					try {
						StringBuilder errorLog = new StringBuilder();
						Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = String.class;
						Method method = errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = StringCipher.decryptBytes9(459575625, new byte[]{}, 1067457809, 127601613, 101303014);
						errorLog = (StringBuilder) method.invoke(errorLog, args);
						int errorCode = (Integer) error.getClass().getMethod(StringCipher.decryptBytes3(-63744324, -1063851643, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0])
								.invoke(error, new Object[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0]);
						types = new Class[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = int.class;
						method = errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), types);
						args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = errorCode;
						errorLog = (StringBuilder) method.invoke(errorLog, args);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(errorLog, StringCipher.decryptBytes7(247861232, -799492681, 829165180, new byte[]{}));
						CharSequence description = (CharSequence) error.getClass().getMethod(StringCipher.decryptBytes3(564046234, -547295077, new byte[]{})).invoke(error);
						// The description is a CharSequence, so it is appended through the
						// Object-typed overload, not the String one.
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), Object.class).invoke(errorLog, description);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(errorLog, StringCipher.decryptBytes4(new byte[]{}, -604023510, 1723748708, 1755614010));
						Uri requestUri = (Uri) request.getClass().getMethod(StringCipher.decryptBytes5(-371088580, new byte[]{}, -126478993, 2019649685)).invoke(request);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), Object.class).invoke(errorLog, requestUri);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(errorLog, StringCipher.decryptBytes8(new byte[]{}, -1948569826, -1015184165, 655005567, 1146336963));
						ReflectiveLogger.logPair(className, (String) errorLog.getClass().getMethod(StringCipher.decryptBytes10(1089118877, 469914462, new byte[]{}, -2093422525, -1121461267)).invoke(errorLog));

						// Codes that isErrorCode accepts are only logged and get no dialog.
						if (AppUiHelper.getInstance().isErrorCode((Integer) error.getClass().getMethod(StringCipher.decryptBytes3(-63744324, -1063851643, new byte[]{})).invoke(error)))
							return;

						int code = (Integer) error.getClass().getMethod(StringCipher.decryptBytes3(-63744324, -1063851643, new byte[]{})).invoke(error);
						CharSequence errorDescription = (CharSequence) error.getClass().getMethod(StringCipher.decryptBytes3(564046234, -547295077, new byte[]{})).invoke(error);
						String descriptionText = (String) errorDescription.getClass().getMethod(StringCipher.decryptBytes10(1089118877, 469914462, new byte[]{}, -2093422525, -1121461267)).invoke(errorDescription);
						Uri failingUri = (Uri) request.getClass().getMethod(StringCipher.decryptBytes5(-371088580, new byte[]{}, -126478993, 2019649685)).invoke(request);
						// Converts the description and URI to strings and calls the legacy
						// overload. That overload logs the same error again and decides on the
						// dialog, so on this path each error is logged twice.
						onReceivedError(view, code, descriptionText, (String) failingUri.getClass().getMethod(StringCipher.decryptBytes10(1089118877, 469914462, new byte[]{}, -2093422525, -1121461267)).invoke(failingUri));
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}

				// Logs the code, description and failing URL. Unless isErrorCode filters the code,
				// it shows the shared error dialog against the activity.
				@Override public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
					try {
						StringBuilder errorLog = new StringBuilder();
						Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = String.class;
						Method method = errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(271365418, new byte[]{}, -874314732, 467477638);
						errorLog = (StringBuilder) method.invoke(errorLog, args);
						types = new Class[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = int.class;
						method = errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), types);
						args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = errorCode;
						errorLog = (StringBuilder) method.invoke(errorLog, args);
						types = new Class[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = String.class;
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), types).invoke(errorLog, StringCipher.decryptBytes7(247861232, -799492681, 829165180, new byte[]{}));
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(errorLog, description);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(errorLog, StringCipher.decryptBytes4(new byte[]{}, -604023510, 1723748708, 1755614010));
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(errorLog, failingUrl);
						errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(errorLog, StringCipher.decryptBytes8(new byte[]{}, -1948569826, -1015184165, 655005567, 1146336963));
						ReflectiveLogger.logPair(className, (String) errorLog.getClass().getMethod(StringCipher.decryptBytes10(1089118877, 469914462, new byte[]{}, -2093422525, -1121461267)).invoke(errorLog));

						// Same filter as the newer callback, so both paths agree on which codes
						// stay silent.
						if (AppUiHelper.getInstance().isErrorCode(errorCode))
							return;
						// The activity is passed as the owner of the dialog and the WebView as the
						// target for its retry handling.
						Utils.showWebviewErrorDialog(BuyContentSubActivity.this, view, errorCode);
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}

				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					AppUiHelper.getInstance().showSslErrorDialog(
						BuyContentSubActivity.this,
						view,
						handler,
						error
					);
				}

				@SuppressLint("DefaultLocale")
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url)
				{
					try {
						// The one-String split method returns String[], and params[1] to params[3]
						// are read below. A matching URL must therefore split into at least four
						// pieces, or the index throws and the catch at the end rethrows it.
						Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = String.class;
						Method method = url.getClass().getMethod(StringCipher.decryptBytes7(-1789098215, 999612060, 1907710285, new byte[]{}), types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[]{}, 2110288115, 1409729837, 211461484);
						String[] params = (String[]) method.invoke(url, args);

						StringBuilder urlLog = new StringBuilder();
						types = new Class[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = String.class;
						method = urlLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), types);
						args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[]{}, -1367708525, 720453091, -394827851);
						urlLog = (StringBuilder) method.invoke(urlLog, args);
						types = new Class[Integer.parseInt(StringCipher.decryptBytes9(1312020367, new byte[]{}, -1464229963, 1914349493, 1401592262)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decryptBytes6(488079134, -293798275, new byte[]{}, 415337059)) > 1 ? 1 : 0] = String.class;
						urlLog = (StringBuilder) urlLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), types).invoke(urlLog, url);
						ReflectiveLogger.logPair(className, (String) urlLog.getClass().getMethod(StringCipher.decryptBytes10(1089118877, 469914462, new byte[]{}, -2093422525, -1121461267)).invoke(urlLog));

						// A no-argument String method gives normalizedUrl, and the pattern test on
						// the next line runs on that value, not on the raw url.
						String normalizedUrl = (String) url.getClass().getMethod(StringCipher.decryptBytes10(-478106539, -826960816, new byte[]{}, 1395588628, -1242205839)).invoke(url);
						if ((Boolean) normalizedUrl.getClass().getMethod(StringCipher.decryptBytes5(1816209560, new byte[]{}, -1235042973, -1434223492), String.class).invoke(normalizedUrl, StringCipher.decryptBytes2(-825364422, new byte[]{}, -1004958678))) {
							// Inside the matched branch, params[1] chooses the action. One literal
							// leads to the coupon path, but only when params[2] also matches its
							// literal. Another literal leads to the empty-list dialog.
							if ((Boolean) params[1].getClass().getMethod(StringCipher.decryptBytes5(460400638, new byte[]{}, 665213371, 1427527455), Object.class).invoke(params[1], StringCipher.decryptBytes3(-1755076328, 1910598642, new byte[]{}))) {
								if ((Boolean) params[2].getClass().getMethod(StringCipher.decryptBytes5(460400638, new byte[]{}, 665213371, 1427527455), Object.class).invoke(params[2], StringCipher.decryptBytes3(1074168582, 363013945, new byte[]{}))) {
									StringBuilder paramLog = new StringBuilder();
									paramLog = (StringBuilder) paramLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(paramLog, StringCipher.decryptBytes4(new byte[]{}, -1367708525, 720453091, -394827851));
									paramLog = (StringBuilder) paramLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(paramLog, params[3]);
									ReflectiveLogger.logPair(className, (String) paramLog.getClass().getMethod(StringCipher.decryptBytes10(1089118877, 469914462, new byte[]{}, -2093422525, -1121461267)).invoke(paramLog));
									String encording;
									try {
										// params[3] is decoded with a StringCipher charset name
										// and passed to adCouponUrl. If either the decode or
										// adCouponUrl throws, the stack trace is logged, encording
										// becomes null and true is still returned.
										encording = URLDecoder.decode(params[3], StringCipher.decryptBytes11(1519145522, 1314998928, 377940041, new byte[]{}, 1998263992));
										adCouponUrl(encording);
									}catch (Exception e) {
										ReflectiveLogger.writeLog(className, ReflectiveLogger.getStackTraceString(e));
										encording = null;
									}

									StringBuilder decodedLog = new StringBuilder();
									decodedLog = (StringBuilder) decodedLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(decodedLog, StringCipher.decryptBytes4(new byte[]{}, -1367708525, 720453091, -394827851));
									decodedLog = (StringBuilder) decodedLog.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(decodedLog, encording);
									ReflectiveLogger.logPair(className, (String) decodedLog.getClass().getMethod(StringCipher.decryptBytes10(1089118877, 469914462, new byte[]{}, -2093422525, -1121461267)).invoke(decodedLog));

									return true;
								}
							} else if ((Boolean) params[1].getClass().getMethod(StringCipher.decryptBytes5(460400638, new byte[]{}, 665213371, 1427527455), Object.class).invoke(params[1], StringCipher.decryptBytes9(-1833161260, new byte[]{}, -1705248718, -224972112, -294266459))) {
								// The flag is set before the dialog is built, so a second matching
								// link that arrives while the dialog is open does nothing.
								if ( !m_bBuyContentListEmpty) {
									m_bBuyContentListEmpty = true;
									// Dismisses any earlier dialog before the field is replaced,
									// so no shown dialog is left without a reference.
									if ( m_tmoneyDialog != null ) {
										m_tmoneyDialog.dismiss();
									}
									// The OK action closes this screen, switches the main
									// activity's tab and opens FromLifeActivity with one string
									// extra. finish runs first, so the WebView is already torn
									// down when the new activity starts.
									View.OnClickListener okListener = new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											try {
												m_tmoneyDialog.dismiss();

												finish();

												((MainActivity) MainActivity.MainContext).moveToTAB(
														Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1947386237, -500171844)) <= 3 ? 2 : 3
												);

												Intent ii = new Intent(getApplicationContext(), FromLifeActivity.class);
												String extraName = StringCipher.decryptBytes10(-240517384, 1208455305, new byte[]{}, -1359153924, -675170428);
												String extraValue = StringCipher.decryptBytes6(581811933, 75482346, new byte[]{}, 1601408549);
												// The lengths of the type and argument arrays come
												// from one comparison, and their two slots from two
												// others. Both slots must land inside the arrays for
												// the two-argument extra setter to be found and
												// invoked.
												Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1947386237, -500171844)) > 1 ? 2 : 1];
												extraTypes[Integer.parseInt(StringCipher.decryptBytes10(-1670279249, 961276552, new byte[]{}, -1055978764, 218880170)) > 1 ? 1 : 0] = String.class;
												extraTypes[Integer.parseInt(StringCipher.decryptBytes11(631625415, 841479895, 1682857685, new byte[]{}, -284707595)) > 0 ? 1 : 0] = String.class;
												Method extraMethod = ii.getClass().getMethod(StringCipher.decryptBytes5(-1415373617, new byte[]{}, 150829809, -426283128), extraTypes);
												Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1947386237, -500171844)) > 1 ? 2 : 1];
												extraArgs[Integer.parseInt(StringCipher.decryptBytes10(-1670279249, 961276552, new byte[]{}, -1055978764, 218880170)) > 1 ? 1 : 0] = extraName;
												extraArgs[Integer.parseInt(StringCipher.decryptBytes11(631625415, 841479895, 1682857685, new byte[]{}, -284707595)) <= 0 ? 0 : 1] = extraValue;
												extraMethod.invoke(ii, extraArgs);
												startActivity(ii);
												overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
											} catch (Throwable t) {
												throw sneakyThrow(t);
											}
										}

										// A local copy of the rethrow helper, because the listener
										// cannot reach the enclosing one without naming it.
										private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
											throw (T) thrown;
										}
									};

									// Close only dismisses the dialog. m_bBuyContentListEmpty
									// stays true, so the dialog does not come back for this
									// activity.
									View.OnClickListener cancelListener = new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											m_tmoneyDialog.dismiss();
										}
									};

									// The dialog's context is taken from the WebView through a
									// no-argument method and cast to Context.
									Context context = (Context) view.getClass().getMethod(StringCipher.decryptBytes5(-1144297823, new byte[]{}, -908019547, -701808902)).invoke(view);
									// The message text is looked up through a Resources method
									// that takes an int resource id.
									String emptyMessage = (String) res.getClass().getMethod(StringCipher.decryptBytes3(-1591684931, -2100545596, new byte[]{}), int.class).invoke(res, R.string.str_buy_content_buy_list_empty);
									m_tmoneyDialog = new ConfirmDialog(context, emptyMessage, okListener, cancelListener, getString(R.string.str_buy_content_buy_go_shop), getString(R.string.btn_close));
									// Touching outside does not dismiss the dialog, so the user
									// must pick one of the two buttons.
									m_tmoneyDialog.setCanceledOnTouchOutside(false);
									m_tmoneyDialog.show();
								}
							}
							// Any URL that matched the pattern is consumed here, even when
							// params[1] matched neither action, so nothing is loaded for it.
							return true;
						}

						// URLs whose host differs from the service host load unchanged, without
						// memInfo appended.
						if (!isServiceHost(url)) {
							mIsClearHistory = true;
							view.loadUrl(url);
							return true;
						}

						StringBuilder urlBuilder = new StringBuilder();
						urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(urlBuilder, url);
						// The separator depends on whether url already contains a StringCipher
						// literal. If it does, the other literal is appended; otherwise that
						// literal itself is appended, followed by memInfo.
						String paramC = ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes7(327582853, -1622251736, 392293814, new byte[]{}), CharSequence.class).invoke(url, StringCipher.decryptBytes7(1843024205, -158713991, 1223959841, new byte[]{})))
								? StringCipher.decryptBytes1(new byte[]{}, -1977356647, 1145685078)
								: StringCipher.decryptBytes7(1843024205, -158713991, 1223959841, new byte[]{});
						urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(urlBuilder, paramC);
						urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes9(203293466, new byte[]{}, 2128400561, -1452240966, 510597496), String.class).invoke(urlBuilder, memInfo);
						String urlTmp = (String) urlBuilder.getClass().getMethod(StringCipher.decryptBytes10(1089118877, 469914462, new byte[]{}, -2093422525, -1121461267)).invoke(urlBuilder);

						mIsClearHistory = true;

						// The rebuilt URL is loaded through a reflective one-String method on the
						// WebView, and true tells WebView not to load the original.
						view.getClass().getMethod(StringCipher.decryptBytes10(-411343799, -2124057780, new byte[]{}, -626355756, -1896885801), String.class).invoke(view, urlTmp);
					
						return true;
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap facIcon) {
					super.onPageStarted(view, url, facIcon);

					if (BuyContentSubActivity.this != null && !BuyContentSubActivity.this.isFinishing()) {
						if (loadingDialog != null && !loadingDialog.isShowing()) {
							loadingDialog.show();
						}
					}
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);

					try {
						if(loadingDialog != null && loadingDialog.isShowing()) {
							// Cancelling is wrapped because the dialog's window may already be
							// gone. The exception is only logged, so a late page finish cannot
							// crash the screen.
							loadingDialog.cancel();
						}
					} catch(Exception e) {
						ReflectiveLogger.writeLog(className, ReflectiveLogger.getStackTraceString(e));
					}
				}

				// The client's own rethrow helper, used by the callbacks above for checked
				// reflection exceptions.
				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * The title-bar back button does the same as onBackPressed: finish, then the reverse
	 * transition.
	 */
	View.OnClickListener Onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	};

	@Override
	protected void onStart() {
		super.onStart();
		// Reports className as the current screen on every start, including returns from
		// activities opened here.
		analyticsTracker.trackScreen(className);
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		loadingDialog = null;
		if (m_tmoneyDialog != null) {
			m_tmoneyDialog.dismiss();
			m_tmoneyDialog = null;
		}

		webViewDestroy();
	}

	//return 버튼
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	@Override
	public void finish() {
		super.finish();

		webViewDestroy();
	}

	/**
	 * Rebuilds a decoded link into a target URL and launches it as an external intent. The link is
	 * split into a head and a tail, odd-position values are collected from the tail, and the seven
	 * values are joined after the head with StringCipher labels.
	 */
	public void adCouponUrl(String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		String urlDelimiter = StringCipher.decryptBytes6(1945814585, 333875948, new byte[]{}, 1207909266);
		String splitName = StringCipher.decryptBytes7(286187327, 458524823, 1668159542, new byte[]{});
		Integer zero = 0;
		Class[] splitTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{40}, 1853356902, -1126203728)) > 0 ? 1 : 0];
		splitTypes[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0] = String.class;
		// The one-String split method is looked up by name on the url's class. The result is cast
		// to String[].
		Method splitMethod = url.getClass().getMethod(splitName, splitTypes);
		Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];
		splitArgs[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0] = urlDelimiter;
		String[] urlParts = (String[]) splitMethod.invoke(url, splitArgs);
		// urlHead and urlTail are taken from slots chosen by two parsed comparisons. The split
		// must produce enough pieces for both slots, or the array index throws.
		String urlHead = urlParts[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0];
		String urlTail = urlParts[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];

		StringBuilder headLog = new StringBuilder();
		Class[] builderTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];
		builderTypes[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0] = String.class;
		Method builderMethod = headLog.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), builderTypes);
		Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(460994526, new byte[]{}, 1853356902, -1126203728)) > 0 ? 1 : 0];
		builderArgs[Integer.parseInt(StringCipher.decryptBytes5(17373834, new byte[]{}, -192461269, 1201155681)) > 1 ? 1 : 0] = StringCipher.decryptBytes1(new byte[]{}, -652664342, 1257554978);
		headLog = (StringBuilder) builderMethod.invoke(headLog, builderArgs);
		headLog = (StringBuilder) headLog.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(headLog, urlHead);
		ReflectiveLogger.logPair(className, (String) headLog.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(headLog));

		StringBuilder tailLog = new StringBuilder();
		tailLog = (StringBuilder) tailLog.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(tailLog, StringCipher.decryptBytes9(-844338865, new byte[]{}, 626412034, -1566851354, -909657422));
		tailLog = (StringBuilder) tailLog.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(tailLog, urlTail);
		ReflectiveLogger.logPair(className, (String) tailLog.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(tailLog));

		String[] tailParts = (String[]) urlTail.getClass().getMethod(StringCipher.decryptBytes7(286187327, 458524823, 1668159542, new byte[]{}), String.class)
				.invoke(urlTail, StringCipher.decryptBytes8(new byte[]{}, 201987491, 490108534, -287672578, 285000833));
		String joined = StringCipher.decryptBytes5(788686575, new byte[0], 875591131, -729754448);
		// Each pass rebuilds joined as the previous joined + piece + a StringCipher marker. With
		// pieces a, b and c, joined ends as a, marker, b, marker, c, marker, after the starting
		// literal.
		for (int i = 0; i < tailParts.length; i++) {
			StringBuilder joinBuilder = new StringBuilder();
			joinBuilder = (StringBuilder) joinBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(joinBuilder, joined);
			joinBuilder = (StringBuilder) joinBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(joinBuilder, tailParts[i]);
			joinBuilder = (StringBuilder) joinBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(joinBuilder, StringCipher.decryptBytes3(1653792403, -89096767, new byte[]{}));
			joined = (String) joinBuilder.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(joinBuilder);
		}
		StringBuilder joinBuilder = new StringBuilder();
		joinBuilder = (StringBuilder) joinBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(joinBuilder, joined);
		// A final StringCipher literal is added after the loop, so joinedTail always ends with it,
		// even when the tail had one piece.
		joinBuilder = (StringBuilder) joinBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(joinBuilder, StringCipher.decryptBytes5(-66561100, new byte[]{}, -375425383, 1889834770));
		String joinedTail = (String) joinBuilder.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(joinBuilder);

		// values taken from every second token of the joined tail
		ArrayList values = new ArrayList<>();
		String[] tokens = (String[]) joinedTail.getClass().getMethod(StringCipher.decryptBytes7(286187327, 458524823, 1668159542, new byte[]{}), String.class)
				.invoke(joinedTail, StringCipher.decryptBytes3(1653792403, -89096767, new byte[]{}));
		// Only odd indexes feed values. Tokens t0…t5 add three entries, from t1, t3 and t5, each
		// either the token or the fixed literal, so values gains exactly one entry per odd index.
		for (int i = 0; i < tokens.length; i++) {
			if (i % 2 != 0) {
				if (tokens[i] != null) {
					String emptyValue = StringCipher.decryptBytes5(788686575, new byte[0], 875591131, -729754448);
					if (!(Boolean) emptyValue.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1594994029, 704693566, 599774882), Object.class).invoke(emptyValue, tokens[i])) {
						values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1311672140, -939680481), Object.class).invoke(values, tokens[i]);
					} else {
						values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1311672140, -939680481), Object.class).invoke(values, StringCipher.decryptBytes5(788686575, new byte[0], 875591131, -729754448));
					}
				} else {
					values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1311672140, -939680481), Object.class).invoke(values, StringCipher.decryptBytes5(788686575, new byte[0], 875591131, -729754448));
				}
			}
		}

		StringBuilder targetBuilder = new StringBuilder();
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, urlHead);
		// The separator after urlHead is the tail-split literal if urlHead already satisfies the
		// CharSequence test on the start-URL literal, and the start-URL literal itself otherwise.
		String paramC = ((Boolean) urlHead.getClass().getMethod(StringCipher.decryptBytes9(221535055, new byte[]{}, -415573322, -295932470, 301963991), CharSequence.class)
				.invoke(urlHead, StringCipher.decryptBytes11(-1240255407, -2141444636, -853743995, new byte[]{}, 624958981))).booleanValue()
				? StringCipher.decryptBytes8(new byte[]{}, 201987491, 490108534, -287672578, 285000833)
				: StringCipher.decryptBytes11(-1240255407, -2141444636, -853743995, new byte[]{}, 624958981);
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, paramC);
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, StringCipher.decryptBytes10(1502894394, -271476335, new byte[]{}, 806287736, 608724658));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, (String) values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1033688226, -2004899560), int.class).invoke(values, zero));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, StringCipher.decryptBytes3(1851483821, -776674988, new byte[]{}));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, (String) values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1033688226, -2004899560), int.class).invoke(values, 1));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, StringCipher.decryptBytes5(797791436, new byte[]{}, 1879504269, -519946813));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, (String) values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1033688226, -2004899560), int.class).invoke(values, 2));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, StringCipher.decryptBytes6(407075208, -234213258, new byte[]{}, 421435038));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, (String) values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1033688226, -2004899560), int.class).invoke(values, 3));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, StringCipher.decryptBytes2(462576301, new byte[]{}, -928705017));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, (String) values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1033688226, -2004899560), int.class).invoke(values, 4));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, StringCipher.decryptBytes8(new byte[]{}, -789637832, 1682511502, -1523027060, 1561644795));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, (String) values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1033688226, -2004899560), int.class).invoke(values, 5));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, StringCipher.decryptBytes10(1468646107, 2114387293, new byte[]{}, -1985735749, -730829667));
		targetBuilder = (StringBuilder) targetBuilder.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetBuilder, (String) values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1033688226, -2004899560), int.class).invoke(values, 6));
		String targetUrl = (String) targetBuilder.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(targetBuilder);

		StringBuilder targetLog = new StringBuilder();
		targetLog = (StringBuilder) targetLog.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetLog, StringCipher.decryptBytes8(new byte[]{}, -951776888, -1303369269, 838541749, -1715296307));
		targetLog = (StringBuilder) targetLog.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(targetLog, targetUrl);
		ReflectiveLogger.logPair(className, (String) targetLog.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(targetLog));

		// The package manager is used below to choose which installed app receives the intent.
		PackageManager p_manager = getPackageManager(); 

		Intent queryIntent = new Intent();
		// The action and a category-style string are set from StringCipher literals. The data Uri
		// comes from a static one-String factory found by class name, called with a null receiver.
		queryIntent.getClass().getMethod(StringCipher.decryptBytes5(465419007, new byte[]{}, 1118797425, 2080403575), String.class).invoke(queryIntent, StringCipher.decryptBytes11(-287518479, 1255057947, -1924928188, new byte[]{}, -1716037335));
		queryIntent.getClass().getMethod(StringCipher.decryptBytes5(-1253871450, new byte[]{}, -432013027, -223539497), String.class).invoke(queryIntent, StringCipher.decryptBytes12(1239016319, 930168684, -1758570798, -470078363, new byte[]{}));
		Uri targetUri = (Uri) Class.forName(StringCipher.decryptBytes10(-652749542, -1946217209, new byte[]{}, 975269523, -1444423783))
				.getMethod(StringCipher.decryptBytes10(-1379335318, -713120547, new byte[]{}, -376213438, -1058261939), String.class).invoke(null, targetUrl);
		queryIntent.getClass().getMethod(StringCipher.decryptBytes11(2088854778, -989519693, 2127603471, new byte[]{}, -230163192), Uri.class).invoke(queryIntent, targetUri);

		StringBuilder intentLog = new StringBuilder();
		intentLog = (StringBuilder) intentLog.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(intentLog, StringCipher.decryptBytes3(-1556286513, -1231427529, new byte[]{}));
		intentLog = (StringBuilder) intentLog.getClass().getMethod(StringCipher.decryptBytes12(829225948, 2048904342, 382254562, 1981534577, new byte[]{}), String.class).invoke(intentLog, targetUrl);
		ReflectiveLogger.logPair(className, (String) intentLog.getClass().getMethod(StringCipher.decryptBytes9(853427054, new byte[]{}, -859825487, -1666156389, 635541615)).invoke(intentLog));

		// The matching handlers are queried with flags 0. The returned List is walked below to pin
		// the intent to one of two preferred packages.
		List applicationList = (List) p_manager.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 258154911, -952654983, -1849469370, 700494088), Intent.class, int.class).invoke(p_manager, queryIntent, zero);
		
		// Handlers are checked in list order. The first one whose package equals either of the two
		// StringCipher names pins the intent and ends the loop, and any other package is skipped.
		if ((Integer) applicationList.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1557717858, -1838976065)).invoke(applicationList) > 0) {
			Iterator appIterator = (Iterator) applicationList.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2116507479, -455032967, 579492890, 369813599)).invoke(applicationList);
			while ((Boolean) appIterator.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -625418223, -1394732033, -959840058, -1797054384)).invoke(appIterator)) {
				String packageName = ((ResolveInfo) appIterator.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 900671664, 1693436515, 461939736)).invoke(appIterator)).activityInfo.applicationInfo.packageName;
				if ((Boolean) packageName.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1594994029, 704693566, 599774882), Object.class).invoke(packageName, StringCipher.decryptBytes7(-2139925818, 728111493, -1640098680, new byte[]{}))) {
					queryIntent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1304752097, -664156846), String.class).invoke(queryIntent, StringCipher.decryptBytes7(-2139925818, 728111493, -1640098680, new byte[]{}));
				} else {
					if (!(Boolean) packageName.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1594994029, 704693566, 599774882), Object.class).invoke(packageName, StringCipher.decryptBytes2(1973978107, new byte[]{}, -1584240362))) {
						continue;
					}
					queryIntent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1304752097, -664156846), String.class).invoke(queryIntent, StringCipher.decryptBytes2(1973978107, new byte[]{}, -1584240362));
				}
				break;
			}
		}
			
		// If neither preferred package was found, the intent goes out unpinned. If nothing can
		// handle it, startActivity throws, and the caller's catch logs the exception.
		startActivity(queryIntent);

		// Each pass reads entry 0 and then calls a second int-argument method with 0. The loop
		// ends only once that second method has brought the size to 0.
		while ((Integer) values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1557717858, -1838976065)).invoke(values) > 0) {
			values.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1033688226, -2004899560), int.class).invoke(values, zero);
			values.getClass().getMethod(StringCipher.decryptBytes5(227323988, new byte[]{}, -1662458132, -1634970379), int.class).invoke(values, zero);
		}
		values.getClass().getMethod(StringCipher.decryptBytes6(-153609632, -447812535, new byte[]{}, 633041319)).invoke(values);
	}

	/**
	 * Decides whether memInfo may be appended. It compares the url's host with the host of
	 * UrlConfig's base path, ignoring case.
	 */
	private boolean isServiceHost(String url) {
		// A null url counts as foreign, so shouldOverrideUrlLoading loads it unchanged.
		if (url == null) {
			return false;
		}
		String host = Uri.parse(url).getHost();
		String baseHost = Uri.parse(UrlConfig.getInstance(getApplicationContext()).getPathAb()).getHost();
		// A URL with no host, or a base path with no host, gives false. For example, hosts A.B and
		// a.b match, while a.b and c.b do not.
		return host != null && host.equalsIgnoreCase(baseHost);
	}

	/**
	 * The cast to T, which is inferred as RuntimeException at each call site, lets checked
	 * exceptions escape without being declared. The return type lets callers write throw
	 * sneakyThrow(t), so the compiler sees that the path ends.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
