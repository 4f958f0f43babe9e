/*
 * Shows a product search screen backed by a WebView: onCreate builds a start URL from member,
 * session and user fields, sets up the WebView and hands it that URL, and search later builds a
 * second URL from the typed text. Most framework calls go through reflection, with method and
 * class names produced by StringCipher.decode, and sneakyThrow rethrows whatever those calls
 * raise. SearchWebViewClient shares the searchingDialog field with the activity: it opens a dialog
 * when a page starts, cancels it when one finishes, and sends matching link URLs to
 * PointDetailActivity. onCreate must finish before search or the client run, since they depend on
 * the mContext, mWebView and searchText fields it sets.
 */
package com.fenlera.svc.point.product.search.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.point.activity.PointDetailActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

import unnamed.DeviceInfo5;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UrlConfig;
import com.fenlera.preferences.MemberData;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.LoadingDialog3;

/**
 * The data sources memberData and sessionInfo are shared instances fetched in onCreate, and every
 * screen change here pairs finish or startActivity with a custom animation pair.
 */
@SuppressLint({ "NewApi", "InlinedApi", "SetJavaScriptEnabled", "DefaultLocale" })
@SuppressWarnings("deprecation")
public class SearchProductActivity extends TrackingActivity {

    // Simple class name, used as the log tag when cancelling the dialog fails in onPageFinished.
    private final String logTag = getClass().getSimpleName();
    // Set to this in onCreate; SearchWebViewClient and search use it for the loading dialog, the
    // detail intent and the UrlConfig lookup.
    public Context mContext;
    private MemberData memberData;
    // Null until onCreate assigns it, so needParameter must not run earlier; it supplies the value
    // for the tmoney piece of the start URL.
    private TmoneyData sessionInfo = null;

    // Set to true right before each URL is handed to the WebView in onCreate, search and
    // shouldOverrideUrlLoading.
    private boolean mIsClearHistory = false;

    private ImageButton btn_left, search_btn_right;
    private EditText searchText;
    private WebView mWebView;
    // Created anew on every onPageStarted and cancelled in onPageFinished; null until the first
    // page starts.
    private LoadingDialog3 searchingDialog;

