/*
 * Hosts a WebView that shows a customer inquiry page, either a new-inquiry form or an existing
 * inquiry, and routes the user back to the list or detail screen when the page signals it.
 * onCreate reads the member and session values from preference singletons and form-encodes them
 * into memInfo. It reads seq and edit_or_insert from the launching intent, configures the WebView,
 * and posts a body to one of two URLs depending on seq. The WebViewClient then intercepts each
 * link, splits its URL and either goes back or starts an external view intent. onBackPressed uses
 * edit_or_insert and seq to choose the next screen. Almost every platform call is made through
 * reflection with method names produced by StringCipher, and checked exceptions leave each method
 * through rethrow.
 */
package com.fenlera.svc.customercenter.inquire.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.view.Utils;

import java.net.URLEncoder;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.MemberData;
import unnamed.ScreenLogActivity;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;

/**
 * Nothing is saved to or restored from the Bundle, so a recreated instance rebuilds all of its
 * fields from the launching intent and the preference singletons.
 */
public class InquireWriteActivity extends ScreenLogActivity {
	/**
	 * The runtime simple class name, so a subclass would get its own name. It is used as the log
	 * tag, stored as the current screen in onStart, and compared with the user key in onRestart.
	 */
	private final String TAG = this.getClass().getSimpleName();
    private TextView tv_title;
    private ImageButton btn_left;
    /**
     * These preference singletons are fetched in onCreate with the application context. onRestart
     * and onStart read mMainData and mSettingsData, so they rely on onCreate having already run.
     */
    private MainData mMainData;
    private SettingsData mSettingsData;
    private TmoneyData userSession;
    private MemberData mMemberData;
    /**
     * Inflated from the layout in onCreate, then released and set to null in onDestroy, so later
     * lifecycle calls must tolerate null.
     */
    private WebView webview;
    /**
     * A copy of the launching intent, and the only source of seq and edit_or_insert.
     */
    private Intent intent;
    /**
     * Chooses the register or edit branch in onCreate and is handed back to the detail screen by
     * onBackPressed.
     */
    private String seq;
    /**
     * The form-encoded member fields used as POST body content. It stays null if any encode call
     * in onCreate throws.
     */
    private String memInfo;
    /**
     * Read only by onBackPressed, where it decides between the list screen and the detail screen.
     */
    private String edit_or_insert;
    private String teleCome;
    /**
     * Set from the fourth part of an intercepted URL when that URL takes the file branch of
     * shouldOverrideUrlLoading.
     */
    String fileSeq = null;
    /**
     * Only ever cancelled in shouldOverrideUrlLoading, and only after a null check.
     */
    private LoadingDialog3 progressDialog;

