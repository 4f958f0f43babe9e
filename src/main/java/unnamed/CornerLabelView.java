/*
 * Builds a small corner badge with rounded corners and a translucent black fill that widens on
 * touch to show a line of text. CornerLabelView, which extends n, holds a single LabelLayout. That
 * LabelLayout is a RelativeLayout containing an icon and a TextView, and the text is decoded in
 * the CornerLabelView constructor. Touches go to LabelTouchListener. Its first press calls
 * animateExpand, which measures the text, sets animating and starts a WidthAnimation. The
 * animation's AnimationEndListener then schedules DelayedReanimateTask, which collapses the badge.
 * The animating field is the state shared by the touch handler, the delayed task and this layout,
 * and the url and trackingId fields are read on a later press.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.view.controls.overlay.n;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CornerLabelView extends n {

    /**
     * The only child added to this view. It is built in the constructor and never replaced.
     */
    private final LabelLayout label;

    public CornerLabelView(Context context, String url, String trackingId, float[] radii) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        // The label text is decoded here, and url, radii and trackingId are passed through to the
        // layout unchanged.
        label = new LabelLayout(context, StringCipher.decryptBytes12(-1103062048, 1603710457, 442146217, 1253323929, new byte[]{}), url, radii, trackingId);
        addView(label);
    }

    /**
     * Lays out one badge. The constructor sets the background, then the touch listener, then the
     * icon and then the label. animateExpand reads the label field and the text field, so it can
     * only work after addLabel has run.
     */
    public static class LabelLayout extends RelativeLayout {
        /**
         * Target of a press made while the badge is expanded; LabelTouchListener turns it into a
         * Uri.
         */
        final String url;
        /**
         * Passed along with the Uri to ReflectionUtils2.handleUri when the url is opened.
         */
        final String trackingId;
        /**
         * The string shown by the TextView. animateExpand also measures this same string, so the
         * width it adds matches the text the label shows.
         */
        private final String text;
        private final DisplayMetrics metrics;
        /**
         * Assigned in addLabel and resized frame by frame by WidthAnimation and
         * ReverseWidthAnimation.
         */
        TextView label;
        /**
         * True from the start of an expansion until DelayedReanimateTask runs. LabelTouchListener
         * reads it to choose between opening the url and expanding.
         */
        boolean animating = false;
        private ImageView icon;

        public LabelLayout(Context context, String text, String url, float[] radii, String trackingId)
                throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            super(context);
            this.text = text;
            this.url = url;
            this.trackingId = trackingId;
            // The display density converts every dp value in this class to pixels; for example,
            // 16dp at density 2 is 32 pixels.
            metrics = context.getResources().getDisplayMetrics();
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.BLACK);
            // 178 of 255 gives the fill about 70% opacity.
            background.setAlpha(178);
            // The four corner radii, one per corner in dp, are expanded into the eight x/y values
            // that GradientDrawable expects, with the same value used for both halves of each
            // corner. For example, radii[0] = 4 at density 2 gives 8 pixels for both radii of the
            // first corner. The radii array must hold at least four values, or this line throws.
            background.setCornerRadii(new float[]{radii[0] * metrics.density, radii[0] * metrics.density, radii[1] * metrics.density, radii[1] * metrics.density, radii[2] * metrics.density, radii[2] * metrics.density, radii[3] * metrics.density, radii[3] * metrics.density});
            // setBackground exists only from API 16; older versions fall back to the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                setBackground(background);
            } else {
                //noinspection deprecation
                setBackgroundDrawable(background);
            }
            setupTouchListener();
            // The icon is added before the label, so it is the first child of the RelativeLayout.
            addIcon();
            addLabel();
            // The minimum size is 20x18 dp rounded to whole pixels; at density 3 that is 60x54
            // pixels, which keeps the badge visible even before it has measured any content.
            setMinimumWidth(Math.round(20 * metrics.density));
            setMinimumHeight(Math.round(18 * metrics.density));
        }

        private void setupTouchListener() {
            setOnTouchListener(new LabelTouchListener(this));
        }

        /**
         * Creates the icon view, gives it the bitmap from BitmapLoader, and sizes and places it
         * with parameters that are all set through methods resolved by name at run time.
         */
        private void addIcon() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            Context context = getContext();
            icon = new ImageView(context);
            Bitmap bitmap = BitmapLoader.loadBitmap(context, DensityQualifier.icon);
            String bitmapMethodName = StringCipher.decryptBytes10(456546392, 1943007403, new byte[]{}, 1691961651, 192615647);
            // Here, as in the rest of the file, the type and argument arrays are sized and indexed
            // by comparisons on decoded numbers. A lookup therefore succeeds only if the types
            // match what the method actually takes.
            Class<?>[] bitmapTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            bitmapTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = Bitmap.class;
            Method bitmapMethod = icon.getClass().getMethod(bitmapMethodName, bitmapTypes);
            Object[] bitmapArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            bitmapArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = bitmap;
            bitmapMethod.invoke(icon, bitmapArgs);
            addView(icon);

            // scaled sizes are turned into ints by a static float-to-int method looked up by reflection
            float scaledWidth = metrics.density * 16.0F;
            // The converter class and its method name are decoded; the method must be static,
            // because it is invoked with a null receiver.
            Class<?> widthConverter = Class.forName(StringCipher.decryptBytes6(2066241306, -1860105290, new byte[]{}, 1294102786));
            String widthConvertName = StringCipher.decryptBytes3(-25350414, 1975240312, new byte[]{});
            Class<?>[] widthTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            widthTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = float.class;
            Method widthConvert = widthConverter.getMethod(widthConvertName, widthTypes);
            Object[] widthArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            widthArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = scaledWidth;
            // The cast to Integer requires the converter to return int, otherwise a
            // ClassCastException is thrown and propagates out of the constructor.
            int width = (Integer) widthConvert.invoke(null, widthArgs);
            // The height uses the same 16dp as the width, so the icon is square; at density 2 both
            // sides start from 32.0.
            float scaledHeight = metrics.density * 16.0F;
            Class<?> heightConverter = Class.forName(StringCipher.decryptBytes6(2066241306, -1860105290, new byte[]{}, 1294102786));
            String heightConvertName = StringCipher.decryptBytes3(-25350414, 1975240312, new byte[]{});
            Class<?>[] heightTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            heightTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = float.class;
            // Here the float goes to invoke directly as a varargs argument, which has the same
            // effect as the argument array used for the width.
            int height = (Integer) heightConverter.getMethod(heightConvertName, heightTypes).invoke(null, scaledHeight);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(width, height);
            // The same decoded method name is resolved twice, once with one int parameter and once
            // with two, so the LayoutParams class must offer both overloads.
            iconParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1860059082, 1733970883, 1044438653, -604349440), Integer.TYPE).invoke(iconParams, 9);
            iconParams.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1860059082, 1733970883, 1044438653, -604349440), Integer.TYPE, Integer.TYPE).invoke(iconParams, 15, -1);
            // Four spacing values of 4dp, 2dp, 2dp and 2dp are converted with the same static
            // method and then passed in that order to a four-int method on the params.
            int spacingWide = (Integer) Class.forName(StringCipher.decryptBytes6(2066241306, -1860105290, new byte[]{}, 1294102786)).getMethod(StringCipher.decryptBytes3(-25350414, 1975240312, new byte[]{}), float.class).invoke(null, metrics.density * 4.0F);
            int spacingNarrowFirst = (Integer) Class.forName(StringCipher.decryptBytes6(2066241306, -1860105290, new byte[]{}, 1294102786)).getMethod(StringCipher.decryptBytes3(-25350414, 1975240312, new byte[]{}), float.class).invoke(null, metrics.density * 2.0F);
            int spacingNarrowSecond = (Integer) Class.forName(StringCipher.decryptBytes6(2066241306, -1860105290, new byte[]{}, 1294102786)).getMethod(StringCipher.decryptBytes3(-25350414, 1975240312, new byte[]{}), float.class).invoke(null, metrics.density * 2.0F);
            int spacingNarrowThird = (Integer) Class.forName(StringCipher.decryptBytes6(2066241306, -1860105290, new byte[]{}, 1294102786)).getMethod(StringCipher.decryptBytes3(-25350414, 1975240312, new byte[]{}), float.class).invoke(null, metrics.density * 2.0F);
            iconParams.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1179487438, 683800936), int.class, int.class, int.class, int.class).invoke(iconParams, spacingWide, spacingNarrowFirst, spacingNarrowSecond, spacingNarrowThird);
            // The params take effect only once they are set on the icon through a method that
            // takes ViewGroup.LayoutParams.
            icon.getClass().getMethod(StringCipher.decryptBytes9(-561721668, new byte[]{}, -308313560, 1766323821, -1364329894), ViewGroup.LayoutParams.class).invoke(icon, iconParams);
        }

        /**
         * Widens the badge by the measured text width plus 4dp and sets animating. The caller must
         * handle the reflection exceptions; LabelTouchListener rethrows them unchanged.
         */
        final void animateExpand() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // A new Paint is used so that measuring the text never changes how the label itself is
            // drawn.
            Paint paint = new Paint();
            // A float read from the label by a no-argument method is applied to the Paint before
            // the text is measured.
            float labelFloat = (Float) label.getClass().getMethod(StringCipher.decryptBytes7(-1151789884, -185653202, 869100214, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0]).invoke(label, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0]);
            String paintMethodName = StringCipher.decryptBytes3(-1553337007, 249769941, new byte[]{});
            Class<?>[] paintTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            paintTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = float.class;
            Method paintMethod = paint.getClass().getMethod(paintMethodName, paintTypes);
            Object[] paintArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            paintArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = labelFloat;
            paintMethod.invoke(paint, paintArgs);
            String textMethodName = StringCipher.decryptBytes9(-50603039, new byte[]{}, 316170891, -1607895228, 1067191518);
            Class<?>[] textTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            textTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = String.class;
            Method textMethod = paint.getClass().getMethod(textMethodName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = text;
            // 4dp is added to the measured width; for example, 50 pixels of text at density 2
            // gives 58.0.
            float measured = (Float) textMethod.invoke(paint, textArgs) + metrics.density * 4.0f;
            // The padded width is turned into an int by the same static converter used for the
            // icon sizes.
            int textWidth = (Integer) Class.forName(StringCipher.decryptBytes6(2066241306, -1860105290, new byte[]{}, 1294102786)).getMethod(StringCipher.decryptBytes3(-25350414, 1975240312, new byte[]{}), float.class).invoke(null, measured);
            // getWidth returns 0 if the layout has not been measured yet, and in that case the
            // expansion starts from a width of 0.
            final int initialWidth = getWidth();
            // For example, a 40 pixel badge with 58 pixels of text expands to 98 pixels.
            final int targetWidth = initialWidth + textWidth;

            // The flag is set before the animation starts, so a press during the expansion already
            // takes the url branch, and the delayed task finds the flag set.
            animating = true;

            WidthAnimation expandAnimation = new WidthAnimation(this, initialWidth, targetWidth);
            // The target width is stored as the expanded width and the current width as the
            // collapsed width, so the later collapse returns exactly to the width the badge had
            // before.
            AnimationEndListener endListener = new AnimationEndListener(this, targetWidth, initialWidth);
            // The end listener is attached through a method that takes
            // Animation.AnimationListener; without it no collapse is ever scheduled.
            expandAnimation.getClass().getMethod(StringCipher.decryptBytes6(-1347429280, 173806492, new byte[]{}, -2076509385), Animation.AnimationListener.class).invoke(expandAnimation, endListener);

            // 300L and true are passed to methods on the animation that take a long and a boolean
            // and are resolved by decoded names.
            expandAnimation.getClass().getMethod(StringCipher.decryptBytes2(1852952541, new byte[]{}, 1943681899), long.class).invoke(expandAnimation, 300L);
            expandAnimation.getClass().getMethod(StringCipher.decryptBytes11(-396887464, -2121070594, -2054529134, new byte[]{}, 1005830566), boolean.class).invoke(expandAnimation, true);
            startAnimation(expandAnimation);
        }

        /**
         * Creates the TextView, adds it as the second child and sets its layout params, then sets
         * the text and style values through methods resolved by decoded names.
         */
        private void addLabel() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The label field is assigned before the view is added, so animateExpand and the
            // animations can reach it through this field.
            label = new TextView(getContext());
            addView(label);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both sides.
            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(-2, -2);
            // The wrap width is then replaced by 0 or 1, depending on a decoded number, so the
            // label starts with almost no width until WidthAnimation gives it one.
            labelParams.width = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0;
            // The 20dp left margin is truncated rather than rounded; at density 1.5 it is 30
            // pixels.
            labelParams.leftMargin = (int) (metrics.density * 20);
            String paramsMethodName = StringCipher.decryptBytes8(new byte[]{}, -1860059082, 1733970883, 1044438653, -604349440);
            Class<?>[] intTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            intTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = int.class;
            Method intMethod = labelParams.getClass().getMethod(paramsMethodName, intTypes);
            Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = 9;
            intMethod.invoke(labelParams, intArgs);
            // The second argument for the two-int call is 0 or -1, depending on a decoded number.
            int pairValue = Integer.parseInt(StringCipher.decryptBytes3(754005206, -2097041406, new byte[]{})) > 0 ? 0 : -1;
            String pairMethodName = StringCipher.decryptBytes8(new byte[]{}, -1860059082, 1733970883, 1044438653, -604349440);
            Class<?>[] pairTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(244214188, 579988217, -2060409642, new byte[]{}, -1611408606)) > 1 ? 2 : 1];
            pairTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 83981229, -661256517)) > 1 ? 1 : 0] = int.class;
            pairTypes[Integer.parseInt(StringCipher.decryptBytes11(-509400637, -2000117829, 2108281903, new byte[]{}, -2081330967)) > 0 ? 1 : 0] = int.class;
            Method pairMethod = labelParams.getClass().getMethod(pairMethodName, pairTypes);
            Object[] pairArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(244214188, 579988217, -2060409642, new byte[]{}, -1611408606)) > 3 ? 3 : 2];
            // The arguments go directly into slots 0 and 1, with 15 first, instead of being placed
            // by computed indices.
            pairArgs[0] = 15;
            pairArgs[1] = pairValue;
            pairMethod.invoke(labelParams, pairArgs);
            label.getClass().getMethod(StringCipher.decryptBytes9(-561721668, new byte[]{}, -308313560, 1766323821, -1364329894), ViewGroup.LayoutParams.class).invoke(label, labelParams);
            label.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -54727586, 1602403330)).invoke(label);
            // The label shows the same text field that animateExpand measures.
            label.getClass().getMethod(StringCipher.decryptBytes12(606134480, -659164760, -1329096578, 1912246225, new byte[]{}), CharSequence.class).invoke(label, text);
            // 10.0f and then the int -4341303 are passed to methods on the label that take a float
            // and an int.
            label.getClass().getMethod(StringCipher.decryptBytes3(-1553337007, 249769941, new byte[]{}), Float.TYPE).invoke(label, 10.0f);
            label.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 247862730, 2052952302), Integer.TYPE).invoke(label, -4341303);
        }

    }
}
