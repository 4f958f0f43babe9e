/*
 * Hosts one WebView page inside a pager tab. onCreateView builds the view and the TWebView, and
 * SetWebView adds the script bridge, the dialog callbacks and the page callbacks. onResume and
 * onFragmentSelected then decide whether to load mStartUrl through LoadUrl. Many steps call
 * methods by reflection, and their method names, array sizes and slot indexes come from
 * StringCipher results parsed as integers, so the exact calls are settled at run time. The page
 * callbacks share progressDialog, and AndroidBridge posts its work to mHandler. onCreate must run
 * before any page callback or install prompt, since both read mRes.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TWebView;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLauncherActivity;
import unnamed.AppUiHelper;
import unnamed.PackageUtils;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.PackageChecker;
import unnamed.LoadingDialog3;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

/**
 * Implements MainActivity.PageSelectionListener, so the hosting activity tells it when its page is
 * selected (onFragmentSelected), deselected (setSelected) or should return to the top
 * (scrollToTop).
 */
public class WebToonFragment extends Fragment implements MainActivity.PageSelectionListener {
	
	/**
	 * Log tag taken from the runtime class, so a subclass would log under its own simple name.
	 */
	private final String TAG = getClass().getSimpleName();
	/**
	 * Root view from onCreateView; it is kept so the web view can be looked up from it.
	 */
	private View mView = null;
	/**
	 * Stays null until onCreateView runs, which is why onResume, onFragmentSelected and
	 * scrollToTop each check it first.
	 */
	private TWebView m_webView = null;
	/**
	 * Gates both the reload in onResume and the showing of the loading dialog in onPageStarted;
	 * onFragmentSelected and setSelected write it.
	 */
	private boolean mIsSelected = false;
	/**
	 * While true, onResume and onFragmentSelected skip the check on the current URL and go
	 * straight to the start-URL check. onCreateView sets it to true, and a successful reload sets
	 * it again from a parsed value.
	 */
	private boolean mIsReload = true;
	
	/**
	 * Decoded once, when the instance is constructed. It feeds the reload checks and LoadUrl.
	 */
	private String mStartUrl = StringCipher.decryptBytes2(2030789070, new byte[0], -214696897);
	/**
	 * Non-null only while a page load is in progress: onPageStarted creates it, and onPageFinished
	 * or a non-ignored onReceivedError cancels it and nulls it.
	 */
	private LoadingDialog3	progressDialog;
	/**
	 * A Handler built with no Looper argument binds to the Looper of the thread that constructs
	 * the fragment. AndroidBridge posts to it so its work leaves the JavaScript thread.
	 */
	private final Handler mHandler = new Handler();
	
	/**
	 * Set in onCreate through SetReference. onPageStarted and requestInAppInstall read their
	 * strings through it.
	 */
	private Resources mRes = null;
	
	/**
	 * The install prompt from requestInAppInstall. It is kept so a new prompt can dismiss the old
	 * one and so the buttons can dismiss it.
	 */
	private ConfirmDialog m_tmoneyDialog = null;
	/**
	 * Written by AndroidBridge.execute and read later by the posted Runnable, so the Runnable uses
	 * whatever value is current when it runs.
	 */
	private	String				javascriptUrl;
	/**
	 * Result of the PackageChecker lookup in execute. It chooses the middle part of javascriptUrl
	 * and whether the install prompt appears.
	 */
	private boolean				isInstalledInapp;
	/**
	 * Shared instance returned by newInstance. onCreateView also assigns it, so it points at the
	 * fragment that last created its view.
	 */
	private static WebToonFragment mInstance;

