/*
 * Shows a countdown label driven by playback position, then a finished text when no seconds
 * remain. The constructor adds a BorderedTextView showing the prefix, a space and the starting
 * seconds. After xmp registers tickListener on controller.acck(), each ViewEventSeven event
 * recomputes the seconds left from xmo().getCurrentPositionMs() and updates the label. When the
 * count reaches zero or below, the listener sets finishedText instead and sets the shared
 * AtomicBoolean. The same flag gates the label's click listener, which otherwise calls
 * controller.dfc().
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.view.controls.overlay.n;
import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class CountdownView extends n {
    /**
     * Countdown length in seconds; each tick subtracts the whole seconds elapsed in playback.
     */
    private final int remainingSeconds;
    private final String prefix;
    private final String finishedText;
    private final BorderedTextView label;
    /**
     * Written by the tick listener when the countdown ends and read by both the tick and the click
     * listeners.
     */
    final AtomicBoolean finished;
    private final EventListener2<ViewEventSeven> tickListener = new EventListener2<ViewEventSeven>() {
        @Override
        public Class<ViewEventSeven> getEventClass() {
            return ViewEventSeven.class;
        }

        @Override
        public void onEvent(ViewEventSeven event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Reads finished through a no-arg Boolean-returning method whose name comes from
            // StringCipher; the label is updated only while that result is false.
            if(!((Boolean)CountdownView.this.finished.getClass().getMethod(StringCipher.decryptBytes11(1800330341, 1986063085, 350850286, new byte[0], 1912472949), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1280237965, 1295615150, -354193977)) > 1?1:0]).invoke(CountdownView.this.finished, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1280237965, 1295615150, -354193977)) > 1?1:0])).booleanValue()) {
                // Integer division drops partial seconds. With remainingSeconds 5 and position
                // 2700 ms, 2700 / 1000 is 2, so secondsLeft is 3. From 5000 ms on, secondsLeft is
                // 0 or less and the else branch runs.
                int secondsLeft = CountdownView.this.remainingSeconds - CountdownView.this.xmo().getCurrentPositionMs() / 1000;
                if(secondsLeft > 0) {
                    BorderedTextView target = CountdownView.this.label;
                    StringBuilder builder = new StringBuilder();
                    String text = CountdownView.this.prefix;
                    // The label text is built through three chained reflective calls that pass
                    // prefix, a space char and secondsLeft in turn; each call returns the builder
                    // that the next method is looked up on.
                    Class builderClass = builder.getClass();
                    String methodName = StringCipher.decryptBytes9(-1978084385, new byte[0], -778494240, -1969926326, -1230074457);
                    // Array lengths and indices in these calls come from ternaries on
                    // StringCipher-derived numbers.
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(2123675268, new byte[]{-64}, -1009572314, 1984314058)) > 0?1:0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1280237965, 1295615150, -354193977)) > 1?1:0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(2123675268, new byte[]{-64}, -1009572314, 1984314058)) > 0?1:0];
                    args[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1280237965, 1295615150, -354193977)) > 1?1:0] = text;
                    builder = (StringBuilder)method.invoke(builder, args);
                    Class charBuilderClass = builder.getClass();
                    String charMethodName = StringCipher.decryptBytes9(-1978084385, new byte[0], -778494240, -1969926326, -1230074457);
                    Class[] charParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(2123675268, new byte[]{-64}, -1009572314, 1984314058)) > 0?1:0];
                    charParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1280237965, 1295615150, -354193977)) > 1?1:0] = Character.TYPE;
                    Method charMethod = charBuilderClass.getMethod(charMethodName, charParamTypes);
                    Object[] charArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(2123675268, new byte[]{-64}, -1009572314, 1984314058)) > 0?1:0];
                    charArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], -1280237965, 1295615150, -354193977)) > 1?1:0] = ' ';
                    builder = (StringBuilder)charMethod.invoke(builder, charArgs);
                    StringBuilder result = (StringBuilder)builder.getClass().getMethod(StringCipher.decryptBytes9(-1978084385, new byte[0], -778494240, -1969926326, -1230074457), new Class[]{Integer.TYPE}).invoke(builder, new Object[]{Integer.valueOf(secondsLeft)});
                    // A no-arg method on the final builder supplies the String shown on the label.
                    target.setText((String)result.getClass().getMethod(StringCipher.decryptBytes1(new byte[0], -1082659430, 1412214778), new Class[0]).invoke(result, new Object[0]));
                } else {
                    // Shows finishedText, then invokes a boolean-parameter method on the flag with
                    // true.
                    CountdownView.this.label.setText(CountdownView.this.finishedText);
                    AtomicBoolean finishedFlag = CountdownView.this.finished;
                    finishedFlag.getClass().getMethod(StringCipher.decryptBytes3(299822471, 1975448328, new byte[0]), new Class[]{Boolean.TYPE}).invoke(finishedFlag, new Object[]{Boolean.valueOf(true)});
                }
            }

        }
    };

    public CountdownView(Context context, int remainingSeconds, String prefix, String finishedText) {
        super(context);
        this.remainingSeconds = remainingSeconds;
        this.prefix = prefix;
        this.finishedText = finishedText;
        // Starts false, so the first ticks and clicks take the running-countdown path.
        this.finished = new AtomicBoolean(false);
        this.label = new CountdownView.BorderedTextView(context);
        // The initial text shows the full duration before any tick arrives; for example, prefix
        // "Wait" and 5 give "Wait 5".
        this.label.setText(this.prefix + " " + remainingSeconds);
        // -2 is WRAP_CONTENT for both width and height, so the label sizes itself to its text and
        // padding.
        this.addView(this.label, new RelativeLayout.LayoutParams(-2, -2));
    }

    @Override
    public void xmp(final o controller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Label updates begin only after this registration; until then the label keeps the
        // constructor's text.
        controller.acck().registerListener(this.tickListener);
        this.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // When the flag check yields false the click returns without further action;
                    // otherwise controller.dfc() runs. Any exception is rethrown unchecked from
                    // the handler.
                    if(!((Boolean)CountdownView.this.finished.getClass().getMethod(StringCipher.decryptBytes7(-836934724, 1189611752, -1417116556, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes3(-980207602, -517518152, new byte[]{-82})) > 1?1:0]).invoke(CountdownView.this.finished, new Object[Integer.parseInt(StringCipher.decryptBytes3(-980207602, -517518152, new byte[]{-82})) > 1?1:0])).booleanValue()) {
                        StringCipher.decryptBytes7(-581522672, -1495075021, -871385162, new byte[0]);
                        StringCipher.decryptBytes6(-1663299499, 1538214637, new byte[0], -416027579);
                        Integer.parseInt(StringCipher.decryptBytes3(-980207602, -517518152, new byte[]{-82}));
                        return;
                    }
                    controller.dfc();
                } catch (Throwable t) {
                    throw rethrow(t);
                }

            }
        });
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions escape
        // without a throws clause; the return type allows throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * A text view with its own Paints: a FILL paint in translucent black and a 1 px STROKE paint
     * in gray, both applied to a shared RectF in onDraw before the text is drawn.
     */
    private static class BorderedTextView extends TextView {
        private final Paint strokePaint;
        private final Paint fillPaint;
        /**
         * A single RectF reused on every draw; it is given the outer coordinates first and the
         * inset coordinates second.
         */
        private final RectF bounds;

        public BorderedTextView(Context context) {
            super(context);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            this.setBackgroundColor(0);
            // The text is opaque light gray (0xFFCCCCCC), and the view's own background stays
            // transparent.
            this.setTextColor(-3355444);
            // Padding is 9 dp left and right and 5 dp top and bottom, converted with density; at
            // density 2.0 that is 18 px and 10 px.
            this.setPadding((int) (9.0F * metrics.density), (int) (5.0F * metrics.density), (int) (9.0F * metrics.density), (int) (5.0F * metrics.density));
            // The float-only overload of setTextSize uses scaled pixels, so 18 follows the user's
            // font-size setting.
            this.setTextSize(18.0F);
            this.strokePaint = new Paint();
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setColor(-10066330);
            this.strokePaint.setStrokeWidth(1.0F);
            this.strokePaint.setAntiAlias(true);
            this.fillPaint = new Paint();
            this.fillPaint.setStyle(Paint.Style.FILL);
            // 0x8F000000 is black at partial alpha.
            this.fillPaint.setColor(-1895825408);
            this.bounds = new RectF();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            try {
                // Calls a no-arg Integer-returning method on the text. When it returns 0, nothing
                // is drawn, including the text, because super.onDraw sits inside this branch.
                if(((Integer)this.getText().getClass().getMethod(StringCipher.decryptBytes12(530679663, -263006318, 1977763052, 2021136884, new byte[0]), new Class[Integer.parseInt(StringCipher.decryptBytes6(-4381519, -854036846, new byte[]{-55}, 1136989733)) > 1?1:0]).invoke(this.getText(), new Object[Integer.parseInt(StringCipher.decryptBytes6(-4381519, -854036846, new byte[]{-55}, 1136989733)) > 1?1:0])).intValue() != 0) {
                    // left and top are each 0 or 1, chosen by a StringCipher-derived comparison.
                    int left = Integer.parseInt(StringCipher.decryptBytes6(-4381519, -854036846, new byte[]{-55}, 1136989733)) > 1?1:0;
                    int top = Integer.parseInt(StringCipher.decryptBytes6(-4381519, -854036846, new byte[]{-55}, 1136989733)) > 1?1:0;
                    int width = this.getWidth();
                    int height = this.getHeight();
                    RectF rect = this.bounds;
                    float rectLeft = (float)left;
                    float rectTop = (float)top;
                    float rectRight = (float)width;
                    float rectBottom = (float)height;
                    Class rectClass = rect.getClass();
                    String methodName = StringCipher.decryptBytes12(-1762284915, 148907014, -1802914645, -1574987071, new byte[0]);
                    // The parameter array has length 3 or 4, and its float slots are filled at
                    // indices chosen the same way; args are then written at indices 0 to 3 with
                    // the outer coordinates.
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1268559300, -998212938, new byte[0])) > 3 ? 4 : 3];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-4381519, -854036846, new byte[]{-55}, 1136989733)) > 1 ? 1 : 0] = float.class;
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1979144330, -1050516997, new byte[0])) > 0 ? 1 : 0] = float.class;
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes11(52047662, 1556758718, -740793453, new byte[0], -1758502135)) > 1 ? 2 : 1] = float.class;
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1315627618, new byte[]{-47}, 315149681, -1285112325)) > 2 ? 3 : 2] = float.class;
                    Method method = rectClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1268559300, -998212938, new byte[0])) > 3 ? 4 : 3];
                    args[0] = rectLeft;
                    args[1] = rectTop;
                    args[2] = rectRight;
                    args[3] = rectBottom;
                    method.invoke(rect, args);
                    // Passes bounds, 6.0, 6.0 and fillPaint to a Canvas method that takes a RectF,
                    // two floats and a Paint.
                    canvas.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -503075444, 829541881, -1733196560), new Class[]{RectF.class, Float.TYPE, Float.TYPE, Paint.class}).invoke(canvas, new Object[]{this.bounds, Float.valueOf(6.0F), Float.valueOf(6.0F), this.fillPaint});
                    // Moves each edge 2 px inward; for a 120 by 50 view the right edge becomes 118
                    // and the bottom edge 48.
                    this.bounds.getClass().getMethod(StringCipher.decryptBytes12(-1762284915, 148907014, -1802914645, -1574987071, new byte[0]), new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}).invoke(this.bounds, new Object[]{Float.valueOf((float)(left) + 2.0F), Float.valueOf((float)(top) + 2.0F), Float.valueOf((float)(width) - 2.0F), Float.valueOf((float)(height) - 2.0F)});
                    // Same Canvas call with the inset bounds and strokePaint, so the outline sits
                    // inside the first shape's edge.
                    canvas.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], -503075444, 829541881, -1733196560), new Class[]{RectF.class, Float.TYPE, Float.TYPE, Paint.class}).invoke(canvas, new Object[]{this.bounds, Float.valueOf(6.0F), Float.valueOf(6.0F), this.strokePaint});
                    // The text is drawn last, on top of both shapes.
                    super.onDraw(canvas);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }

        }
    }
}
