/*
 * Hosts a WebView screen for the member flow chosen by the reqType extra. onCreate reads the
 * launch extras, gets a URL from TmoneyData, configures the WebView and its clients, and loads
 * that URL; if the URL or the network is missing it shows a toast or dialog and leaves instead. A
 * page can open a second WebView through onCreateWindow, held in newWebView with its own clients
 * and bridge; onBackPressed and finish() tear these views down through distroyWebView. Each page
 * start re-arms a Timer whose task sends a message to recentHandler, whose what 0 case shows the
 * timeout dialog; each page finish stops the timer again. Pages call back through
 * AndroidBridge.setMessage, which posts onBackPressed or finishActivity to the main-thread
 * handler, and finishActivity then finishes directly, goes through returnActivity, or starts an
 * intent obtained from PackageManager.
 */
package com.fenlera.svc.apply.webmember.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.GeolocationPermissions;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TMileageLoginActivity;
import com.fenlera.view.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.MemberData;
import unnamed.TrackingActivity;
import unnamed.AppPackageInfo;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;

@SuppressLint("NewApi")
public class WebMemberActivity extends TrackingActivity {

    /**
     * Tag passed to every ReflectiveLogger call in this class; getSimpleName is taken from the
     * runtime class, so a subclass would log under its own simple name.
     */
    private final String logTag = this.getClass().getSimpleName();
    private final String TAG2 = StringCipher.decryptBytes3(562762573, -368173373, new byte[]{});

    /**
     * Intent extra key for isFromIntro: onCreate reads the boolean under the identical
     * StringCipher call, and when it is true finishActivity only calls finish, skipping both
     * returnActivity and the restart branch.
     */
    public final static String EXTRA_FROM_INTRO = StringCipher.decryptBytes9(1144403877, new byte[]{}, 2130063126, -1323719185, 1635192828);

    /**
     * Request code 0x218, decimal 536, public so that a launching screen can start this activity
     * for a result and match the reply.
     */
    public final static int REQUEST_CODE = 0x218;

    /**
     * Read from the launch intent; when true, returnActivity starts MainActivity with the backward
     * animation pair before finishing this screen.
     */
    private boolean returnMain;
    /**
     * Selects the restart branch of finishActivity; onCreate initialises it from a StringCipher
     * comparison, and AndroidBridge.setMessage sets it to true after resetting MemberData.
     */
    private boolean isRestart = false;
    /**
     * When set through the EXTRA_FROM_INTRO extra, finishActivity finishes directly and ignores
     * isRestart.
     */
    private boolean isFromIntro = false;
    /**
     * Assigned this in onCreate and used as the owner context for the ConfirmDialog instances and
     * toasts raised from inner classes.
     */
    WebMemberActivity mContext;
    /**
     * String extra from the launch intent, possibly null when absent; the restart branch passes it
     * to a String-taking method of the launch intent before that intent is started.
     */
    private String restartActivity;
    /**
     * When true, the restart branch also finishes the screen held in
     * TMileageLoginActivity.mainContext before closing this one and MainActivity.
     */
    private boolean isTMileAgeLoginActivity;

    /**
     * Main WebView from the layout; assigned only after the first network check in onCreate
     * passes, so it stays null when onCreate returns early, and distroyWebView then skips it.
     */
    private WebView mWebView;

    /**
     * Single slot for the currently shown confirmation dialog; each new dialog overwrites the
     * reference, and finishActivity and the dialog listeners dismiss whatever it holds at that
     * moment.
     */
    private ConfirmDialog dialog;

    /**
     * Created during construction of the activity, so it posts to the main looper; AndroidBridge
     * uses it to move work from the JavaScript bridge thread onto the UI thread.
     */
    private final Handler handler = new Handler();

    /**
     * Becomes true when the popup WebView starts a page whose URL passes the StringCipher marker
     * test; from then on the back key shows the finish confirmation instead of navigating.
     */
    private boolean isAuthSuccess;

    /**
     * Raised to true before the initial load and whenever the main view client lets the WebView
     * load a URL itself.
     */
    private boolean mIsClearHistory = false;

    /**
     * Member flow type from the launch intent; it selects the URL from TmoneyData, the title (2
     * picks the password-reset title) and the wording of the finish dialog.
     */
    private int reqType;

    /**
     * Shared member preferences; AndroidBridge resets them when the page reports the action that
     * also switches on the restart branch.
     */
    private MemberData mMemberData;
    
    /**
     * Loading dialog created on the first page start and reused for every later page of both
     * WebViews.
     */
    private LoadingDialog3 mTmoneyProgress = null;

    /**
     * Page-load timeout timer; initUrlLoadTimerTask replaces it on each page start, and
     * stopUrlLoadTimerTask stops it and sets the field back to null.
     */
    private Timer mTimer;

    /**
     * WebView opened by the page through onCreateWindow; null until a popup is requested, and
     * cleared to null by distroyWebView on back navigation or finish.
     */
    private WebView newWebView;

	/**
	 * Title bar views bound in onCreate; the title text is a string resource chosen from reqType.
	 */
	TextView tv_title;
	ImageButton btn_left;