    // Attached to search_btn_right; runs the same search as the keyboard action.
    View.OnClickListener searchOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            search(v);
        }
    };
    // Attached to btn_left; behaves exactly like the back key, including the reverse transition
    // animation.
    View.OnClickListener Onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    // Fetches a system service by decoded name as an InputMethodManager and gets an IBinder window
    // token from a no-argument method on v. It then invokes a two-argument (IBinder, int) method
    // of the manager with that token and flag 0. The Boolean result is unboxed but discarded. Any
    // reflection failure propagates to the caller, and search catches and logs it.
    @SuppressLint("NewApi")
    @SuppressWarnings("unchecked") // Unchecked method invoke.
    protected void hideSoftKeyboard(View v) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        InputMethodManager imm = ((InputMethodManager) getSystemService(StringCipher.decode(-3104884, new byte[]{}, 1129202022, 102797341)));
		// getMethod resolves against v's runtime class, so any View subclass passed in works as
		// long as it exposes this public method.
		IBinder windowToken = (IBinder) v.getClass().getMethod(StringCipher.decode(new byte[]{}, 661266472, -704738159, -904910912, -443265856), new Class[0]).invoke(v, new Object[0]);
		Class clazz = imm.getClass();
		Class[] params = new Class[2];
		params[0] = IBinder.class;
		params[1] = Integer.TYPE;
		((Boolean) clazz.getMethod(StringCipher.decode(-1731149319, new byte[]{}, -121026232, 848781719, -1456157382), params).invoke(imm, windowToken, 0)).booleanValue();
	}

    // Builds the start URL. Five blocks each start a fresh StringBuilder, pass a decoded prefix
    // and then one value through the same String-taking method, and read the text back with a
    // no-argument method. A last builder takes the UrlConfig path and the five pieces. It needs
    // memberData, sessionInfo and ViewHelper user info, so onCreate calls it only after assigning
    // those fields.
    @SuppressWarnings("unchecked") // Unchecked method invoke.
    public String needParameter() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        StringBuilder needParam = new StringBuilder();
        String needParameterString = StringCipher.decode(new byte[]{}, -576677348, 1205746695, 221754878, -1071846619);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, needParameterString);

        String memberId = memberData.getMemberId();
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, memberId);
        String memId = needParam.getClass().getMethod(StringCipher.decode(1878294834, -1753383146, new byte[]{}, -1218883244, 833480801)).invoke(needParam).toString();

        // A new builder per block keeps each piece independent; reusing the old one would carry
        // the previous prefix and value into the next piece.
        needParam = new StringBuilder();
        needParameterString = StringCipher.decode(new byte[]{}, -375744352, 2108311777, -326265990);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, needParameterString);

        String oid = memberData.getOid();
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, oid);
        String orderId = needParam.getClass().getMethod(StringCipher.decode(1878294834, -1753383146, new byte[]{}, -1218883244, 833480801)).invoke(needParam).toString();

        needParam = new StringBuilder();
        needParameterString = StringCipher.decode(1184232827, 1962191457, new byte[]{}, 1610833171, -494234046);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, needParameterString);

        // corpId and rtId come from ViewHelper's user info, memId and oid from MemberData, and
        // isTmoney from TmoneyData.
        String siluetId = ViewHelper.getInstance(this).getUserInfo().getCorpId();
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, siluetId);
        String corpId = needParam.getClass().getMethod(StringCipher.decode(1878294834, -1753383146, new byte[]{}, -1218883244, 833480801)).invoke(needParam).toString();

        needParam = new StringBuilder();
        needParameterString = StringCipher.decode(1972721577, -1951849867, 657187113, new byte[]{}, -2022210570);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, needParameterString);

        String rtId = ViewHelper.getInstance(this).getUserInfo().getRtId();
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, rtId);
        String Pid = needParam.getClass().getMethod(StringCipher.decode(1878294834, -1753383146, new byte[]{}, -1218883244, 833480801)).invoke(needParam).toString();

        needParam = new StringBuilder();
        needParameterString = StringCipher.decode(-1148695059, 2032469346, new byte[]{});
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, needParameterString);

        String isTmoney = sessionInfo.getIsTmoney();
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, isTmoney);
        String tmoney = needParam.getClass().getMethod(StringCipher.decode(1878294834, -1753383146, new byte[]{}, -1218883244, 833480801)).invoke(needParam).toString();

        needParam = new StringBuilder();
        // The pieces are passed in the order path, tmoney, memId, orderId, corpId, Pid, not the
        // order they were built in; changing this order changes the URL the server receives.
        String allNeedParameterString = UrlConfig.getInstance(getApplicationContext()).getPathAc();

        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, allNeedParameterString);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, tmoney);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, memId);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, orderId);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, corpId);
        needParam = (StringBuilder) needParam.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(needParam, Pid);

        return needParam.getClass().getMethod(StringCipher.decode(1878294834, -1753383146, new byte[]{}, -1218883244, 833480801)).invoke(needParam).toString();

    }

    // 키패드 뒤로가기 처리
    @Override
    public void onBackPressed() {
        // Ends the activity, then applies the previous-screen animation pair in place of the
        // default close transition.
        this.finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @SuppressWarnings("unchecked")// Unchecked method invoke.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every checked exception from the reflective calls below is rethrown unchanged through
        // sneakyThrow, so a failure here aborts creation of the screen.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.search_product_activity);
            mContext = this;
            memberData = MemberData.getInstance(getApplicationContext());
            sessionInfo = TmoneyData.getInstance(getApplicationContext());

            btn_left = (ImageButton) findViewById(R.id.btn_left);
            ImageButton imageButton = btn_left;
            View.OnClickListener onClickListener = Onclick;
            Class clazz = imageButton.getClass();
            Class[] params = new Class[1];
            params[0] = View.OnClickListener.class;
            // The listener is attached through a public method taking one View.OnClickListener,
            // looked up by decoded name on the button's runtime class; search_btn_right below goes
            // through identical steps with searchOnclick.
            clazz.getMethod(StringCipher.decode(1744135032, new byte[]{}, 1121259046), params).invoke(imageButton, onClickListener);

            search_btn_right = (ImageButton) findViewById(R.id.search_btn_right);
            ImageButton imageButton1 = search_btn_right;
            View.OnClickListener onClickListener1 = searchOnclick;
            Class clazz1 = imageButton1.getClass();
            Class[] params1 = new Class[1];
            params1[0] = View.OnClickListener.class;
            clazz1.getMethod(StringCipher.decode(1744135032, new byte[]{}, 1121259046), params1).invoke(imageButton1, onClickListener1);

            searchText = (EditText) findViewById(R.id.search_text);
            // Picks android.R.id.edit or android.R.id.content depending on whether a decoded
            // integer exceeds a fixed constant, and applies ViewHelper to whichever group
            // findViewById returns.
            ViewHelper.getInstance(this).applyToViewGroup((ViewGroup) findViewById(Integer.parseInt(StringCipher.decode(new byte[]{}, 759483294, 1786498865, 496124245)) > 16908291 ? android.R.id.edit : android.R.id.content));

            // Built before the network check, so needParameter runs even when the device is
            // offline.
            String url = needParameter();
            mIsClearHistory = true;

            mWebView = (WebView) findViewById(R.id.search_webview);
            // Settings are fetched through a no-argument method; then one boolean method of
            // WebSettings gets true and one boolean method of the WebView gets false.
            WebSettings settings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decode(467191323, new byte[]{}, -1587049164)).invoke(mWebView);
            settings.getClass().getMethod(StringCipher.decode(1137545418, 1281054617, new byte[]{}, -282780713, -1809890088), boolean.class).invoke(settings, true);
            mWebView.getClass().getMethod(StringCipher.decode(new byte[]{}, 57709124, 730102244), boolean.class).invoke(mWebView, false);
            // The built URL goes through the same decoded String method that search later uses;
            // after that an int method of the WebView receives 2.
            mWebView.getClass().getMethod(StringCipher.decode(new byte[]{}, -1927616786, -1068726675), String.class).invoke(mWebView, url);
            mWebView.getClass().getMethod(StringCipher.decode(495185087, 337463709, new byte[]{}, -1068753851, -635743738), int.class).invoke(mWebView, 2);

            // Without a network connection only the error dialog is shown
            if (!DeviceInfo5.isNetworkAvailable(getApplicationContext())) {
                // Returning here leaves SearchWebViewClient and the editor listener uninstalled,
                // so no loading dialog appears and only the two buttons stay wired; pressing
                // search while still offline just shows the error dialog again.
                Utils.showWebviewErrorDialog(this, mWebView, 0);
                return;
            }
            AppUiHelper.getInstance().configureWebView(mWebView);
            WebView webView = mWebView;
            WebViewClient 검색웹뷰클라이언트를만든다 = new SearchWebViewClient();
            Class clazz2 = webView.getClass();
            Class[] params2 = new Class[1];
            params2[0] = WebViewClient.class;
            // SearchWebViewClient is attached through a one-argument method taking WebViewClient,
            // found by decoded name on the WebView's runtime class.
            clazz2.getMethod(StringCipher.decode(986258650, -23378457, -304217879, 1898562925, new byte[]{}), params2).invoke(webView, 검색웹뷰클라이언트를만든다);

            // Every editor action, not just IME_ACTION_SEARCH, runs search; the two branches
            // differ only in the decoded number tested to form the return value, which tells the
            // framework whether the action was consumed.
            TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search(v);
                        return Integer.parseInt(StringCipher.decode(1933838204, 1619626153, new byte[]{}, -118539427, 1835798091)) > 0;
                    } else {
                        search(v);
                        return Integer.parseInt(StringCipher.decode(new byte[]{}, 302165848, -382312436, -1760553533)) > 1;
                    }
                }
            };
            searchText.getClass().getMethod(StringCipher.decode(new byte[]{}, 1333644699, 398243706, -1617928252, 1295605232), TextView.OnEditorActionListener.class).invoke(searchText, editorActionListener);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Calls the superclass first, then invokes a no-argument method of the WebView, lets
    // AppUiHelper clear its web data, and drops the reference. The null check covers a WebView
    // never assigned because onCreate failed early, and nulling the field makes a second pass skip
    // the cleanup.
    @SuppressWarnings("unchecked") // Unchecked method invoke.
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (mWebView != null) {
                mWebView.getClass().getMethod(StringCipher.decode(1151223518, -287155149, 488685827, new byte[]{}), new Class[0]).invoke(mWebView, new Object[0]);
                AppUiHelper.getInstance().clearWebData(this, mWebView);
                mWebView = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Re-checks connectivity on every call, URL-encodes the typed text with a decoded charset name
    // and hides the keyboard for v. The search URL is the UrlConfig D2 path, then a decoded
    // segment, then the encoded text, handed to the WebView through the same String method
    // onCreate uses.
    @SuppressWarnings("unchecked") // Unchecked method invoke.
    public void search(View v) {
        try {
            if (!DeviceInfo5.isNetworkAvailable(this)) {
                Utils.showWebviewErrorDialog(this, mWebView, 0);
                return;
            }
            String searchU = null;
            try {
                // If encoding throws, searchU stays null and a log entry is written, yet the URL
                // is still built and handed on; if only hideSoftKeyboard throws, the encoded text
                // is kept.
                searchU = URLEncoder.encode(searchText.getText().toString(), StringCipher.decode(-1445642315, new byte[]{}, -34899607, -827969461));
                hideSoftKeyboard(v);
            } catch (Exception e) {
                ReflectiveLogger.writeLog(StringCipher.decode(1584343956, 827731511, new byte[]{}, 308282404, 1520958742), ReflectiveLogger.getStackTraceString(e));
            }

            StringBuilder sb = new StringBuilder();
            String baseUrl = UrlConfig.getInstance(mContext).getPathD2();
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(sb, baseUrl);

            String url = StringCipher.decode(-377727359, -1630153479, new byte[]{}, 1233251918);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(sb, url);
            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decode(new byte[]{}, -786107941, -745190464, -831686502, -1275590242), String.class).invoke(sb, searchU);

            url = sb.getClass().getMethod(StringCipher.decode(1878294834, -1753383146, new byte[]{}, -1218883244, 833480801)).invoke(sb).toString();
            mIsClearHistory = true;
            mWebView.getClass().getMethod(StringCipher.decode(new byte[]{}, -1927616786, -1068726675), String.class).invoke(mWebView, url);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast to T is erased, so the
        // original Throwable is thrown as-is without wrapping; the RuntimeException return type
        // only lets callers write throw sneakyThrow(t) so the compiler treats that path as ending.
        throw (T) thrown;
    }

    // Brackets each page load with searchingDialog and intercepts every navigation, either opening
    // the native detail screen or handing the URL back to the WebView itself.
    private class SearchWebViewClient extends WebViewClient {

        @SuppressWarnings("unchecked") // Unchecked method invoke.
        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                super.onPageFinished(view, url);

                // A class is loaded by decoded name, a static no-argument method on it is invoked
                // with a null receiver, and the result, cast to CookieSyncManager, receives one
                // no-argument call.
                Class webSyncManager = Class.forName(StringCipher.decode(new byte[]{}, 298875332, 1906197938, 1426196597, 1573965395));
                Method getInstance = webSyncManager.getMethod(StringCipher.decode(-140991464, new byte[]{}, 1926637245, -298559453, 1978341251), new Class[0]);
                CookieSyncManager cookieSyncManager = (CookieSyncManager) getInstance.invoke(null, new Object[0]);
                cookieSyncManager.getClass().getMethod(StringCipher.decode(351487332, new byte[]{}, -44460328, -941973212), new Class[0]).invoke(cookieSyncManager, new Object[0]);
                // Kept in its own try so a dialog problem, such as searchingDialog still being
                // null when no onPageStarted preceded this finish, is only logged instead of
                // reaching sneakyThrow.
                try {
                    if (searchingDialog.isShowing()) {
                        searchingDialog.cancel();
                    }
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new dialog is built for each start with mContext, so it belongs to the activity
            // window; its cancelable flag comes from a decoded number tested against 0.
            searchingDialog = new LoadingDialog3(mContext, getString(R.string.searching));
            searchingDialog.setCancelable(Integer.parseInt(StringCipher.decode(-1544459737, 1773586848, new byte[]{}, 66247900)) > 0);
            searchingDialog.show();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The handler is passed on without being resolved here, so proceeding with or
            // cancelling the SSL load is left to AppUiHelper's dialog.
            AppUiHelper.getInstance().showSslErrorDialog(SearchProductActivity.this, view, handler, error);
        }

        /**
         * Splits the URL by a decoded delimiter into parseList1, derives result_code from a
         * no-argument String method, and tests it against a decoded marker. On a match the load is
         * consumed, and if parts 1 and 2 also pass their decoded Object checks,
         * PointDetailActivity starts with parts 3 and 4 as two string extras. Every other URL goes
         * back to the view through a decoded String method. Both paths return true, so the WebView
         * never follows a link on its own.
         */
        @SuppressWarnings("unchecked") // Unchecked method invoke.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                String delimiter = StringCipher.decode(new byte[]{}, -1656452261, 1155248080, -36561092);
                String[] parseList1 = (String[]) url.getClass().getMethod(StringCipher.decode(new byte[]{}, -305443651, 1735452962), String.class).invoke(url, delimiter);

                String result_code = (String) url.getClass().getMethod(StringCipher.decode(-256307808, 294313431, -1135711409, new byte[]{}, 510522440)).invoke(url);
                String marker = StringCipher.decode(745688249, 920687281, -217595436, new byte[]{});
                if ((Boolean) result_code.getClass().getMethod(StringCipher.decode(1940700746, -1367597239, new byte[]{}, -651907372, -1524183226), String.class).invoke(result_code, marker)) {
                    // Index 1 needs at least two pieces, and indexes 3 and 4, read only after both
                    // checks pass, need at least five; a shorter split throws
                    // ArrayIndexOutOfBoundsException, which sneakyThrow rethrows.
                    String part1 = parseList1[1];
                    if ((Boolean) part1.getClass().getMethod(StringCipher.decode(new byte[]{}, -618884872, 385260887, -1651646516, -1597532669), Object.class).invoke(part1, StringCipher.decode(-1916481772, new byte[]{}, 2116958194, -1476158575, -57927903))) {
                        String part2 = parseList1[2];
                        if ((Boolean) part2.getClass().getMethod(StringCipher.decode(new byte[]{}, -618884872, 385260887, -1651646516, -1597532669), Object.class).invoke(part2, StringCipher.decode(-58450349, -967840742, -2081421215, -730360285, new byte[]{}))) {
                            Intent it = new Intent(mContext, PointDetailActivity.class);
                            it.getClass().getMethod(StringCipher.decode(1905884278, new byte[]{}, 1078172697, 310055366), String.class, String.class).invoke(it, StringCipher.decode(new byte[]{}, -76237610, 938304490, -520909600, -672691568), parseList1[3]);
                            it.getClass().getMethod(StringCipher.decode(1905884278, new byte[]{}, 1078172697, 310055366), String.class, String.class).invoke(it, StringCipher.decode(143788697, new byte[]{}, 1072225494, 932515814), parseList1[4]);
                            startActivity(it);
                            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        }
                    }
                    // Returned even when part1 or part2 fails its check, so a marked URL that
                    // matches no detail route loads nothing.
                    return true;
                }
                mIsClearHistory = true;
                // Uses a different decoded method name from the one that handed over the initial
                // and search URLs.
                view.getClass().getMethod(StringCipher.decode(1439469897, 632084849, new byte[]{}, 1658019456), String.class).invoke(view, url);
                return true;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }
}