	/**
	 * Logs a message and then returns the shared instance. A new fragment is built under the class
	 * lock only when mInstance is null at the time of the check.
	 */
	public static WebToonFragment newInstance() {
		ReflectiveLogger.logMessage(StringCipher.decryptBytes9(-716158737, new byte[] {}, 1499410162, 171056101, 975103493));
		if(mInstance == null)
		{
			synchronized(WebToonFragment.class){
				mInstance =  new WebToonFragment();
			}
		}
		return mInstance;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Every step sits in one try block. Any Throwable, including the checked reflection
		// exceptions, is rethrown unchanged through sneakyThrow, so Fragment's signature needs no
		// throws clause.
		try {
			// The boxed value is passed to the reflective setter calls below, where invoke unboxes
			// it for their boolean parameter.
			Boolean enabled = true;
			
			// The parameter-type and argument arrays get their size and slot positions from parsed
			// StringCipher values. The lookup matches a method taking an int and a ViewGroup only
			// when these put int.class and ViewGroup.class in distinct slots.
			Class<?>[] layoutTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1611602589, new byte[] {}, 914117849, 1565488276, -368846301)) > 1 ? 2 : 1];
			layoutTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = int.class;
			layoutTypes[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0] = ViewGroup.class;
			Method layoutMethod = inflater.getClass().getMethod(StringCipher.decryptBytes6(-1614543752, -43000841, new byte[] {}, -1572374449), layoutTypes);
			Object[] layoutArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1611602589, new byte[] {}, 914117849, 1565488276, -368846301)) > 1 ? 2 : 1];
			layoutArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = R.layout.web_view_only_activity;
			layoutArgs[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0] = null;
			// Calls the method found above on the inflater with the layout resource and a null
			// parent, and uses the returned View as the fragment's root.
			mView = (View) layoutMethod.invoke(inflater, layoutArgs);
			
			Class<?>[] webViewTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
			webViewTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = int.class;
			// Looks up a one-int method on the root view's class by a decoded name and calls it
			// with the web view's id. The result is cast to TWebView, so a missing or differently
			// typed child fails here.
			Method webViewMethod = mView.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1995864311, 1153555206, -1219272446), webViewTypes);
			Object[] webViewArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
			webViewArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = R.id.web_view_only_activity_description_web;
			m_webView = (TWebView) (View) webViewMethod.invoke(mView, webViewArgs);
			
			WebSettings settings = m_webView.getSettings();
			// Each reflective setter fetches the settings object again and calls a decoded method
			// name. The parameter types used are boolean, PluginState (with ON) and int (with 2).
			settings.getClass().getMethod(StringCipher.decryptBytes9(820995930, new byte[] {}, -1872135701, 1183418246, 552496096), boolean.class).invoke(settings, enabled);
			
			settings = m_webView.getSettings();
			settings.getClass().getMethod(StringCipher.decryptBytes7(-167565756, 688209114, 93184649, new byte[] {}), WebSettings.PluginState.class).invoke(settings, WebSettings.PluginState.ON);
			
			settings = m_webView.getSettings();
			settings.getClass().getMethod(StringCipher.decryptBytes5(172395290, new byte[] {}, 1458940470, -1911949487), int.class).invoke(settings, 2);
			m_webView.setVerticalScrollbarOverlay(true);
			
			settings = m_webView.getSettings();
			settings.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1555094777, -1113761887), boolean.class).invoke(settings, enabled);
			// An initial scale of 1 together with a wide viewport and overview mode lets the page
			// fit its layout width to the screen.
			m_webView.setInitialScale(1);
			m_webView.getSettings().setUseWideViewPort(true);
			m_webView.getSettings().setLoadWithOverviewMode(true);
			
	        // When the key code matches and the web view has history, it goes back one page. The
	        // key code compared (4 or 5) and both return values come from parsed StringCipher
	        // results, so whether the event counts as consumed is settled at run time.
	        m_webView.setOnKeyListener(new View.OnKeyListener() {
	            @Override
	            public boolean onKey(View v, int keyCode, KeyEvent event) {
	                if (keyCode == (Integer.parseInt(StringCipher.decryptBytes3(-1217789632, 1050605320, new byte[] {})) <= 5 ? 4 : 5)
	                		&& m_webView.canGoBack()) {
	                	m_webView.goBack();
	                	return Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1709284631, 847416266)) > 0;
	                }
	                return Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1953998686, -1065041301)) > 1;
	            }
	        });
	        
	        // Setting this again here means the first onResume after a new view skips the
	        // current-URL check and only runs the start-URL check.
	        mIsReload = true;
			SetWebView();
			// Re-pointing the shared instance here keeps newInstance returning the fragment that
			// owns the live web view.
			mInstance = this;
			return mView;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Fetches a Resources object from the host activity by a reflectively named call. The argument
	 * and type array sizes come from one parsed value, and the result is stored in mRes.
	 */
	private void SetReference() {

		FragmentActivity activity = getActivity();
		
		try {
			mRes = (Resources) activity.getClass().getMethod(StringCipher.decryptBytes6(1420409646, 1233233522, new byte[] {}, 448022527), new Class[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) <= 1 ? 0 : 1]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
		
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onCreateView, so mRes is set before any page callback or install prompt
		// needs it.
		SetReference();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	
	
	@Override
	public void onResume() {
		// Does nothing unless the web view exists, the fragment is attached and the page is
		// selected. This keeps hidden pages in the pager from loading.
		try {
			
			super.onResume();
			if (m_webView != null && getActivity() != null && mIsSelected) {
				// Once a page has loaded (mIsReload false), the current URL is tested by a String
				// method named at run time with a decoded argument. If that test returns false,
				// the method returns and the present page stays.
				if (mIsReload == false && m_webView.getUrl() != null) {
					String currentUrl = m_webView.getUrl();
					String methodArg = StringCipher.decryptBytes3(-724935266, 1314948597, new byte[]{});
					Class<?>[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
					urlTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = String.class;
					Method urlMethod = currentUrl.getClass().getMethod(StringCipher.decryptBytes7(1709996082, -2014922253, 1211174385, new byte[]{}), urlTypes);
					Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
					urlArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = methodArg;
					if (!(Boolean) urlMethod.invoke(currentUrl, urlArgs)) {
						return;
					}
				}
				// Loads a class by decoded name and calls a static method on it that takes a
				// CharSequence, with mStartUrl. Only a false result leads to a reload. LoadUrl
				// repeats the same check on the URL it is given.
				Class<?> checkClass = Class.forName(StringCipher.decryptBytes7(927318304, 672210422, 896975646, new byte[]{}));
				Class<?>[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
				checkTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = CharSequence.class;
				Method checkMethod = checkClass.getMethod(StringCipher.decryptBytes8(new byte[] {}, -1888250916, -1608129608, -1599215934, -182120659), checkTypes);
				Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = mStartUrl;
				if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
					// mIsReload takes the outcome of a parsed comparison before the load starts,
					// so the next resume or selection takes the matching branch above.
					mIsReload = Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? true : false;
					LoadUrl(mStartUrl);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}

	}
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Clears the web view's data through AppUiHelper when the fragment is destroyed. It passes
		// getActivity(), which may already be null at this point.
		AppUiHelper.getInstance().clearWebData(getActivity(), m_webView);
	}
	

	/**
	 * Marks the page as selected, then runs the same reload decision as onResume. That lets a page
	 * selected while already resumed still load its start URL.
	 */
	@Override
	public void onFragmentSelected(MainActivity.PageSelectionListener activity,
			boolean isSearch) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// The selected flag comes from a parsed comparison, not from the isSearch argument, which
		// this method never reads.
		mIsSelected = Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? true : false;
		if (m_webView != null && getActivity() != null) {
			if (mIsReload == false && m_webView.getUrl() != null) {
				String currentUrl = m_webView.getUrl();
				String methodArg = StringCipher.decryptBytes3(-724935266, 1314948597, new byte[]{});
				Class<?>[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
				urlTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = String.class;
				Method urlMethod = currentUrl.getClass().getMethod(StringCipher.decryptBytes7(1709996082, -2014922253, 1211174385, new byte[]{}), urlTypes);
				Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
				urlArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = methodArg;
				if (!(Boolean) urlMethod.invoke(currentUrl, urlArgs)) {
					return;
				}
			}
			Class<?> checkClass = Class.forName(StringCipher.decryptBytes7(927318304, 672210422, 896975646, new byte[]{}));
			Class<?>[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = CharSequence.class;
			Method checkMethod = checkClass.getMethod(StringCipher.decryptBytes8(new byte[] {}, -1888250916, -1608129608, -1599215934, -182120659), checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = mStartUrl;
			if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
				mIsReload = Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) <= 1 ? false : true;
				LoadUrl(mStartUrl);
			}
		}
	}
	
	/**
	 * Empty scroll callback; pager scroll progress has no effect on this page.
	 */
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	@Override
	public void setSelected(boolean selected) {
		// The flag is set from a parsed comparison with 1, and the selected argument is not read.
		mIsSelected = Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1;
	}

	@Override
	public void scrollToTop() {
		
		if (null != m_webView) {
			// Sets the vertical scroll offset to 0 or 1, chosen by a parsed comparison. Nothing
			// happens before the web view exists.
			m_webView.setScrollY(Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) <= 1 ? 0 : 1);
		}
	}
	
	

	
	/**
	 * Called at the end of onCreateView, once m_webView exists. Calling it again would re-register
	 * the bridge and replace both clients.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void SetWebView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		WebSettings settings = m_webView.getSettings();
		boolean value = Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? true : false;
		Class<?>[] settingTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
		settingTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = java.lang.Boolean.TYPE;
		// Repeats one of the boolean settings from onCreateView, with the same decoded method name
		// and a value from a parsed comparison. It runs before AppUiHelper.configureWebView, so
		// that helper's settings apply after this one.
		Method settingMethod = settings.getClass().getMethod(StringCipher.decryptBytes9(820995930, new byte[] {}, -1872135701, 1183418246, 552496096), settingTypes);
		Object[] settingArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
		settingArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) <= 1 ? 0 : 1] = value;
		settingMethod.invoke(settings, settingArgs);
		
		AppUiHelper.getInstance().configureWebView(m_webView);
		
		// Exposes AndroidBridge to page scripts under a decoded object name. Its execute method is
		// the only entry point the page gets.
		m_webView.addJavascriptInterface(new AndroidBridge(), StringCipher.decryptBytes2(1785086877, new byte[] {}, 1785291322));
		
		m_webView.setWebChromeClient(new WebChromeClient(){
			
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) 
			{
				// Shows the alert through the app's own dialog with the JsResult. The return
				// value, from a parsed comparison, decides whether the WebView also handles the
				// alert.
				Utils.showWebviewJsSingleDialog(getActivity(),message,result);
				return Integer.parseInt(StringCipher.decryptBytes12(1992053571, 1648042001, new byte[]{}, -1057844441, -221560861)) > 0? true: false;
			}
		
			@Override
			public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
				// The log line is built by appending a decoded prefix, the url, a decoded
				// separator, the message and a decoded suffix. Each append is a reflectively named
				// StringBuilder call.
				try {
					StringBuilder builder = new StringBuilder();
					
					Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(1992053571, 1648042001, new byte[]{}, -1057844441, -221560861)) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 452921496, 1997101612, 241327541, 1167483025)) > 1 ? 1 : 0] = String.class;
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1992053571, 1648042001, new byte[]{}, -1057844441, -221560861)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 452921496, 1997101612, 241327541, 1167483025)) > 1 ? 1 : 0] = StringCipher.decryptBytes9(34664049, new byte[]{}, -937241312, -523060136, 1915210677);
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(1346269305, 1223518312, new byte[]{}, -488568648, 1786971606), types).invoke(builder, args);
					
					types = new Class[Integer.parseInt(StringCipher.decryptBytes12(1992053571, 1648042001, new byte[]{}, -1057844441, -221560861)) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 452921496, 1997101612, 241327541, 1167483025)) > 1 ? 1 : 0] = String.class;
					args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1992053571, 1648042001, new byte[]{}, -1057844441, -221560861)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 452921496, 1997101612, 241327541, 1167483025)) > 1 ? 1 : 0] = url;
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(1346269305, 1223518312, new byte[]{}, -488568648, 1786971606), types).invoke(builder, args);
					
					types = new Class[Integer.parseInt(StringCipher.decryptBytes12(1992053571, 1648042001, new byte[]{}, -1057844441, -221560861)) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 452921496, 1997101612, 241327541, 1167483025)) > 1 ? 1 : 0] = String.class;
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(1346269305, 1223518312, new byte[]{}, -488568648, 1786971606), types).invoke(builder, StringCipher.decryptBytes12(-2099254637, 1251375873, new byte[]{}, -798642907, 1962535595));
					
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(1346269305, 1223518312, new byte[]{}, -488568648, 1786971606), String.class).invoke(builder, message);
					builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(1346269305, 1223518312, new byte[]{}, -488568648, 1786971606), String.class).invoke(builder, StringCipher.decryptBytes2(265697851, new byte[]{}, 943652012));
					
					ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1843045935, new byte[]{}, -1767435004)).invoke(builder));
					Utils.showWebviewJsConfirmDialog(getActivity(),message,result);
					// Returning true tells the WebView that the app's dialog will complete the
					// JsResult, so the WebView shows no confirm of its own.
					return true;
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}
			
		});
		m_webView.setPageEventListener(new TWebView.PageEventListener(){

			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// A callback that arrives after detach does nothing. Otherwise a decoded boolean
				// method on the activity is checked, and a loading dialog is built only when that
				// returns false and no dialog is open.
				if (getActivity() != null) {
					FragmentActivity activity = getActivity();
					Class<?>[] activityCheckTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 890486279, 708441325)) > 1 ? 1 : 0];
					Method activityCheckMethod = activity.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 468758894, 1846254572, 1763323896), activityCheckTypes);
					Object[] activityCheckArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 890486279, 708441325)) > 1 ? 1 : 0];
					// The progressDialog null check keeps redirects or nested page starts from
					// stacking several dialogs.
					if (!(Boolean) activityCheckMethod.invoke(activity, activityCheckArgs) && progressDialog == null) {
						FragmentActivity dialogActivity = getActivity();
						Class<?>[] loadingTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[] {}, -336473258)) > 0 ? 1 : 0];
						loadingTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 890486279, 708441325)) > 1 ? 1 : 0] = int.class;
						Method loadingMethod = mRes.getClass().getMethod(StringCipher.decryptBytes9(-396717468, new byte[] {}, -1053380925, -1825906332, -1959905640), loadingTypes);
						Object[] loadingArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[] {}, -336473258)) > 0 ? 1 : 0];
						loadingArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 890486279, 708441325)) > 1 ? 1 : 0] = R.string.indicator_loading;
						// The loading text is resolved through mRes with a decoded method name, so
						// mRes must already be set by onCreate.
						String loadingText = (String) loadingMethod.invoke(mRes, loadingArgs);
						progressDialog = new LoadingDialog3(dialogActivity, loadingText);
						progressDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[] {}, -336473258)) <= 0 ? false : true);
						// The dialog is always created but shown only on the selected page, so
						// background tabs load without a visible spinner.
						if (mIsSelected) {
							progressDialog.show();
						}
					}
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(
					WebView view, String url) {
				// The return value comes from a parsed comparison, so whether the WebView or the
				// app handles navigation is settled at run time.
				return Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[]{}, -336473258)) > 0 ? true : false;
			}

			@Override
			public void onReceivedError(WebView view,int errorCode, String description,
					String failingUrl) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// Builds a log line from decoded text pieces, the error code, the description and
				// the failing URL, appending each part with a reflectively named StringBuilder
				// call.
				StringBuilder builder = new StringBuilder();
				
				Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[]{}, -336473258)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 890486279, 708441325)) > 1 ? 1 : 0] = String.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[]{}, -336473258)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 890486279, 708441325)) > 1 ? 1 : 0] = StringCipher.decryptBytes11(1064238377, -1368497742, -592170893, new byte[]{}, 1397490549);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(1049319477, -1206153788, 1659956054, new byte[]{}), types).invoke(builder, args);
				
				types = new Class[Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[]{}, -336473258)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 890486279, 708441325)) > 1 ? 1 : 0] = int.class;
				args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[]{}, -336473258)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 890486279, 708441325)) > 1 ? 1 : 0] = errorCode;
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(1049319477, -1206153788, 1659956054, new byte[]{}), types).invoke(builder, args);
				
				types = new Class[Integer.parseInt(StringCipher.decryptBytes6(1293695529, 1802210675, new byte[]{}, -336473258)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 890486279, 708441325)) > 1 ? 1 : 0] = String.class;
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(1049319477, -1206153788, 1659956054, new byte[]{}), types).invoke(builder, StringCipher.decryptBytes10(2147070255, 1107486917, -2123937741, -1961693396, new byte[]{}));
				
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(1049319477, -1206153788, 1659956054, new byte[]{}), String.class).invoke(builder, description);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(1049319477, -1206153788, 1659956054, new byte[]{}), String.class).invoke(builder, StringCipher.decryptBytes11(1393083301, -1071586002, 929097679, new byte[]{}, -1014680463));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(1049319477, -1206153788, 1659956054, new byte[]{}), String.class).invoke(builder, failingUrl);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(1049319477, -1206153788, 1659956054, new byte[]{}), String.class).invoke(builder, StringCipher.decryptBytes2(1832140476, new byte[] {}, 1221178413));
				
				ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes5(-440661387, new byte[]{}, 396665401, 661929573)).invoke(builder));
				// Error codes that AppUiHelper recognises return early and leave the loading
				// dialog open, so onPageFinished has to close it.
				if(AppUiHelper.getInstance().isErrorCode(errorCode)){
					return;
				}
				// Any other error closes and clears the dialog, so the next onPageStarted can
				// create a new one.
				if (progressDialog != null) {
					progressDialog.cancel();
					progressDialog = null;
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Clearing the reference here is what allows the next onPageStarted to create a
				// new dialog.
				if (progressDialog != null) {
					progressDialog.cancel();
					progressDialog = null;
				}
			}
			
		});
	}
	
	/**
	 * Inner class, so it reaches the fragment's fields and LoadUrl; SetWebView registers one
	 * instance as the page's script object.
	 */
	public class AndroidBridge{
		@JavascriptInterface
		public void execute(String param1, String param2) throws IllegalAccessException, NoSuchMethodException,
				InvocationTargetException {
			// Logs both parameters around decoded separators before anything else. Neither
			// parameter is used past this log line.
			StringBuilder builder = new StringBuilder();
			
			Class<?>[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-2076954988, new byte[]{}, 2029978284)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes7(308664399, -556077764, -1046964181, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-2076954988, new byte[]{}, 2029978284)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(308664399, -556077764, -1046964181, new byte[]{})) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[]{}, -970870886, -2132790841, -407665695);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 980923348, 748773044), types).invoke(builder, args);
			
			types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-2076954988, new byte[]{}, 2029978284)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes7(308664399, -556077764, -1046964181, new byte[]{})) > 1 ? 1 : 0] = String.class;
			args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-2076954988, new byte[]{}, 2029978284)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes7(308664399, -556077764, -1046964181, new byte[]{})) > 1 ? 1 : 0] = param1;
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 980923348, 748773044), types).invoke(builder, args);
			
			types = new Class[Integer.parseInt(StringCipher.decryptBytes2(-2076954988, new byte[]{}, 2029978284)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes7(308664399, -556077764, -1046964181, new byte[]{})) > 1 ? 1 : 0] = String.class;
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 980923348, 748773044), types).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, 1039606226, -825793152, -970611274, 1827206086));
			
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 980923348, 748773044), String.class).invoke(builder, param2);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 980923348, 748773044), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, 850324082, 1181615711, 1419669315, 461916167));
			
			ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(-100064136, -1790531081, new byte[]{}, -1058504252)).invoke(builder));
			try{
				// getActivity() may be null if the script calls after detach. The
				// NullPointerException this causes is caught below and logged, and nothing is
				// posted.
				isInstalledInapp = PackageChecker.isInstalled(getActivity().getApplicationContext(),StringCipher.decryptBytes7(-948493207, 834002063, 549504002, new byte[] {}));
				// The URL is three decoded pieces joined. Only the middle piece changes, depending
				// on whether the package is installed.
				javascriptUrl =new StringBuilder().append(StringCipher.decryptBytes9(-1407096637, new byte[] {}, -814758199, -1046763765, -946994709)).append((!isInstalledInapp ? StringCipher.decryptBytes1(new byte[] {}, 890606002, -1804996547) : StringCipher.decryptBytes11(-1991628747, -252616185, 743969346, new byte[] {}, -624367364))).append(StringCipher.decryptBytes5(34496622, new byte[] {}, -307349937, -285290605)).toString();
				// The Runnable reads javascriptUrl and isInstalledInapp when it runs, not when it
				// is posted.
				mHandler.post(new Runnable(){
					@Override
					public void run() {
						LoadUrl(javascriptUrl);
						if(!isInstalledInapp){
							// The install prompt follows the load only when the package is
							// missing. getActivity() is read at run time, and a null value ends
							// the prompt early.
							requestInAppInstall(getActivity());
						}
					}
				});
				
			}catch(Exception e){
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			}
		}
	}
	
	/**
	 * Shows a two-button dialog on the given context. Cancel only dismisses it. OK dismisses it
	 * and starts AppLauncherActivity with an error-message resource chosen from the app's version
	 * code.
	 */
	private void requestInAppInstall(final Context context){
		try {
			// A detached caller passes null, and nothing is shown.
			if(context == null){
				return;
			}
			// Dismisses any earlier prompt first, so repeated bridge calls leave one dialog on
			// screen.
			AppUiHelper.getInstance().dismissDialog(m_tmoneyDialog);
			
			View.OnClickListener cancel = new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					m_tmoneyDialog.dismiss();
				}
			};
			
			View.OnClickListener ok = new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					try {
						m_tmoneyDialog.dismiss();
						int version_code = PackageUtils.getVersionCode(context);
						Intent intent = new Intent(context,AppLauncherActivity.class);
						String stringArg = StringCipher.decryptBytes10(595246659, -378125940, 909748744, -1350210531, new byte[]{});
						// Uses msg_err_03_00 when the version code equals a parsed value (0 or -1)
						// and msg_err_03_01 otherwise. For example, version code 0 with a positive
						// parse gives msg_err_03_00.
						int error_code = (version_code == (Integer.parseInt(StringCipher.decryptBytes3(-1241798867, -693346537, new byte[]{})) > 0 ? 0 : -1)) ? R.string.msg_err_03_00 : R.string.msg_err_03_01;
						
						Class<?>[] intentTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-109820908, 230197522, new byte[]{}, 1870075800, -553975026)) > 1 ? 2 : 1];
						intentTypes[Integer.parseInt(StringCipher.decryptBytes12(-218603461, 107712422, new byte[]{}, 87442794, -1180719830)) > 1 ? 1 : 0] = String.class;
						intentTypes[Integer.parseInt(StringCipher.decryptBytes7(1826821228, 956552051, -1197407165, new byte[]{})) > 0 ? 1 : 0] = int.class;
						// Looks up a (String, int) method on the Intent by decoded name and passes
						// the decoded key with the chosen error_code. The type array's size and
						// slots come from parsed values.
						Method intentMethod = intent.getClass().getMethod(StringCipher.decryptBytes11(-649741871, -1761830772, -606895724, new byte[]{}, 1760793287), intentTypes);
						Object[] intentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-109820908, 230197522, new byte[]{}, 1870075800, -553975026)) > 3 ? 3 : 2];
						intentArgs[Integer.parseInt(StringCipher.decryptBytes12(-218603461, 107712422, new byte[]{}, 87442794, -1180719830)) > 1 ? 1 : 0] = stringArg;
						intentArgs[Integer.parseInt(StringCipher.decryptBytes7(1826821228, 956552051, -1197407165, new byte[]{})) > 0 ? 1 : 0] = error_code;
						intentMethod.invoke(intent, intentArgs);
						
						Class<?>[] contextTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1826821228, 956552051, -1197407165, new byte[]{})) > 0 ? 1 : 0];
						contextTypes[Integer.parseInt(StringCipher.decryptBytes12(-218603461, 107712422, new byte[]{}, 87442794, -1180719830)) > 1 ? 1 : 0] = Intent.class;
						// A one-argument method on the context, named at run time, receives the
						// prepared Intent.
						Method contextMethod = context.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1539607366, 1148514954, 183432389, 1210033759), contextTypes);
						Object[] contextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1826821228, 956552051, -1197407165, new byte[]{})) <= 0 ? 0 : 1];
						// The Intent is placed in slot 0 directly, so this call relies on the
						// array above having at least one element.
						contextArgs[0] = intent;
						contextMethod.invoke(context, contextArgs);
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			};
			
			AppUiHelper appUiHelper = AppUiHelper.getInstance();
			
			Class<?>[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[]{}, -649104308, -1597612944)) > 0 ? 1 : 0];
			titleTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[]{}, 1992079685, 1158907569)) > 1 ? 1 : 0] = int.class;
			// Each button and title label is fetched through mRes by a one-int method named at run
			// time. The OK label is fetched with a varargs invoke instead of an argument array.
			Method titleMethod = mRes.getClass().getMethod(StringCipher.decryptBytes2(182478827, new byte[]{}, 922643211), titleTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[]{}, -649104308, -1597612944)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[]{}, 1992079685, 1158907569)) > 1 ? 1 : 0] = R.string.str_webtoon_inapp_install;
			String title = (String) titleMethod.invoke(mRes, titleArgs);
			
			Class<?>[] cancelTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[]{}, -649104308, -1597612944)) > 0 ? 1 : 0];
			cancelTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[]{}, 1992079685, 1158907569)) > 1 ? 1 : 0] = int.class;
			Method cancelMethod = mRes.getClass().getMethod(StringCipher.decryptBytes2(182478827, new byte[]{}, 922643211), cancelTypes);
			Object[] cancelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[]{}, -649104308, -1597612944)) > 0 ? 1 : 0];
			cancelArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[]{}, 1992079685, 1158907569)) > 1 ? 1 : 0] = R.string.btn_cancel;
			String cancelName = (String) cancelMethod.invoke(mRes, cancelArgs);
			
			Class<?>[] okTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[]{}, -649104308, -1597612944)) > 0 ? 1 : 0];
			okTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[]{}, 1992079685, 1158907569)) > 1 ? 1 : 0] = int.class;
			String okName = (String) mRes.getClass().getMethod(StringCipher.decryptBytes2(182478827, new byte[]{}, 922643211), okTypes).invoke(mRes, R.string.btn_check);
			
			// The final false is passed to AppUiHelper unchanged. The returned dialog is stored so
			// the listeners and the next prompt can dismiss it.
			m_tmoneyDialog = appUiHelper.showTwoButtonDialog(context, title, cancel, ok, cancelName, okName, false);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Loads the URL only when the device has a network connection and the reflectively loaded
	 * static check returns false for it. A true result is only logged, and no network opens an
	 * error dialog on the web view.
	 */
	public void LoadUrl(String url){
		try {
			if(DeviceInfo5.isNetworkConnected(getActivity())){
				Class<?> checkClass = Class.forName(StringCipher.decryptBytes7(927318304, 672210422, 896975646, new byte[]{}));
				Class<?>[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
				checkTypes[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = CharSequence.class;
				Method checkMethod = checkClass.getMethod(StringCipher.decryptBytes8(new byte[] {}, -1888250916, -1608129608, -1599215934, -182120659), checkTypes);
				Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(969153221, 555465118, new byte[] {}, -649104308, -1597612944)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0] = url;
				if(!(Boolean) checkMethod.invoke(null, checkArgs)){
					m_webView.loadUrl(url);
				}else{
					ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes9(-634079161, new byte[]{}, -1342349265, 2097760322, -1298316111));
				}
			}else{
				// The last argument to the error dialog is 0 or 1, chosen by a parsed comparison.
				Utils.showWebviewErrorDialog(getActivity(), m_webView,Integer.parseInt(StringCipher.decryptBytes5(-1958094800, new byte[] {}, 1992079685, 1158907569)) > 1 ? 1 : 0);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Type erasure turns the cast to T into a no-op at run time, so the original Throwable is
	 * thrown as it is. The RuntimeException return type only lets callers write "throw
	 * sneakyThrow(...)" as an expression.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
