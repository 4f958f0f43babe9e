/*
 * Shows an agreement list page in a WebView and opens AgreementDetailActivity for clicked URLs
 * that pass a set of checks. onCreate runs SetEtc, which sets the back target, title and use flag
 * and fetches the device-info provider. It then runs registerWebView, which turns the provider's
 * brand, model, carrier, country, SDK tag, device type and language values into the m_strParam
 * string. That string is placed in the page URL and later decoded into an extra for the detail
 * screen. Most calls go through reflection with names from StringCipher, and any failure is
 * rethrown unchanged through sneakyThrow.
 */
package com.fenlera.svc.customercenter.agreement.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.component.TWebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ViewHelper;
import unnamed.AppUiHelper;
import unnamed.DeviceInfoProvider;
import com.soldarix.log.LogHelper;
import unnamed.StringCipher;
import com.fenlera.component.TString;
import unnamed.UrlConfig;
import unnamed.WebViewMenuActivity;

public class AgreementActivity extends WebViewMenuActivity {
    /**
     * Set in SetEtc and read by registerWebView, so registerWebView must run after SetEtc. It is
     * null before that and again after finish.
     */
    private DeviceInfoProvider m_refMgr = null;
    /**
     * Built once in registerWebView and used twice: in the page URL and, decoded, as an extra sent
     * to the detail screen.
     */
    String m_strParam = null;

    @Override
    public void finish() {
        super.finish();
        // A link callback that arrives after finish sees this as null when it builds the detail
        // Intent.
        this.m_strParam = null;
        this.m_refMgr = null;
        AppUiHelper.getInstance().clearWebData(this, getWebView());
    }

