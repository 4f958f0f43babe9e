/*
 * Shows a notice page in a WebView on a screen with a title bar and a back button. onCreate reads
 * member and telecom values from preference singletons and extras from the launching intent,
 * builds a member-info string and a detail string through reflective calls, sets the title and
 * configures the WebView. It then hands the WebView one of two URLs: one built by the browser
 * manager from the intent's full URL, or one put together from a configured path, the detail
 * string and the member info. The WebViewClient records whether a page is still loading and counts
 * history entries added during a load in mRedirectedCount. onBackPressed and onKeyDown use that
 * count to step back past those entries. A loading dialog opens as pages start and closes on
 * finish, on error or when the activity is destroyed.
 */
package com.fenlera.svc.customercenter.notice.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;

import unnamed.AdLinkHandler;
import unnamed.Actions;
import unnamed.AppUiHelper;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UrlConfig;
import unnamed.ViewHelper;

/**
 * Extends TrackingActivity; the only screen-tracking call here is the trackScreen call in onStart,
 * which uses tag as the screen name.
 */
public class NoticeDetailActivity extends TrackingActivity {
    /**
     * The simple class name; it is the log tag for every ReflectiveLogger call and the screen name
     * passed to trackScreen.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Set in onCreate and read in onStart, which the activity lifecycle runs after onCreate, so it
     * is not null there.
     */
    private MainData mainData;

    /**
     * Created per activity in onCreate; shouldOverrideUrlLoading uses it with m_adminRequestData
     * to send a statistics count request.
     */
    private AdminInterface m_adminInterface = null;
    private AdminRequestData m_adminRequestData = null;

