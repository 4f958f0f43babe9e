/*
 * Draws a round-capped grey icon on a transparent, clickable button: either two vertical bars or a
 * right-pointing triangle, picked by a flag that setAlternate changes before forcing a redraw. The
 * shapes are laid out on a 100-unit design grid and scaled at draw time by a factor derived from
 * two integers read from the canvas. Each path is rebuilt on every draw through reflective calls
 * whose names come from StringCipher. One Paint fills and strokes every shape, and then the base
 * class draws its own content. Any throwable from the reflection leaves onDraw unchecked through
 * rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.widget.Button;

public class ShapeButton extends Button {

    /**
     * False by default, so a new button shows the two bars until setAlternate(true) is called.
     */
    private boolean useAlternate = false;
    /**
     * The paths are kept as fields and refilled on each draw instead of being allocated per frame,
     * and only the paths for the current shape are touched.
     */
    private final Path primaryPath = new Path();
    private final Path secondaryPath = new Path();
    private final Path alternatePath = new Path();
    /**
     * FILL_AND_STROKE paints the inside of each closed path and also a 3-pixel outline, so the
     * drawn shapes reach slightly past their grid points.
     */
    private final Paint strokePaint = new Paint() {{
        setStyle(Paint.Style.FILL_AND_STROKE);
        setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(3);
        setAntiAlias(true);
        setColor(0xff666666);
    }};

    /**
     * Clickable so the button takes touches even with no listener set. The transparent background
     * leaves only the drawn shapes visible.
     */
    public ShapeButton(Context context) {
        super(context);
        setClickable(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            Boolean canvasFlag = (Boolean) canvas.getClass().getMethod(StringCipher
                    .decryptBytes5(270065406, new byte[] {}, 1557569048, -1438439390), new Class[
                    Integer.parseInt(StringCipher.decryptBytes9(1796762911, new byte[] {},
                            1559128978, -1032828508, 1781084469)) > 1 ? 1 : 0])
                    .invoke(canvas, new Object[Integer.parseInt(StringCipher.decryptBytes9(
                            1796762911, new byte[] {}, 1559128978, -1032828508, 1781084469)) > 1
                            ? 1 : 0]);
            // The layer type changes only below API 17 and only when the reflective canvas call
            // returned true. View.LAYER_TYPE_SOFTWARE is 1 and LAYER_TYPE_NONE is 0, so the parsed
            // comparison picks between those two.
            if (canvasFlag && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                setLayerType(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {71},
                        853486349, 1609968339)) > 0 ? 1 : 0, null);
            }
            // Both ints are read from no-argument canvas methods on every draw, so the shapes
            // follow the canvas whenever its values change.
            int firstMetric = (Integer) canvas.getClass().getMethod(StringCipher
                    .decryptBytes8(new byte[] {}, 200893205, 2099958006, 1284100830, 997634549),
                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1796762911, new byte[] {},
                            1559128978, -1032828508, 1781084469)) > 1 ? 1 : 0])
                    .invoke(canvas, new Object[Integer.parseInt(StringCipher.decryptBytes9(
                            1796762911, new byte[] {}, 1559128978, -1032828508, 1781084469)) > 1
                            ? 1 : 0]);
            int secondMetric = (Integer) canvas.getClass()
                    .getMethod(StringCipher.decryptBytes2(-1101105734, new byte[] {},
                            347199122), new Class[Integer.parseInt(StringCipher.decryptBytes9(
                                    1796762911, new byte[] {}, 1559128978, -1032828508, 1781084469)
                            ) > 1 ? 1 : 0])
                    .invoke(canvas, new Object[Integer.parseInt(StringCipher.decryptBytes9(
                            1796762911, new byte[] {}, 1559128978, -1032828508, 1781084469)) > 1
                            ? 1 : 0]);
            // Scale factor for the 100x100 design grid, taken from the two canvas values
            Class<?> scaleClass = Class.forName(StringCipher.decryptBytes3(-1884218121, -840192630,
                    new byte[] {}));
            String scaleMethodName = StringCipher.decryptBytes2(-1545255469, new byte[] {},
                    20110505);
            // The parameter array is 2 long when the parsed value is at most 3, and 3 otherwise.
            // The two int entries go into slots chosen by the 1-or-0 comparisons.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(
                    1704477222, 507112565, -249908099, new byte[] {6}, 161312315)) <= 3 ? 2 : 3];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(1796762911, new byte[] {},
                    1559128978, -1032828508, 1781084469)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {71}, 853486349,
                    1609968339)) > 0 ? 1 : 0] = int.class;
            // The static method's int result is divided by 100.0F. A result of 200 gives ratioX
            // 2.0, so the triangle's first point (26.5, 15.5) lands at (53.0, 31.0). The one
            // factor scales both axes, so the shapes keep their proportions.
            float ratioX = ((Integer) scaleClass.getMethod(scaleMethodName, parameterTypes)
                    .invoke(null, firstMetric, secondMetric)).intValue() / 100.0F;
            if (useAlternate) {
                // Triangle pointing to the right
                alternatePath.getClass()
                        .getMethod(StringCipher.decryptBytes2(1381691938, new byte[] {},
                                883257406)).invoke(alternatePath);

                // The path first gets a no-argument call. The start point then goes through one
                // two-float method and each later point through another, visiting (26.5, 84.5),
                // the tip (90, 50) at mid-height, and back to the start.
                float left = 26.5F * ratioX;
                float top = 15.5F * ratioX;
                alternatePath.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1749605002,
                                -639031466, 1599579826), float.class, float.class)
                        .invoke(alternatePath, left, top);

                alternatePath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(alternatePath, left, 84.5F * ratioX);

                alternatePath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(alternatePath, 90.0F * ratioX, ratioX * 50.0F);

                alternatePath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(alternatePath, left, top);

                alternatePath.getClass()
                        .getMethod(StringCipher.decryptBytes9(-887164020, new byte[] {},
                                1419343211, 1333911338, 91318902)).invoke(alternatePath);

                // The finished triangle is drawn with strokePaint through a canvas method that
                // takes a Path and a Paint.
                canvas.getClass().getMethod(StringCipher.decryptBytes12(-2117239252, 904381911,
                        -66053703, 2062023463, new byte[] {}), Path.class, Paint.class)
                        .invoke(canvas, alternatePath, strokePaint);
            } else {
                // Two vertical bars
                primaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes2(1381691938, new byte[] {},
                                883257406)).invoke(primaryPath);

                // Both bars share top 21 and bottom 79. The first spans 29 to 45 and the second 55
                // to 71, so each is 16 units wide with a 10-unit gap, and the pair is centred on
                // 50.
                float barLeft = 29.0F * ratioX;
                float barTop = 21.0F * ratioX;
                primaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1749605002,
                                -639031466, 1599579826), float.class, float.class)
                        .invoke(primaryPath, barLeft, barTop);

                float barBottom = 79.0F * ratioX;
                primaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(primaryPath, barLeft, barBottom);

                float barRight = 45.0F * ratioX;
                primaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(primaryPath, barRight, barBottom);

                primaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(primaryPath, barRight, barTop);

                primaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(primaryPath, barLeft, barTop);

                primaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes9(-887164020, new byte[] {},
                                1419343211, 1333911338, 91318902)).invoke(primaryPath);

                // The second bar gets its own path built with the same sequence of calls. It
                // reuses barTop and barBottom, so both bars stay level.
                secondaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes2(1381691938, new byte[] {},
                                883257406)).invoke(secondaryPath);

                float secondBarLeft = 55.0F * ratioX;
                secondaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1749605002,
                                -639031466, 1599579826), float.class, float.class)
                        .invoke(secondaryPath, secondBarLeft, barTop);

                secondaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(secondaryPath, secondBarLeft, barBottom);

                float secondBarRight = ratioX * 71.0F;
                secondaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(secondaryPath, secondBarRight, barBottom);

                secondaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(secondaryPath, secondBarRight, barTop);

                secondaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1890711949, -1261025638,
                                new byte[] {}), float.class, float.class)
                        .invoke(secondaryPath, secondBarLeft, barTop);

                secondaryPath.getClass()
                        .getMethod(StringCipher.decryptBytes9(-887164020, new byte[] {},
                                1419343211, 1333911338, 91318902)).invoke(secondaryPath);

                // Both bars are drawn with the same paint, the first bar and then the second.
                canvas.getClass().getMethod(StringCipher.decryptBytes12(-2117239252, 904381911,
                        -66053703, 2062023463, new byte[] {}), Path.class, Paint.class)
                        .invoke(canvas, primaryPath, strokePaint);

                canvas.getClass().getMethod(StringCipher.decryptBytes12(-2117239252,
                        904381911, -66053703, 2062023463, new byte[] {}), Path.class,
                        Paint.class).invoke(canvas, secondaryPath, strokePaint);
            }
            // The base onDraw runs after the shapes, so whatever Button draws, such as its text,
            // appears over them.
            super.onDraw(canvas);
        } catch (Throwable thrown) {
            // Catching Throwable covers the checked reflection exceptions that onDraw cannot
            // declare. Failures inside the invoked methods arrive wrapped in
            // InvocationTargetException and are passed on as that wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * invalidate schedules onDraw, which reads the new flag. Calling this with the current value
     * still triggers a redraw.
     */
    public void setAlternate(boolean value) {
        useAlternate = value;
        refreshDrawableState();
        invalidate();
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
        // the call site T is inferred as RuntimeException, which lets checked exceptions escape
        // with no throws clause. The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
