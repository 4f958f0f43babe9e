/*
 * Shows a time value in a child TextView of an overlay view, and refreshes it when the listener
 * registered through xmp receives a ViewEventSeven. On each event the listener takes the
 * difference of two values read from xmo(), formatDuration turns it into text, and a method looked
 * up by reflection on the TextView receives that text. formatDuration converts the input twice
 * through TimeUnit.MILLISECONDS, the second time after a modulo of 60000, formats both results,
 * and then either returns that text or passes it to the stored pattern. Class and method names for
 * the reflective calls come from StringCipher at run time.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.facebook.ads.internal.view.controls.overlay.n;
import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * An overlay view with a text label that shows a formatted time value.
 * The given pattern controls how the time text is built.
 */
public class TimeLabelView extends n {

    /**
     * Child label created and added in the constructor; both the tick listener and setTextValue
     * write to it by reflection.
     */
    private final TextView timeLabel;
    /**
     * formatDuration calls methods on this value for every positive duration, so a null pattern
     * fails with NullPointerException at the first such update.
     */
    private final String pattern;
    /**
     * getValueType reports ViewEventSeven, the same type that applyValue accepts.
     */
    private final EventListener2<ViewEventSeven> tickListener = new EventListener2<ViewEventSeven>() {
        @Override
        public Class<ViewEventSeven> getValueType() {
            return ViewEventSeven.class;
        }

        @Override
        public void applyValue(ViewEventSeven event)
                throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {

            TextView textView = timeLabel;
            // The duration is the first xmo() value minus the second; zero or a negative result
            // makes formatDuration return its fixed early string with no further reflection.
            String time = formatDuration(
                    xmo().ogk() - xmo().woj()
            );
            Class textViewclass = textView.getClass();
            String methodName = StringCipher.decryptBytes4(1999050415, 2050211156, -535123656, new byte[] {});
            // sets the formatted time on the label through reflection
            Class[] classes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1298000004, -1520602557, new byte[] {})) > 0 ? 1 : 0];
            // The array length is 1 only if the first parsed value is above 0, and the index is 0
            // only if the second parsed value is at most 1, so this store and the one-argument
            // lookup both depend on those two results.
            classes[Integer.parseInt(StringCipher.decryptBytes9(-49530449, new byte[] {}, 1192654533, -333494530, -995758584)) > 1 ? 1 : 0] = CharSequence.class;
            // getMethod searches public methods, inherited ones included, for the resolved name
            // taking one CharSequence; a NoSuchMethodException propagates out of applyValue.
            Method method = textViewclass.getMethod(methodName, classes);
            Object[] objects = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1298000004, -1520602557, new byte[] {})) > 0 ? 1 : 0];
            objects[Integer.parseInt(StringCipher.decryptBytes9(-49530449, new byte[] {}, 1192654533, -333494530, -995758584)) <= 1 ? 0 : 1] = time;
            method.invoke(textView, objects);
        }
    };

    public TimeLabelView(Context context, String pattern) {
        super(context);

        // addView attaches the label as a child of this overlay, so it exists before any event
        // arrives.
        timeLabel = new TextView(context);
        this.pattern = pattern;
        addView(timeLabel);
    }

    // formatting

    private String formatDuration(long duration) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Non-positive input stops here; for example, 0 and -5 both return the same fixed string.
        if (duration <= 0) {
            return StringCipher.decryptBytes3(-1184766521, -2127818749, new byte[] {});
        }

        TimeUnit millisUnit = TimeUnit.MILLISECONDS;
        Class millisClass = millisUnit.getClass();
        String millisMethodName = StringCipher.decryptBytes10(-1497206912, -621065664, new byte[] {}, 693814878, 685133181);
        Class[] arrayOfClass1 = new Class[Integer.parseInt(StringCipher.decryptFromBytes(new byte[] {-8}, 1342950265, 592019301)) > 0 ? 1 : 0];
        arrayOfClass1[Integer.parseInt(StringCipher.decryptBytes9(-855523858, new byte[] {}, -907347765, -305823131, -1586766922)) > 1 ? 1 : 0] = long.class;
        Method method = millisClass.getMethod(millisMethodName, arrayOfClass1);
        Object[] arrayOfObject1 = new Object[Integer.parseInt(StringCipher.decryptFromBytes(new byte[] {-8}, 1342950265, 592019301)) > 0 ? 1 : 0];
        arrayOfObject1[Integer.parseInt(StringCipher.decryptBytes9(-855523858, new byte[] {}, -907347765, -305823131, -1586766922)) > 1 ? 1 : 0] = Long.valueOf(duration);

        // The method resolved on TimeUnit.MILLISECONDS is applied to the whole duration, and its
        // long result becomes the first formatted value.
        long totalDuration = ((Long) method.invoke(millisUnit, arrayOfObject1)).longValue();
        // This is MILLISECONDS again; the second conversion works on duration % 60000, so 125000
        // ms leaves 5000 ms.
        TimeUnit secondsUnit = TimeUnit.MILLISECONDS;
        // part of the duration below one minute
        long odd = duration % 60000L;
        Class secondsClass = secondsUnit.getClass();
        String secondsMethodName = StringCipher.decryptBytes12(392936904, 1413794439, -902544834, -1270608512, new byte[] {});
        Class[] arrayOfClass2 = new Class[Integer.parseInt(StringCipher.decryptFromBytes(new byte[] {-8}, 1342950265, 592019301)) > 0 ? 1 : 0];
        arrayOfClass2[Integer.parseInt(StringCipher.decryptBytes9(-855523858, new byte[] {}, -907347765, -305823131, -1586766922)) > 1 ? 1 : 0] = long.class;
        method = secondsClass.getMethod(secondsMethodName, arrayOfClass2);
        Object[] arrayOfObject2 = new Object[Integer.parseInt(StringCipher.decryptFromBytes(new byte[] {-8}, 1342950265, 592019301)) > 0 ? 1 : 0];
        arrayOfObject2[Integer.parseInt(StringCipher.decryptBytes9(-855523858, new byte[] {}, -907347765, -305823131, -1586766922)) > 1 ? 1 : 0] = Long.valueOf(odd);

        // The converted remainder becomes the second formatted value.
        long secondsRemainder = ((Long) method.invoke(secondsUnit, arrayOfObject2)).longValue();
        // a parameterless check on the pattern decides whether the formatted time is returned as is
        if ((Boolean) this.pattern.getClass().getMethod(StringCipher.decryptBytes9(-1132692325, new byte[] {}, 949757036, 818778883, -2099779230), new Class[Integer.parseInt(StringCipher.decryptBytes9(-855523858, new byte[] {}, -907347765, -305823131, -1586766922)) > 1 ? 1 : 0]).invoke(this.pattern, new Object[Integer.parseInt(StringCipher.decryptBytes9(-855523858, new byte[] {}, -907347765, -305823131, -1586766922)) > 1 ? 1 : 0])) {
            // When the check on the pattern returns true, the pattern is not used any further, and
            // the fixed format string filled with both values is returned.
            String str = StringCipher.decryptBytes12(1517616770, -795597960, 1390834549, 283849310, new byte[] {});
            // Each value goes through a static method that takes a long, found on a class loaded
            // by name; totalDuration is placed first and secondsRemainder second.
            Object[] values = {
                    (Long) Class.forName(StringCipher.decryptBytes12(1538848317, 1101268745, -693788860, -320316121, new byte[] {}))
                            .getMethod(StringCipher.decryptBytes4(742245560, -898989615, 65311171, new byte[] {}), long.class)
                            .invoke(null, totalDuration),
                    (Long) Class.forName(StringCipher.decryptBytes12(1538848317, 1101268745, -693788860, -320316121, new byte[] {}))
                            .getMethod(StringCipher.decryptBytes4(742245560, -898989615, 65311171, new byte[] {}), long.class)
                            .invoke(null, secondsRemainder)};
            // A static method taking a String and an Object[] turns the format string and the two
            // values into the text.
            return (String) Class.forName(StringCipher.decryptBytes3(-474527215, 321753668, new byte[] {}))
                    .getMethod(StringCipher.decryptBytes4(1369250518, 1625753446, -782598565, new byte[] {}), String.class, Object[].class)
                    .invoke(null, str, values);
        }
        // Fixed token passed as the first of the two CharSequence arguments to the pattern's
        // method, with the formatted text as the second.
        String placeholder = StringCipher.decryptBytes6(-407200581, 679583461, new byte[] {}, -309830447);
        String str = StringCipher.decryptBytes12(1517616770, -795597960, 1390834549, 283849310, new byte[] {});
        Object[] values = {
                (Long) Class.forName(StringCipher.decryptBytes12(1538848317, 1101268745, -693788860, -320316121, new byte[] {}))
                        .getMethod(StringCipher.decryptBytes4(742245560, -898989615, 65311171, new byte[] {}), long.class)
                        .invoke(null, totalDuration),
                (Long) Class.forName(StringCipher.decryptBytes12(1538848317, 1101268745, -693788860, -320316121, new byte[] {}))
                        .getMethod(StringCipher.decryptBytes4(742245560, -898989615, 65311171, new byte[] {}), long.class)
                        .invoke(null, secondsRemainder)};
        // This repeats the early-return branch's computation; only what happens to the result
        // differs.
        String formatted = (String) Class.forName(StringCipher.decryptBytes3(-474527215, 321753668, new byte[] {}))
                .getMethod(StringCipher.decryptBytes4(1369250518, 1625753446, -782598565, new byte[] {}), String.class, Object[].class)
                .invoke(null, str, values);
        // puts the formatted time into the pattern
        return (String) this.pattern.getClass().getMethod(StringCipher.decryptBytes10(-218735755, -879517467, new byte[] {}, -1594731224, 322539512), CharSequence.class, CharSequence.class).invoke(this.pattern, placeholder, formatted);
    }

    // controller binding

    @Override
    protected void xmp(o controller)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The listener is handed to the controller before the superclass binding runs.
        controller.acck().xbd(tickListener);
        super.xmp(controller);
    }

    /**
     * Sets an int on the label through a method resolved by name that takes an int; the array
     * length and index follow the same parsed-value rules as in the listener.
     */
    public void setTextValue(int value) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        TextView textView = timeLabel;
        Class localClass = textView.getClass();
        String methodName = StringCipher.decryptBytes3(116013442, 1030520744, new byte[] {});
        Class[] arrayOfClass = new Class[Integer.parseInt(StringCipher.decryptFromBytes(new byte[] {-8}, 1342950265, 592019301)) > 0 ? 1 : 0];
        arrayOfClass[Integer.parseInt(StringCipher.decryptBytes9(-855523858, new byte[] {}, -907347765, -305823131, -1586766922)) > 1 ? 1 : 0] = int.class;
        Method localMethod = localClass.getMethod(methodName, arrayOfClass);
        Object[] arrayOfObject = new Object[Integer.parseInt(StringCipher.decryptFromBytes(new byte[] {-8}, 1342950265, 592019301)) > 0 ? 1 : 0];
        arrayOfObject[Integer.parseInt(StringCipher.decryptBytes9(-855523858, new byte[] {}, -907347765, -305823131, -1586766922)) <= 1 ? 0 : 1] = Integer.valueOf(value);
        localMethod.invoke(textView, arrayOfObject);
    }
}
