/*
 * Runs a single web page inside a side-drawer screen and handles every way that page can fail.
 * onCreate fills the drawer, wires the title and the left button, checks connectivity, configures
 * the WebView through reflective calls, registers the JavaScript bridge and the chrome and web
 * clients, and then loads a service URL. Each page start launches a timer thread. If the page is
 * still pending when the configured limit runs out, the timer posts to recentHandler, which shows
 * a retry dialog. Every error dialog uses leftClickListener, so confirming it returns to
 * MainActivity and finishes this screen. timeOut and timeOutThread are shared between the UI
 * thread and the timer threads.
 */
package com.fenlera.svc.apply.incoming.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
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
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import net.simonvt.menudrawer.Position;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;

/**
 * The drawer itself (mDrawer), getDragMode and getDrawerPosition come from LeftAllMenuActivity.
 * This class only supplies the content layout, the menu button and the web page.
 */
public class IncomingActivity extends LeftAllMenuActivity{
	
	/**
	 * Assigned to this at the start of onCreate. It serves as the context for every ConfirmDialog
	 * and for MainData in gnbSetting, so those must not run before that assignment.
	 */
	IncomingActivity mContext;
	
	/**
	 * The tag used by every ReflectiveLogger call in this class and its inner classes, including
	 * the ones on the timer thread and the JavaScript bridge thread.
	 */
	private final String logTag = this.getClass().getSimpleName();
		
	Resources res;
	
	/**
	 * Created lazily by the first showProgressDialog and reused afterwards. It stays null until
	 * then, so closeProgressDialog can run while it is null and must tolerate that.
	 */
	private LoadingDialog3 mTmoneyProgress;
	/**
	 * Holds whichever ConfirmDialog was shown most recently. leftClickListener dismisses the
	 * dialog this field refers to at click time, so every show site assigns the field before
	 * calling show.
	 */
	private ConfirmDialog errorDialog;
	ConfirmDialog tmoneyDialog;
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the activity,
	 * normally the main thread. The bridge posts its dialog work through it so that the work
	 * leaves the JavaScript thread.
	 */
	private final Handler handler = new Handler();
	/**
	 * True while a page load is pending. onPageStarted sets it and onPageFinished clears it. It is
	 * volatile because the timer thread reads it after sleeping.
	 */
	private volatile boolean timeOut = true;
	/**
	 * The most recently started timer. A timer acts only if it is still this thread when it wakes,
	 * so a newer page start or onDestroy makes older timers do nothing.
	 */
	private volatile Thread timeOutThread;
	
	/**
	 * Provides getTimeoutLimit, which is the number of milliseconds each timer sleeps before
	 * checking timeOut.
	 */
	private UrlConfig mServerConfig;
	/**
	 * Stays null if the first network check in onCreate fails. The dispatchMessage body posted by
	 * onDestroy also sets it back to null, which is why that body checks it first.
	 */
	private WebView mWebView;
	
	/**
	 * Created in onCreate after the WebView is set up and used by the bridge's posted Runnable.
	 * onDestroy clears both this field and mAdminRequestData.
	 */
	private AdminInterface mAdminInterface = null;
	private AdminRequestData mAdminRequestData = null;
	
	TextView tv_title;
	ImageButton btn_left;

	/**
	 * Set just before each load request, both on the first load in onCreate and on in-page
	 * navigation in shouldOverrideUrlLoading.
	 */
	private boolean mIsClearHistory = false;
	
