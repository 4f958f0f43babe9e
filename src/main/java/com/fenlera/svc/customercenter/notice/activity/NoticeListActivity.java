/*
 * Shows a list of notices in a WebView that sits inside a side-drawer activity. onCreate builds
 * memInfo from four MemberData values. It then builds detailUrl from the userPrefs value, a pay
 * label string and memInfo, puts a UrlConfig base path in front, and hands the result to the
 * WebView, but only if the network is connected. A WebChromeClient sends JavaScript alerts and
 * confirms to Utils dialogs, and a WebViewClient shows and cancels the shared progressDialog
 * around page loads, logs and reports errors, and opens NoticeDetailActivity for matching URLs.
 * Back press and onDestroy handle the drawer and release the WebView.
 */
package com.fenlera.svc.customercenter.notice.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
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
import com.fenlera.activity.MainActivity;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;

import net.simonvt.menudrawer.Position;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;

/**
 * Screen hosted by LeftAllMenuActivity, whose mDrawer field holds the menu drawer used here. Most
 * method names and text pieces come from StringCipher calls and are invoked through reflection.
 * Any Throwable raised along the way is rethrown unchecked by rethrow.
 */
public class NoticeListActivity extends LeftAllMenuActivity {

    /**
     * Simple class name. Used as the log tag and as the screen key passed to
     * appStateManager.onScreenStart in onStart.
     */
    private final String tag = this.getClass().getSimpleName();

    /**
     * Set in onCreate before gnbSetting runs, because gnbSetting reads getMenuSize from it.
     * onStart also depends on it being set.
     */
    private MainData appStateManager;
    private MemberData mMemberData;
    /**
     * Supplies teleCome and payLabelId, which become part of detailUrl.
     */
    private TmoneyData userPrefs; 

    private ImageButton btn_left;
    private TextView tv_title;
    /**
     * Found in onCreate after gnbSetting has set the drawer content. It is released and set to
     * null in onDestroy.
     */
    private WebView webview;
    
    /**
     * All four are filled once in onCreate. memInfo must be complete before detailUrl is built,
     * because it is appended last to detailUrl.
     */
    private String memInfo, teleCome, detailUrl, pay;
    private Resources res;
    /**
     * Shared by onPageStarted, which shows it, and onPageFinished, which cancels it. Both check
     * isShowing, so repeated page events neither stack dialogs nor cancel twice.
     */
    private LoadingDialog3 progressDialog;
    /**
     * Set to true in onCreate only after the network check passes.
     */
    private boolean mIsClearHistory = false;