    /**
     * Click handler for btn_left: it goes straight to returnActivity, so the title-bar button
     * bypasses the dialog dismissal, intro check and restart logic of finishActivity as well as
     * the WebView history handling of onBackPressed.
     */
    View.OnClickListener Onclick = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            returnActivity();
        }
    };

    /**
     * Built with the looper of the thread constructing the activity, which is the main thread, so
     * UrlLoadTimerTask can hand work to the UI from the Timer thread. A message with what 0 raises
     * the timeout dialog; any other what is shown as a toast whose text must be a String in obj,
     * or the cast throws.
     */
    @SuppressLint("HandlerLeak")
    Handler recentHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0)
            	try{
                    showTimeOutDialog();
                }catch(Exception e){
                    ReflectiveLogger.writeLog( logTag, ReflectiveLogger.getStackTraceString(e));
                }
            else
            	AppUiHelper.getInstance().showToast(getApplicationContext(), (String)msg.obj);
        }
    };

    /**
     * Confirm-button listener for the network and error dialogs; it routes through finishActivity
     * so the intro and restart rules apply when the user acknowledges an error.
     */
    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finishActivity();
        }
    };

    /**
     * Dismisses the shared loading dialog. If no page has started yet, mTmoneyProgress is still
     * null and the resulting NullPointerException is caught and only logged, as is any other
     * failure from dismiss.
     */
    private void closeProgressDialog() {
        try{
        	mTmoneyProgress.dismiss();
        }catch(Exception e){
            ReflectiveLogger.writeLog( logTag, ReflectiveLogger.getStackTraceString(e));
        }
    }
    
    /**
     * Tears a WebView down and returns null, so callers write field = distroyWebView(field) to
     * drop their reference in the same statement. A null argument does nothing and still returns
     * null; any reflective failure is rethrown unchanged through rethrow.
     */
    private WebView distroyWebView(WebView webView) {
    	try {
        if (webView != null) {
            // Invokes a public method named by StringCipher on the view's runtime class; the
            // parameter and argument arrays take their length from the same parsed StringCipher
            // value, and an empty array makes it a no-argument call.
            webView.getClass().getMethod(StringCipher.decryptBytes9(-1825458211, new byte[]{}, 664324520, -54726419, -1247319955),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                    .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]);
            // Second teardown call, using the same StringCipher method name that finish() invokes
            // on the window's view group. The Class array uses '> 1 ? 1 : 0' and the Object array
            // '<= 1 ? 0 : 1' on the same value, which always gives equal lengths.
            webView.getClass().getMethod(StringCipher.decryptBytes12(-649001726, 448267841, -1690976310, 97521065, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                    .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) <= 1 ? 0 : 1]);
            // AppUiHelper.clearWebData runs last, after both reflective calls, and receives the
            // activity as well as the view.
            AppUiHelper.getInstance().clearWebData(this, webView);
        }
        // Returning null rather than the view is what lets the assignment at each call site clear
        // newWebView or mWebView.
        return null;
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Overrides finish so every exit path, including returnActivity and finishActivity, tears the
     * WebViews down before the activity finishes.
     */
    @Override
    public void finish() {
    	try {
        Window window = getWindow();
        // Fetches an object from the activity Window through a StringCipher-named method and casts
        // it to ViewGroup; a result of another type would throw ClassCastException, which rethrow
        // passes on.
        ViewGroup vg = (ViewGroup) window.getClass().getMethod(StringCipher.decryptBytes9(125624509, new byte[]{}, -178482730, -1520547439, -588693051),
                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                .invoke(window, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]);
        // Invokes a StringCipher-named method on that view group, the same name distroyWebView
        // applies as its second step.
        vg.getClass().getMethod(StringCipher.decryptBytes12(-649001726, 448267841, -1690976310, 97521065, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                .invoke(vg, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) <= 1 ? 0 : 1]);
        
        // The popup is torn down before the main view; a null popup is skipped inside
        // distroyWebView, and both fields end up null.
        newWebView = distroyWebView(newWebView);
        mWebView = distroyWebView(mWebView);
        // super.finish runs only if all reflective steps above succeed; an exception before it is
        // rethrown and the activity does not finish.
        super.finish();
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Central exit used by dialog confirmations and the JavaScript bridge. It first dismisses any
     * shown dialog, then takes one path: finish directly when opened from the intro,
     * returnActivity when no restart is needed, or start an intent from PackageManager after a
     * delay while finishing the login, this and the main screens.
     */
    private void finishActivity() {
    	try {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // A dismissal failure is logged with a fixed StringCipher message instead of the stack
            // trace, and the exit still continues.
            ReflectiveLogger.writeLog( logTag, StringCipher.decryptBytes6(725190769, 1846908565, new byte[]{}, -1692586697));
        }
        // isFromIntro is checked before isRestart, so an intro launch never takes the restart
        // branch even when the bridge has set isRestart.
        if (isFromIntro) {
            finish();
        } else {
            if (!isRestart) {
                returnActivity();
            } else {
                // restart the app from its launch intent, then close this screen and the main screen
                PackageManager pkm = getPackageManager();
                // Package name of the running app, passed as the single argument of a
                // String-taking PackageManager method whose result is cast to Intent.
                String pkgName = AppPackageInfo.getPackageName(getApplicationContext());
                Class pkmClass = pkm.getClass();
                String launchMethodName = StringCipher.decryptBytes11(230753503, 700782596, 1092875603, new byte[]{}, -2142113528);
                // The array length and the slot index come from two parsed StringCipher values.
                // Only length 1 with index 0 avoids an ArrayIndexOutOfBoundsException, because a
                // length-0 array has no slot and index 1 lies outside a one-slot array; the same
                // pattern builds every one-argument reflective call in this class.
                Class[] launchTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
                launchTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = String.class;
                Method launchMethod = pkmClass.getMethod(launchMethodName, launchTypes);
                Object[] launchArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
                launchArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = pkgName;
                // If the lookup returns null, intent.getClass() below throws NullPointerException,
                // which the outer catch rethrows before any screen is finished.
                final Intent intent = (Intent) launchMethod.invoke(pkm, launchArgs);

                Class intentClass = intent.getClass();
                // A String-taking method of the intent is invoked with restartActivity, which may
                // be null when the launch intent carried no such extra.
                String targetMethodName = StringCipher.decryptBytes7(985773923, 978133053, -56788477, new byte[]{});
                Class[] targetTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
                targetTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = String.class;
                Method targetMethod = intentClass.getMethod(targetMethodName, targetTypes);
                Object[] targetArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
                // This slot index uses '<= 1 ? 0 : 1', the negated form of the '> 1 ? 1 : 0' used
                // with the same parsed value, so it selects the same slot.
                targetArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) <= 1 ? 0 : 1] = restartActivity;
                targetMethod.invoke(intent, targetArgs);

                // The start is deferred one second and observed on the main thread, while the
                // finish calls below run at once; the lambda only uses the captured intent, not
                // this activity's fields.
                Single.timer(1L, TimeUnit.SECONDS) //Add timer for starting an activity
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ignored -> {
                            startActivity(intent);
                        });

                // The login screen is reached through its static mainContext; a null or
                // differently typed reference throws, and the catch logs it so the restart
                // continues.
                if(isTMileAgeLoginActivity){
                    try {
                        TMileageLoginActivity tMileageLoginActivity = (TMileageLoginActivity)TMileageLoginActivity.mainContext;
                        tMileageLoginActivity.finish();
                    } catch (Exception e) {
                        ReflectiveLogger.writeLog( logTag, ReflectiveLogger.getStackTraceString(e));
                    }
                }
                // This screen finishes before MainActivity; finish() here also destroys both
                // WebViews.
                finish();
                try{
                    // MainActivity is reached through its static MainContext; a ClassCastException
                    // or NullPointerException is caught and logged, and the start already
                    // scheduled still happens.
                    MainActivity mainActivity = (MainActivity)MainActivity.MainContext;
                    mainActivity.finish();
                }catch(Exception e){
                    ReflectiveLogger.writeLog( logTag, ReflectiveLogger.getStackTraceString(e));
                }
            }
        }
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    // the restart timer's action, as its compiled consumer calls it
    void _lambda$finishActivity$0$WebMemberActivity(Intent intent, Long ignored) {
        // Starts the given intent with the timer value ignored, the same action the one-second
        // subscriber in finishActivity performs.
        startActivity(intent);
    }

    /**
     * Leaves the screen: with returnMain it first opens MainActivity and applies the backward
     * animation pair, then finishes, which also destroys the WebViews.
     */
    private void returnActivity() {
        if (returnMain) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            // overridePendingTransition has to follow startActivity to apply to that transition,
            // so the order of these two calls matters.
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
        finish();
    }

    /**
     * Asks the user to confirm leaving once authentication has succeeded; the yes button runs
     * returnActivity, the no button only closes the dialog.
     */
    private void showFinishDialog() {
        // reqType is compared with 1 or 0, whichever a parsed StringCipher value selects; a match
        // picks the join message and any other type the password message.
        String message = getString(reqType == (Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0)
                ? R.string.msg_dialog_finish_join_webmember
                : R.string.msg_dialog_finish_pwd_webmember);
        View.OnClickListener yesListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whatever dialog the shared field holds, which is this one unless a
                // later dialog replaced it before the click.
                if (dialog != null) {
                    dialog.dismiss();
                }
                returnActivity();
            }
        };
        View.OnClickListener noListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
        // ConfirmDialog takes the no listener before the yes listener, matching the order of the
        // btn_no and btn_yes labels.
        dialog = new ConfirmDialog(this, message, noListener, yesListener, getString(R.string.btn_no), getString(R.string.btn_yes));
        // Whether a touch outside closes the dialog comes from a parsed StringCipher value
        // compared with 1.
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1);
        dialog.show();
    }

    /**
     * Shows the loading dialog, creating it on first use with the loading text; later calls reuse
     * the same instance, so page starts in either WebView share one dialog.
     */
    private void showProgressDialog() {
        if (mTmoneyProgress == null) {
            mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
            // Cancelability is fixed once, at creation, from a parsed StringCipher value compared
            // with 0.
            mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0);
        }
        // A failure to show the dialog is logged and the page load carries on.
        try {
            mTmoneyProgress.show();
        } catch (Exception e) {
            ReflectiveLogger.writeLog( logTag, ReflectiveLogger.getStackTraceString(e));
        }
    }

    /**
     * Checks connectivity through DeviceInfo5, but the returned boolean is not the raw flag: when
     * disconnected it is a parsed StringCipher value compared with 1, and when connected another
     * parsed value compared with 0.
     */
    protected boolean isOkNetworkState() {
    	boolean result = DeviceInfo5.isNetworkConnected(getApplicationContext());
        if (!result) {
        	return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? true : false;
        }

        return Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? true : false;
    }

    /**
     * Logs the error code, shows a confirmation whose text depends on the code, and returns false
     * on every path that does not rethrow.
     */
    protected boolean isOkNetworkState(int errorCode, String errorMsg) {
    	try {
        StringBuilder builder = new StringBuilder();
        // The log line is built by chaining StringCipher-named StringBuilder methods: a
        // String-typed call with the prefix, then an int-typed call with errorCode, each result
        // cast back to StringBuilder and used as the next receiver.
        String prefix = StringCipher.decryptBytes10(572081058, -1403606199, new byte[]{}, 796833376, 433821931);
        Class builderClass = builder.getClass();
        String appendPrefixName = StringCipher.decryptBytes13(new byte[]{}, 1015195045, -1772838919);
        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = String.class;
        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
        Class withPrefixClass = withPrefix.getClass();
        String appendCodeName = StringCipher.decryptBytes13(new byte[]{}, 1015195045, -1772838919);
        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
        codeTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = int.class;
        Method appendCode = withPrefixClass.getMethod(appendCodeName, codeTypes);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = errorCode;
        StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);
        // The finished builder becomes a String through a no-argument StringCipher-named method
        // before ReflectiveLogger.logPair records it under logTag.
        ReflectiveLogger.logPair( logTag, (String) withCode.getClass().getMethod(StringCipher.decryptBytes3(1093881842, -1875255780, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                .invoke(withCode, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) <= 1 ? 0 : 1]));

        int id;
        // Code -14 selects the call-centre message; every other code, including 0, selects the
        // retry message.
        if (errorCode != -14)
            id = R.string.msg_err_nerwork_server_failure_retry;
        else
            id = R.string.msg_err_network_server_failure_callcenter;

        // The only button routes to finishActivity through leftClickListener, and outside touches
        // cannot dismiss the dialog, so the user has to acknowledge it.
        dialog = new ConfirmDialog(mContext, getString(id), leftClickListener, getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return false;
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Screens a URL: null returns true, and a URL whose transformed form matches a StringCipher
     * marker shows the call-centre dialog and returns false. Any other URL returns true.
     */
    public boolean isOkNetworkState(String url) {
    	try {
        if (url != null) {
            // Obtains a Locale from a no-argument static method of a class named by StringCipher;
            // invoke gets null as its target because the method is static.
            Locale locale = (Locale) Class.forName(StringCipher.decryptBytes10(-1667881208, 1811978134, new byte[]{}, 978619815, 332291059))
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1062842791, -91280088, -1969231734),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                    .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]);
            Class urlClass = url.getClass();
            String lowerName = StringCipher.decryptBytes9(1300980103, new byte[]{}, 1797269637, -363809786, 843995330);
            Class[] lowerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
            lowerTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = Locale.class;
            Method lowerMethod = urlClass.getMethod(lowerName, lowerTypes);
            Object[] lowerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
            lowerArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = locale;
            // The URL passes through a Locale-taking String method and the result is cast to
            // String; the marker test below runs on that result, not on the original URL.
            String lowerUrl = (String) lowerMethod.invoke(url, lowerArgs);
            String marker = StringCipher.decryptBytes11(864678111, 1926488028, -1903351831, new byte[]{}, -251776529);
            Class lowerUrlClass = lowerUrl.getClass();
            String containsName = StringCipher.decryptBytes7(-1950138382, -353062498, -109283481, new byte[]{});
            Class[] containsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
            containsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = CharSequence.class;
            Method containsMethod = lowerUrlClass.getMethod(containsName, containsTypes);
            Object[] containsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = marker;
            // The marker test calls a CharSequence-taking String method and unboxes its Boolean
            // result; true leads to the call-centre dialog.
            if ((Boolean) containsMethod.invoke(lowerUrl, containsArgs)) {
                // The same non-dismissable dialog bound to finishActivity that the network checks
                // use.
                dialog = new ConfirmDialog(mContext, getString(R.string.msg_err_network_server_failure_callcenter), leftClickListener, getString(R.string.btn_check));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                return false;
            }
        }

        return true;
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Back key handling in priority order: after authentication, ask before leaving; else, if the
     * popup answers true to a StringCipher-named query, act on the popup; else, if the main view
     * answers true, close any popup and act on the main view; failing all, leave through
     * returnActivity.
     */
    @Override
    public void onBackPressed() {
    	try {
        if (isAuthSuccess) {
            showFinishDialog();
        } else if ( newWebView != null && (Boolean) newWebView.getClass().getMethod( StringCipher.decryptBytes13(new byte[]{}, 478656512, -988521586),
            		new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]).invoke(newWebView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]) ) {
        	// Popup branch: logs a fixed message and invokes a second StringCipher-named method on
        	// the popup; the popup stays open.
        	ReflectiveLogger.logPair( logTag, StringCipher.decryptBytes10(-1538969379, 955355881, new byte[]{}, -2135250769, -1111469008));
            newWebView.getClass().getMethod( StringCipher.decryptBytes10(923336720, -1505029745, new byte[]{}, 344722191, -1550455865), 
            		new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]).invoke(newWebView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) <= 1 ? 0 : 1]);
        } else if (mWebView != null && (Boolean) mWebView.getClass().getMethod( StringCipher.decryptBytes13(new byte[]{}, 478656512, -988521586), 
            		new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]).invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]) ) {
            // Main-view branch: the same query on mWebView; a popup still present here is passed
            // to a View-taking method of mWebView and destroyed before the main view is acted on.
            ReflectiveLogger.logPair( logTag, StringCipher.decryptBytes10(1425733527, 1462789832, new byte[]{}, -1104397633, -55496620));
            if ( newWebView != null) {
                Class webViewClass = mWebView.getClass();
                String removeName = StringCipher.decryptBytes5(1556591729, new byte[]{}, 1031263339, 708117672);
                Class[] removeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
                removeTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = View.class;
                Method removeMethod = webViewClass.getMethod(removeName, removeTypes);
                Object[] removeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
                // The '<= 1 ? 0 : 1' form selects the same slot as '> 1 ? 1 : 0' for the same
                // parsed value.
                removeArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) <= 1 ? 0 : 1] = newWebView;
                removeMethod.invoke(mWebView, removeArgs);
                // distroyWebView returns null, so newWebView is cleared and the popup branch
                // cannot pick a destroyed view on the next back press.
                newWebView = distroyWebView(newWebView);
            }

            // Invokes the same StringCipher-named method as the popup branch, here through the
            // varargs getMethod form with no parameter types.
            mWebView.getClass().getMethod( StringCipher.decryptBytes10(923336720, -1505029745, new byte[]{}, 344722191, -1550455865)).invoke(mWebView);
        } else { 
            // Neither view answered true, or neither exists, so the screen closes.
            returnActivity();
        }
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Sets up the screen in stages: reads extras and resolves the URL, wires the title bar, checks
     * the network, configures the main WebView with its bridge and two clients, checks the network
     * again, then loads the URL. A stage that fails shows a toast or dialog and returns without
     * loading anything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	try {
        super.onCreate(savedInstanceState);
        // mContext is needed before any dialog is built, because the dialogs below use it as their
        // owner.
        mContext = this;
        
        /**
                        설정 초기화
        */
        isRestart = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1;
        // Uses the same parsed StringCipher comparison as isRestart on the line above, so both
        // flags start with the same value.
        isAuthSuccess = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1;

        mMemberData = MemberData.getInstance(getApplicationContext());

        // The layout must be inflated before any findViewById call below.
        setContentView(R.layout.web_member_activity);

        View top = findViewById(R.id.top);
        Class topClass = top.getClass();
        String topMethodName = StringCipher.decryptBytes5(-1130986502, new byte[]{}, 1843243690, -252953089);
        Class[] topTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
        topTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = int.class;
        Method topMethod = topClass.getMethod(topMethodName, topTypes);
        Object[] topArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
        topArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = 8;
        // The top view receives the int 8 through an int-taking method named by StringCipher,
        // built with the one-slot array pattern.
        topMethod.invoke(top, topArgs);
        // Default title; replaced by the password-reset title when reqType is 2.
        int id = R.string.web_member_join;
        // Stays null if reading the extras throws or TmoneyData returns no URL, which sends the
        // screen down the 'not available' exit below.
        String memberKey = null;
        
        /**
        	외부영역에서 설정 가져오기
        */
        try {
            // When the extra is absent, returnMain defaults to a parsed StringCipher value
            // compared with 0.
            returnMain = getIntent().getBooleanExtra(
                    StringCipher.decryptBytes5(311474629, new byte[]{}, -1087192268, -1124037836), Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0);

            restartActivity = getIntent().getStringExtra(
                    StringCipher.decryptBytes6(-300910314, -198206684, new byte[]{}, -928838824));

            // isTMileAgeLoginActivity and isFromIntro default, when their extras are absent, to a
            // parsed StringCipher value compared with 1.
            isTMileAgeLoginActivity = getIntent().getBooleanExtra(
                    StringCipher.decryptBytes4(new byte[]{}, -912230789, -173661718, -770834632), Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1);

            isFromIntro = getIntent().getBooleanExtra(
                    StringCipher.decryptBytes9(1144403877, new byte[]{}, 2130063126, -1323719185, 1635192828), Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1);

            // reqType defaults to 0 or -1 depending on a parsed StringCipher value, and that
            // default goes to getWebMemberUrl like any explicit type.
            reqType = getIntent().getIntExtra(
                    StringCipher.decryptBytes13(new byte[]{}, -835540782, 1017973703), 
                    Integer.parseInt(StringCipher.decryptBytes3(-1803362681, 939567941, new byte[]{})) > 0 ? 0 : -1);
            // The member URL depends only on reqType; a null result is handled by the guard below.
            memberKey = TmoneyData.getInstance(this).getWebMemberUrl(this, reqType);
            if(reqType==2)
            	id = R.string.web_member_pwd_reset;
            
        } catch (Exception e) {
            // An extra-reading failure is logged through a StringCipher-named no-argument method
            // of the exception, and setup proceeds with whatever fields were read before it.
            ReflectiveLogger.writeLog( logTag, (String) e.getClass().getMethod( StringCipher.decryptBytes6(207037912, -843323207, new byte[]{}, 171393595)).invoke(e));
        }
        
        // Without a URL the screen shows the 'not available' toast and leaves through
        // returnActivity, before the title bar or WebView is touched.
        if(memberKey==null){
        	//정상적이지 않은(서비스 불가) 경로로 진입
            AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_not_avaliable));
            returnActivity();
            return;
        }
        tv_title = (TextView) findViewById(R.id.tv_title);
        // Sets the title from the int resource id through a StringCipher-named int-taking TextView
        // method.
        tv_title.getClass().getMethod( StringCipher.decryptBytes6(1322933086, 189676108, new byte[]{}, 42899717), int.class).invoke(tv_title, id);
        btn_left = (ImageButton) findViewById(R.id.btn_left);
        // Attaches the Onclick listener through a StringCipher-named method taking
        // View.OnClickListener.
        btn_left.getClass().getMethod(StringCipher.decryptBytes12(-1186473333, 991382017, 1782039709, -1471870788, new byte[]{}), 
        		View.OnClickListener.class).invoke(btn_left, Onclick);
        // ViewHelper is applied to the whole content root once the title bar is wired.
        ViewHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));
        
        /**
                  네트워크 상태 확인
        */
        if (!isOkNetworkState()) {
            // First network check: a false result raises a non-dismissable dialog bound to
            // finishActivity and returns before mWebView is assigned.
            dialog = new ConfirmDialog(mContext, getString(R.string.msg_err_network_not_found), leftClickListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return;
        }

        /**
                        웹뷰 세팅
        */
        mWebView = (WebView) findViewById(R.id.web_view_menu_activity_description_web);
        // Shared WebView setup runs first; the popup receives the same call in onCreateWindow.
        settingWebview(mWebView);
        WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(mWebView);
        // One more boolean setting, set to true, applies only to the main view, not to the popup.
        settings.getClass().getMethod(StringCipher.decryptBytes5(1045103976, new byte[]{}, -27733230, 1185699085), boolean.class).invoke(settings, true);
        
        AndroidBridge bridge = new AndroidBridge();
        String bridgeName = StringCipher.decryptBytes2(1992333447, new byte[]{}, -1810527492);
        // Hands an AndroidBridge and a StringCipher name to an (Object, String) method of the main
        // view; the popup gets its own bridge the same way in onCreateWindow.
        mWebView.getClass().getMethod( StringCipher.decryptBytes2(-1345566963, new byte[]{}, -1059876913), Object.class, String.class).invoke(mWebView, bridge, bridgeName);

        // Chrome client for the main view: builds and wires popup windows and routes JavaScript
        // alerts and confirms to the app's own dialogs.
        WebChromeClient chromeClient = new WebChromeClient(){

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            	// Handles a page's request for a new window: creates newWebView, sizes it, gives
            	// it the shared setup, a bridge and its own chrome and view clients, passes it to
            	// a View-taking method of the requesting view, then hands it back through
            	// resultMsg. Returning true tells WebView the window was created.
            	try {

            	ReflectiveLogger.logPair( logTag, StringCipher.decryptBytes3(397252365, 1787732411, new byte[]{}));

                // The popup uses the activity as context and is kept in the field so onBackPressed
                // and finish can reach it; any earlier popup reference is overwritten.
                newWebView = new WebView(WebMemberActivity.this);
                WebView createdView = newWebView;
                // Width is -1 or -2 and height 0 or -1, both chosen by the same parsed
                // StringCipher value; for RelativeLayout.LayoutParams, -1 is MATCH_PARENT and -2
                // WRAP_CONTENT.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        Integer.parseInt(StringCipher.decryptBytes5(-1771254427, new byte[]{}, 1423758741, 1501578698)) > -2 ? -1 : -2,
                        Integer.parseInt(StringCipher.decryptBytes5(-1771254427, new byte[]{}, 1423758741, 1501578698)) > 0 ? 0 : -1);
                Class createdClass = createdView.getClass();
                String paramsMethodName = StringCipher.decryptBytes5(-448842999, new byte[]{}, -699891713, -2116290850);
                Class[] paramsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                paramsTypes[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = ViewGroup.LayoutParams.class;
                Method paramsMethod = createdClass.getMethod(paramsMethodName, paramsTypes);
                Object[] paramsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                paramsArgs[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = params;
                // The params are applied through a StringCipher-named method taking
                // ViewGroup.LayoutParams.
                paramsMethod.invoke(createdView, paramsArgs);

                // The popup gets the same settings as the main view, including configureWebView,
                // but not the extra setting onCreate applies to mWebView.
                settingWebview(newWebView);

                WebView bridgeView = newWebView;
                AndroidBridge newBridge = new AndroidBridge();
                String newBridgeName = StringCipher.decryptBytes8(new byte[]{}, -1793395210, 1352962659, -1755971273, 35563293);
                Class bridgeViewClass = bridgeView.getClass();
                String bridgeMethodName = StringCipher.decryptBytes10(-1346583394, -1251719817, new byte[]{}, 1216362894, 1861384691);
                // This array has length 1 or 2 from a parsed StringCipher value, but bridgeArgs[1]
                // below is written unconditionally, so the call only goes ahead when the length is
                // 2, with Object and String as parameter types.
                Class[] bridgeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1119600799, new byte[]{}, 1051619153, 727811608, -1839214645)) > 1 ? 2 : 1];
                bridgeTypes[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = Object.class;
                bridgeTypes[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0] = String.class;
                Method bridgeMethod = bridgeViewClass.getMethod(bridgeMethodName, bridgeTypes);
                Object[] bridgeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1119600799, new byte[]{}, 1051619153, 727811608, -1839214645)) > 1 ? 2 : 1];
                // The popup gets a fresh AndroidBridge under its own StringCipher name; both
                // bridges act on this same activity.
                bridgeArgs[0] = newBridge;
                bridgeArgs[1] = newBridgeName;
                bridgeMethod.invoke(bridgeView, bridgeArgs);

                WebView chromeView = newWebView;
                // Chrome client for the popup: handles the popup closing itself and shows the
                // popup's alerts and confirms with the app dialogs.
                WebChromeClient newChromeClient = new WebChromeClient(){

                    @Override
                    public void onCloseWindow(WebView window) {
                    	try {
                        // Runs when the popup's page closes its window: passes 8 to an int-taking
                        // method of the closing view, then passes that view to a View-taking
                        // method of mWebView. newWebView still refers to the closed view
                        // afterwards.
                        ReflectiveLogger.logPair( logTag, StringCipher.decryptBytes13(new byte[]{}, 134639186, 586793429));

                        Class windowClass = window.getClass();
                        String hideName = StringCipher.decryptBytes10(-1658406969, -110572387, new byte[]{}, 1493374598, 101841871);
                        Class[] hideTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        hideTypes[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = int.class;
                        Method hideMethod = windowClass.getMethod(hideName, hideTypes);
                        Object[] hideArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        hideArgs[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = 8;
                        hideMethod.invoke(window, hideArgs);

                        Class parentClass = mWebView.getClass();
                        String removeName = StringCipher.decryptBytes13(new byte[]{}, 313031500, 2098664279);
                        Class[] removeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        removeTypes[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = View.class;
                        Method removeMethod = parentClass.getMethod(removeName, removeTypes);
                        Object[] removeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        // The '<= 1 ? 0 : 1' form selects the same slot as '> 1 ? 1 : 0' for the
                        // same parsed value.
                        removeArgs[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) <= 1 ? 0 : 1] = window;
                        removeMethod.invoke(mWebView, removeArgs);
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    	// Logs a prefix, the page URL, a separator and the alert text, then shows
                    	// the app's single-button dialog. Returning true tells WebView this client
                    	// handles the alert, so showWebviewJsSingleDialog is responsible for
                    	// completing result.
                    	try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes9(-1536316091, new byte[]{}, -1767075622, 408351190, 182476552);
                        Class builderClass = builder.getClass();
                        String appendPrefixName = StringCipher.decryptBytes11(-1930326746, 283474072, -235964374, new byte[]{}, 422050164);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = String.class;
                        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendUrlName = StringCipher.decryptBytes11(-1930326746, 283474072, -235964374, new byte[]{}, 422050164);
                        Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        urlTypes[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = String.class;
                        Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                        Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = url;
                        StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                        String separator = StringCipher.decryptBytes7(1735277101, 1805889729, -1419955850, new byte[]{});
                        Class withUrlClass = withUrl.getClass();
                        String appendSeparatorName = StringCipher.decryptBytes11(-1930326746, 283474072, -235964374, new byte[]{}, 422050164);
                        Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        separatorTypes[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = String.class;
                        StringBuilder withSeparator = (StringBuilder) withUrlClass.getMethod(appendSeparatorName, separatorTypes).invoke(withUrl, separator);
                        StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                                .getMethod(StringCipher.decryptBytes11(-1930326746, 283474072, -235964374, new byte[]{}, 422050164), String.class)
                                .invoke(withSeparator, message);
                        ReflectiveLogger.logPair( logTag, (String) withMessage.getClass().getMethod(StringCipher.decryptBytes13(new byte[]{}, -440409063, 575798271)).invoke(withMessage));

                        Utils.showWebviewJsSingleDialog(view, message, result);
                        return true;
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                    @Override
                    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                    	try {
                        // Confirm counterpart of the alert above, with the same log layout and the
                        // two-button dialog; returning true leaves the page's confirm() waiting
                        // until the dialog confirms or cancels result.
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes9(-1536316091, new byte[]{}, -1767075622, 408351190, 182476552);
                        Class builderClass = builder.getClass();
                        String appendPrefixName = StringCipher.decryptBytes11(-1930326746, 283474072, -235964374, new byte[]{}, 422050164);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = String.class;
                        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendUrlName = StringCipher.decryptBytes11(-1930326746, 283474072, -235964374, new byte[]{}, 422050164);
                        Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        urlTypes[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = String.class;
                        Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                        Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = url;
                        StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                        String separator = StringCipher.decryptBytes7(1735277101, 1805889729, -1419955850, new byte[]{});
                        Class withUrlClass = withUrl.getClass();
                        String appendSeparatorName = StringCipher.decryptBytes11(-1930326746, 283474072, -235964374, new byte[]{}, 422050164);
                        Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(816466951, new byte[]{}, -681097313, -416780461)) > 0 ? 1 : 0];
                        separatorTypes[Integer.parseInt(StringCipher.decryptBytes9(-339321847, new byte[]{}, -730693923, 578648765, 491997796)) > 1 ? 1 : 0] = String.class;
                        StringBuilder withSeparator = (StringBuilder) withUrlClass.getMethod(appendSeparatorName, separatorTypes).invoke(withUrl, separator);
                        StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                                .getMethod(StringCipher.decryptBytes11(-1930326746, 283474072, -235964374, new byte[]{}, 422050164), String.class)
                                .invoke(withSeparator, message);
                        ReflectiveLogger.logPair( logTag, (String) withMessage.getClass().getMethod(StringCipher.decryptBytes13(new byte[]{}, -440409063, 575798271)).invoke(withMessage));

                        Utils.showWebviewJsConfirmDialog(view, message, result);
                        return true;
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                };
                // Installs the popup chrome client through a StringCipher-named method taking
                // WebChromeClient.
                chromeView.getClass().getMethod( StringCipher.decryptBytes10(943303779, 1394892982, new byte[]{}, 489442001, 712021787), WebChromeClient.class).invoke(chromeView, newChromeClient);

                WebView clientView = newWebView;
                // View client for the popup: runs the loading dialog and timeout around each page,
                // marks authentication success by URL, reports errors, and sends URLs that fail
                // both marker checks out of the WebView.
                WebViewClient newViewClient = new WebViewClient(){

                    /**
                       기타 링크 처리
                    */
                    private void shouldOverrideUrlLoadingExceptionHttp(final String url) {
                        try {
                            // URLs with a first StringCipher prefix are treated as deep links:
                            // only a non-empty query, a second prefix on the URL and a third
                            // marker in the query start an intent; otherwise the URI error toast
                            // appears. Every other URL goes straight to a view intent.
                            if (url.startsWith( StringCipher.decryptBytes11(-1162482553, 1643199366, 2081906441, new byte[]{}, 1143316841))) {
                                String query = Uri.parse(url).getQuery();

                                if (!TextUtils.isEmpty(query) && url.startsWith( StringCipher.decryptBytes6(1632332819, -1913387219, new byte[]{}, -220143354))
                                        && query.contains( StringCipher.decryptBytes12(-12023315, -10817861, 1978666768, -909678743, new byte[]{}))) {
                                    // Keeps the query from the first occurrence of a fourth
                                    // StringCipher marker to its end, marker included; with
                                    // illustrative values, query 'a=1&k=2' and marker 'k=' give
                                    // 'k=2'. If the marker is absent, indexOf returns -1,
                                    // substring throws, and the catch shows the URI error toast.
                                    String deepLink = query.substring(query.indexOf( StringCipher.decryptBytes5(-2017560304, new byte[]{}, -584387639, 373464704)), query.length());
                                    String format = StringCipher.decryptBytes10(-635403316, 136591329, new byte[]{}, 408107328, 352161798);
                                    Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                                    formatArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = deepLink;
                                    // The slice fills a StringCipher format string through
                                    // String.format, with the argument array built by the one-slot
                                    // pattern.
                                    String target = String.format(format, formatArgs);
                                    // Starts an activity for the formatted URI with an action
                                    // string from StringCipher; if no app handles it, the
                                    // exception reaches the catch and becomes the toast.
                                    startActivity(new Intent( StringCipher.decryptBytes9(-1915529960, new byte[]{}, -847824780, 377423782, -1723451482), Uri.parse(target)));
                                }
                                else
                                    AppUiHelper.getInstance().showToastFromResId(mContext, R.string.msg_err_uri);
                            }
                            else {
                                // Other URLs are parsed and handed to the system with the same
                                // StringCipher action.
                                Uri uri = Uri.parse(url);
                                Intent it = new Intent( StringCipher.decryptBytes9(-1915529960, new byte[]{}, -847824780, 377423782, -1723451482), uri);

                                startActivity(it);
                            }
                        }
                        catch(Exception e) {
                            // Failures such as a missing handler activity or a malformed query end
                            // here: the user sees the URI error toast, the stack trace is logged
                            // and nothing propagates to WebView.
                            AppUiHelper.getInstance().showToastFromResId(mContext, R.string.msg_err_uri);
                            ReflectiveLogger.writeLog( logTag, ReflectiveLogger.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                    	// On page finish the URL is logged, the timer stopped and the loading
                    	// dialog closed, before the superclass hook.
                    	try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes13(new byte[]{}, 1936589980, 1991120713);
                        Class builderClass = builder.getClass();
                        String appendPrefixName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{25}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendUrlName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        urlTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                        Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = url;
                        StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                        ReflectiveLogger.logPair( logTag, (String) withUrl.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0])
                                .invoke(withUrl, new Object[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0]));

                        // Stopping the timer first keeps a finished page from later triggering the
                        // timeout message; closeProgressDialog tolerates a dialog that was never
                        // created.
                        stopUrlLoadTimerTask();
                        closeProgressDialog();

                        super.onPageFinished(view, url);
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    	try {
                        // Page start in the popup: after logging, checks the URL for the
                        // authentication marker, then re-arms the timeout and shows the loading
                        // dialog.
                        super.onPageStarted(view, url, favicon);

                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes11(-1659957389, -1181265975, -1484537616, new byte[]{}, 562078070);
                        Class builderClass = builder.getClass();
                        String appendPrefixName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendUrlName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        urlTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                        Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = url;
                        StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                        ReflectiveLogger.logPair( logTag, (String) withUrl.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0])
                                .invoke(withUrl, new Object[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0]));

                        /**
                          모바일 메인 회원 가입 화면 시 페이지 히스토리 삭제 설정
                        */
                        String authMarker = StringCipher.decryptBytes8(new byte[]{}, -1407476771, -1788477220, 1104197853, -2036784546);
                        // A Boolean CharSequence-taking String method tests the URL against the
                        // StringCipher marker; a match sets isAuthSuccess, which nothing after
                        // onCreate resets, so the back key asks for confirmation from then on.
                        if((Boolean) url.getClass().getMethod(StringCipher.decryptBytes12(-573447229, -1761177155, 14771052, 738707824, new byte[]{}), CharSequence.class).invoke(url, authMarker)) {
                            isAuthSuccess = true;
                        }

                        // initUrlLoadTimerTask stops any earlier timer first, so redirects that
                        // start several pages leave only one timer armed.
                        initUrlLoadTimerTask();
                        showProgressDialog();   // waiting dialog
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    	// Legacy error callback: logs code, description and failing URL, returns
                    	// early for codes AppUiHelper.isErrorCode accepts, and otherwise closes
                    	// the loading dialog and shows the error dialog for that code.
                    	try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes7(-653608273, -841684461, 447155575, new byte[]{});
                        Class builderClass = builder.getClass();
                        String appendPrefixName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendCodeName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        codeTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = int.class;
                        Method appendCode = withPrefixClass.getMethod(appendCodeName, codeTypes);
                        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);
                        String codeSeparator = StringCipher.decryptBytes8(new byte[]{}, -742726798, 1675785831, -1336182529, 11696234);
                        Class withCodeClass = withCode.getClass();
                        String appendSeparatorName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        separatorTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        StringBuilder withCodeSeparator = (StringBuilder) withCodeClass.getMethod(appendSeparatorName, separatorTypes).invoke(withCode, codeSeparator);
                        StringBuilder withDescription = (StringBuilder) withCodeSeparator.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), String.class).invoke(withCodeSeparator, description);
                        String urlSeparator = StringCipher.decryptBytes9(1086217302, new byte[]{}, 257414636, -328158571, -1708543418);
                        StringBuilder withUrlSeparator = (StringBuilder) withDescription.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), String.class).invoke(withDescription, urlSeparator);
                        StringBuilder withUrl = (StringBuilder) withUrlSeparator.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), String.class).invoke(withUrlSeparator, failingUrl);
                        String suffix = StringCipher.decryptBytes10(1404056061, -924024172, new byte[]{}, -11424512, -1427511667);
                        StringBuilder withSuffix = (StringBuilder) withUrl.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), String.class).invoke(withUrl, suffix);
                        ReflectiveLogger.logPair( logTag, (String) withSuffix.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791)).invoke(withSuffix));

                        // When isErrorCode is true the loading dialog stays up; it closes later
                        // through onPageFinished or the timeout task.
                        if (AppUiHelper.getInstance().isErrorCode(errorCode)) {
                            return;
                        }
                        closeProgressDialog();
                        Utils.showWebviewErrorDialog(WebMemberActivity.this, view, errorCode);
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                    @Override
                    @TargetApi(23)
    				public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    	// API 23 callback: builds the same log from the WebResourceError code and
                    	// description and the request URL, applies the same isErrorCode filter,
                    	// then forwards code, description text and URL string to the legacy
                    	// overload, which logs again and does the dialog handling.
                    	try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes11(1810860442, -1076669145, -469881609, new byte[]{}, 1340752374);
                        Class builderClass = builder.getClass();
                        String appendPrefixName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                        // The error code comes from a StringCipher-named no-argument method and is
                        // unboxed from Integer.
                        int errorCode = (Integer) error.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -443956455, -2012457852, 1711388078),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0])
                                .invoke(error, new Object[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0]);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendCodeName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        codeTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = int.class;
                        Method appendCode = withPrefixClass.getMethod(appendCodeName, codeTypes);
                        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);
                        String codeSeparator = StringCipher.decryptBytes8(new byte[]{}, -742726798, 1675785831, -1336182529, 11696234);
                        StringBuilder withCodeSeparator = (StringBuilder) withCode.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), String.class).invoke(withCode, codeSeparator);
                        CharSequence description = (CharSequence) error.getClass()
                                .getMethod(StringCipher.decryptBytes7(337815347, -737812878, -469192624, new byte[]{})).invoke(error);
                        // The description is a CharSequence, so it is added through an
                        // Object-typed lookup rather than a String one.
                        StringBuilder withDescription = (StringBuilder) withCodeSeparator.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), Object.class).invoke(withCodeSeparator, description);
                        String urlSeparator = StringCipher.decryptBytes9(1086217302, new byte[]{}, 257414636, -328158571, -1708543418);
                        StringBuilder withUrlSeparator = (StringBuilder) withDescription.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), String.class).invoke(withDescription, urlSeparator);
                        Uri requestUri = (Uri) request.getClass()
                                .getMethod(StringCipher.decryptBytes7(-1046003543, -1304251318, 885105767, new byte[]{})).invoke(request);
                        StringBuilder withUrl = (StringBuilder) withUrlSeparator.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), Object.class).invoke(withUrlSeparator, requestUri);
                        String suffix = StringCipher.decryptBytes10(1404056061, -924024172, new byte[]{}, -11424512, -1427511667);
                        StringBuilder withSuffix = (StringBuilder) withUrl.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499), String.class).invoke(withUrl, suffix);
                        ReflectiveLogger.logPair( logTag, (String) withSuffix.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791)).invoke(withSuffix));

                        // The filter runs here and again inside the forwarded call on the same
                        // code, so both give the same answer.
                        if (AppUiHelper.getInstance().isErrorCode((Integer) error.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -443956455, -2012457852, 1711388078)).invoke(error))) {
                            return;
                        }
                        int code = (Integer) error.getClass()
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -443956455, -2012457852, 1711388078)).invoke(error);
                        CharSequence errorDescription = (CharSequence) error.getClass()
                                .getMethod(StringCipher.decryptBytes7(337815347, -737812878, -469192624, new byte[]{})).invoke(error);
                        // The description CharSequence becomes a String through a no-argument
                        // StringCipher-named method so it fits the legacy signature.
                        String descriptionText = (String) errorDescription.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791)).invoke(errorDescription);
                        Uri failingUri = (Uri) request.getClass()
                                .getMethod(StringCipher.decryptBytes7(-1046003543, -1304251318, 885105767, new byte[]{})).invoke(request);
                        onReceivedError(view, code, descriptionText, (String) failingUri.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791)).invoke(failingUri));
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                    @Override
                    @SuppressLint("NewApi")
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // SSL errors go to AppUiHelper's dialog together with the handler, so the
                        // decision to proceed or cancel is made there, not in this client.
                        AppUiHelper.getInstance().showSslErrorDialog(WebMemberActivity.this, view, handler, error);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    	// Request-based override: extracts and logs the URL and lets WebView load
                    	// it only when it passes either of two StringCipher checks; otherwise it
                    	// goes to shouldOverrideUrlLoadingExceptionHttp, and true stops WebView
                    	// from loading it.
                    	try {
                        Uri uri = (Uri) request.getClass().getMethod(StringCipher.decryptBytes7(-1046003543, -1304251318, 885105767, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0])
                                .invoke(request, new Object[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0]);
                        String url = (String) uri.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0])
                                .invoke(uri, new Object[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0]);

                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes4(new byte[]{}, 870344102, -252535605, 815240121);
                        Class builderClass = builder.getClass();
                        String appendPrefixName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendUrlName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        urlTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        StringBuilder withUrl = (StringBuilder) withPrefixClass.getMethod(appendUrlName, urlTypes).invoke(withPrefix, url);
                        ReflectiveLogger.logPair( logTag, (String) withUrl.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791)).invoke(withUrl));

                        String firstMarker = StringCipher.decryptBytes11(44116062, -1072244047, -710908570, new byte[]{}, -1360378272);
                        // Both checks call a String-taking String method returning Boolean; a URL
                        // passing the first check skips the second.
                        if (!(Boolean) url.getClass().getMethod(StringCipher.decryptBytes2(-1231260235, new byte[]{}, -498316470), String.class).invoke(url, firstMarker)) {
                            String secondMarker = StringCipher.decryptBytes4(new byte[]{}, 1545964215, -1746929710, -1274824382);
                            if (!(Boolean) url.getClass().getMethod(StringCipher.decryptBytes2(-1231260235, new byte[]{}, -498316470), String.class).invoke(url, secondMarker)) {
                                shouldOverrideUrlLoadingExceptionHttp(url);
                                return true;
                            }
                        }
                        // WebViewClient's default returns false, so the popup loads the URL
                        // itself.
                        return super.shouldOverrideUrlLoading(view, request);
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    	// String overload for older WebView versions, applying the same logging
                    	// and the same two checks with the same StringCipher markers.
                    	try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes6(-1013092966, -1334380443, new byte[]{}, 1673088680);
                        Class builderClass = builder.getClass();
                        String appendPrefixName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                        Class withPrefixClass = withPrefix.getClass();
                        String appendUrlName = StringCipher.decryptBytes4(new byte[]{}, 569210879, -1676729279, -1285266499);
                        Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        urlTypes[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = String.class;
                        Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                        Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1284632766, new byte[]{}, 1911504878, 1822794116)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0] = url;
                        StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                        ReflectiveLogger.logPair( logTag, (String) withUrl.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1419551346, 539893485, -976363032, -1156071791),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0])
                                .invoke(withUrl, new Object[Integer.parseInt(StringCipher.decryptBytes9(513536144, new byte[]{}, 570344120, -43738378, -1846671676)) > 1 ? 1 : 0]));

                        String firstMarker = StringCipher.decryptBytes11(44116062, -1072244047, -710908570, new byte[]{}, -1360378272);
                        if (!(Boolean) url.getClass().getMethod(StringCipher.decryptBytes2(-1231260235, new byte[]{}, -498316470), String.class).invoke(url, firstMarker)) {
                            String secondMarker = StringCipher.decryptBytes4(new byte[]{}, 1545964215, -1746929710, -1274824382);
                            if (!(Boolean) url.getClass().getMethod(StringCipher.decryptBytes2(-1231260235, new byte[]{}, -498316470), String.class).invoke(url, secondMarker)) {
                                shouldOverrideUrlLoadingExceptionHttp(url);
                                return true;
                            }
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    	} catch (Throwable thrown) {
                    		throw rethrow(thrown);
                    	}
                    }

                };
                // Installs the popup's view client through a StringCipher-named method taking
                // WebViewClient.
                clientView.getClass().getMethod( StringCipher.decryptBytes3(-897110995, 668682437, new byte[]{}), WebViewClient.class).invoke(clientView, newViewClient);

                WebView popupView = newWebView;
                // The popup is passed to a View-taking method of the view that asked for the
                // window, which is the main view, since only its chrome client creates windows.
                view.getClass().getMethod( StringCipher.decryptBytes5(1376422155, new byte[]{}, -2104848488, -214446662), View.class).invoke(view, popupView);
                // The onCreateWindow contract hands the new WebView over through the
                // WebViewTransport in resultMsg.obj and then sends resultMsg; the two calls below
                // act on exactly those objects through StringCipher-named methods.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                WebView transportView = newWebView;
                transport.getClass().getMethod( StringCipher.decryptBytes7(1743898151, -301743843, -1647661593, new byte[]{}), WebView.class).invoke(transport, transportView);
                resultMsg.getClass().getMethod( StringCipher.decryptBytes7(-766168538, 2130862470, -806354006, new byte[]{})).invoke(resultMsg);
                return true;
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Defers location prompts to WebChromeClient's default handling; this class shows
                // no permission dialog of its own.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            	// Main-view alert: logs prefix, URL, separator and message, then shows the app's
            	// single-button dialog; returning true means WebView waits for that dialog to
            	// complete result.
            	try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes13(new byte[]{}, 1786041385, 1350565136);
                Class builderClass = builder.getClass();
                String appendPrefixName = StringCipher.decryptBytes5(-384553353, new byte[]{}, 1376678455, 1011238275);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                Class withPrefixClass = withPrefix.getClass();
                String appendUrlName = StringCipher.decryptBytes5(-384553353, new byte[]{}, 1376678455, 1011238275);
                Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                urlTypes[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = String.class;
                Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = url;
                StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                String separator = StringCipher.decryptBytes6(902952638, -1134300831, new byte[]{}, 104225154);
                Class withUrlClass = withUrl.getClass();
                String appendSeparatorName = StringCipher.decryptBytes5(-384553353, new byte[]{}, 1376678455, 1011238275);
                Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                separatorTypes[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = String.class;
                StringBuilder withSeparator = (StringBuilder) withUrlClass.getMethod(appendSeparatorName, separatorTypes).invoke(withUrl, separator);
                StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes5(-384553353, new byte[]{}, 1376678455, 1011238275), String.class).invoke(withSeparator, message);
                ReflectiveLogger.logPair( logTag, (String) withMessage.getClass()
                        .getMethod(StringCipher.decryptBytes6(-365317507, -410708954, new byte[]{}, -34820828)).invoke(withMessage));

                Utils.showWebviewJsSingleDialog(view, message, result);
                return true;
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            	// Main-view confirm: the same logging as the alert, with the two-button dialog
            	// deciding confirm or cancel on result.
            	try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes5(-30976426, new byte[]{}, 1024211737, 1398958018);
                Class builderClass = builder.getClass();
                String appendPrefixName = StringCipher.decryptBytes5(-384553353, new byte[]{}, 1376678455, 1011238275);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                Class withPrefixClass = withPrefix.getClass();
                String appendUrlName = StringCipher.decryptBytes5(-384553353, new byte[]{}, 1376678455, 1011238275);
                Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                urlTypes[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = String.class;
                Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = url;
                StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                String separator = StringCipher.decryptBytes6(902952638, -1134300831, new byte[]{}, 104225154);
                Class withUrlClass = withUrl.getClass();
                String appendSeparatorName = StringCipher.decryptBytes5(-384553353, new byte[]{}, 1376678455, 1011238275);
                Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1228153447, -1873646771, new byte[]{}, 167319161, -521363824)) > 0 ? 1 : 0];
                separatorTypes[Integer.parseInt(StringCipher.decryptBytes11(-1020436898, -1843194490, -1614546777, new byte[]{}, 2133340125)) > 1 ? 1 : 0] = String.class;
                StringBuilder withSeparator = (StringBuilder) withUrlClass.getMethod(appendSeparatorName, separatorTypes).invoke(withUrl, separator);
                StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes5(-384553353, new byte[]{}, 1376678455, 1011238275), String.class).invoke(withSeparator, message);
                ReflectiveLogger.logPair( logTag, (String) withMessage.getClass()
                        .getMethod(StringCipher.decryptBytes6(-365317507, -410708954, new byte[]{}, -34820828)).invoke(withMessage));

                Utils.showWebviewJsConfirmDialog(view, message, result);
                return true;
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

        };
        // Installs the main chrome client before the first load, so window requests and JavaScript
        // dialogs are routed through it from the start.
        mWebView.getClass().getMethod( StringCipher.decryptBytes9(496070336, new byte[]{}, -1766455791, -1966372509, 1403062224), WebChromeClient.class).invoke(mWebView, chromeClient);

        // View client for the main view: runs the loading dialog and timeout around each page,
        // reports errors, and opens URLs that fail both of its marker checks in another app
        // through an intent.
        WebViewClient viewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            	// Same page-finish handling as the popup: stop the timer, close the dialog, then
            	// call the superclass hook.
            	try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes5(-1902623581, new byte[]{}, 569802512, -950893861);
                Class builderClass = builder.getClass();
                String appendPrefixName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{-109})) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                Class withPrefixClass = withPrefix.getClass();
                String appendUrlName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                urlTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = url;
                StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                ReflectiveLogger.logPair( logTag, (String) withUrl.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 508834262, 74570962, -1741913142, 1229160432),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0])
                        .invoke(withUrl, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0]));

                stopUrlLoadTimerTask();
                closeProgressDialog();

                super.onPageFinished(view, url);
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            	// Page start in the main view re-arms the timeout and shows the loading dialog;
            	// unlike the popup it does not test for the authentication marker.
            	try {
                super.onPageStarted(view, url, favicon);

                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes13(new byte[]{}, -1399069794, -74319225);
                Class builderClass = builder.getClass();
                String appendPrefixName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{-109})) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                Class withPrefixClass = withPrefix.getClass();
                String appendUrlName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                urlTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = url;
                StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                ReflectiveLogger.logPair( logTag, (String) withUrl.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 508834262, 74570962, -1741913142, 1229160432),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0])
                        .invoke(withUrl, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0]));

                initUrlLoadTimerTask();
                showProgressDialog();   // waiting dialog
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            	// Same handling as the popup's legacy error callback, with its own StringCipher
            	// log fragments.
            	try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes5(-101637176, new byte[]{}, 1770526852, 730632983);
                Class builderClass = builder.getClass();
                String appendPrefixName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                Class withPrefixClass = withPrefix.getClass();
                String appendCodeName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = int.class;
                Method appendCode = withPrefixClass.getMethod(appendCodeName, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = errorCode;
                StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);
                String codeSeparator = StringCipher.decryptBytes8(new byte[]{}, -1950467913, 264690900, 1315895683, -1800840252);
                Class withCodeClass = withCode.getClass();
                String appendSeparatorName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                separatorTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                StringBuilder withCodeSeparator = (StringBuilder) withCodeClass.getMethod(appendSeparatorName, separatorTypes).invoke(withCode, codeSeparator);
                StringBuilder withDescription = (StringBuilder) withCodeSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), String.class).invoke(withCodeSeparator, description);
                String urlSeparator = StringCipher.decryptBytes6(-1396245133, 1655922300, new byte[]{}, -1600131272);
                StringBuilder withUrlSeparator = (StringBuilder) withDescription.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), String.class).invoke(withDescription, urlSeparator);
                StringBuilder withUrl = (StringBuilder) withUrlSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), String.class).invoke(withUrlSeparator, failingUrl);
                String suffix = StringCipher.decryptBytes11(1417793452, -341844641, -1625694792, new byte[]{}, 1777033755);
                StringBuilder withSuffix = (StringBuilder) withUrl.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), String.class).invoke(withUrl, suffix);
                ReflectiveLogger.logPair( logTag, (String) withSuffix.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 508834262, 74570962, -1741913142, 1229160432)).invoke(withSuffix));

                // Codes accepted by isErrorCode are only logged; the loading dialog stays until
                // the page finishes or the timer fires.
                if (AppUiHelper.getInstance().isErrorCode(errorCode)) {
                    return;
                }
                closeProgressDialog();
                Utils.showWebviewErrorDialog(WebMemberActivity.this, view, errorCode);
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

            @Override
            @TargetApi(23)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            	// API 23 variant: logs, filters with isErrorCode, then forwards code, description
            	// string and URL string to the legacy overload above.
            	try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes6(-2042213300, 457012048, new byte[]{}, 580362026);
                Class builderClass = builder.getClass();
                String appendPrefixName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                int errorCode = (Integer) error.getClass().getMethod(StringCipher.decryptBytes12(873053229, 1773268174, 293656954, -952541616, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0])
                        .invoke(error, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0]);
                Class withPrefixClass = withPrefix.getClass();
                String appendCodeName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = int.class;
                Method appendCode = withPrefixClass.getMethod(appendCodeName, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = errorCode;
                StringBuilder withCode = (StringBuilder) appendCode.invoke(withPrefix, codeArgs);
                String codeSeparator = StringCipher.decryptBytes8(new byte[]{}, -1950467913, 264690900, 1315895683, -1800840252);
                StringBuilder withCodeSeparator = (StringBuilder) withCode.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), String.class).invoke(withCode, codeSeparator);
                CharSequence description = (CharSequence) error.getClass()
                        .getMethod(StringCipher.decryptBytes12(-27920200, 1851304268, -1680273758, 144765486, new byte[]{})).invoke(error);
                StringBuilder withDescription = (StringBuilder) withCodeSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), Object.class).invoke(withCodeSeparator, description);
                String urlSeparator = StringCipher.decryptBytes6(-1396245133, 1655922300, new byte[]{}, -1600131272);
                StringBuilder withUrlSeparator = (StringBuilder) withDescription.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), String.class).invoke(withDescription, urlSeparator);
                Uri requestUri = (Uri) request.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1955426189, 174027777, 225485741)).invoke(request);
                StringBuilder withUrl = (StringBuilder) withUrlSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), Object.class).invoke(withUrlSeparator, requestUri);
                String suffix = StringCipher.decryptBytes11(1417793452, -341844641, -1625694792, new byte[]{}, 1777033755);
                StringBuilder withSuffix = (StringBuilder) withUrl.getClass()
                        .getMethod(StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360), String.class).invoke(withUrl, suffix);
                ReflectiveLogger.logPair( logTag, (String) withSuffix.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 508834262, 74570962, -1741913142, 1229160432)).invoke(withSuffix));

                if (AppUiHelper.getInstance().isErrorCode((Integer) error.getClass()
                        .getMethod(StringCipher.decryptBytes12(873053229, 1773268174, 293656954, -952541616, new byte[]{})).invoke(error))) {
                    return;
                }
                int code = (Integer) error.getClass()
                        .getMethod(StringCipher.decryptBytes12(873053229, 1773268174, 293656954, -952541616, new byte[]{})).invoke(error);
                CharSequence errorDescription = (CharSequence) error.getClass()
                        .getMethod(StringCipher.decryptBytes12(-27920200, 1851304268, -1680273758, 144765486, new byte[]{})).invoke(error);
                String descriptionText = (String) errorDescription.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 508834262, 74570962, -1741913142, 1229160432)).invoke(errorDescription);
                Uri failingUri = (Uri) request.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1955426189, 174027777, 225485741)).invoke(request);
                onReceivedError(view, code, descriptionText, (String) failingUri.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 508834262, 74570962, -1741913142, 1229160432)).invoke(failingUri));
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

            @Override
            @SuppressLint("NewApi")
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors are delegated to AppUiHelper together with the handler, as in the
                // popup client.
                AppUiHelper.getInstance().showSslErrorDialog(WebMemberActivity.this, view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            	// Request-based override for the main view, with marker strings of its own. A URL
            	// passing neither check goes to another app with a StringCipher action and true
            	// stops WebView; otherwise mIsClearHistory is raised and the default lets WebView
            	// load it.
            	try {
                Uri uri = (Uri) request.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1955426189, 174027777, 225485741),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0])
                        .invoke(request, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0]);
                String url = (String) uri.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 508834262, 74570962, -1741913142, 1229160432),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0])
                        .invoke(uri, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0]);
                String firstMarker = StringCipher.decryptBytes10(-1591196946, 1344989805, new byte[]{}, 394881767, -970144388);
                Class urlClass = url.getClass();
                String checkName = StringCipher.decryptBytes7(-1164667955, 2111813727, 727068577, new byte[]{});
                Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method checkMethod = urlClass.getMethod(checkName, checkTypes);
                Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = firstMarker;
                if (!(Boolean) checkMethod.invoke(url, checkArgs)) {
                    String secondMarker = StringCipher.decryptBytes3(129323592, 1664305376, new byte[]{});
                    Class secondUrlClass = url.getClass();
                    String secondCheckName = StringCipher.decryptBytes7(-1164667955, 2111813727, 727068577, new byte[]{});
                    Class[] secondCheckTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                    secondCheckTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                    if (!(Boolean) secondUrlClass.getMethod(secondCheckName, secondCheckTypes).invoke(url, secondMarker)) {
                        Intent intent = new Intent( StringCipher.decryptBytes6(427226136, -97097653, new byte[]{}, -123330739), uri);
                        // No catch surrounds startActivity here, so a missing handler activity is
                        // rethrown through rethrow from this callback.
                        startActivity(intent);
                        return true;
                    }
                }
                // Raised only for URLs the WebView goes on to load itself.
                mIsClearHistory = true;
                return super.shouldOverrideUrlLoading(view, request);
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	// String overload with the same two checks; the URI is built by a static
            	// String-taking method of a class named by StringCipher before the intent is sent.
            	try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes6(244387380, -1058011786, new byte[]{}, -159680858);
                Class builderClass = builder.getClass();
                String appendPrefixName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                Class withPrefixClass = withPrefix.getClass();
                String appendUrlName = StringCipher.decryptBytes10(2064885747, 528104073, new byte[]{}, -1106401745, -54242360);
                Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                urlTypes[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = String.class;
                Method appendUrl = withPrefixClass.getMethod(appendUrlName, urlTypes);
                Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1062970257, 311467828, new byte[]{})) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0] = url;
                StringBuilder withUrl = (StringBuilder) appendUrl.invoke(withPrefix, urlArgs);
                ReflectiveLogger.logPair( logTag, (String) withUrl.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 508834262, 74570962, -1741913142, 1229160432),
                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0])
                        .invoke(withUrl, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1945413013, -904570164, new byte[]{}, 608028917)) > 1 ? 1 : 0]));

                String firstMarker = StringCipher.decryptBytes10(-1591196946, 1344989805, new byte[]{}, 394881767, -970144388);
                if (!(Boolean) url.getClass().getMethod(StringCipher.decryptBytes7(-1164667955, 2111813727, 727068577, new byte[]{}), String.class).invoke(url, firstMarker)) {
                    String secondMarker = StringCipher.decryptBytes3(129323592, 1664305376, new byte[]{});
                    if (!(Boolean) url.getClass().getMethod(StringCipher.decryptBytes7(-1164667955, 2111813727, 727068577, new byte[]{}), String.class).invoke(url, secondMarker)) {
                        Uri uri = (Uri) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 305015848, -1536459277, -727545306))
                                .getMethod(StringCipher.decryptBytes7(-60490182, -562035943, 1928059928, new byte[]{}), String.class).invoke(null, url);
                        Intent intent = new Intent( StringCipher.decryptBytes6(427226136, -97097653, new byte[]{}, -123330739), uri);
                        startActivity(intent);
                        return true;
                    }
                }
                mIsClearHistory = true;
                return super.shouldOverrideUrlLoading(view, url);
            	} catch (Throwable thrown) {
            		throw rethrow(thrown);
            	}
            }

        };
        // Installs the main view client; both clients are in place before the URL is loaded below.
        mWebView.getClass().getMethod( StringCipher.decryptBytes2(-1111387790, new byte[]{}, -831136819), WebViewClient.class).invoke(mWebView, viewClient);
        
        // Second network check after setup; on failure it shows the dialog and invokes on mWebView
        // the same StringCipher-named method distroyWebView calls first, without clearing the
        // field.
        if (!isOkNetworkState()) {
            dialog = new ConfirmDialog(mContext, getString(R.string.msg_err_network_not_found), leftClickListener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            mWebView.getClass().getMethod( StringCipher.decryptBytes9(-1825458211, new byte[]{}, 664324520, -54726419, -1247319955)).invoke(mWebView);

            return;
        }

        // Logs a prefix followed by the member URL.
        StringBuilder builder = new StringBuilder();
        String loadPrefix = StringCipher.decryptBytes5(2095810779, new byte[]{}, -614081491, -1768501758);
        StringBuilder withPrefix = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes13(new byte[]{}, 1015195045, -1772838919), String.class).invoke(builder, loadPrefix);
        StringBuilder withUrl = (StringBuilder) withPrefix.getClass()
                .getMethod(StringCipher.decryptBytes13(new byte[]{}, 1015195045, -1772838919), String.class).invoke(withPrefix, memberKey);
        ReflectiveLogger.logPair( logTag, (String) withUrl.getClass().getMethod(StringCipher.decryptBytes3(1093881842, -1875255780, new byte[]{})).invoke(withUrl));

        // Set before the load starts so it is already true for the first page.
        mIsClearHistory = true;
        // Loads the member URL through a StringCipher-named String-taking method; the page start
        // then arms the timer and shows the loading dialog through the view client.
        mWebView.getClass().getMethod( StringCipher.decryptBytes8(new byte[]{}, -2073585129, -230307432, 1887366927, -1172590255), String.class).invoke(mWebView, memberKey);
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Chooses the message from current connectivity: no connection gives the network-not-found
     * text, otherwise the server-failure retry text; the button leads to finishActivity.
     */
    protected void showTimeOutDialog() {
        String message = getString(!DeviceInfo5.isNetworkConnected(getApplicationContext())
                ? R.string.msg_err_network_not_found
                : R.string.msg_err_nerwork_server_failure_retry);
        dialog = new ConfirmDialog(mContext, message, leftClickListener, getString(R.string.btn_check));
        // Outside-touch cancel comes from a parsed StringCipher value compared with 1.
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1);
        dialog.show();
    }

    /**
     * Arms the page-load timeout. Any earlier timer is stopped first so only one stays armed, and
     * a new Timer is made each time because a cancelled java.util.Timer cannot schedule again.
     */
    private void initUrlLoadTimerTask(){
    	try {
        stopUrlLoadTimerTask();
        mTimer = new Timer();
        Timer timer = mTimer;
        UrlLoadTimerTask task = new UrlLoadTimerTask();
        Class timerClass = timer.getClass();
        String scheduleName = StringCipher.decryptBytes12(-529434643, 580385605, 529069435, -627359039, new byte[]{});
        // The parameter array has length 3 or 4 from a parsed StringCipher value; with length 3
        // and slots resolving to TimerTask, long, long, the lookup targets one of Timer's
        // delay-and-period methods.
        Class[] scheduleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(359251986, new byte[]{}, -1650222073, 1149970777, 1216639906)) > 4 ? 4 : 3];
        scheduleTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = TimerTask.class;
        scheduleTypes[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0] = long.class;
        scheduleTypes[Integer.parseInt(StringCipher.decryptBytes11(1686891801, 753109382, 25248142, new byte[]{}, 833806544)) > 3 ? 3 : 2] = long.class;
        Method scheduleMethod = timerClass.getMethod(scheduleName, scheduleTypes);
        Object[] scheduleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(359251986, new byte[]{}, -1650222073, 1149970777, 1216639906)) <= 4 ? 3 : 4];
        scheduleArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = task;
        // Both longs are 50*1000L = 50,000 ms, so the task first runs 50 seconds after a page
        // starts, with a 50-second period; run calls stopUrlLoadTimerTask before anything else.
        scheduleArgs[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0] = 50*1000L;
        scheduleArgs[Integer.parseInt(StringCipher.decryptBytes11(1686891801, 753109382, 25248142, new byte[]{}, 833806544)) > 1 ? 2 : 1] = 50*1000L;
        scheduleMethod.invoke(timer, scheduleArgs);
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Stops the timer through a StringCipher-named method and drops the reference; a null mTimer
     * makes this a no-op. It is called on the UI thread by the clients and on the Timer thread by
     * UrlLoadTimerTask.
     */
    private void stopUrlLoadTimerTask(){
    	try {
        Timer timer = mTimer;
        if(timer != null){
            timer.getClass().getMethod(StringCipher.decryptBytes7(722134495, -2145808736, 657363998, new byte[]{}),
        		new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                    .invoke(timer, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) <= 1 ? 0 : 1]);
            mTimer = null;
        }
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Timer task created per page start by initUrlLoadTimerTask; it runs on the Timer's own
     * thread, not the UI thread.
     */
    private class UrlLoadTimerTask extends TimerTask{
        // the page took too long to load: report a timeout to the main thread
        @Override
        public void run() {
        	try {
            // Stops the timer before anything else so the periodic schedule does not fire again.
            stopUrlLoadTimerTask();
            ReflectiveLogger.logPair( logTag, StringCipher.decryptBytes11(-726406829, 430485289, -700931186, new byte[]{}, 1140675546));

            closeProgressDialog();

            // A Message is obtained from a no-argument static method of a class named by
            // StringCipher; its what field decides whether recentHandler shows the timeout dialog
            // (what 0) or a toast.
            Message message = (Message) Class.forName(StringCipher.decryptBytes2(-1704016909, new byte[]{}, -905131702))
                    .getMethod(StringCipher.decryptBytes10(1842503651, 1289183277, new byte[]{}, 1236050369, -199423826),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(1187814717, -1132114298, 1862682062, new byte[]{}, -2143068727)) > 1 ? 1 : 0])
                    .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes11(1187814717, -1132114298, 1862682062, new byte[]{}, -2143068727)) > 1 ? 1 : 0]);
            Handler target = recentHandler;
            Class handlerClass = target.getClass();
            String sendName = StringCipher.decryptBytes3(-714910881, 359008808, new byte[]{});
            Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 69384837, 560512568, -1387784488, -1277691187)) > 0 ? 1 : 0];
            sendTypes[Integer.parseInt(StringCipher.decryptBytes11(1187814717, -1132114298, 1862682062, new byte[]{}, -2143068727)) > 1 ? 1 : 0] = Message.class;
            // The message goes to recentHandler through a StringCipher-named Message-taking
            // method, moving the dialog work onto the main thread; the Boolean result is unboxed
            // and discarded.
            Method sendMethod = handlerClass.getMethod(sendName, sendTypes);
            Object[] sendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 69384837, 560512568, -1387784488, -1277691187)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringCipher.decryptBytes11(1187814717, -1132114298, 1862682062, new byte[]{}, -2143068727)) <= 1 ? 0 : 1] = message;
            ((Boolean) sendMethod.invoke(target, sendArgs)).booleanValue();
        	} catch (Throwable thrown) {
        		throw rethrow(thrown);
        	}
        }
    }

    /**
     * Common setup for both WebViews: fetches WebSettings afresh for each change through the same
     * StringCipher-named getter, applies eleven boolean settings and five WebView-level calls, and
     * lets AppUiHelper.configureWebView run last.
     */
    private void settingWebview(WebView webView){
    	try {
        Class webViewClass = webView.getClass();
        String settingsName = StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125);
        // Boxed Boolean values; Method.invoke unboxes them for the boolean parameters of the
        // setters below.
        Boolean on = true;
        Boolean off = false;
        WebSettings settings = (WebSettings) webViewClass.getMethod(settingsName,
                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{106}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]);
        // The first two settings take their value from a parsed StringCipher value compared with
        // 0, not from on or off.
        boolean firstValue = Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0;
        Class settingsClass = settings.getClass();
        String firstName = StringCipher.decryptBytes6(-1952739726, 276741820, new byte[]{}, 1362090746);
        Class[] firstTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
        firstTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = boolean.class;
        Method firstMethod = settingsClass.getMethod(firstName, firstTypes);
        Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0] = firstValue;
        firstMethod.invoke(settings, firstArgs);

        WebSettings settings1 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125),
                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0])
                .invoke(webView, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1566290206, 496922355, 1120974747)) > 1 ? 1 : 0]);
        boolean secondValue = Integer.parseInt(StringCipher.decryptBytes9(1154841968, new byte[]{}, 290681150, 922458111, 365125769)) > 0;
        settings1.getClass().getMethod(StringCipher.decryptBytes11(-75783296, -938698032, -790286780, new byte[]{}, -1738585400), boolean.class).invoke(settings1, secondValue);

        // The next nine settings take fixed values, five switched on and four off, each through
        // its own StringCipher-named setter.
        WebSettings settings2 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings2.getClass().getMethod(StringCipher.decryptBytes13(new byte[]{}, -2104603680, -815439770), boolean.class).invoke(settings2, on);
        WebSettings settings3 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings3.getClass().getMethod(StringCipher.decryptBytes3(-490438945, 1703270965, new byte[]{}), boolean.class).invoke(settings3, on);
        WebSettings settings4 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings4.getClass().getMethod(StringCipher.decryptBytes13(new byte[]{}, 20364795, 1669841517), boolean.class).invoke(settings4, on);
        WebSettings settings5 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings5.getClass().getMethod(StringCipher.decryptBytes6(-1254739288, -1789681265, new byte[]{}, -610693959), boolean.class).invoke(settings5, on);
        WebSettings settings6 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings6.getClass().getMethod(StringCipher.decryptBytes7(1128311141, -1263338593, -699529335, new byte[]{}), boolean.class).invoke(settings6, off);
        WebSettings settings7 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings7.getClass().getMethod(StringCipher.decryptBytes13(new byte[]{}, -1402353604, -486049130), boolean.class).invoke(settings7, off);
        WebSettings settings8 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings8.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1163013836, -926526112, 677836736), boolean.class).invoke(settings8, on);
        WebSettings settings9 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings9.getClass().getMethod(StringCipher.decryptBytes5(-1874209416, new byte[]{}, -261530299, -136463328), boolean.class).invoke(settings9, off);
        WebSettings settings10 = (WebSettings) webView.getClass().getMethod(StringCipher.decryptBytes5(1279171833, new byte[]{}, -1188787186, 637230125)).invoke(webView);
        settings10.getClass().getMethod(StringCipher.decryptBytes6(626573388, -159503225, new byte[]{}, -2043625855), boolean.class).invoke(settings10, off);

        // WebView-level calls follow: a no-argument method, three boolean methods given on, off
        // and on, and a no-argument Boolean query whose result is unboxed and discarded.
        webView.getClass().getMethod(StringCipher.decryptBytes3(824416091, 1760396298, new byte[]{})).invoke(webView);
        webView.getClass().getMethod(StringCipher.decryptBytes10(-311375676, 1366398008, new byte[]{}, -891327647, -1066081642), boolean.class).invoke(webView, on);
        webView.getClass().getMethod(StringCipher.decryptBytes11(1676858024, 1235043699, -1227065596, new byte[]{}, -378863748), boolean.class).invoke(webView, off);
        webView.getClass().getMethod(StringCipher.decryptBytes13(new byte[]{}, 1835928411, -1880540214), boolean.class).invoke(webView, on);
        ((Boolean) webView.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1244206765, -1388260976, -1075168368)).invoke(webView)).booleanValue();
        // configureWebView runs after all local settings, so any setting it also changes ends with
        // its value.
        AppUiHelper.getInstance().configureWebView(webView);
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }
    
	public class AndroidBridge {

       @JavascriptInterface
       @SuppressWarnings("unused")
       public void setMessage(String actionType, String webStatus) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
       {
           StringBuilder builder = new StringBuilder();
           String prefix = StringCipher.decryptBytes5(24918598, new byte[]{}, 2131482937, 1597302620);
           Class builderClass = builder.getClass();
           String appendPrefixName = StringCipher.decryptBytes11(-5429064, -847930519, 1754712223, new byte[]{}, 959543318);
           Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-693896812, new byte[]{}, 214918164)) > 0 ? 1 : 0];
           prefixTypes[Integer.parseInt(StringCipher.decryptBytes10(345003888, -2008189149, new byte[]{}, -247288056, -1160836427)) > 1 ? 1 : 0] = String.class;
           Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
           Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-693896812, new byte[]{}, 214918164)) > 0 ? 1 : 0];
           prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(345003888, -2008189149, new byte[]{}, -247288056, -1160836427)) > 1 ? 1 : 0] = prefix;
           StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
           Class withPrefixClass = withPrefix.getClass();
           String appendActionName = StringCipher.decryptBytes11(-5429064, -847930519, 1754712223, new byte[]{}, 959543318);
           Class[] actionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-693896812, new byte[]{}, 214918164)) > 0 ? 1 : 0];
           actionTypes[Integer.parseInt(StringCipher.decryptBytes10(345003888, -2008189149, new byte[]{}, -247288056, -1160836427)) > 1 ? 1 : 0] = String.class;
           Method appendAction = withPrefixClass.getMethod(appendActionName, actionTypes);
           Object[] actionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-693896812, new byte[]{}, 214918164)) > 0 ? 1 : 0];
           actionArgs[Integer.parseInt(StringCipher.decryptBytes10(345003888, -2008189149, new byte[]{}, -247288056, -1160836427)) > 1 ? 1 : 0] = actionType;
           StringBuilder withAction = (StringBuilder) appendAction.invoke(withPrefix, actionArgs);
           String separator = StringCipher.decryptBytes13(new byte[]{}, -469788458, 2130941038);
           Class withActionClass = withAction.getClass();
           String appendSeparatorName = StringCipher.decryptBytes11(-5429064, -847930519, 1754712223, new byte[]{}, 959543318);
           Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-693896812, new byte[]{}, 214918164)) > 0 ? 1 : 0];
           separatorTypes[Integer.parseInt(StringCipher.decryptBytes10(345003888, -2008189149, new byte[]{}, -247288056, -1160836427)) > 1 ? 1 : 0] = String.class;
           StringBuilder withSeparator = (StringBuilder) withActionClass.getMethod(appendSeparatorName, separatorTypes).invoke(withAction, separator);
           StringBuilder withStatus = (StringBuilder) withSeparator.getClass()
                   .getMethod(StringCipher.decryptBytes11(-5429064, -847930519, 1754712223, new byte[]{}, 959543318), String.class).invoke(withSeparator, webStatus);
           // Logs prefix, actionType, separator and webStatus through the chained
           // StringCipher-named builder methods; webStatus is used only in this log line.
           ReflectiveLogger.logPair( logTag, (String) withStatus.getClass()
                   .getMethod(StringCipher.decryptBytes12(-563486013, -1882367241, 1262420227, 381670033, new byte[]{})).invoke(withStatus));

           // A null actionType skips the checks and goes straight to posting finishActivity.
           if(actionType!=null){
               try{
                   ReflectiveLogger.logPair( logTag, StringCipher.decryptBytes3(-1397598510, -1844900430, new byte[]{}) + actionType);

                   // The action is upper-cased with the default locale and compared with a
                   // StringCipher constant; a match posts onBackPressed to the main thread and
                   // returns without posting finishActivity.
                   if ( StringCipher.decryptBytes12(-1922640249, 972966755, 1172827193, -1461741093, new byte[]{}).equals(actionType.toUpperCase(Locale.getDefault()))) {
                       handler.post(new Runnable() {

                           @Override
                           public void run() {
                               onBackPressed();
                           }

                       });
                       return;
                   }
                   // A second constant resets MemberData and sets isRestart, so the finishActivity
                   // posted below takes the restart branch unless isFromIntro is set.
                   if ( StringCipher.decryptBytes7(-1037828783, -1911653877, 1214785657, new byte[]{}).equals(actionType.toUpperCase(Locale.getDefault()))) {
                       mMemberData.reset();
                       isRestart = true;
                   }
               } catch(Exception e){
                   // A failure in these checks is logged, and the method still goes on to post
                   // finishActivity.
                   ReflectiveLogger.writeLog( logTag, ReflectiveLogger.getStackTraceString(e));
               }
           }

           // Every path except the first action constant ends by posting finishActivity to handler
           // through a StringCipher-named Runnable-taking method, whose Boolean result is unboxed
           // and discarded.
           Runnable finishTask = new Runnable() {

               @Override
               public void run() {
                   finishActivity();
               }

           };
           ((Boolean) handler.getClass().getMethod( StringCipher.decryptBytes11(-2088656357, 535993720, -1738988266, new byte[]{}, -387548661), 
           		Runnable.class).invoke(handler, finishTask)).booleanValue();
       }

   }

	// rethrows checked exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The method does not return normally; callers write 'throw rethrow(thrown)' only so the
		// compiler sees the path end. T is inferred as RuntimeException there, and the erased cast
		// lets the original throwable propagate as is, so a failing reflective call surfaces as
		// InvocationTargetException wrapping the real cause.
		throw (T) thrown;
	}
}
