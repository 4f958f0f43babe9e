/*
 * Base screen behavior for the app's activities. It reports screen views and events to Firebase
 * Analytics, throttles view clicks through RxJava, and decides on restart whether to finish or
 * open LockScreenActivity. onCreate must run first, because it fills the three preference
 * singletons that getSecurityState, onStart and onRestart read. onStart stores this activity's tag
 * as the activity name in MainData, and onRestart compares that stored name with its own tag
 * before launching the lock screen. Rx subscriptions collected in the composite are disposed in
 * onDestroy. onResume and onPause start and refresh the MalwareScanner, and onResume also requests
 * permissions under request code 101, which onRequestPermissionsResult checks.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class TrackingActivity extends FragmentActivity {

    /**
     * The runtime simple name of the concrete subclass, so each screen gets its own value. It
     * serves as the log tag, is written to MainData in onStart, and is compared against the stored
     * name and the looked-up names in onRestart.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Static, so one value is shared by every instance. While it is true, onRestart finishes
     * whichever activity restarts instead of running any lock checks.
     */
    private static boolean lockRequired;

    /**
     * Holds subscriptions added through addDisposable and retainDisposable. onDestroy calls clear,
     * which disposes each one and leaves the container usable.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Assigned in onCreate, so getSecurityState throws NullPointerException if it is called before
     * onCreate.
     */
    private TmoneyData deviceSecurity;

    /**
     * Shared session data, holding the activity name that onStart writes and onRestart reads back
     * to decide whether to lock.
     */
    private MainData userSession;
    /**
     * Lock preferences read in onRestart: getLockApp gates the lock screen and getLockPass feeds
     * the pass comparison.
     */
    private SettingsData lockSettings;

    /**
     * Kept in a field so both click listeners, which are created before the assignment finishes,
     * can reach the dialog and dismiss it. A later call to showRetryDialog2 replaces it.
     */
    ConfirmDialog retryDialog;

    /**
     * The argument is not stored as given. Each branch parses a different looked-up string and
     * compares it with a fixed bound, and the result of that comparison becomes the shared flag.
     */
    public static void setLockRequired(boolean lockRequired) {
        TrackingActivity.lockRequired = !lockRequired
                ? Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0
                : Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1;
    }

    @Override
    public void finish() {
        // The parent finish runs first, and the log line is written only after it returns.
        super.finish();

        ReflectiveLogger.logPair(tag, ResouorceUtils.getString(new byte[]{}, -882413094, 658659503, -1743145590));
    }

    /**
     * Empty hook that subclasses override. It is called with the request id passed to
     * showRetryDialog2 after the retry button dismisses the dialog.
     */
    protected void onRetry(int requestId) {
    }

    /**
     * Shows a two-button dialog in which the first listener only dismisses and the second
     * dismisses and then calls onRetry(reqId). The button labels are passed in the same order as
     * the listeners, cancel first and then retry.
     */
    public void showRetryDialog2(String message, int reqId) {
        retryDialog = new ConfirmDialog(this, message,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryDialog.dismiss();
                        onRetry(reqId);
                    }
                }, getString(R.string.btn_cancel), getString(R.string.btn_retry));
        // Whether a tap outside the dialog cancels it comes from a parsed looked-up value, not
        // from a constant.
        retryDialog.setCanceledOnTouchOutside(Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1);
        // show is called after all settings are applied, so the outside-touch behavior is already
        // in place when the dialog appears.
        retryDialog.show();
    }


    /**
     * Exposes the per-subclass simple name that is used as the log tag and the stored activity
     * name.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Empty hook for subclasses. Nothing shown here calls it.
     */
    public void onLockStateChanged(boolean locked) {
    }

    /**
     * Looks up a method on the view's runtime class by a looked-up name, with int as the declared
     * parameter type and type as the argument. It invokes that method and passes the View it
     * returns to throttleClicks.
     */
    public <T extends View> Observable<T> observeViewAction(T view, int type) {
        try {
            String methodName = ResouorceUtils.getString(1390266028, 1482880874, 150448406, new byte[]{}, -1427809383);
            Class[] parameterTypes = new Class[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = int.class;
            // getMethod searches only public methods, including inherited ones, so a missing or
            // non-public target throws NoSuchMethodException. The catch below rethrows that
            // exception.
            Method method = view.getClass().getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) <= 1 ? 0 : 1] = type;
            // A null result from the reflective call reaches throttleClicks as a null view.
            return (Observable<T>) throttleClicks((View) method.invoke(view, args));
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw ((RuntimeException) th);
            }
            if (th instanceof Error) {
                throw ((Error) th);
            }
            throw sneakyThrow(th);
        }
    }

    public <T extends View> Observable<T> throttleClicks(T view) {
        // throttleFirst passes the first click in each 300 ms window, measured on the main-thread
        // scheduler, and drops the rest. For example, clicks at 0, 120 and 340 ms emit the ones at
        // 0 and 340. On subscribe, the Disposable goes to a function built with this activity, and
        // each click is mapped through a function built with view.
        return RxViewClicks.clicks(view).throttleFirst(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).doOnSubscribe(new _$$Lambda$036m6IT4I5r4vuvGUR8W6XcsgdE(this)).map(new _$$Lambda$TrackingActivity$N8H5kKh_H99BZJwc_KqFlJ_NoWc(view));
    }

    /**
     * Disposables added here live until onDestroy clears the composite, so a subscription outlives
     * onPause and onStop.
     */
    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Returns the same looked-up string that several methods below use as their default and
     * substitute values. Subclasses can override it to change what logScreen, logScreenEvent and
     * clickLogEvent report.
     */
    public String getScreenName() {
        return ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
    }

    public void logScreen() {
        // Runs on each onResume, so every return to the screen is reported again.
        reportScreen(getScreenName());
    }

    /**
     * Skips reporting when a static CharSequence predicate, loaded by class name, returns true for
     * screenName. Otherwise it builds the Firebase screen name as security state + infix +
     * screenName with two substitutions applied.
     */
    public void reportScreen(String screenName) {
        try {
            Class<?> checkClass = Class.forName(ResouorceUtils.getString(1854602105, new byte[]{}, 899562039, -480486970, 2129579997));
            String checkName = ResouorceUtils.getString(-1706034179, new byte[]{}, -1566910230, 1200299451);
            Class[] checkTypes = new Class[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = screenName;
            // If the predicate returns false for a null screenName, the getClass call further down
            // throws NullPointerException.
            if ((Boolean) check.invoke(null, checkArgs)) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            String securityState = getSecurityState();
            Class<?> builderClass = builder.getClass();
            String builderMethodName = ResouorceUtils.getString(1964569526, -149373710, new byte[]{});
            Class[] stateTypes = new Class[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            stateTypes[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, stateTypes);
            Object[] stateArgs = new Object[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            stateArgs[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = securityState;
            // StringBuilder's public methods that take one String and return StringBuilder all
            // append, so this call and the ones like it add text to the builder.
            StringBuilder withState = (StringBuilder) builderMethod.invoke(builder, stateArgs);
            String infix = ResouorceUtils.getString(1250352374, new byte[]{}, -831358996, -1051756197, -362513021);
            Class<?> withStateClass = withState.getClass();
            String infixMethodName = ResouorceUtils.getString(1964569526, -149373710, new byte[]{});
            Class[] infixTypes = new Class[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            infixTypes[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = String.class;
            StringBuilder withInfix = (StringBuilder) withStateClass.getMethod(infixMethodName, infixTypes).invoke(withState, infix);
            String firstToken = ResouorceUtils.getString(-53286389, new byte[]{}, 2065366769);
            String firstSubstitute = ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
            // String's only public method taking two CharSequence arguments is replace, so each
            // occurrence of the first token is replaced with the substitute. The second call below
            // then does the same for another token.
            String cleanedOnce = (String) screenName.getClass()
                    .getMethod(ResouorceUtils.getString(-487238691, new byte[]{}, -171295233, 958174011),
                            CharSequence.class, CharSequence.class).invoke(screenName, firstToken, firstSubstitute);
            String secondToken = ResouorceUtils.getString(2140912350, new byte[]{}, 1713369949);
            String secondSubstitute = ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
            String cleanedName = (String) cleanedOnce.getClass()
                    .getMethod(ResouorceUtils.getString(-487238691, new byte[]{}, -171295233, 958174011),
                            CharSequence.class, CharSequence.class).invoke(cleanedOnce, secondToken, secondSubstitute);
            StringBuilder withName = (StringBuilder) withInfix.getClass()
                    .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                    .invoke(withInfix, cleanedName);
            // The no-argument String-returning method on StringBuilder is toString, which gives
            // the final screen name.
            String fullName = (String) withName.getClass()
                    .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{})).invoke(withName);
            // Passes null as the class override, so Firebase records only the name for this
            // activity.
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, fullName, null);
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw ((RuntimeException) th);
            }
            if (th instanceof Error) {
                throw ((Error) th);
            }
            throw sneakyThrow(th);
        }
    }

    /**
     * Resolves a label for the clicked view and logs it as the event name, with value as the event
     * value. A null view produces no event at all.
     */
    public void logViewClick(View view, String value) {
        try {
            if (view == null) {
                return;
            }
            // Default label used when the view is not one of the text-bearing types checked below,
            // so such clicks are still logged.
            String ctaText = ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // Reads a CharSequence from the view through a no-argument getter named by a
                // looked-up string. A null result makes the next getClass throw
                // NullPointerException.
                CharSequence label = (CharSequence) textView.getClass()
                        .getMethod(ResouorceUtils.getString(858930543, -89821341, new byte[]{}, 1908507199),
                                new Class[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0])
                        .invoke(textView,
                                new Object[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0]);
                // Turns the CharSequence into a String with a no-argument method named by a
                // looked-up string. The declared array lengths must match that method's arity, or
                // getMethod fails.
                ctaText = (String) label.getClass()
                        .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{}),
                                new Class[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0])
                        .invoke(label,
                                new Object[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0]);
            } else if (view instanceof Button) {
                Button button = (Button) view;
                CharSequence label = (CharSequence) button.getClass()
                        .getMethod(ResouorceUtils.getString(858930543, -89821341, new byte[]{}, 1908507199),
                                new Class[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0])
                        .invoke(button,
                                new Object[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0]);
                ctaText = (String) label.getClass()
                        .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{}),
                                new Class[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0])
                        .invoke(label,
                                new Object[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0]);
            } else if (view instanceof CheckedTextView) {
                CheckedTextView checkedView = (CheckedTextView) view;
                CharSequence label = (CharSequence) checkedView.getClass()
                        .getMethod(ResouorceUtils.getString(858930543, -89821341, new byte[]{}, 1908507199),
                                new Class[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0])
                        .invoke(checkedView,
                                new Object[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) <= 1 ? 0 : 1]);
                ctaText = (String) label.getClass()
                        .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{})).invoke(label);
            }
            // Hands the label and value to the same path that logScreenEvent uses, so
            // security-state prefixes and substitutions apply to clicks too.
            logTrackedEvent(ctaText, value);
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw ((RuntimeException) th);
            }
            if (th instanceof Error) {
                throw ((Error) th);
            }
            throw sneakyThrow(th);
        }
    }


    /**
     * Logs an event directly, with no prefix, no substitution and no emptiness check, unlike
     * logTrackedEvent.
     */
    public void logAnalyticsEvent(String value, Bundle value1) {
        FirebaseAnalytics.getInstance(this).logEvent(value, value1);
    }

    public void logScreenEvent(String eventLabel) {
        // The current screen name becomes the event value, so it is folded into the event-name
        // prefix.
        logTrackedEvent(eventLabel, getScreenName());
    }

    @SuppressLint({"InvalidAnalyticsName", "Range"})
    public void logTrackedEvent(String eventName, String eventValue) {
        try {
            Class<?> checkClass = Class.forName(ResouorceUtils.getString(1854602105, new byte[]{}, 899562039, -480486970, 2129579997));
            String checkName = ResouorceUtils.getString(-1706034179, new byte[]{}, -1566910230, 1200299451);
            Class[] checkTypes = new Class[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = CharSequence.class;
            Method check = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = eventName;
            if ((Boolean) check.invoke(null, checkArgs)) {
                return;
            }
            String prefix = getSecurityState();
            String firstToken = ResouorceUtils.getString(-53286389, new byte[]{}, 2065366769);
            String firstSubstitute = ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
            Class<?> nameClass = eventName.getClass();
            String substituteName = ResouorceUtils.getString(-487238691, new byte[]{}, -171295233, 958174011);
            // Both array sizes here come from parsed looked-up strings, and getMethod succeeds
            // only if the resulting parameter list matches a method named by substituteName.
            Class[] substituteTypes = new Class[Integer.parseInt(ResouorceUtils.getString(-1249273672, -856317850, 1065171235, new byte[]{},
                    -706647048)) > 3 ? 3 : 2];
            substituteTypes[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = CharSequence.class;
            substituteTypes[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
            Method substitute = nameClass.getMethod(substituteName, substituteTypes);
            Object[] substituteArgs = new Object[Integer.parseInt(ResouorceUtils.getString(-1249273672, -856317850, 1065171235, new byte[]{},
                    -706647048)) > 1 ? 2 : 1];
            substituteArgs[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = firstToken;
            substituteArgs[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0] = firstSubstitute;
            // Applies the first token replacement to eventName. A null eventName that slips past
            // the predicate fails at the getClass call above.
            String cleanedOnce = (String) substitute.invoke(eventName, substituteArgs);
            String secondToken = ResouorceUtils.getString(2140912350, new byte[]{}, 1713369949);
            String secondSubstitute = ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
            String cleanedName = (String) cleanedOnce.getClass()
                    .getMethod(ResouorceUtils.getString(-487238691, new byte[]{}, -171295233, 958174011),
                            CharSequence.class, CharSequence.class).invoke(cleanedOnce, secondToken, secondSubstitute);
            // The value is folded in only when the predicate returns false for eventValue.
            // Otherwise the prefix stays as the bare security state.
            if (!(Boolean) Class.forName(ResouorceUtils.getString(1854602105, new byte[]{}, 899562039, -480486970, 2129579997))
                    .getMethod(ResouorceUtils.getString(-1706034179, new byte[]{}, -1566910230, 1200299451), CharSequence.class)
                    .invoke(null, eventValue)) {
                StringBuilder valueBuilder = new StringBuilder();
                StringBuilder withPrefix = (StringBuilder) valueBuilder.getClass()
                        .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                        .invoke(valueBuilder, prefix);
                String valueFirstToken = ResouorceUtils.getString(-53286389, new byte[]{}, 2065366769);
                String valueFirstSubstitute = ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
                String valueCleanedOnce = (String) eventValue.getClass()
                        .getMethod(ResouorceUtils.getString(-487238691, new byte[]{}, -171295233, 958174011),
                                CharSequence.class, CharSequence.class).invoke(eventValue, valueFirstToken, valueFirstSubstitute);
                String valueSecondToken = ResouorceUtils.getString(2140912350, new byte[]{}, 1713369949);
                String valueSecondSubstitute = ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
                // The value goes through the same two replacements as the name, so the tokens are
                // stripped from both parts.
                String cleanedValue = (String) valueCleanedOnce.getClass()
                        .getMethod(ResouorceUtils.getString(-487238691, new byte[]{}, -171295233, 958174011),
                                CharSequence.class, CharSequence.class).invoke(valueCleanedOnce, valueSecondToken, valueSecondSubstitute);
                StringBuilder withValue = (StringBuilder) withPrefix.getClass()
                        .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                        .invoke(withPrefix, cleanedValue);
                String suffix = ResouorceUtils.getString(2043403313, -1208838893, new byte[]{}, 1330445586);
                StringBuilder withSuffix = (StringBuilder) withValue.getClass()
                        .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                        .invoke(withValue, suffix);
                // For example, with state S, cleaned value V and suffix X, the prefix becomes S +
                // V + X, and the final name below is S + V + X + cleaned name.
                prefix = (String) withSuffix.getClass()
                        .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{})).invoke(withSuffix);
            }
            StringBuilder eventBuilder = new StringBuilder();
            StringBuilder withEventPrefix = (StringBuilder) eventBuilder.getClass()
                    .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                    .invoke(eventBuilder, prefix);
            StringBuilder withEventName = (StringBuilder) withEventPrefix.getClass()
                    .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                    .invoke(withEventPrefix, cleanedName);
            String fullEventName = (String) withEventName.getClass()
                    .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{})).invoke(withEventName);
            // Firebase logEvent is called with a null Bundle, so the event carries no parameters.
            FirebaseAnalytics.getInstance(this).logEvent(fullEventName, null);
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw ((RuntimeException) th);
            }
            if (th instanceof Error) {
                throw ((Error) th);
            }
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the view and ignores the second argument. Its shape fits an Rx mapping function that
     * maps each click item to the view.
     */
    static <T extends View> T passThrough(T view, Object obj) throws Exception {
        return view;
    }

    /**
     * Chooses one of three looked-up labels. The PIN flag is checked first and wins even when
     * isSecured is also true, and the default label is kept when neither holds.
     */
    public String getSecurityState() {
        String securityStatus = ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
        if (this.deviceSecurity.hasFlag(TmoneyData.FeatureFlag.PIN_ENABLED)) {
            securityStatus = ResouorceUtils.getString(-1751780920, 1181579270, 652058079, new byte[]{});
        } else if (this.deviceSecurity.isSecured()) {
            securityStatus = ResouorceUtils.getString(-193333850, new byte[]{}, -707534458, 657585491);
        }
        return securityStatus;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The singletons are fetched with the application context, so they do not hold a reference
        // to this activity.
        userSession = MainData.getInstance(getApplicationContext());
        deviceSecurity = TmoneyData.getInstance(getApplicationContext());
        lockSettings = SettingsData.getInstance(getApplicationContext());

        // Both log arguments are looked-up strings, and neither uses this activity's tag.
        ReflectiveLogger.logPair(ResouorceUtils.getString(1884089164, 1110887912, new byte[]{}, 819310019, -1134338263),
                ResouorceUtils.getString(-616062137, new byte[]{}, 1062993520));

        // Chains three stages on the shared bus, each getting a function built with this activity.
        // The Disposable returned by subscribe is not stored here.
        Events.bus
                .doOnNext(new _$$Lambda$TrackingActivity$ZIEnuahtjq8221WFin3LtPtxNdU(this))
                .doOnSubscribe(new _$$Lambda$TrackingActivity$SPVOmMmjXhFyzH0GBd2cYyPigUs(this))
                .subscribe(new _$$Lambda$TrackingActivity$gU2LfZKyEA5nelcCUdFl9iu6nck(this));
    }

    /**
     * Its Boolean parameter and throws clause fit an Rx consumer. It ignores the value and
     * finishes the activity.
     */
    void finishOnEvent(Boolean event) throws Exception {
        finish();
    }

    /**
     * Logs a fixed looked-up message under the tag and ignores the Boolean value.
     */
    void logEventReceived(Boolean event) throws Exception {
        ReflectiveLogger.logTagged(tag, ResouorceUtils.getString(-1238409812, -870052462, new byte[]{}, -753949126));
    }

    /**
     * Uses getScreenName as the value, so the event name carries the current screen's name in its
     * prefix.
     */
    public void clickLogEvent(View view) {
        logViewClick(view, getScreenName());
    }

    /**
     * Same effect as addDisposable, but it declares Exception so it fits an Rx consumer shape.
     */
    void retainDisposable(Disposable disposable) throws Exception {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ReflectiveLogger.logTagged(tag, ResouorceUtils.getString(new byte[]{}, -772610788, 1797940995, -1321349561, 1885500637));

        // Clearing after super.onDestroy disposes every tracked subscription, so Rx callbacks stop
        // reaching this destroyed activity.
        disposables.clear();
    }

    @Override
    protected void onStart() {
        super.onStart();

        ReflectiveLogger.logPair(tag, ResouorceUtils.getString(new byte[]{}, -1076465449, -462150063));

        // Records this tag as the last started activity. onRestart later compares the stored name
        // with its own tag, and they match only if no other activity's onStart ran in between.
        userSession.setActivityName(tag);
    }

    @Override
    protected void onRestart() {
        // Decides what happens when the activity comes back. It finishes if the shared lock flag
        // is set. Otherwise it runs one of two checks and may start LockScreenActivity, depending
        // on whether the tag matches one of four looked-up names.
        try {
            super.onRestart();

            StringBuilder builder = new StringBuilder();
            String label = ResouorceUtils.getString(-87068824, 1065312173, new byte[]{}, 552906640);
            Class<?> builderClass = builder.getClass();
            String labelMethodName = ResouorceUtils.getString(1964569526, -149373710, new byte[]{});
            Class[] labelTypes = new Class[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            labelTypes[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = builderClass.getMethod(labelMethodName, labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) labelMethod.invoke(builder, labelArgs);
            // The flag is copied before logging, so the logged value is the one read at this
            // point.
            boolean locked = lockRequired;
            Class<?> withLabelClass = withLabel.getClass();
            String flagMethodName = ResouorceUtils.getString(1964569526, -149373710, new byte[]{});
            Class[] flagTypes = new Class[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            flagTypes[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = boolean.class;
            Method flagMethod = withLabelClass.getMethod(flagMethodName, flagTypes);
            Object[] flagArgs = new Object[Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0] = locked;
            // StringBuilder's one-boolean method returning StringBuilder is append(boolean), so
            // the logged line ends with true or false.
            StringBuilder withFlag = (StringBuilder) flagMethod.invoke(withLabel, flagArgs);
            ReflectiveLogger.logPair(tag,
                    (String) withFlag.getClass()
                            .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{}),
                                    new Class[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0])
                            .invoke(withFlag,
                                    new Object[Integer.parseInt(ResouorceUtils.getString(-1965478305, 1613064235, new byte[]{}, 1296763435)) > 1 ? 1 : 0]));

            // Finishing here skips every lock-screen check below while the static flag stays true.
            if (lockRequired) {
                finish();
                return;
            }

            String firstTag = ResouorceUtils.getString(-447169242, 975748944, new byte[]{}, -1000913084);
            // String's single-Object method whose result casts to Boolean is equals, so this and
            // the nested checks compare the tag with four looked-up names. The inner block runs
            // only when the tag matches none of them.
            if (!(Boolean) tag.getClass()
                    .getMethod(ResouorceUtils.getString(1886804903, -1087159762, 1861716255, new byte[]{}), Object.class)
                    .invoke(tag, firstTag)) {
                String secondTag = ResouorceUtils.getString(-471735974, 774434806, 2114022702, new byte[]{});
                if (!(Boolean) tag.getClass()
                        .getMethod(ResouorceUtils.getString(1886804903, -1087159762, 1861716255, new byte[]{}), Object.class)
                        .invoke(tag, secondTag)) {
                    String thirdTag = ResouorceUtils.getString(new byte[]{}, 393513722, 1043191465, -269246825, 2127676063);
                    if (!(Boolean) tag.getClass()
                            .getMethod(ResouorceUtils.getString(1886804903, -1087159762, 1861716255, new byte[]{}), Object.class)
                            .invoke(tag, thirdTag)) {
                        String fourthTag = ResouorceUtils.getString(1490001296, new byte[]{}, 716535269, -1666477129);
                        if (!(Boolean) tag.getClass()
                                .getMethod(ResouorceUtils.getString(1886804903, -1087159762, 1861716255, new byte[]{}), Object.class)
                                .invoke(tag, fourthTag)) {
                            StringBuilder keyBuilder = new StringBuilder();
                            String keyLabel = ResouorceUtils.getString(new byte[]{}, 2064156880, 1959284193);
                            StringBuilder withKeyLabel = (StringBuilder) keyBuilder.getClass()
                                    .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                                    .invoke(keyBuilder, keyLabel);
                            // A null stored name makes the getClass call inside the later equality
                            // checks throw NullPointerException.
                            String userKey = userSession.getActivityName();
                            StringBuilder withKey = (StringBuilder) withKeyLabel.getClass()
                                    .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                                    .invoke(withKeyLabel, userKey);
                            ReflectiveLogger.logPair(tag,
                                    (String) withKey.getClass()
                                            .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{}))
                                            .invoke(withKey));
                            StringBuilder tagBuilder = new StringBuilder();
                            String tagLabel = ResouorceUtils.getString(934280100, -1671134047, new byte[]{}, -1584969893, 569096291);
                            StringBuilder withTagLabel = (StringBuilder) tagBuilder.getClass()
                                    .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                                    .invoke(tagBuilder, tagLabel);
                            StringBuilder withTag = (StringBuilder) withTagLabel.getClass()
                                    .getMethod(ResouorceUtils.getString(1964569526, -149373710, new byte[]{}), String.class)
                                    .invoke(withTagLabel, tag);
                            ReflectiveLogger.logPair(tag,
                                    (String) withTag.getClass()
                                            .getMethod(ResouorceUtils.getString(1211972916, -479280038, 310867990, new byte[]{}))
                                            .invoke(withTag));
                            String currentKey = userSession.getActivityName();
                            String skippedKey = ResouorceUtils.getString(-1301594792, new byte[]{}, -434680856, 1497115146, -1036674001);
                            // When the stored name equals the looked-up skip value, the method
                            // returns without any lock check.
                            if ((Boolean) currentKey.getClass()
                                    .getMethod(ResouorceUtils.getString(1886804903, -1087159762, 1861716255, new byte[]{}), Object.class)
                                    .invoke(currentKey, skippedKey)) {
                                return;
                            }
                            String latestKey = userSession.getActivityName();
                            // The lock screen opens only when this activity was the last one
                            // started and the app-lock setting is on. Either condition failing
                            // simply returns.
                            if ((Boolean) latestKey.getClass()
                                    .getMethod(ResouorceUtils.getString(1886804903, -1087159762, 1861716255, new byte[]{}), Object.class)
                                    .invoke(latestKey, tag) && lockSettings.getLockApp()) {
                                startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
                                return;
                            }
                            return;
                        }
                    }
                }
            }
            // The returned string is discarded, so this call has no effect on the checks below.
            ResouorceUtils.getString(-225852198, 1903493899, -1936968244, new byte[0], -930949723);
            String cachedValue = lockSettings.getLockPass();
            // A missing stored pass is replaced with a looked-up fallback, so the getClass call
            // below does not see null.
            if (cachedValue == null) {
                cachedValue = ResouorceUtils.getString(new byte[]{}, -1295174743, -1749902136, -1725573855, -1177008158);
            }
            // Applies a no-argument String method, named by a looked-up string, to the pass before
            // the comparison.
            String processedValue = (String) cachedValue.getClass()
                    .getMethod(ResouorceUtils.getString(-1306919267, -812348892, new byte[]{})).invoke(cachedValue);
            String expectedValue = ResouorceUtils.getString(1802605947, 1466900670, -673264990, new byte[]{}, -976748169);
            // Only a processed pass equal to the expected looked-up value continues to the lock
            // check. Any other value returns without locking.
            if (!(Boolean) processedValue.getClass()
                    .getMethod(ResouorceUtils.getString(1886804903, -1087159762, 1861716255, new byte[]{}), Object.class)
                    .invoke(processedValue, expectedValue)) {
                return;
            }
            String lastKey = userSession.getActivityName();
            // The same two conditions as in the other branch, checked in the opposite form: a
            // mismatched name or a disabled app lock ends the method.
            if (!(Boolean) lastKey.getClass()
                    .getMethod(ResouorceUtils.getString(1886804903, -1087159762, 1861716255, new byte[]{}), Object.class)
                    .invoke(lastKey, tag) || !lockSettings.getLockApp()) {
                return;
            }
            startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw ((RuntimeException) th);
            }
            if (th instanceof Error) {
                throw ((Error) th);
            }
            throw sneakyThrow(th);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Started on each resume and refreshed in onPause, so the scanner call runs every time the
        // screen returns to the foreground.
        MalwareScanner.getInstance().start(this);

        // Request code 101 must match the check in onRequestPermissionsResult. The last argument
        // is a comparison of a parsed looked-up value.
        boolean allGranted = PermissionHelper.checkAndRequestPermissions(this, 101,
                Integer.parseInt(ResouorceUtils.getString(-6348980, 1436437889, -2089069487, new byte[]{})) > 0);
        if (!allGranted && (this instanceof MainActivity)) {
        }

        // Runs after the permission request is made, so the screen is reported even if a
        // permission dialog is showing.
        logScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Called after super.onPause on each pause, pairing with the start call in onResume.
        MalwareScanner.getInstance().refresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request 101 is handled. The toast is shown and the activity finishes when
        // PermissionHelper.hasAnyDenied returns false for the results, and other request codes do
        // nothing.
        if (requestCode == 101 && !PermissionHelper.hasAnyDenied(permissions, grantResults)) {
            AppUiHelper.getInstance().showToast(this, getString(R.string.msg_finish_denied_permission));
            finish();
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original throwable
        // propagates as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(th) so the compiler sees the branch end.
        throw (T) thrown;
    }

}
