/*
 * A keypad key whose press pops a key from the KeyPad and whose draw makes every Paint and Canvas
 * call by reflection, looking each method up by name and parameter types. draw configures
 * fillPaint from the key state and hands it with the bounds to a canvas method. It then sets up
 * strokePaint and makes the same canvas call. Finally it configures textPaint, computes a position
 * and passes the label to a canvas text-style call. The three Paint fields are reconfigured on
 * every draw, so one instance must not be drawn from two threads at once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.cyvinix.product.keypadsuit.view.KeyPad;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyPadPainter2 extends Key2{
    /**
     * Paint roles follow from use in draw: fillPaint goes with the first rectangle call,
     * strokePaint with the second, and textPaint with the label.
     */
    Paint fillPaint = new Paint();
    Paint strokePaint = new Paint();
    Paint textPaint = new Paint();

    @Override
    public String getLabel() {
        return StringCipher.decryptBytes6(1100281451, 1130808614, new byte[]{}, -1369598544);
    }

    @Override
    public void onPress(KeyPad keyPad) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A press only delegates to KeyPad.popKey, whatever the current state.
        keyPad.popKey();
    }

    @Override
    public void draw(Canvas canvas) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Paint paint = this.fillPaint;
        Paint.Style style = Paint.Style.FILL;
        // The parameter-type and argument arrays are sized 1 or 0 from a parsed string, and the
        // index written is 1 or 0. The lookup finds a one-argument method only when the size is 1
        // and the index is 0.
        final Class paintClass = paint.getClass();
        String methodName = StringCipher.decryptBytes2(-1047840521, new byte[]{}, 1904807078);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(98899721, 2007101470, -1941922137, new byte[]{})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1373265741, 1366752690, -1370230885, 835616473)) > 1 ? 1 : 0] = Paint.Style.class;
        final Method method = paintClass.getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(98899721, 2007101470, -1941922137, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1373265741, 1366752690, -1370230885, 835616473)) > 1 ? 1 : 0] = style;
        // Invokes the found Paint.Style method on fillPaint with Paint.Style.FILL.
        method.invoke(paint, args);

        if(this.state == 0){
            Paint paint2 = this.fillPaint;
            // The int passed on is -1 when the parsed value exceeds -2, otherwise -2.
            final int color = Integer.parseInt(StringCipher.decryptBytes5(-709739288, new byte[]{-73, 95}, -1929575971, -32230537)) > -2 ? -1 : -2;
            final Class colorPaintClass = paint2.getClass();
            String colorMethodName = StringCipher.decryptBytes9(967257899, new byte[]{}, 443970550, -826947529, 1239787174);
            Class[] colorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(98899721, 2007101470, -1941922137, new byte[]{})) > 0 ? 1 : 0];
            colorTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1373265741, 1366752690, -1370230885, 835616473)) > 1 ? 1 : 0] = Integer.TYPE;
            final Method colorMethod = colorPaintClass.getMethod(colorMethodName, colorTypes);
            Object[] colorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(98899721, 2007101470, -1941922137, new byte[]{})) > 0 ? 1 : 0];
            colorArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1373265741, 1366752690, -1370230885, 835616473)) > 1 ? 1 : 0] = color;
            colorMethod.invoke(paint2, colorArgs);
        }

        // The state is compared with 1 or 0, again taken from a parsed string. If that yields 0,
        // both branches run for state 0, and this one's int overwrites the first.
        if(this.state == (Integer.parseInt(StringCipher.decryptBytes7(98899721, 2007101470, -1941922137, new byte[]{})) > 0 ? 1 : 0)){
            Paint paint2 = this.fillPaint;
            // A static four-int method on a class loaded by name is invoked with 255, 203, 203,
            // 203. Its Integer result is unboxed and handed to the same int-taking Paint method as
            // above.
            final int color = ((Integer) Class.forName(StringCipher.decryptBytes7(-1185632485, -1424909738, 709386637, new byte[]{})).getMethod(StringCipher.decryptBytes7(409270778, 1549648652, 405758337, new byte[]{}), Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE).invoke(null, 255, 203, 203, 203)).intValue();
            paint2.getClass().getMethod(StringCipher.decryptBytes9(967257899, new byte[]{}, 443970550, -826947529, 1239787174), Integer.TYPE).invoke(paint2, color);
        }

        Rect bounds = this.getBounds();
        Paint paint2 = this.fillPaint;
        // fillPaint is read at this call, so its style and int must be set before the bounds are
        // passed to the Rect-and-Paint canvas method.
        canvas.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -366709835, 1350996041, -1401596816, 1477866393), Rect.class, Paint.class).invoke(canvas, bounds, paint2);
        paint2 = this.strokePaint;
        // strokePaint gets the same four-int result, the float 1.0 and Paint.Style.STROKE, then
        // goes to the same Rect-and-Paint call with fresh bounds.
        final int color = ((Integer) Class.forName(StringCipher.decryptBytes7(-1185632485, -1424909738, 709386637, new byte[]{})).getMethod(StringCipher.decryptBytes7(409270778, 1549648652, 405758337, new byte[]{}), Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE).invoke(null, 255, 203, 203, 203)).intValue();
        paint2.getClass().getMethod(StringCipher.decryptBytes9(967257899, new byte[]{}, 443970550, -826947529, 1239787174), Integer.TYPE).invoke(paint2, color);
        paint2 = this.strokePaint;
        paint2.getClass().getMethod(StringCipher.decryptBytes12(-1532013408, 473900798, 672379658, -1013430651, new byte[]{}), Float.TYPE).invoke(paint2, 1.0F);
        paint2 = this.strokePaint;
        paint2.getClass().getMethod(StringCipher.decryptBytes2(-1047840521, new byte[]{}, 1904807078), Paint.Style.class).invoke(paint2, Paint.Style.STROKE);
        bounds = this.getBounds();
        paint2 = this.strokePaint;
        canvas.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -366709835, 1350996041, -1401596816, 1477866393), Rect.class, Paint.class).invoke(canvas, bounds, paint2);
        paint2 = this.textPaint;
        // textPaint is given the float 32.0, Paint.Align.CENTER, Paint.Style.FILL_AND_STROKE and
        // the int -16777216 before the label is drawn.
        paint2.getClass().getMethod(StringCipher.decryptBytes2(-906456663, new byte[]{}, 2060067905), Float.TYPE).invoke(paint2, 32.0F);
        paint2 = this.textPaint;
        paint2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1812511055, -1666591699, 744774732, 1173189735), Paint.Align.class).invoke(paint2, Paint.Align.CENTER);
        paint2 = this.textPaint;
        paint2.getClass().getMethod(StringCipher.decryptBytes2(-1047840521, new byte[]{}, 1904807078), Paint.Style.class).invoke(paint2, Paint.Style.FILL_AND_STROKE);
        paint2 = this.textPaint;
        paint2.getClass().getMethod(StringCipher.decryptBytes9(967257899, new byte[]{}, 443970550, -826947529, 1239787174), Integer.TYPE).invoke(paint2, -16777216);
        paint2 = this.strokePaint;
        // This float call targets strokePaint after its rectangle has been drawn, so it only
        // affects later draws.
        paint2.getClass().getMethod(StringCipher.decryptBytes12(-1532013408, 473900798, 672379658, -1013430651, new byte[]{}), Float.TYPE).invoke(paint2, 1.0F);
        final String label = this.getLabel();
        Rect textBounds = this.getBounds();
        // x and rawY come from two no-argument int methods on fresh getBounds() results and are
        // widened to float.
        final float x = ((Integer) textBounds.getClass().getMethod(StringCipher.decryptBytes6(1315128105, -363587058, new byte[]{}, -322240871)).invoke(textBounds)).intValue();
        textBounds = this.getBounds();
        final float rawY = ((Integer) textBounds.getClass().getMethod(StringCipher.decryptBytes11(522292226, -1045297578, -23208771, new byte[]{}, 424372636)).invoke(textBounds)).intValue();
        paint2 = this.textPaint;
        final float firstOffset = (Float) paint2.getClass().getMethod(StringCipher.decryptBytes12(1800462636, 671648433, -898279301, 813371348, new byte[]{})).invoke(paint2);
        paint2 = this.textPaint;
        // y = rawY - (a + b) / 2, where a and b are two no-argument float results from textPaint.
        // For example, rawY 100, a -30 and b 8 give 100 - (-22 / 2) = 111.
        final float y = rawY - (firstOffset + (Float) paint2.getClass().getMethod(StringCipher.decryptBytes3(2013674987, 2076846435, new byte[]{})).invoke(paint2)) / 2.0F;
        Paint paint4 = this.textPaint;
        // Passes the label, x, y and textPaint to a canvas method taking a String, two floats and
        // a Paint.
        canvas.getClass().getMethod(StringCipher.decryptBytes3(-341064807, -566165826, new byte[]{}), String.class, Float.TYPE, Float.TYPE, Paint.class).invoke(canvas, label, x, y, paint4);
    }
}
