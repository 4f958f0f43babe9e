/*
 * Shows one agreement's detail page in a WebView. onCreate calls the empty SetEtc hook and then
 * SetWebView, which sets WebSettings options through methods found by decoded names. SetWebView
 * then builds the page URL from the detail path in UrlConfig and the values of GetStrParam1 and
 * GetStrParam2, stores it in m_strUrl, loads it and logs the WebView's URL. Any failure is
 * rethrown unchanged through sneakyThrow.
 */
package com.fenlera.svc.customercenter.agreement.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.fenlera.webview.WebViewBackActivity;

import java.lang.reflect.Method;

import com.soldarix.log.LogHelper;
import unnamed.StringCipher;
import unnamed.UrlConfig;

public class AgreementDetailActivity extends WebViewBackActivity {
    /**
     * Holds the URL built and loaded by SetWebView; it is written and read only there.
     */
    private String m_strUrl = null;

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Empty hook that onCreate calls before SetWebView.
     */
    public void SetEtc() {
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void SetWebView() {
        try {
            WebSettings settings = GetTWebView().getSettings();
            // The setting value is true only when the decoded text parses to an integer above
            // zero. The same parsed value also sets the length of the type and argument arrays
            // below, and text that is not a number throws NumberFormatException, which is caught
            // below.
            boolean enabled = Integer.parseInt(StringCipher.decryptBytes9(1027890797, new byte[]{35}, 389134321, -1192984175, -1879838533)) > 0;
            Class<?> settingsClass = settings.getClass();
            String methodName = StringCipher.decryptBytes11(32646855, -2122664141, -1145954218, new byte[0], -466592516);
            // The length is 1 or 0 and the slot is 1 or 0, each taken from a parsed value.
            // getMethod needs a one-element array with the parameter type in slot 0.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(1027890797, new byte[]{35}, 389134321, -1192984175, -1879838533)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1163460270, -1171284969, new byte[]{-116}, -847101806)) > 1 ? 1 : 0] = boolean.class;
            Method method = settingsClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(1027890797, new byte[]{35}, 389134321, -1192984175, -1879838533)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(-1163460270, -1171284969, new byte[]{-116}, -847101806)) > 1 ? 1 : 0] = enabled;
            method.invoke(settings, args);
            WebSettings settings1 = GetTWebView().getSettings();
            // The zoom density uses the same explicit array pattern, with MEDIUM as its value.
            WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
            Class<?> settingsClass1 = settings1.getClass();
            String methodName1 = StringCipher.decryptBytes3(-719614441, -1237440039, new byte[0]);
            Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes9(1027890797, new byte[]{35}, 389134321, -1192984175, -1879838533)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes6(-1163460270, -1171284969, new byte[]{-116}, -847101806)) > 1 ? 1 : 0] = WebSettings.ZoomDensity.class;
            Method densityMethod = settingsClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(1027890797, new byte[]{35}, 389134321, -1192984175, -1879838533)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes6(-1163460270, -1171284969, new byte[]{-116}, -847101806)) > 1 ? 1 : 0] = density;
            densityMethod.invoke(settings1, args1);
            // The overlay is on only when that same parsed value is above zero.
            GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringCipher.decryptBytes9(1027890797, new byte[]{35}, 389134321, -1192984175, -1879838533)) > 0);
            WebSettings settings2 = GetTWebView().getSettings();
            // Set with a constant true, unlike the first setting, which depends on parsed text.
            settings2.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1520998786, -245431068, 1129815127), boolean.class).invoke(settings2, true);
            // The scale is in percent, so 1 asks for a 1% initial zoom; 0 would leave the WebView
            // default.
            GetTWebView().setInitialScale(1);
            WebSettings settings3 = GetTWebView().getSettings();
            // This setting is turned off.
            settings3.getClass().getMethod(StringCipher.decryptBytes11(1907595834, -391685976, 2033244399, new byte[0], -96856398), boolean.class).invoke(settings3, false);
            String str = StringCipher.decryptBytes11(1239346037, 1901131176, 2082762336, new byte[0], -1445072111);
            // Three values go with the decoded template to a reflected static method taking a
            // String and an Object array: the detail path from UrlConfig, then GetStrParam1 and
            // GetStrParam2. Its String result becomes m_strUrl.
            Object[] UrlParam = {UrlConfig.getInstance(getApplicationContext()).getPathAgDetail(), GetStrParam1(), GetStrParam2()};
            this.m_strUrl = (String) Class.forName(StringCipher.decryptBytes12(-1225936010, -1531326873, 1431453351, 207253573, new byte[0])).getMethod(StringCipher.decryptBytes11(336381888, -1688419720, -1818668091, new byte[0], 747515921), String.class, Object[].class).invoke(null, str, UrlParam);
            LoadUrl(this.m_strUrl);
            // Logs the tag, a decoded text and the WebView's current URL, chained through a
            // reflected one-String method and turned into a String by a no-argument one.
            String tag = getTag();
            StringBuilder builder = new StringBuilder();
            String prefix = getTag();
            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes5(-456850325, new byte[0], 2074515756, -102617274), String.class).invoke(builder, prefix);
            String text = StringCipher.decryptBytes11(-1866664198, 1694168989, -2122478936, new byte[0], -1883158262);
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes5(-456850325, new byte[0], 2074515756, -102617274), String.class).invoke(builder1, text);
            String url = GetTWebView().getUrl();
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes5(-456850325, new byte[0], 2074515756, -102617274), String.class).invoke(builder2, url);
            LogHelper.i(tag, (String) builder3.getClass().getMethod(StringCipher.decryptBytes3(169407763, -217171838, new byte[0])).invoke(builder3));
        } catch (Throwable thrown) {
            // Parse failures and reflection errors are rethrown unchanged. Errors raised inside an
            // invoked method arrive wrapped in InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetEtc();
        SetWebView();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught Throwable is thrown as is. The declared
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
