/*
 * Static helpers for ad-card text. createTextLayout wraps a ClampedTextView showing the
 * controller's title in a new LinearLayout. The two apply methods read colour, size and typeface
 * from AdStyle and pass each value to a TextView method resolved by a deciphered name.
 * applyTextStyle uses the text colour and text size. applyTextAppearance uses the title colour and
 * subtitle size, and createTextLayout uses it for the title. A missing method surfaces as
 * NoSuchMethodException; an exception inside a called method is wrapped in
 * InvocationTargetException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declared abstract and holds only static members.
 */
public abstract class CardViewFactory {

    public static LinearLayout createTextLayout(Context context, AdController controller, AdStyle style) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout textLayout = new LinearLayout(context);

        ClampedTextView textView = new ClampedTextView(context);
        // The title is set before styling; the styling does not depend on the order.
        textView.setText(controller.getTitle());
        applyTextAppearance(textView, style);

        // The styled text view is passed to a one-argument View method on the layout, resolved by
        // name, before the layout is returned.
        Class<?> layoutClass = textLayout.getClass();
        String methodName = StringCipher.decryptBytes6(-1032675310, 1242885387, new byte[]{}, -768480087);
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589, new byte[]{}))
                > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = View.class;
        Method method = layoutClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589,
                new byte[]{})) > 0 ? 1 : 0];
        // The index comparison is written as <= 1 ? 0 : 1, which picks the same slot as the > 1 ?
        // 1 : 0 form used on the line that fills parameterTypes.
        arguments[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) <= 1 ? 0 : 1] = textView;
        method.invoke(textLayout, arguments);
        return textLayout;
    }

    public static void applyTextStyle(TextView textView, AdStyle style) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The colour reaches the TextView through an int method resolved by name.
        int textColor = style.getTextColor();
        Class<?> colorClass = textView.getClass();
        String colorMethodName = StringCipher.decryptBytes12(110284812, 54422044, -1313779932, -112086585,
                new byte[]{});
        Class<?>[] colorTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589, new byte[]{}))
                > 0 ? 1 : 0];
        colorTypes[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = int.class;
        Method colorMethod = colorClass.getMethod(colorMethodName, colorTypes);
        Object[] colorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589,
                new byte[]{})) > 0 ? 1 : 0];
        colorArgs[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = textColor;
        colorMethod.invoke(textView, colorArgs);

        // The size float goes to a name-resolved float method; its unit depends on that method.
        float textSize = style.getTextSize();
        Class<?> sizeClass = textView.getClass();
        String sizeMethodName = StringCipher.decryptBytes1(new byte[]{}, 591056627, 65656607);
        Class<?>[] sizeTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589,
                new byte[]{})) > 0 ? 1 : 0];
        sizeTypes[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = float.class;
        Method sizeMethod = sizeClass.getMethod(sizeMethodName, sizeTypes);
        Object[] sizeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589,
                new byte[]{})) > 0 ? 1 : 0];
        sizeArgs[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = textSize;
        sizeMethod.invoke(textView, sizeArgs);

        Typeface typeface = style.getTypeface();
        // The second argument for the typeface call is 1 or 0, chosen by a deciphered comparison.
        int typefaceStyle = Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589, new byte[]{})) > 0 ? 1 : 0;
        Class<?> typefaceClass = textView.getClass();
        String typefaceMethodName = StringCipher.decryptBytes1(new byte[]{}, 1663357559,
                257253715);
        // The array length comes from a separate comparison; only slots 0 and 1 are filled,
        // matching the Typeface and int passed to invoke.
        Class<?>[] typefaceTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(1015176395, -236136461, new byte[]{-2}, 263422895, 884880385))
                <= 3 ? 2 : 3];
        typefaceTypes[0] = Typeface.class;
        typefaceTypes[1] = int.class;
        typefaceClass.getMethod(typefaceMethodName, typefaceTypes).invoke(textView, typeface, typefaceStyle);
    }

    /**
     * Uses the title colour and subtitle size. Unlike applyTextStyle, it passes the typeface to a
     * one-parameter method, with no extra int argument.
     */
    public static void applyTextAppearance(TextView textView, AdStyle style) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int titleColor = style.getTitleColor();
        Class<?> colorClass = textView.getClass();
        String colorMethodName = StringCipher.decryptBytes12(110284812, 54422044, -1313779932, -112086585,
                new byte[]{});
        Class<?>[] colorTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589, new byte[]{}))
                > 0 ? 1 : 0];
        colorTypes[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = int.class;
        Method colorMethod = colorClass.getMethod(colorMethodName, colorTypes);
        Object[] colorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589,
                new byte[]{})) > 0 ? 1 : 0];
        colorArgs[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = titleColor;
        colorMethod.invoke(textView, colorArgs);

        // getSubtitleSize, not a title size, supplies the size here even though the colour comes
        // from getTitleColor.
        float subtitleSize = style.getSubtitleSize();
        Class<?> sizeClass = textView.getClass();
        String sizeMethodName = StringCipher.decryptBytes1(new byte[]{}, 591056627, 65656607);
        Class<?>[] sizeTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589,
                new byte[]{})) > 0 ? 1 : 0];
        sizeTypes[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = float.class;
        Method sizeMethod = sizeClass.getMethod(sizeMethodName, sizeTypes);
        Object[] sizeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589,
                new byte[]{})) > 0 ? 1 : 0];
        sizeArgs[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = subtitleSize;
        sizeMethod.invoke(textView, sizeArgs);

        Typeface typeface = style.getTypeface();
        Class<?> typefaceClass = textView.getClass();
        String typefaceMethodName = StringCipher.decryptBytes1(new byte[]{}, 1663357559,
                257253715);
        Class<?>[] typefaceTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(-176478331, -891980161, -286066997, 850044589,
                new byte[]{})) > 0 ? 1 : 0];
        typefaceTypes[Integer.parseInt(StringCipher.decrypt(-255393033, -1833538672, new byte[]{-37}, -843880190, 374257149)) > 1 ? 1 : 0] = Typeface.class;
        typefaceClass.getMethod(typefaceMethodName, typefaceTypes).invoke(textView, typeface);
    }
}
