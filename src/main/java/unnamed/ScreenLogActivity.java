/*
 * Firebase Analytics screen and event logging for an activity. onResume starts the scanner and
 * then calls checkAndLogScreen. That builds a screen name from getScreenLabel, a fixed middle part
 * and a cleaned label, then sets it as the current screen. logViewText reads a view's text and
 * passes it to logEventForText, which builds an event name from a prefix and the cleaned text.
 * Every path runs a reflective static check first and stops if it returns true. getScreenLabel
 * reads the settings loaded in onCreate, so logging must not run before onCreate.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;


public class ScreenLogActivity extends FragmentActivity {
    /**
     * Assigned in onCreate and read only by getScreenLabel; until then it is null, and
     * getScreenLabel would throw.
     */
    private AppConfig settings;

    /**
     * Uses getDefaultLabel as the screen label, so logEventForText runs its static check on that
     * value to decide whether a label segment is added.
     */
    public void clickLogEvent(View anchor) {
        logViewText(anchor, getDefaultLabel());
    }

    public String getDefaultLabel() {
        // The same decrypted value is the starting text in logViewText and the replacement in
        // every replace step below.
        return StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
    }

    /**
     * Runs the static check on the default label, then calls logScreen with a fresh default label.
     * logScreen repeats the same check before it logs anything.
     */
    public void checkAndLogScreen() {
        try {
        String label = getDefaultLabel();
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(750912042, -1971017047,
                new byte[0], -1118306942));
        String checkName = StringCipher.decryptBytes10(-2060345280, 2028470490, new byte[0], -1827294746,
                -883927501);
        // The array length is 1 or 0, depending on a number parsed from a decrypted string. The
        // index on the next line is also 0 or 1 from another parsed number, so the pair must agree
        // for the store to land inside the array.
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = CharSequence.class;
        // Resolves a public static method that takes one CharSequence. If the class or method is
        // missing, the reflective exception is rethrown unchecked by the catch below.
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) <= 1 ? 0 : 1] = label;
        // A true result of the reflective check on the label skips logging
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            return;
        }
        logScreen(getDefaultLabel());
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it.
            // The throw keyword only satisfies the compiler, because the call itself never
            // returns.
            throw lombok.Lombok.sneakyThrow(t);
        }
    }

    /**
     * Declares the reflective exceptions instead of catching them, so callers see them directly.
     * checkAndLogScreen forwards them unchecked.
     */
    public void logScreen(String label) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(750912042, -1971017047,
                new byte[0], -1118306942));
        String checkName = StringCipher.decryptBytes10(-2060345280, 2028470490, new byte[0], -1827294746,
                -883927501);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = label;
        // invoke is passed null as the receiver, so the looked-up method must be static. A null
        // Boolean result would throw on unboxing.
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            return;
        }
        // The screen name is built in this order: getScreenLabel prefix, then a fixed middle part,
        // then the label after two replace steps. With prefix P, middle M and cleaned label L, the
        // result is P + M + L.
        StringBuilder builder = new StringBuilder();
        String prefix = getScreenLabel();
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decryptBytes12(-1446449482, -1385158472, -345105358, -896929382, new byte[0]);
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = prefix;
        // The only public StringBuilder method that takes one String and returns a StringBuilder
        // is append, so the cast holds and the call returns the same builder.
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        String middlePart = StringCipher.decryptBytes2(2000092132, new byte[0], -943474511);
        Class withPrefixClass = withPrefix.getClass();
        String middleAppendName = StringCipher.decryptBytes12(-1446449482, -1385158472, -345105358, -896929382, new byte[0]);
        Class[] middleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        middleTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = String.class;
        // Passes middlePart directly as the single vararg instead of using an argument array like
        // the call above.
        StringBuilder withMiddle = (StringBuilder) withPrefixClass.getMethod(middleAppendName, middleTypes).invoke(withPrefix, middlePart);
        String firstTarget = StringCipher.decryptBytes2(294248680, new byte[0], -1141972328);
        String firstReplacement = StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
        // String's only public method taking two CharSequence arguments is replace, so this
        // removes each occurrence of the first target by replacing it with the default-label
        // value.
        String firstCleaned = (String) label.getClass()
                .getMethod(StringCipher.decryptBytes5(-1382827760, new byte[0], -13253064, 821143128),
                CharSequence.class, CharSequence.class).invoke(label, firstTarget, firstReplacement);
        String secondTarget = StringCipher.decryptBytes11(1082493983, -1167446531, -822300666, new byte[]{57}, 95412547);
        String secondReplacement = StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
        // A second replace on the result, with another target and the same replacement. The order
        // matters only if one replacement creates an occurrence of the other target.
        String cleanedLabel = (String) firstCleaned.getClass()
                .getMethod(StringCipher.decryptBytes5(-1382827760, new byte[0], -13253064, 821143128),
                CharSequence.class, CharSequence.class).invoke(firstCleaned, secondTarget, secondReplacement);
        StringBuilder withLabel = (StringBuilder) withMiddle.getClass()
                .getMethod(StringCipher.decryptBytes12(-1446449482, -1385158472, -345105358, -896929382,
                new byte[0]), String.class).invoke(withMiddle, cleanedLabel);
        // A no-argument method on StringBuilder that returns a String, turning the built name into
        // the value Firebase receives.
        String screenName = (String) withLabel.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[0], -642984595, -488983127, 1267966907,
                -1260858216)).invoke(withLabel);
        // Passing null as the class override leaves the screen class to Firebase's default.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, screenName, null);
    }

    /**
     * A null view is ignored silently. Any reflective failure is rethrown unchecked.
     */
    public void logViewText(View anchor, String screenLabel) {
        try {
        if (anchor == null) {
            return;
        }
        // Starts from the default-label value, so a view matching none of the branches logs that
        // value as its text.
        String rawText = StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
        boolean isTextView = anchor instanceof TextView;
        int one = 1;
        Object result;
        // Button and CheckedTextView are subclasses of TextView, so any such view is handled by
        // this first branch.
        if (isTextView) {
            TextView textView = (TextView) anchor;
            // A no-argument method of the view that returns a CharSequence, looked up by name on
            // the runtime class. A null result would throw on the next reflective call.
            CharSequence text = (CharSequence) textView.getClass()
                    .getMethod(StringCipher.decryptBytes6(433324143, 1411860722, new byte[0],
                    1791496419),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0])
                    .invoke(textView,
                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0]);
            // The argument array length comes from a parsed value and must be 0 for this
            // no-argument method to accept it.
            result = text.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[0], -642984595, -488983127,
                    1267966907, -1260858216),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0])
                    .invoke(text,
                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) <= 1 ? 0 : one]);
            rawText = (String) result;
        } else if (anchor instanceof Button) {
            Button button = (Button) anchor;
            CharSequence text = (CharSequence) button.getClass()
                    .getMethod(StringCipher.decryptBytes6(433324143, 1411860722, new byte[0],
                    1791496419),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0])
                    .invoke(button,
                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0]);
            result = text.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[0], -642984595, -488983127,
                    1267966907, -1260858216),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0])
                    .invoke(text,
                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) <= 1 ? 0 : one]);
            rawText = (String) result;
        } else if (anchor instanceof CheckedTextView) {
            CheckedTextView checkedView = (CheckedTextView) anchor;
            CharSequence text = (CharSequence) checkedView.getClass()
                    .getMethod(StringCipher.decryptBytes6(433324143, 1411860722, new byte[0],
                    1791496419),
                    new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0])
                    .invoke(checkedView,
                    new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) <= 1 ? 0 : one]);
            // Here getMethod and invoke use no-argument varargs instead of explicit empty arrays;
            // the effect is the same.
            result = text.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[0], -642984595, -488983127,
                    1267966907, -1260858216)).invoke(text);
            rawText = (String) result;
        }
        // Passes the view's text as the event name body, with the caller's screen label.
        logEventForText(rawText, screenLabel);
        } catch (Throwable t) {
            throw lombok.Lombok.sneakyThrow(t);
        }
    }

    /**
     * Logs the name and bundle directly, skipping both the check and the name building done in
     * logEventForText.
     */
    public void logEventWithBundle(String name, Bundle params) {
        FirebaseAnalytics.getInstance(this).logEvent(name, params);
    }

    /**
     * Uses the default label as the screen label, so logEventForText decides whether to include a
     * label segment from the check on that value.
     */
    public void logEventNamed(String name) {
        logEventForText(name, getDefaultLabel());
    }

    @SuppressLint({"InvalidAnalyticsName", "Range"})
    public void logEventForText(String name, String screenLabel) {
        try {
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(750912042, -1971017047,
                new byte[0], -1118306942));
        String checkName = StringCipher.decryptBytes10(-2060345280, 2028470490, new byte[0], -1827294746,
                -883927501);
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432,
                1852433768)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = name;
        // Stops before any name is built or logged when the check on the raw name returns true.
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            return;
        }
        String newName = getScreenLabel();
        String firstTarget = StringCipher.decryptBytes2(294248680, new byte[0], -1141972328);
        String firstReplacement = StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
        Class nameClass = name.getClass();
        String replaceName = StringCipher.decryptBytes5(-1382827760, new byte[0], -13253064, 821143128);
        // Both the array length (2 or 1) and the two indices come from parsed numbers. The two
        // slots must resolve to 0 and 1 so that both CharSequence types are filled.
        Class[] replaceTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-3}, -473002252, 389179420)) > 1 ? 2 : 1];
        replaceTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = CharSequence.class;
        replaceTypes[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432, 1852433768)) > 0 ? 1
                : 0] = CharSequence.class;
        Method replaceMethod = nameClass.getMethod(replaceName, replaceTypes);
        Object[] replaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-3}, -473002252, 389179420)) > 1 ? 2 : 1];
        replaceArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{44}, 740566384, -1774321413)) > 1 ? 1 : 0] = firstTarget;
        replaceArgs[Integer.parseInt(StringCipher.decryptBytes10(-2089063027, -439031043, new byte[0], -1970579432, 1852433768)) > 0 ? 1
                : 0] = firstReplacement;
        String firstCleaned = (String) replaceMethod.invoke(name, replaceArgs);
        String secondTarget = StringCipher.decryptBytes11(1082493983, -1167446531, -822300666, new byte[]{57}, 95412547);
        String secondReplacement = StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
        String processedName = (String) firstCleaned.getClass()
                .getMethod(StringCipher.decryptBytes5(-1382827760, new byte[0], -13253064,
                821143128), CharSequence.class, CharSequence.class).invoke(firstCleaned, secondTarget, secondReplacement);
        // The same static check runs on screenLabel. Only when it returns false is the label
        // segment inserted. A null screenLabel would fail later, when getClass is called on it.
        if (!(Boolean) Class.forName(StringCipher.decryptBytes6(750912042, -1971017047,
                new byte[0], -1118306942))
                .getMethod(StringCipher.decryptBytes10(-2060345280, 2028470490, new byte[0],
                -1827294746, -883927501), CharSequence.class).invoke(null, screenLabel)) {
            // This branch rebuilds newName as prefix + cleaned label + joinPart. With prefix P,
            // label L and join J, newName becomes P + L' + J.
            StringBuilder builder = new StringBuilder();
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1446449482, -1385158472, -345105358, -896929382,
                    new byte[0]), String.class).invoke(builder, newName);
            String labelTarget = StringCipher.decryptBytes2(294248680, new byte[0], -1141972328);
            String labelReplacement = StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
            String labelCleaned = (String) screenLabel.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1382827760, new byte[0], -13253064,
                    821143128), CharSequence.class, CharSequence.class).invoke(screenLabel, labelTarget, labelReplacement);
            String labelSecondTarget = StringCipher.decryptBytes11(1082493983, -1167446531, -822300666, new byte[]{57}, 95412547);
            String labelSecondReplacement = StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
            String processedLabel = (String) labelCleaned.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1382827760, new byte[0], -13253064,
                    821143128), CharSequence.class, CharSequence.class).invoke(labelCleaned, labelSecondTarget, labelSecondReplacement);
            StringBuilder withLabel = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1446449482, -1385158472, -345105358, -896929382,
                    new byte[0]), String.class).invoke(withPrefix, processedLabel);
            String joinPart = StringCipher.decryptBytes7(-78529894, 1675073476, 963396408, new byte[]{78});
            StringBuilder withJoin = (StringBuilder) withLabel.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1446449482, -1385158472, -345105358, -896929382,
                    new byte[0]), String.class).invoke(withLabel, joinPart);
            newName = (String) withJoin.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[0], -642984595, -488983127,
                    1267966907, -1260858216)).invoke(withJoin);
        }
        // The final name is newName + processedName. On the label path that is P + L' + J + N'.
        // Otherwise it is P + N'.
        StringBuilder builder = new StringBuilder();
        StringBuilder withPrefix = (StringBuilder) builder.getClass()
                .getMethod(StringCipher.decryptBytes12(-1446449482, -1385158472, -345105358, -896929382,
                new byte[0]), String.class).invoke(builder, newName);
        StringBuilder withName = (StringBuilder) withPrefix.getClass()
                .getMethod(StringCipher.decryptBytes12(-1446449482, -1385158472, -345105358, -896929382,
                new byte[0]), String.class).invoke(withPrefix, processedName);
        String eventName = (String) withName.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[0], -642984595, -488983127, 1267966907,
                -1260858216)).invoke(withName);
        // A null bundle logs the event with no parameters.
        FirebaseAnalytics.getInstance(this).logEvent(eventName, null);
        } catch (Throwable t) {
            throw lombok.Lombok.sneakyThrow(t);
        }
    }

    /**
     * isPrimaryTelecom is checked first and wins if both flags are set. The default value is
     * returned only when neither flag is set.
     */
    public String getScreenLabel() {
        String label = StringCipher.decryptBytes11(-1848020554, -81756533, 1150929148, new byte[0], 618179443);
        if (this.settings.isPrimaryTelecom()) {
            return StringCipher.decryptBytes9(-1294477976, new byte[0], 996421662, 1636229252, 1645706452);
        } else if (!this.settings.isSecondaryTelecom()) {
            return label;
        } else {
            return StringCipher.decryptBytes6(-852550917, 1213056819, new byte[0], 786013826);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the settings before any resume-time logging needs getScreenLabel.
        this.settings = AppConfig.getInstance(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the start call in onResume: start runs on each resume and refresh on each
        // pause.
        MalwareScanner.getInstance().refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner is started before screen logging, so a logging exception does not prevent
        // the start.
        MalwareScanner.getInstance().start(this);
        checkAndLogScreen();
    }
}