    public void SetEtc() {
        setBackTarget(MainActivity.class);
        setTitleResource(R.string.category_agreement);
        // The flag is true only when the decoded text parses to an integer above zero. Text that
        // is not a number throws NumberFormatException straight out of onCreate, because this line
        // is outside any try.
        setUseFlag(Integer.parseInt(StringCipher.decryptBytes2(273972625, new byte[]{-82}, 1193711551)) > 0);
        this.m_refMgr = ViewHelper.getInstance(this).getDeviceInfoProvider();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void registerWebView() {
        try {
            // This template and the 14 values below go to the reflected static method that builds
            // m_strParam.
            String strUri = StringCipher.decryptBytes8(new byte[0], -1642827123, -1194709877, 629919855, -926301132);
            Object[] params = new Object[14];
            Boolean enabled = true;
            // Each of these five writes picks one of two adjacent slots by comparing a parsed
            // decoded integer. Brand values land in slot 0 or 1, model values in 2 or 3 and in 3
            // or 4, and the first carrier value in 3 or 4. The getter's boolean argument is chosen
            // the same way.
            params[Integer.parseInt(StringCipher.decryptBytes5(-1232511154, new byte[]{59}, -617119149, 965763499)) > 1 ? 1 : 0] = this.m_refMgr.getBrand(Integer.parseInt(StringCipher.decryptBytes2(273972625, new byte[]{-82}, 1193711551)) > 0);
            params[Integer.parseInt(StringCipher.decryptBytes2(273972625, new byte[]{-82}, 1193711551)) > 0 ? 1 : 0] = this.m_refMgr.getBrand(Integer.parseInt(StringCipher.decryptBytes5(-1232511154, new byte[]{59}, -617119149, 965763499)) > 1);
            params[Integer.parseInt(StringCipher.decryptBytes5(-1778956465, new byte[]{112}, -2094468855, 132716510)) > 3 ? 3 : 2] = this.m_refMgr.getModel(Integer.parseInt(StringCipher.decryptBytes2(273972625, new byte[]{-82}, 1193711551)) > 0);
            params[Integer.parseInt(StringCipher.decryptBytes6(1496956397, -1581886357, new byte[0], 2027243065)) > 4 ? 4 : 3] = this.m_refMgr.getModel(Integer.parseInt(StringCipher.decryptBytes5(-1232511154, new byte[]{59}, -617119149, 965763499)) > 1);
            params[Integer.parseInt(StringCipher.decryptBytes6(-762007339, 837146405, new byte[0], -53498172)) <= 3 ? 3 : 4] = this.m_refMgr.getCarrierName(Integer.parseInt(StringCipher.decryptBytes2(273972625, new byte[]{-82}, 1193711551)) > 0);
            // From here the slots are fixed. Slot 5 takes the carrier value for false, and slots 6
            // to 13 hold country, SDK tag, device type and language as true/false pairs.
            params[5] = this.m_refMgr.getCarrierName(false);
            params[6] = this.m_refMgr.getCountry(true);
            params[7] = this.m_refMgr.getCountry(false);
            params[8] = this.m_refMgr.getSdkTag(true);
            params[9] = this.m_refMgr.getSdkTag(false);
            params[10] = this.m_refMgr.getDeviceType(true);
            params[11] = this.m_refMgr.getDeviceType(false);
            params[12] = this.m_refMgr.getLanguage(true);
            params[13] = this.m_refMgr.getLanguage(false);
            // Looks up, by decoded class and method names, a static method taking a String and an
            // Object array. It is called with a null receiver, the template and the 14 values, and
            // its String result becomes m_strParam.
            this.m_strParam = (String) Class.forName(StringCipher.decryptBytes9(1829204135, new byte[0], 473918087, 1793335137, -1825594382)).getMethod(StringCipher.decryptBytes9(-322468965, new byte[0], 1757539153, -865111350, -1262293028), String.class, Object[].class).invoke(null, strUri, params);
            // Each WebSettings setter is found by name at runtime. The decoded name must match a
            // public method with the given parameter type, or getMethod throws
            // NoSuchMethodException, which is caught below.
            WebSettings settings = getWebView().getSettings();
            // The boxed Boolean enabled is unboxed by reflection to match the boolean parameter.
            settings.getClass().getMethod(StringCipher.decryptBytes10(1841166588, 1112319763, new byte[0], 421720700, 885939419), boolean.class).invoke(settings, enabled);
            WebSettings settings1 = getWebView().getSettings();
            WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
            settings1.getClass().getMethod(StringCipher.decryptBytes9(1404296777, new byte[0], -1551313524, -1258729236, 359535402), WebSettings.ZoomDensity.class).invoke(settings1, density);
            getWebView().setVerticalScrollbarOverlay(true);
            WebSettings settings2 = getWebView().getSettings();
            settings2.getClass().getMethod(StringCipher.decryptBytes9(1475263169, new byte[0], -824324764, 965899157, 1980440215), boolean.class).invoke(settings2, enabled);
            WebSettings settings3 = getWebView().getSettings();
            // This setter receives false, unlike the two boolean setters above.
            settings3.getClass().getMethod(StringCipher.decryptBytes12(-508376615, 228239055, 1711588269, 1217614609, new byte[0]), boolean.class).invoke(settings3, false);
            // The same reflected static method builds the page URL from this template, the
            // agreement path in UrlConfig and m_strParam. The result is handed to loadPage.
            String strPageUri = StringCipher.decryptBytes12(1296342578, -1390069294, 1244845981, -472369905, new byte[0]);
            Object[] pageParams = {UrlConfig.getInstance(getApplicationContext()).getPathAg(), this.m_strParam};
            loadPage((String) Class.forName(StringCipher.decryptBytes9(1829204135, new byte[0], 473918087, 1793335137, -1825594382)).getMethod(StringCipher.decryptBytes9(-322468965, new byte[0], 1757539153, -865111350, -1262293028), String.class, Object[].class).invoke(null, strPageUri, pageParams));
            // Builds a log line by calling one reflected one-String method three times in a chain:
            // on the tag, a decoded text and the WebView's URL. A no-argument method then turns
            // the builder into the logged String.
            String tag = getTag();
            StringBuilder builder = new StringBuilder();
            String prefix = getTag();
            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(-549656063, new byte[0], 132303032, 1931483585, -141535935), String.class).invoke(builder, prefix);
            String text = StringCipher.decryptBytes4(new byte[0], 861680821, 33224116, -94632740);
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes9(-549656063, new byte[0], 132303032, 1931483585, -141535935), String.class).invoke(builder1, text);
            // WebView loads asynchronously, so the URL read right after loadPage is whatever the
            // view reports at that moment.
            String url = getWebView().getUrl();
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes9(-549656063, new byte[0], 132303032, 1931483585, -141535935), String.class).invoke(builder2, url);
            LogHelper.i(tag, (String) builder3.getClass().getMethod(StringCipher.decryptBytes6(-149702042, 2106839420, new byte[0], -1835298751)).invoke(builder3));
            // Only the URL-loading hook does any work; the start, finish and error callbacks are
            // empty.
            getWebView().setPageEventListener(new TWebView.PageEventListener() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }

