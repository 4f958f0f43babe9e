/*
 * Shows a web page in a WebView screen whose title, button visibility, membership id and page
 * source arrive as Intent extras. onCreate reads those extras, sets up the title bar through
 * setWEBTitleText, installs a page client and settings, hands a BaseBridge to page script and
 * attaches a BaseChromeClient before it loads anything. Nearly every framework call goes through
 * Java reflection, with method names, array sizes and slot indexes produced by StringCipher, and
 * any Throwable is rethrown unchanged by sneakyThrow. The back key and the title-bar buttons
 * either step back inside the WebView or end the screen with a RESULT_KEY extra. Page script can
 * call setMessage, which may run checkService; a reply that passes its checks leads to
 * startServiceCancle.
 */
package com.brivotro.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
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

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.zpservicecancle.ZPServiceCancle;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1001;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

/**
 * Extends BaseActivity; typeface_Regular, showProgress, hideProgress, the popup dialogs and the
 * service sender used below are not declared here, so they come from that hierarchy. Inner classes
 * reach this activity through ZPInfoWebView.this and mActivity.
 */
public class ZPInfoWebView extends BaseActivity {
    protected static final String APPLICATION_ID = StringCipher.decryptBytes10(1955461018, -1181535022, new byte[]{}, 768163239, 1969458379);

    /**
     * The main WebView, taken from R.id.ewebview in onCreate. The page client, the listeners,
     * onKeyDown and BaseChromeClient all use it, and onDestroy sets it to null at the end of
     * teardown.
     */
    protected WebView webView;
    WebChromeClient webChromeClient;
    /**
     * Set to this activity at the start of onCreate. The listeners call a no-arg method on it, and
     * onCreateWindow uses it as the Context for popup WebViews, so it must be set before any of
     * those callbacks can run.
     */
    private Activity mActivity = null;

    /**
     * These five strings start from the same StringCipher call. onCreate replaces mTitle, mBack,
     * mClose and mStrIntgMbrsID with Intent extras. zpayMbrsSno keeps its start value until
     * checkService's callback stores the serial from the server.
     */
    private String mTitle = StringCipher.decryptBytes1(new byte[]{}, -371324089, 1397024005);
    private String mBack = StringCipher.decryptBytes1(new byte[]{}, -371324089, 1397024005);
    private String mClose = StringCipher.decryptBytes1(new byte[]{}, -371324089, 1397024005);
    private String mStrIntgMbrsID = StringCipher.decryptBytes1(new byte[]{}, -371324089, 1397024005);
    private String zpayMbrsSno = StringCipher.decryptBytes1(new byte[]{}, -371324089, 1397024005);

    /**
     * Title TextView from R.id.viewTitle. setWEBTitleText writes to it once during onCreate, and
     * onPageFinished writes to it again after every page load.
     */
    TextView vtitle = null;


