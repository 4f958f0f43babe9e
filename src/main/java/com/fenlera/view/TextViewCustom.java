/*
 * Shows text in a custom font and with a custom spacing effect. When inflated from XML, it reads a
 * font asset name from the view's styled attributes and applies it as the typeface. Each text
 * change is stored unmodified in originalText, which getText returns. The text that is actually
 * displayed is rebuilt by applyLetterSpacing with ScaleXSpans sized by the stored letterSpacing.
 * Most calls are made through reflection, with method names and numbers supplied by StringCipher.
 */
package com.fenlera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.ReflectiveLogger;

public class TextViewCustom extends TextView {
    private static final String TAG = StringCipher.decryptBytes3(1256107752, -12834920, new byte[0]);

    /**
     * Holds preset values for setLetterSpacing. It is a non-static inner class, so creating an
     * instance needs an outer TextViewCustom.
     */
    public class $LetterSpacing {
        public static final float BIG = 0.05f;
        public static final float BIGGEST = 10.5f;
        public static final float NORMAL = 0.0f;
        public static final float NORMALBIG = 0.025f;

        public $LetterSpacing() {
        }
    }

    /**
     * Kept separately from TextView's own letter spacing. The override below never passes it to
     * the superclass, so it only changes the scale factor used by applyLetterSpacing.
     */
    private float letterSpacing = 0.0f;

    /**
     * Starts with the same StringCipher value that applyLetterSpacing uses as the prefix for each
     * character.
     */
    private CharSequence originalText = StringCipher.decryptBytes9(-1430306259, new byte[0], -1159858164, 1023110580, 924462496);

    /**
     * Unlike the XML constructors, this one loads no custom font.
     */
    public TextViewCustom(Context context) {
        super(context);
    }

    public TextViewCustom(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        setCustomFont(context, attrs);
        // Field initializers run after super(...), so the value that TextView's constructor stored
        // through the overridden setText has been replaced by then. This line reloads originalText
        // from whatever TextView now holds.
        this.originalText = super.getText();
        invalidate();
    }

