/*
 * A progress bar view that pairs a two-layer progress drawable with an extra Canvas call made
 * before the normal drawing. The constructor sets the maximum to 100, installs the drawable from
 * createProgressDrawable, and prepares the shared Paint through setters looked up by name.
 * onMeasure resizes the shared Rect from the measured width, and onDraw passes that Rect and the
 * Paint to a Canvas method before super.onDraw. setProgress sends each value through a static
 * method found by name before passing it to ProgressBar. Reflective failures are rethrown
 * unchecked through sneakyThrow.
 */
package com.facebook.ads.internal.view.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

@TargetApi(19)
public class b extends ProgressBar {

    /**
     * Alpha 26 of 255, about 10% opaque black; initialize passes it to the Paint's int setter.
     */
    private static final int TRACK_COLOR = Color.argb(26, 0, 0, 0);
    /**
     * Opaque colour for the ClipDrawable layer built in createProgressDrawable.
     */
    private static final int FILL_COLOR = Color.rgb(88, 144, 255);

    /**
     * Created in initialize and starts as all zeros; onMeasure sets its four values and onDraw
     * hands it to the Canvas, so it stays empty until the first measure pass.
     */
    private Rect bounds;
    private Paint paint;

    /**
     * Checked reflection exceptions from initialize leave the constructor as declared, unlike the
     * overrides below, which rethrow them unchecked.
     */
    public b(Context context, AttributeSet attrs, int defStyle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Integer.parseInt throws NumberFormatException if the decrypted text is not a whole
        // number, and the same holds for every parsed comparison in this file.
        setIndeterminate(Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1);
        setMax(100);
        setProgressDrawable(createProgressDrawable());
        bounds = new Rect();
        paint = new Paint();
        // Paint methods are looked up by encrypted name at runtime
        String styleMethodName = StringCipher.decrypt(-1517071938, -655111713, -1131847438, new byte[]{});
        // Every array size and slot index below comes from a parsed decrypted value compared with
        // a threshold, so each expression picks one of two constants; a store succeeds only when
        // the chosen index is below the chosen size.
        Class[] styleTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0];
        styleTypes[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = Paint.Style.class;
        // getMethod finds only public methods and throws NoSuchMethodException when the decrypted
        // name with a single Paint.Style parameter matches none.
        Method styleMethod = paint.getClass().getMethod(styleMethodName, styleTypes);
        Object[] styleArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0];
        styleArgs[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = Paint.Style.FILL;
        // Called with Paint.Style.FILL as its only argument.
        styleMethod.invoke(paint, styleArgs);
        String colorMethodName = StringCipher.decrypt(810373579, 1454013453, new byte[]{});
        Class[] colorTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0];
        colorTypes[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = int.class;
        // Looked up the same way, but for a public Paint method taking one int.
        Method colorMethod = paint.getClass().getMethod(colorMethodName, colorTypes);
        Object[] colorArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0];
        colorArgs[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) <= 1 ? 0 : 1] = TRACK_COLOR;
        // Called with TRACK_COLOR, so the Paint that onDraw uses carries that colour value.
        colorMethod.invoke(paint, colorArgs);
    }

    /**
     * ClipDrawable draws only the part of its content that its level allows, so it is the layer
     * that reflects progress. Its gravity (3 or 4), its orientation (1 or 0) and the plain
     * ColorDrawable's colour (1 or 0) each come from a decrypted comparison. LayerDrawable draws
     * in array order, so the higher slot lies on top.
     */
    private Drawable createProgressDrawable()
    {
        ColorDrawable colordrawable = new ColorDrawable(Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0);
        ClipDrawable clipdrawable = new ClipDrawable(new ColorDrawable(FILL_COLOR), Integer.parseInt(StringCipher.decrypt(new byte[]{72}, -1247761302, 1479525492)) <= 4 ? 3 : 4, Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0);
        // Sized 2 or 3; only two slots are filled below.
        Drawable layers[] = new Drawable[Integer.parseInt(StringCipher.decrypt(-289617653, 520342956, 84935617, 1594166209, new byte[]{})) <= 3 ? 2 : 3];
        layers[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = colordrawable;
        layers[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) <= 0 ? 0 : 1] = clipdrawable;
        return new LayerDrawable(layers);
    }

    /**
     * Looks up a public Canvas method with (Rect, Paint) parameters by decrypted name and calls it
     * with bounds and paint on every frame. Because super.onDraw runs afterwards, anything that
     * call paints lies under the progress drawable.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        try {
            String methodName = StringCipher.decrypt(-226995017, new byte[] { -68, -49, 63, -76, -118, -40, 61, -73 }, -933843569);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-289617653, 520342956, 84935617, 1594166209, new byte[]{})) <= 3 ? 2 : 3];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = Rect.class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0] = Paint.class;
            Method method = canvas.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-289617653, 520342956, 84935617, 1594166209, new byte[]{})) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = bounds;
            arguments[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0] = paint;
            method.invoke(canvas, arguments);
            super.onDraw(canvas);
        } catch (Throwable throwable) {
            // Any Throwable, including an InvocationTargetException wrapping the callee's error,
            // is rethrown unchanged without being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * After super.onMeasure has fixed the measured size, builds four ints and passes them to a
     * four-int Rect method on bounds in the order left, top, measured width, bottom. Only the
     * third value follows the layout, so bounds track width changes on each measure pass.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Unlike the call for top, this passes a one-byte array to decrypt.
            int left = Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{-42})) > 1 ? 1 : 0;
            int top = Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0;
            int measuredWidth = getMeasuredWidth();
            int bottom = Integer.parseInt(StringCipher.decrypt(-289617653, 520342956, 84935617, 1594166209, new byte[]{})) > 1 ? 2 : 1;
            String methodName = StringCipher.decrypt(new byte[]{}, -951856231, -435513739, 373915113, -920305041);
            // Sized 4 or 3, but the stores below reach index 3, so they fit only when the size is
            // 4.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1270405244, -238855251, -1140003213, new byte[]{})) > 3 ? 4 : 3];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(-289617653, 520342956, 84935617, 1594166209, new byte[]{})) > 1 ? 2 : 1] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{72}, -1247761302, 1479525492)) > 2 ? 3 : 2] = int.class;
            Method method = bounds.getClass().getMethod(methodName, parameterTypes);
            // Method.invoke needs exactly four arguments here to match the four int parameters.
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-1270405244, -238855251, -1140003213, new byte[]{})) > 5 ? 5 : 4];
            arguments[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = left;
            // Slots 1 to 3 use fixed indexes; only slot 0 is chosen by a comparison.
            arguments[1] = top;
            arguments[2] = measuredWidth;
            arguments[3] = bottom;
            method.invoke(bounds, arguments);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Exactly 100 becomes 1 or 0 through a comparison. Any other value, including one above 100,
     * goes with a limit of 6 or 5 to a public static two-int method on a class loaded by decrypted
     * name, and that method's result is what ProgressBar receives.
     */
    @Override
    public synchronized void setProgress(int progress)
    {
        try {
            int newProgress = 0;
            if (progress == 100) {
                if (Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1) {
                    newProgress = 1;
                }
            } else {
                int limit = Integer.parseInt(StringCipher.decrypt(24206378, 139332462, new byte[]{4}, 2028357282)) > 6 ? 6 : 5;
                // Class.forName throws ClassNotFoundException if no class has the decrypted name;
                // like every failure here, it is rethrown unchecked.
                Class<?> ownerClass = Class.forName(StringCipher.decrypt(932008837, -731272036, 1966919993, 194632485, new byte[]{}));
                String methodName = StringCipher.decrypt(-1444125470, -155473289, -1223851879, -1761415392, new byte[]{});
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-289617653, 520342956, 84935617, 1594166209, new byte[]{})) > 1 ? 2 : 1];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = int.class;
                parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0] = int.class;
                Method method = ownerClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-289617653, 520342956, 84935617, 1594166209, new byte[]{})) > 1 ? 2 : 1];
                arguments[Integer.parseInt(StringCipher.decrypt(1282770004, 1491272892, new byte[]{})) > 1 ? 1 : 0] = progress;
                arguments[Integer.parseInt(StringCipher.decrypt(new byte[]{101}, -227221070, -264955652, -1144966141)) > 0 ? 1 : 0] = limit;
                // invoke with a null target works only for a static method; a null result would
                // throw NullPointerException when unboxed into the int.
                newProgress = (Integer) method.invoke(null, arguments);
            }
            super.setProgress(newProgress);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, so the original throwable is thrown as is.
        // The method never returns; its RuntimeException return type only lets callers write throw
        // to end the catch block.
        throw (T) thrown;
    }
}
