/*
 * Builds a centred overlay that paints a translucent white filled circle behind a ShapeButton
 * spinner and turns touches on that spinner into controller calls. The constructor sizes the
 * spinner at 50 dp and the overlay at 75 dp, both centred in the parent. When xmp receives a
 * controller, it registers three listeners on the controller's dispatcher, and each listener sets
 * the spinner's alternate flag. It also installs a touch handler that picks wok or hdw from the
 * controller's state. onDraw resolves both its size calculation and its circle drawing call by
 * reflection, so a failed lookup is rethrown from drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.controls.overlay.n;
import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CircleProgressView extends n {
    /**
     * Child button centred in this overlay; the three listeners below switch its alternate flag,
     * and xmp gives it the touch handler.
     */
    private final ShapeButton spinner;
    /**
     * Set up once in the constructor and reused on every draw, so no Paint is allocated inside
     * onDraw.
     */
    private final Paint circlePaint;
    private final RectF bounds;

    /**
     * Registered in xmp; on each EmptyModelA event it sets the spinner's alternate flag from a
     * parsed StringCipher value compared with zero.
     */
    private final EmptyModelAListener visibilityListener = new EmptyModelAListener() {
        @Override
        public void onEvent(EmptyModelA event) {
            spinner.setAlternate(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1135349234, 1383257640)) > 0);
        }
    };

    /**
     * Same pattern as visibilityListener, but it fires on EmptyModelC and its parsed value is
     * compared with one.
     */
    private final EmptyModelCListener stateListener = new EmptyModelCListener() {
        @Override
        public void onEvent(EmptyModelC event) {
            spinner.setAlternate(Integer.parseInt(StringCipher.decrypt(-192602590, 1119155046, 2083063828, new byte[]{66}, 51437837)) > 1);
        }
    };

    /**
     * Third listener registered in xmp; it fires on EmptyModelJ and sets the alternate flag from
     * its own parsed value compared with zero.
     */
    private final AdResetListener reverseListener = new AdResetListener() {
        @Override
        public void onEvent(EmptyModelJ event) {
            spinner.setAlternate(Integer.parseInt(StringCipher.decrypt(1580900120, 2062241030, -895117607, new byte[]{-63}, -1209871192)) > 0);
        }
    };

    public CircleProgressView(Context context) {
        super(context);
        spinner = new ShapeButton(context);
        // Density scaling converts dp to pixels, e.g. at density 2.0 the spinner is 100 by 100 px
        // and the overlay further down is 150 by 150 px.
        int spinnerSizeAndMargin = (int) (50 * getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams spinnerLayoutParams = new RelativeLayout.LayoutParams(spinnerSizeAndMargin, spinnerSizeAndMargin);
        spinnerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        spinner.setLayoutParams(spinnerLayoutParams);
        // The spinner starts in its alternate state until one of the registered events sets it
        // otherwise.
        spinner.setAlternate(true);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);
        // Alpha 204 of 255 leaves the white circle about 80 percent opaque.
        circlePaint.setAlpha(204);

        bounds = new RectF();

        // A transparent background means only the painted circle and the spinner are visible.
        setBackgroundColor(Color.TRANSPARENT);
        addView(spinner);
        setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams overlayLayoutParams = new RelativeLayout.LayoutParams((int) (75.0 * getResources().getDisplayMetrics().density), (int) (75.0 * getResources().getDisplayMetrics().density));
        overlayLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(overlayLayoutParams);
    }

    /**
     * The circle is painted here, and the framework draws children such as the spinner after
     * onDraw, so they appear on top of it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // The content area excludes padding, e.g. a 150 px view with 10 px padding on each
            // side gives a width of 130.
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();

            Class<?> targetClass = Class.forName(StringCipher.decrypt(-1383312268, 1534071142, new byte[]{}, 858901405));
            String methodName = StringCipher.decrypt(-393525259, 1268218496, 1701433909, -988457644, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-83}, 957772928, 1008891583, -1989387313,
                    -1832262260)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1994227817, 1832147565, -39430308, new byte[]{92}, 838538150)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(-568626624, 1800754321, 196765210, new byte[]{77}, 937378697)) > 0 ? 1 : 0] = int.class;
            // A static method looked up by name with two int parameters receives the width and
            // height, and its int result becomes size.
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-83}, 957772928, 1008891583, -1989387313,
                    -1832262260)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringCipher.decrypt(1994227817, 1832147565, -39430308, new byte[]{92}, 838538150)) > 1 ? 1 : 0] = width;
            arguments[Integer.parseInt(StringCipher.decrypt(-568626624, 1800754321, 196765210, new byte[]{77}, 937378697)) > 0 ? 1 : 0] = height;
            int size = (Integer) method.invoke(null, arguments);
            // cx and cy both come from size divided by 2 or 1, depending on the parsed value, so
            // the centre lies on the diagonal from the padded top-left corner.
            int cx = size / (Integer.parseInt(StringCipher.decrypt(new byte[]{-83}, 957772928, 1008891583, -1989387313,
                    -1832262260)) > 1 ? 2 : 1);
            int cy = size / (Integer.parseInt(StringCipher.decrypt(new byte[]{-83}, 957772928, 1008891583, -1989387313,
                    -1832262260)) > 1 ? 2 : 1);

            // The padding is added back because cx and cy are relative to the content area, not to
            // the view.
            float x = cx + getPaddingLeft();
            float y = cy + getPaddingTop();
            float radius = cx;

            String drawMethodName = StringCipher.decrypt(new byte[]{}, 515538271, 275606228);
            // A Canvas method taking three floats and a Paint is looked up by name and called with
            // the centre x, centre y, radius and circlePaint.
            Class[] drawParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1929796673, 463878312, -19934916, new byte[]{77},
                    1261084146)) > 3 ? 4 : 3];
            drawParameterTypes[Integer.parseInt(StringCipher.decrypt(1994227817, 1832147565, -39430308, new byte[]{92}, 838538150)) > 1 ? 1 : 0] = float.class;
            drawParameterTypes[1] = float.class;
            drawParameterTypes[2] = float.class;
            drawParameterTypes[3] = Paint.class;
            canvas.getClass().getMethod(drawMethodName, drawParameterTypes).invoke(canvas, x, y, radius, circlePaint);
            super.onDraw(canvas);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void xmp(final o controller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        controller.acck().register(visibilityListener);
        controller.acck().register(stateListener);
        controller.acck().register(reverseListener);

        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    // The event's action code is read through a reflected no-argument method; a
                    // code of zero is answered at once with a parsed boolean constant.
                    if (((Integer) motionEvent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 729517689, -278304517, 891599521),
                            new Class[Integer.parseInt(StringCipher.decrypt(1124573525, new byte[]{12}, -1078791313)) > 1 ? 1 : 0])
                            .invoke(motionEvent,
                            new Object[Integer.parseInt(StringCipher.decrypt(1124573525, new byte[]{12}, -1078791313)) > 1 ? 1 : 0]))
                            .intValue() == 0) {
                        return Integer.parseInt(StringCipher.decrypt(1216872672, new byte[]{73}, -2042909423)) > 0;
                    } else if (((Integer) motionEvent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 729517689, -278304517, 891599521),
                            new Class[Integer.parseInt(StringCipher.decrypt(1124573525, new byte[]{12}, -1078791313)) > 1 ? 1 : 0])
                            .invoke(motionEvent,
                            new Object[Integer.parseInt(StringCipher.decrypt(1124573525, new byte[]{12}, -1078791313)) > 1 ? 1 : 0]))
                            .intValue() != (Integer.parseInt(StringCipher.decrypt(1216872672, new byte[]{73}, -2042909423)) > 0 ? 1 : 0)) {
                        return Integer.parseInt(StringCipher.decrypt(1124573525, new byte[]{12}, -1078791313)) > 1;
                    } else {
                        // Only events that pass both action checks reach here: IDLE, PREPARED,
                        // PAUSED and PLAYBACK_COMPLETED call wok with USER_TOUCH, STARTED calls
                        // hdw, and any other state returns without acting.
                        switch (controller.won()) {
                            case IDLE:
                            case PREPARED:
                            case PAUSED:
                            case PLAYBACK_COMPLETED:
                                controller.wok(MediaSource2.USER_TOUCH);
                                break;
                            case STARTED:
                                controller.hdw(Integer.parseInt(StringCipher.decrypt(1216872672, new byte[]{73}, -2042909423)) > 0);
                                break;
                            default:
                                return Integer.parseInt(StringCipher.decrypt(1124573525, new byte[]{12}, -1078791313)) > 1;
                        }
                        return Integer.parseInt(StringCipher.decrypt(1216872672, new byte[]{73}, -2042909423)) > 0;
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });

        super.xmp(controller);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