    /**
     * Sends taps on the title-bar button to the same onBackPressed that the system back key uses,
     * so both exits share one routing decision.
     */
    View.OnClickListener Onclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };


    /**
     * Replaces the default back behaviour: it always starts another inquiry screen and finishes
     * this one, instead of only popping this activity.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent intent;
            // The constant that edit_or_insert is tested against. A true result from the test
            // sends the user to the list screen.
            String listMode = StringCipher.decryptBytes10(665950538, -1730370524, new byte[]{}, -1379287124, 191752570);
            // The array sizes and indexes here come from parsing decrypted strings. getMethod only
            // matches when the Class array length equals the target's parameter count, and a
            // non-numeric string throws NumberFormatException, which the catch block rethrows.
            Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = Object.class;
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = edit_or_insert;
            // Calls a Boolean-returning method, resolved by a decrypted name with one Object
            // parameter, on listMode, passing edit_or_insert. If edit_or_insert is null, the call
            // still runs because the receiver is listMode.
            if ((Boolean) listMode.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1097041748, 958553169), equalsTypes).invoke(listMode, equalsArgs)) {
                intent = new Intent(this, InquireListActivity.class);
            } else {
                intent = new Intent(this, InquireDetailActivity.class);
                // Builds a two-String parameter list for a method on Intent, so that the detail
                // screen receives seq.
                Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-35212736, 70951880, new byte[]{})) > 1 ? 2 : 1];
                extraTypes[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = String.class;
                extraTypes[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0] = String.class;
                Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-35212736, 70951880, new byte[]{})) > 3 ? 3 : 2];
                // The same decrypted key that onCreate uses to read seq from the launching intent,
                // so the detail screen gets the value back under the key it came from.
                extraArgs[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[]{}, -341521284, 927545557, -1493641140);
                extraArgs[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) <= 0 ? 0 : 1] = this.seq;
                intent.getClass().getMethod(StringCipher.decryptBytes12(67863760, -858112262, -385878154, -2142980498, new byte[]{}), extraTypes).invoke(intent, extraArgs);
            }
            // Starting the next screen before finish keeps the task from emptying in between.
            // overridePendingTransition has to follow both calls to animate this switch.
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } catch (Throwable t) {
            // rethrow lets reflective checked exceptions leave a method that declares none.
            throw rethrow(t);
        }
    }

    /**
     * Does all the setup: member data, intent extras, views, WebView settings, the initial POST,
     * and both WebView client objects. The callbacks registered at the end depend on the fields
     * set earlier.
     */
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Must run first, before setContentView or any view lookup.
            super.onCreate(savedInstanceState);
            mMainData = MainData.getInstance(getApplicationContext());
            mSettingsData = SettingsData.getInstance(getApplicationContext());
            userSession = TmoneyData.getInstance(getApplicationContext());
            mMemberData = MemberData.getInstance(getApplicationContext());
            // Each value is read once here. Only teleCome is kept in a field, and all seven become
            // parts of memInfo.
            String userName = mMemberData.getUserName();
            String userBirth = mMemberData.getUserBirth();
            String customerID = userSession.getCustomerId();
            String nickname = userSession.getNickname();
            teleCome = userSession.getTeleCome();
            String phoneNum = mMemberData.getPhoneNum();
            String userEmail = mMemberData.getUserEmail();

            try {
                // Joins decrypted fragments with each value passed through URLEncoder.encode,
                // using a decrypted charset name. Form encoding turns a space into '+', so the
                // name "a b" is sent as "a+b". A null value, or an unsupported charset name, makes
                // encode throw, and the catch below then leaves memInfo unset.
                this.memInfo = StringCipher.decryptBytes4(new byte[]{}, 381434307, -437763447, 1545702017) + java.net.URLEncoder.encode(userName, StringCipher.decryptBytes3(-1530932802, 383358855, new byte[]{})) + StringCipher.decryptBytes11(246737440, 2048565147, 174652142, new byte[]{}, 2053339848) + java.net.URLEncoder.encode(userBirth, StringCipher.decryptBytes3(-1530932802, 383358855, new byte[]{})) + StringCipher.decryptBytes8(new byte[]{}, 628088473, 674313275, 267976420, 1698875553) + java.net.URLEncoder.encode(customerID, StringCipher.decryptBytes3(-1530932802, 383358855, new byte[]{})) + StringCipher.decryptBytes8(new byte[]{}, -97392373, 1166694524, 770910283, -1230051734) + java.net.URLEncoder.encode(nickname, StringCipher.decryptBytes3(-1530932802, 383358855, new byte[]{})) + StringCipher.decryptBytes7(-795596583, 117324199, 1803389557, new byte[]{}) + java.net.URLEncoder.encode(phoneNum, StringCipher.decryptBytes3(-1530932802, 383358855, new byte[]{})) + StringCipher.decryptBytes12(-1883051112, 204122565, -1850292005, 360968189, new byte[]{}) + java.net.URLEncoder.encode(userEmail, StringCipher.decryptBytes3(-1530932802, 383358855, new byte[]{})) + StringCipher.decryptBytes2(1380654150, new byte[]{}, -339418646) + java.net.URLEncoder.encode(teleCome, StringCipher.decryptBytes3(-1530932802, 383358855, new byte[]{}));
            } catch (Exception e) {
                // Calls a no-argument method, resolved by a decrypted name, on the caught
                // exception. The exception is not rethrown, so onCreate goes on with memInfo still
                // null.
                e.getClass().getMethod(StringCipher.decryptBytes9(-1067895939, new byte[]{}, -1316815126, 1731790233, -245291964), new Class[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0]);
            }
            // Has to come before the findViewById calls below, or those lookups find no views.
            setContentView(R.layout.notice_detail_activity);
            // The Intent copy constructor keeps the launching intent unchanged while its extras
            // are read.
            this.intent = new Intent(getIntent());
            Class[] seqTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0];
            seqTypes[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = String.class;
            Object[] seqArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0];
            seqArgs[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[]{}, -341521284, 927545557, -1493641140);
            // Calls a String-returning, one-String-argument method on the intent copy with a
            // decrypted key. The result becomes seq, which may be null if the extra is absent.
            this.seq = (String) this.intent.getClass().getMethod(StringCipher.decryptBytes3(931182404, 960641085, new byte[]{}), seqTypes).invoke(this.intent, seqArgs);
            Class[] modeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0];
            modeTypes[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = String.class;
            Object[] modeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0];
            modeArgs[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = StringCipher.decryptBytes3(-1040781667, -1981311506, new byte[]{});
            // Same lookup as for seq, but with a different decrypted key, giving the mode that
            // onBackPressed tests later.
            this.edit_or_insert = (String) this.intent.getClass().getMethod(StringCipher.decryptBytes3(931182404, 960641085, new byte[]{}), modeTypes).invoke(this.intent, modeArgs);
            tv_title = (TextView) findViewById(R.id.tv_title);
            btn_left = (ImageButton) findViewById(R.id.btn_left);

            // Hands the Onclick listener to the back button through a reflectively resolved method
            // that takes a View.OnClickListener.
            btn_left.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -634026673, 1052975866, 627410766, 957537568), View.OnClickListener.class).invoke(btn_left, this.Onclick);
            // Applies ViewHelper's style to the whole content root, so it covers the title, the
            // button and the WebView.
            ViewHelper.styleFor(this).apply((ViewGroup) this.findViewById(android.R.id.content));

            webview = (WebView) findViewById(R.id.webview);
            // Obtains the WebSettings through a no-argument method. Before each later settings
            // call, it is fetched again the same way.
            WebSettings settings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytes11(685577251, -30593081, 1399316530, new byte[]{}, -1146944296)).invoke(webview);
            settings.getClass().getMethod(StringCipher.decryptBytes9(-893588234, new byte[]{}, 2134070694, -903195873, -633289377), Boolean.TYPE).invoke(settings, Boolean.TRUE);
            settings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytes11(685577251, -30593081, 1399316530, new byte[]{}, -1146944296)).invoke(webview);
            // Passes WebSettings.PluginState.ON to a settings method that takes a PluginState.
            settings.getClass().getMethod(StringCipher.decryptBytes5(869232208, new byte[]{}, 1799469832, 1300934958), WebSettings.PluginState.class).invoke(settings, WebSettings.PluginState.ON);
            // This boolean call and the int call at 143 go to the WebView itself, not to its
            // settings.
            webview.getClass().getMethod(StringCipher.decryptBytes9(-912507754, new byte[]{}, 577107557, -1373615288, 1636827452), Boolean.TYPE).invoke(webview, Boolean.TRUE);
            settings = (WebSettings) webview.getClass().getMethod(StringCipher.decryptBytes11(685577251, -30593081, 1399316530, new byte[]{}, -1146944296)).invoke(webview);
            settings.getClass().getMethod(StringCipher.decryptBytes6(-554373531, -2017307257, new byte[]{}, -947825252), Boolean.TYPE).invoke(settings, Boolean.TRUE);
            webview.getClass().getMethod(StringCipher.decryptBytes12(1978927692, -720991369, 2003215811, 1762510416, new byte[]{}), Integer.TYPE).invoke(webview, 1);

            // Runs after all of the reflective settings, so anything this helper sets is applied
            // last.
            AppUiHelper.getInstance().configureWebView(webview);

            String registerSeq = StringCipher.decryptBytes4(new byte[]{}, 2075353914, 1406722297, 1223771727);
            // 등록인 경우
            if ((Boolean) registerSeq.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1097041748, 958553169), Object.class).invoke(registerSeq, this.seq)) {
                // Sets the title from a resource id through a reflective method that takes an int.
                tv_title.getClass().getMethod(StringCipher.decryptBytes12(2061369593, -1086847290, 354638398, -1990809426, new byte[]{}), Integer.TYPE).invoke(tv_title, Integer.valueOf(R.string.detailview_title_inquire_regit));
                if (DeviceInfo5.isNetworkConnected(this.getApplicationContext())) {
                    // The register branch posts to getPathAm. The edit branch uses getPathAn.
                    String url = UrlConfig.getInstance(this.getApplicationContext()).getPathAm();
                    // Turns memInfo into a byte array with a no-argument method. This depends on
                    // memInfo having been built successfully.
                    byte[] postData = (byte[]) memInfo.getClass().getMethod(StringCipher.decryptBytes5(-372763833, new byte[]{}, 1698625388, 859126897)).invoke(memInfo);
                    // Calls a (String, byte[]) method on the WebView, the same shape as the
                    // postUrl call in the edit branch, with the URL and the member body.
                    webview.getClass().getMethod(StringCipher.decryptBytes12(662188176, -1083600691, -380903003, -568738131, new byte[]{}), String.class, byte[].class).invoke(webview, url, postData);
                } else {
                    // When offline, nothing is loaded. The helper receives error code 0 together
                    // with the WebView.
                    Utils.showWebviewErrorDialog(this, webview, 0);
                }
            }
            // 등록글 수정인 경우
            else {
                tv_title.getClass().getMethod(StringCipher.decryptBytes12(2061369593, -1086847290, 354638398, -1990809426, new byte[]{}), Integer.TYPE).invoke(tv_title, Integer.valueOf(R.string.detailview_title_inquire));
                if (DeviceInfo5.isNetworkConnected(this.getApplicationContext())) {
                    try {
                        // The body is a decrypted prefix, the form-encoded seq, a decrypted
                        // separator, then memInfo. A null seq makes encode throw, and the catch
                        // below handles it. getBytes() uses the platform default charset.
                        webview.postUrl(UrlConfig.getInstance(this.getApplicationContext()).getPathAn(), (StringCipher.decryptBytes4(new byte[]{}, 460257009, 1554612533, -1774314295) + URLEncoder.encode(this.seq, StringCipher.decryptBytes3(-1530932802, 383358855, new byte[]{})) + StringCipher.decryptBytes9(-1676148070, new byte[]{}, 1683800199, 951715967, -476935825) + this.memInfo).getBytes());
                    }
                    catch(Exception e){
                        // Calls a no-argument method on the exception, resolved by a decrypted
                        // name. The page stays unloaded and onCreate carries on.
                        e.getClass().getMethod(StringCipher.decryptBytes9(-1067895939, new byte[]{}, -1316815126, 1731790233, -245291964)).invoke(e);
                    }
                } else {
                    Utils.showWebviewErrorDialog(this, webview, 0);
                }
            }
            // Registers a WebChromeClient so that page JavaScript alerts and confirms appear as
            // the app's own dialogs.
            webview.getClass().getMethod(StringCipher.decryptBytes12(1321953466, 1380831652, 854904545, 1195809456, new byte[]{}), WebChromeClient.class).invoke(webview, new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
                    // The helper receives the JsResult, so it is up to the helper to confirm or
                    // cancel it. Until that happens, the page's script stays blocked.
                    Utils.showWebviewJsSingleDialog(view ,message, result);
                    // The returned value comes from a decrypted number compared with zero. A true
                    // result tells the WebView that this client handled the alert, so no default
                    // dialog is shown.
                    return Integer.parseInt(StringCipher.decryptBytes2(-1283821129, new byte[]{}, 1508875479)) > 0;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, android.webkit.JsResult result) {
                    Utils.showWebviewJsConfirmDialog(view, message, result);
                    // Decided in the same way as onJsAlert, so confirms and alerts are always
                    // handled alike.
                    return Integer.parseInt(StringCipher.decryptBytes2(-1283821129, new byte[]{}, 1508875479)) > 0;
                }
            });
            // Registers the WebViewClient that handles load errors, SSL errors and every link the
            // page navigates to.
            webview.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1264892904, -445936012, -1501701046), WebViewClient.class).invoke(webview, new WebViewClient() { //클릭시 새창 안뜨게

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Both page callbacks only call through to the base class and add no
                    // behaviour.
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                // The legacy error callback. It logs the code, description and URL under TAG, then
                // shows an error dialog unless AppUiHelper classifies the code as one to ignore.
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = StringCipher.decryptBytes12(-798227810, -218358385, 2060432016, 38531642, new byte[]{});
                        // Each append-style call is resolved by a decrypted name with the given
                        // parameter types, and builder is reassigned to the result of each call.
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), prefixTypes).invoke(builder, prefixArgs);
                        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        codeTypes[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        // errorCode is boxed into the Object array, and the method is looked up
                        // with int.class so that it matches an int parameter.
                        codeArgs[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), codeTypes).invoke(builder, codeArgs);
                        Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        separatorTypes[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), separatorTypes).invoke(builder, StringCipher.decryptBytes9(262042793, new byte[]{}, -1411010051, -1689260167, -1348758382));
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(builder, description);
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, -881450126, 2140172481));
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(builder, failingUrl);
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(builder, StringCipher.decryptBytes3(357263408, 1563589972, new byte[]{}));
                        // Converts the builder to a String with a no-argument method and writes it
                        // as a log pair under TAG.
                        ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 579416626, 63511513)).invoke(builder));
                        // Codes flagged by AppUiHelper are logged but produce no dialog.
                        if(AppUiHelper.getInstance().isErrorCode(errorCode)) {
                            return;
                        }
                        Utils.showWebviewErrorDialog(InquireWriteActivity.this, view, errorCode);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
                // The API 23 form of the error callback. It pulls the code, description and URL
                // out of the request and error objects, logs them, and then calls the legacy
                // overload, which logs them a second time and makes the dialog decision.
                @TargetApi(23)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = StringCipher.decryptBytes3(-1456205510, -711794884, new byte[]{});
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), prefixTypes).invoke(builder, prefixArgs);
                        // The error code is read reflectively here, and twice more below, rather
                        // than being kept in one variable.
                        int errorCode = (Integer) rerr.getClass().getMethod(StringCipher.decryptBytes10(-379167272, 292237295, new byte[]{}, 1090664008, 1592476393), new Class[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0]).invoke(rerr, new Object[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0]);
                        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        codeTypes[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = errorCode;
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), codeTypes).invoke(builder, codeArgs);
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(builder, StringCipher.decryptBytes9(262042793, new byte[]{}, -1411010051, -1689260167, -1348758382));
                        CharSequence description = (CharSequence) rerr.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -2097152262, -447240915, 882708937)).invoke(rerr);
                        // Appended with an Object parameter because the description is a
                        // CharSequence rather than a String.
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), Object.class).invoke(builder, description);
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{}, -881450126, 2140172481));
                        Uri failingUri = (Uri) req.getClass().getMethod(StringCipher.decryptBytes12(646064046, -592650998, 493802232, -1507918106, new byte[]{})).invoke(req);
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), Object.class).invoke(builder, failingUri);
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(builder, StringCipher.decryptBytes3(357263408, 1563589972, new byte[]{}));
                        ReflectiveLogger.logPair(TAG, (String) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 579416626, 63511513)).invoke(builder));
                        // Returns before forwarding, so an ignored code never reaches the legacy
                        // overload at all.
                        if(AppUiHelper.getInstance().isErrorCode(((Integer)rerr.getClass().getMethod(StringCipher.decryptBytes10(-379167272, 292237295, new byte[]{}, 1090664008, 1592476393)).invoke(rerr)))) {
                            return;
                        }
                        // Redirect to the deprecated callback
                        int code = (Integer) rerr.getClass().getMethod(StringCipher.decryptBytes10(-379167272, 292237295, new byte[]{}, 1090664008, 1592476393)).invoke(rerr);
                        CharSequence errorDescription = (CharSequence) rerr.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -2097152262, -447240915, 882708937)).invoke(rerr);
                        // The CharSequence description and the request Uri are turned into Strings
                        // to match the legacy overload's parameters.
                        String descriptionText = (String) errorDescription.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 579416626, 63511513)).invoke(errorDescription);
                        Uri requestUri = (Uri) req.getClass().getMethod(StringCipher.decryptBytes12(646064046, -592650998, 493802232, -1507918106, new byte[]{})).invoke(req);
                        onReceivedError(view, code, descriptionText, (String) requestUri.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 579416626, 63511513)).invoke(requestUri));
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, android.net.http.SslError error) {
                    // Does not call the base class, so whether the SslErrorHandler proceeds or
                    // cancels is left entirely to AppUiHelper.
                    AppUiHelper.getInstance().showSslErrorDialog(InquireWriteActivity.this, view, handler, error);
                }

                // Intercepts each link the page follows. Every path that completes returns true,
                // so the WebView never loads a clicked URL by itself. URLs that match neither test
                // are logged and then dropped.
                @SuppressLint("DefaultLocale")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        try {
                            // Closes any showing progress dialog before the URL is handled. A
                            // failure here is only logged and does not stop URL handling.
                            if(progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                        } catch(Exception e) {
                            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                        }

                        Class[] splitTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        splitTypes[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        splitArgs[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = StringCipher.decryptBytes9(476597480, new byte[]{}, -842295632, -783228467, -1341011314);
                        // Breaks url into the ss array through a String[]-returning method with a
                        // decrypted String argument. The parts come from the original url, not
                        // from the lower-cased copy.
                        String[] ss = (String[]) url.getClass().getMethod(StringCipher.decryptBytes12(156802165, -16213665, 536616281, 336178370, new byte[]{}), splitTypes).invoke(url, splitArgs);

                        StringBuilder builder = new StringBuilder();
                        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        prefixTypes[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = StringCipher.decryptBytes3(-514781743, 2104091892, new byte[]{});
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), prefixTypes).invoke(builder, prefixArgs);
                        Class[] urlTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -379312905, 1319926459)) > 0 ? 1 : 0];
                        urlTypes[Integer.parseInt(StringCipher.decryptBytes7(-293738436, 542651301, 1613586453, new byte[]{})) > 1 ? 1 : 0] = String.class;
                        builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), urlTypes).invoke(builder, url);
                        // Logs the whole URL with a decrypted prefix, under a decrypted tag
                        // instead of TAG.
                        ReflectiveLogger.logPair(StringCipher.decryptBytes3(1481473822, -541028321, new byte[]{}), (String) builder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 579416626, 63511513)).invoke(builder));

                        String lowerUrl = (String) url.getClass().getMethod(StringCipher.decryptBytes3(1651907177, 791327638, new byte[]{})).invoke(url);
                        // Only this first test uses lowerUrl, so it ignores case. The comparisons
                        // on the ss parts below are case-sensitive.
                        if ((Boolean) lowerUrl.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 2089341791, 69966074, -1550080385), String.class).invoke(lowerUrl, StringCipher.decryptBytes9(1597362222, new byte[]{}, 922878147, -1522590344, -1944885766))) {
                            // If ss[1] does not match, the method returns true at 325 without
                            // going back. URLs on this path must split into at least two parts, or
                            // the index throws and the exception is rethrown.
                            if((Boolean) ss[1].getClass().getMethod(StringCipher.decryptBytes11(740073179, 783226559, 116372999, new byte[]{}, -146711886), Object.class).invoke(ss[1], StringCipher.decryptBytes6(1067448408, 2086790868, new byte[]{}, -215051589)) ){

                                // The ss[2] cases work like this. The first constant goes straight
                                // back. The second constant stores ss[3] in fileSeq and goes back.
                                // The third constant logs ss[3] and then goes back. Any other
                                // value returns with no action.
                                if(!(Boolean) ss[2].getClass().getMethod(StringCipher.decryptBytes11(740073179, 783226559, 116372999, new byte[]{}, -146711886), Object.class).invoke(ss[2], StringCipher.decryptBytes12(-1749823211, 1213161043, 1260968051, 1854462959, new byte[]{})) ) {
                                    if ((Boolean) ss[2].getClass().getMethod(StringCipher.decryptBytes11(740073179, 783226559, 116372999, new byte[]{}, -146711886), Object.class).invoke(ss[2], StringCipher.decryptBytes5(-512546759, new byte[]{}, -1566323076, 1586888119))){
                                        fileSeq = ss[3];
                                        // finish runs inside onBackPressed, but the code after it
                                        // still executes and logs fileSeq before returning.
                                        InquireWriteActivity.this.onBackPressed();
                                        StringBuilder fileBuilder = new StringBuilder();
                                        fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(fileBuilder, StringCipher.decryptBytes2(43169871, new byte[]{}, 1051709511));
                                        fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(fileBuilder, ss[3]);
                                        ReflectiveLogger.logPair(TAG, (String) fileBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 579416626, 63511513)).invoke(fileBuilder));
                                        return true;
                                    }
                                    // Values other than the third constant stop here, leaving the
                                    // user on the page.
                                    if(!(Boolean) ss[2].getClass().getMethod(StringCipher.decryptBytes11(740073179, 783226559, 116372999, new byte[]{}, -146711886), Object.class).invoke(ss[2], StringCipher.decryptBytes4(new byte[]{}, -155312864, -866765380, 1760004261)) ) {
                                        return true;
                                    }
                                    StringBuilder otherBuilder = new StringBuilder();
                                    otherBuilder = (StringBuilder) otherBuilder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(otherBuilder, StringCipher.decryptBytes2(-2142150456, new byte[]{}, -855025139));
                                    otherBuilder = (StringBuilder) otherBuilder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(otherBuilder, ss[3]);
                                    ReflectiveLogger.logPair(TAG, (String) otherBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 579416626, 63511513)).invoke(otherBuilder));
                                }
                                InquireWriteActivity.this.onBackPressed();
                            }
                            return true;
                        }
                        // The second test uses the original url, so unlike the first test it is
                        // case-sensitive.
                        if ((Boolean) url.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 2089341791, 69966074, -1550080385), String.class).invoke(url, StringCipher.decryptBytes8(new byte[]{}, 883002596, -78204656, -2008077751, 127077624))) {
                            StringBuilder linkBuilder = new StringBuilder();
                            linkBuilder = (StringBuilder) linkBuilder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(linkBuilder, StringCipher.decryptBytes2(-655750510, new byte[]{}, 1194306882));
                            String target;
                            // Falls back to a decrypted default target when the URL has fewer than
                            // two parts, or when a static CharSequence check on a reflectively
                            // loaded class returns true for ss[1].
                            if (ss.length >= 2) {
                                if (!(Boolean) Class.forName(StringCipher.decryptBytes7(2143822890, 171398410, 1645884206, new byte[]{})).getMethod(StringCipher.decryptBytes5(-1164645627, new byte[]{}, 581717747, 487326325), CharSequence.class).invoke(null, ss[1])) {
                                    target = ss[1];
                                } else {
                                    target = StringCipher.decryptBytes10(2138003666, -538243215, new byte[]{}, -525042229, 819631056);
                                }
                            } else {
                                target = StringCipher.decryptBytes10(2138003666, -538243215, new byte[]{}, -525042229, 819631056);
                            }
                            linkBuilder = (StringBuilder) linkBuilder.getClass().getMethod(StringCipher.decryptBytes9(2007793630, new byte[]{}, -412860766, 2129626430, -1434204811), String.class).invoke(linkBuilder, target);
                            String link = (String) linkBuilder.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 579416626, 63511513)).invoke(linkBuilder);
                            // Builds an Intent with a decrypted action and a Uri made from link by
                            // a static String-to-Uri method of a reflectively loaded class, then
                            // starts it outside the WebView.
                            Intent intent = new Intent(StringCipher.decryptBytes11(2118664817, 1198331777, -508093712, new byte[]{}, -223764943), (Uri)Class.forName(StringCipher.decryptBytes12(-613636584, 2123281404, 686196459, -999131082, new byte[]{})).getMethod(StringCipher.decryptBytes4(new byte[]{}, 1225563862, 722764175, -801532019), String.class).invoke(null, link));
                            startActivity(intent);
                        }
                        return true;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

            });
        } catch (Throwable t) {
            // Any failure during setup, including the reflective WebView configuration, ends
            // onCreate by rethrowing the original Throwable unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The base class is torn down first. The WebView is released afterwards through a
            // reflective no-argument call.
            super.onDestroy();
            if (webview != null) {
                webview.getClass().getMethod(StringCipher.decryptBytes6(-10479988, -770143815, new byte[]{}, 1264204076), new Class[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0]).invoke(webview, new Object[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) <= 1 ? 0 : 1]);
                // Clearing the field makes the null check skip the release on any later call.
                webview = null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * When the app returns to the foreground on this screen, the lock screen may be shown before
     * the user continues.
     */
    @Override
    protected void onRestart() {
        try {
            super.onRestart();

            // If getUserKey returns null, the reflective call on it throws and the exception is
            // rethrown.
            String userKey = mMainData.getUserKey();
            Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0];
            equalsTypes[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) > 1 ? 1 : 0] = Object.class;
            Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(234862355, 234729935, 1214949316, new byte[]{})) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringCipher.decryptBytes5(-406027673, new byte[]{}, 1758772683, 1202393318)) <= 1 ? 0 : 1] = TAG;
            // Tests the stored user key against TAG, the same value that onStart stores as the
            // current screen. The lock screen opens only when this test succeeds and the app lock
            // setting is on.
            if ((Boolean) userKey.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1097041748, 958553169), equalsTypes).invoke(userKey, equalsArgs)) {
                if(mSettingsData.getLockApp()) {
                    ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes7(-1509857126, -86754103, 46148750, new byte[]{}));

                    // Started on top of this activity without finishing it, so the inquiry page is
                    // still there once the lock screen is passed.
                    Intent intent = new Intent(getApplicationContext(), LockScreenActivity.class);
                    startActivity(intent);
                } else {
                    ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(478977061, -574276687, new byte[]{}, -2002948737));
                }
            } else {
                // This log call is the same one used when the lock setting is off, so both "no
                // lock" outcomes look identical in the log.
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(478977061, -574276687, new byte[]{}, -2002948737));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the current screen always names the activity most recently made
        // visible.
        mMainData.setCurrentScreen(TAG);
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause. Because the cast is erased, the original Throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) so that flow analysis
        // sees the path end.
        throw (T) thrown;
    }
}