	public class $AndroidBridge {
	    /**
	     * Page script calls this method on a WebView background thread, not the main thread. It
	     * logs serviceCode and message. A matching serviceCode leaves the screen through
	     * onBackPressed. Any other code, including null, posts a Runnable that shows the message,
	     * requests admin card info and shows the progress dialog.
	     */
	    @JavascriptInterface
	    public void setMessage(final String serviceCode, final String message)
	    		throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
	    	// Every array length here is the result of a comparison on a parsed StringCipher
	    	// number: 1 when the number is positive, 0 otherwise. The store on the next line
	    	// writes index 1 or 0, depending on a second parsed number.
	    	Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 815410972, -901202254, 1548024246)) > 0 ? 1 : 0];
	    	prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(-1760063492, 1406751525, new byte[] {}, -220338209)) > 1 ? 1 : 0] = String.class;
	    	Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 815410972, -901202254, 1548024246)) > 0 ? 1 : 0];
	    	prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(-1760063492, 1406751525, new byte[] {}, -220338209)) > 1 ? 1 : 0] = StringCipher.decryptBytes9(-807117069, new byte[] {}, 796923647, -1810354150, 1289150543);
	    	StringBuilder builder = new StringBuilder();
	    	// Looks up a method on StringBuilder by name with a single String parameter and
	    	// invokes it on the empty builder. The result is cast to StringBuilder, so that method
	    	// must return one. Each builder step below chains on the previous result.
	    	StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 247859915, 1890270746), prefixTypes).invoke(builder, prefixArgs);
	    	Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 815410972, -901202254, 1548024246)) > 0 ? 1 : 0];
	    	codeTypes[Integer.parseInt(StringCipher.decryptBytes6(-1760063492, 1406751525, new byte[] {}, -220338209)) > 1 ? 1 : 0] = String.class;
	    	Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 815410972, -901202254, 1548024246)) > 0 ? 1 : 0];
	    	codeArgs[Integer.parseInt(StringCipher.decryptBytes6(-1760063492, 1406751525, new byte[] {}, -220338209)) > 1 ? 1 : 0] = serviceCode;
	    	// The same lookup is applied with serviceCode as the argument, so the log line
	    	// contains the prefix followed by the service code.
	    	StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 247859915, 1890270746), codeTypes).invoke(builder1, codeArgs);
	    	// A fixed separator that sits between the service code and the message in the log
	    	// line.
	    	String separator = StringCipher.decryptBytes1(new byte[] {}, -282214724, 1853988192);
	    	Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 815410972, -901202254, 1548024246)) > 0 ? 1 : 0];
	    	separatorTypes[Integer.parseInt(StringCipher.decryptBytes6(-1760063492, 1406751525, new byte[] {}, -220338209)) > 1 ? 1 : 0] = String.class;
	    	// Method.invoke takes varargs, so passing separator alone wraps it into the
	    	// one-element argument array that the lookup expects.
	    	StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 247859915, 1890270746), separatorTypes).invoke(builder2, separator);
	    	StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 247859915, 1890270746), String.class).invoke(builder3, message);
	        // Turns the builder into a String through a no-argument method and hands it to
	        // ReflectiveLogger.logPair along with logTag.
	        ReflectiveLogger.logPair(logTag, (String) builder4.getClass().getMethod(StringCipher.decryptBytes10(1103256655, 2015658352, new byte[] {}, 746398395, -1070868409)).invoke(builder4));
	        
	    	// A null serviceCode skips the comparison entirely and falls through to the dialog
	    	// path below.
	    	if (serviceCode != null) {
	    		try {
	    			// The upper-casing uses the device's default Locale, so whether the code
	    			// matches depends on that locale's case rules. A match leaves the screen
	    			// through onBackPressed and shows no dialog.
	    			if (StringCipher.decryptBytes10(-207616036, -260704960, new byte[] {}, 1451431, 454080554).equals(serviceCode.toUpperCase(Locale.getDefault()))) {
	    				onBackPressed();
	    				return;
	    			}
	    		} catch (Exception e) {
	    			// Any exception from the comparison is only logged, and control continues to
	    			// the dialog path, as it would for a code that does not match.
	    			ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
	    		}
	    	}
	    	// Runs on the Looper that handler is bound to. This moves dialog creation and the
	    	// admin request off the JavaScript thread.
	    	Runnable showMessage = new Runnable() {
	    		@Override
	    		public void run() {	 	  		  
	    			// The dialog's single button is wired to leftClickListener, so confirming this
	    			// message also leaves the screen for MainActivity.
	    			errorDialog = new ConfirmDialog(mContext, message, leftClickListener,	getString(R.string.btn_check));
	    			// Whether a touch outside cancels the dialog depends on whether the parsed
	    			// StringCipher number is greater than 1.
	    			errorDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes12(610097304, 1588673233, -237142256, -644069958, new byte[] {}) ) > 1);
	    			errorDialog.show();
	    		
	    			// Needs onCreate to have assigned both mAdminInterface and mAdminRequestData.
	    			// onDestroy sets both to null, so a Runnable that runs after that point would
	    			// dereference null.
	    			mAdminInterface.requestAdminCardInfo(mAdminRequestData);
	    			
	    			// The progress dialog is shown after the request is issued. It is closed by
	    			// closeProgressDialog in the page and error callbacks.
	    			showProgressDialog();
	    		}
	    	};
	    	((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes7(-841333380, 265596442, 16089231, new byte[] {}), Runnable.class).invoke(handler, showMessage)).booleanValue();
	    } 
	}
	
	/**
	 * Any exception from dismiss is caught and logged, so callers may call this before the dialog
	 * was ever created or after it was already dismissed.
	 */
	private void closeProgressDialog() {
        try {
	    	mTmoneyProgress.dismiss();
	    } catch (Exception e) {
	    	ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
	    }
	}
	/**
	 * Creates the loading dialog only once, and later calls reuse it. A failure to show it, for
	 * example while the activity is finishing, is logged instead of thrown.
	 */
	private void showProgressDialog() {
        if (mTmoneyProgress == null) {
        	mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
        	// Cancelability is set only when the dialog is created, based on whether the parsed
        	// StringCipher number is positive.
        	mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211) ) > 0);
        }
    	try {
			mTmoneyProgress.show();
		} catch (Exception e) {
			ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
		}
    }
	
    
    @Override
    protected int getDragMode() {
    	// Returns 1 when the parsed StringCipher number is positive and 0 otherwise. The same
    	// number drives the touch mode in gnbSetting.
    	return Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211) ) <= 0 ? 0 : 1;
    }
    
    @Override
    protected Position getDrawerPosition() {
        // The menu drawer opens from the start edge of the screen.
        return Position.START;
    }
	
    /**
     * Places the incoming_activity layout inside the drawer. onCreate calls this before looking up
     * tv_title, btn_left and the WebView, because those views exist only after this step.
     */
    public void gnbSetting() {
        mDrawer.setContentView(R.layout.incoming_activity);
        mDrawer.setTouchMode(Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211) ) > 0 ? 1 : 0);
        mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459) ) > 1);
        // The menu width comes from MainData, which is read through mContext, so mContext must
        // already be set.
        mDrawer.setMenuSize(MainData.getInstance(mContext).getMenuSize());
    }
	
    /**
     * The disconnected branch and the connected branch each return a comparison on a different
     * parsed StringCipher number. Every caller treats false as "no network" and shows a dialog.
     */
    protected boolean isOkNetworkState() {
    	if (!DeviceInfo5.isNetworkConnected(getApplicationContext()))
    		return Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459) ) > 1;
    	else
    		return Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211) ) > 0;
	}
    
	/**
	 * Logs the status and then shows an error dialog whose text depends on initStatus. Every path
	 * that does not throw returns false, so callers always get a failure result.
	 */
	protected boolean isOkNetworkState(int initStatus, String statusMessage) 
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// This builder collects the log line: a StringCipher prefix followed by initStatus.
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes12(508853752, -519603445, 1368687162, 760370074, new byte[] {});
		Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
		prefixTypes[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = String.class;
		Method appendText = builder.getClass().getMethod(StringCipher.decryptBytes2(330209676, new byte[] {}, 1791721996), prefixTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = prefix;
		StringBuilder builder1 = (StringBuilder) appendText.invoke(builder, prefixArgs);
		Class[] statusTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
		statusTypes[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = int.class;
		// The same method name is looked up again, this time with an int parameter, so initStatus
		// is passed as a number rather than as text.
		Method appendStatus = builder1.getClass().getMethod(StringCipher.decryptBytes2(330209676, new byte[] {}, 1791721996), statusTypes);
		Object[] statusArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
		statusArgs[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = initStatus;
		StringBuilder builder2 = (StringBuilder) appendStatus.invoke(builder1, statusArgs);
		// Turns the finished builder into the logged string through a no-argument method. The
		// length of the parameter-type array comes from a parsed number, the same as above.
		ReflectiveLogger.logPair(logTag, 
				(String) builder2.getClass().getMethod(StringCipher.decryptBytes10(-8898460, 2026188512, new byte[] {}, 1540134684, 1735735005),
						new Class[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0])
				.invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0]));
		// The default message asks the user to retry.
		int stringThis = R.string.msg_err_nerwork_server_failure_retry;

		// For example, initStatus -14 selects the call-center message, while 0 or -1 keep the
		// retry message.
		if (initStatus == -14) {
			stringThis = R.string.msg_err_network_server_failure_callcenter;
		}
		
		// The dialog cannot be dismissed by touching outside it. Confirming runs leftClickListener
		// and leaves the screen.
		errorDialog = new ConfirmDialog(mContext, getString(stringThis), leftClickListener,	getString(R.string.btn_check));
		errorDialog.setCanceledOnTouchOutside(false);
		errorDialog.show();
		
		return false;
	}
	
	/**
	 * A null statusMessage returns true immediately. Otherwise the message is converted with a
	 * Locale and checked for a StringCipher keyword, and a match shows the call-center dialog and
	 * returns false.
	 */
	public boolean isOkNetworkState(String statusMessage) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		if (statusMessage != null) {
	
			// The Locale comes from a static no-argument method on a class looked up by name.
			// Passing null as the receiver to invoke only works for a static method.
			Locale locale = (Locale) Class.forName(StringCipher.decryptBytes4(new byte[] {}, -342435771, -409462487, -293128991))
					.getMethod(StringCipher.decryptBytes6(524580999, -1531688587, new byte[] {}, -1251809187),
							new Class[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0])
					.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0]);
			Class[] localeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
			localeTypes[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = Locale.class;
			// A single-parameter method on String is looked up with a Locale parameter and applied
			// to statusMessage. Its String result is what gets searched next.
			Method convert = statusMessage.getClass().getMethod(StringCipher.decryptBytes3(-1065871304, -1797420513, new byte[] {}), localeTypes);
			Object[] localeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
			localeArgs[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = locale;
			String convertedMessage = (String) convert.invoke(statusMessage, localeArgs);
			String keyword = StringCipher.decryptBytes10(1093539658, -1834341255, new byte[] {}, -1877474756, -1063726841);
			Class[] keywordTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
			keywordTypes[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = CharSequence.class;
			// The search method takes a CharSequence and returns a Boolean, which is unwrapped
			// below to decide whether the keyword is present.
			Method match = convertedMessage.getClass().getMethod(StringCipher.decryptBytes5(2000988606, new byte[] {}, 990187003, 2101817282), keywordTypes);
			Object[] keywordArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
			keywordArgs[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = keyword;
			
			if (((Boolean) match.invoke(convertedMessage, keywordArgs)).booleanValue()) {
				errorDialog = new ConfirmDialog(mContext, getString(R.string.msg_err_network_server_failure_callcenter), leftClickListener,	getString(R.string.btn_check));
				errorDialog.setCanceledOnTouchOutside(false);
				errorDialog.show();
				return false;
			}
		}
		// Reached when statusMessage is null or the keyword is absent.
		return true;
	}
	
	
	/**
	 * Created during construction, so it is bound to the main Looper. The timer thread sends
	 * messages here so that the dialog work runs on the UI thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler recentHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// what 0 shows the timeout dialog. Any other value shows msg.obj as a toast, which
			// requires msg.obj to be a String.
			if (msg.what == 0) {
				try {
					showTimeOutDialog();
				} catch (Exception e) {
					ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
				}
			} else {
				AppUiHelper.getInstance().showToast(getApplicationContext(), (String) msg.obj);
			}
		}
	};
	
	/**
	 * Attached to btn_left in onCreate. It only opens the drawer menu.
	 */
	View.OnClickListener Onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mDrawer.openMenu();
		}
	};
	
	/**
	 * The wording is chosen when the dialog is shown: "network not found" if the device is offline
	 * at that moment, otherwise the retry message.
	 */
	protected void showTimeOutDialog() {
		String msg = getString(R.string.msg_err_nerwork_server_failure_retry);
		
		if (!DeviceInfo5.isNetworkConnected(getApplicationContext())) {
			msg = getString(R.string.msg_err_network_not_found);
		} 

		errorDialog = new ConfirmDialog(mContext, msg, leftClickListener,	getString(R.string.btn_check));
		errorDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459) ) > 1);
		errorDialog.show();
	}
	
	/**
	 * Shared by every error dialog on this screen. It dismisses the current errorDialog, starts
	 * MainActivity with the backward transition and finishes this activity.
	 */
	private View.OnClickListener leftClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// A failure to dismiss is only logged, so navigation back still happens.
				errorDialog.dismiss();
				
			} catch (Exception e) {
				ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
			}
			
			Intent accountDeleteIntent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(accountDeleteIntent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			
			ReflectiveLogger.logPair(logTag, StringCipher.decryptBytes1(new byte[] {}, 1734287054, 783282353) );
			// finish comes after startActivity, so MainActivity is launched before this screen
			// closes.
			finish();
		}
	};
	
	@Override
	public void onBackPressed() {
		// Drawer state 8 closes the menu and state 0 returns to MainActivity. In any other state a
		// back press does nothing. super.onBackPressed is never called, so the WebView's history
		// is not used here.
		if(mDrawer.getDrawerState() == 8) {
			mDrawer.closeMenu();
	    } else if (mDrawer.getDrawerState() == 0) {
			Intent accountDeleteIntent = new Intent(getApplicationContext(), MainActivity.class);
    		startActivity(accountDeleteIntent);	
    		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			
			finish();
    	}
	}
	
	/**
	 * The whole body is wrapped so that any checked exception from the reflective calls is
	 * rethrown unchanged through rethrow.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			
			mContext = this;
			res = getResources();
			
		    // Fetched before any page load so that onPageStarted can read the timeout limit.
		    mServerConfig = UrlConfig.getInstance(getApplicationContext());
		    
			// Must come before the findViewById calls below, because the layout is only attached
			// to the drawer here.
			gnbSetting();
		
			tv_title = (TextView) findViewById(R.id.tv_title);
			// The method name comes from StringCipher. The lookup on the next lines uses a single
			// int parameter, which receives the title's string resource id.
			String titleSetter = StringCipher.decryptBytes7(-679584747, 1359298229, -1791037676, new byte[] {});
			byte[] titleSizeData = new byte[1];
			titleSizeData[0] = -86;
			// Unlike the other calls, this one passes a one-byte array to StringCipher. Only the
			// parsed result matters here, because it decides the array length.
			Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, titleSizeData, 576360211)) > 0 ? 1 : 0];
			titleTypes[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = int.class;
			Method setTitle = tv_title.getClass().getMethod(titleSetter, titleTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = R.string.category_substraction_reg;
			setTitle.invoke(tv_title, titleArgs);
		
			btn_left = (ImageButton) findViewById(R.id.btn_left);
			// The lookup expects a single View.OnClickListener parameter, and this.Onclick is the
			// argument that gets passed.
			String listenerSetter = StringCipher.decryptBytes2(2610611, new byte[] {}, 53487513);
			Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
			listenerTypes[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method setListener = btn_left.getClass().getMethod(listenerSetter, listenerTypes);
			Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459)) > 1 ? 1 : 0] = this.Onclick;
			setListener.invoke(btn_left, listenerArgs);

			// The root passed to ViewHelper is either android.R.id.content or
			// android.R.id.checkbox, depending on how a parsed StringCipher number compares with
			// 16908289.
			ViewHelper.getInstance(this).applyToViewGroup((ViewGroup) findViewById(Integer.parseInt(StringCipher.decryptBytes6(-1036044407, -1010039202, new byte[] {}, -214259627) ) > 16908289 ? android.R.id.content : android.R.id.checkbox));

			// Returns before the WebView is touched, which leaves mWebView null for onDestroy to
			// handle.
			if (!isOkNetworkState()) {
				errorDialog = new ConfirmDialog(mContext, getString(R.string.msg_err_network_not_found), leftClickListener, getString(R.string.btn_check));
				errorDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459) ) > 1);
				errorDialog.show();
				
				return;
			}
			// Each of the following blocks fetches the WebView's settings through a no-argument
			// method and calls a boolean setter named by StringCipher. One block registers
			// $AndroidBridge through a method taking (Object, String). The last few blocks call
			// WebView methods directly.
			mWebView = (WebView) findViewById(R.id.wvCardDeduction);
			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes12(-1333776864, -2066228955, 1592996444, 1754210424, new byte[] {}), boolean.class).invoke(settings, true); }
			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes3(284779535, -230236677, new byte[] {}), boolean.class).invoke(settings, true); }
			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes6(-1095664153, -1626940569, new byte[] {}, -485620566), boolean.class).invoke(settings, true); }
			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes12(-1656889496, -1930862885, 58589569, -1651060525, new byte[] {}), boolean.class).invoke(settings, true); }
			{$AndroidBridge bridge = new $AndroidBridge(); String bridgeName = StringCipher.decryptBytes6(-397217763, 116748302, new byte[] {}, -1010310847); mWebView.getClass().getMethod(StringCipher.decryptBytes7(-1689360190, 945993321, 511449423, new byte[] {}), Object.class, String.class).invoke(mWebView, bridge, bridgeName); }
			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 222194285, -1413440378, 1496682362), boolean.class).invoke(settings, true); }

			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes2(1897442604, new byte[] {}, -772504374), boolean.class).invoke(settings, true); }

			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes7(1350116102, -291680223, 1191123424, new byte[] {}), boolean.class).invoke(settings, false); }

			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -514120816, -31453084), boolean.class).invoke(settings, false); }

			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes7(397325651, -1358882930, -1754035672, new byte[] {}), boolean.class).invoke(settings, true); }

			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, -114833962, -1351403006, -1964709860), boolean.class).invoke(settings, false); }

			{WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes11(777041637, -2088225963, -505291431, new byte[] {}, -1841555883)).invoke(mWebView); settings.getClass().getMethod(StringCipher.decryptBytes7(973581266, -2102940107, 1899537683, new byte[] {}), boolean.class).invoke(settings, false); }

			{mWebView.getClass().getMethod(StringCipher.decryptBytes3(-637631980, 1222703266, new byte[] {})).invoke(mWebView); }

			{mWebView.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 138608831, -1617695622, 600216373, 1738744216), boolean.class).invoke(mWebView, true); }

			{mWebView.getClass().getMethod(StringCipher.decryptBytes6(1577562293, -1930030923, new byte[] {}, -1459698245), boolean.class).invoke(mWebView, false); }

			{mWebView.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1335662415, -172063875, -279096045), boolean.class).invoke(mWebView, true); }

			{boolean bl = ((Boolean) mWebView.getClass().getMethod(StringCipher.decryptBytes2(1723980015, new byte[] {}, 1084169074) ).invoke(mWebView)).booleanValue(); }
		    // Runs after the reflective settings, so any setting it changes overrides the values
		    // set above.
		    AppUiHelper.getInstance().configureWebView(mWebView);
		    
			// The bridge was registered before this assignment, but no page loads until the end of
			// onCreate, so the bridge's Runnable finds this object in place.
			mAdminInterface = new AdminInterface(this);
			mAdminRequestData = new AdminRequestData();
			
			{mWebView.getClass().getMethod(StringCipher.decryptBytes9(-1076806368, new byte[] {}, 1963957212, 1631399728, 759552512), WebChromeClient.class).invoke(mWebView, new WebChromeClient() {
		
		        // The JavaScript alert is shown through Utils along with its JsResult. Returning
		        // true tells the WebView that the app handles the dialog and will complete the
		        // result.
		        @Override
		        public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
		        {
		            Utils.showWebviewJsSingleDialog(view, message, result);
		            return Integer.parseInt(StringCipher.decryptBytes11(1208929681, -1230469441, -439857452, new byte[] {}, -841006094) )>0;
		        }
		 
		        // Confirm dialogs follow the same path as alerts, and Utils is responsible for
		        // confirming or cancelling the JsResult.
		        @Override
		        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)
		        {
		            Utils.showWebviewJsConfirmDialog(view, message, result);
		            return Integer.parseInt(StringCipher.decryptBytes11(1208929681, -1230469441, -439857452, new byte[] {}, -841006094) )>0;
		        }
		    }); }
			
			{mWebView.getClass().getMethod(StringCipher.decryptBytes3(1666139583, 169157766, new byte[] {}), WebViewClient.class).invoke(mWebView, new WebViewClient() {
				// Marks the load as pending, shows the progress dialog and starts a timer thread.
				// For example, if page A starts timer T1 and page B starts T2 before T1 wakes,
				// timeOutThread becomes T2 and T1 finds nothing to do.
				@Override
				public void onPageStarted(WebView view, String url,	Bitmap favicon) {
					try {
						super.onPageStarted(view, url, favicon);
						// The pending flag is set from a parsed StringCipher number rather than a
						// literal.
						timeOut = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626) ) > 0;
						showProgressDialog();
						
						Thread thread = new Thread(new Runnable() {
							
							@Override
							public void run() {
								try {
									try {
										// If the sleep is interrupted, the interruption is logged
										// and the code falls through to the check. onDestroy
										// clears timeOutThread before interrupting, so an
										// interrupted timer fails the identity check.
										Thread.sleep(mServerConfig.getTimeoutLimit());
									} catch (InterruptedException e) {
										ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
									}
									
									// Acts only if the load is still pending and no newer timer
									// has replaced this one.
									if (timeOut == true && timeOutThread == Thread.currentThread()) {
										// Called from the timer thread, and any exception it meets
										// is only logged.
										closeProgressDialog();
										// The Message comes from a static no-argument method on a
										// class looked up by name, so invoke receives null as its
										// receiver.
										Message msg = (Message) Class.forName(StringCipher.decryptBytes2(-825524671, new byte[] {}, 1720107769))
												.getMethod(StringCipher.decryptBytes1(new byte[] {}, -619893363, -582909017),
														new Class[Integer.parseInt(StringCipher.decryptBytes12(651999599, 2103004069, 1952906998, 244522283, new byte[] {})) > 1 ? 1 : 0])
												.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes12(651999599, 2103004069, 1952906998, 244522283, new byte[] {})) > 1 ? 1 : 0]);
										String sendName = StringCipher.decryptBytes2(402896152, new byte[] {}, -1452831468);
										Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-954633164, -2042763894, new byte[] {})) > 0 ? 1 : 0];
										sendTypes[Integer.parseInt(StringCipher.decryptBytes12(651999599, 2103004069, 1952906998, 244522283, new byte[] {})) > 1 ? 1 : 0] = Message.class;
										// recentHandler receives the message through a method that
										// takes a single Message and returns a Boolean. Its
										// handleMessage then chooses between the dialog and a
										// toast based on msg.what.
										Method send = recentHandler.getClass().getMethod(sendName, sendTypes);
										Object[] sendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-954633164, -2042763894, new byte[] {})) > 0 ? 1 : 0];
										sendArgs[Integer.parseInt(StringCipher.decryptBytes12(651999599, 2103004069, 1952906998, 244522283, new byte[] {})) > 1 ? 1 : 0] = msg;
										((Boolean) send.invoke(recentHandler, sendArgs)).booleanValue();
									}
								} catch (Throwable thrown) {
									// On this thread, a rethrown Throwable is left uncaught.
									throw rethrow(thrown);
								}
							}
						});
						// Stored before the thread starts, so the identity check inside run
						// already sees this thread as current.
						timeOutThread = thread;
						{thread.getClass().getMethod(StringCipher.decryptBytes12(-2026293395, -791226049, -242316138, 546911821, new byte[] {}), new Class[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0]).invoke(thread, new Object[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0]); }
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
		
				@Override
				public void onPageFinished(WebView view, String url) {
					// Clears the pending flag so that the running timer finds nothing to report.
					timeOut = Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1;
					
					// The progress dialog is closed here even if it was never created, since
					// closeProgressDialog logs any exception.
					closeProgressDialog();
		
					super.onPageFinished(view, url);
				}
				
				// Handles only the left and right D-pad keys. Each one is consumed only when a
				// Boolean query on the WebView returns true; every other key returns false so the
				// WebView handles it.
				@Override
				public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
					try {
						int keyCode = (Integer) event.getClass().getMethod(StringCipher.decryptBytes11(-2080282736, 335117716, 1031107515, new byte[] {}, -1995160412), new Class[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0]).invoke(event, new Object[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0] );
						
						// The left key runs a no-argument WebView action only when a matching
						// no-argument Boolean query returns true.
						if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) && ((Boolean) mWebView.getClass().getMethod(StringCipher.decryptBytes7(1960807822, 1266117168, -637792589, new byte[] {}) , new Class[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0]).invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0])).booleanValue()) {
							mWebView.getClass().getMethod(StringCipher.decryptBytes2(840239080, new byte[] {}, 1094115339), new Class[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0]).invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0]);
							return Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626) ) > 0; 
						}
			
						if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && ((Boolean) mWebView.getClass().getMethod(StringCipher.decryptBytes3(-182704171, 1778546845, new byte[] {}) , new Class[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0]).invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0])).booleanValue()) {
							// The right key works the same way with a different query and action.
							// Here invoke receives no argument array, which works for a
							// no-argument method.
							mWebView.getClass().getMethod(StringCipher.decryptBytes7(2055954986, 552466341, 1399363644, new byte[] {}), new Class[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471) ) > 1 ? 1 : 0]).invoke(mWebView);
							return true; 
						}
			
						return false;
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
		
				// Runs on API 23 and later. It logs the code, description and URL, ignores codes
				// that isErrorCode accepts, and otherwise forwards the unwrapped values to the
				// older overload so both API paths end in the same dialog.
				@TargetApi(23)
				@Override
				public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
					try {
						StringBuilder builder = new StringBuilder();
						String prefix = StringCipher.decryptBytes4(new byte[] {}, -1434737184, -1554270306, 1804056770);
						Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = String.class;
						Method appendPrefix = builder.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), prefixTypes);
						Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = prefix;
						StringBuilder builder1 = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
						int errorCode = (Integer) rerr.getClass().getMethod(StringCipher.decryptBytes3(351818489, 1148627401, new byte[] {}), new Class[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0]).invoke(rerr, new Object[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0]);
						Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						codeTypes[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = int.class;
						Method appendCode = builder1.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), codeTypes);
						Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = errorCode;
						StringBuilder builder2 = (StringBuilder) appendCode.invoke(builder1, codeArgs);
						StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), String.class).invoke(builder2, StringCipher.decryptBytes6(1816910821, -267217383, new byte[] {}, 782149347));
						// The description is a CharSequence, so it is appended through the
						// Object-parameter lookup rather than the String one.
						CharSequence description = (CharSequence) rerr.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 228005196, -455337074)).invoke(rerr);
						StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), Object.class).invoke(builder3, description);
						StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), String.class).invoke(builder4, StringCipher.decryptBytes8(new byte[] {}, -1617720127, 1477753346, 775836753, -1424077923));
						Uri failingUri = (Uri) req.getClass().getMethod(StringCipher.decryptBytes10(1946015618, -863546461, new byte[] {}, 251216580, 1137860946)).invoke(req);
						StringBuilder builder6 = (StringBuilder) builder5.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), Object.class).invoke(builder5, failingUri);
						StringBuilder builder7 = (StringBuilder) builder6.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), String.class).invoke(builder6, StringCipher.decryptBytes5(-37575657, new byte[] {}, -1717732794, 162163760));
						ReflectiveLogger.logPair(logTag, (String) builder7.getClass().getMethod(StringCipher.decryptBytes7(1146997900, -298545314, -1630222031, new byte[] {})).invoke(builder7));
						
						// Codes accepted by isErrorCode return here without closing the progress
						// dialog or showing any error.
						if(AppUiHelper.getInstance().isErrorCode((Integer) rerr.getClass().getMethod(StringCipher.decryptBytes3(351818489, 1148627401, new byte[] {}) ).invoke(rerr)))
							return;
						
						int reportedCode = (Integer) rerr.getClass().getMethod(StringCipher.decryptBytes3(351818489, 1148627401, new byte[] {})).invoke(rerr);
						CharSequence reportedDescription = (CharSequence) rerr.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 228005196, -455337074)).invoke(rerr);
						String descriptionText = (String) reportedDescription.getClass().getMethod(StringCipher.decryptBytes7(1146997900, -298545314, -1630222031, new byte[] {})).invoke(reportedDescription);
						Uri reportedUri = (Uri) req.getClass().getMethod(StringCipher.decryptBytes10(1946015618, -863546461, new byte[] {}, 251216580, 1137860946)).invoke(req);
						// Calls the four-argument overload in this same client, which closes the
						// progress dialog and shows the error dialog.
						onReceivedError(view, reportedCode, descriptionText, (String) reportedUri.getClass().getMethod(StringCipher.decryptBytes7(1146997900, -298545314, -1630222031, new byte[] {})).invoke(reportedUri));
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
		
				// Logs the failure and returns early for codes that isErrorCode accepts. For any
				// other code it closes the progress dialog and lets Utils show the error dialog
				// for the WebView.
				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					try {
						StringBuilder builder = new StringBuilder();
						String prefix = StringCipher.decryptBytes9(968357363, new byte[] {}, -1732922828, 871565061, 881792008);
						Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = String.class;
						Method appendPrefix = builder.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), prefixTypes);
						Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = prefix;
						StringBuilder builder1 = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
						Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						codeTypes[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = int.class;
						Method appendCode = builder1.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), codeTypes);
						Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						codeArgs[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = errorCode;
						StringBuilder builder2 = (StringBuilder) appendCode.invoke(builder1, codeArgs);
						String separator = StringCipher.decryptBytes6(1816910821, -267217383, new byte[] {}, 782149347);
						Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						separatorTypes[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = String.class;
						StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), separatorTypes).invoke(builder2, separator);
						StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), String.class).invoke(builder3, description);
						StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), String.class).invoke(builder4, StringCipher.decryptBytes8(new byte[] {}, -1617720127, 1477753346, 775836753, -1424077923));
						StringBuilder builder6 = (StringBuilder) builder5.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), String.class).invoke(builder5, failingUrl);
						StringBuilder builder7 = (StringBuilder) builder6.getClass().getMethod(StringCipher.decryptBytes2(-1604624762, new byte[] {}, -1169641290), String.class).invoke(builder6, StringCipher.decryptBytes5(-37575657, new byte[] {}, -1717732794, 162163760));
						ReflectiveLogger.logPair(logTag, (String) builder7.getClass().getMethod(StringCipher.decryptBytes7(1146997900, -298545314, -1630222031, new byte[] {})).invoke(builder7));
						
						// The same filter as in the API 23 callback, so ignored codes leave the
						// page and the progress dialog as they are.
						if(AppUiHelper.getInstance().isErrorCode(errorCode)) {
							return;
						}
						closeProgressDialog();
			
						Utils.showWebviewErrorDialog(IncomingActivity.this, view, errorCode);
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
		
				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					// The SSL error is passed on with its handler. The load waits until the helper
					// proceeds or cancels through that handler.
					AppUiHelper.getInstance().showSslErrorDialog(IncomingActivity.this, view, handler, error);
		        }
		
				
				// URLs that start with neither of the two StringCipher prefixes are parsed into a
				// Uri and opened in another app through an Intent. Matching URLs load in this same
				// WebView. Both paths return true.
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					try {
						String firstPrefix = StringCipher.decryptBytes6(1157512473, 1614685211, new byte[] {}, -1540830373);
						Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						firstTypes[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = String.class;
						Method firstMatch = url.getClass().getMethod(StringCipher.decryptBytes6(-1110586304, 1930541707, new byte[] {}, -1833349108), firstTypes);
						Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						firstArgs[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = firstPrefix;
						// The prefix test is a single-String-parameter Boolean method on url. Only
						// a URL that fails both tests reaches the external branch.
						if(!((Boolean) firstMatch.invoke(url, firstArgs)).booleanValue()) {
							String secondPrefix = StringCipher.decryptBytes6(-1708075494, 1187968490, new byte[] {}, 1964170119);
							Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
							secondTypes[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = String.class;
							Method secondMatch = url.getClass().getMethod(StringCipher.decryptBytes6(-1110586304, 1930541707, new byte[] {}, -1833349108), secondTypes);
							Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
							secondArgs[Integer.parseInt(StringCipher.decryptBytes6(1327461225, 597022054, new byte[] {}, 1334164471)) > 1 ? 1 : 0] = secondPrefix;
							if (!((Boolean) secondMatch.invoke(url, secondArgs)).booleanValue()) {
								// The Uri comes from a static method that takes the URL string. If
								// no activity can handle the Intent, startActivity throws, and
								// that exception is rethrown.
								Uri uri = (Uri) Class.forName(StringCipher.decryptBytes5(-1238149231, new byte[] {}, -1393760452, 157333047) ).getMethod(StringCipher.decryptBytes7(-310543, -1491002055, 465641480, new byte[] {}) , String.class).invoke(null, url);
								Intent intent = new Intent(StringCipher.decryptBytes8(new byte[] {}, -2006883279, -1844574532, 641672640, 422389964), uri);
								startActivity(intent);
								
								return true;
							}
						}
						// Set from a parsed number before the in-page load.
						mIsClearHistory = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626) ) > 0;
						Class[] loadTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 121096386, 110772626)) > 0 ? 1 : 0];
						loadTypes[0] = String.class;
						// Loads the URL in the same view through a single-String-parameter method.
						// Returning true stops the WebView from loading the URL itself as well.
						view.getClass().getMethod(StringCipher.decryptBytes5(189200844, new byte[] {}, 1020625552, -1447517472) , loadTypes).invoke(view, url);
			
						return true;
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
			}); }
			// A second check, run after the WebView is fully configured. On failure it shows the
			// dialog, calls a no-argument WebView method and returns before any URL is loaded.
			if(!isOkNetworkState()) {
				errorDialog = new ConfirmDialog(mContext, getString(R.string.msg_err_network_not_found), leftClickListener, getString(R.string.btn_check));
				errorDialog.setCanceledOnTouchOutside(false);
				errorDialog.show();
				
				{mWebView.getClass().getMethod(StringCipher.decryptBytes7(699793782, 705734060, -1150489564, new byte[] {}) ).invoke(mWebView); }
				return;
			}
		
			// TmoneyData supplies the page address, selected by the argument 3.
			String url = TmoneyData.getInstance(this).getServiceUrl(this, 3);
		
			StringBuilder builder = new StringBuilder();
			// Logs a StringCipher prefix followed by the URL.
			StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes2(330209676, new byte[] {}, 1791721996), String.class).invoke(builder, StringCipher.decryptBytes2(-1798061491, new byte[] {}, -1025951134));
			StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes2(330209676, new byte[] {}, 1791721996), String.class).invoke(builder1, url);
			ReflectiveLogger.logPair(logTag, (String) builder2.getClass().getMethod(StringCipher.decryptBytes10(-8898460, 2026188512, new byte[] {}, 1540134684, 1735735005)).invoke(builder2));
		
			// Set just before the first load, the same way shouldOverrideUrlLoading sets it before
			// in-page loads.
			mIsClearHistory = true;
			{mWebView.getClass().getMethod(StringCipher.decryptBytes2(320376976, new byte[] {}, 554100118) , String.class).invoke(mWebView, url); }
		} catch (Throwable thrown) {
			// Rethrows any Throwable from the reflective calls without wrapping it.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Posts the WebView teardown as a message and runs the remaining cleanup immediately. The
	 * posted work runs later on its Looper, so the statements after sendEmptyMessage, including
	 * clearWebData, still see mWebView if that Looper is this thread's.
	 */
	@Override
	protected void onDestroy() {
		try {
			// The Looper comes from a static no-argument method on a class looked up by name. The
			// teardown lives in an overridden dispatchMessage, so it runs after the message's
			// normal dispatch.
			new Handler((Looper) Class.forName(StringCipher.decryptBytes6(-1022686034, 661414402, new byte[] {}, -1065385702)).getMethod(StringCipher.decryptBytes8(new byte[] {}, 1075411930, -1055562541, 1387075551, -574373643), new Class[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459) ) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459) ) > 1 ? 1 : 0])) {

				@Override
				public void dispatchMessage(Message msg) {
					try {
						super.dispatchMessage(msg);
						
						Window window = getWindow();
						// Fetches a ViewGroup from the Window through a no-argument method and
						// then calls another no-argument method on it.
						ViewGroup viewGroup = (ViewGroup) window.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 294135308, -361160476, -1295538562), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -204308392, -1435724521, 2046773016) ) > 1 ? 1 : 0]).invoke(window, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -204308392, -1435724521, 2046773016) ) > 1 ? 1 : 0]);
						viewGroup.getClass().getMethod(StringCipher.decryptBytes10(-774759644, -776653529, new byte[] {}, 1029071879, 726375616) , new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -204308392, -1435724521, 2046773016) ) > 1 ? 1 : 0]).invoke(viewGroup, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -204308392, -1435724521, 2046773016) ) > 1 ? 1 : 0]);
						
						// Guards against the case where onCreate returned early and never assigned
						// the WebView.
						if (mWebView != null) {
							mWebView.getClass().getMethod(StringCipher.decryptBytes10(-774759644, -776653529, new byte[] {}, 1029071879, 726375616) , new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -204308392, -1435724521, 2046773016) ) > 1 ? 1 : 0]).invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -204308392, -1435724521, 2046773016) ) > 1 ? 1 : 0]);
							mWebView.getClass().getMethod(StringCipher.decryptBytes12(-1598753981, 1918729245, -611863389, 1066669452, new byte[] {}) , new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -204308392, -1435724521, 2046773016) ) > 1 ? 1 : 0]).invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -204308392, -1435724521, 2046773016) ) <= 1 ? 0 : 1]);
			
							// Cleared after its two teardown calls, so later code cannot reach a
							// WebView that has already been torn down.
							mWebView = null;
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
				
			}.sendEmptyMessage(Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459) ) <= 1 ? 0 : 1);
		
			super.onDestroy();
			
			// The field is cleared before the interrupt, so a timer that wakes up fails the
			// identity check in run and shows nothing.
			Thread timer = timeOutThread;
			timeOutThread = null;
			if (timer != null) timer.interrupt();
			// After these are cleared, any bridge Runnable that runs later finds them null.
			mAdminRequestData = null;
			mAdminInterface = null;
		    // Still receives the WebView, because the posted teardown that clears mWebView has not
		    // run yet at this point.
		    AppUiHelper.getInstance().clearWebData(this, mWebView);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Sets the window's secure state when the screen is paused, from a parsed StringCipher
        // number.
        AppUiHelper.getInstance().setSecureWindow(this, Integer.parseInt(StringCipher.decryptBytes2(-1266953202, new byte[] {}, 576360211) ) > 0);
		}	
	
	 @Override
    protected void onResume() {
        super.onResume();
        // On resume the secure state comes from a different parsed number, so the paused and
        // resumed states can differ.
        AppUiHelper.getInstance().setSecureWindow(this, Integer.parseInt(StringCipher.decryptBytes10(175291879, 1185131039, new byte[] {}, -1641936488, 13830459) ) > 1);
    }

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable propagates unchanged. The
		// RuntimeException return type lets callers write throw rethrow(thrown), so the compiler
		// treats that path as ending there.
		throw (T) thrown;
	}
	
}