                // Logs the requested URL, then opens AgreementDetailActivity when its parts match.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Builds and logs the same three-part line as registerWebView, this time with
                    // the requested URL. Here each reflected lookup is spelled out with explicit
                    // parameter-type and argument arrays.
                    String tag = AgreementActivity.this.getTag();
                    StringBuilder builder = new StringBuilder();
                    String prefix = AgreementActivity.this.getTag();
                    Class<?> builderClass = builder.getClass();
                    String methodName = StringCipher.decryptBytes5(1884859220, new byte[0], -1128733235, 1961447604);
                    // The array length is 1 when the parsed value is above zero and 0 otherwise,
                    // and the slot index is 1 or 0 from another parsed value. The lookup needs a
                    // one-element array with String in slot 0.
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(425413866, -566823388, -824742832, new byte[]{87}, -1964250842)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes2(500230871, new byte[0], 1895537507)) > 1 ? 1 : 0] = String.class;
                    Method firstMethod = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(425413866, -566823388, -824742832, new byte[]{87}, -1964250842)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes2(500230871, new byte[0], 1895537507)) > 1 ? 1 : 0] = prefix;
                    StringBuilder builder1 = (StringBuilder) firstMethod.invoke(builder, args);
                    String text = StringCipher.decryptBytes9(1200832784, new byte[0], -1701720842, 794020810, 175560512);
                    Class<?> builderClass1 = builder1.getClass();
                    String methodName1 = StringCipher.decryptBytes5(1884859220, new byte[0], -1128733235, 1961447604);
                    Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(425413866, -566823388, -824742832, new byte[]{87}, -1964250842)) > 0 ? 1 : 0];
                    paramTypes1[Integer.parseInt(StringCipher.decryptBytes2(500230871, new byte[0], 1895537507)) > 1 ? 1 : 0] = String.class;
                    Method secondMethod = builderClass1.getMethod(methodName1, paramTypes1);
                    Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(425413866, -566823388, -824742832, new byte[]{87}, -1964250842)) > 0 ? 1 : 0];
                    args1[Integer.parseInt(StringCipher.decryptBytes2(500230871, new byte[0], 1895537507)) > 1 ? 1 : 0] = text;
                    StringBuilder builder2 = (StringBuilder) secondMethod.invoke(builder1, args1);
                    Class<?> builderClass2 = builder2.getClass();
                    String methodName2 = StringCipher.decryptBytes5(1884859220, new byte[0], -1128733235, 1961447604);
                    Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(425413866, -566823388, -824742832, new byte[]{87}, -1964250842)) > 0 ? 1 : 0];
                    paramTypes2[Integer.parseInt(StringCipher.decryptBytes2(500230871, new byte[0], 1895537507)) > 1 ? 1 : 0] = String.class;
                    StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(methodName2, paramTypes2).invoke(builder2, url);
                    LogHelper.i(tag, (String) builder3.getClass().getMethod(StringCipher.decryptBytes10(1611976768, 888467917, new byte[0], 924807433, -403588830)).invoke(builder3));
                    // The URL is split on a decoded separator before any check, and the indexed
                    // reads below use these parts.
                    String separator = StringCipher.decryptBytes8(new byte[0], 1054858368, -1997531955, 1208858155, 448900757);
                    String[] urlSplit = (String[]) url.getClass().getMethod(StringCipher.decryptBytes3(514353575, -249002888, new byte[0]), String.class).invoke(url, separator);
                    // A no-argument method on the URL yields a converted String, and the first
                    // test runs on it against a decoded needle. The parts still come from the
                    // unconverted URL.
                    String converted = (String) url.getClass().getMethod(StringCipher.decryptBytes9(565121135, new byte[0], 13971176, -334116878, -520788581)).invoke(url);
                    String needle = StringCipher.decryptBytes1(new byte[0], 1630928495, -1268639189);
                    if ((Boolean) converted.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], -2021699338, 101474366, 1493522519, 1879363270), String.class).invoke(converted, needle)) {
                        // Parts 1 and 2 must each pass the same reflected one-Object test against
                        // a decoded expected value. Parts 3 and 4 are read only after both pass,
                        // so a passing URL must split into at least five parts or
                        // ArrayIndexOutOfBoundsException is thrown.
                        String part1 = urlSplit[1];
                        String expected1 = StringCipher.decryptBytes5(-334494904, new byte[0], 400379291, -113689792);
                        if ((Boolean) part1.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -114479217, 364002698), Object.class).invoke(part1, expected1)) {
                            String part2 = urlSplit[2];
                            String expected2 = StringCipher.decryptBytes10(-782743953, 1861207406, new byte[0], 1889211115, 1720483188);
                            if ((Boolean) part2.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -114479217, 364002698), Object.class).invoke(part2, expected2)) {
                                // The detail screen gets four extras through one reflected
                                // two-argument Intent method. Three are Strings passed through
                                // TString's GetStrDecode, taken from part 3, m_strParam and part
                                // 4. The fourth is a boolean set to true.
                                Intent intent = new Intent(AgreementActivity.this, AgreementDetailActivity.class);
                                String key1 = StringCipher.decryptBytes10(651058739, -877709632, new byte[0], -1907958546, 469427451);
                                String value1 = TString.getInstance().GetStrDecode(urlSplit[3]);
                                intent.getClass().getMethod(StringCipher.decryptBytes5(1699763075, new byte[0], 99404338, -160490181), String.class, String.class).invoke(intent, key1, value1);
                                String key2 = StringCipher.decryptBytes6(490113202, 275725276, new byte[0], 2146542907);
                                String value2 = TString.getInstance().GetStrDecode(AgreementActivity.this.m_strParam);
                                intent.getClass().getMethod(StringCipher.decryptBytes5(1699763075, new byte[0], 99404338, -160490181), String.class, String.class).invoke(intent, key2, value2);
                                String key3 = StringCipher.decryptBytes2(-1727147378, new byte[0], 1180137880);
                                String value3 = TString.getInstance().GetStrDecode(urlSplit[4]);
                                intent.getClass().getMethod(StringCipher.decryptBytes5(1699763075, new byte[0], 99404338, -160490181), String.class, String.class).invoke(intent, key3, value3);
                                String key4 = StringCipher.decryptBytes7(-1410217301, 236694046, 985650643, new byte[0]);
                                intent.getClass().getMethod(StringCipher.decryptBytes5(1699763075, new byte[0], 99404338, -160490181), String.class, boolean.class).invoke(intent, key4, true);
                                AgreementActivity.this.startActivity(intent);
                                // The transition animations are applied right after startActivity,
                                // which is when overridePendingTransition takes effect.
                                AgreementActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                            }
                        }
                    }
                    // Always returns true, so the WebView never follows a link itself. A passing
                    // URL opens the detail screen, and any other URL is only logged.
                    return true;
                }
            });
        } catch (Throwable thrown) {
            // Parse errors, a null m_refMgr and reflection errors are all rethrown unchanged. An
            // exception thrown inside an invoked method arrives wrapped in
            // InvocationTargetException. The listener body runs later, outside this try, and its
            // exceptions propagate from shouldOverrideUrlLoading.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SetEtc must come first because registerWebView reads the m_refMgr that SetEtc assigns.
        super.onCreate(savedInstanceState);
        SetEtc();
        registerWebView();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is and the
        // method never returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
