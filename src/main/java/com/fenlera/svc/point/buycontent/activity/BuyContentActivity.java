/*
 * Hosts a shopping web page inside a drawer-based screen, sends the signed-in member's details
 * along with page loads, and turns special in-page links into native actions. onCreate builds the
 * member string memInfo once, places the drawer layout and configures the WebView. When a network
 * is present it loads the configured base path plus memInfo and then attaches the chrome and page
 * clients. The page client's shouldOverrideUrlLoading is the hub: links matching one prefix either
 * go to adCouponUrl, which rebuilds a coupon URL and starts an outside activity for it, or raise a
 * one-time empty-list dialog, while other links on the base host are reloaded with memInfo
 * appended. finish and onDestroy both call webViewDestroy, which nulls the WebView so only the
 * first call tears it down.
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
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.simonvt.menudrawer.Position;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;

/**
 * Supplies the drag mode, drawer side and drawer content for the inherited mDrawer, and keeps the
 * per-screen state that the anonymous WebView clients and dialog listeners read and change.
 */
public class BuyContentActivity extends LeftAllMenuActivity {

	/**
	 * Serves as the log tag for every ReflectiveLogger call here and as the screen name passed to
	 * appState.onScreenStart.
	 */
	private final String		simpleClassName	= this.getClass().getSimpleName();
	
	/**
	 * Set in onCreate before gnbSetting runs, because gnbSetting reads the menu size from it;
	 * onStart also dereferences it and runs after onCreate.
	 */
	private MainData			appState		= null;
	
	private TextView        tv_title   = null;
	private ImageButton     btn_left   = null;
	
	/**
	 * Read in the empty-list branch, where the dialog message is fetched from it through a
	 * reflective call that takes a string resource id.
	 */
	private Resources	res = null;
	
	/**
	 * Cleared by webViewDestroy, so once finish or onDestroy has torn the view down, the other
	 * teardown call skips it.
	 */
	private WebView 	webview = null;
	
	/**
	 * Shown when a page starts and cancelled when it finishes. onDestroy only drops the reference,
	 * and the page callbacks check for null before using it.
	 */
	private LoadingDialog3	loadingDialog = null;
	
	/**
	 * Read from TmoneyData in onCreate and placed last in memInfo.
	 */
	private String				teleCome	= null;
	/**
	 * Built once in onCreate. The initial URL ends with it, and shouldOverrideUrlLoading appends
	 * it to links on the base host before reloading them.
	 */
	private	String				memInfo		= null;
	/**
	 * Filled from the same MemberData.getInstance call as mMemberData; phone and email are read
	 * through this field, number and name through the other.
	 */
	private MemberData			memberData	= null;
	
	private TmoneyData		accountStore	= null;
	private MemberData		mMemberData		= null;

	/**
	 * Latch for the empty-list dialog. It is set to true the first time the empty-list link
	 * arrives, and nothing in this class resets it, so the dialog appears at most once per
	 * activity instance.
	 */
	private boolean			m_bBuyContentListEmpty	= false;
	
	/**
	 * Holds the empty-list ConfirmDialog so that both of its button listeners and onDestroy can
	 * dismiss it.
	 */
	private ConfirmDialog	m_tmoneyDialog			= null;
	
	/**
	 * Set to true just before the initial page load and before each reload that carries member
	 * details.
	 */
	private boolean				mIsClearHistory	= false;
	
