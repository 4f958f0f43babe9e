/*
 * A LinearLayout that stacks a title TextView above a subtitle TextView, both created and styled
 * once by the constructor. Both views start hidden. setTitle and setSubtitle pass the text to a
 * static check: when it returns true they clear and hide their view, otherwise they show it.
 * setSubtitle parses the text as a Uri, shows one part of it, and puts a lazily cached placeholder
 * drawable beside it when another part matches a decoded value. Almost every view call goes
 * through reflection on method names decoded at run time.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The annotation only informs lint and does not restrict the API levels the class runs on.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class SubtitledTextView extends LinearLayout {
    /**
     * Both are assigned in buildViews. The setters dereference them, so the views must be built
     * before any setter is called.
     */
    private TextView titleView, subtitleView;
    /**
     * Null until the first successful loadPlaceholder, after which the same instance is reused.
     */
    private Drawable placeholderDrawable;

    public SubtitledTextView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        // Builds the children immediately, so the setters are usable as soon as construction
        // returns.
        buildViews();
    }

    /**
     * Creates, styles and adds {@link #titleView} and {@link #subtitleView} to the root view.
     */
    private void buildViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Resources resources = getResources();
        // The density field is read from the DisplayMetrics returned by a reflectively invoked
        // Resources method. It is used only to scale the subtitle's 5-unit value at 188.
        float density = ((DisplayMetrics) resources.getClass().getMethod(StringCipher.decryptBytes12(-355968145, -1906997250, 1219271227, 958429367, new byte[]{}), new Class[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0)]).invoke(resources, new Object[(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0)])).density;
        // The orientation value, 1 or 0, is picked by a parsed comparison.
        setOrientation((Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0));
        titleView = new TextView(getContext());
        // The width is -1 or -2, which are the ViewGroup.LayoutParams values for MATCH_PARENT and
        // WRAP_CONTENT, chosen by a parsed comparison. The height is always -2.
        LinearLayout.LayoutParams titleParams = new LayoutParams((Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -2073286661, -1599374672)) > -2 ? -1 : -2), -2);
        TextView titleView1 = titleView;
        // The color is either -16777216 (opaque 0xFF000000) or one above it, depending on a parsed
        // value.
        int titleColor = Integer.parseInt(StringCipher.decryptBytes2(502146102, new byte[]{}, -713934387)) > -16777215 ? -16777215 : -16777216;
        Class[] colorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
        colorTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = int.class;
        // An int-taking method, found by the same decoded name used for the subtitle at 184,
        // receives the title color.
        Method colorMethod = titleView1.getClass().getMethod(StringCipher.decryptBytes12(-1695793226, 699889560, 1285340813, -1066249458, new byte[]{}), colorTypes);
        Object[] colorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
        colorArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = titleColor;
        colorMethod.invoke(titleView1, colorArgs);
        TextView titleView2 = titleView;
        // The unit code is 2 or 1, chosen by a parsed value. It goes with 20.0F into an
        // int-and-float method, the same method the subtitle later calls with 2 and 15.0F.
        int titleSizeUnit = Integer.parseInt(StringCipher.decryptBytes10(1713501088, 591838698, new byte[]{2}, -1593540179, -955687227)) > 1 ? 2 : 1;
        titleView2.getClass().getMethod(StringCipher.decryptBytes2(516596115, new byte[]{}, -1650821501), int.class, float.class).invoke(titleView2, titleSizeUnit, 20.0F);
        TextView titleView3 = titleView;
        // TruncateAt.END is passed to a method that takes a TextUtils.TruncateAt.
        titleView3.getClass().getMethod(StringCipher.decryptBytes3(542266798, -1174787295, new byte[]{}), TextUtils.TruncateAt.class).invoke(titleView3, TextUtils.TruncateAt.END);
        TextView titleView4 = titleView;
        // A boolean-taking method receives TRUE. The subtitle gets the same call at 192.
        titleView4.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1107918063, 245950822, -1450875853, -530625270), boolean.class).invoke(titleView4, Boolean.TRUE);
        TextView titleView5 = titleView;
        // The value 8 is View.GONE. The setters call the same method with 0 (View.VISIBLE) to
        // reveal the view.
        titleView5.getClass().getMethod(StringCipher.decryptBytes7(-1983331117, -602018598, -1572509418, new byte[]{}), int.class).invoke(titleView5, 8);
        // Added before the subtitle, so the title occupies the first child slot.
        addView(titleView, titleParams);
        subtitleView = new TextView(getContext());
        LinearLayout.LayoutParams subtitleParams = new LayoutParams(-1, -2);
        TextView subtitleView1 = subtitleView;
        // A float-taking method receives 0.5F, a step the title view does not get.
        subtitleView1.getClass().getMethod(StringCipher.decryptBytes12(1363264358, -1944695753, 1841079924, 1153292866, new byte[]{}), float.class).invoke(subtitleView1, 0.5F);
        TextView subtitleView2 = subtitleView;
        // The color is passed as a literal opaque black, unlike the title's computed value.
        subtitleView2.getClass().getMethod(StringCipher.decryptBytes12(-1695793226, 699889560, 1285340813, -1066249458, new byte[]{}), int.class).invoke(subtitleView2, -16777216);
        TextView subtitleView3 = subtitleView;
        subtitleView3.getClass().getMethod(StringCipher.decryptBytes2(516596115, new byte[]{}, -1650821501), int.class, float.class).invoke(subtitleView3, 2, 15.0F);
        TextView subtitleView4 = subtitleView;
        // The float product is truncated by the int cast. For example, density 2.0 gives 10 and
        // 1.5 gives 7.
        subtitleView4.getClass().getMethod(StringCipher.decryptBytes5(-1575803037, new byte[]{}, -1695484120, 1723405493), int.class).invoke(subtitleView4, (int) (density * 5.0F));
        TextView subtitleView5 = subtitleView;
        subtitleView5.getClass().getMethod(StringCipher.decryptBytes3(542266798, -1174787295, new byte[]{}), TextUtils.TruncateAt.class).invoke(subtitleView5, TextUtils.TruncateAt.END);
        TextView subtitleView6 = subtitleView;
        subtitleView6.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1107918063, 245950822, -1450875853, -530625270), boolean.class).invoke(subtitleView6, Boolean.TRUE);
        TextView subtitleView7 = subtitleView;
        // The subtitle also starts hidden until setSubtitle reveals it.
        subtitleView7.getClass().getMethod(StringCipher.decryptBytes7(-1983331117, -602018598, -1572509418, new byte[]{}), int.class).invoke(subtitleView7, 8);
        addView(subtitleView, subtitleParams);
    }

    /**
     * Loads the placeholder drawable if it hasn't already been loaded.
     */
    private Drawable loadPlaceholder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // If loadDrawable returns null, the field stays null and the load is retried on the next
        // call.
        if (placeholderDrawable == null) {
            placeholderDrawable = BitmapLoader.loadDrawable(getContext(), DensityQualifier.placeholder);
        }
        return placeholderDrawable;
    }

    /**
     * Sets the title text, or clears and hides the title view depending on a check of the text.
     *
     * @param text the title to set
     */
    public void setTitle(String text) {
        try {
            // The check is a static method, invoked with a null receiver, on a class loaded by a
            // decoded name. It takes a CharSequence and returns a boolean.
            Class<?> checkClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1902019214, 765223140, -1062491936, 155473019));
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(StringCipher.decryptBytes6(-239304039, -765942524, new byte[]{}, 580069301), checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = text;
            if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                TextView titleView6 = titleView;
                Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
                textTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = CharSequence.class;
                Method textMethod = titleView6.getClass().getMethod(StringCipher.decryptBytes5(-2120065199, new byte[]{}, -771306514, 1731246507), textTypes);
                Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
                // A null text argument clears whatever title was shown before.
                textArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = null;
                textMethod.invoke(titleView6, textArgs);
                TextView titleView7 = titleView;
                Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
                visibilityTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = int.class;
                titleView7.getClass().getMethod(StringCipher.decryptBytes7(-1983331117, -602018598, -1572509418, new byte[]{}), visibilityTypes).invoke(titleView7, 8);
            } else {
                TextView titleView9 = titleView;
                // The else branch sets the text and then passes 0 to make the view visible.
                titleView9.getClass().getMethod(StringCipher.decryptBytes5(-2120065199, new byte[]{}, -771306514, 1731246507), CharSequence.class).invoke(titleView9, text);
                TextView titleView10 = titleView;
                titleView10.getClass().getMethod(StringCipher.decryptBytes7(-1983331117, -602018598, -1572509418, new byte[]{}), int.class).invoke(titleView10, 0);
            }
        } catch (Throwable th) {
            // Checked reflection exceptions surface unwrapped here, whereas setSubtitle declares
            // them in its signature.
            throw rethrow$(th);
        }
    }

    /**
     * Sets the subtitle from the given text. The text is parsed as a {@link Uri}; one part of it
     * is shown in the subtitle view, and the placeholder drawable is shown beside it when another
     * part of the URI matches a fixed value. Depending on a check of the text, the subtitle view
     * is instead cleared and hidden.
     *
     * @param text the subtitle to set, as a URI string
     */
    public void setSubtitle(String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // This is the same static check as setTitle, and a true result clears and hides the
        // subtitle.
        Class<?> checkClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1902019214, 765223140, -1062491936, 155473019));
        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = checkClass.getMethod(StringCipher.decryptBytes6(-239304039, -765942524, new byte[]{}, 580069301), checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = text;
        if ((Boolean) checkMethod.invoke(null, checkArgs)) {
            TextView subtitleView8 = subtitleView;
            Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
            textTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = CharSequence.class;
            Method textMethod = subtitleView8.getClass().getMethod(StringCipher.decryptBytes5(-2120065199, new byte[]{}, -771306514, 1731246507), textTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = null;
            textMethod.invoke(subtitleView8, textArgs);
            TextView subtitleView9 = subtitleView;
            Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-2114924434, new byte[]{}, -1020869689, 611809890, 1590568946)) > 0 ? 1 : 0];
            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 577482251, -1803437330, 1426611419, 318871234)) > 1 ? 1 : 0] = int.class;
            subtitleView9.getClass().getMethod(StringCipher.decryptBytes7(-1983331117, -602018598, -1572509418, new byte[]{}), visibilityTypes).invoke(subtitleView9, 8);
            // The early return skips the Uri parsing, so no drawable call happens on this path.
            return;
        }
        // A static String-to-Uri method on a class named by a decoded string parses the text.
        Uri uri = (Uri) Class.forName(StringCipher.decryptBytes11(-239893957, -292099716, 1621789765, new byte[]{}, -1867579233)).getMethod(StringCipher.decryptBytes4(new byte[]{}, -552834209, 735885901, -1523974486), String.class).invoke(null, text);
        TextView subtitleView10 = subtitleView;
        // The part to display comes from a no-argument Uri method found by a decoded name.
        String displayedPart = (String) uri.getClass().getMethod(StringCipher.decryptBytes11(2030060066, -1514840546, -556097943, new byte[]{}, -612449498)).invoke(uri);
        subtitleView10.getClass().getMethod(StringCipher.decryptBytes5(-2120065199, new byte[]{}, -771306514, 1731246507), CharSequence.class).invoke(subtitleView10, displayedPart);
        TextView subtitleView11 = subtitleView;
        // The value to match is decoded on each call.
        String expectedValue = StringCipher.decryptBytes6(976957338, 1587806903, new byte[]{}, 1120868028);
        String comparedPart = (String) uri.getClass().getMethod(StringCipher.decryptBytes12(-1433694880, 804882343, -1923411678, -1271267319, new byte[]{})).invoke(uri);
        // The placeholder is loaded, or reused from the cache, only when the comparison returns
        // true. Otherwise drawable is null.
        Drawable drawable = ((Boolean) expectedValue.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 551678955, 1572192803, -887707105, -1752584219), Object.class).invoke(expectedValue, comparedPart)).booleanValue() ? loadPlaceholder() : null;
        // The drawable goes in the first of four Drawable arguments, and the other three are
        // always null.
        subtitleView11.getClass().getMethod(StringCipher.decryptBytes9(-1099591359, new byte[]{}, 756286333, -1754696741, -40493461), Drawable.class, Drawable.class, Drawable.class, Drawable.class).invoke(subtitleView11, drawable, null, null, null);
        TextView subtitleView12 = subtitleView;
        // The view is made visible last, after its text and drawable are set.
        subtitleView12.getClass().getMethod(StringCipher.decryptBytes7(-1983331117, -602018598, -1572509418, new byte[]{}), int.class).invoke(subtitleView12, 0);
    }

    /**
     * This is the same unchecked-rethrow helper as in Size, used by setTitle.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
