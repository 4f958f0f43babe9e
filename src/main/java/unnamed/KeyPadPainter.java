/*
 * Paints one key of a keypad and supplies that key's label and action. drawKey fills the key
 * bounds with a colour chosen by keyState, outlines the same bounds with a stroke of width 1.0,
 * and then draws the label centred at text size 64. The three Paint fields are reused across calls
 * and set up again on each draw, so any setting a draw does not overwrite carries over to the next
 * one. Each paint and canvas call goes through reflection with names from StringCipher.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.cyvinix.product.keypadsuit.view.KeyPad;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyPadPainter extends KeyButton {

	/**
	 * Reused between draws; its colour changes only when keyState matches one of the two checked
	 * values, so any other state fills with the colour set last.
	 */
	Paint fillPaint = new Paint();
	/**
	 * Border paint; its colour, width and style are set again on every draw.
	 */
	Paint strokePaint = new Paint();
	/**
	 * Label paint; its size, alignment, style and colour are set again on every draw.
	 */
	Paint textPaint = new Paint();

	@Override
	public String getLabel() {
		// Label text comes from StringCipher and is drawn centred on the key by drawKey.
		return StringCipher.decryptWithFourKeysBytesFirst(new byte[]{}, -730776001, 1287839391, -2005956942, -1701790782);
	}

	@Override
	public void performAction(KeyPad keyPad) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		// Pressing this key only delegates to a method on the given KeyPad.
		keyPad.olt();
	}

	@Override
	public void drawKey(Canvas ca) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		// draw background of key
		Class fillClass = fillPaint.getClass();
		// Sets the fill paint's style with FILL through a one-argument reflective call; the array
		// length and index come from parsed StringCipher comparisons.
		String styleMethodName = StringCipher.decryptWithThreeKeysBytesThird(-1523898062, 2132163154, new byte[]{}, -703160255);
		Class[] styleTypes = new Class[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(-1237993771, new byte[]{}, 771282704, -362670449)) > 0 ? 1 : 0];
		styleTypes[Integer.parseInt(StringCipher.decryptWithFourKeysBytesFirst(new byte[]{}, 1151162545, 1273124513, -513927804, 1158733331)) > 1 ? 1 : 0] = Paint.Style.class;
		Method styleMethod = fillClass.getMethod(styleMethodName, styleTypes);
		Object[] styleArgs = new Object[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(-1237993771, new byte[]{}, 771282704, -362670449)) > 0 ? 1 : 0];
		styleArgs[Integer.parseInt(StringCipher.decryptWithFourKeysBytesFirst(new byte[]{}, 1151162545, 1273124513, -513927804, 1158733331)) > 1 ? 1 : 0] = Paint.Style.FILL;
		styleMethod.invoke(fillPaint, styleArgs);

		// default back color
		if(keyState == 0) {
			// The idle fill colour int is -1 or -2, picked by a parsed StringCipher comparison.
			int color = Integer.parseInt(StringCipher.decryptWithFourKeysBytesThird(1905189689, -671779820, new byte[]{}, -50571465, 1177335510)) > -2 ? -1 : -2;
			Class colorClass = fillPaint.getClass();
			String colorMethodName = StringCipher.decryptWithFourKeysBytesSecond(296355779, new byte[]{}, -1604290029, 1403182274, -1512229463);
			Class[] colorTypes = new Class[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(-1237993771, new byte[]{}, 771282704, -362670449)) > 0 ? 1 : 0];
			colorTypes[Integer.parseInt(StringCipher.decryptWithFourKeysBytesFirst(new byte[]{}, 1151162545, 1273124513, -513927804, 1158733331)) > 1 ? 1 : 0] = int.class;
			Method colorMethod = colorClass.getMethod(colorMethodName, colorTypes);
			Object[] colorArgs = new Object[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(-1237993771, new byte[]{}, 771282704, -362670449)) > 0 ? 1 : 0];
			colorArgs[Integer.parseInt(StringCipher.decryptWithFourKeysBytesFirst(new byte[]{}, 1151162545, 1273124513, -513927804, 1158733331)) > 1 ? 1 : 0] = color;
			colorMethod.invoke(fillPaint, colorArgs);
		}

		// The second fill case compares keyState with 1 or 0, as the parsed comparison decides; if
		// it decides 0, this runs after the block above and overwrites the colour set there.
		if (keyState == (Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(-1237993771, new byte[]{}, 771282704, -362670449)) > 0 ? 1 : 0)) {
			// The colour is built by a static method taking four ints, on a class named by
			// StringCipher, with arguments 255, 203, 203, 203 in that order; the same call builds
			// the border colour below.
			int pressedColor = (Integer) Class.forName(StringCipher.decryptWithThreeKeysBytesSecond(-1201958405, new byte[]{}, 1017985688, 1630911887))
					.getMethod(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, -2041284026, 47399433), int.class, int.class, int.class, int.class)
					.invoke(null, 255, 203, 203, 203);
			fillPaint.getClass()
					.getMethod(StringCipher.decryptWithFourKeysBytesSecond(296355779, new byte[]{}, -1604290029, 1403182274, -1512229463), int.class)
					.invoke(fillPaint, pressedColor);
		}

		// draw
		Rect fillBounds = getBounds();
		// Fills the key bounds first, so the border and text are painted over the fill.
		ca.getClass()
				.getMethod(StringCipher.decryptWithFourKeysBytesSecond(-27968107, new byte[]{}, -557256583, 973055555, -2069801647), Rect.class, Paint.class)
				.invoke(ca, fillBounds, fillPaint);
		// draw border stroke
		int borderColor = (Integer) Class.forName(StringCipher.decryptWithThreeKeysBytesSecond(-1201958405, new byte[]{}, 1017985688, 1630911887))
				.getMethod(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, -2041284026, 47399433), int.class, int.class, int.class, int.class)
				.invoke(null, 255, 203, 203, 203);
		strokePaint.getClass()
				.getMethod(StringCipher.decryptWithFourKeysBytesSecond(296355779, new byte[]{}, -1604290029, 1403182274, -1512229463), int.class)
				.invoke(strokePaint, borderColor);
		strokePaint.getClass()
				.getMethod(StringCipher.decryptWithFourKeysBytesLast(464282789, 1044967046, -331684760, 1454504634, new byte[]{}), float.class)
				.invoke(strokePaint, 1.0f);
		strokePaint.getClass()
				.getMethod(StringCipher.decryptWithThreeKeysBytesThird(-1523898062, 2132163154, new byte[]{}, -703160255), Paint.Style.class)
				.invoke(strokePaint, Paint.Style.STROKE);
		Rect strokeBounds = getBounds();
		ca.getClass()
				.getMethod(StringCipher.decryptWithFourKeysBytesSecond(-27968107, new byte[]{}, -557256583, 973055555, -2069801647), Rect.class, Paint.class)
				.invoke(ca, strokeBounds, strokePaint);
		// draw text
		textPaint.getClass()
				.getMethod(StringCipher.decryptWithTwoKeysBytesLast(840441335, -384071220, new byte[]{}), float.class)
				.invoke(textPaint, 64.0f);
		textPaint.getClass()
				.getMethod(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, -1979041269, -1687059276), Paint.Align.class)
				.invoke(textPaint, Paint.Align.CENTER);
		textPaint.getClass()
				.getMethod(StringCipher.decryptWithThreeKeysBytesThird(-1523898062, 2132163154, new byte[]{}, -703160255), Paint.Style.class)
				.invoke(textPaint, Paint.Style.FILL_AND_STROKE);
		textPaint.getClass()
				.getMethod(StringCipher.decryptWithFourKeysBytesSecond(296355779, new byte[]{}, -1604290029, 1403182274, -1512229463), int.class)
				.invoke(textPaint, Color.BLACK);
		strokePaint.getClass()
				.getMethod(StringCipher.decryptWithFourKeysBytesLast(464282789, 1044967046, -331684760, 1454504634, new byte[]{}), float.class)
				.invoke(strokePaint, 1.0f);
		String label = getLabel();
		Rect horizontalBounds = getBounds();
		// x and y come from two int getters on the bounds, found by StringCipher names and widened
		// to float; with CENTER alignment, x is the horizontal anchor of the label.
		float x = ((Integer) horizontalBounds.getClass()
				.getMethod(StringCipher.decryptWithTwoKeysBytesLast(-1889709590, -361446605, new byte[]{}))
				.invoke(horizontalBounds)).intValue();
		Rect verticalBounds = getBounds();
		float rectY = ((Integer) verticalBounds.getClass()
				.getMethod(StringCipher.decryptWithFourKeysBytesLast(627829245, 1068591035, -1517719880, 2068619423, new byte[]{}))
				.invoke(verticalBounds)).intValue();
		float textMetric = (Float) textPaint.getClass()
				.getMethod(StringCipher.decryptWithFourKeysBytesLast(-2031956741, -94864882, 1002725916, 1044741410, new byte[]{}))
				.invoke(textPaint);
		// y is rectY minus half the sum of two text-paint metrics; for example, rectY 200 with
		// metrics 10 and -40 gives 200 - (-30)/2 = 215.
		float y = rectY - (textMetric + (Float) textPaint.getClass()
				.getMethod(StringCipher.decryptWithThreeKeysBytesLast(1946972881, 621934186, 1096344381, new byte[]{}))
				.invoke(textPaint)) / 2.0f;
		// The label is drawn last, at (x, y), with the fully set-up text paint.
		ca.getClass()
				.getMethod(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, -1113560347, 2124745328), String.class, float.class, float.class, Paint.class)
				.invoke(ca, label, x, y, textPaint);
	}

}
