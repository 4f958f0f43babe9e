/*
 * Renders a status overlay on an Android Canvas: a translucent grey backdrop, a centred block of
 * multi-line text on a darker box, and a 20-pixel stroke around the edges. The setters write
 * label, detail, progress, start time or a ViewVisibilityTracker into fields and call updateText
 * at once. updateText rebuilds the text string and the layout width from those fields and
 * invalidates the drawable, and draw reads both. While running is true, refreshTask calls
 * updateText and then hands itself back to the Handler with 250, so the text is rebuilt
 * repeatedly. setRunning starts or stops that cycle, and reset puts the fields back to their
 * starting values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

// An overlay layer that shows status text
public class StatusTextDrawable extends Drawable {
    private final Paint backgroundPaint = new Paint(); // Color and stroke style for the background
    private final Paint borderPaint = new Paint(); // Color and stroke style for the background border
    private final Path borderPath = new Path(); // The frame for the border
    private final TextPaint textPaint = new TextPaint(); // Color and font size for text
    private final Paint shadowPaint = new Paint(); // Color and fill for the box behind the text

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds the drawable. Construction fails on a thread without a Looper.
     */
    private final Handler handler = new Handler();
    /**
     * Runs on the Handler's thread. It rebuilds the text first, then checks running, so one last
     * update still happens after running turns false but no further run is scheduled.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            try {
                updateText();
                if (running) {
                    // A Handler method whose parameter types are Runnable and long is looked up by
                    // a decoded name and given this task and 250. The decoded comparisons only
                    // choose which array slot each type and argument goes into.
                    String methodName = StringDecoder.decodeIntBytesIntInt(-1074812775, new byte[]{}, -749560512, -808883404);
                    Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(888832183, new byte[]{}, -1690675535, 2126785204, -1845737602)) <= 3 ? 2 : 3];
                    types[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-12950112, -1315690248, 1286493238, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
                    types[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-403706743, new byte[]{}, -544065430, -635415473, 1548141643)) > 0 ? 1 : 0] = long.class;
                    Method method = handler.getClass().getMethod(methodName, types);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(888832183, new byte[]{}, -1690675535, 2126785204, -1845737602)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-12950112, -1315690248, 1286493238, new byte[]{})) > 1 ? 1 : 0] = StatusTextDrawable.this.refreshTask;
                    args[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(-403706743, new byte[]{}, -544065430, -635415473, 1548141643)) <= 0 ? 0 : 1] = 250L;
                    ((Boolean) method.invoke(handler, args)).booleanValue();
                }
            } catch (Throwable thrown) {
                // Any failure, including the InvocationTargetException wrapper that Method.invoke
                // puts around errors from the called method, leaves run unchecked.
                throw rethrow(thrown);
            }
        }

        // The same unchecked rethrow as the class-level helper, kept local to the anonymous class.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Only values above zero add the elapsed-time section in updateText. reset stores -1 to turn
     * that section off.
     */
    private long startTime;
    /**
     * Chooses the layout in updateText. Zero or less builds the label, detail and time text, and a
     * positive value builds a progress line that uses index.
     */
    private int count;
    /**
     * Zero-based. updateText shows index + 1, so index 2 of count 5 appears as 3 next to 5.
     */
    private int index;
    /**
     * Written only by reset and updateText and read by draw. It holds the last built string, not a
     * live view of the fields.
     */
    private String text;
    @Nullable
    private String label;
    /**
     * Goes through the same check and append as label but is not cleared by reset.
     */
    private String detail;
    /**
     * Wrap width given to StaticLayout in draw. It starts at 100 and is replaced by the rounded
     * measurement in updateText.
     */
    private int layoutWidth;
    /**
     * Controls whether draw paints anything and whether refreshTask schedules itself again. Change
     * it only through setRunning so the Handler work stays in step.
     */
    private boolean running;

    /**
     * A weak reference, so the drawable does not keep the tracker reachable. It is null until
     * setTextProvider is called and again after reset.
     */
    @Nullable
    private WeakReference<ViewVisibilityTracker> textProvider;

    /**
     * Creates the drawable and sets up its paints.
     */
    public StatusTextDrawable( ) {
        // Initialize Paint objects
        backgroundPaint.setColor(Color.argb(127, 36, 36, 36));
        // The alpha of 127 makes the full-bounds backdrop about half see-through.
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.argb(191,0, 255, 0));
        // Android centres a stroke on its path. With the border path on the canvas edges, about 10
        // of these 20 pixels land inside the bounds.
        borderPaint.setStrokeWidth(20);
        borderPaint.setStyle(Paint.Style.STROKE);

        textPaint.setAntiAlias(true);
        textPaint.setColor(0xffffffff);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The size is in pixels, and updateText measures each text piece with this paint. Changing
        // the size changes layoutWidth on the next rebuild.
        textPaint.setTextSize(30);

        shadowPaint.setColor(Color.argb(212, 0, 0, 0));
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Fields other than the paints take their starting values here, and running is set through
        // setRunning, so the Handler state matches it from the start.
        reset();
    }

    /**
     * Update cached data structures based on changes to the text to display
     * Should be called if index or text content changes
     */
    private void updateText() {
        // Every step uses reflection with names from StringDecoder, so a failed lookup or invoke
        // ends the rebuild before text, layoutWidth or the invalidate are updated.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // With no positive count, the text is built from label, detail and start time.
            // Otherwise it becomes the index/count progress line in the else branch.
            if (count <= 0) {
                Class<?> textCheckClass = Class.forName(StringDecoder.decodeBytesThreeInts(new byte[]{}, -154630011, 1324994253, 392303240));
                String textCheckName = StringDecoder.decodeFourIntsBytes(-160786158, -1599977067, 537171517, 1353848902, new byte[]{});
                // The comparison picks the array length, and the next line picks the slot.
                // Together they give a one-parameter CharSequence signature for the static check
                // on label.
                Class<?>[] textCheckTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                textCheckTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                Method textCheck = textCheckClass.getMethod(textCheckName, textCheckTypes);
                Object[] textCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                textCheckArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = label;
                // The check's Boolean result is negated. When it returns false, label is appended,
                // followed by the separator that is later used to cut the text into lines.
                if (!(Boolean) textCheck.invoke(null, textCheckArgs)) {
                    String builderMethodName = StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781);
                    Class<?>[] builderTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                    builderTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method builderMethod = stringBuilder.getClass().getMethod(builderMethodName, builderTypes);
                    Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                    builderArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = label;
                    builderMethod.invoke(stringBuilder, builderArgs);

                    String labelEnd = StringDecoder.decodeIntIntBytes(1649108258, -118291597, new byte[]{});
                    String endMethodName = StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781);
                    Class<?>[] endTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                    endTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    stringBuilder.getClass().getMethod(endMethodName, endTypes).invoke(stringBuilder, labelEnd);
                }
                // The same static check and append as for label, applied to detail. The same
                // separator is then appended.
                if (!(Boolean) Class.forName(StringDecoder.decodeBytesThreeInts(new byte[]{}, -154630011, 1324994253, 392303240))
                        .getMethod(StringDecoder.decodeFourIntsBytes(-160786158, -1599977067, 537171517, 1353848902, new byte[]{}), CharSequence.class)
                        .invoke(null, detail)) {
                    stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class).invoke(stringBuilder, detail);
                    stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                            .invoke(stringBuilder, StringDecoder.decodeIntIntBytes(1649108258, -118291597, new byte[]{}));
                }

                // Three decoded fixed strings are appended in this order whatever label and detail
                // held.
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                        .invoke(stringBuilder, StringDecoder.decodeThreeIntsBytes(478341095, 1314018707, 1527341477, new byte[]{}));
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                        .invoke(stringBuilder, StringDecoder.decodeThreeIntsBytesInt(-1952647403, -239473147, 1244532499, new byte[]{}, 174727865));
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                        .invoke(stringBuilder, StringDecoder.decodeBytesIntInt(new byte[]{}, -1684060642, -936438514));

                // A start time of zero or less, such as the -1 from reset, skips the clock and
                // appends a fixed string instead.
                if (startTime > 0) {
                    long delta = (Long) Class.forName(StringDecoder.decodeThreeIntsBytes(1300548470, -1777094089, 693742961, new byte[]{}))
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-1972384531, -1812924902, new byte[]{}, 1109391382))
                            .invoke(null) - startTime;
                    // A static two-long method of a decoded class receives 0 and the raw
                    // difference. Its result replaces delta before the split into units.
                    delta = (Long) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, 1271151278, -1871224819))
                            .getMethod(StringDecoder.decodeThreeIntsBytes(-1413582500, 394372578, -712765425, new byte[]{}), long.class, long.class)
                            .invoke(null, 0L, delta);

                    // The divisors treat delta as milliseconds. For delta = 3,725,000: hours = 1,
                    // the remainder 125,000 gives minutes = 2, and the remainder 5,000 gives
                    // seconds = 5.
                    int hours = (int) (delta / (1000 * 60 * 60));
                    int minutes = (int) ((delta % (1000 * 60 * 60)) / (1000 * 60));
                    int seconds = (int) (((delta % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

                    // Hours and their suffix are written only when at least one whole hour has
                    // passed.
                    if (hours > 0) {
                        stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), int.class)
                                .invoke(stringBuilder, hours);
                        stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                                .invoke(stringBuilder, StringDecoder.decodeBytesFourInts(new byte[]{}, -1252786328, 1169590983, 1699606369, -7775339));
                    }

                    // Minutes appear whenever hours do, even at zero. For delta = 3,605,000 the
                    // result is 1 hour, 0 minutes and 5 seconds.
                    if (hours > 0 || minutes > 0) {
                        stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), int.class)
                                .invoke(stringBuilder, minutes);
                        stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                                .invoke(stringBuilder, StringDecoder.decodeIntIntBytesIntInt(-1882955509, 108796999, new byte[]{}, 453761689, 221810425));
                    }

                    // Within the timed branch the seconds and their suffix are always appended, so
                    // under one minute only seconds show.
                    stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), int.class)
                            .invoke(stringBuilder, seconds);
                    stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                            .invoke(stringBuilder, StringDecoder.decodeBytesFourInts(new byte[]{}, 89181711, -854100107, -773956839, -1447872446));
                }
                else {
                    stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                            .invoke(stringBuilder, StringDecoder.decodeIntBytesInt(-2067396991, new byte[]{}, -940262600));
                }
            }
            else {
                // Progress line: a decoded prefix, index + 1, a decoded middle string, then count.
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                        .invoke(stringBuilder, StringDecoder.decodeThreeIntsBytesInt(-612819847, -2072120508, -543878203, new byte[]{}, -1129861968));
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), int.class)
                        .invoke(stringBuilder, index+1);
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                        .invoke(stringBuilder, StringDecoder.decodeIntBytesInt(1493417954, new byte[]{}, 1871347325));
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), int.class)
                        .invoke(stringBuilder, count);
            }

            // A decoded string is appended in both branches, just before the tracker section.
            stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                    .invoke(stringBuilder, StringDecoder.decodeBytesIntInt(new byte[]{}, 1844050436, 333416403));

            // A no-argument method on the WeakReference's class is looked up by decoded name. Only
            // a non-null result is cast to ViewVisibilityTracker and asked for summarize.
            if (textProvider != null && textProvider.getClass()
                    .getMethod(StringDecoder.decodeIntBytesThreeInts(1712561495, new byte[]{}, -366330256, -91522603, -212567547))
                    .invoke(textProvider) != null) {
                String summary = ((ViewVisibilityTracker) textProvider.getClass()
                        .getMethod(StringDecoder.decodeIntBytesThreeInts(1712561495, new byte[]{}, -366330256, -91522603, -212567547))
                        .invoke(textProvider)).summarize();
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                        .invoke(stringBuilder, summary);
            }
            else {
                // When there is no provider, or the call returns null, a decoded fallback string
                // is appended instead of a summary.
                stringBuilder.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 763519563, -1958743242, 481564037, -1937635781), String.class)
                        .invoke(stringBuilder, StringDecoder.decodeThreeIntsBytesInt(807920025, -910459613, 1457987546, new byte[]{}, -1434997368));
            }

            // The built string is kept in text for draw and is also what gets measured below.
            text = (String) stringBuilder.getClass().getMethod(StringDecoder.decodeIntIntBytes(1415411175, 498495087, new byte[]{})).invoke(stringBuilder);
            // The text is cut by the same decoded separator appended after label and detail, so
            // each of those pieces is measured as its own line.
            String [] parts = (String[]) text.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytes(-584116700, -604709652, new byte[]{}), String.class)
                    .invoke(text, StringDecoder.decodeIntIntBytes(1649108258, -118291597, new byte[]{}));
            // The starting value sits below any real width. Each part's width is then folded into
            // it by a static two-float method of a decoded class.
            float measuredWidth = -Integer.MAX_VALUE;
            for (String part : parts) {
                // The part's Integer length is the end index, so the text paint measures the whole
                // part from 0 to that length.
                int partEnd = (Integer) part.getClass().getMethod(StringDecoder.decodeIntBytesInt(-1890583699, new byte[]{}, -1598986190)).invoke(part);
                float partWidth = (Float) textPaint.getClass()
                        .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 1161053247, 1771111866, 809180953, 345863447), String.class, int.class, int.class)
                        .invoke(textPaint, part, 0, partEnd);
                measuredWidth = (Float) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, 1271151278, -1871224819))
                        .getMethod(StringDecoder.decodeThreeIntsBytes(-1413582500, 394372578, -712765425, new byte[]{}), float.class, float.class)
                        .invoke(null, measuredWidth, partWidth);
            }

            // Adding 0.5 before the int cast rounds a non-negative width to the nearest pixel. For
            // example, 123.6 becomes 124 and 123.4 becomes 123.
            layoutWidth = (int) (measuredWidth + 0.5f);

            // Makes the host call draw again with the new text and layoutWidth.
            invalidateSelf();
        } catch (Throwable thrown) {
            // The class-level helper lets reflective and checked exceptions escape without a
            // throws clause. The throw keyword tells the compiler the path ends here.
            throw rethrow(thrown);
        }
    }

    public boolean isRunning( ) {
        // Mirrors the field that setRunning writes and that both draw and refreshTask test.
        return running;
    }

    public void setLabel(String label) {
        // The new label shows up only after updateText rebuilds the text, which happens right
        // away.
        this.label = label;
        updateText();
    }

    /**
     * Reset to the initial state
     */
    public void reset() {
        // Each ternary gives one of two values (count 1 or 0, index 0 or -1), chosen by comparing
        // decoded numbers.
        count = Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0;
        index = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(207537981, new byte[]{}, 1624737951, 790070650, -490670406)) > 0 ? 0 : -1;
        // reset does not call updateText, so this decoded string and the width of 100 are what
        // draw uses until a setter or refreshTask rebuilds them.
        text = StringDecoder.decodeBytesFourInts(new byte[]{}, 281027734, 1540169531, -1880605753, 1276321929);
        layoutWidth = 100;
        label = null;
        // A negative start time makes updateText skip the clock section.
        startTime = -1;
        textProvider = null;

        // The running flag comes from a decoded comparison. setRunning then schedules or
        // unschedules refreshTask and invalidates.
        setRunning(Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // Nothing is painted while stopped, not even the backdrop or border.
            if (!running) return;

            // The two Integer results of these decoded canvas methods size everything below, and
            // no bounds rectangle is read. The empty arrays mean no parameters if the comparison
            // yields length 0.
            int width = (Integer) canvas.getClass()
                    .getMethod(StringDecoder.decodeIntBytesInt(-663673216, new byte[]{}, -1251014135),
                            new Class<?>[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(canvas, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0]);
            int height = (Integer) canvas.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesIntInt(691119198, -1371597675, new byte[]{}, 458314986, 187607620),
                            new Class<?>[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(canvas, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0]);

            float drawableWidth = width;
            float drawableHeight = height;
            // Draw the background
            String backgroundMethodName = StringDecoder.decodeIntBytesInt(-1466980846, new byte[]{}, -1691307103);
            // The comparisons lay out a four-float-plus-Paint signature. The invoke below passes
            // 0, 0, width, height and backgroundPaint, covering the whole area.
            Class<?>[] backgroundTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-254009192, 2061596524, -1428128366, new byte[]{})) > 4 ? 5 : 4];
            backgroundTypes[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = float.class;
            backgroundTypes[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0] = float.class;
            backgroundTypes[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(2075344688, 1105948613, 1970961765, new byte[]{}, -1651056587)) > 3 ? 3 : 2] = float.class;
            backgroundTypes[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(425637503, -1643677427, -472117599, new byte[]{})) > 2 ? 3 : 2] = float.class;
            backgroundTypes[Integer.parseInt(StringDecoder.decodeFourIntsBytes(156888594, -203835898, -1009617160, -204004352, new byte[]{})) > 5 ? 5 : 4] = Paint.class;
            canvas.getClass().getMethod(backgroundMethodName, backgroundTypes).invoke(canvas, 0.0F, 0.0F, drawableWidth, drawableHeight, backgroundPaint);
            // A new layout is built on each draw with the cached text, wrapped at layoutWidth,
            // centred, with line spacing multiplier 1, extra spacing 0 and no font padding.
            StaticLayout layout = new StaticLayout(text, textPaint, layoutWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);

            // The text block is centred on the canvas, not on the drawable's bounds.
            float centerX = drawableWidth / 2;
            float centerY = drawableHeight / 2;

            // Half of the Integer sizes reported by the layout. They place the text around the
            // centre point.
            float halfWidth = ((Integer) layout.getClass()
                    .getMethod(StringDecoder.decodeIntBytesInt(-663673216, new byte[]{}, -1251014135))
                    .invoke(layout)).intValue() / 2.0f;
            float halfHeight = ((Integer) layout.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesIntInt(691119198, -1371597675, new byte[]{}, 458314986, 187607620))
                    .invoke(layout)).intValue() / 2.0f;

            // Example: a 1080 by 1920 canvas with a 300 by 90 layout gives centre (540, 960) and a
            // text corner at (390, 915).
            float textLeft = centerX - halfWidth;
            float textTop = centerY - halfHeight;

            // The dark box pads the text by 40 on each side. In the example it spans 350 to 730
            // horizontally and 875 to 1045 vertically.
            canvas.getClass()
                    .getMethod(StringDecoder.decodeIntBytesInt(-1466980846, new byte[]{}, -1691307103),
                            float.class, float.class, float.class, float.class, Paint.class)
                    .invoke(canvas, textLeft - 40.0F, textTop - 40.0F, centerX + halfWidth + 40.0F, centerY + halfHeight + 40.0F, shadowPaint);

            ((Integer) canvas.getClass()
                    .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, 1532296669, 1039777554, -867482060, 992495301))
                    .invoke(canvas)).intValue();
            // The layout is drawn after a canvas call that receives textLeft and textTop, the
            // corner computed above. The no-argument canvas calls before and after bracket that
            // drawing.
            canvas.getClass()
                    .getMethod(StringDecoder.decodeThreeIntsBytes(-304581463, -605313093, 2051620658, new byte[]{}), float.class, float.class)
                    .invoke(canvas, textLeft, textTop);
            // The layout writes its lines onto the same canvas it is handed here.
            layout.getClass()
                    .getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -1416272889, -2035599222, 1989144955, -1182668566), Canvas.class)
                    .invoke(layout, canvas);
            canvas.getClass()
                    .getMethod(StringDecoder.decodeIntBytesThreeInts(-1579974231, new byte[]{}, 1849739696, 141265172, 1350703395))
                    .invoke(canvas);

            // A no-argument call on the shared path comes first, so edges from an earlier frame
            // are not carried into this one.
            borderPath.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1639423531, 1535707232, 783039020))
                    .invoke(borderPath);
            // The path starts at the top-left corner. The following four calls go to the
            // top-right, bottom-right and bottom-left corners and back to the top-left.
            borderPath.getClass().getMethod(StringDecoder.decodeIntIntBytesInt(-749207768, 252030353, new byte[]{}, -385773636), float.class, float.class)
                    .invoke(borderPath, 0.0F, 0.0F);
            borderPath.getClass().getMethod(StringDecoder.decodeIntIntBytes(762997658, -849069546, new byte[]{}), float.class, float.class)
                    .invoke(borderPath, drawableWidth, 0.0F);
            borderPath.getClass().getMethod(StringDecoder.decodeIntIntBytes(762997658, -849069546, new byte[]{}), float.class, float.class)
                    .invoke(borderPath, drawableWidth, drawableHeight);
            borderPath.getClass().getMethod(StringDecoder.decodeIntIntBytes(762997658, -849069546, new byte[]{}), float.class, float.class)
                    .invoke(borderPath, 0.0F, drawableHeight);
            borderPath.getClass().getMethod(StringDecoder.decodeIntIntBytes(762997658, -849069546, new byte[]{}), float.class, float.class)
                    .invoke(borderPath, 0.0F, 0.0F);

            // The border is drawn last, with borderPaint's stroke, so it sits over the backdrop
            // and the text box.
            canvas.getClass()
                    .getMethod(StringDecoder.decodeIntBytesInt(682007300, new byte[]{}, 775388988), Path.class, Paint.class)
                    .invoke(canvas, borderPath, borderPaint);
        } catch (Throwable thrown) {
            // Failures inside draw surface unchecked to whoever called draw.
            throw rethrow(thrown);
        }
    }

    @Override
    public int getOpacity() {
        // The paints use alpha values of 127, 191 and 212, so the result is partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Has no body, so the alpha a caller sets never reaches any paint.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
    }

    /**
     * Has no body, so a colour filter has no effect and the paints keep their constructor colours.
     */
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    /**
     * Only values above zero enable the elapsed-time section in updateText.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        updateText();
    }

    public void setDetail(String detail) {
        this.detail = detail;
        updateText();
    }

    /**
     * The two values are stored together before the single rebuild, so the progress line never
     * mixes an old count with a new index.
     */
    public void setProgress(int count, int index) {
        this.count = count;
        this.index = index;
        updateText();
    }

    /**
     * Each call wraps the tracker in a new WeakReference before updateText reads it.
     */
    public void setTextProvider(ViewVisibilityTracker textProvider) {
        this.textProvider = new WeakReference<>(textProvider);
        updateText();
    }

    /**
     * The flag is written before the Handler calls, so a refreshTask that is already queued sees
     * the new value when it runs.
     */
    public void setRunning(boolean running) {
        try {
            this.running = running;
            // Starting hands refreshTask to a Handler method that takes one Runnable. From then on
            // the task reschedules itself with 250 after each run.
            if (this.running) {
                String methodName = StringDecoder.decodeThreeIntsBytes(-1573448486, 1323288541, -2012788437, new byte[]{});
                Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
                Method method = handler.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = refreshTask;
                ((Boolean) method.invoke(handler, args)).booleanValue();
            }
            else {
                // Stopping passes the same refreshTask to a different decoded Handler method with
                // a Runnable parameter.
                String methodName = StringDecoder.decodeBytesIntInt(new byte[]{}, -1789996447, -406175592);
                Class<?>[] types = new Class<?>[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
                Method method = handler.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-307451989, -2024552461, 714766319, new byte[]{}, -1770814188)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeIntIntBytes(926857876, -1284246605, new byte[]{})) > 1 ? 1 : 0] = refreshTask;
                method.invoke(handler, args);
            }
            // Redraw is requested either way, so stopping clears the overlay on the next draw and
            // starting shows it.
            invalidateSelf();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked throwables pass through
        // unwrapped. The method never returns normally.
        throw (T) thrown;
    }
}