    /**
     * Attached to btn_left in onCreate. A tap opens the drawer menu from the superclass.
     */
    View.OnClickListener Onclick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            mDrawer.openMenu();
        }
    };

    @Override

    protected int getDragMode() {
      // Returns 1 when the StringCipher value parses to a positive int, else 0. A value that is
      // not a number makes parseInt throw NumberFormatException.
      if(Integer.parseInt(StringCipher.decryptBytes10(1234611424, -1235501384, new byte[]{}, 1627039099, -1572548150)) > 0){
         return 1;
      }else{
         return 0;
      }
       
    }

    @Override
    protected Position getDrawerPosition() {
        // The drawer is anchored at Position.START.
        return Position.START;
    }

    /**
     * Must be called before any findViewById, since it installs notice_list_activity as the drawer
     * content. Touch mode and drop shadow depend on parsed StringCipher values. The menu size
     * comes from appStateManager, which must already be set.
     */
    public void gnbSetting(){
        // GNB Setting 
        mDrawer.setContentView(R.layout.notice_list_activity);
        // Touch mode is 1 when the parsed value is above 0, otherwise 0. This is the same test
        // that getDragMode uses.
        mDrawer.setTouchMode(Integer.parseInt(StringCipher.decryptBytes10(1234611424, -1235501384, new byte[]{}, 1627039099, -1572548150))>0?1:0);
        // Shadow is enabled only when its parsed value is greater than 1. For example, a value of
        // 1 turns the shadow off.
        mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decryptBytes11(-638783109, 54814079, -162574346, new byte[]{}, 1310259396))>1?true:false);
        mDrawer.setMenuSize(appStateManager.getMenuSize());
    }
    
    @Override
    public void onBackPressed() {
        
        // Reads the state once so both branches test the same value. Any state other than 8 or 0
        // makes back press do nothing.
        final int drawerState = mDrawer.getDrawerState();

        // State 8 only closes the menu. The activity stays open.
        if (drawerState == 8) {
            mDrawer.closeMenu();
        }
        else if(drawerState == 0){
            // State 0 finishes this screen and starts MainActivity with the "prev" transition. It
            // does not return through the back stack.
            this.finish();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate must run first so the drawer from the superclass exists before
            // gnbSetting uses mDrawer.
            super.onCreate(savedInstanceState);

            res = getResources();
            appStateManager = MainData.getInstance(getApplicationContext());

            // Created here but shown only from onPageStarted. It is never shown if the offline
            // branch returns early.
            progressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
            // Boxed true, passed as the boolean argument to the reflected settings calls.
            // Method.invoke unboxes it.
            Boolean enabled = true;
            // The dialog is cancelable only when the parsed StringCipher value is positive.
            progressDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes10(1234611424, -1235501384, new byte[]{}, 1627039099, -1572548150))>0?true:false);
            
            mMemberData = MemberData.getInstance(getApplicationContext());
            userPrefs = TmoneyData.getInstance(getApplicationContext());

            // The four member values are joined with StringCipher literals between them, in this
            // order: literal, query, literal, sub, literal, extra, literal, tail.
            String memberQueryValue = mMemberData.getMemberQueryValue();
            String memberSubValue = mMemberData.getMemberSubValue();
            String memberExtraValue = mMemberData.getMemberExtraValue();
            String memberTailValue = mMemberData.getMemberTailValue();
            StringBuilder memInfoBuilder = new StringBuilder();
            String firstLiteral = StringCipher.decryptBytes3(-1141626679, new byte[]{}, -250153905, -193242345);
            Class builderClass = memInfoBuilder.getClass();
            String methodName = StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478);
            // The array length is 1 when the parsed value is positive, else 0. The slot filled on
            // the next line is index 1 when its own parsed value exceeds 1, else index 0.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1234611424, -1235501384, new byte[]{}, 1627039099, -1572548150)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-638783109, 54814079, -162574346, new byte[]{}, 1310259396)) > 1 ? 1 : 0] = String.class;
            // Looks up a one-String-parameter StringBuilder method by its StringCipher name.
            // Exceptions thrown inside reflected calls arrive wrapped in InvocationTargetException
            // and are rethrown in that wrapped form.
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(1234611424, -1235501384, new byte[]{}, 1627039099, -1572548150)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes11(-638783109, 54814079, -162574346, new byte[]{}, 1310259396)) > 1 ? 1 : 0] = firstLiteral;
            // Each step invokes the method on the builder returned by the step before it, and
            // casts the result back to StringBuilder.
            StringBuilder afterFirstLiteral = (StringBuilder) method.invoke(memInfoBuilder, arguments);
            Class afterFirstLiteralClass = afterFirstLiteral.getClass();
            String secondMethodName = StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478);
            Class[] secondParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1234611424, -1235501384, new byte[]{}, 1627039099, -1572548150)) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-638783109, 54814079, -162574346, new byte[]{}, 1310259396)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = afterFirstLiteralClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(1234611424, -1235501384, new byte[]{}, 1627039099, -1572548150)) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(StringCipher.decryptBytes11(-638783109, 54814079, -162574346, new byte[]{}, 1310259396)) > 1 ? 1 : 0] = memberQueryValue;
            StringBuilder afterQueryValue = (StringBuilder) secondMethod.invoke(afterFirstLiteral, secondArguments);
            // The second separator literal, placed between the query value and the sub value.
            String secondLiteral = StringCipher.decryptBytes11(1304825823, 1534290191, -73704720, new byte[]{}, 1184655022);
            Class afterQueryValueClass = afterQueryValue.getClass();
            String thirdMethodName = StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478);
            Class[] thirdParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1234611424, -1235501384, new byte[]{}, 1627039099, -1572548150)) > 0 ? 1 : 0];
            // Here the slot index is fixed at 0, unlike the earlier arrays, whose index depends on
            // a parsed value.
            thirdParameterTypes[0] = String.class;
            StringBuilder afterSecondLiteral = (StringBuilder) afterQueryValueClass.getMethod(thirdMethodName, thirdParameterTypes).invoke(afterQueryValue, secondLiteral);
            // Lines like this one do the lookup and call in one expression. They pass String.class
            // directly instead of building a parameter array.
            StringBuilder afterSubValue = (StringBuilder) afterSecondLiteral.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterSecondLiteral, memberSubValue);
            String thirdLiteral = StringCipher.decryptBytesTwoKeys(new byte[]{}, 1538235106, 704693970);
            StringBuilder afterThirdLiteral = (StringBuilder) afterSubValue.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterSubValue, thirdLiteral);
            StringBuilder afterExtraValue = (StringBuilder) afterThirdLiteral.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterThirdLiteral, memberExtraValue);
            String fourthLiteral = StringCipher.decryptBytes10(-857232492, -2097776373, new byte[]{}, 2005488403, -1031728281);
            StringBuilder afterFourthLiteral = (StringBuilder) afterExtraValue.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterExtraValue, fourthLiteral);
            StringBuilder afterTailValue = (StringBuilder) afterFourthLiteral.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterFourthLiteral, memberTailValue);
            // A no-argument method on the finished builder yields the String kept in memInfo.
            memInfo = (String) afterTailValue.getClass().getMethod(StringCipher.decryptKeyedBytes(2044187315, new byte[]{}, 485211984, -1484193709, -930844360)).invoke(afterTailValue);
            
            // Gnb 설정
            gnbSetting();
            
            // 화면 상단 타이틀
            
            tv_title = (TextView) findViewById(R.id.tv_title);
            // Sets the category_notice string resource on the title through a TextView method that
            // takes an int resource id.
            tv_title.getClass().getMethod(StringCipher.decryptBytesFourKeys(new byte[]{}, 343681752, -782849379, 1261238056, -906105855), int.class).invoke(tv_title, R.string.category_notice);

            // 좌측 메뉴 버튼
            btn_left = (ImageButton) findViewById(R.id.btn_left);
            // Registers Onclick on the left button through an ImageButton method that takes a
            // View.OnClickListener.
            btn_left.getClass().getMethod(StringCipher.decryptBytes11(-151584954, 1207770388, 776622039, new byte[]{}, 1523057127), View.OnClickListener.class).invoke(btn_left, Onclick);

            // 폰트 적용
            ViewHelper.from(this).applyStyle((ViewGroup) findViewById(android.R.id.content));
            
            // teleCome and the pay label both come from userPrefs and are placed before memInfo in
            // detailUrl.
            teleCome = userPrefs.getTeleCome();
            int payLabelId = userPrefs.getPayLabelId();
            // Turns payLabelId into a String through a Resources method that takes an int.
            pay = (String) res.getClass().getMethod(StringCipher.decryptBytesFourKeys(new byte[]{}, 1117960035, -1224770444, 1592722166, -370396044), int.class).invoke(res, payLabelId);
            
            // detailUrl is built as: literal, teleCome, literal, pay, memInfo. For example, if
            // memInfo were "M", the built string would end in pay followed directly by "M".
            StringBuilder detailUrlBuilder = new StringBuilder();
            String detailLiteral = StringCipher.decryptBytes12(22265241, 2096454058, -1191914351, -2029932881, new byte[]{});
            StringBuilder afterDetailLiteral = (StringBuilder) detailUrlBuilder.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(detailUrlBuilder, detailLiteral);
            StringBuilder afterTeleCome = (StringBuilder) afterDetailLiteral.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterDetailLiteral, teleCome);
            String secondDetailLiteral = StringCipher.decryptBytes7(-514406893, 1085402725, new byte[]{}, -1406936879);
            StringBuilder afterSecondDetailLiteral = (StringBuilder) afterTeleCome.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterTeleCome, secondDetailLiteral);
            StringBuilder afterPay = (StringBuilder) afterSecondDetailLiteral.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterSecondDetailLiteral, pay);
            StringBuilder afterMemInfo = (StringBuilder) afterPay.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterPay, memInfo);
            detailUrl = (String) afterMemInfo.getClass().getMethod(StringCipher.decryptKeyedBytes(2044187315, new byte[]{}, 485211984, -1484193709, -930844360)).invoke(afterMemInfo);

            // 웹뷰 설정
            webview = (WebView) findViewById(R.id.webview);
            
            // A no-argument WebView method returns the WebSettings object. The same lookup is
            // repeated before each later settings change.
            final WebSettings settings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 73009616, 2066345213, -887608541)).invoke(webview);
            // Passes enabled, which is true, to a boolean WebSettings method.
            settings.getClass().getMethod(StringCipher.decryptTrailingBytes(-231797618, 1129712083, 611513082, new byte[]{}), boolean.class).invoke(settings, enabled);
            WebSettings secondSettings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 73009616, 2066345213, -887608541)).invoke(webview);
            // Passed to the WebSettings method that takes a ZoomDensity, with MEDIUM as the value.
            WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
            secondSettings.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, -416529202, -1810366401, 113597751), WebSettings.ZoomDensity.class).invoke(secondSettings, density);
            // This boolean call goes to the WebView itself, not to its settings.
            webview.getClass().getMethod(StringCipher.decryptBytes10(-1754044182, -1475148754, new byte[]{}, -778815252, 494264173), boolean.class).invoke(webview, enabled);
            WebSettings thirdSettings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 73009616, 2066345213, -887608541)).invoke(webview);
            thirdSettings.getClass().getMethod(StringCipher.decryptKeyedBytes(-1383010287, new byte[]{}, 1780858949, -1891170124, -1297085135), boolean.class).invoke(thirdSettings, enabled);
            WebSettings fourthSettings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 73009616, 2066345213, -887608541)).invoke(webview);
            // The only setting in this group that is given false.
            fourthSettings.getClass().getMethod(StringCipher.decryptBytesFourKeys(new byte[]{}, -571962459, 344762572, -1930660371, 1373872285), boolean.class).invoke(fourthSettings, false);
            
            // Further WebView setup is left to AppUiHelper. It runs after the reflected settings,
            // so any values it sets take effect last.
            AppUiHelper.getInstance().configureWebView(webview);
            
            //인터넷 연결 확인
            if(!DeviceInfo5.isNetworkConnected(getApplicationContext())) {
                // Offline case: shows the error dialog with code 0 and returns. No page is
                // requested, no WebChromeClient or WebViewClient is installed, and mIsClearHistory
                // stays false.
                Utils.showWebviewErrorDialog(this, webview, 0);
                return;
            }
                    
            // 히스토리 관리
            mIsClearHistory = true;
            
            // The final string is UrlConfig's path followed by detailUrl.
            StringBuilder fullUrlBuilder = new StringBuilder();
            String pathS = UrlConfig.getInstance(getApplicationContext()).getPathS();
            StringBuilder afterPathS = (StringBuilder) fullUrlBuilder.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(fullUrlBuilder, pathS);
            StringBuilder afterDetailUrl = (StringBuilder) afterPathS.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterPathS, detailUrl);
            String fullUrl = (String) afterDetailUrl.getClass().getMethod(StringCipher.decryptKeyedBytes(2044187315, new byte[]{}, 485211984, -1484193709, -930844360)).invoke(afterDetailUrl);
            // Passes fullUrl to a WebView method that takes one String. This happens before either
            // client is installed.
            webview.getClass().getMethod(StringCipher.decryptBytes12(-1614598512, 1346156400, -616968731, 1178952135, new byte[]{}), String.class).invoke(webview, fullUrl);

            // Logs a literal followed by the String that a no-argument WebView method returns.
            StringBuilder logBuilder = new StringBuilder();
            String logLiteral = StringCipher.decryptBytes10(229154633, 113660678, new byte[]{}, -1688149960, 655069231);
            StringBuilder afterLogLiteral = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(logBuilder, logLiteral);
            String webviewValue = (String) webview.getClass().getMethod(StringCipher.decryptBytes3(-1260797405, new byte[]{}, 237787160, -2007700771)).invoke(webview);
            StringBuilder afterWebviewValue = (StringBuilder) afterLogLiteral.getClass().getMethod(StringCipher.decryptKeyedBytes(1368470709, new byte[]{}, 702203951, 1694950513, 1979866478), String.class).invoke(afterLogLiteral, webviewValue);
            ReflectiveLogger.logPair(tag, (String) afterWebviewValue.getClass().getMethod(StringCipher.decryptKeyedBytes(2044187315, new byte[]{}, 485211984, -1484193709, -930844360)).invoke(afterWebviewValue));

            // javascript alert custom event
            WebChromeClient chromeClient = new WebChromeClient() {

                // The message and the JsResult go to Utils.showWebviewJsSingleDialog. A true
                // return tells WebView that the app handles the alert itself.
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    Utils.showWebviewJsSingleDialog(view, message, result);
                    // The return value is true only when the parsed StringCipher value is
                    // positive.
                    return Integer.parseInt(StringCipher.decryptBytes12(-318845090, 2144357252, -37138089, 1186366970, new byte[]{}))>0;
                };

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    // Same pattern as onJsAlert: the confirm dialog comes from Utils, and the
                    // parsed value decides the return.
                    Utils.showWebviewJsConfirmDialog(view, message, result);
                    return Integer.parseInt(StringCipher.decryptBytes12(-318845090, 2144357252, -37138089, 1186366970, new byte[]{}))>0;
                }
            };
            // Registers chromeClient through the WebView method that takes a WebChromeClient.
            webview.getClass().getMethod(StringCipher.decryptBytesTwoKeys(new byte[]{}, -398340129, 1256363721), WebChromeClient.class).invoke(webview, chromeClient);

            WebViewClient viewClient = new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    try {
                        // Cancels only a dialog that exists and is showing. Any exception is
                        // logged with its stack trace and not rethrown, so a failure here cannot
                        // break page loading.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    } catch (Exception e) {
                        ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
                    }

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    // Skips showing the dialog while the activity is finishing, so no dialog is
                    // opened on a window that is going away.
                    if (NoticeListActivity.this != null && !NoticeListActivity.this.isFinishing()) {
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    try {
                        StringBuilder logBuilder = new StringBuilder();
                        // The log line is built as: literal, errorCode, literal, description,
                        // literal, failingUrl, literal. The error code uses a StringBuilder method
                        // that takes an int.
                        String firstLiteral = StringCipher.decryptBytes10(1530184665, 499407599, new byte[]{}, 6120600, 83847562);
                        Class builderClass = logBuilder.getClass();
                        String methodName = StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = String.class;
                        Method method = builderClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = firstLiteral;
                        StringBuilder afterFirstLiteral = (StringBuilder) method.invoke(logBuilder, arguments);
                        Class afterFirstLiteralClass = afterFirstLiteral.getClass();
                        String codeMethodName = StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300);
                        Class[] codeParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        // This parameter slot is int.class so that the numeric errorCode is
                        // matched by its own overload.
                        codeParameterTypes[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = int.class;
                        Method codeMethod = afterFirstLiteralClass.getMethod(codeMethodName, codeParameterTypes);
                        Object[] codeArguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        codeArguments[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder afterErrorCode = (StringBuilder) codeMethod.invoke(afterFirstLiteral, codeArguments);
                        String secondLiteral = StringCipher.decryptBytesThreeKeys(new byte[]{}, 627466527, -1159593530, 2128547951);
                        Class afterErrorCodeClass = afterErrorCode.getClass();
                        String literalMethodName = StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300);
                        Class[] literalParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        literalParameterTypes[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = String.class;
                        StringBuilder afterSecondLiteral = (StringBuilder) afterErrorCodeClass.getMethod(literalMethodName, literalParameterTypes).invoke(afterErrorCode, secondLiteral);
                        StringBuilder afterDescription = (StringBuilder) afterSecondLiteral.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), String.class).invoke(afterSecondLiteral, description);
                        String thirdLiteral = StringCipher.decryptBytesTwoKeys(new byte[]{}, -372920877, -1516993948);
                        StringBuilder afterThirdLiteral = (StringBuilder) afterDescription.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), String.class).invoke(afterDescription, thirdLiteral);
                        StringBuilder afterFailingUrl = (StringBuilder) afterThirdLiteral.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), String.class).invoke(afterThirdLiteral, failingUrl);
                        String fourthLiteral = StringCipher.decryptTrailingBytes(1218424424, -1543715451, -407331330, new byte[]{});
                        StringBuilder afterFourthLiteral = (StringBuilder) afterFailingUrl.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), String.class).invoke(afterFailingUrl, fourthLiteral);
                        // The finished message is written through ReflectiveLogger.logPair under
                        // tag.
                        ReflectiveLogger.logPair(tag, (String) afterFourthLiteral.getClass().getMethod(StringCipher.decryptBytesFourKeys(new byte[]{}, -1199743001, -1498018389, 880709149, 1873244352)).invoke(afterFourthLiteral));

                        // Codes that AppUiHelper.isErrorCode accepts are only logged. No dialog is
                        // shown for them.
                        if (AppUiHelper.getInstance().isErrorCode(errorCode)) {
                            return;
                        }

                        // Any other code opens the shared WebView error dialog for this activity,
                        // with the same errorCode.
                        Utils.showWebviewErrorDialog(NoticeListActivity.this, view, errorCode);
                    } catch (Throwable thrown) {
                        // Rethrows whatever the reflected calls threw, without wrapping it.
                        throw rethrow(thrown);
                    }

                }

                @Override
                @TargetApi(23)
                public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                    // WebResourceError form of the same handler. It builds the same log layout
                    // from values read out of rerr and req.
                    try {
                        StringBuilder logBuilder = new StringBuilder();
                        String firstLiteral = StringCipher.decryptBytes12(-634792577, 516713421, -157725530, 492407892, new byte[]{});
                        Class builderClass = logBuilder.getClass();
                        String methodName = StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = String.class;
                        Method method = builderClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = firstLiteral;
                        StringBuilder afterFirstLiteral = (StringBuilder) method.invoke(logBuilder, arguments);
                        // Reads the error code from rerr through a no-argument method. Both the
                        // parameter array and the argument array get their length from the same
                        // parsed value, so the signature and the call match.
                        int errorCode = (Integer) rerr.getClass().getMethod(StringCipher.decryptTrailingBytes(1023807711, -588382164, -613312309, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0]).invoke(rerr, new Object[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0]);
                        Class afterFirstLiteralClass = afterFirstLiteral.getClass();
                        String codeMethodName = StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300);
                        Class[] codeParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        codeParameterTypes[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = int.class;
                        Method codeMethod = afterFirstLiteralClass.getMethod(codeMethodName, codeParameterTypes);
                        Object[] codeArguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        codeArguments[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = errorCode;
                        StringBuilder afterErrorCode = (StringBuilder) codeMethod.invoke(afterFirstLiteral, codeArguments);
                        String secondLiteral = StringCipher.decryptBytesThreeKeys(new byte[]{}, 627466527, -1159593530, 2128547951);
                        StringBuilder afterSecondLiteral = (StringBuilder) afterErrorCode.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), String.class).invoke(afterErrorCode, secondLiteral);
                        CharSequence description = (CharSequence) rerr.getClass().getMethod(StringCipher.decryptTrailingBytes(-1812917417, -1984054132, -974682210, new byte[]{})).invoke(rerr);
                        // The description is a CharSequence and the Uri is an object, so these
                        // appends use a StringBuilder method that takes Object.
                        StringBuilder afterDescription = (StringBuilder) afterSecondLiteral.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), Object.class).invoke(afterSecondLiteral, description);
                        String thirdLiteral = StringCipher.decryptBytesTwoKeys(new byte[]{}, -372920877, -1516993948);
                        StringBuilder afterThirdLiteral = (StringBuilder) afterDescription.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), String.class).invoke(afterDescription, thirdLiteral);
                        Uri failingUrl = (Uri) req.getClass().getMethod(StringCipher.decryptMidBytes(-1457792456, new byte[]{}, 1937163175)).invoke(req);
                        StringBuilder afterFailingUrl = (StringBuilder) afterThirdLiteral.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), Object.class).invoke(afterThirdLiteral, failingUrl);
                        String fourthLiteral = StringCipher.decryptTrailingBytes(1218424424, -1543715451, -407331330, new byte[]{});
                        StringBuilder afterFourthLiteral = (StringBuilder) afterFailingUrl.getClass().getMethod(StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300), String.class).invoke(afterFailingUrl, fourthLiteral);
                        ReflectiveLogger.logPair(tag, (String) afterFourthLiteral.getClass().getMethod(StringCipher.decryptBytesFourKeys(new byte[]{}, -1199743001, -1498018389, 880709149, 1873244352)).invoke(afterFourthLiteral));

                        // Reads the code again for the isErrorCode test. An accepted code ends
                        // handling here, after logging once.
                        if (AppUiHelper.getInstance().isErrorCode((Integer) rerr.getClass().getMethod(StringCipher.decryptTrailingBytes(1023807711, -588382164, -613312309, new byte[]{})).invoke(rerr))) {
                            return;
                        }

                        // The code, description and URL are read again. The description and URL
                        // are converted to Strings through a no-argument method, then passed to
                        // the four-argument overload.
                        int repeatedErrorCode = (Integer) rerr.getClass().getMethod(StringCipher.decryptTrailingBytes(1023807711, -588382164, -613312309, new byte[]{})).invoke(rerr);
                        CharSequence repeatedDescription = (CharSequence) rerr.getClass().getMethod(StringCipher.decryptTrailingBytes(-1812917417, -1984054132, -974682210, new byte[]{})).invoke(rerr);
                        String descriptionText = (String) repeatedDescription.getClass().getMethod(StringCipher.decryptBytesFourKeys(new byte[]{}, -1199743001, -1498018389, 880709149, 1873244352)).invoke(repeatedDescription);
                        Uri repeatedUrl = (Uri) req.getClass().getMethod(StringCipher.decryptMidBytes(-1457792456, new byte[]{}, 1937163175)).invoke(req);
                        // The overload logs a second time and repeats the isErrorCode test, which
                        // already failed here, so it goes on to show the dialog. A single error on
                        // this path therefore produces two log lines.
                        onReceivedError(view, repeatedErrorCode, descriptionText, (String) repeatedUrl.getClass().getMethod(StringCipher.decryptBytesFourKeys(new byte[]{}, -1199743001, -1498018389, 880709149, 1873244352)).invoke(repeatedUrl));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
                
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The whole SSL decision, including what happens to handler, is left to
                    // AppUiHelper.showSslErrorDialog.
                    AppUiHelper.getInstance().showSslErrorDialog(NoticeListActivity.this, view, handler, error);
                }


                @SuppressLint("DefaultLocale")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Logs a literal followed by the requested url before any routing is done.
                        StringBuilder logBuilder = new StringBuilder();
                        String firstLiteral = StringCipher.decryptBytes10(-4771632, -1995050604, new byte[]{}, -1357495080, -512704370);
                        Class builderClass = logBuilder.getClass();
                        String methodName = StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = String.class;
                        Method method = builderClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = firstLiteral;
                        StringBuilder afterFirstLiteral = (StringBuilder) method.invoke(logBuilder, arguments);
                        Class afterFirstLiteralClass = afterFirstLiteral.getClass();
                        String urlMethodName = StringCipher.decryptBytesThreeKeys(new byte[]{}, 610785736, 1824569367, 1190059300);
                        Class[] urlParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        urlParameterTypes[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = String.class;
                        Method urlMethod = afterFirstLiteralClass.getMethod(urlMethodName, urlParameterTypes);
                        Object[] urlArguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(1687017081, 2049308029, -1804846199, new byte[]{}, 597693387)) > 0 ? 1 : 0];
                        urlArguments[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0] = url;
                        StringBuilder afterUrl = (StringBuilder) urlMethod.invoke(afterFirstLiteral, urlArguments);
                        // The parameter list and the argument list use the same parsed length, so
                        // this is a no-argument call whose String result is passed to logPair.
                        ReflectiveLogger.logPair(tag, (String) afterUrl.getClass().getMethod(StringCipher.decryptBytesFourKeys(new byte[]{}, -1199743001, -1498018389, 880709149, 1873244352), new Class[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0]).invoke(afterUrl, new Object[Integer.parseInt(StringCipher.decryptBytes10(1679737310, -1546608011, new byte[]{}, -31577383, 1684365286)) > 1 ? 1 : 0]));

                        String urlLiteral = StringCipher.decryptBytesTwoKeys(new byte[]{}, -79569661, -21238994);
                        // Splits url on a StringCipher literal, using a String method that returns
                        // String[]. The later tests read parts 1 to 3 of this array.
                        String[] splitStrings = (String[]) url.getClass().getMethod(StringCipher.decryptBytes3(-972900045, new byte[]{}, -1490599171, 922379235), String.class).invoke(url, urlLiteral);
                        // The transformed copy is used only for the match test on the next lines.
                        // The parts from the split come from the original url.
                        String transformedUrl = (String) url.getClass().getMethod(StringCipher.decryptKeyedBytes(-1755220861, new byte[]{}, -268631364, 1443467385, -1244372502)).invoke(url);
                        String matchLiteral = StringCipher.decryptBytes12(-1459134906, -279056712, -706046455, 569011425, new byte[]{});
                        // All three tests must pass before detail navigation. For example, a match
                        // with part 1 equal to its literal but part 2 different opens nothing.
                        if ((Boolean) transformedUrl.getClass().getMethod(StringCipher.decryptBytes11(-1931204285, -2108313227, 1625911308, new byte[]{}, -1631581586), String.class).invoke(transformedUrl, matchLiteral)) {
                            // Reading parts 1 to 3 expects the split to have produced at least
                            // four parts. A shorter array throws ArrayIndexOutOfBoundsException,
                            // which the catch rethrows.
                            String secondPart = splitStrings[1];
                            String secondPartLiteral = StringCipher.decryptBytes3(-721727402, new byte[]{}, 1190389265, 938489372);
                            if ((Boolean) secondPart.getClass().getMethod(StringCipher.decryptMidBytes(-674604335, new byte[]{}, 2075782007), Object.class).invoke(secondPart, secondPartLiteral)) {
                                String thirdPart = splitStrings[2];
                                String thirdPartLiteral = StringCipher.decryptBytesTwoKeys(new byte[]{}, -534664457, 161308811);
                                if ((Boolean) thirdPart.getClass().getMethod(StringCipher.decryptMidBytes(-674604335, new byte[]{}, 2075782007), Object.class).invoke(thirdPart, thirdPartLiteral)) {
                                    // Opens NoticeDetailActivity on top of this screen rather than
                                    // loading the page in this WebView.
                                    Intent intent = new Intent(NoticeListActivity.this, NoticeDetailActivity.class);
                                    String intentKeyLiteral = StringCipher.decryptBytes11(1815843195, -252921627, 1206429803, new byte[]{}, -1091003253);
                                    String fourthPart = splitStrings[3];
                                    // Calls a two-String Intent method with intentKeyLiteral and
                                    // part 3 of the split URL.
                                    intent.getClass().getMethod(StringCipher.decryptTrailingBytes(731631944, -1127024477, -1351653918, new byte[]{}), String.class, String.class).invoke(intent, intentKeyLiteral, fourthPart);
                                    startActivity(intent);
                                    // Uses the "next" transition, which mirrors the "prev"
                                    // transition used on back press.
                                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                                }
                            }
                        }
                        // Returns true whatever the tests decide, so the WebView does not load any
                        // URL that passes through this method. URLs that fail the tests are
                        // dropped after being logged.
                        return true;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Rethrows any throwable without declaring it.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    // T is erased at run time, so the cast does nothing and the original Throwable
                    // is thrown as it is. The declared RuntimeException return type lets callers
                    // write "throw rethrow(t)".
                    throw (T) thrown;
                }
            };
            // Registers viewClient through the WebView method that takes a WebViewClient. This is
            // the last step of onCreate and is reached only when the network check passed.
            webview.getClass().getMethod(StringCipher.decryptBytes12(1297730847, 847754255, -533442046, 1822118298, new byte[]{}), WebViewClient.class).invoke(webview, viewClient);
        } catch (Throwable thrown) {
            // Any checked or unchecked Throwable from onCreate leaves the method unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            // webview is null if onCreate threw before findViewById, or if onDestroy already ran.
            // Either way the cleanup is skipped.
            if (webview != null) {
                // The parameter and argument arrays both take their length from the same parsed
                // value, one through ">1" and the other through "<=1". This keeps the reflected
                // no-argument call and its arguments consistent.
                webview.getClass().getMethod(StringCipher.decryptMidBytes(1424449969, new byte[]{}, 297808558), new Class[Integer.parseInt(StringCipher.decryptBytes11(-638783109, 54814079, -162574346, new byte[]{}, 1310259396)) > 1 ? 1 : 0]).invoke(webview, new Object[Integer.parseInt(StringCipher.decryptBytes11(-638783109, 54814079, -162574346, new byte[]{}, 1310259396)) <= 1 ? 0 : 1]);

                // AppUiHelper.clearWebData runs after the reflected call and before the reference
                // is dropped.
                AppUiHelper.getInstance().clearWebData(this, webview);

                // Clearing the field stops later code from using a WebView that has already been
                // released.
                webview = null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports this screen's tag to appStateManager each time the activity starts. This depends
        // on onCreate having assigned appStateManager.
        appStateManager.onScreenStart(this.tag);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Static twin of the rethrow inside viewClient, used by onCreate and onDestroy. It always
        // throws, so its return statement is never reached.
        throw (T) thrown;
    }

}