    private TextView tv_title;
    private WebView mWebView;
    private ImageButton btn_left;
    private MemberData mMemberData;
    private LoadingDialog3 loadingDialog;
    /**
     * Starts true. onPageStarted and onPageFinished set it from comparisons on parsed StringCipher
     * values. While it is true, the next overridden URL clears the redirect count; while it is
     * false, each history update adds to the count.
     */
    private boolean mIsPageFinished = true;
    /**
     * The number of history entries recorded while a page was loading. Back handling steps back
     * once per counted entry and then resets the count.
     */
    private int mRedirectedCount = 0;
    private TmoneyData tmoneyData;
    /**
     * Comes from TmoneyData in onCreate and is the last value added to memInfo.
     */
    private String teleCome;
    /**
     * The member-info string built in onCreate; it is the last piece of the fallback URL.
     */
    private String memInfo;
    /**
     * A StringCipher prefix followed by one intent extra. It is the middle piece of the fallback
     * URL, it is logged with each overridden URL, and it is split there to decide on the
     * statistics request.
     */
    private String detailurl;
    /**
     * An intent extra. Whether the check in onCreate finds it empty decides which of the two URLs
     * the WebView gets.
     */
    private String fullUrl;
    /**
     * Obtained from ViewHelper. It builds the URL from fullUrl, and for each overridden link it
     * either handles the link itself or loads it into the view.
     */
    AdLinkHandler mBrowserMgr;
    /**
     * Every step sits in one try block, so any throwable, checked or not, leaves through rethrow
     * unwrapped. When there is no network, the method returns before any URL or client is set on
     * the WebView.
     */
    @SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.notice_detail_activity);

            mainData = MainData.getInstance(getApplicationContext());
            mMemberData = MemberData.getInstance(getApplicationContext());

            // The dialog shows the loading string. Whether it can be cancelled depends on a
            // comparison on a parsed StringCipher value.
            loadingDialog = new LoadingDialog3(NoticeDetailActivity.this,
                    NoticeDetailActivity.this.getString(R.string.indicator_loading));
            // A boxed true, passed to the boolean-parameter setters invoked by reflection below;
            // Method.invoke unboxes it.
            Boolean enabled = true;
            loadingDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0);

            tmoneyData = TmoneyData.getInstance(getApplicationContext());

            // The same ViewHelper singleton is used again below to set up the root view.
            mBrowserMgr = ViewHelper.getInstance(getApplicationContext()).getBrowserManager();

            String name = mMemberData.getName();
            String birth = mMemberData.getBirth();

            // Built from the application context so the statistics requests do not hold a
            // reference to this activity.
            m_adminInterface = new AdminInterface(getApplicationContext());
            m_adminRequestData = new AdminRequestData();

            this.teleCome = tmoneyData.getTeleCome();
            String gubun = mMemberData.getGubun();
            String sex = mMemberData.getSex();

            // Member information passed as query parameters of the notice page
            StringBuilder memInfoBuilder = new StringBuilder();
            // Each piece of memInfo is added the same way. A method whose name comes from
            // StringCipher is looked up on the builder with one String parameter and invoked, and
            // the builder it returns replaces memInfoBuilder. The parameter and argument arrays
            // are sized and indexed by comparisons on parsed StringCipher values. Order of pieces:
            // cipher string, name, cipher string, birth, cipher string, gubun, cipher string, sex,
            // cipher string, teleCome.
            Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0] = String.class;
            Method prefixAppend = memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0] = StringCipher.decryptBytes7(1286318193, 2044422911, 415985449, new byte[] {});
            memInfoBuilder = (StringBuilder) prefixAppend.invoke(memInfoBuilder, prefixArgs);
            Class<?>[] nameTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0 ? 1 : 0];
            nameTypes[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0] = String.class;
            Method nameAppend = memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), nameTypes);
            Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0] = name;
            memInfoBuilder = (StringBuilder) nameAppend.invoke(memInfoBuilder, nameArgs);
            Class<?>[] separatorTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0 ? 1 : 0];
            // This slot index is the literal 0 instead of a computed index.
            separatorTypes[0] = String.class;
            memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), separatorTypes)
                    .invoke(memInfoBuilder, StringCipher.decryptBytes5(-1273763801, new byte[] {}, -434689559, 1382884797));
            // From here the lookups pass String.class directly rather than a prepared parameter
            // array, with the same method name each time.
            memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(memInfoBuilder, birth);
            memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(memInfoBuilder, StringCipher.decryptBytes4(new byte[] {}, -200541780, -1140203373, 1538855048));
            memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(memInfoBuilder, gubun);
            memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(memInfoBuilder, StringCipher.decryptBytes1(new byte[] {}, 542712801, -516964640));
            memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(memInfoBuilder, sex);
            memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(memInfoBuilder, StringCipher.decryptBytes12(-1775261146, 1742081360, 238566296, -1818481361, new byte[] {}));
            memInfoBuilder = (StringBuilder) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(memInfoBuilder, teleCome);
            // A zero-argument method looked up by name turns the builder into the String kept in
            // memInfo.
            memInfo = (String) memInfoBuilder.getClass().getMethod(StringCipher.decryptBytes11(1616391674, -264363832, -1434426037, new byte[] {}, -593588140)).invoke(memInfoBuilder);

            // A copy of the launching intent. Each extra is read from the copy through a
            // one-String method looked up by name, with the key taken from StringCipher.
            Intent intent = new Intent(getIntent());
            StringBuilder detailBuilder = new StringBuilder();
            // detailurl is a cipher prefix followed by the value of one extra, joined with the
            // same reflective one-String call used for memInfo.
            detailBuilder = (StringBuilder) detailBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(detailBuilder, StringCipher.decryptBytes3(-80293402, -2061900088, new byte[] {}));
            String detailParam = (String) intent.getClass().getMethod(StringCipher.decryptBytes2(1218210932, new byte[] {}, 1128178037), String.class)
                    .invoke(intent, StringCipher.decryptBytes5(-2018186026, new byte[] {}, 2022527032, -708000761));
            detailBuilder = (StringBuilder) detailBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(detailBuilder, detailParam);
            detailurl = (String) detailBuilder.getClass().getMethod(StringCipher.decryptBytes11(1616391674, -264363832, -1434426037, new byte[] {}, -593588140)).invoke(detailBuilder);
            // fullUrl and title are read from the intent directly, with no prefix.
            fullUrl = (String) intent.getClass().getMethod(StringCipher.decryptBytes2(1218210932, new byte[] {}, 1128178037), String.class)
                    .invoke(intent, StringCipher.decryptBytes2(-721307283, new byte[] {}, -1231834418));
            String title = (String) intent.getClass().getMethod(StringCipher.decryptBytes2(1218210932, new byte[] {}, 1128178037), String.class)
                    .invoke(intent, StringCipher.decryptBytes2(4588332, new byte[] {}, 843688751));

            // Debug log made of a cipher label followed by fullUrl.
            StringBuilder fullUrlLog = new StringBuilder();
            fullUrlLog = (StringBuilder) fullUrlLog.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(fullUrlLog, StringCipher.decryptBytes4(new byte[] {}, 577593700, -1813000670, 6974074));
            fullUrlLog = (StringBuilder) fullUrlLog.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(fullUrlLog, fullUrl);
            ReflectiveLogger.debug(tag, (String) fullUrlLog.getClass().getMethod(StringCipher.decryptBytes11(1616391674, -264363832, -1434426037, new byte[] {}, -593588140)).invoke(fullUrlLog));

            this.tv_title = (TextView) findViewById(R.id.tv_title);

            // A static method taking one CharSequence, on a class loaded by name, decides from the
            // title which text to show. When it returns true, the int overload of a TextView
            // method receives the resource R.string.detailview_title_notice; otherwise the
            // CharSequence overload receives the extra's own title. The same check is applied to
            // fullUrl further down.
            if ((Boolean) Class.forName(StringCipher.decryptBytes4(new byte[] {}, 1973124356, -1977320217, -609675724))
                    .getMethod(StringCipher.decryptBytes10(-91356555, 1852174303, new byte[] {}, 698689073, 1525008439), CharSequence.class).invoke(null, title)) {
                this.tv_title.getClass().getMethod(StringCipher.decryptBytes3(967198586, 274245043, new byte[] {}), int.class)
                        .invoke(this.tv_title, R.string.detailview_title_notice);
            }else{
                this.tv_title.getClass().getMethod(StringCipher.decryptBytes3(967198586, 274245043, new byte[] {}), CharSequence.class)
                        .invoke(this.tv_title, title);
            }

            // The button's listener, Onclick, calls onBackPressed, so the on-screen button and the
            // system back share the redirect-skipping logic.
            this.btn_left = (ImageButton)findViewById(R.id.btn_left);
            this.btn_left.getClass().getMethod(StringCipher.decryptBytes10(-801063026, -546942075, new byte[] {}, 1568870964, 861816478), View.OnClickListener.class)
                    .invoke(this.btn_left, Onclick);


            // Handed the activity's content root after the title views are found and before the
            // WebView is set up.
            ViewHelper.getInstance(this).initRootView((ViewGroup) findViewById(android.R.id.content));

            mWebView = (WebView) findViewById(R.id.webview);
            // The settings object is fetched again before each change. In order, the calls are: a
            // boolean setter on the settings with enabled, one taking PluginState.ON, one taking
            // ZoomDensity.MEDIUM, a boolean setter on the WebView itself, another boolean setter
            // on the settings, and an int setter on the WebView given 1.
            WebSettings webSettings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 645604284, -216210846, 2016009320, 837074489)).invoke(mWebView);
            webSettings.getClass().getMethod(StringCipher.decryptBytes2(-355600022, new byte[] {}, 258559755), boolean.class).invoke(webSettings, enabled);
            webSettings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 645604284, -216210846, 2016009320, 837074489)).invoke(mWebView);
            webSettings.getClass().getMethod(StringCipher.decryptBytes11(340769685, 1363249785, -1988290797, new byte[] {}, -924500188), WebSettings.PluginState.class)
                    .invoke(webSettings, WebSettings.PluginState.ON);
            webSettings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 645604284, -216210846, 2016009320, 837074489)).invoke(mWebView);
            webSettings.getClass().getMethod(StringCipher.decryptBytes7(785789055, -372364005, 1593511296, new byte[] {}), WebSettings.ZoomDensity.class)
                    .invoke(webSettings, WebSettings.ZoomDensity.MEDIUM);
            mWebView.getClass().getMethod(StringCipher.decryptBytes11(-1513013707, -667241597, -2008260958, new byte[] {}, 720326058), boolean.class).invoke(mWebView, enabled);
            webSettings = (WebSettings) mWebView.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 645604284, -216210846, 2016009320, 837074489)).invoke(mWebView);
            webSettings.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 322373471, -2049212900), boolean.class).invoke(webSettings, enabled);
            mWebView.getClass().getMethod(StringCipher.decryptBytes5(-2040120232, new byte[] {}, -1623561038, 633169193), int.class).invoke(mWebView, 1);
            // Runs after the reflective settings above, so wherever it touches the same settings
            // its values are the ones left in place.
            AppUiHelper.getInstance().configureWebView(mWebView);

            // Without a connection, the error dialog gets code 0 and the method returns. The
            // WebView then has no URL and no Chrome or WebView client.
            boolean hasNetwork = DeviceInfo5.isNetworkConnected(getApplicationContext());
            if (hasNetwork == false) {
                Utils.showWebviewErrorDialog(NoticeDetailActivity.this, mWebView, 0);
                return;
            }

            // When the check does not find fullUrl empty, mBrowserMgr.buildUrl turns it into the
            // URL. Otherwise the URL is the UrlConfig path, a cipher piece, detailurl and memInfo,
            // in that order. Either way the result goes to the WebView through a one-String method
            // looked up by name.
            if ((Boolean) Class.forName(StringCipher.decryptBytes4(new byte[] {}, 1973124356, -1977320217, -609675724))
                    .getMethod(StringCipher.decryptBytes10(-91356555, 1852174303, new byte[] {}, 698689073, 1525008439), CharSequence.class).invoke(null, this.fullUrl) == false) {
                String url = mBrowserMgr.buildUrl(this.fullUrl);
                mWebView.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1264475332, 97372635, 1069138706), String.class).invoke(mWebView, url);
            }else {
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                        .invoke(urlBuilder, UrlConfig.getInstance(this.getApplicationContext()).getPathT());
                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                        .invoke(urlBuilder, StringCipher.decryptBytes6(228994727, 554051150, new byte[] {}, 1278781394));
                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                        .invoke(urlBuilder, this.detailurl);
                urlBuilder = (StringBuilder) urlBuilder.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                        .invoke(urlBuilder, this.memInfo);
                String url = (String) urlBuilder.getClass().getMethod(StringCipher.decryptBytes11(1616391674, -264363832, -1434426037, new byte[] {}, -593588140)).invoke(urlBuilder);
                mWebView.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 1264475332, 97372635, 1069138706), String.class).invoke(mWebView, url);
            }

            // Logs a cipher label followed by the String returned by a zero-argument WebView
            // method. This runs right after the URL is handed over, before any page callback
            // fires.
            StringBuilder loadedUrlLog = new StringBuilder();
            loadedUrlLog = (StringBuilder) loadedUrlLog.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(loadedUrlLog, StringCipher.decryptBytes2(-1371958113, new byte[] {}, -2036604793));
            String loadedUrl = (String) mWebView.getClass().getMethod(StringCipher.decryptBytes11(1608285922, -2017786261, -211103940, new byte[] {}, -1035274020)).invoke(mWebView);
            loadedUrlLog = (StringBuilder) loadedUrlLog.getClass().getMethod(StringCipher.decryptBytes12(-1115908003, -1627142693, 659531693, 1039481459, new byte[] {}), String.class)
                    .invoke(loadedUrlLog, loadedUrl);
            ReflectiveLogger.debug(tag, (String) loadedUrlLog.getClass().getMethod(StringCipher.decryptBytes11(1616391674, -264363832, -1434426037, new byte[] {}, -593588140)).invoke(loadedUrlLog));

            // The Chrome client is set through a method taking WebChromeClient. Alerts and
            // confirms are passed with their JsResult to Utils dialogs, which are left to complete
            // the result. The returned boolean, from a comparison on a parsed value, tells the
            // WebView whether the dialog was handled.
            mWebView.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 964614829, -600391214, 558094301, -1993209314), WebChromeClient.class).invoke(mWebView, new WebChromeClient(){
                @Override
                public boolean onJsAlert(WebView view, String url, String message,
                                         JsResult result) {
                    Utils.showWebviewJsSingleDialog(view, message, result);
                    return Integer.parseInt(StringCipher.decryptBytes6(2006835889, -1657873644, new byte[] {}, 1589106556)) > 0;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message,
                                           JsResult result) {
                    Utils.showWebviewJsConfirmDialog(view, message, result);
                    return Integer.parseInt(StringCipher.decryptBytes6(2006835889, -1657873644, new byte[] {}, 1589106556)) > 0;
                }
            });

            mWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -162327535, -1886738390), WebViewClient.class).invoke(mWebView, new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Logs a cipher label, the requested url, a separator and detailurl, built
                        // through the same reflective one-String calls.
                        StringBuilder urlLog = new StringBuilder();
                        Class<?>[] headerTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        headerTypes[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = String.class;
                        Method headerAppend = urlLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), headerTypes);
                        Object[] headerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        headerArgs[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = StringCipher.decryptBytes7(-1305258382, -1541819833, -111520513, new byte[] {});
                        urlLog = (StringBuilder) headerAppend.invoke(urlLog, headerArgs);
                        Class<?>[] urlTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        urlTypes[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = String.class;
                        Method urlAppend = urlLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), urlTypes);
                        Object[] urlArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        urlArgs[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = url;
                        urlLog = (StringBuilder) urlAppend.invoke(urlLog, urlArgs);
                        Class<?>[] separatorTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        separatorTypes[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = String.class;
                        urlLog = (StringBuilder) urlLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), separatorTypes)
                                .invoke(urlLog, StringCipher.decryptBytes6(131891579, 384906191, new byte[] {}, 1997259274));
                        urlLog = (StringBuilder) urlLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), String.class)
                                .invoke(urlLog, detailurl);
                        ReflectiveLogger.debug(tag, (String) urlLog.getClass().getMethod(StringCipher.decryptBytes10(495916480, -1661492038, new byte[] {}, -1197967197, -1262282357)).invoke(urlLog));
                        // A finished previous load means this URL starts a new navigation rather
                        // than continuing a redirect chain, so the count starts over.
                        if (mIsPageFinished) {
                            mRedirectedCount = 0;
                        }

                        // The link goes to the browser manager first. Only a null result from
                        // handleLink makes the manager load the url into this WebView, without the
                        // false option.
                        if (mBrowserMgr.handleLink(NoticeDetailActivity.this, url,
                                StringCipher.decryptBytes8(new byte[0], -1248639437, 2085071318, -1899311848, -82010760), Actions.BannerMode.DEFAULT) == null) {
                            mBrowserMgr.loadUrlInView(NoticeDetailActivity.this, view, url, false);
                        }

                        // detailurl is split by a one-String method looked up on it, using a
                        // cipher separator, into a String array.
                        String[] detailArray = (String[]) detailurl.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1454666794, -1107928373), String.class)
                                .invoke(detailurl, StringCipher.decryptBytes1(new byte[] {}, 1193787451, 1224622833));
                        // Only a split into exactly two parts is considered; zero, one or three or
                        // more parts skip the request. When the first part matches a cipher string
                        // under a static two-CharSequence method, the second part goes into the
                        // statistics request. This check runs on every overridden URL, not once
                        // per screen.
                        if (detailArray.length == 2) {
                            if ((Boolean) Class.forName(StringCipher.decryptBytes6(767493250, -403859799, new byte[] {}, 11116871))
                                    .getMethod(StringCipher.decryptBytes3(152320428, 577886020, new byte[] {}), CharSequence.class, CharSequence.class)
                                    .invoke(null, detailArray[0], StringCipher.decryptBytes10(-2085707510, -1429012775, new byte[] {}, -8403221, 1632638172))) {
                                m_adminInterface.requestAdminStatisticsDtlCount(m_adminRequestData, StringCipher.decryptBytes12(-750541891, 1649001809, -1718572047, -1560349266, new byte[] {}), detailArray[1]);
                            }
                        }

                        // Returning true tells the WebView not to load the url itself; loading is
                        // left to the browser manager calls above.
                        return true;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url,
                                                   boolean isReload) {
                    // The amount added comes from a comparison on a parsed value, so each update
                    // during a load adds either 1 or 0.
                    super.doUpdateVisitedHistory(view, url, isReload);

                    // History entries added before the page finishes loading come from redirects
                    if (mIsPageFinished == false) {
                        mRedirectedCount += Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0 ? 1 : 0;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // After the flag is set, the dialog is cancelled if it is showing. Any
                    // exception from that is logged rather than thrown, so a failure there does
                    // not escape the callback.
                    mIsPageFinished = Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0;
                    
                    try {
                    	if (loadingDialog != null && loadingDialog.isShowing()) {
                    		loadingDialog.cancel();
                    	}
                    }catch (Exception err) {
                    	ReflectiveLogger.error(tag, ReflectiveLogger.getStackTraceString(err));
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The dialog is shown only if the activity is not finishing and the dialog
                    // exists and is not already showing. This avoids showing it on a closing
                    // screen and avoids a second show. onDestroy sets the dialog to null, which
                    // makes this step skip.
                    mIsPageFinished = Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1;

                    if (NoticeDetailActivity.this != null && NoticeDetailActivity.this.isFinishing() == false &&
                    		loadingDialog != null && loadingDialog.isShowing() == false) {
                    	
                        loadingDialog.show();
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    try {
                        // The log is a cipher label, errorCode, a separator, description, a cipher
                        // piece, failingUrl and a closing cipher piece. The code is added through
                        // an int-parameter lookup.
                        StringBuilder errorLog = new StringBuilder();
                        Class<?>[] headerTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        headerTypes[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = String.class;
                        Method headerAppend = errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), headerTypes);
                        Object[] headerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        headerArgs[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[] {}, 729404697, -232632100, -1849964767);
                        errorLog = (StringBuilder) headerAppend.invoke(errorLog, headerArgs);
                        Class<?>[] codeTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        codeTypes[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = int.class;
                        Method codeAppend = errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), codeTypes);
                        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = errorCode;
                        errorLog = (StringBuilder) codeAppend.invoke(errorLog, codeArgs);
                        Class<?>[] separatorTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        separatorTypes[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = String.class;
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), separatorTypes)
                                .invoke(errorLog, StringCipher.decryptBytes1(new byte[] {}, -1203450060, -700200340));
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), String.class)
                                .invoke(errorLog, description);
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), String.class)
                                .invoke(errorLog, StringCipher.decryptBytes7(1048937413, 215305576, -66272053, new byte[] {}));
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), String.class)
                                .invoke(errorLog, failingUrl);
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), String.class)
                                .invoke(errorLog, StringCipher.decryptBytes6(-1399895797, 180368749, new byte[] {}, -599431259));
                        ReflectiveLogger.debug(tag, (String) errorLog.getClass().getMethod(StringCipher.decryptBytes10(495916480, -1661492038, new byte[] {}, -1197967197, -1262282357)).invoke(errorLog));

                        // When AppUiHelper.isErrorCode returns true, the error is only logged. The
                        // loading dialog stays as it is and no error dialog appears.
                        if (AppUiHelper.getInstance().isErrorCode(errorCode) == true) {
                        	return;
                        }

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Any other code closes the loading dialog and opens the error dialog with
                        // the reported code.
                        Utils.showWebviewErrorDialog(NoticeDetailActivity.this, view, errorCode);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }

                }

                @TargetApi(23)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    try {
                        // The request-based overload, marked for API 23. It reads the error code,
                        // description and request URL by reflection for its own log, then applies
                        // the same isErrorCode filter.
                        StringBuilder errorLog = new StringBuilder();
                        Class<?>[] headerTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        headerTypes[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = String.class;
                        Method headerAppend = errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), headerTypes);
                        Object[] headerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        headerArgs[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = StringCipher.decryptBytes2(-279015530, new byte[] {}, -815955336);
                        errorLog = (StringBuilder) headerAppend.invoke(errorLog, headerArgs);
                        int errorCode = (Integer) error.getClass()
                                .getMethod(StringCipher.decryptBytes12(351429662, 501450319, 1542165525, -492850326, new byte[] {}),
                                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0])
                                .invoke(error, new Object[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0]);
                        Class<?>[] codeTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        codeTypes[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = int.class;
                        Method codeAppend = errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), codeTypes);
                        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1472882468, -1856795585, new byte[] {}, 2104798741)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringCipher.decryptBytes2(415892293, new byte[] {}, 1860844880)) > 1 ? 1 : 0] = errorCode;
                        errorLog = (StringBuilder) codeAppend.invoke(errorLog, codeArgs);
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), String.class)
                                .invoke(errorLog, StringCipher.decryptBytes1(new byte[] {}, -1203450060, -700200340));
                        // The description and the request Uri are added through the
                        // Object-parameter lookup, since they are a CharSequence and a Uri rather
                        // than Strings.
                        CharSequence description = (CharSequence) error.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[] {}, -1319562912, -224913863, -1138888024, -135937454)).invoke(error);
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), Object.class)
                                .invoke(errorLog, description);
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), String.class)
                                .invoke(errorLog, StringCipher.decryptBytes7(1048937413, 215305576, -66272053, new byte[] {}));
                        Uri requestUrl = (Uri) request.getClass()
                                .getMethod(StringCipher.decryptBytes6(-1046030697, -484172721, new byte[] {}, -672456090)).invoke(request);
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), Object.class)
                                .invoke(errorLog, requestUrl);
                        errorLog = (StringBuilder) errorLog.getClass().getMethod(StringCipher.decryptBytes10(-121647960, 1783935321, new byte[] {}, -643046471, -948229652), String.class)
                                .invoke(errorLog, StringCipher.decryptBytes6(-1399895797, 180368749, new byte[] {}, -599431259));
                        ReflectiveLogger.debug(tag, (String) errorLog.getClass().getMethod(StringCipher.decryptBytes10(495916480, -1661492038, new byte[] {}, -1197967197, -1262282357)).invoke(errorLog));

                        if (AppUiHelper.getInstance().isErrorCode((Integer) error.getClass()
                                .getMethod(StringCipher.decryptBytes12(351429662, 501450319, 1542165525, -492850326, new byte[] {})).invoke(error)) == true) {
                            return;
                        }

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // An error that passes the filter is read again and turned into Strings,
                        // then passed to the overload that takes a code, description and URL. That
                        // overload logs it a second time, filters it again and shows the dialog.
                        int reportedCode = (Integer) error.getClass()
                                .getMethod(StringCipher.decryptBytes12(351429662, 501450319, 1542165525, -492850326, new byte[] {})).invoke(error);
                        CharSequence reportedDescription = (CharSequence) error.getClass()
                                .getMethod(StringCipher.decryptBytes8(new byte[] {}, -1319562912, -224913863, -1138888024, -135937454)).invoke(error);
                        String descriptionText = (String) reportedDescription.getClass()
                                .getMethod(StringCipher.decryptBytes10(495916480, -1661492038, new byte[] {}, -1197967197, -1262282357)).invoke(reportedDescription);
                        Uri failingUri = (Uri) request.getClass()
                                .getMethod(StringCipher.decryptBytes6(-1046030697, -484172721, new byte[] {}, -672456090)).invoke(request);
                        onReceivedError(view, reportedCode, descriptionText, (String) failingUri.getClass()
                                .getMethod(StringCipher.decryptBytes10(495916480, -1661492038, new byte[] {}, -1197967197, -1262282357)).invoke(failingUri));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                    // The dialog is dismissed first, then the SslErrorHandler goes to
                    // AppUiHelper.showSslErrorDialog, which decides whether the load goes on.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppUiHelper.getInstance().showSslErrorDialog(NoticeDetailActivity.this, webView, handler, error);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A zero-argument boolean method on the WebView, looked up by name, decides between stepping
     * back and leaving. When it returns true and redirects were counted, another zero-argument
     * method is called once per counted entry. For example, with a count of 2 and a decrement of
     * 1, the loop makes two calls. Without counted redirects it is called once. When the boolean
     * is false, the activity finishes with the reverse animation.
     */
    @Override
    public void onBackPressed() {
        try {
            if ((Boolean) mWebView.getClass()
                    .getMethod(StringCipher.decryptBytes10(1196810647, 126096320, new byte[] {}, -848588892, -410572253),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])
                    .invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])) {
                if (mRedirectedCount > 0) {
                    // Step back over every page that was reached through a redirect
                    while (mRedirectedCount > 0) {
                        mWebView.getClass()
                                .getMethod(StringCipher.decryptBytes7(-1466704782, -1064377046, 1941594763, new byte[] {}),
                                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])
                                .invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0]);
                        // The decrement comes from a comparison on a parsed value; the loop ends
                        // only once the count drops to 0 or below.
                        mRedirectedCount -= Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0 ? 1 : 0;
                    }

                    // After the loop the count is set from a comparison, to either 0 or 1.
                    mRedirectedCount = Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) <= 1 ? 0 : 1;

                } else {
                    mWebView.getClass()
                            .getMethod(StringCipher.decryptBytes7(-1466704782, -1064377046, 1941594763, new byte[] {}),
                                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])
                            .invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) <= 1 ? 0 : 1]);
                }
            } else {
                // The transition uses the previous-screen animations, so closing plays in reverse
                // of opening.
                finish();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs every time the activity becomes visible, so the screen is tracked again after each
     * return from the background.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mainData.trackScreen(tag);
    }

    /**
     * Does nothing beyond super.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * super runs first. The dialog is then dismissed if showing and set to null, so later WebView
     * callbacks skip their dialog steps through their null checks.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                loadingDialog = null;
            }

            // A zero-argument WebView method looked up by name is called, then
            // AppUiHelper.clearWebData, then the field is set to null so the view can be released.
            if (mWebView != null) {
                mWebView.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[] {}, -2106079159, 704204311, 1905875028, 152403691),
                                new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) <= 1 ? 0 : 1]);
                AppUiHelper.getInstance().clearWebData(this, mWebView);
                mWebView = null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The key code is compared with either KEYCODE_BACK or KEYCODE_HOME, chosen by a comparison on
     * a parsed value, together with the same WebView boolean used in onBackPressed. The
     * counted-redirect path returns early without calling super. The single-step path and the
     * finish path both go on to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == (Integer.parseInt(StringCipher.decryptBytes12(-599799827, -1987884774, -1640373354, 457799438, new byte[] {})) > 3 ? KeyEvent.KEYCODE_BACK :
                    KeyEvent.KEYCODE_HOME) && (Boolean) mWebView.getClass()
                    .getMethod(StringCipher.decryptBytes10(1196810647, 126096320, new byte[] {}, -848588892, -410572253),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])
                    .invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])) {
                if (mRedirectedCount > 0) {

                    // Step back over every page that was reached through a redirect
                    while (mRedirectedCount > 0) {
                        mWebView.getClass()
                                .getMethod(StringCipher.decryptBytes7(-1466704782, -1064377046, 1941594763, new byte[] {}),
                                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])
                                .invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0]);
                        mRedirectedCount -= Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0 ? 1 : 0;
                    }

                    // The count is reset from a comparison, then the key's handled result is
                    // returned, also from a comparison on a parsed value.
                    mRedirectedCount = Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0;
                    return Integer.parseInt(StringCipher.decryptBytes5(-2129035068, new byte[] {}, 1557450496, 1302883293)) > 0;

                } else {
                    mWebView.getClass()
                            .getMethod(StringCipher.decryptBytes7(-1466704782, -1064377046, 1941594763, new byte[] {}),
                                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) > 1 ? 1 : 0])
                            .invoke(mWebView, new Object[Integer.parseInt(StringCipher.decryptBytes7(105389385, -171144322, -2091517336, new byte[] {})) <= 1 ? 0 : 1]);
                }
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Reached only when the WebView test failed or the first key code did not match.
                // The activity finishes with the reverse animation, and super.onKeyDown still runs
                // afterwards.
                finish();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            }

            return super.onKeyDown(keyCode, event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private and set when the activity is constructed, before onCreate, so it exists by
     * the time onCreate registers it on btn_left.
     */
    View.OnClickListener Onclick = new View.OnClickListener() {
        public void onClick(View v) {
            NoticeDetailActivity.this.onBackPressed();
        }
    };

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call Java infers T as RuntimeException, so the signature declares no checked
        // exception while the original throwable passes through unchanged. The cast has no runtime
        // check. The method never returns; its return type only lets callers write throw
        // rethrow(...) so their code needs no return after the catch.
        throw (T) thrown;
    }
}
