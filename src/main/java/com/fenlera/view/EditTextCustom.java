/*
 * An EditText that loads its typeface from an asset named in XML attributes, imitates letter
 * spacing by rebuilding its text with a StringCipher value between characters and shrinking every
 * second position with a ScaleXSpan, and passes pre-IME key events to an optional listener.
 * setText records the caller's text in originalText, while applyLetterSpacing writes through
 * super.setText, so spaced text never becomes the source for the next rebuild. setLetterSpacing is
 * the only caller of applyLetterSpacing, and reflective failures inside it escape unchecked
 * through rethrow.
 */
package com.fenlera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

public class EditTextCustom extends EditText {
	/**
	 * Tag for logged stack traces; setCustomFont(Context, String) decodes the same arguments
	 * inline rather than reading this field.
	 */
	private static final String TAG = StringCipher.decryptBytes9(-1466908457, new byte[]{}, -1982031518, -1473135607, -759959049);

	/**
	 * Preset values for setLetterSpacing; applyLetterSpacing turns a value s into a horizontal
	 * scale of (s + 1) / 10, so NORMAL gives 0.1, BIG gives 0.105 and BIGGEST gives 1.15.
	 */
	public class LetterSpacing {
		public static final float NORMAL = 0f;
		public static final float NORMALBIG = .025f;
		public static final float BIG = .05f;
		public static final float BIGGEST = 10.5f;
	}

	/**
	 * Callback from onKeyPreIme that receives every key code and event seen before the input
	 * method, not only back presses; it returns nothing, so it cannot stop the event from reaching
	 * the superclass.
	 */
	public interface OnKeyPressListener {
		public void onKeyPressListener(int keyCode, KeyEvent event);
	}

	/**
	 * Value last passed to setLetterSpacing; getLetterSpacing reports this instead of the platform
	 * letter spacing.
	 */
	private float letterSpacing = LetterSpacing.NORMAL;
	/**
	 * Unspaced text that applyLetterSpacing rebuilds from; kept apart from getText(), which holds
	 * the spanned result with separators once spacing has been applied.
	 */
	private CharSequence originalText = StringCipher.decryptBytes1(new byte[]{}, 1355658834, -152083000);
	private OnKeyPressListener mOnKeyPressListener = null;

	public EditTextCustom(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		super(context, attrs);
		setCustomFont(context, attrs);
		// Java runs field initializers only after super(context, attrs) returns, so text the
		// superclass set through the setText override is overwritten in originalText by its
		// initializer; reading getText() here restores it.
		originalText = this.getText();
		invalidate();
	}

	/**
	 * Unlike the two-argument form, this one leaves originalText at its initializer value instead
	 * of copying the inflated text, so a later setLetterSpacing rebuilds from that value until
	 * setText is called.
	 */
	public EditTextCustom(Context context, AttributeSet attrs, int defStyle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		super(context, attrs, defStyle);
		setCustomFont(context, attrs);
	}

	/**
	 * Programmatic construction skips attribute parsing, so the default typeface stays until
	 * setCustomFont(Context, String) is called.
	 */
	public EditTextCustom(Context context) {
		super(context);
	}

