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
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ObfuscatedHelperHolder;
import unnamed.LogHelper;
import unnamed.StringCipher;

/**
 * Activity holding the shared state that every listener reads: webView, mActivity and the four
 * strings taken from the Intent; onCreate must run before any handler, since they all dereference
 * webView or mActivity.
 */
public class ZPEventWebView extends BaseActivity {

    /**
     * Decrypted once when the class is loaded; protected so subclasses can read it.
     */
    protected static final String APPLICATION_ID = StringCipher.decryptBytes7(-509032944, -48277882, -1451249587, new byte[0]);

    /**
     * Assigned from the layout in onCreate and set back to null in onDestroy once teardown
     * finishes.
     */
    protected WebView webView;
    WebChromeClient webChromeClient;
    /**
     * Alias of this set in onCreate; the back, back-key and close paths call their closing method
     * on it, so it must be set before any of them fires.
     */
    private Activity mActivity = null;
    /**
     * Placeholder value from StringCipher; onCreate overwrites it, and the three fields below,
     * with the Intent extras before they are used.
     */
    private String mTitle = StringCipher.decryptBytes6(443774787, -1221796719, new byte[0], -385038539);
    private String mBottom = StringCipher.decryptBytes6(443774787, -1221796719, new byte[0], -385038539);
    private String mBack = StringCipher.decryptBytes6(443774787, -1221796719, new byte[0], -385038539);
    private String mClose = StringCipher.decryptBytes6(443774787, -1221796719, new byte[0], -385038539);
    /**
     * Title TextView looked up in onCreate; setWEBTitleText writes text and typeface into it.
     */
    TextView vtitle = null;

    /**
     * Only delegates to the superclass; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Ends the activity directly, without setting a result first.
     */
    private void checkFinish() {
        finish();
    }

    /**
     * Left empty so the framework's default back behaviour, which finishes the activity, does
     * nothing; back navigation is handled in onKeyDown and the back button instead.
     */
    public void onBackPressed() {
    }

    protected void onStart() {
        super.onStart();
    }

    /**
     * Everything runs inside one try so that any reflection exception, checked or not, leaves
     * through rethrow unwrapped and aborts creation.
     */
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Stored before any listener is created, since those listeners close the screen
            // through mActivity.
            mActivity = this;
            // The layout must contain ewebview, viewTitle, backButton, closeButton and btn_Button,
            // because later findViewById results are used without null checks.
            setContentView(R.layout.zp_eventweb);

            webView = findViewById(R.id.ewebview);
            vtitle = findViewById(R.id.viewTitle);
            // Runs only above KITKAT: a static method, invoked with a null receiver, on a class
            // named by a decrypted string receives one boolean taken from a decrypted number being
            // positive.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                boolean enabled = Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0;
                Class targetClass = Class.forName(StringCipher.decryptBytes8(new byte[0], -194941954, 963931658, 662248271, -1785706408));
                // The array length (0 or 1) and the index written below (0 or 1) both come from
                // decrypted numbers, so this only works when they give a one-slot array filled at
                // index 0; the same pattern repeats throughout the file.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = Boolean.TYPE;
                Method method = targetClass.getMethod(StringCipher.decryptBytes6(1753796185, -1701538245, new byte[0], 1041736225), paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = enabled;
                method.invoke((Object) null, args);
            }