    /**
     * This path loads the font but does not reload originalText the way the two-argument
     * constructor does.
     */
    public TextViewCustom(Context context, AttributeSet attrs, int defStyle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] styleable = R.styleable.TextViewCustom;
        // Array sizes and slot indices throughout come from parsing StringCipher output and
        // comparing it with constants, so which slot each type or argument lands in depends on
        // those values.
        Class[] obtainTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -1593613743, -1839270265)) > 3 ? 3 : 2];
        obtainTypes[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0] = AttributeSet.class;
        obtainTypes[Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? 1 : 0] = int[].class;
        // Looks up a Context method by a StringCipher name that takes the type array built above.
        // It is invoked with the AttributeSet and the TextViewCustom styleable array to get a
        // TypedArray.
        Method obtainMethod = context.getClass().getMethod(StringCipher.decryptBytes10(713970092, 1875653409, new byte[0], -933786532, -245866438), obtainTypes);
        Object[] obtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -1593613743, -1839270265)) > 1 ? 2 : 1];
        obtainArgs[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0] = attrs;
        obtainArgs[Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? 1 : 0] = styleable;
        TypedArray ta = (TypedArray) obtainMethod.invoke(context, obtainArgs);
        int fontIndex = R.styleable.TextViewCustom_customFont;
        Class[] getStringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0] = Integer.TYPE;
        // Looks up a TypedArray method taking one int, and calls it with the customFont index to
        // read the asset name as a String.
        Method getStringMethod = ta.getClass().getMethod(StringCipher.decryptBytes6(new byte[0], -1817965888, -1970342757, 2067399416, 160651718), getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? 1 : 0];
        getStringArgs[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) <= 1 ? 0 : 1] = Integer.valueOf(fontIndex);
        String customFont = (String) getStringMethod.invoke(ta, getStringArgs);
        setCustomFont(context, customFont);
        // Calls a no-argument TypedArray method, named by StringCipher, once the font string has
        // been read and applied.
        ta.getClass().getMethod(StringCipher.decryptBytes8(-1731091517, -390605541, new byte[0], 1622971637), new Class[0]).invoke(ta, new Object[0]);
    }

    /**
     * Typeface.createFromAsset throws if the asset is missing. That case is caught, logged with
     * the stack trace, and leaves the typeface unchanged.
     */
    public boolean setCustomFont(Context context, String asset) {
        boolean result = false;
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), asset);
        } catch (Exception e) {
            ReflectiveLogger.writeLog(StringCipher.decryptBytes3(1256107752, -12834920, new byte[0]), ReflectiveLogger.getStackTraceString(e));
            // On both paths the return value is true when the parsed StringCipher value passes the
            // comparison, and otherwise result, which is still false.
            return Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? true : result;
        }
        setTypeface(typeface);
        return Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? true : result;
    }

    @Override
    public void setLetterSpacing(float letterSpacing2) {
        this.letterSpacing = letterSpacing2;
        applyLetterSpacing();
    }

    @Override
    public float getLetterSpacing() {
        return this.letterSpacing;
    }

    @Override
    public CharSequence getText() {
        return this.originalText;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        this.originalText = text;
        applyLetterSpacing();
    }

    // Rebuilds the text with an extra string between characters and applies a ScaleXSpan to every second character.
    private void applyLetterSpacing() {
        try {
            StringBuilder builder = new StringBuilder();
            if (this.originalText != null) {
                int i2 = Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0;
                // Loops over the characters of originalText, calling its length method
                // reflectively on each pass. The start index comes from a parsed comparison.
                while (i2 < ((Integer) this.originalText.getClass().getMethod(StringCipher.decryptBytes2(888822631, new byte[0], 1828442742), new Class[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0]).invoke(this.originalText, new Object[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0])).intValue()) {
                    StringBuilder charBuilder = new StringBuilder();
                    // Each character gets this StringCipher prefix in front of it before being
                    // appended to builder.
                    String prefix = StringCipher.decryptBytes9(-1430306259, new byte[0], -1159858164, 1023110580, 924462496);
                    Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? 1 : 0];
                    appendTypes[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0] = String.class;
                    Method appendMethod = charBuilder.getClass().getMethod(StringCipher.decryptBytes11(-1952406418, 586907125, -108189812, new byte[0], -1451703977), appendTypes);
                    Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0] = prefix;
                    StringBuilder prefixed = (StringBuilder) appendMethod.invoke(charBuilder, appendArgs);
                    Class[] charAtTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? 1 : 0];
                    charAtTypes[Integer.parseInt(StringCipher.decryptBytes9(843239644, new byte[]{-30}, 1144957794, 2096367346, 1431536576)) > 1 ? 1 : 0] = Integer.TYPE;
                    Method charAtMethod = this.originalText.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], 1522918556, -1206070526), charAtTypes);
                    Object[] charAtArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(301903436, -856165336, new byte[0], -144524556, 243015577)) > 0 ? 1 : 0];
                    charAtArgs[0] = Integer.valueOf(i2);
                    char charAt = (Character) charAtMethod.invoke(this.originalText, charAtArgs);
                    StringBuilder withChar = (StringBuilder) prefixed.getClass().getMethod(StringCipher.decryptBytes11(-1952406418, 586907125, -108189812, new byte[0], -1451703977), new Class[]{Character.TYPE}).invoke(prefixed, new Object[]{Character.valueOf(charAt)});
                    String piece = (String) withChar.getClass().getMethod(StringCipher.decryptBytes10(-999972044, 10430247, new byte[0], -1753210707, -771481185), new Class[0]).invoke(withChar, new Object[0]);
                    builder.getClass().getMethod(StringCipher.decryptBytes11(-1952406418, 586907125, -108189812, new byte[0], -1451703977), new Class[]{String.class}).invoke(builder, new Object[]{piece});
                    i2++;
                    // The separator string is added only when another character follows, so
                    // nothing trails the last character.
                    if (i2 < ((Integer) this.originalText.getClass().getMethod(StringCipher.decryptBytes2(888822631, new byte[0], 1828442742), new Class[0]).invoke(this.originalText, new Object[0])).intValue()) {
                        builder.getClass().getMethod(StringCipher.decryptBytes11(-1952406418, 586907125, -108189812, new byte[0], -1451703977), new Class[]{String.class}).invoke(builder, new Object[]{StringCipher.decryptBytes4(new byte[0], 1273171642, -1155756319, 1813927017)});
                    }
                }
            }
            // The built string is produced twice: once to wrap in the SpannableString, and once to
            // check its length.
            SpannableString finalText = new SpannableString((String) builder.getClass().getMethod(StringCipher.decryptBytes10(-999972044, 10430247, new byte[0], -1753210707, -771481185), new Class[0]).invoke(builder, new Object[0]));
            String str = (String) builder.getClass().getMethod(StringCipher.decryptBytes10(-999972044, 10430247, new byte[0], -1753210707, -771481185), new Class[0]).invoke(builder, new Object[0]);
            // Spans are added only when the built string has more than one character. An empty or
            // null originalText still results in an empty SpannableString being set.
            if (((Integer) str.getClass().getMethod(StringCipher.decryptBytes2(888822631, new byte[0], 1828442742), new Class[0]).invoke(str, new Object[0])).intValue() > 1) {
                // Starts at 1 and steps by 2, so a built string of length 5 gets spans at
                // positions 1 and 3.
                for (int i3 = 1; i3 < ((Integer) ((String) builder.getClass().getMethod(StringCipher.decryptBytes10(-999972044, 10430247, new byte[0], -1753210707, -771481185), new Class[0]).invoke(builder, new Object[0])).getClass().getMethod(StringCipher.decryptBytes2(888822631, new byte[0], 1828442742), new Class[0]).invoke((String) builder.getClass().getMethod(StringCipher.decryptBytes10(-999972044, 10430247, new byte[0], -1753210707, -771481185), new Class[0]).invoke(builder, new Object[0]), new Object[0])).intValue(); i3 += 2) {
                    // Scale is (1 + letterSpacing) / 10. NORMAL gives 0.1, BIG gives 1.05 / 10 =
                    // 0.105, and BIGGEST gives 11.5 / 10 = 1.15. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so each span covers exactly the one
                    // character [i3, i3 + 1).
                    finalText.getClass().getMethod(StringCipher.decryptBytes10(-1395799513, 1383304758, new byte[0], 831251020, 1333631947), new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(finalText, new Object[]{new ScaleXSpan((1.0f + this.letterSpacing) / 10.0f), Integer.valueOf(i3), Integer.valueOf(i3 + 1), 33});
                }
            }
            super.setText(finalText, TextView.BufferType.SPANNABLE);
        } catch (Throwable thrown) {
            // Reflection throws checked exceptions that this method does not declare. rethrow lets
            // them propagate unchanged instead of wrapping them.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is never checked at runtime, so any Throwable
        // escapes. The declared RuntimeException return type only exists so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
