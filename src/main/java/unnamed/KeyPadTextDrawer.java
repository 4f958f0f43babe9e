/*
 * Draws one keypad key, a subclass of Key2 whose press restarts the KeyPad and whose draw paints a
 * filled box, an outline and a centred label, all inside the rectangle from getBounds(). draw
 * resets all three Paint fields on every call, then uses them in a fixed order: fill, stroke,
 * text. Every Paint, Canvas and Rect call goes through reflection, with method names and some
 * array sizes produced at run time by StringCipher. The fill setting depends on the inherited
 * state field, and a state matched by neither check keeps whatever fill setting fillPaint already
 * had.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.cyvinix.product.keypadsuit.view.KeyPad;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyPadTextDrawer extends Key2 {

    Paint  fillPaint;
    Paint  strokePaint;
    Paint  textPaint;


    /**
     * The three paints are created once here and reused by every draw call, so draw must set every
     * attribute it relies on rather than assume defaults.
     */
    public KeyPadTextDrawer() {
        super();
        fillPaint  = new Paint();
        strokePaint = new Paint();

        textPaint  = new Paint();
    }

    @Override
    public String  getLabel() {
        // The label is produced on each call by StringCipher.decryptBytes1 from fixed arguments,
        // and draw centres whatever text comes back.
        return StringCipher.decryptBytes1(new byte[]{}, -1289218129, 401817954);
    }

    @Override
    public void onPress(KeyPad pad) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The checked reflection exceptions are allowed here only because the overridden Key2
        // method declares them, since an override cannot add checked exceptions.
        pad.restart();
    }

    @Override
    public void draw(Canvas canvas) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Paint fill = this.fillPaint;
        Paint.Style fillStyle = Paint.Style.FILL;
        // The name found here is looked up as a one-parameter Paint.Style method and invoked on
        // fillPaint with FILL. The same name is used below to give STROKE to strokePaint and
        // FILL_AND_STROKE to textPaint.
        String methodName = StringCipher.decryptBytes3(1328844772, 122743325, new byte[]{});
        // The array has length 1 only when the parsed number is positive, and the next line stores
        // at index 1 only when a second parsed number exceeds 1. getMethod finds the one-argument
        // method only when the length is 1 and the index is 0. The same pair of expressions sizes
        // and indexes every array below.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(209241859,new byte[]{35},1089916730)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(1739838107, 1909557100, 915434723, new byte[]{-4})) > 1 ? 1 : 0] = Paint.Style.class;
        Method method = fill.getClass().getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(209241859,new byte[]{35},1089916730)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes7(1739838107, 1909557100, 915434723, new byte[]{-4})) > 1 ? 1 : 0] = fillStyle;
        method.invoke(fill, args);
        // State 0 passes 0 or -1 to an int-taking fillPaint method, choosing 0 when the parsed
        // number is positive.
        if (this.state == 0) {
            Paint fillForState = this.fillPaint;
            int color = Integer.parseInt(StringCipher.decryptBytes10(668796152, 1029424324, new byte[]{}, -865223363, 1776457163)) > 0
                    ? 0 : -1;
            String colorMethodName = StringCipher.decryptBytes9(1009383873,new byte[]{},1457456582,-349475382,-1627732243);
            Class[] colorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(209241859,new byte[]{35},1089916730)) > 0 ? 1 : 0];
            colorTypes[Integer.parseInt(StringCipher.decryptBytes7(1739838107, 1909557100, 915434723, new byte[]{-4})) > 1 ? 1 : 0] = int.class;
            Method colorMethod = fillForState.getClass().getMethod(colorMethodName, colorTypes);
            Object[] colorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(209241859,new byte[]{35},1089916730)) > 0 ? 1 : 0];
            colorArgs[Integer.parseInt(StringCipher.decryptBytes7(1739838107, 1909557100, 915434723, new byte[]{-4})) > 1 ? 1 : 0] = color;
            colorMethod.invoke(fillForState, colorArgs);
        }
        // The right side is 1 or 0 depending on a parsed number, so this branch may apply to state
        // 0 as well, and its setting then replaces the one from the branch above.
        if (this.state == (Integer.parseInt(StringCipher.decryptBytes2(209241859,new byte[]{35},1089916730)) > 0 ? 1 : 0)) {
            Paint fillForState = this.fillPaint;
            // The int comes from a static four-int method of a class whose name is deciphered at
            // run time, called with 255, 203, 203, 203. The same value is computed again below for
            // the outline.
            int color = (Integer) Class.forName(StringCipher.decryptBytes12(639469282,-2051302506,-861074243,-520516326,new byte[]{}))
                    .getMethod(StringCipher.decryptBytes3(545402296,1080019222,new byte[]{}), int.class, int.class, int.class, int.class)
                    .invoke(null, 255, 203, 203, 203);
            fillForState.getClass()
                    .getMethod(StringCipher.decryptBytes9(1009383873,new byte[]{},1457456582,-349475382,-1627732243), int.class)
                    .invoke(fillForState, color);
        }
        Rect fillBounds = getBounds();
        Paint fillPaintForDraw = this.fillPaint;
        // Invokes a Canvas method taking a Rect and a Paint with the key bounds and fillPaint. The
        // outline below uses the same method name and bounds, so the box and its border cover one
        // rectangle.
        canvas.getClass().getMethod(StringCipher.decryptBytes3(-1447427286, 250529296, new byte[]{}), Rect.class, Paint.class)
                .invoke(canvas, fillBounds, fillPaintForDraw);
        Paint stroke = this.strokePaint;
        int strokeColor = (Integer) Class.forName(StringCipher.decryptBytes12(639469282, -2051302506, -861074243, -520516326, new byte[]{}))
                .getMethod(StringCipher.decryptBytes3(545402296, 1080019222, new byte[]{}), int.class, int.class, int.class, int.class)
                .invoke(null, 255, 203, 203, 203);
        stroke.getClass().getMethod(StringCipher.decryptBytes9(1009383873, new byte[]{}, 1457456582, -349475382, -1627732243), int.class)
                .invoke(stroke, strokeColor);
        Paint strokeWidthPaint = this.strokePaint;
        // Passes 1.0F to a float method on strokePaint. The same call is made on strokePaint again
        // after the text settings, not on textPaint.
        strokeWidthPaint.getClass().getMethod(StringCipher.decryptBytes10(-1483089831, 171534580, new byte[]{}, 828846089, -1915177096), float.class)
                .invoke(strokeWidthPaint, 1.0F);
        Paint strokeStylePaint = this.strokePaint;
        Paint.Style strokeStyle = Paint.Style.STROKE;
        strokeStylePaint.getClass().getMethod(StringCipher.decryptBytes3(1328844772, 122743325, new byte[]{}), Paint.Style.class)
                .invoke(strokeStylePaint, strokeStyle);
        Rect strokeBounds = getBounds();
        Paint strokePaintForDraw = this.strokePaint;
        canvas.getClass().getMethod(StringCipher.decryptBytes3(-1447427286, 250529296, new byte[]{}), Rect.class, Paint.class)
                .invoke(canvas, strokeBounds, strokePaintForDraw);
        Paint text = this.textPaint;
        // Passes 32.0F to a float method on textPaint. The CENTER alignment set next makes x the
        // horizontal centre of the drawn label.
        text.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1673133527, -1128028660, 485243497), float.class)
                .invoke(text, 32.0F);
        Paint textAlignPaint = this.textPaint;
        Paint.Align align = Paint.Align.CENTER;
        textAlignPaint.getClass().getMethod(StringCipher.decryptBytes6(1604524005, 1933933113, new byte[]{}, 207760573), Paint.Align.class)
                .invoke(textAlignPaint, align);
        Paint textStylePaint = this.textPaint;
        Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
        textStylePaint.getClass().getMethod(StringCipher.decryptBytes3(1328844772, 122743325, new byte[]{}), Paint.Style.class)
                .invoke(textStylePaint, textStyle);
        Paint textColorPaint = this.textPaint;
        textColorPaint.getClass().getMethod(StringCipher.decryptBytes9(1009383873, new byte[]{}, 1457456582, -349475382, -1627732243), int.class)
                .invoke(textColorPaint, -16777216);
        Paint strokeWidthPaint2 = this.strokePaint;
        strokeWidthPaint2.getClass().getMethod(StringCipher.decryptBytes10(-1483089831, 171534580, new byte[]{}, 828846089, -1915177096), float.class)
                .invoke(strokeWidthPaint2, 1.0F);
        String label = getLabel();
        Rect labelBounds = getBounds();
        // x is an int read from a no-argument Rect method and widened to float. boundsValue is
        // read the same way with another method name.
        float x = ((Integer) labelBounds.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1544522736, -1602021804, -1082819962))
                .invoke(labelBounds)).intValue();
        Rect labelBounds2 = getBounds();
        float boundsValue = ((Integer) labelBounds2.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1562932488, -771782915))
                .invoke(labelBounds2)).intValue();
        Paint metricPaint = this.textPaint;
        float firstMetric = (Float) metricPaint.getClass()
                .getMethod(StringCipher.decryptBytes10(-723018800, 1793486913, new byte[]{}, 1859323428, 636330608))
                .invoke(metricPaint);
        Paint metricPaint2 = this.textPaint;
        // Only the sum of the two textPaint metrics is halved, then subtracted from boundsValue.
        // For example, boundsValue 100 with metrics -30 and 8 gives 100 - (-22 / 2) = 111.
        float y = boundsValue - (firstMetric + (Float) metricPaint2.getClass()
                .getMethod(StringCipher.decryptBytes9(-507227975, new byte[]{}, 221067450, -1571261747, -2098096030))
                .invoke(metricPaint2)) / 2.0F;
        Paint textPaintForDraw = this.textPaint;
        // Invokes a Canvas method taking a String, two floats and a Paint with the label, x, y and
        // textPaint. The label is therefore drawn last, over the fill and outline.
        canvas.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1143925844, 480525469),
                String.class, float.class, float.class, Paint.class)
                .invoke(canvas, label, x, y, textPaintForDraw);
    }
}