            Intent intent = this.getIntent();
            Class[] titleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
            titleParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = String.class;
            Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = ObfuscatedHelperHolder.EXTRA_TITLE;
            this.mTitle = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1059862603, 450225965, new byte[0], -1023783079, 1922739331), titleParamTypes)
                    .invoke(intent, titleArgs);
            Class[] bottomParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
            // Writes index 0 directly, so the length chosen on the line above must be 1.
            bottomParamTypes[0] = String.class;
            // The key is passed as a single varargs argument, which reflection wraps into a
            // one-element array; no explicit Object[] is needed here.
            this.mBottom = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1059862603, 450225965, new byte[0], -1023783079, 1922739331), bottomParamTypes)
                    .invoke(intent, ObfuscatedHelperHolder.EXTRA_BOTTOM);
            this.mBack = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1059862603, 450225965, new byte[0], -1023783079, 1922739331), new Class[]{String.class})
                    .invoke(intent, ObfuscatedHelperHolder.EXTRA_BACK);
            this.mClose = (String) intent.getClass().getMethod(StringCipher.decryptBytes10(1059862603, 450225965, new byte[0], -1023783079, 1922739331), new Class[]{String.class})
                    .invoke(intent, ObfuscatedHelperHolder.EXTRA_CLOSE);

            // Each button flag is the Boolean returned by a String method that takes an Object,
            // applied to mBack or mClose with the same decrypted string; both extras must be
            // present, since getClass on a null extra throws and onCreate rethrows it.
            this.setWEBTitleText(this.mTitle, (Boolean) this.mBack.getClass().getMethod(StringCipher.decryptBytes7(1621215925, 1434790298, -1496760196, new byte[0]), Object.class).invoke(this.mBack, StringCipher.decryptBytes4(new byte[0], 2093143499, -274893979, 1134593968)), (Boolean) this.mClose.getClass().getMethod(StringCipher.decryptBytes7(1621215925, 1434790298, -1496760196, new byte[0]), Object.class).invoke(this.mClose, StringCipher.decryptBytes4(new byte[0], 2093143499, -274893979, 1134593968)));
            // Label and listener for the bottom button; independent of the title setup above.
            this.setWebViewEventBottomText(this.mBottom);

            // Passes an anonymous WebViewClient to a one-argument WebView method found by a
            // decrypted name; its two overrides handle logging and URL routing for the main page.
            this.webView.getClass().getMethod(StringCipher.decryptBytes7(-985600848, -282122064, -2017199214, new byte[0]), WebViewClient.class).invoke(this.webView, new WebViewClient() {
                // After the page finishes, builds a debug line from a decrypted prefix plus a
                // String obtained from the view by a no-argument method and hands it to
                // LogHelper.debug.
                public void onPageFinished(WebView view, String url) {
                    try {
                        super.onPageFinished(view, url);
                        StringBuilder builder = new StringBuilder();
                        Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1284692628, 1233086525, 715474938, -546227943)) > 0 ? 1 : 0];
                        prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1997203723, 2015759081, -1646068696)) > 1 ? 1 : 0] = String.class;
                        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1284692628, 1233086525, 715474938, -546227943)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1997203723, 2015759081, -1646068696)) > 1 ? 1 : 0] = StringCipher.decryptBytes4(new byte[0], -795529510, 789666249, 1252816076);
                        // Appends through a reflective StringBuilder method; the returned builder
                        // is reused as the receiver for the second append.
                        StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-454312123, 832353774, new byte[0]), prefixParamTypes).invoke(builder, prefixArgs);
                        // The lookup and invocation use arrays sized by a decrypted number, which
                        // must come out as zero-length for a no-argument method to be found.
                        String pageValue = (String) view.getClass().getMethod(StringCipher.decryptBytes10(654918024, -1880463117, new byte[0], -1414393383, 837839807),
                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1997203723, 2015759081, -1646068696)) > 1 ? 1 : 0])
                                .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1997203723, 2015759081, -1646068696)) > 1 ? 1 : 0]);
                        Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1284692628, 1233086525, 715474938, -546227943)) > 0 ? 1 : 0];
                        valueParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1997203723, 2015759081, -1646068696)) > 1 ? 1 : 0] = String.class;
                        Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1284692628, 1233086525, 715474938, -546227943)) > 0 ? 1 : 0];
                        valueArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1997203723, 2015759081, -1646068696)) <= 1 ? 0 : 1] = pageValue;
                        StringBuilder message = (StringBuilder) prefixed.getClass().getMethod(StringCipher.decryptBytes3(-454312123, 832353774, new byte[0]), valueParamTypes).invoke(prefixed, valueArgs);
                        // The final String comes from a no-argument method on the builder and is
                        // the only thing logged.
                        LogHelper.debug((String) message.getClass().getMethod(StringCipher.decryptBytes10(838328142, -852505901, new byte[0], -1984997620, 1373115869)).invoke(message));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Routes some URLs away from the WebView: when the test below passes, the URL is
                // handed to another activity; otherwise the default behaviour applies.
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                    try {
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1284692628, 1233086525, 715474938, -546227943)) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1997203723, 2015759081, -1646068696)) > 1 ? 1 : 0] = String.class;
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1284692628, 1233086525, 715474938, -546227943)) > 0 ? 1 : 0];
                        // The single String argument for the test is a decrypted constant; the
                        // test runs on url itself.
                        args[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1997203723, 2015759081, -1646068696)) > 1 ? 1 : 0] = StringCipher.decryptBytes2(-1847802629, new byte[0], 2098991366);

                        // Compares an Integer returned by a String method of url against a
                        // threshold of -1 or -2 picked by a decrypted value; with -1, any result
                        // of 0 or more takes this branch and a result of -1 does not.
                        if ((Integer) url.getClass().getMethod(StringCipher.decryptBytes2(2014159397, new byte[0], -914924262), paramTypes).invoke(url, args) > (Integer.parseInt(StringCipher.decryptBytes5(1565605284, new byte[0], -1800079680, -1383147563)) > -2 ? -1 : -2)) {
                            try {
                                // Builds an Intent from a decrypted action and the parsed url; any
                                // Exception, such as no activity matching it, is swallowed, so the
                                // method still returns normally.
                                ZPEventWebView.this.startActivity(new Intent(StringCipher.decryptBytes9(1459203426, new byte[0], -221172152, -195170593, 390020477), Uri.parse(url)));
                            } catch (Exception e) {
                            }
                            // The return value comes from a decrypted number; returning true tells
                            // the WebView not to load the URL itself, false lets it continue.
                            return Integer.parseInt(StringCipher.decryptBytes8(new byte[0], 1284692628, 1233086525, 715474938, -546227943)) > 0;
                        } else {
                            // The base WebViewClient returns false here, so the WebView loads the
                            // URL in place.
                            boolean result = super.shouldOverrideUrlLoading(view, url);
                            return result;
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });

            // Both the URL and inline data extras are read on every start, but only one of them is
            // loaded, as decided below.
            String url = (String) this.getIntent().getClass().getMethod(StringCipher.decryptBytes10(1059862603, 450225965, new byte[0], -1023783079, 1922739331), new Class[]{String.class}).invoke(this.getIntent(), ObfuscatedHelperHolder.EXTRA_URL);
            String data = (String) this.getIntent().getClass().getMethod(StringCipher.decryptBytes10(1059862603, 450225965, new byte[0], -1023783079, 1922739331), new Class[]{String.class}).invoke(this.getIntent(), ObfuscatedHelperHolder.EXTRA_DATA);
            // Each settings change re-fetches the WebSettings through a no-argument WebView method
            // before calling one setter on it.
            WebSettings settings = (WebSettings) this.webView.getClass().getMethod(StringCipher.decryptBytes11(-411138495, -755479332, 345765161, new byte[0], -602058808)).invoke(this.webView);
            // Four boolean setters, here and below, each receive true; "true ? true : false"
            // always evaluates to true.
            settings.getClass().getMethod(StringCipher.decryptBytes12(116450986, 828410177, 1695469858, 1979266309, new byte[0]), Boolean.TYPE).invoke(settings, true);
            settings = (WebSettings) this.webView.getClass().getMethod(StringCipher.decryptBytes11(-411138495, -755479332, 345765161, new byte[0], -602058808)).invoke(this.webView);
            settings.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1995506643, -874257729, 1616005116, 538730686), Boolean.TYPE).invoke(settings, true ? true : false);
            settings = (WebSettings) this.webView.getClass().getMethod(StringCipher.decryptBytes11(-411138495, -755479332, 345765161, new byte[0], -602058808)).invoke(this.webView);
            settings.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], 1936478987, -1768925032), Boolean.TYPE).invoke(settings, true ? true : false);
            settings = (WebSettings) this.webView.getClass().getMethod(StringCipher.decryptBytes11(-411138495, -755479332, 345765161, new byte[0], -602058808)).invoke(this.webView);
            settings.getClass().getMethod(StringCipher.decryptBytes10(1386311211, 1772029511, new byte[0], 146129331, -394285012), Boolean.TYPE).invoke(settings, true ? true : false);
            settings = (WebSettings) this.webView.getClass().getMethod(StringCipher.decryptBytes11(-411138495, -755479332, 345765161, new byte[0], -602058808)).invoke(this.webView);
            // The only integer setting; it receives 100.
            settings.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 1312012408, -320028295, -605109898, -1631475891), Integer.TYPE).invoke(settings, 100);

            // A fresh BaseChromeClient is installed so pop-up windows, JavaScript dialogs and
            // custom views go through the inner class below.
            this.webView.getClass().getMethod(StringCipher.decryptBytes6(-638209902, -202589561, new byte[0], 493974446), WebChromeClient.class).invoke(this.webView, new BaseChromeClient());
            // The URL wins whenever the helper check on it is false; data is tried only when that
            // check on url is true, and when both checks are true nothing is loaded.
            if (!ObfuscatedHelperHolder.isNonZeroResult(url)) {
                this.webView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1524693115, 499636848, -1330072640, 749881800), new Class[]{String.class}).invoke(this.webView, url);
            } else if (!ObfuscatedHelperHolder.isNonZeroResult(data)) {
                // Data goes to a three-String WebView method together with two decrypted strings
                // as its second and third arguments.
                this.webView.getClass().getMethod(StringCipher.decryptBytes7(2089477912, 355414680, 1942191804, new byte[0]), new Class[]{String.class,
                        String.class, String.class}).invoke(this.webView, data, StringCipher.decryptBytes10(-1933645769, 1012453751, new byte[0],
                        -1515268604, -488402302), StringCipher.decryptBytes10(1558629429, -245405214, new byte[0], -566731020, -2114901256));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The superclass runs first, then the WebView is taken down by seven no-argument reflective
     * calls in a fixed order before the field is cleared.
     */
    protected void onDestroy() {
        try {
            super.onDestroy();
            // The null check, together with clearing the field afterwards, makes a second pass
            // through onDestroy do nothing.
            if (this.webView != null) {
                // These five calls size their type and argument arrays from a decrypted number
                // that must produce zero-length arrays, or the no-argument method lookup would
                // fail and the exception would be rethrown.
                this.webView.getClass().getMethod(StringCipher.decryptBytes10(1278978741, 1704735303, new byte[0], -247640592, 2000626124), new Class[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]).invoke(this.webView, new Object[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]);
                this.webView.getClass().getMethod(StringCipher.decryptBytes2(-726064811, new byte[0], -467390469), new Class[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]).invoke(this.webView, new Object[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]);
                this.webView.getClass().getMethod(StringCipher.decryptBytes7(923123532, -694541946, 1345919194, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]).invoke(this.webView, new Object[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]);
                this.webView.getClass().getMethod(StringCipher.decryptBytes6(2079433645, 1891218494, new byte[0], -1454518957), new Class[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]).invoke(this.webView, new Object[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]);
                this.webView.getClass().getMethod(StringCipher.decryptBytes11(-962292192, -77808319, -1091939057, new byte[0], -550391544), new Class[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0]).invoke(this.webView, new Object[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) <= 1 ? 0 : 1]);
                this.webView.getClass().getMethod(StringCipher.decryptBytes2(1177665417, new byte[0], 1345345765)).invoke(this.webView);
                this.webView.getClass().getMethod(StringCipher.decryptBytes5(2037106710, new byte[0], 518427481, 228565342)).invoke(this.webView);
                // Cleared so the activity stops referring to the torn-down view; any handler that
                // runs after this would find webView null.
                this.webView = null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Acts only when the event's no-argument Integer query returns 0 and keyCode matches 4 or 5,
     * chosen by a decrypted value; every path that returns does so with false, and super.onKeyDown
     * is never called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            Class[] actionParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0];
            Object[] actionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0];
            if ((Integer) event.getClass().getMethod(StringCipher.decryptBytes6(1701900240, -1055162136, new byte[0], -696363943), actionParamTypes).invoke(event, actionArgs) == 0) {
                if (keyCode == (Integer.parseInt(StringCipher.decryptBytes3(-917523813, -1736029997, new byte[0])) <= 5 ? 4 : 5)) {
                    Class[] canGoParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0];
                    Object[] canGoArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0];
                    // If the WebView's boolean query is true, a no-argument WebView call handles
                    // the key and the activity stays open.
                    if ((Boolean) this.webView.getClass().getMethod(StringCipher.decryptBytes11(-1789969025, 182845860, 828026340, new byte[0], 856013886), canGoParamTypes).invoke(this.webView, canGoArgs)) {
                        Class[] goParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0];
                        Object[] goArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) <= 1 ? 0 : 1];
                        this.webView.getClass().getMethod(StringCipher.decryptBytes6(-257742552, 551583650, new byte[0], 652989338), goParamTypes).invoke(this.webView, goArgs);
                        return false;
                    }

                    // Otherwise the screen closes with RESULT_KEY mapped to RESULT_BACK, the same
                    // result the back button produces.
                    Intent returnIntent = new Intent();
                    // The length (2 or 3) and the two written indices come from decrypted numbers;
                    // the two-argument lookup below needs exactly two String slots.
                    Class[] extraParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -1860597696, 173913681, -98888869, 1109062071)) <= 3 ? 2 : 3];
                    extraParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = String.class;
                    extraParamTypes[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0] = String.class;
                    Method putMethod = returnIntent.getClass().getMethod(StringCipher.decryptBytes2(777599269, new byte[0], -724741318), extraParamTypes);
                    // Key and value are passed as separate varargs arguments, so no Object[] is
                    // built on this path.
                    putMethod.invoke(returnIntent, ObfuscatedHelperHolder.RESULT_KEY, ObfuscatedHelperHolder.RESULT_BACK);
                    // -1 is the value of Activity.RESULT_OK.
                    this.setResult(-1, returnIntent);
                    Activity activity = this.mActivity;
                    // Closes through a no-argument method on mActivity found by a decrypted name,
                    // after the result has been set.
                    activity.getClass().getMethod(StringCipher.decryptBytes10(1280304717, -1478677919, new byte[0], -612278841, 1555115741)).invoke(activity);
                }
            }

            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the title bar: writes TitleText and the inherited typeface_Regular into vtitle, then
     * either hides each button or attaches its click listener according to isBack and isClose.
     */
    protected void setWEBTitleText(String TitleText, boolean isBack, boolean isClose) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        textParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = CharSequence.class;
        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = TitleText;
        // The text goes through a method that takes a CharSequence, so TitleText may be any
        // string, including null, as far as this code is concerned.
        this.vtitle.getClass().getMethod(StringCipher.decryptBytes9(558906185, new byte[0], 1729816978, -1127909003, 345557433), textParamTypes).invoke(this.vtitle, textArgs);
        Class[] typefaceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        typefaceParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = Typeface.class;
        Object[] typefaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        // typeface_Regular is not declared in this class, so it comes from BaseActivity; the same
        // typeface is applied to the bottom button.
        typefaceArgs[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = typeface_Regular;
        this.vtitle.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 648491076, -1036453474, 307513697, 1670067546), typefaceParamTypes).invoke(this.vtitle, typefaceArgs);


        ImageButton backButton = (ImageButton) this.findViewById(R.id.backButton);
        ImageButton closeButton = (ImageButton) this.findViewById(R.id.closeButton);

        // When isBack is false, the button receives the int 8, which equals View.GONE, and gets no
        // listener.
        if (!isBack) {
            Class[] visibilityParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
            visibilityParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = Integer.TYPE;
            backButton.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -1411219703, -1740152380, 251422571), visibilityParamTypes).invoke(backButton, 8);
        } else {
            // When isBack is true, the listener repeats the back-key logic: a WebView call when
            // its boolean query is true, otherwise a RESULT_BACK result and closing.
            backButton.getClass().getMethod(StringCipher.decryptBytes11(11326247, -476668316, -126847754, new byte[0], 97746158), new Class[]{View.OnClickListener.class}).invoke(backButton, new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Class[] canGoParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1121423698, 386260402, 606429332)) > 1 ? 1 : 0];
                        Object[] canGoArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1121423698, 386260402, 606429332)) > 1 ? 1 : 0];
                        if ((Boolean) ZPEventWebView.this.webView.getClass().getMethod(StringCipher.decryptBytes12(-669634628, 1647797055, 764442293, 2039816632, new byte[0]), canGoParamTypes).invoke(ZPEventWebView.this.webView, canGoArgs)) {
                            Class[] goParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1121423698, 386260402, 606429332)) > 1 ? 1 : 0];
                            Object[] goArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1121423698, 386260402, 606429332)) <= 1 ? 0 : 1];
                            ZPEventWebView.this.webView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 749775105, -953299913, -153131972, 884449526), goParamTypes).invoke(ZPEventWebView.this.webView, goArgs);
                        } else {
                            Intent returnintent = new Intent();
                            // Array length 2 or 3 and index positions come from decrypted numbers;
                            // the lookup and the invocation need two String slots filled at
                            // indices 0 and 1.
                            Class[] extraParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-444915206, new byte[0], -553414487, -23054476, 1806110099)) <= 3 ? 2 : 3];
                            extraParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1121423698, 386260402, 606429332)) > 1 ? 1 : 0] = String.class;
                            extraParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-884719159, 287139043, new byte[0])) > 0 ? 1 : 0] = String.class;
                            Method putMethod = returnintent.getClass().getMethod(StringCipher.decryptBytes2(802722997, new byte[0], -296997973), extraParamTypes);
                            Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-444915206, new byte[0], -553414487, -23054476, 1806110099)) > 1 ? 2 : 1];
                            extraArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1121423698, 386260402, 606429332)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.RESULT_KEY;
                            extraArgs[Integer.parseInt(StringCipher.decryptBytes3(-884719159, 287139043, new byte[0])) <= 0 ? 0 : 1] = ObfuscatedHelperHolder.RESULT_BACK;
                            putMethod.invoke(returnintent, extraArgs);
                            // Same result code (-1, RESULT_OK) and extra as the back-key path, so
                            // the caller cannot tell the two apart.
                            ZPEventWebView.this.setResult(-1, returnintent);
                            Activity activity = ZPEventWebView.this.mActivity;
                            activity.getClass().getMethod(StringCipher.decryptBytes2(694120166, new byte[0], -1993878919)).invoke(activity);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        }

        // The close button follows the same rule as the back button: hidden with 8 when isClose is
        // false, otherwise given a listener.
        if (!isClose) {
            closeButton.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -1411219703, -1740152380, 251422571), new Class[]{Integer.TYPE}).invoke(closeButton, 8);
        } else {
            // Closing always leaves the screen, regardless of web history, and reports
            // RESULT_CLOSE.
            closeButton.getClass().getMethod(StringCipher.decryptBytes11(11326247, -476668316, -126847754, new byte[0], 97746158), new Class[]{View.OnClickListener.class}).invoke(closeButton, new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Intent returnintent = new Intent();
                        Class[] extraParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -359155487, 1039802564, -1669659385, 306885610)) > 1 ? 2 : 1];
                        extraParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-512498217, -768552784, new byte[0])) > 1 ? 1 : 0] = String.class;
                        extraParamTypes[Integer.parseInt(StringCipher.decryptBytes2(1401984932, new byte[0], -1001915049)) > 0 ? 1 : 0] = String.class;
                        Method putMethod = returnintent.getClass().getMethod(StringCipher.decryptBytes6(156920773, -402066880, new byte[0], 1193650563), extraParamTypes);
                        Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[0], -359155487, 1039802564, -1669659385, 306885610)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(StringCipher.decryptBytes3(-512498217, -768552784, new byte[0])) > 1 ? 1 : 0] = ObfuscatedHelperHolder.RESULT_KEY;
                        extraArgs[Integer.parseInt(StringCipher.decryptBytes2(1401984932, new byte[0], -1001915049)) > 0 ? 1 : 0] = ObfuscatedHelperHolder.RESULT_CLOSE;
                        putMethod.invoke(returnintent, extraArgs);
                        // The result code is -1 or -2, picked by a decrypted number; -1 equals
                        // Activity.RESULT_OK.
                        ZPEventWebView.this.setResult(Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -833320620, -313213187)) > -2 ? -1 : -2, returnintent);
                        Activity activity = ZPEventWebView.this.mActivity;
                        // Closing uses a no-argument method on mActivity found by a decrypted
                        // name, looked up with an array that must be zero-length.
                        Method closeMethod = activity.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -885174579, -1848616102, 982410221), new Class[Integer.parseInt(StringCipher.decryptBytes3(-512498217, -768552784, new byte[0])) > 1 ? 1 : 0]);
                        Object[] closeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-512498217, -768552784, new byte[0])) <= 1 ? 0 : 1];
                        closeMethod.invoke(activity, closeArgs);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
        }
    }

    /**
     * Sets the bottom button's label and typeface and attaches a listener that returns two extras
     * and finishes the activity.
     */
    protected void setWebViewEventBottomText(String bottomText) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Looked up again on each call rather than kept in a field; a missing btn_Button in the
        // layout would throw when its text is set.
        TextView btn_Button = (TextView) this.findViewById(R.id.btn_Button);
        Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        textParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = CharSequence.class;
        Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = bottomText;
        btn_Button.getClass().getMethod(StringCipher.decryptBytes9(558906185, new byte[0], 1729816978, -1127909003, 345557433), textParamTypes).invoke(btn_Button, textArgs);
        Class[] typefaceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        typefaceParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = Typeface.class;
        Object[] typefaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        typefaceArgs[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = typeface_Regular;
        btn_Button.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 648491076, -1036453474, 307513697, 1670067546), typefaceParamTypes).invoke(btn_Button, typefaceArgs);
        // Unlike the other exit paths, this listener calls finish directly and adds a second
        // key/value pair to the result.
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent returnintent = new Intent();
                    Class[] resultParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -1369989388, -1655187551)) > 3 ? 3 : 2];
                    resultParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-2082578338, new byte[0], 2094514401, -389391552, 1504481398)) > 1 ? 1 : 0] = String.class;
                    resultParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-711094799, -491431470, new byte[0], 119081367)) > 0 ? 1 : 0] = String.class;
                    // The same two-String Intent method is looked up twice, once per pair; each
                    // lookup requires a type array of length 2 with String at indices 0 and 1.
                    Method putResult = returnintent.getClass().getMethod(StringCipher.decryptBytes6(-1966528539, 279652753, new byte[0], -805823229), resultParamTypes);
                    Object[] result = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -1369989388, -1655187551)) <= 3 ? 2 : 3];
                    result[Integer.parseInt(StringCipher.decryptBytes9(-2082578338, new byte[0], 2094514401, -389391552, 1504481398)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.RESULT_KEY;
                    // First pair: RESULT_KEY mapped to RESULT_BUTTON, the value that tells the
                    // caller the bottom button was used.
                    result[Integer.parseInt(StringCipher.decryptBytes6(-711094799, -491431470, new byte[0], 119081367)) > 0 ? 1 : 0] = ObfuscatedHelperHolder.RESULT_BUTTON;
                    putResult.invoke(returnintent, result);
                    Class[] extraParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -1369989388, -1655187551)) > 1 ? 2 : 1];
                    extraParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-2082578338, new byte[0], 2094514401, -389391552, 1504481398)) > 1 ? 1 : 0] = String.class;
                    extraParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-711094799, -491431470, new byte[0], 119081367)) > 0 ? 1 : 0] = String.class;
                    Method putExtra = returnintent.getClass().getMethod(StringCipher.decryptBytes6(-1966528539, 279652753, new byte[0], -805823229), extraParamTypes);
                    Object[] extras = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -1369989388, -1655187551)) > 1 ? 2 : 1];
                    // Indices 0 and 1 are written directly, so the array length chosen above must
                    // be 2 for this to succeed.
                    extras[0] = ObfuscatedHelperHolder.RESULT_EXTRA_KEY;
                    extras[1] = ObfuscatedHelperHolder.RESULT_EXTRA_VALUE;
                    putExtra.invoke(returnintent, extras);
                    // Result code -1 (RESULT_OK) is set before finish, so the caller receives both
                    // extras.
                    ZPEventWebView.this.setResult(-1, returnintent);
                    ZPEventWebView.this.finish();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };
        Class[] listenerParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1562216337, new byte[0], 347582731, 854440013, 2048342517)) > 0 ? 1 : 0];
        listenerParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-113346450, 1342399152, new byte[0])) > 1 ? 1 : 0] = View.OnClickListener.class;
        btn_Button.getClass().getMethod(StringCipher.decryptBytes11(11326247, -476668316, -126847754, new byte[0], 97746158), listenerParamTypes).invoke(btn_Button, listener);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Chrome client shared by the main WebView and every pop-up it creates; most callbacks defer
     * to the base class, pop-ups are nested under webView, and custom views are ignored.
     */
    public class BaseChromeClient extends WebChromeClient {
        public BaseChromeClient() {
        }

        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        /**
         * Serves window.open-style requests by building a child WebView, adding it under the main
         * webView and handing it back through the transport in resultMsg; returning true tells the
         * WebView that the caller supplies the new window.
         */
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            try {
                // Created with mActivity as its Context, so it is tied to this activity's
                // lifetime.
                WebView newWebView = new WebView(ZPEventWebView.this.mActivity);
                WebSettings webSettings = (WebSettings) newWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1053879676, -633865718), new Class[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0]).invoke(newWebView, new Object[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0]);
                // Both boolean settings below take their value from the same decrypted number
                // being positive.
                boolean firstFlag = Integer.parseInt(StringCipher.decryptBytes10(243801907, -1737407016, new byte[0], 1608475682, 376808887)) > 0;
                Class[] firstParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(243801907, -1737407016, new byte[0], 1608475682, 376808887)) > 0 ? 1 : 0];
                firstParamTypes[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0] = Boolean.TYPE;
                Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(243801907, -1737407016, new byte[0], 1608475682, 376808887)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0] = firstFlag;
                // Setting writes, here and below, each re-fetch the child's WebSettings through a
                // no-argument method before calling one setter.
                webSettings.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -430478623, 923381992), firstParamTypes).invoke(webSettings, firstArgs);
                WebSettings settings = (WebSettings) newWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1053879676, -633865718), new Class[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0]).invoke(newWebView, new Object[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0]);
                boolean secondFlag = Integer.parseInt(StringCipher.decryptBytes10(243801907, -1737407016, new byte[0], 1608475682, 376808887)) > 0;
                settings.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -737325522, -902676864, -278526803), Boolean.TYPE).invoke(settings, secondFlag);
                settings = (WebSettings) newWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1053879676, -633865718)).invoke(newWebView);
                // "true ? true : false" always evaluates to true.
                settings.getClass().getMethod(StringCipher.decryptBytes9(-1776891133, new byte[0], -814090723, 277574124, -1193132359), Boolean.TYPE).invoke(settings, true ? true : false);
                // -1 in both dimensions is MATCH_PARENT, so the child fills its parent.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                newWebView.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1363517740, 1148779883, 1238473857), ViewGroup.LayoutParams.class).invoke(newWebView, layoutParams);
                settings = (WebSettings) newWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1053879676, -633865718)).invoke(newWebView);
                // The child uses the SINGLE_COLUMN layout algorithm; the main WebView gets no
                // layout algorithm setting in onCreate.
                settings.getClass().getMethod(StringCipher.decryptBytes7(-606996834, -108965732, -1282049199, new byte[0]), WebSettings.LayoutAlgorithm.class).invoke(settings, WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings = (WebSettings) newWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1053879676, -633865718)).invoke(newWebView);
                settings.getClass().getMethod(StringCipher.decryptBytes5(-391969382, new byte[0], -1084969402, -1499264343), Boolean.TYPE).invoke(settings, true);
                settings = (WebSettings) newWebView.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1053879676, -633865718)).invoke(newWebView);
                settings.getClass().getMethod(StringCipher.decryptBytes7(-398213780, 1856179556, 297464480, new byte[0]), Boolean.TYPE).invoke(settings, true);
                // The child's WebViewClient only defers to the base class, so links in a pop-up
                // load inside it instead of going through the main page's routing.
                newWebView.getClass().getMethod(StringCipher.decryptBytes9(-983465795, new byte[0], -1911914931, -1082606532, -602786129), WebViewClient.class).invoke(newWebView, new WebViewClient() {
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        boolean result = super.shouldOverrideUrlLoading(view, url);
                        return result;
                    }
                });
                // A new BaseChromeClient on the child lets a pop-up open further pop-ups, each
                // added under the main webView, not under the child.
                newWebView.getClass().getMethod(StringCipher.decryptBytes3(-1683735020, -16782589, new byte[0]), WebChromeClient.class).invoke(newWebView, new BaseChromeClient());

                // Adds the child to the main webView through a method taking a View; it must be
                // attached before it is handed back below.
                ZPEventWebView.this.webView.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -840001732, 449125425, 1164483538, -239311519), View.class).invoke(ZPEventWebView.this.webView, newWebView);
                // resultMsg.obj holds the WebViewTransport that carries the new WebView back to
                // the opener.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -1750329760, 223788268, 1835949919, 1698758642), new Class[]{WebView.class}).invoke(transport, newWebView);
                // A no-argument call on resultMsg completes the handoff; per the WebChromeClient
                // contract the message must be sent after the transport holds the new view.
                resultMsg.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1119603883, -1666976329)).invoke(resultMsg);
                return true;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Reverses onCreateWindow: the closing window receives the int 8 (View.GONE's value), then
         * is passed to a one-View method on the main webView.
         */
        public void onCloseWindow(android.webkit.WebView window) {
            try {
                Class[] visibilityParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(243801907, -1737407016, new byte[0], 1608475682, 376808887)) > 0 ? 1 : 0];
                visibilityParamTypes[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0] = Integer.TYPE;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(243801907, -1737407016, new byte[0], 1608475682, 376808887)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0] = 8;
                window.getClass().getMethod(StringCipher.decryptBytes5(281919584, new byte[0], -323518111, 1612590326), visibilityParamTypes).invoke(window, visibilityArgs);
                WebView parentView = ZPEventWebView.this.webView;
                Class[] viewParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(243801907, -1737407016, new byte[0], 1608475682, 376808887)) > 0 ? 1 : 0];
                viewParamTypes[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) > 1 ? 1 : 0] = android.view.View.class;
                Object[] viewArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(243801907, -1737407016, new byte[0], 1608475682, 376808887)) > 0 ? 1 : 0];
                // Index comes from the same decrypted number as above, written as the inverse
                // test, so both resolve to the same slot.
                viewArgs[Integer.parseInt(StringCipher.decryptBytes2(977196501, new byte[0], 780593671)) <= 1 ? 0 : 1] = window;
                parentView.getClass().getMethod(StringCipher.decryptBytes11(672290190, -1306148217, -1113344504, new byte[0], -350049102), viewParamTypes).invoke(parentView, viewArgs);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * This and the three JavaScript dialog handlers below return whatever the base
         * WebChromeClient returns.
         */
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return super.onJsBeforeUnload(view, url, message, result);
        }

        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * Empty body; messages arriving through this three-argument form are dropped, while the
         * ConsoleMessage form below defers to the base class.
         */
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        }

        public boolean onConsoleMessage(ConsoleMessage message) {
            return super.onConsoleMessage(message);
        }

        /**
         * Both onShowCustomView overloads do nothing and never call the callback, so a view the
         * page asks to show is never displayed.
         */
        public void onShowCustomView(android.view.View view, CustomViewCallback callback) {
        }

        public void onShowCustomView(android.view.View view, int requestedOrientation, android.webkit.WebChromeClient.CustomViewCallback callback) {
        }

        /**
         * Empty, matching the two onShowCustomView overrides, which never show a view for this to
         * hide.
         */
        public void onHideCustomView() {
        }
    }
}