	/**
	 * Rebuilds the shown text from originalText: each character is appended, followed by a
	 * separator except after the last one, then a ScaleXSpan of (letterSpacing + 1) / 10 is placed
	 * on positions 1, 3, 5 and so on. For "abc" with a one-character separator, the result has
	 * length 5 and spans at 1 and 3. Method names come from StringCipher, and any throwable is
	 * rethrown unchanged.
	 */
	private void applyLetterSpacing() {
		try {
			StringBuilder builder = new StringBuilder();
			if(originalText != null) {
				// The bound is the length of originalText, read again through a reflective
				// no-argument call on each pass; the start index comes from comparing a decoded
				// number.
				for(int i = Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0; i < ((Integer) originalText.getClass().getMethod(StringCipher.decryptBytes6(1025094650, -1496722519, new byte[]{}, 544399574), new Class[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0]).invoke(originalText, new Object[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0])).intValue(); i++) {
					// Each character goes through a fresh StringBuilder: a decoded prefix is
					// appended by a reflective one-String call, then the character itself, and the
					// String form of that builder is added to builder.
					StringBuilder charBuilder = new StringBuilder();
					String prefix = StringCipher.decryptBytes1(new byte[]{}, 1355658834, -152083000);
					String builderMethodName = StringCipher.decryptBytes1(new byte[]{}, -228587872, 780108638);
					Class[] builderTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? 1 : 0];
					builderTypes[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0] = String.class;
					Method builderStringMethod = charBuilder.getClass().getMethod(builderMethodName, builderTypes);
					Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? 1 : 0];
					builderArgs[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder) builderStringMethod.invoke(charBuilder, builderArgs);
					String charMethodName = StringCipher.decryptBytes5(1873303702, new byte[]{}, -1686256579, -678902891);
					Class[] charTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? 1 : 0];
					charTypes[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0] = int.class;
					Method charMethod = originalText.getClass().getMethod(charMethodName, charTypes);
					Object[] charArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? 1 : 0];
					charArgs[0] = i;
					// Fetched with a reflective one-int call on originalText, then cast to
					// Character and unboxed; a result that is not a Character throws
					// ClassCastException.
					char character = (Character) charMethod.invoke(originalText, charArgs);
					StringBuilder withChar = (StringBuilder) prefixed.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -228587872, 780108638), char.class).invoke(prefixed, character);
					String stringToAppend = (String) withChar.getClass().getMethod(StringCipher.decryptBytes6(1338803429, -67474367, new byte[]{}, 1494735094)).invoke(withChar);
					StringBuilder builder2 = builder;
					builder2.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -228587872, 780108638), String.class).invoke(builder2, stringToAppend);
					// No separator follows the last character, so a text of n characters gets n -
					// 1 separators.
					if (i + 1 < ((Integer) originalText.getClass().getMethod(StringCipher.decryptBytes6(1025094650, -1496722519, new byte[]{}, 544399574)).invoke(originalText)).intValue()) {
						StringBuilder builder3 = builder;
						builder3.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -228587872, 780108638), String.class).invoke(builder3, StringCipher.decryptBytes2(-730703532, new byte[]{-120, 42}, 1605895603));
					}
				}
			}
			// The builder content is read twice: once to seed the SpannableString and once to test
			// its length.
			SpannableString finalText = new SpannableString((String) builder.getClass().getMethod(StringCipher.decryptBytes6(1338803429, -67474367, new byte[]{}, 1494735094)).invoke(builder));
			String spacedText = (String) builder.getClass().getMethod(StringCipher.decryptBytes6(1338803429, -67474367, new byte[]{}, 1494735094)).invoke(builder);
			// Texts of zero or one character get no spans, because there is no position 1 to
			// scale.
			if (((Integer) spacedText.getClass().getMethod(StringCipher.decryptBytes6(1025094650, -1496722519, new byte[]{}, 544399574)).invoke(spacedText)).intValue() > 1) {
				// Scale every second position, starting at index 1
				for(int i = 1; ; i += 2) {
					// The end is read again from builder on each pass; nothing appends to builder
					// in this loop, so it equals the length of spacedText.
					String currentText = (String) builder.getClass().getMethod(StringCipher.decryptBytes6(1338803429, -67474367, new byte[]{}, 1494735094)).invoke(builder);
					if (i >= ((Integer) currentText.getClass().getMethod(StringCipher.decryptBytes6(1025094650, -1496722519, new byte[]{}, 544399574)).invoke(currentText)).intValue()) {
						break;
					}
					// A new span for each position, because setting the same span object again
					// would move it rather than add a second one.
					ScaleXSpan space = new ScaleXSpan((letterSpacing +1) / 10);
					SpannableString spannableString = finalText;
					SpannableString spannableString2 = finalText;
					// Reflective four-argument call with the span, start i, end i + 1 and flag 33,
					// covering exactly the one character at i.
					spannableString.getClass().getMethod(StringCipher.decryptBytes5(-1200706320, new byte[]{}, -824195608, 67401609), Object.class, int.class, int.class, int.class).invoke(spannableString2, space, i, i + 1, 33);
				}
			}
			// Uses super.setText so the override does not replace originalText with the spaced
			// text; applying spacing twice therefore starts from the same unspaced source.
			super.setText(finalText, TextView.BufferType.SPANNABLE);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Reads the font asset name from the EditTextCustom styleable. A reflective call on context
	 * with the AttributeSet and the styleable array yields a TypedArray, and a one-int call at
	 * customEditTextFont yields the name. setCustomFont(Context, String) then loads the font, and
	 * a final no-argument call is made on the TypedArray. Exceptions from loading are caught and
	 * logged there, not thrown.
	 */
	private void setCustomFont(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int[] styleable = R.styleable.EditTextCustom;
		String obtainMethodName = StringCipher.decryptBytes1(new byte[]{}, -1153936010, 1997118276);
		// Array sizes and slots are chosen by comparing decoded numbers; types and arguments must
		// line up slot for slot for getMethod and invoke to match.
		Class[] obtainTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1687902259, -1177074563, -506448284, new byte[]{79}, 1309966954)) > 1 ? 2 : 1];
		obtainTypes[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0] = AttributeSet.class;
		obtainTypes[Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? 1 : 0] = int[].class;
		Method obtainMethod = context.getClass().getMethod(obtainMethodName, obtainTypes);
		Object[] obtainArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1687902259, -1177074563, -506448284, new byte[]{79}, 1309966954)) > 3 ? 3 : 2];
		obtainArgs[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0] = attrs;
		obtainArgs[Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? 1 : 0] = styleable;
		TypedArray tArray = (TypedArray) obtainMethod.invoke(context, obtainArgs);
		int fontIndex = R.styleable.EditTextCustom_customEditTextFont;
		String fontMethodName = StringCipher.decryptBytes3(10471832, 1293746479, new byte[]{});
		Class[] fontTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? 1 : 0];
		fontTypes[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? 1 : 0] = int.class;
		Method fontMethod = tArray.getClass().getMethod(fontMethodName, fontTypes);
		Object[] fontArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? 1 : 0];
		fontArgs[Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) <= 1 ? 0 : 1] = fontIndex;
		setCustomFont(context, (String) fontMethod.invoke(tArray, fontArgs));
		tArray.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -178632648, 795303584, -1680039669)).invoke(tArray);
	}

	@Override
	public float getLetterSpacing() {
		return letterSpacing;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// The listener is told first and cannot consume the key; the superclass still decides the
		// return value.
		if(mOnKeyPressListener != null) {
			mOnKeyPressListener.onKeyPressListener(keyCode, event);
		}
		return super.onKeyPreIme(keyCode, event);
	}

	/**
	 * Loads a Typeface from the app's assets and applies it. Any exception from loading, including
	 * a missing asset, is logged with the TAG string and returns early without touching the
	 * current typeface. Both return values come from comparing decoded numbers.
	 */
	public boolean setCustomFont(Context context, String asset) {
		Typeface typeface;
		try {
			typeface = Typeface.createFromAsset(context.getAssets(), asset);
		} catch (Exception e) {
			ReflectiveLogger.writeLog(StringCipher.decryptBytes9(-1466908457, new byte[]{}, -1982031518, -1473135607, -759959049), ReflectiveLogger.getStackTraceString(e));
			return Integer.parseInt(StringCipher.decryptBytes10(488320745, 1019176998, new byte[]{-67}, 738259534, -563103597)) > 1 ? true : false;
		}

		setTypeface(typeface);
		return Integer.parseInt(StringCipher.decryptBytes7(37675769, -482305498, 1085116011, new byte[]{118})) > 0 ? true : false;
	}

	@Override
	public void setLetterSpacing(float letterSpacing) {
		this.letterSpacing = letterSpacing;
		// Rebuilds at once, so the new value shows without another setText; a later setText shows
		// plain text until spacing is set again.
		applyLetterSpacing();
	}

	/**
	 * Replaces any earlier listener; passing null stops the forwarding.
	 */
	public void setOnBackPress(OnKeyPressListener listener) {
		mOnKeyPressListener = listener;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		originalText = text;
		super.setText(originalText, type);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates as it is; the return type
		// only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
