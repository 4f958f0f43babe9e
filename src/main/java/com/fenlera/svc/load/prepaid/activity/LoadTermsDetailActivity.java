/*
 * Shows one terms page in a web view. onCreate logs, reads a one-based index from the launching
 * Intent, sets the title and calls SetWebView. SetWebView applies nine reflective boolean
 * WebSettings setters, adjusts scrollbars and focus, and loads termsUrls at that index. finish and
 * onDestroy call the superclass first and then log a message built from getTag. Each lifecycle
 * override catches every Throwable and passes it to rethrow unchanged, so reflective checked
 * exceptions escape without being declared.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.fenlera.R;
import com.fenlera.webview.WebViewBackActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

public class LoadTermsDetailActivity extends WebViewBackActivity {
    public static final int TERMS_INDEX_EZPAY = 4;
    public static final int TERMS_INDEX_PHONE = 3;
    public static final int TERMS_INDEX_ZOOMONEY = 1;
    /**
     * Zero-based index into termsUrls, written only in onCreate as the Intent value minus one, and
     * read by SetWebView afterwards.
     */
    int mTermsIndex;
    /**
     * Read only in SetWebView at mTermsIndex, so valid indexes run from 0 to its length minus one.
     */
    private final String[] termsUrls = {};

    /**
     * Fetches GetTWebView().getSettings() afresh for each setter and resolves every setter name
     * through StringCipher with a single boolean parameter. It then sets scrollbars, focus and two
     * flags on the web view before loading the URL. It needs mTermsIndex to be set first.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public void SetWebView()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        WebSettings settings = GetTWebView().getSettings();
        // Boxed true shared by six of the nine setters; the first two use parsed values and the
        // seventh gets a literal false.
        Boolean enabled = true;
        // True only when the parsed StringCipher text is positive; non-numeric text throws
        // NumberFormatException here.
        boolean firstValue = Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0;
        Class<?> settingsClass = settings.getClass();
        String firstSetterName = StringCipher.decryptBytes10(-1671779587, -1652434024,
                new byte[]{}, 1279972270, 1344068538);
        Class<?>[] firstTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1 : 0];
        // Index 1 if the second parsed value exceeds 1, else 0; only index 0 fits an array of
        // length 1.
        firstTypes[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = boolean.class;
        Method firstSetter = settingsClass.getMethod(firstSetterName, firstTypes);
        Object[] firstArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1
                : 0];
        firstArgs[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = firstValue;
        firstSetter.invoke(settings, firstArgs);

        WebSettings secondSettings = GetTWebView().getSettings();
        // Uses the same expression as firstValue, so both setters receive whatever that parse
        // yields.
        boolean secondValue = Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0;
        Class<?> secondSettingsClass = secondSettings.getClass();
        String secondSetterName = StringCipher.decryptBytes11(-1892883517, 1064927391, 1661792795,
                new byte[]{},
                -2058809732);
        Class<?>[] secondTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1 : 0];
        secondTypes[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = boolean.class;
        Method secondSetter = secondSettingsClass.getMethod(secondSetterName, secondTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1
                : 0];
        secondArgs[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = secondValue;
        secondSetter.invoke(secondSettings, secondArgs);

        WebSettings thirdSettings = GetTWebView().getSettings();
        // From this setter on, boolean.class is passed directly and the Boolean argument is
        // unboxed by invoke.
        thirdSettings.getClass()
                .getMethod(StringCipher.decryptBytes12(1723476876, -2021483103, -768072979, 263807794,
                new byte[]{}), boolean.class)
                .invoke(thirdSettings, enabled);

        WebSettings fourthSettings = GetTWebView().getSettings();
        fourthSettings.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 838572771, 2030333212, 1217863326), boolean.class).invoke(fourthSettings, enabled);

        WebSettings fifthSettings = GetTWebView().getSettings();
        fifthSettings.getClass()
                .getMethod(StringCipher.decryptBytes9(1792190032,
                new byte[]{}, -1775966327, 1697616239, -1165186805), boolean.class)
                .invoke(fifthSettings, enabled);

        WebSettings sixthSettings = GetTWebView().getSettings();
        sixthSettings.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -253807633, 970721972, 1289441350, 118860460), boolean.class)
                .invoke(sixthSettings, enabled);

        WebSettings seventhSettings = GetTWebView().getSettings();
        // The only setter in this method that receives false regardless of any parsed value.
        seventhSettings.getClass()
                .getMethod(StringCipher.decryptBytes3(1043243856, -1989679798,
                new byte[]{}),
                boolean.class).invoke(seventhSettings, false);

        WebSettings eighthSettings = GetTWebView().getSettings();
        eighthSettings.getClass()
                .getMethod(StringCipher.decryptBytes9(-1989470744, new byte[]{},
                1691090449, -84514464, -713336368), boolean.class).invoke(eighthSettings, enabled);

        WebSettings ninthSettings = GetTWebView().getSettings();
        ninthSettings.getClass()
                .getMethod(StringCipher.decryptBytes12(-1902611199, 637790822, -1288481958, 1824416863,
                new byte[]{}),
                boolean.class).invoke(ninthSettings, enabled);

        // Vertical scrollbar drawn as an overlay and enabled, horizontal scrollbar turned off.
        GetTWebView().setVerticalScrollbarOverlay(true);
        GetTWebView().setHorizontalScrollBarEnabled(false);
        GetTWebView().setVerticalScrollBarEnabled(true);
        GetTWebView().requestFocus();
        GetTWebView().SetIsDefaulUrl(true);
        GetTWebView().setOutLink(true);

        // An index outside termsUrls throws ArrayIndexOutOfBoundsException, which reaches
        // onCreate's catch and is rethrown unchanged.
        LoadUrl(this.termsUrls[this.mTermsIndex]);
    }

    @Override
    public void finish() {
        // super.finish runs before the logging, so a failure while building the log is rethrown
        // after finishing has already begun.
        try {
            super.finish();
            String tag = getTag();
            // The log message is assembled through reflective StringBuilder calls
            StringBuilder builder = new StringBuilder();
            String tagPrefix = getTag();
            Class<?> builderClass = builder.getClass();
            String appendPrefixName = StringCipher.decryptBytes1(new byte[]{}, -106675840, -607405805);
            // Used only as the final argument array's length when the parsed value exceeds 1.
            int argCount = 1;
            // Sized by the same positive-parse rule as in SetWebView; parseInt failures land in
            // the catch below.
            Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1
                    : 0];
            prefixTypes[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = tagPrefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
            // Second log part, appended after getTag's value.
            String suffix = StringCipher.decryptBytes12(495613112, 540464896, 629232371, -387193088,
                    new byte[]{});
            Class<?> withPrefixClass = withPrefix.getClass();
            String appendSuffixName = StringCipher.decryptBytes1(new byte[]{}, -106675840, -607405805);
            Class<?>[] suffixTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1
                    : 0];
            suffixTypes[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = String.class;
            Method appendSuffix = withPrefixClass.getMethod(appendSuffixName, suffixTypes);
            Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = suffix;
            StringBuilder withSuffix = (StringBuilder) appendSuffix.invoke(withPrefix, suffixArgs);
            // The no-argument lookup's Class array has length 1 if the parsed value exceeds 1,
            // else 0. The argument array below gets the same length, since argCount is 1 when that
            // condition holds. Its String result goes to ReflectiveLogger.logPair with the tag.
            ReflectiveLogger.logPair(tag,
                    (String) withSuffix.getClass()
                    .getMethod(StringCipher.decryptBytes3(2103743033, 1166541047, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0])
                    .invoke(withSuffix,
                    new Object[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) <= 1 ? 0 : argCount]));
        } catch (Throwable undeclared) {
            // rethrow always throws, and writing throw before it lets the compiler treat the catch
            // block as exiting.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate runs before getIntent, SetStrTitle and SetWebView.
            super.onCreate(savedInstanceState);
            String tag = getTag();
            // The log message is assembled through reflective StringBuilder calls
            StringBuilder builder = new StringBuilder();
            String tagPrefix = getTag();
            Class<?> builderClass = builder.getClass();
            String appendPrefixName = StringCipher.decryptBytes1(new byte[]{}, -106675840, -607405805);
            Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1
                    : 0];
            prefixTypes[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = tagPrefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
            String suffix = StringCipher.decryptBytes9(-667163346, new byte[]{}, 1899134433,
                    -1209420155, -2076670630);
            Class<?> withPrefixClass = withPrefix.getClass();
            String appendSuffixName = StringCipher.decryptBytes1(new byte[]{}, -106675840, -607405805);
            Class<?>[] suffixTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1
                    : 0];
            suffixTypes[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = String.class;
            Method appendSuffix = withPrefixClass.getMethod(appendSuffixName, suffixTypes);
            Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = suffix;
            StringBuilder withSuffix = (StringBuilder) appendSuffix.invoke(withPrefix, suffixArgs);
            ReflectiveLogger.logPair(tag,
                    (String) withSuffix.getClass()
                    .getMethod(StringCipher.decryptBytes3(2103743033, 1166541047, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0])
                    .invoke(withSuffix,
                    new Object[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0]));

            // The extra is read through a reflective method taking a String key and an int default
            // of 0. The result is unboxed and reduced by one, so an extra of 4 gives index 3. A
            // missing extra gives the default 0, hence -1.
            Intent intent = getIntent();
            String indexKey = StringCipher.decryptBytes1(new byte[]{},
                    -431459393, -1727654897);
            this.mTermsIndex = ((Integer) intent.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 562057569,
                    443173426, 951418027, -996381693), String.class, int.class).invoke(intent, indexKey, 0)).intValue() - 1;

            // The title is set before SetWebView loads the page.
            SetStrTitle(getString(R.string.terms));

            // Called only after mTermsIndex is written, since SetWebView indexes termsUrls with
            // it.
            SetWebView();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // super.onDestroy runs first, and the log is built afterwards from getTag.
            super.onDestroy();
            String tag = getTag();
            // The log message is assembled through reflective StringBuilder calls
            StringBuilder builder = new StringBuilder();
            String tagPrefix = getTag();
            Class<?> builderClass = builder.getClass();
            String appendPrefixName = StringCipher.decryptBytes1(new byte[]{}, -106675840, -607405805);
            int argCount = 1;
            Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1
                    : 0];
            prefixTypes[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = builderClass.getMethod(appendPrefixName, prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = tagPrefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
            String suffix = StringCipher.decryptBytes11(-2034506905, -840656922, -32915684,
                    new byte[]{}, -1589619817);
            Class<?> withPrefixClass = withPrefix.getClass();
            String appendSuffixName = StringCipher.decryptBytes1(new byte[]{}, -106675840, -607405805);
            Class<?>[] suffixTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0 ? 1
                    : 0];
            suffixTypes[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = String.class;
            Method appendSuffix = withPrefixClass.getMethod(appendSuffixName, suffixTypes);
            Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(1410567559, new byte[]{80}, 5560636, -915149410)) > 0
                    ? 1 : 0];
            suffixArgs[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0] = suffix;
            StringBuilder withSuffix = (StringBuilder) appendSuffix.invoke(withPrefix, suffixArgs);
            // Same lookup pattern as in finish; any reflective failure is rethrown through
            // rethrow.
            ReflectiveLogger.logPair(tag,
                    (String) withSuffix.getClass()
                    .getMethod(StringCipher.decryptBytes3(2103743033, 1166541047, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) > 1 ? 1 : 0])
                    .invoke(withSuffix,
                    new Object[Integer.parseInt(StringCipher.decryptBytes2(477814524, new byte[]{33}, -1784276896)) <= 1 ? 0 : argCount]));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no checked exception has to be
        // declared. The cast is erased at run time, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