    /**
     * Hands everything to BaseActivity without checking requestCode, so this class does nothing of
     * its own with the 10017 result from the cancel screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty on purpose, so a back press that reaches this callback does not finish the activity.
     * Back handling lives in onKeyDown and in the title-bar back listener.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The whole body sits in one try block. Any reflective failure, including a
     * NullPointerException from a missing extra, leaves through sneakyThrow without being wrapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Stored first so that every callback created below can use mActivity.
            mActivity = this;

            // The layout must be set before the two findViewById lookups, or both would return
            // null and the reflective calls on them would fail.
            setContentView(R.layout.zp_infoweb);

            webView = (WebView) findViewById(R.id.ewebview);

            vtitle = (TextView) findViewById(R.id.viewTitle);

            // A boxed true, passed later as the argument to the boolean settings setters.
            Boolean enabled = true;
            // Runs only above API 19. It calls a static method, found by a StringCipher class name
            // and method name, with a single boolean argument.
            if (Build.VERSION.SDK_INT > 19) {
                // flag is true exactly when the parsed StringCipher number is positive.
                boolean flag = Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0;
                Class<?> targetClass = Class.forName(StringCipher.decryptBytes9(-347339792,
                        new byte[]{}, 1874832352, -1905506991, -114987039));
                String methodName = StringCipher.decryptBytes8(new byte[]{}, 1860397047, -834787724, 273694155,
                        1354648891);
                // Both the array length and the slot index below come from parsed StringCipher
                // numbers. The ternaries give a length of 1 or 0 and an index of 0 or 1, and the
                // same pattern repeats all through the file. A length of 0 with index 0 would
                // throw ArrayIndexOutOfBoundsException.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = boolean.class;
                Method staticMethod = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = flag;
                // The target method is static, so invoke is given null as its receiver.
                staticMethod.invoke(null, args);
            }

            // Each extra is read through a one-String Intent method whose name comes from
            // StringCipher, keyed by the shared EXTRA_* constants. The result is cast to String.
            Intent mIntent = getIntent();
            String titleKey = ObfuscatedHelperHolder.EXTRA_TITLE;
            // The same getter lookup runs again for each extra, with a different key each time:
            // title, back flag, close flag and membership id.
            Class intentClass = mIntent.getClass();
            String getExtraName = StringCipher.decryptBytes1(new byte[]{}, 957425339,
                    651458513);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = String.class;
            Method getExtra = intentClass.getMethod(getExtraName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = titleKey;
            mTitle = (String) getExtra.invoke(mIntent, args);

            // The back-flag extra decides whether the title bar shows its back button.
            String backKey = ObfuscatedHelperHolder.EXTRA_BACK;
            Class intentClass1 = mIntent.getClass();
            String getExtraName1 = StringCipher.decryptBytes1(new byte[]{}, 957425339,
                    651458513);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0
                    ? 1 : 0];
            paramTypes1[0] = String.class;
            // Varargs invoke is passed backKey directly instead of a prebuilt Object array, which
            // has the same effect.
            mBack = (String) intentClass1.getMethod(getExtraName1, paramTypes1).invoke(mIntent, backKey);

            // The close-flag extra decides whether the close button is shown.
            String closeKey = ObfuscatedHelperHolder.EXTRA_CLOSE;
            mClose = (String) mIntent.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},
                            957425339, 651458513), String.class).invoke(mIntent, closeKey);

            // The membership id read here is what setMessage later passes to checkService.
            String intgMbrsIdKey = ObfuscatedHelperHolder.EXTRA_INTG_MBRS_ID;
            mStrIntgMbrsID = (String) mIntent.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},
                            957425339, 651458513), String.class).invoke(mIntent, intgMbrsIdKey);

            // showBack and showClose each come from a boolean method that takes an Object. It is
            // called on the extra with the same StringCipher value in both cases. If either extra
            // is null, getClass() throws a NullPointerException and onCreate stops here.
            String back = mBack;
            String backFlag = StringCipher.decryptBytes11(1175156742, 1742197539, 2122686316, new byte[]{}, -1770973919);
            boolean showBack = (Boolean) back.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1619634956, 1875381776, new byte[]{}, 1739662199),
                            Object.class).invoke(back, backFlag);

            String close = mClose;
            String closeFlag = StringCipher.decryptBytes11(1175156742, 1742197539, 2122686316, new byte[]{}, -1770973919);
            boolean showClose = (Boolean) close.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1619634956, 1875381776, new byte[]{}, 1739662199),
                            Object.class).invoke(close, closeFlag);

            // Title text and button visibility are applied before any page loads.
            setWEBTitleText(mTitle, showBack, showClose);

            // On each finished load, this page client logs a value from the WebView and writes it
            // to vtitle. It also sends matching URLs to another activity.
            WebViewClient pageClient = new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        super.onPageFinished(view, url);

                        // Builds the log line as a prefix followed by a page value, using
                        // reflective append calls. Each call returns a builder, and that builder
                        // is the receiver of the next step.
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringCipher.decryptBytes9(-876695775, new byte[]{}, 1651875040,
                                311061894, 1045889220);
                        Class builderClass = builder.getClass();
                        String appendName = StringCipher.decryptBytes9(1518824039, new byte[]{}, 1263734761, 1747771979,
                                -916948278);
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993,
                                new byte[]{})) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247)) > 1 ? 1 : 0] = String.class;
                        Method append = builderClass.getMethod(appendName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993,
                                new byte[]{})) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247)) > 1 ? 1 : 0] = prefix;
                        // builder1 is the result of the first append, so the page value is
                        // appended after the prefix.
                        StringBuilder builder1 = (StringBuilder) append.invoke(builder, args);

                        // Calls a no-arg String method on the WebView. It runs once here for the
                        // log and once more below for the title bar, and both calls read the page
                        // state at this moment.
                        String pageTitle = (String) view.getClass()
                                .getMethod(StringCipher.decryptBytes11(-1092011276, 1315514676, 1854771794,
                                        new byte[]{}, -2029238197),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247))
                                                > 1 ? 1 : 0])
                                .invoke(view,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247))
                                                > 1 ? 1 : 0]);

                        Class builderClass1 = builder1.getClass();
                        String appendName1 = StringCipher.decryptBytes9(1518824039, new byte[]{}, 1263734761, 1747771979,
                                -916948278);
                        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993,
                                new byte[]{})) > 0 ? 1 : 0];
                        paramTypes1[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247)) > 1 ? 1 : 0] = String.class;
                        Method append1 = builderClass1.getMethod(appendName1, paramTypes1);
                        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993,
                                new byte[]{})) > 0 ? 1 : 0];
                        args1[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247)) > 1 ? 1 : 0] = pageTitle;
                        StringBuilder builder2 = (StringBuilder) append1.invoke(builder1, args1);

                        // A no-arg String method on the finished builder produces the text given
                        // to LogHelper.debug.
                        LogHelper.debug((String) builder2.getClass()
                                .getMethod(StringCipher.decryptBytes11(285247564, -1743695050, -1351899735,
                                        new byte[]{}, 510541274)).invoke(builder2));

                        TextView titleView = ZPInfoWebView.this.vtitle;
                        String title = (String) view.getClass()
                                .getMethod(StringCipher.decryptBytes11(-1092011276, 1315514676, 1854771794,
                                        new byte[]{}, -2029238197)).invoke(view);
                        // Passes the page value to a one-CharSequence method of vtitle, so it
                        // replaces what setWEBTitleText wrote, and it does so on every load.
                        titleView.getClass()
                                .getMethod(StringCipher.decryptBytes5(-1377092690, new byte[]{}, -1048304053,
                                        1776678199), CharSequence.class).invoke(titleView, title);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                // Decides per URL whether to divert it to another activity or leave it to the
                // default WebView path.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // marker is the text searched for in url, through a one-String method of
                        // String that returns an Integer.
                        String marker = StringCipher.decryptBytes12(383240338, -1071998338, 190305805, 1871258425,
                                new byte[]{});
                        Class urlClass = url.getClass();
                        String searchName = StringCipher.decryptBytes2(1734745444, new byte[]{}, 2010392131);
                        // handled starts as true. It is returned for diverted URLs unless the
                        // parsed StringCipher number is zero or less.
                        boolean handled = true;
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993,
                                new byte[]{})) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247)) > 1 ? 1 : 0] = String.class;
                        Method search = urlClass.getMethod(searchName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993,
                                new byte[]{})) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247)) > 1 ? 1 : 0] = marker;

                        // The threshold is -1 when the parsed number is greater than -2, and -2
                        // otherwise. With a threshold of -1, a search result of 7 diverts the URL,
                        // while a result of -1 leaves it to the default path.
                        if (((Integer) search.invoke(url, args)).intValue() > (Integer.parseInt(StringCipher.decryptBytes7(-1836059997,
                                1412349067, -2078275417, new byte[]{})) > -2 ? -1 : -2)) {
                            String action = StringCipher.decryptBytes4(new byte[]{},
                                    869999341, -1342916329, -1789518170);
                            // The Uri is built by a static one-String method on a class named by
                            // StringCipher, with url as its only argument and null as the
                            // receiver.
                            Class<?> uriClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1607071738, -611206850, -1552491170, -473054399));
                            String parseName = StringCipher.decryptBytes8(new byte[]{}, 66165777, 691952187, 1767773679,
                                    395504271);
                            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993,
                                    new byte[]{})) > 0 ? 1 : 0];
                            paramTypes1[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247)) > 1 ? 1
                                    : 0] = String.class;
                            Method parse = uriClass.getMethod(parseName, paramTypes1);
                            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993,
                                    new byte[]{})) > 0 ? 1 : 0];
                            args1[Integer.parseInt(StringCipher.decryptBytes6(56243272, 1320632358, new byte[]{}, -1389572247)) > 1 ? 1
                                    : 0] = url;
                            Uri uri = (Uri) parse.invoke(null, args1);
                            // Starts an Intent with a StringCipher action and that Uri, so this
                            // URL is passed to another activity instead of loading in the WebView.
                            ZPInfoWebView.this.startActivity(new Intent(action, uri));
                            return Integer.parseInt(StringCipher.decryptBytes7(-92587618, 1689544896, -764731993, new byte[]{})) <= 0
                                    ? false : handled;
                        }

                        // URLs that don't match fall back to the default WebViewClient behaviour.
                        return super.shouldOverrideUrlLoading(view, url);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            };
            // Installs pageClient on the main WebView through a method that takes one
            // WebViewClient.
            webView.getClass()
                    .getMethod(StringCipher.decryptBytes11(-816495864, -61660427, -1335152769,
                            new byte[]{}, -164920067),
                            WebViewClient.class).invoke(webView, pageClient);

            // Two page sources are read here: a target URL, and a second value that is later used
            // with a MIME type and an encoding.
            Intent targetIntent = getIntent();
            // The lookup key is EXTRA_TARGET_URL, read with the same getter as the earlier extras.
            String targetUrlKey = ObfuscatedHelperHolder.EXTRA_TARGET_URL;
            String mIntentTargetURL = (String) targetIntent.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},
                            957425339, 651458513), String.class).invoke(targetIntent, targetUrlKey);

            Intent postIntent = getIntent();
            // The lookup key is EXTRA_POST_URL; this value is used only when the target URL is
            // passed over.
            String postUrlKey = ObfuscatedHelperHolder.EXTRA_POST_URL;
            String mIntenPostdURL = (String) postIntent.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},
                            957425339, 651458513), String.class).invoke(postIntent, postUrlKey);

            // Each settings step fetches the WebView's WebSettings again through a no-arg method
            // and calls one setter on it. Four setters take a boolean and get enabled (true), and
            // one takes an int and gets 100.
            WebSettings settings = (WebSettings) webView.getClass()
                    .getMethod(StringCipher.decryptBytes6(-943365374, 1684766819,
                            new byte[]{}, -1508421685)).invoke(webView);
            settings.getClass()
                    .getMethod(StringCipher.decryptBytes2(622738323,
                            new byte[]{}, -1891317682), boolean.class).invoke(settings, enabled);

            WebSettings settings1 = (WebSettings) webView.getClass()
                    .getMethod(StringCipher.decryptBytes6(-943365374, 1684766819,
                            new byte[]{}, -1508421685)).invoke(webView);
            settings1.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2022027738, -1060459140), boolean.class)
                    .invoke(settings1, enabled);

            WebSettings settings2 = (WebSettings) webView.getClass()
                    .getMethod(StringCipher.decryptBytes6(-943365374, 1684766819,
                            new byte[]{}, -1508421685)).invoke(webView);
            settings2.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1427566454, -1070521183, -542956466, -964892582),
                            boolean.class).invoke(settings2, enabled);

            WebSettings settings3 = (WebSettings) webView.getClass()
                    .getMethod(StringCipher.decryptBytes6(-943365374, 1684766819,
                            new byte[]{}, -1508421685)).invoke(webView);
            settings3.getClass()
                    .getMethod(StringCipher.decryptBytes7(1897669768, 1549336024, -2044997026,
                            new byte[]{}), int.class).invoke(settings3, 100);

            WebSettings settings4 = (WebSettings) webView.getClass()
                    .getMethod(StringCipher.decryptBytes6(-943365374, 1684766819,
                            new byte[]{}, -1508421685)).invoke(webView);
            // The last boolean setter also receives enabled, so all four boolean settings are
            // switched on together.
            settings4.getClass()
                    .getMethod(StringCipher.decryptBytes9(-233123062,
                            new byte[]{}, -944339472,
                            541551837, 1373102492), boolean.class).invoke(settings4, enabled);

            // setMessage in BaseBridge is annotated @JavascriptInterface. This is what lets page
            // script reach it once the WebView has the object and its name.
            BaseBridge bridge = new BaseBridge();
            String bridgeName = StringCipher.decryptBytes4(new byte[]{}, -1392743821, 16121991, 974964193);
            // Passes the bridge and a StringCipher name to a WebView method that takes an Object
            // and a String.
            webView.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1764496503,
                            new byte[]{}, -2065718776), Object.class, String.class).invoke(webView, bridge, bridgeName);

            // A single BaseChromeClient instance handles popups and window closes for the main
            // WebView.
            BaseChromeClient chromeClient = new BaseChromeClient();
            webView.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1192197482, 721243181, -1383419339), WebChromeClient.class)
                    .invoke(webView, chromeClient);

            // Clients, bridge and settings are all in place by this point, so the first load uses
            // them. The target URL comes first: it is loaded through a one-String method when
            // isNonZeroResult reports false for it. Only otherwise is the second value tried, and
            // if both report true, nothing is loaded.
            if (!ObfuscatedHelperHolder.isNonZeroResult(mIntentTargetURL)) {
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes2(833568584, new byte[]{}, 1867925228),
                                String.class).invoke(webView, mIntentTargetURL);
            } else if (!ObfuscatedHelperHolder.isNonZeroResult(mIntenPostdURL)) {
                // The second value goes to a three-String method together with a StringCipher MIME
                // type and a StringCipher encoding.
                String mimeType = StringCipher.decryptBytes1(new byte[]{}, -224939398, -1262065513);
                String encoding = StringCipher.decryptBytes11(-88211787, -1621751658, -966061495, new byte[]{},
                        1334609199);
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1093379435,
                                -918113529, 268237337), String.class, String.class, String.class)
                        .invoke(webView, mIntenPostdURL, mimeType, encoding);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * setWEBTitleText
     *
     * @param titletext		웹 타이틀에 노출될 텍스트를 설정합니다.
     * @param goback 		돌아가기 버튼의 노출 여부를 설정합니다.
     * @param close			닫기 버튼의 노출 여부를 설정합니다.
     */
    protected void setWEBTitleText(String titletext, boolean goback, boolean close) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Writes the title text through a one-CharSequence method of vtitle, then applies the
        // inherited typeface_Regular through a one-Typeface method.
        TextView titleView = vtitle;
        Class titleClass = titleView.getClass();
        // The setter name comes from StringCipher, and the setter is looked up on the runtime
        // class of vtitle.
        String setTextName = StringCipher.decryptBytes12(291507112, -1375431533, -1914563734, 1151325240,
                new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = CharSequence.class;
        Method setText = titleClass.getMethod(setTextName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0 ? 1
                : 0];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = titletext;
        setText.invoke(titleView, args);

        TextView titleView1 = vtitle;
        // typeface_Regular is read from the inherited state when this method runs. It is not
        // passed in as a parameter.
        Typeface typeface = typeface_Regular;
        Class titleClass1 = titleView1.getClass();
        String setTypefaceName = StringCipher.decryptBytes10(-1463532096, 1523408997, new byte[]{},
                -117604984, -1617013694);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0 ? 1
                : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = Typeface.class;
        Method setTypeface = titleClass1.getMethod(setTypefaceName, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0 ? 1
                : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = typeface;
        setTypeface.invoke(titleView1, args1);

        // The ids are crossed relative to the variable names. closeButton holds the
        // R.id.backButton view and follows goback, while moreButton holds the R.id.closeButton
        // view and follows close.
        ImageButton closeButton = (ImageButton) findViewById(R.id.backButton);
        ImageButton moreButton = (ImageButton) findViewById(R.id.closeButton);

        // When goback is false, the back view is hidden with View.GONE through a one-int method,
        // and no listener is attached to it.
        if (goback == false) {
            Class buttonClass = closeButton.getClass();
            String setVisibilityName = StringCipher.decryptBytes1(new byte[]{}, -2114879750,
                    -2084157373);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0
                    ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = int.class;
            buttonClass.getMethod(setVisibilityName, paramTypes2).invoke(closeButton, View.GONE);
        } else {

            // Back listener: when a no-arg boolean check on the WebView returns true, it makes a
            // no-arg call on the WebView. Otherwise it sets a back result and calls a method on
            // mActivity.
            View.OnClickListener backListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // The WebView is read from the outer field on every click, not captured
                        // when the listener is built.
                        WebView web = ZPInfoWebView.this.webView;
                        Class webClass = web.getClass();
                        String checkName = StringCipher.decryptBytes9(-717362935, new byte[]{},
                                -1808416622, -744590842, -11980576);
                        int one = 1;
                        if ((Boolean) webClass.getMethod(checkName,
                                new Class[Integer.parseInt(StringCipher.decryptBytes3(1320988402, 1130921602, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(web,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes3(1320988402, 1130921602, new byte[]{})) > 1 ? 1
                                                : 0])) {
                            WebView web1 = ZPInfoWebView.this.webView;
                            web1.getClass()
                                    .getMethod(StringCipher.decryptBytes10(1154897694, -971459103, new byte[]{},
                                            -2021971532, -2061356145),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes3(1320988402, 1130921602, new byte[]{})) > 1 ? 1
                                                    : 0])
                                    .invoke(web1,
                                            new Object[Integer.parseInt(StringCipher.decryptBytes3(1320988402, 1130921602, new byte[]{})) <= 1
                                                    ? 0 : one]);
                        } else {
                            // For the result, an empty Intent gets RESULT_KEY mapped to
                            // RESULT_BACK through a method that takes two Strings.
                            Intent intent = new Intent();
                            String resultKey = ObfuscatedHelperHolder.RESULT_KEY;
                            String resultBack = ObfuscatedHelperHolder.RESULT_BACK;
                            Class intentClass = intent.getClass();
                            String putExtraName = StringCipher.decryptBytes8(new byte[]{}, 682534809,
                                    -773073427, 2012691253, -2010371805);
                            // Lengths and indexes come from parsed numbers. The two String.class
                            // writes must land in different slots for the lookup to describe a
                            // two-String method.
                            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(48634405, 987416721, -363024780,
                                    new byte[]{}, -2071904491)) > 1 ? 2 : 1];
                            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1320988402, 1130921602, new byte[]{})) > 1 ? 1 : 0] = String.class;
                            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-245426180, -1708128612, new byte[]{}, -1837834051)) > 0 ? 1
                                    : 0] = String.class;
                            Method putExtra = intentClass.getMethod(putExtraName, paramTypes);
                            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(48634405, 987416721, -363024780,
                                    new byte[]{}, -2071904491)) > 1 ? 2 : 1];
                            args[Integer.parseInt(StringCipher.decryptBytes3(1320988402, 1130921602, new byte[]{})) > 1 ? 1 : 0] = resultKey;
                            args[Integer.parseInt(StringCipher.decryptBytes6(-245426180, -1708128612, new byte[]{}, -1837834051)) <= 0
                                    ? 0 : one] = resultBack;

                            Intent returned = (Intent) putExtra.invoke(intent, args);

                            // setResult receives the same intent the extra was added to, with
                            // Activity.RESULT_OK.
                            setResult(Activity.RESULT_OK, intent);

                            // Ends with a no-arg method on mActivity, found by a StringCipher
                            // name.
                            Activity activity = ZPInfoWebView.this.mActivity;
                            activity.getClass()
                                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1109994282, -821982724,
                                            682588160, 1183032084)).invoke(activity);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            };

            // Attaches backListener through a method that takes one OnClickListener; the close
            // button below uses the same StringCipher name.
            closeButton.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1432188367,
                            new byte[]{},
                            -2121284482), View.OnClickListener.class).invoke(closeButton, backListener);

        }

        // When close is false, the view with id closeButton is hidden with View.GONE; otherwise
        // closeListener is attached.
        if (close == false) {
            moreButton.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},
                            -2114879750, -2084157373), int.class).invoke(moreButton, View.GONE);
        } else {
            // Unlike the back listener, the close listener always sets a RESULT_CLOSE result,
            // whatever the WebView's state.
            View.OnClickListener closeListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // The same result shape as the back path: an empty Intent carrying
                        // RESULT_KEY, this time mapped to RESULT_CLOSE.
                        Intent intent = new Intent();
                        String resultKey = ObfuscatedHelperHolder.RESULT_KEY;
                        String resultClose = ObfuscatedHelperHolder.RESULT_CLOSE;
                        Class intentClass = intent.getClass();
                        String putExtraName = StringCipher.decryptBytes1(new byte[]{}, -511834367, 409595807);
                        // The type array has length 2 when the parsed number is at most 3, and 3
                        // otherwise. The argument array below is sized by a separate test.
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1573351900, 59167569, new byte[]{},
                                735642135, 2114736612)) <= 3 ? 2 : 3];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-627557312, 801329923, new byte[]{}, 682701414)) > 1 ? 1 : 0] = String.class;
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(71436936, 588593854, 790188873, new byte[]{})) > 0 ? 1 : 0] = String.class;
                        Method putExtra = intentClass.getMethod(putExtraName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1573351900, 59167569, new byte[]{},
                                735642135, 2114736612)) > 1 ? 2 : 1];
                        args[Integer.parseInt(StringCipher.decryptBytes6(-627557312, 801329923, new byte[]{}, 682701414)) > 1 ? 1 : 0] = resultKey;
                        // resultClose is written to the second computed slot, so the value follows
                        // the key.
                        args[Integer.parseInt(StringCipher.decryptBytes7(71436936, 588593854, 790188873, new byte[]{})) > 0 ? 1 : 0] = resultClose;

                        Intent returned = (Intent) putExtra.invoke(intent, args);

                        // The result code is -1, the value of Activity.RESULT_OK, when the parsed
                        // number is greater than -2, and -2 otherwise.
                        setResult(Integer.parseInt(StringCipher.decryptBytes2(-369619655, new byte[]{},
                                1953704012)) > -2 ? -1 : -2, intent);

                        // Then a no-arg method, found by a StringCipher name, is called on
                        // mActivity.
                        Activity activity = ZPInfoWebView.this.mActivity;
                        activity.getClass()
                                .getMethod(StringCipher.decryptBytes2(1296339188, new byte[]{}, -2090082322),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-627557312, 801329923, new byte[]{}, 682701414))
                                                > 1 ? 1 : 0])
                                .invoke(activity,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes6(-627557312, 801329923, new byte[]{}, 682701414))
                                                <= 1 ? 0 : 1]);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            };

            moreButton.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1432188367,
                            new byte[]{},
                            -2121284482), View.OnClickListener.class).invoke(moreButton, closeListener);

        }
    }

    /**
     * super.onDestroy runs first. Then, if the WebView is still set, seven no-arg methods named by
     * StringCipher run on it in a fixed order before the field is cleared.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();

            // The null check skips the teardown when the field has already been cleared.
            if (webView != null) {
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes7(322384156, 466107938, -1607741862,
                                new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                        .invoke(webView,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0]);
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes2(-1965909992,
                                new byte[]{}, -23017207),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                        .invoke(webView,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0]);
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{},
                                -1498939451, -1652713848),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                        .invoke(webView,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0]);
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes12(-639569694, -1399550767, 273553279, -124818584,
                                new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                        .invoke(webView,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0]);
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 609688684,
                                -1184574953, 598543258, 643999266),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                        .invoke(webView,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) <= 1 ? 0 : 1]);
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1260608401, 190520289, 68465151, 246406356)).invoke(webView);
                webView.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1500869571, -1593536480))
                        .invoke(webView);

                // After this point, every read of webView in this class sees null.
                webView = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void checkFinish() {
        finish();
    }

    /**
     * Acts only on key-down events that carry the computed back key code. It returns false on
     * every path, so the event is always reported as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // The event's action is read through a no-arg method that returns an Integer.
            Class eventClass = event.getClass();
            String getActionName = StringCipher.decryptBytes6(-450458107, -30754423, new byte[]{},
                    -1508101329);
            int one = 1;
            Integer action = (Integer) eventClass.getMethod(getActionName,
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                    .invoke(event,
                            new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0]);

            if (action.intValue() == KeyEvent.ACTION_DOWN) {
                // The back code is KeyEvent.KEYCODE_BACK (4) when the parsed number is at most 5,
                // and 5 otherwise.
                int back = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -883847467, -962332632)) <= 5 ? KeyEvent.KEYCODE_BACK : 5;
                if (keyCode == back) {
                    // Same pattern as the title-bar back button: if a boolean check on the WebView
                    // returns true, a no-arg WebView call follows; otherwise a back result is set.
                    if ((Boolean) webView.getClass()
                            .getMethod(StringCipher.decryptBytes9(798184429, new byte[]{},
                                    -1213485321, 253801905, -43765238),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                            .invoke(webView,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])) {

                        webView.getClass()
                                .getMethod(StringCipher.decryptBytes7(-604971967, -333023365, -352719883,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                                .invoke(webView,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) <= 1 ? 0 : one]);
                    } else {
                        // Builds the same RESULT_KEY to RESULT_BACK extra that the back listener
                        // uses, through a two-String method.
                        Intent intent = new Intent();
                        String resultKey = ObfuscatedHelperHolder.RESULT_KEY;
                        String resultBack = ObfuscatedHelperHolder.RESULT_BACK;
                        Class intentClass = intent.getClass();
                        String putExtraName = StringCipher.decryptBytes12(1405735060, 139581626, -137266269, 744256032,
                                new byte[]{});
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -240385258, -1204236406,
                                -1045010507)) > 1 ? 2 : 1];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = String.class;
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0 ? 1 : 0] = String.class;

                        Intent returned = (Intent) intentClass.getMethod(putExtraName, paramTypes).invoke(intent, resultKey, resultBack);

                        // -1 is the value of Activity.RESULT_OK, the same code the back button
                        // sets.
                        int resultCode = -1;
                        setResult(resultCode, intent);

                        Activity activity = mActivity;
                        // Ends with a no-arg method on mActivity, looked up through a different
                        // StringCipher call from the one the listeners use.
                        activity.getClass()
                                .getMethod(StringCipher.decryptBytes3(2038865015, 1666709281, new byte[]{}))
                                .invoke(activity);
                    }
                }
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sends service SERVICE_MPZ1001 with curnum and a nested device object. Progress stays visible
     * until the callback hides it. A reply that passes all checks opens the cancel screen; any
     * other reply shows zp_intgmbrs_msg.
     */
    public void checkService(String curnum) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The callback has two overloads: one takes a String body for replies, the other an
        // Exception for transport failures.
        HttpHelper.OnResponse callback = new HttpHelper.OnResponse() {

            @Override
            public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                hideProgress();

                // zero only fills the ternary that sizes the exception-handler argument arrays
                // below.
                int zero = 0;
                try {
                    Gson gson = new Gson();

                    // Gson maps the body onto ZPServiceDataMPZ1001. A null or empty body gives a
                    // null temp, and reading its fields then lands in the NullPointerException
                    // catch.
                    ZPServiceDataMPZ1001 temp = gson.fromJson(response, ZPServiceDataMPZ1001.class);

                    // The checks run in order, and each failure shows zp_intgmbrs_msg and returns.
                    // The first check fails when isNonZeroResult flags rescode or when rescode
                    // differs from a fixed code.
                    if (ObfuscatedHelperHolder.isNonZeroResult(temp.rescode) == true || !temp.rescode.equals(StringCipher.decryptBytes10(1045028897, -914348123,
                            new byte[]{}, -872390591, -800519869))) {
                        showPopUpDialog(getString(R.string.zp_intgmbrs_msg));
                        return;
                    }
                    // Fails when intgMbrsYn equals a fixed StringCipher value. A null resbody or
                    // intgMbrsYn throws and goes to the catch instead.
                    if (temp.resbody.intgMbrsYn.equals(StringCipher.decryptBytes12(-747303824, -2080733568, -669350796, -1466772199,
                            new byte[]{}))) {
                        showPopUpDialog(getString(R.string.zp_intgmbrs_msg));
                        return;
                    }
                    // Fails when isNonZeroResult flags the serial, so a serial flagged here never
                    // reaches startServiceCancle.
                    if (ObfuscatedHelperHolder.isNonZeroResult(temp.resbody.zpayMbrsSno)) {
                        showPopUpDialog(getString(R.string.zp_intgmbrs_msg));
                        return;
                    }

                    // The serial is stored and the cancel screen opened only when joinStaCd
                    // matches a fixed code. Any other code shows the same message.
                    if (temp.resbody.joinStaCd.equals(StringCipher.decryptBytes8(new byte[]{}, 270177696, -581454701, 76387450,
                            1691838617))) {

                        // The serial is stored in the field because startServiceCancle reads it
                        // from there, not from a parameter.
                        zpayMbrsSno = temp.resbody.zpayMbrsSno;

                        startServiceCancle();
                    } else {
                        showPopUpDialog(getString(R.string.zp_intgmbrs_msg));
                    }

                } catch (NullPointerException ex) {
                    // Both catches call a no-arg method on the caught exception and carry on. The
                    // NullPointerException catch must come first, because it is a subclass of
                    // RuntimeException and would otherwise be unreachable.
                    ex.getClass()
                            .getMethod(StringCipher.decryptBytes9(1417255165,
                                    new byte[]{},
                                    408410422, -1520093956, -1417129453),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes7(1917721533, 1551092045, -61784152, new byte[]{}))
                                            > 1 ? 1 : 0])
                            .invoke(ex,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes7(1917721533, 1551092045, -61784152, new byte[]{}))
                                            > 1 ? 1 : zero]);
                } catch (RuntimeException ex) {
                    ex.getClass()
                            .getMethod(StringCipher.decryptBytes9(1417255165,
                                    new byte[]{},
                                    408410422, -1520093956, -1417129453),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes7(1917721533, 1551092045, -61784152, new byte[]{}))
                                            > 1 ? 1 : 0])
                            .invoke(ex,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes7(1917721533, 1551092045, -61784152, new byte[]{}))
                                            > 1 ? 1 : zero]);
                }

            }

            // On a transport failure, progress is hidden and a finishing dialog with
            // zp_error_url_connect is shown.
            @Override
            public void onResponse(Exception e) {
                hideProgress();

                showPopUpFinishDialog(getString(R.string.zp_error_url_connect));

            }

        };


        // params holds curnum under one key and deviceid under another. deviceid carries the phone
        // number, operator, model, OS name, OS version and version code from diService.
        JSONObject params = new JSONObject();
        JSONObject deviceid = new JSONObject();
        int zero = 0;

        try {
            // Keys come from StringCipher, and values are read from diService at the moment of the
            // call.
            params.put(StringCipher.decryptBytes6(1266345857, 1322526531,
                    new byte[]{}, -406234641), curnum);
            deviceid.put(StringCipher.decryptBytes12(2034533231, 1925612465, -1820040580, -2028479543,
                    new byte[]{}), ObfuscatedHelperHolder.diService.phoneNumber);
            deviceid.put(StringCipher.decryptBytes6(-1234171612, 127829578, new byte[]{}, 89073733),
                    ObfuscatedHelperHolder.diService.networkOperatorName);
            deviceid.put(StringCipher.decryptBytes8(new byte[]{}, -1369595146, -1468603019, 445642898, -1683929686),
                    ObfuscatedHelperHolder.diService.modelName);
            deviceid.put(StringCipher.decryptBytes7(-1544177836, -657860006, 1144675567, new byte[]{}), ObfuscatedHelperHolder.diService.osName);
            deviceid.put(StringCipher.decryptBytes2(702028289, new byte[]{}, 295589032), ObfuscatedHelperHolder.diService.osVersion);
            deviceid.put(StringCipher.decryptBytes3(-2099441495, 1365956119, new byte[]{}),
                    ObfuscatedHelperHolder.diService.versionCode);

            // The device object is nested only after all of its fields are put.
            params.put(StringCipher.decryptBytes5(1612117878, new byte[]{}, 789724554,
                    1799822013), deviceid);

        } catch (JSONException e) {
            // A JSONException is logged using a no-arg String method of the exception. The request
            // still goes out with whatever keys were set before the failure.
            LogHelper.error((String) e.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1784304892,
                            -699352921),
                            new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : zero]));
        }


        // Progress is shown just before sending, and each onResponse overload hides it first.
        showProgress();

        // The request is sent with the SERVICE_MPZ1001 code, the params and the callback above.
        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_MPZ1001, params, callback);

    }

    /**
     * Opens ZPServiceCancle for a result with one extra. The key is EXTRA_INTG_MBRS_ID, but the
     * value is zpayMbrsSno from the server reply, not mStrIntgMbrsID.
     */
    private void startServiceCancle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The target is set by class, so the extra only has to match what ZPServiceCancle reads
        // under that key.
        Intent intent = new Intent(this, ZPServiceCancle.class);
        String intgMbrsIdKey = ObfuscatedHelperHolder.EXTRA_INTG_MBRS_ID;
        String mbrsSno = zpayMbrsSno;
        Class intentClass = intent.getClass();
        String putExtraName = StringCipher.decryptBytes12(1405735060, 139581626, -137266269, 744256032,
                new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -240385258, -1204236406, -1045010507)) <= 3
                ? 2 : 3];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) > 0 ? 1 : 0] = String.class;
        Method putExtra = intentClass.getMethod(putExtraName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -240385258, -1204236406, -1045010507)) > 1
                ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 456884021, 1056471650)) > 1 ? 1 : 0] = intgMbrsIdKey;
        args[Integer.parseInt(StringCipher.decryptBytes5(502926975, new byte[]{}, 470193112, -1237430100)) <= 0 ? 0 : 1] = mbrsSno;

        Intent returned = (Intent) putExtra.invoke(intent, args);

        // Uses request code 10017; the onActivityResult override above does nothing of its own
        // with it.
        startActivityForResult(intent, 10017);
    }

    // Rethrows any throwable from the reflective calls without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The bridge object given to the main WebView in onCreate. Its single method chooses between
     * fixed action strings.
     */
    public class BaseBridge {

        /**
         * Logs a line built from a prefix, action, a separator and arg1 before it acts on
         * anything.
         */
        @JavascriptInterface
        public void setMessage(String action, String arg1) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {

            // The same reflective append chain as onPageFinished, here with four pieces.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes9(-1645383009, new byte[]{},
                    -352713494, -1897633013, 258834551);
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes6(-1388970837, 1727178760, new byte[]{}, -2023530865);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(767152296, -1014973498, 1766226419, new byte[]{},
                    -2036026173)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1897327893, new byte[]{}, 331610115, 1568835885, 545287770)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(767152296, -1014973498, 1766226419, new byte[]{},
                    -2036026173)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(1897327893, new byte[]{}, 331610115, 1568835885, 545287770)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) append.invoke(builder, args);

            Class builderClass1 = builder1.getClass();
            String appendName1 = StringCipher.decryptBytes6(-1388970837, 1727178760, new byte[]{}, -2023530865);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(767152296, -1014973498, 1766226419, new byte[]{},
                    -2036026173)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes9(1897327893, new byte[]{}, 331610115, 1568835885, 545287770)) > 1 ? 1 : 0] = String.class;
            Method append1 = builderClass1.getMethod(appendName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(767152296, -1014973498, 1766226419, new byte[]{},
                    -2036026173)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes9(1897327893, new byte[]{}, 331610115, 1568835885, 545287770)) > 1 ? 1 : 0] = action;
            StringBuilder builder2 = (StringBuilder) append1.invoke(builder1, args1);

            // The separator comes from StringCipher and sits between action and arg1 in the log
            // line.
            String separator = StringCipher.decryptBytes3(1277391706, -2114000831, new byte[]{});
            Class builderClass2 = builder2.getClass();
            String appendName2 = StringCipher.decryptBytes6(-1388970837, 1727178760, new byte[]{}, -2023530865);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes11(767152296, -1014973498, 1766226419, new byte[]{},
                    -2036026173)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes9(1897327893, new byte[]{}, 331610115, 1568835885, 545287770)) > 1 ? 1 : 0] = String.class;
            StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(appendName2, paramTypes2).invoke(builder2, separator);

            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decryptBytes6(-1388970837, 1727178760, new byte[]{}, -2023530865),
                            String.class).invoke(builder3, arg1);

            LogHelper.debug((String) builder4.getClass()
                    .getMethod(StringCipher.decryptBytes9(1931891432, new byte[]{}, -807179913,
                            -22267837, -572588402)).invoke(builder4));

            // A null action stops after logging. Each comparison puts the StringCipher literal
            // first, and an action that matches neither literal is ignored.
            if (action != null) {

                try {

                    // The first action opens Uri.parse(arg1) with a StringCipher Intent action.
                    if (StringCipher.decryptBytes1(new byte[]{}, 553410206, -1838489760).equals(action)) {
                        Intent action_view = new Intent(StringCipher.decryptBytes7(685183899, 668457984, 269996289,
                                new byte[]{}), Uri.parse(arg1));
                        startActivity(action_view);
                    } else if (StringCipher.decryptBytes5(-328184411, new byte[]{}, 121023513, -704242589).equals(action)) {
                        // The second action runs checkService with the membership id read from the
                        // Intent in onCreate.
                        checkService(mStrIntgMbrsID);
                    }
                } catch (Exception exception) {
                    // Exceptions from either branch, including a startActivity with no activity to
                    // handle the Intent, are caught here. A no-arg method is called on them, so
                    // they do not leave setMessage.
                    exception.getClass()
                            .getMethod(StringCipher.decryptBytes5(-503949827,
                                    new byte[]{},
                                    2081683801, 644501607)).invoke(exception);
                }
            }
        }

    }


    /**
     * Chrome client for the main WebView and for every popup made by onCreateWindow. It adds
     * popups as children of the main WebView and removes them in onCloseWindow; most other
     * callbacks hand off to WebChromeClient.
     */
    public class BaseChromeClient extends WebChromeClient {

        @Override
        public void onCloseWindow(WebView window) {
            try {
                // Passes 8, the value of View.GONE, to a one-int method on the closing window. It
                // then calls a one-View method on the main WebView with that window.
                Class windowClass = window.getClass();
                String setVisibilityName = StringCipher.decryptBytes11(-1026773968, -196917189, -373807879,
                        new byte[]{}, 1521449999);
                int one = 1;
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1258946835, 93593223, new byte[]{}, 774692240)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965)) > 1 ? 1 : 0] = int.class;
                Method setVisibility = windowClass.getMethod(setVisibilityName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1258946835, 93593223, new byte[]{}, 774692240))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965)) > 1 ? 1 : 0] = 8;
                setVisibility.invoke(window, args);

                // The parent is always the main WebView, the same one onCreateWindow adds popups
                // to.
                WebView parent = ZPInfoWebView.this.webView;
                Class parentClass = parent.getClass();
                String removeName = StringCipher.decryptBytes11(-1326150834, 666214206, 1360321322,
                        new byte[]{}, 1469318626);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1258946835, 93593223, new byte[]{}, 774692240))
                        > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965)) > 1 ? 1 : 0] = View.class;
                Method remove = parentClass.getMethod(removeName, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1258946835, 93593223, new byte[]{}, 774692240))
                        > 0 ? 1 : 0];
                args1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965)) <= 1 ? 0 : one] = window;
                remove.invoke(parent, args1);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {

            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {

            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {

            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

            super.onReceivedTitle(view, title);
        }

        /**
         * The custom-view callbacks are empty, so a full-screen view requested by the page is not
         * shown and its callback is not called here.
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

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            return super.onConsoleMessage(cm);
        }

        /**
         * Builds a popup WebView, configures it, adds it under the main WebView and hands it back
         * through resultMsg. Returning true reports that a window was created.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            try {
                // The popup's Context is mActivity, which onCreate set.
                WebView popUpView = new WebView(ZPInfoWebView.this.mActivity);
                Class popUpClass = popUpView.getClass();
                String getSettingsName = StringCipher.decryptBytes5(1921074929, new byte[]{},
                        -585167423, 976608711);
                Boolean enabled = true;
                WebSettings settings = (WebSettings) popUpClass.getMethod(getSettingsName,
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965)) > 1
                                ? 1 : 0])
                        .invoke(popUpView,
                                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965))
                                        > 1 ? 1 : 0]);
                // flag and flag1 are true when the parsed number is positive, and each feeds a
                // one-boolean setter.
                boolean flag = Integer.parseInt(StringCipher.decryptBytes6(-1258946835, 93593223, new byte[]{}, 774692240)) > 0;
                Class settingsClass = settings.getClass();
                String setterName = StringCipher.decryptBytes10(1756344170, 708836555,
                        new byte[]{}, -1840892133, -965531053);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1258946835, 93593223, new byte[]{}, 774692240)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965)) > 1 ? 1 : 0] = boolean.class;
                Method setter = settingsClass.getMethod(setterName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1258946835, 93593223, new byte[]{}, 774692240))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965)) > 1 ? 1 : 0] = flag;
                setter.invoke(settings, args);

                // Each step fetches the popup's WebSettings again before calling one setter.
                WebSettings settings1 = (WebSettings) popUpView.getClass()
                        .getMethod(StringCipher.decryptBytes5(1921074929,
                                new byte[]{}, -585167423, 976608711),
                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965)) > 1
                                        ? 1 : 0])
                        .invoke(popUpView,
                                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1271734601, -1647278838, -392070965))
                                        > 1 ? 1 : 0]);
                boolean flag1 = Integer.parseInt(StringCipher.decryptBytes6(-1258946835, 93593223, new byte[]{}, 774692240)) > 0;
                settings1.getClass()
                        .getMethod(StringCipher.decryptBytes5(-2090667677,
                                new byte[]{},
                                -108250721, -786817607), boolean.class).invoke(settings1, flag1);

                // The next three setters each receive enabled, which is true.
                WebSettings settings2 = (WebSettings) popUpView.getClass()
                        .getMethod(StringCipher.decryptBytes5(1921074929,
                                new byte[]{}, -585167423, 976608711))
                        .invoke(popUpView);
                settings2.getClass()
                        .getMethod(StringCipher.decryptBytes9(-953644009,
                                new byte[]{}, -1555056004, -1862410112, 1529133984), boolean.class).invoke(settings2, enabled);

                // The popup is sized MATCH_PARENT in both directions.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                popUpView.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1602071704, -1006611250, 590098550, 1519065976), ViewGroup.LayoutParams.class)
                        .invoke(popUpView, layoutParams);

                WebSettings settings3 = (WebSettings) popUpView.getClass()
                        .getMethod(StringCipher.decryptBytes5(1921074929,
                                new byte[]{}, -585167423, 976608711))
                        .invoke(popUpView);
                // The popup's layout algorithm is set to
                // WebSettings.LayoutAlgorithm.SINGLE_COLUMN.
                WebSettings.LayoutAlgorithm algorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
                settings3.getClass()
                        .getMethod(StringCipher.decryptBytes10(2119685768, -671688064,
                                new byte[]{}, 1947790280, -1031730160), WebSettings.LayoutAlgorithm.class).invoke(settings3, algorithm);

                WebSettings settings4 = (WebSettings) popUpView.getClass()
                        .getMethod(StringCipher.decryptBytes5(1921074929,
                                new byte[]{}, -585167423, 976608711))
                        .invoke(popUpView);
                // enabled goes to another boolean setter on the popup's settings.
                settings4.getClass()
                        .getMethod(StringCipher.decryptBytes7(1123626537, 535801278, -1952030887,
                                new byte[]{}), boolean.class).invoke(settings4, enabled);

                WebSettings settings5 = (WebSettings) popUpView.getClass()
                        .getMethod(StringCipher.decryptBytes5(1921074929,
                                new byte[]{}, -585167423, 976608711))
                        .invoke(popUpView);
                settings5.getClass()
                        .getMethod(StringCipher.decryptBytes5(-1170777527,
                                new byte[]{}, 397488654, 805471987), boolean.class).invoke(settings5, enabled);

                // The popup client sends every URL to default handling, so the main page client's
                // URL diversion does not apply inside popups.
                WebViewClient popUpClient = new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                };

                // The WebViewClient setter for the popup is looked up through its own StringCipher
                // call.
                popUpView.getClass()
                        .getMethod(StringCipher.decryptBytes2(-163250833,
                                new byte[]{}, 1248650364),
                                WebViewClient.class).invoke(popUpView, popUpClient);

                // A fresh BaseChromeClient lets a popup open more popups and be removed through
                // onCloseWindow.
                BaseChromeClient chromeClient = new BaseChromeClient();
                popUpView.getClass()
                        .getMethod(StringCipher.decryptBytes10(-487505567, 1660574849,
                                new byte[]{}, -1321139993, 171162654), WebChromeClient.class).invoke(popUpView, chromeClient);

                // The popup is passed to a one-View method on the main WebView before the
                // transport hand-off.
                WebView parent = ZPInfoWebView.this.webView;
                parent.getClass()
                        .getMethod(StringCipher.decryptBytes6(-399643001, 963351688, new byte[]{},
                                399645111), View.class).invoke(parent, popUpView);

                // Android supplies a WebView.WebViewTransport in resultMsg.obj for this callback.
                // The popup is passed to it, and then a no-arg method runs on the Message.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1386589757,
                                1922289531, 1970199253), WebView.class).invoke(transport, popUpView);

                resultMsg.getClass()
                        .getMethod(StringCipher.decryptBytes2(419823108, new byte[]{},
                                -1248302465)).invoke(resultMsg);

                // Reached only when every reflective step succeeded; any failure leaves through
                // sneakyThrow instead.
                return true;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * The older three-argument console callback, left empty.
         */
        @Override
        public void onConsoleMessage(String message, int lineNumber,
                                     String sourceID) {

        }

    }

}