	/**
	 * Returns 0 when the parsed StringCipher value is zero or below and 1 otherwise. gnbSetting
	 * derives the touch mode from the same call with the inverted test, so the two always agree.
	 */
	@Override
	protected int getDragMode() 
	{
		return Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) <= 0 ? 0 : 1;
	}

	@Override
	protected Position getDrawerPosition() 
	{
		return Position.START;
	}

	/**
	 * Must run after appState is set, because it reads the menu size from appState. onCreate looks
	 * up the title, left button and WebView only after this call has given the drawer
	 * R.layout.buy_content_activity as its content.
	 */
	public void gnbSetting() 
	{
		mDrawer.setContentView(R.layout.buy_content_activity);

		mDrawer.setTouchMode(Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0);
			
		// The shadow is enabled only when this parsed value exceeds 1. onCreate uses the same
		// value for the loading dialog's cancelable flag.
		mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1);
		mDrawer.setMenuSize(appState.getMenuSize());
	}



	/**
	 * The whole body sits in one try block whose catch hands any Throwable to sneakyThrow. The
	 * checked exceptions of the many reflective calls therefore propagate unchecked and abort
	 * creation instead of being swallowed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
			
			res = getResources();
			
			// Created before the WebView client is attached, so onPageStarted always has a dialog
			// to show.
			loadingDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			// A boxed true reused as the argument of the reflective boolean setters below;
			// Method.invoke unboxes it for the boolean parameter.
			Boolean enabled = true;
			loadingDialog.setCancelable(Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1);
			
			appState	= MainData.getInstance(getApplicationContext());
			
			accountStore	= TmoneyData.getInstance(getApplicationContext());
			mMemberData			= MemberData.getInstance(getApplicationContext());
			// Member number and name come from mMemberData here; phone and email come from
			// memberData a few lines on.
			String memberNo			= mMemberData.getMemberNo();
			String memberName		= mMemberData.getMemberName();
			
			teleCome			= accountStore.getTeleCome();
			
			memberData			= MemberData.getInstance(getApplicationContext());
			
			String memberPhone			= memberData.getMemberPhone();
			String memberEmail			= memberData.getMemberEmail();
			
			// Member details that are appended to every page URL
			StringBuilder infoBuilder = new StringBuilder();
			// Each step looks up a one-String-parameter method, by the name held in a StringCipher
			// result, on the runtime class of the previous result. It invokes that method with the
			// next piece and casts the return to StringBuilder, which becomes the receiver of the
			// following step. The pieces go in this order: prefix, number, separator, name,
			// separator, phone, separator, email, separator, teleCome.
			String infoPrefix = StringCipher.decrypt(-338656770, new byte[]{}, 1279309362);
			Class infoBuilderClass = infoBuilder.getClass();
			String appendName = StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{});
			// The array length comes from one parsed value (greater than 0 gives 1) and the slot
			// index on the next line from another (greater than 1 gives 1). With a length of 1,
			// the store succeeds only when the second value is at most 1; otherwise it throws
			// ArrayIndexOutOfBoundsException, which the outer catch rethrows.
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = infoBuilderClass.getMethod(appendName, appendTypes);
			// The argument array is sized and indexed by the same two tests as the type array, so
			// each argument lands in the slot whose type was declared.
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0] = infoPrefix;
			StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(infoBuilder, appendArgs);
			
			Class withPrefixClass = withPrefix.getClass();
			String appendNoName = StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{});
			Class[] appendNoTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
			appendNoTypes[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0] = String.class;
			Method appendNoMethod = withPrefixClass.getMethod(appendNoName, appendNoTypes);
			Object[] appendNoArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
			appendNoArgs[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0] = memberNo;
			StringBuilder withMemberNo = (StringBuilder) appendNoMethod.invoke(withPrefix, appendNoArgs);
			
			String firstSeparator = StringCipher.decrypt(1383011579, 765708342, new byte[]{}, 1939338159, 1420529930);
			Class withMemberNoClass = withMemberNo.getClass();
			String appendSeparatorName = StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{});
			Class[] appendSeparatorTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
			// Slot 0 is written directly here, so this step needs only the length test to yield 1.
			appendSeparatorTypes[0] = String.class;
			// From here on the single argument is passed straight to invoke's varargs instead of
			// through a prebuilt array.
			StringBuilder withFirstSeparator = (StringBuilder) withMemberNoClass.getMethod(appendSeparatorName, appendSeparatorTypes).invoke(withMemberNo, firstSeparator);
			StringBuilder withMemberName = (StringBuilder) withFirstSeparator.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withFirstSeparator, memberName);
			String secondSeparator = StringCipher.decrypt(-1228926879, -227387512, new byte[]{}, -658977914);
			StringBuilder withSecondSeparator = (StringBuilder) withMemberName.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withMemberName, secondSeparator);
			StringBuilder withMemberPhone = (StringBuilder) withSecondSeparator.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withSecondSeparator, memberPhone);
			String thirdSeparator = StringCipher.decrypt(-700702401, -1015166130, new byte[]{});
			StringBuilder withThirdSeparator = (StringBuilder) withMemberPhone.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withMemberPhone, thirdSeparator);
			StringBuilder withMemberEmail = (StringBuilder) withThirdSeparator.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withThirdSeparator, memberEmail);
			String fourthSeparator = StringCipher.decrypt(1805163638, -172398310, new byte[]{}, 2102252993);
			StringBuilder withFourthSeparator = (StringBuilder) withMemberEmail.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withMemberEmail, fourthSeparator);
			StringBuilder withTeleCome = (StringBuilder) withFourthSeparator.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withFourthSeparator, teleCome);
			// The last call takes no arguments. Its result, cast to String, is the finished
			// memInfo used by the initial load and by later link rewriting.
			memInfo		= (String) withTeleCome.getClass()
								.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withTeleCome);
			
			
			// Placed after memInfo is built and before the view lookups that depend on the layout
			// this call installs.
			gnbSetting();
			
			tv_title  = (TextView)findViewById(R.id.tv_title);
			// Sets the header text by invoking, on the title view's class, a method taking an int
			// resource id.
			tv_title.getClass().getMethod(StringCipher.decrypt(499134817, -195410338, new byte[]{}), int.class).invoke(tv_title, R.string.category_content_shopping);
			
			btn_left  = (ImageButton)findViewById(R.id.btn_left);
			// Attaches Onclick, which opens the drawer menu. That field is set when the instance
			// is constructed, so it already exists here.
			btn_left.getClass().getMethod(StringCipher.decrypt(-295026635, new byte[]{}, -1479758065, -1494619908), View.OnClickListener.class).invoke(btn_left, Onclick);
			
			ViewHelper.getInstance(this).applyStyle((ViewGroup)findViewById(android.R.id.content));

			webview = (WebView)findViewById(R.id.webview);

			// The settings object is fetched with a no-argument reflective call and fetched again
			// before each setter. All three setters therefore work on whatever object that call
			// returns at that moment.
			WebSettings settings = (WebSettings) webview.getClass().getMethod(StringCipher.decrypt(-780639416, 222399878, new byte[]{}, 265772907)).invoke(webview);
			settings.getClass().getMethod(StringCipher.decrypt(-1569352947, new byte[]{}, 528335797, 158447567), boolean.class).invoke(settings, enabled);
			// This boolean call goes to the WebView itself, not to its settings.
			webview.getClass().getMethod(StringCipher.decrypt(-986484665, 1431383811, 173995990, -2103101463, new byte[]{}), boolean.class).invoke(webview, enabled);

			settings = (WebSettings) webview.getClass().getMethod(StringCipher.decrypt(-780639416, 222399878, new byte[]{}, 265772907)).invoke(webview);
			settings.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 945117367, 636485713, -97488758), boolean.class).invoke(settings, enabled);
			settings = (WebSettings) webview.getClass().getMethod(StringCipher.decrypt(-780639416, 222399878, new byte[]{}, 265772907)).invoke(webview);
			// Unlike the two setters before it, this one receives false.
			settings.getClass().getMethod(StringCipher.decrypt(37924249, new byte[]{}, 479630854, 995756284, -670978240), boolean.class).invoke(settings, false);

			// Runs after the three boolean settings, so if this helper touches the same settings,
			// its values are the ones left in place.
			AppUiHelper.getInstance().configureWebView(webview);


			// Logs a label followed by memInfo under the class tag, before the network check, so
			// the string is logged even when the page never loads.
			StringBuilder logBuilder = new StringBuilder();
			String logLabel = StringCipher.decrypt(1366467523, -1779599519, new byte[]{}, -1239068258);
			StringBuilder withLogLabel = (StringBuilder) logBuilder.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(logBuilder, logLabel);
			StringBuilder withMemInfo = (StringBuilder) withLogLabel.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withLogLabel, memInfo);
			ReflectiveLogger.logPair(simpleClassName, (String) withMemInfo.getClass()
								.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withMemInfo));
			
			// When offline, the error dialog is shown with code 0 and onCreate returns before the
			// initial load and before either client is attached. The view then has neither the
			// chrome client nor the page client below.
			if (!DeviceInfo5.isNetworkConnected(getApplicationContext()))
			{
				Utils.showWebviewErrorDialog(this, webview, 0);
				return;
			}

			mIsClearHistory = true;
			// The initial URL is the configured base path, then one fixed piece of text, then
			// memInfo. The same fixed text is later compared against the coupon scheme in
			// adCouponUrl.
			StringBuilder urlBuilder = new StringBuilder();
			String pathAb = UrlConfig.getInstance(getApplicationContext()).getPathAb();
			StringBuilder withPath = (StringBuilder) urlBuilder.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(urlBuilder, pathAb);
			String pageText = StringCipher.decrypt(732498358, new byte[]{}, -742690286, -846516848, 1502585669);
			StringBuilder withPage = (StringBuilder) withPath.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withPath, pageText);
			StringBuilder withPageMemInfo = (StringBuilder) withPage.getClass()
								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withPage, memInfo);
			String url = (String) withPageMemInfo.getClass()
								.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withPageMemInfo);
			// Passes the finished URL to a String-taking method on the WebView, looked up by name.
			webview.getClass().getMethod(StringCipher.decrypt(-562276705, 2113809663, 739185745, new byte[]{}), String.class).invoke(webview, url);
			
			// The chrome client routes page alerts and confirms to Utils dialogs that receive the
			// JsResult. By WebChromeClient's contract, returning true leaves the result to those
			// dialogs, and returning false lets WebView show its own.
			webview.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1489206548, -2086895042, 584332805, 724825060), WebChromeClient.class).invoke
			(	webview, new WebChromeClient() 
				{
					@Override
					public boolean onJsAlert(WebView view, String url, String message, JsResult result) 
					{
						Utils.showWebviewJsSingleDialog(view, message, result);
						return Integer.parseInt(StringCipher.decrypt(-1958744912, 886475380, new byte[]{}, -88806296, -1278541860)) > 0;
					}

					@Override
					public boolean onJsConfirm(WebView view, String url, String message, JsResult result) 
					{
						Utils.showWebviewJsConfirmDialog(view, message, result);
						return Integer.parseInt(StringCipher.decrypt(-1958744912, 886475380, new byte[]{}, -88806296, -1278541860)) > 0;
					}
				}
			);
			
			// The page client drives the loading dialog, error reporting, SSL prompts and all link
			// interception.
			webview.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -731283657, 1471877290, -1829079509), WebViewClient.class).invoke
			(	webview, new WebViewClient() 
				{

					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) 
					{
						super.onPageStarted(view, url, favicon);

						// The isFinishing test keeps the dialog from being shown on an activity
						// that is already closing.
						if (BuyContentActivity.this != null && !BuyContentActivity.this.isFinishing()) 
						{
							// Skips show when the dialog is already up, so redirects that start
							// several pages in a row do not stack calls.
							if (loadingDialog != null && loadingDialog.isShowing() == false) 
								loadingDialog.show();
						} 
					}

					@Override
					public void onPageFinished(WebView view, String url) 
					{
						super.onPageFinished(view, url);

						// A failure while cancelling the dialog is logged and not rethrown, so
						// page completion never aborts on it.
						try 
						{
							if (loadingDialog != null && loadingDialog.isShowing()) 
								loadingDialog.cancel();
						} 
						catch (Exception e) 
						{
							ReflectiveLogger.writeLog(simpleClassName, ReflectiveLogger.getStackTraceString(e));
						}
					}

					// Builds a log line of label, error code, label, description, label, failing
					// URL and suffix, and logs it. Codes that AppUiHelper.isErrorCode accepts end
					// the method there; any other code shows the error dialog for this view. The
					// API 23 overload also delegates here.
					@Override
					public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) 
					{
						try
						{
							StringBuilder errorBuilder = new StringBuilder();
							String errorLabel = StringCipher.decrypt(new byte[]{}, -404928477, 390902638, 1352263003, -140280898);
							Class errorBuilderClass = errorBuilder.getClass();
							String appendName = StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245);
							// These length and index tests use a different pair of StringCipher
							// values from the ones in onCreate, with the same greater-than-0 and
							// greater-than-1 thresholds.
							Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = String.class;
							Method appendMethod = errorBuilderClass.getMethod(appendName, appendTypes);
							Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = errorLabel;
							StringBuilder withLabel = (StringBuilder) appendMethod.invoke(errorBuilder, appendArgs);
							
							Class withLabelClass = withLabel.getClass();
							String appendCodeName = StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245);
							Class[] appendCodeTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							// The code slot is typed int, so the lookup finds the int-taking
							// overload, and invoke unboxes the boxed errorCode.
							appendCodeTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = int.class;
							Method appendCodeMethod = withLabelClass.getMethod(appendCodeName, appendCodeTypes);
							Object[] appendCodeArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendCodeArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = errorCode;
							StringBuilder withCode = (StringBuilder) appendCodeMethod.invoke(withLabel, appendCodeArgs);
							
							String descriptionLabel = StringCipher.decrypt(new byte[]{}, 619912924, -1309041447, -1253720399);
							Class withCodeClass = withCode.getClass();
							String appendDescriptionLabelName = StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245);
							Class[] appendDescriptionLabelTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendDescriptionLabelTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = String.class;
							StringBuilder withDescriptionLabel = (StringBuilder) withCodeClass.getMethod(appendDescriptionLabelName, appendDescriptionLabelTypes).invoke(withCode, descriptionLabel);
							StringBuilder withDescription = (StringBuilder) withDescriptionLabel.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withDescriptionLabel, description);
							String urlLabel = StringCipher.decrypt(888997505, 284647598, -430501603, 1259796571, new byte[]{});
							StringBuilder withUrlLabel = (StringBuilder) withDescription.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withDescription, urlLabel);
							StringBuilder withFailingUrl = (StringBuilder) withUrlLabel.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withUrlLabel, failingUrl);
							String errorSuffix = StringCipher.decrypt(new byte[]{}, -102570808, 1339827130, -514692728, -79470863);
							StringBuilder withSuffix = (StringBuilder) withFailingUrl.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withFailingUrl, errorSuffix);
							ReflectiveLogger.logPair(simpleClassName, (String) withSuffix.getClass()
												.getMethod(StringCipher.decrypt(-1966509452, -1619083923, 1924893972, -1938116404, new byte[]{})).invoke(withSuffix));

							if (AppUiHelper.getInstance().isErrorCode(errorCode)) 
								return;

							Utils.showWebviewErrorDialog(BuyContentActivity.this, view, errorCode);
						}
						catch (Throwable thrown)
						{
							throw sneakyThrow(thrown);
						}
					}

					// Reads the code, description and request URL from the newer error objects by
					// reflection and logs them in the same layout as the older overload. If
					// isErrorCode does not accept the code, it converts the values to strings and
					// calls the older overload, which logs the error a second time and checks
					// isErrorCode again before showing the dialog.
					@TargetApi(23)
					@Override
					public void onReceivedError(final WebView view, final WebResourceRequest req, final WebResourceError rerr) 
					{
						try
						{
							StringBuilder errorBuilder = new StringBuilder();
							String errorLabel = StringCipher.decrypt(-138781406, new byte[]{}, 536482879, 959156426, -644461399);
							Class errorBuilderClass = errorBuilder.getClass();
							String appendName = StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245);
							Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = String.class;
							Method appendMethod = errorBuilderClass.getMethod(appendName, appendTypes);
							Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = errorLabel;
							StringBuilder withLabel = (StringBuilder) appendMethod.invoke(errorBuilder, appendArgs);
							
							// The type and argument arrays both take their length from the same
							// test, so the lookup and the call agree on the parameter count; the
							// result is unboxed to int.
							int loggedCode = (Integer) rerr.getClass()
												.getMethod(StringCipher.decrypt(new byte[]{}, 1478661587, -1297704098, 1811695296),
														new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0])
												.invoke(rerr, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0]);
							Class withLabelClass = withLabel.getClass();
							String appendCodeName = StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245);
							Class[] appendCodeTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendCodeTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = int.class;
							Method appendCodeMethod = withLabelClass.getMethod(appendCodeName, appendCodeTypes);
							Object[] appendCodeArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendCodeArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = loggedCode;
							StringBuilder withCode = (StringBuilder) appendCodeMethod.invoke(withLabel, appendCodeArgs);
							
							String descriptionLabel = StringCipher.decrypt(new byte[]{}, 619912924, -1309041447, -1253720399);
							StringBuilder withDescriptionLabel = (StringBuilder) withCode.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withCode, descriptionLabel);
							CharSequence loggedDescription = (CharSequence) rerr.getClass()
												.getMethod(StringCipher.decrypt(170433198, -1956169062, new byte[]{})).invoke(rerr);
							// The description and, below, the Uri are appended through the
							// Object-taking overload, because neither is a String at this point.
							StringBuilder withDescription = (StringBuilder) withDescriptionLabel.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), Object.class).invoke(withDescriptionLabel, loggedDescription);
							String urlLabel = StringCipher.decrypt(888997505, 284647598, -430501603, 1259796571, new byte[]{});
							StringBuilder withUrlLabel = (StringBuilder) withDescription.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withDescription, urlLabel);
							Uri loggedUri = (Uri) req.getClass()
												.getMethod(StringCipher.decrypt(-1860251741, 1197347188, new byte[]{})).invoke(req);
							StringBuilder withFailingUrl = (StringBuilder) withUrlLabel.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), Object.class).invoke(withUrlLabel, loggedUri);
							String errorSuffix = StringCipher.decrypt(new byte[]{}, -102570808, 1339827130, -514692728, -79470863);
							StringBuilder withSuffix = (StringBuilder) withFailingUrl.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withFailingUrl, errorSuffix);
							ReflectiveLogger.logPair(simpleClassName, (String) withSuffix.getClass()
												.getMethod(StringCipher.decrypt(-1966509452, -1619083923, 1924893972, -1938116404, new byte[]{})).invoke(withSuffix));

							// Reads the code a fresh time for the filter check, not reusing
							// loggedCode.
							if (AppUiHelper.getInstance().isErrorCode((Integer) rerr.getClass()
												.getMethod(StringCipher.decrypt(new byte[]{}, 1478661587, -1297704098, 1811695296)).invoke(rerr))) 
								return;

							int reportedCode = (Integer) rerr.getClass()
												.getMethod(StringCipher.decrypt(new byte[]{}, 1478661587, -1297704098, 1811695296)).invoke(rerr);
							CharSequence reportedDescription = (CharSequence) rerr.getClass()
												.getMethod(StringCipher.decrypt(170433198, -1956169062, new byte[]{})).invoke(rerr);
							// The description is turned into text by a no-argument call on its
							// runtime class, and the Uri below is converted the same way before
							// delegating.
							String reportedDescriptionText = (String) reportedDescription.getClass()
												.getMethod(StringCipher.decrypt(-1966509452, -1619083923, 1924893972, -1938116404, new byte[]{})).invoke(reportedDescription);
							Uri reportedUri = (Uri) req.getClass()
												.getMethod(StringCipher.decrypt(-1860251741, 1197347188, new byte[]{})).invoke(req);
							onReceivedError(view, reportedCode, reportedDescriptionText, (String) reportedUri.getClass()
												.getMethod(StringCipher.decrypt(-1966509452, -1619083923, 1924893972, -1938116404, new byte[]{})).invoke(reportedUri));
						}
						catch (Throwable thrown)
						{
							throw sneakyThrow(thrown);
						}
					}

					// The handler goes to the AppUiHelper dialog along with the error. This method
					// neither proceeds nor cancels on its own, so what happens to the load depends
					// entirely on that dialog.
					@Override
					public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) 
					{
						AppUiHelper.getInstance().showSslErrorDialog(BuyContentActivity.this, view, handler, error);
					}
					
					// Returns true for every link matching the special prefix, whichever branch
					// runs. Links whose host differs from the base path's host return false, and
					// WebView loads them itself. Any other link is reloaded with memInfo appended
					// and returns true, so WebView does not also load the original. Exceptions
					// thrown here are rethrown unchecked.
					@SuppressLint("DefaultLocale")
					@Override
					public boolean shouldOverrideUrlLoading(final WebView view, final String url) 
					{
						try
						{
							String splitDelimiter = StringCipher.decrypt(new byte[]{}, 1794389467, -1515617928, -1791941647);
							Class urlClass = url.getClass();
							String splitName = StringCipher.decrypt(new byte[]{}, 922215277, -1121335888, 1598795542);
							Class[] splitTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							splitTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = String.class;
							Method splitMethod = urlClass.getMethod(splitName, splitTypes);
							Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							splitArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = splitDelimiter;
							// The URL is split once up front; the prefix branches below read
							// pieces 1, 2 and 3 of this array by position.
							String[] splitUrl = (String[]) splitMethod.invoke(url, splitArgs);

							StringBuilder logBuilder = new StringBuilder();
							String urlLabel = StringCipher.decrypt(-425750034, -240248796, 693411005, new byte[]{}, 428883474);
							Class logBuilderClass = logBuilder.getClass();
							String appendLabelName = StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245);
							Class[] appendLabelTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendLabelTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = String.class;
							Method appendLabelMethod = logBuilderClass.getMethod(appendLabelName, appendLabelTypes);
							Object[] appendLabelArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendLabelArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = urlLabel;
							StringBuilder withUrlLabel = (StringBuilder) appendLabelMethod.invoke(logBuilder, appendLabelArgs);
							Class withUrlLabelClass = withUrlLabel.getClass();
							String appendUrlName = StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245);
							Class[] appendUrlTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1066787261, 556376981)) > 0 ? 1 : 0];
							appendUrlTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1225878950, 478257040, 1858619872)) > 1 ? 1 : 0] = String.class;
							StringBuilder withUrl = (StringBuilder) withUrlLabelClass.getMethod(appendUrlName, appendUrlTypes).invoke(withUrlLabel, url);
							ReflectiveLogger.logPair(simpleClassName, (String) withUrl.getClass()
												.getMethod(StringCipher.decrypt(-1966509452, -1619083923, 1924893972, -1938116404, new byte[]{})).invoke(withUrl));

							// The prefix test is made on this converted form of the URL, while the
							// split pieces come from the URL as given.
							String convertedUrl = (String) url.getClass()
												.getMethod(StringCipher.decrypt(1627940904, new byte[]{}, -813990784, -274759321)).invoke(url);
							String schemePrefix = StringCipher.decrypt(-294457563, -257860003, -745669747, 1593051205, new byte[]{});

							if ((Boolean) convertedUrl.getClass()
									.getMethod(StringCipher.decrypt(new byte[]{}, -1659004725, -757575261, -1808174332, 946239464), String.class).invoke(convertedUrl, schemePrefix)) 
							{
								// Assumes the split produced at least two pieces. A shorter array
								// throws ArrayIndexOutOfBoundsException, which the catch rethrows.
								String firstSegment = splitUrl[1];
								String couponSegment = StringCipher.decrypt(513497077, -2045199090, 997400910, new byte[]{}, -1058930221);

								// Worked case: for a URL that splits into [a, b, c, d], b is
								// compared with couponSegment, then c with couponActionSegment,
								// and d is URL-decoded and handed to adCouponUrl.
								if ((Boolean) firstSegment.getClass()
										.getMethod(StringCipher.decrypt(-430784576, 2092459485, 2020501339, -261553845, new byte[]{}), Object.class).invoke(firstSegment, couponSegment))
								{
									String secondSegment = splitUrl[2];
									String couponActionSegment = StringCipher.decrypt(-1286338579, new byte[]{}, 774516308, 836135083);

									// When b matches but c does not, nothing else runs, and the
									// link still returns true from the prefix branch.
									if ((Boolean) secondSegment.getClass()
											.getMethod(StringCipher.decrypt(-430784576, 2092459485, 2020501339, -261553845, new byte[]{}), Object.class).invoke(secondSegment, couponActionSegment))
									{
										StringBuilder encodedLogBuilder = new StringBuilder();
										String encodedLabel = StringCipher.decrypt(-425750034, -240248796, 693411005, new byte[]{}, 428883474);
										StringBuilder withEncodedLabel = (StringBuilder) encodedLogBuilder.getClass()
															.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(encodedLogBuilder, encodedLabel);
										String encodedSegment = splitUrl[3];
										StringBuilder withEncoded = (StringBuilder) withEncodedLabel.getClass()
															.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withEncodedLabel, encodedSegment);
										ReflectiveLogger.logPair(simpleClassName, (String) withEncoded.getClass()
															.getMethod(StringCipher.decrypt(-1966509452, -1619083923, 1924893972, -1938116404, new byte[]{})).invoke(withEncoded));

										String decodedUrl;
										try
										{
											// adCouponUrl sits inside this try, so an exception
											// from decoding or from anything adCouponUrl does,
											// including starting the target activity, is only
											// logged here. The link is still reported as handled.
											decodedUrl = URLDecoder.decode(splitUrl[3], StringCipher.decrypt(2065525532, new byte[]{}, 845971619, 314898920, -1482094285));
											BuyContentActivity.this.adCouponUrl(decodedUrl);
										}
										catch (Exception e)
										{
											ReflectiveLogger.writeLog(simpleClassName, ReflectiveLogger.getStackTraceString(e));
											// After a failure decodedUrl is null, and the log line
											// below is still written with it.
											decodedUrl = null;
										}

										StringBuilder decodedLogBuilder = new StringBuilder();
										String decodedLabel = StringCipher.decrypt(-425750034, -240248796, 693411005, new byte[]{}, 428883474);
										StringBuilder withDecodedLabel = (StringBuilder) decodedLogBuilder.getClass()
															.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(decodedLogBuilder, decodedLabel);
										StringBuilder withDecoded = (StringBuilder) withDecodedLabel.getClass()
															.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withDecodedLabel, decodedUrl);
										ReflectiveLogger.logPair(simpleClassName, (String) withDecoded.getClass()
															.getMethod(StringCipher.decrypt(-1966509452, -1619083923, 1924893972, -1938116404, new byte[]{})).invoke(withDecoded));
										return true;
									}
								}
								else
								{
									String listSegment = splitUrl[1];
									String emptyListSegment = StringCipher.decrypt(-1878350294, 611377098, 1543597200, new byte[]{});

									// Shows the empty purchase list dialog only once
									if ((Boolean) listSegment.getClass()
											.getMethod(StringCipher.decrypt(-430784576, 2092459485, 2020501339, -261553845, new byte[]{}), Object.class).invoke(listSegment, emptyListSegment)
											&& !m_bBuyContentListEmpty)
									{
										// The latch is set before the dialog is built, so the same
										// link arriving again while the dialog is open does
										// nothing.
										m_bBuyContentListEmpty = true;

										if (m_tmoneyDialog != null)
											m_tmoneyDialog.dismiss();

										// Dismisses the dialog, switches the main screen's tab,
										// opens FromLifeActivity with two string values and
										// finishes this screen. The cast of
										// MainActivity.MainContext throws ClassCastException
										// unless that static holds a MainActivity, and the catch
										// rethrows it.
										View.OnClickListener goShopListener = new View.OnClickListener()
										{
											@Override
											public void onClick(View v)
											{
												try
												{
													m_tmoneyDialog.dismiss();

													MainActivity mainActivity = (MainActivity) MainActivity.MainContext;
													int secondIndex = 1;
													// The tab index is 2 when this parsed value exceeds
													// 1 and 1 otherwise.
													mainActivity.moveToTAB(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1614926994, 964040179, -1422796375)) > 1 ? 2 : 1);

													Intent intent = new Intent(BuyContentActivity.this.getApplicationContext(), FromLifeActivity.class);
													String firstValue = StringCipher.decrypt(747189717, -584318722, -268583564, 106917951, new byte[]{});
													String secondValue = StringCipher.decrypt(-1004395997, 486981158, new byte[]{});
													Class intentClass = intent.getClass();
													String pairMethodName = StringCipher.decrypt(new byte[]{}, -1693651980, -1987602686, -1923279343);
													// For both values to reach distinct slots, the array
													// length must be 2, the first index 0 and the second
													// index secondIndex (1). Any other outcome of the
													// three tests either overwrites a slot or goes out
													// of bounds.
													Class[] pairTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1614926994, 964040179, -1422796375)) > 1 ? 2 : 1];
													pairTypes[Integer.parseInt(StringCipher.decrypt(-498833049, new byte[]{}, -802700015, -2027351233, -587085995)) > 1 ? 1 : 0] = String.class;
													pairTypes[Integer.parseInt(StringCipher.decrypt(1802131648, new byte[]{}, 487920070, 445574901)) > 0 ? 1 : 0] = String.class;
													Method pairMethod = intentClass.getMethod(pairMethodName, pairTypes);
													Object[] pairArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1614926994, 964040179, -1422796375)) > 1 ? 2 : 1];
													pairArgs[Integer.parseInt(StringCipher.decrypt(-498833049, new byte[]{}, -802700015, -2027351233, -587085995)) > 1 ? 1 : 0] = firstValue;
													pairArgs[Integer.parseInt(StringCipher.decrypt(1802131648, new byte[]{}, 487920070, 445574901)) <= 0 ? 0 : secondIndex] = secondValue;
													pairMethod.invoke(intent, pairArgs);

													BuyContentActivity.this.startActivity(intent);
													BuyContentActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
													// finish here runs the overridden finish, which
													// destroys the WebView at once, before onDestroy.
													BuyContentActivity.this.finish();
												}
												catch (Throwable thrown)
												{
													throw sneakyThrow(thrown);
												}
											}
										};

										// Closing only dismisses the dialog. The latch stays set,
										// so the empty-list link never brings the dialog back in
										// this instance.
										View.OnClickListener closeListener = new View.OnClickListener()
										{
											@Override
											public void onClick(View v)
											{
												m_tmoneyDialog.dismiss();
											}
										};

										// The dialog is built on the WebView's context, obtained
										// by a no-argument reflective call on the view.
										Context context = (Context) view.getClass()
															.getMethod(StringCipher.decrypt(-1138965978, new byte[]{}, 2114410938, -887565210, -898863411)).invoke(view);
										String emptyMessage = (String) res.getClass()
															.getMethod(StringCipher.decrypt(-757670763, new byte[]{}, 145604511, -652949859), int.class).invoke(res, R.string.str_buy_content_buy_list_empty);
										String goShopText = getString(R.string.str_buy_content_buy_go_shop);
										String closeText = getString(R.string.btn_close);

										m_tmoneyDialog = new ConfirmDialog(context, emptyMessage, goShopListener, closeListener, goShopText, closeText);
										// Touching outside the dialog does not close it; closing
										// takes one of the two buttons.
										m_tmoneyDialog.setCanceledOnTouchOutside(false);
										m_tmoneyDialog.show();
									}
								}

								return true;
							}

							// Links whose host differs from the base path's host are left to
							// WebView, so memInfo is added only to links on the base path's host.
							if (!isMemberInfoHost(url))
								return false;

							StringBuilder paramsUserInfoUrl	= new StringBuilder();
							StringBuilder withPageUrl = (StringBuilder) paramsUserInfoUrl.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(paramsUserInfoUrl, url);
							String markerText = StringCipher.decrypt(new byte[]{}, -132125502, -1366582760, -155204432, 478838788);
							// The join text depends on whether the URL already contains
							// markerText: if it does, the alternative text is used; otherwise
							// markerText itself goes between the URL and memInfo.
							String joinText = ((Boolean) url.getClass()
												.getMethod(StringCipher.decrypt(new byte[]{}, 810660705, 1480467285, -1122448305, 1934172566), CharSequence.class).invoke(url, markerText))
												? StringCipher.decrypt(-302559539, new byte[]{}, -972448776, 283228397)
												: StringCipher.decrypt(new byte[]{}, -132125502, -1366582760, -155204432, 478838788);
							StringBuilder withJoinText = (StringBuilder) withPageUrl.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withPageUrl, joinText);
							StringBuilder withUserInfo = (StringBuilder) withJoinText.getClass()
												.getMethod(StringCipher.decrypt(382862594, -883314482, 802591414, new byte[]{}, 649025245), String.class).invoke(withJoinText, memInfo);
							String		  userInfoUrl	= (String) withUserInfo.getClass()
												.getMethod(StringCipher.decrypt(-1966509452, -1619083923, 1924893972, -1938116404, new byte[]{})).invoke(withUserInfo);

							mIsClearHistory = true;
							// Loads the rewritten URL into the view that raised the callback. The
							// following return true stops WebView from also loading the original
							// link.
							view.getClass().getMethod(StringCipher.decrypt(1911343425, 172692905, 1572489184, new byte[]{}, 1551495255), String.class).invoke(view, userInfoUrl);
							return true;
						}
						catch (Throwable thrown)
						{
							throw sneakyThrow(thrown);
						}
					}
				}
			);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}	

	/**
	 * Assigned when the instance is constructed, so onCreate can attach it to the left button.
	 */
	View.OnClickListener Onclick = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			mDrawer.openMenu();
		}
	};
	
	/**
	 * Only two drawer states act; any other state value leaves the back press ignored. The default
	 * back handling is never invoked, so leaving this screen always reopens MainActivity rather
	 * than simply returning to the previous one.
	 */
	@Override
	public void onBackPressed() 
	{
		int drawerState = mDrawer.getDrawerState();

		// 8: menu open
		if (drawerState == 8) 
		{
			mDrawer.closeMenu();
			return;
		}
		else
		// 0: menu closed
		if(mDrawer.getDrawerState() == 0)
		{
			// finish runs before MainActivity is started, and the overridden finish tears down the
			// WebView immediately.
			finish();

			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);

			// Uses the backward transition pair, as opposed to the forward pair used when jumping
			// to FromLifeActivity.
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();

		// Reports the screen under its simple class name each time it becomes visible, including
		// after a restart.
		appState.onScreenStart(simpleClassName);
	}

	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onDestroy() 
	{
		// The loading dialog reference is only cleared, not dismissed. The shown code cancels it
		// only in onPageFinished.
		super.onDestroy();

		if (loadingDialog != null) 	
			loadingDialog 	= null;

		// The empty-list dialog is dismissed before the reference is dropped.
		if (m_tmoneyDialog != null) 
		{
			m_tmoneyDialog.dismiss();
			m_tmoneyDialog = null;
		}
		
		// After an earlier finish, webview is already null here, so this call does nothing.
		webViewDestroy();
	}
	
	@Override
	public void finish() 
	{
		// The WebView is destroyed as soon as finish is called instead of waiting for onDestroy.
		// Both back navigation and the go-shop button rely on this.
		super.finish();

		webViewDestroy();
	}

	/**
	 * Makes one reflective call on the WebView, whose parameter and argument arrays are sized by
	 * the same parsed value so they match. It then hands the view to AppUiHelper.clearWebData and
	 * nulls the field, so repeated calls do nothing. Reflective failures are rethrown unchecked.
	 */
	private void webViewDestroy() {
		try {
			if (webview != null) {
				webview.getClass()
						.getMethod(StringCipher.decrypt(447965581, 1222362866, 1340561591, new byte[]{}, 1026702783),
								new Class[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0])
						.invoke(webview, new Object[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) <= 1 ? 0 : 1]);

				AppUiHelper.getInstance().clearWebData(this, webview);
				webview = null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}	

	/**
	 * Splits the decoded link by the protocol text into a scheme and a remainder, then cuts the
	 * remainder into pieces and keeps the odd-indexed ones. It joins the scheme, fixed texts and
	 * seven kept pieces into a coupon URL, and starts an intent for it, pinning one of two package
	 * names when the resolver lists one. Its checked exceptions are declared, and
	 * shouldOverrideUrlLoading catches and logs them.
	 */
	public void adCouponUrl(String urlStr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException 
	{
		String protocol							= StringCipher.decrypt(-1630983194, 418243722, 1512366585, new byte[]{});
		Class urlClass = urlStr.getClass();
		String splitName = StringCipher.decrypt(-730181621, new byte[]{}, -1006435442);
		byte[] cipherBytes = new byte[1];
		Integer zero = 0;
		cipherBytes[0] = 4;
		Class[] splitTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, cipherBytes, 1217946828)) > 0 ? 1 : 0];
		splitTypes[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0] = String.class;
		Method splitMethod = urlClass.getMethod(splitName, splitTypes);
		Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
		splitArgs[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0] = protocol;

		// Which piece becomes scheme and which becomes context depends on two parsed index tests;
		// they pick different pieces only when the first yields 0 and the second yields 1.
		String[] splitUrl			= (String[]) splitMethod.invoke(urlStr, splitArgs);
		String scheme					= splitUrl[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0];
		String context					= splitUrl[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
		
		StringBuilder schemeLogBuilder = new StringBuilder();
		String schemeLabel = StringCipher.decrypt(-1408326197, -2051349477, new byte[]{}, 183247144);
		Class schemeLogBuilderClass = schemeLogBuilder.getClass();
		String appendName = StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{});
		Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0] = String.class;
		Method appendMethod = schemeLogBuilderClass.getMethod(appendName, appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-2029855479, 600550086, new byte[]{}, 1217946828)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decrypt(2001292067, -933791804, new byte[]{}, 1356854679, -384971391)) > 1 ? 1 : 0] = schemeLabel;
		StringBuilder withSchemeLabel = (StringBuilder) appendMethod.invoke(schemeLogBuilder, appendArgs);
		StringBuilder withScheme = (StringBuilder) withSchemeLabel.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withSchemeLabel, scheme);
		ReflectiveLogger.logPair(simpleClassName, (String) withScheme.getClass()
							.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withScheme));							
		
		StringBuilder contextLogBuilder = new StringBuilder();
		String contextLabel = StringCipher.decrypt(-426323563, 1250827639, new byte[]{});
		StringBuilder withContextLabel = (StringBuilder) contextLogBuilder.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(contextLogBuilder, contextLabel);
		StringBuilder withContext = (StringBuilder) withContextLabel.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withContextLabel, context);
		ReflectiveLogger.logPair(simpleClassName, (String) withContext.getClass()
							.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withContext));							

		String paramSeparator = StringCipher.decrypt(-336847709, 689228322, new byte[]{}, -2082829856, 131565719);
	 	String[] param	= (String[]) context.getClass()
	 						.getMethod(StringCipher.decrypt(-730181621, new byte[]{}, -1006435442), String.class).invoke(context, paramSeparator);

		// Rejoin the path segments, each followed by a separator
		String shareInfo = StringCipher.decrypt(-96818860, 2122968617, 1292040050, new byte[0]);
 		// Worked case: for param [p, q] the loop produces start + p + sep + q + sep, and
 		// closingText is then added at the end.
 		for(int nCount = 0; nCount < param.length; nCount++)
 		{
 			StringBuilder joinBuilder = new StringBuilder();
 			StringBuilder withShareInfo = (StringBuilder) joinBuilder.getClass()
 								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(joinBuilder, shareInfo);
 			String part = param[nCount];
 			StringBuilder withPart = (StringBuilder) withShareInfo.getClass()
 								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withShareInfo, part);
 			String partSeparator = StringCipher.decrypt(-1842628951, new byte[]{}, -1891902419, 1537165940, -1638699940);
 			StringBuilder withPartSeparator = (StringBuilder) withPart.getClass()
 								.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withPart, partSeparator);
 			shareInfo = (String) withPartSeparator.getClass()
 								.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withPartSeparator);
 		}

		StringBuilder closingBuilder = new StringBuilder();
		StringBuilder withAllParts = (StringBuilder) closingBuilder.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(closingBuilder, shareInfo);
		String closingText = StringCipher.decrypt(new byte[]{}, 1622619139, 1899875786, 393318857);
		StringBuilder withClosingText = (StringBuilder) withAllParts.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withAllParts, closingText);
		String joinedInfo = (String) withClosingText.getClass()
							.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withClosingText);

		// Collect every second part; missing or empty parts become the default value
		ArrayList<String> couponParts = new ArrayList<>();
		// The joined string is split on the same text used as partSeparator in the loop. The
		// pieces placed between separators therefore fall at predictable positions, and only the
		// odd positions are kept.
		String partSplitter = StringCipher.decrypt(-1842628951, new byte[]{}, -1891902419, 1537165940, -1638699940);
		String[] infoParts = (String[]) joinedInfo.getClass()
							.getMethod(StringCipher.decrypt(-730181621, new byte[]{}, -1006435442), String.class).invoke(joinedInfo, partSplitter);
		// Worked case: if infoParts has 15 entries, indexes 1, 3 and so on up to 13 are kept,
		// which gives seven parts.
		for (int nIndex = 0; nIndex < infoParts.length; nIndex++)
		{
			if (nIndex % 2 != 0)
			{
				if (infoParts[nIndex] != null)
				{
					String defaultPart = StringCipher.decrypt(-96818860, 2122968617, 1292040050, new byte[0]);
					String infoPart = infoParts[nIndex];
					// Both outcomes add a string: the part itself when it differs from the default
					// text, otherwise a fresh copy of that same default text.
					if (!(Boolean) defaultPart.getClass()
							.getMethod(StringCipher.decrypt(-1453980560, 941302206, new byte[]{}, -588592354), Object.class).invoke(defaultPart, infoPart))
					{
						couponParts.getClass()
							.getMethod(StringCipher.decrypt(-1083539812, 1795077724, 439638291, new byte[]{}), Object.class).invoke(couponParts, infoPart);
					}
					else
					{
						String fallbackPart = StringCipher.decrypt(-96818860, 2122968617, 1292040050, new byte[0]);
						couponParts.getClass()
							.getMethod(StringCipher.decrypt(-1083539812, 1795077724, 439638291, new byte[]{}), Object.class).invoke(couponParts, fallbackPart);
					}
				}
				else
				{
					String fallbackPart = StringCipher.decrypt(-96818860, 2122968617, 1292040050, new byte[0]);
					couponParts.getClass()
						.getMethod(StringCipher.decrypt(-1083539812, 1795077724, 439638291, new byte[]{}), Object.class).invoke(couponParts, fallbackPart);
				}
			}
		}

		StringBuilder couponUrlBuilder = new StringBuilder();
		StringBuilder withUrlScheme = (StringBuilder) couponUrlBuilder.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(couponUrlBuilder, scheme);
		String schemeMarker = StringCipher.decrypt(732498358, new byte[]{}, -742690286, -846516848, 1502585669);
		// The text placed after the scheme depends on whether scheme passes this CharSequence test
		// against schemeMarker; when it does, the paramSeparator text is used, otherwise
		// schemeMarker itself.
		String schemeJoin = ((Boolean) scheme.getClass()
							.getMethod(StringCipher.decrypt(2035478793, 572775769, 1385754029, 260667478, new byte[]{}), CharSequence.class).invoke(scheme, schemeMarker)).booleanValue()
							? StringCipher.decrypt(-336847709, 689228322, new byte[]{}, -2082829856, 131565719)
							: StringCipher.decrypt(732498358, new byte[]{}, -742690286, -846516848, 1502585669);
		StringBuilder withSchemeJoin = (StringBuilder) withUrlScheme.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withUrlScheme, schemeJoin);
		String pathText = StringCipher.decrypt(new byte[]{}, 2072483376, 1492184971);
		StringBuilder withPathText = (StringBuilder) withSchemeJoin.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withSchemeJoin, pathText);
		// Seven int-argument calls with indexes 0 through 6 supply the values placed between the
		// fixed join texts. The coupon URL therefore needs at least seven collected parts; with
		// fewer, the call fails and the reflective wrapper throws InvocationTargetException.
		String firstPart = (String) couponParts.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 234848204, 2030336142, -1035264384), int.class).invoke(couponParts, zero);
		StringBuilder withFirstPart = (StringBuilder) withPathText.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withPathText, firstPart);
		String firstJoin = StringCipher.decrypt(new byte[]{}, 266982380, -514301712, 765619553, 438940733);
		StringBuilder withFirstJoin = (StringBuilder) withFirstPart.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withFirstPart, firstJoin);
		String secondPart = (String) couponParts.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 234848204, 2030336142, -1035264384), int.class).invoke(couponParts, 1);
		StringBuilder withSecondPart = (StringBuilder) withFirstJoin.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withFirstJoin, secondPart);
		String secondJoin = StringCipher.decrypt(885375881, 2134320415, new byte[]{}, -1986967566, -1383843629);
		StringBuilder withSecondJoin = (StringBuilder) withSecondPart.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withSecondPart, secondJoin);
		String thirdPart = (String) couponParts.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 234848204, 2030336142, -1035264384), int.class).invoke(couponParts, 2);
		StringBuilder withThirdPart = (StringBuilder) withSecondJoin.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withSecondJoin, thirdPart);
		String thirdJoin = StringCipher.decrypt(955163927, new byte[]{}, -658872710, 828397418);
		StringBuilder withThirdJoin = (StringBuilder) withThirdPart.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withThirdPart, thirdJoin);
		String fourthPart = (String) couponParts.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 234848204, 2030336142, -1035264384), int.class).invoke(couponParts, 3);
		StringBuilder withFourthPart = (StringBuilder) withThirdJoin.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withThirdJoin, fourthPart);
		String fourthJoin = StringCipher.decrypt(-75606872, -1555465197, new byte[]{}, -63738917, 959414796);
		StringBuilder withFourthJoin = (StringBuilder) withFourthPart.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withFourthPart, fourthJoin);
		String fifthPart = (String) couponParts.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 234848204, 2030336142, -1035264384), int.class).invoke(couponParts, 4);
		StringBuilder withFifthPart = (StringBuilder) withFourthJoin.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withFourthJoin, fifthPart);
		String fifthJoin = StringCipher.decrypt(new byte[]{}, -424866490, -861804623, -657279755);
		StringBuilder withFifthJoin = (StringBuilder) withFifthPart.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withFifthPart, fifthJoin);
		String sixthPart = (String) couponParts.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 234848204, 2030336142, -1035264384), int.class).invoke(couponParts, 5);
		StringBuilder withSixthPart = (StringBuilder) withFifthJoin.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withFifthJoin, sixthPart);
		String sixthJoin = StringCipher.decrypt(2090764140, -237275487, 582290802, new byte[]{});
		StringBuilder withSixthJoin = (StringBuilder) withSixthPart.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withSixthPart, sixthJoin);
		String seventhPart = (String) couponParts.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 234848204, 2030336142, -1035264384), int.class).invoke(couponParts, 6);
		StringBuilder withSeventhPart = (StringBuilder) withSixthJoin.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withSixthJoin, seventhPart);
		String couponUrl = (String) withSeventhPart.getClass()
							.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withSeventhPart);

		StringBuilder couponLogBuilder = new StringBuilder();
		String couponLabel = StringCipher.decrypt(1036064115, new byte[]{}, -653021698, 409596082);
		StringBuilder withCouponLabel = (StringBuilder) couponLogBuilder.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(couponLogBuilder, couponLabel);
		StringBuilder withCouponUrl = (StringBuilder) withCouponLabel.getClass()
							.getMethod(StringCipher.decrypt(955845414, 681571950, -257959011, -1715997836, new byte[]{}), String.class).invoke(withCouponLabel, couponUrl);
		ReflectiveLogger.logPair(simpleClassName, (String) withCouponUrl.getClass()
							.getMethod(StringCipher.decrypt(2045447398, new byte[]{}, -781005143, 1250152947)).invoke(withCouponUrl));

		PackageManager packageManager = getPackageManager();
		Intent intent = new Intent();
		String firstIntentText = StringCipher.decrypt(-321749790, 1334951793, -795861293, new byte[]{}, -746212337);
		intent.getClass()
			.getMethod(StringCipher.decrypt(469508840, new byte[]{}, -72726579, -673303019, -953959715), String.class).invoke(intent, firstIntentText);
		String secondIntentText = StringCipher.decrypt(new byte[]{}, -1460565361, 1059151485, 1080257044, 29801853);
		intent.getClass()
			.getMethod(StringCipher.decrypt(new byte[]{}, -64836736, -212772916, -215772432, 1401276070), String.class).invoke(intent, secondIntentText);
		// The Uri is made by a static String-taking method of a class loaded by name, so invoke
		// receives null as its receiver.
		Uri uri = (Uri) Class.forName(StringCipher.decrypt(-776668543, 1332858301, new byte[]{}, 267518083, -2057768300))
			.getMethod(StringCipher.decrypt(new byte[]{}, -521519039, -352191681, 2048473842, 1748888901), String.class).invoke(null, couponUrl);
		intent.getClass()
			.getMethod(StringCipher.decrypt(131125898, 1130189929, -1509582005, new byte[]{}), Uri.class).invoke(intent, uri);

		// The resolver is queried with flags 0, the boxed zero being unboxed for the int
		// parameter.
		List resolveList = (List) packageManager.getClass()
			.getMethod(StringCipher.decrypt(-535649499, 661038788, 567575686, -1011639548, new byte[]{}), Intent.class, int.class).invoke(packageManager, intent, zero);

		// Prefer one of two known packages to handle the coupon URL
		if (((Integer) resolveList.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -780547289, 1141946186, 1731059486, 575519812)).invoke(resolveList)).intValue() > 0)
		{
			Iterator iterator = (Iterator) resolveList.getClass()
				.getMethod(StringCipher.decrypt(-961203153, -1675017391, -532256532, new byte[]{})).invoke(resolveList);
			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decrypt(839083544, -378658045, 1443530801, new byte[]{}, -925549623)).invoke(iterator))
			{
				String packageName = ((ResolveInfo) iterator.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1267244243, -436601716)).invoke(iterator)).activityInfo.applicationInfo.packageName;
				String preferredPackage = StringCipher.decrypt(739107255, new byte[]{}, 850740937);

				if ((Boolean) packageName.getClass()
						.getMethod(StringCipher.decrypt(-1453980560, 941302206, new byte[]{}, -588592354), Object.class).invoke(packageName, preferredPackage))
				{
					String selectedPackage = StringCipher.decrypt(739107255, new byte[]{}, 850740937);
					intent.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -123127744, -2045677507), String.class).invoke(intent, selectedPackage);
				}
				else
				{
					String otherPackage = StringCipher.decrypt(435774366, 1257681704, 2105014060, -448679840, new byte[]{});
					if (!(Boolean) packageName.getClass()
							.getMethod(StringCipher.decrypt(-1453980560, 941302206, new byte[]{}, -588592354), Object.class).invoke(packageName, otherPackage))
					{
						// Entries matching neither name are skipped. If the list is exhausted, the
						// intent is started with no package set.
						continue;
					}
					String selectedPackage = StringCipher.decrypt(435774366, 1257681704, 2105014060, -448679840, new byte[]{});
					intent.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -123127744, -2045677507), String.class).invoke(intent, selectedPackage);
				}
				break;
			}
		}

		// The intent starts whether or not a package was pinned, and also when the resolver
		// returned nothing.
		startActivity(intent);

		// The loop repeats the two index-0 calls until couponParts reports a size of zero, so
		// ending it depends on one of those calls shrinking the list; one more no-argument call
		// follows.
		while (((Integer) couponParts.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -780547289, 1141946186, 1731059486, 575519812)).invoke(couponParts)).intValue() > 0)
		{
			couponParts.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, 234848204, 2030336142, -1035264384), int.class).invoke(couponParts, zero);
			couponParts.getClass()
				.getMethod(StringCipher.decrypt(377738983, -2030844470, new byte[]{}, 186946686, -63995904), int.class).invoke(couponParts, zero);
		}
		couponParts.getClass()
			.getMethod(StringCipher.decrypt(1131864831, -1656039191, -170054254, new byte[]{}, 626860339)).invoke(couponParts);
	}

	// Member details are only sent to the host of the configured shop page
	private boolean isMemberInfoHost(String url)
	{
		String pathAb = UrlConfig.getInstance(getApplicationContext()).getPathAb();
		// A missing base path or link returns false, so the link is left to WebView without member
		// details.
		if (pathAb == null || url == null)
			return false;
		String baseHost = Uri.parse(pathAb).getHost();
		String host = Uri.parse(url).getHost();
		// The comparison ignores letter case. A link without a host, or a base path without one,
		// yields false.
		return baseHost != null && baseHost.equalsIgnoreCase(host);
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T 
	{
		// The cast to T is unchecked and erased, so the original throwable is thrown with its own
		// type. The RuntimeException return type lets callers write throw sneakyThrow(...), but
		// the method never returns normally.
		throw (T) thrown;
	}
}
