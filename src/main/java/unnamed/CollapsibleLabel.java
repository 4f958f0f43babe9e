/*
 * Builds a small single-line text label for the ad described by an AdController, optionally paired
 * with an image sized from the controller's Mtl. The constructor decides the layout and installs a
 * touch listener whose behaviour depends on the shared hasLink flag: while it is false a touch
 * runs expandLabel, and while it is true a touch takes the link path that can hand a Uri built
 * from adData.getUrl() to ReflectionUtils2.handleUri. expandLabel widens the view by the measured
 * text width over 300 ms, sets hasLink, and schedules a collapse 3000 ms after the widening ends,
 * and that collapse reverses the width and reassigns hasLink. Most framework calls go through
 * reflection with names and array sizes produced by StringCipher, and any Throwable is rethrown
 * unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

public class CollapsibleLabel extends RelativeLayout {
    /**
     * Child that shows the ad text; created in the constructor only when the early
     * hidden-and-invalid exit is not taken, so it stays null on that path.
     */
    TextView label;
    private final Context context;
    private final AdController adData;
    /**
     * Cached display metrics; density converts every dp size here into pixels.
     */
    private final DisplayMetrics metrics;
    /**
     * Ad text from adData, or the StringCipher fallback when adData gives an empty or null string;
     * expandLabel measures this string.
     */
    private String text;
    /**
     * Chooses what a touch does: true sends it down the link path, false makes it expand the
     * label. Set in the constructor, set to true by expandLabel, and reassigned by the delayed
     * collapse.
     */
    boolean hasLink = false;

    public CollapsibleLabel(Context context, AdController data) {
        this(context, data, false);
    }

    public CollapsibleLabel(Context win, AdController data, boolean regular) {
        super(win);
        context = win;
        adData = data;
        metrics = context.getResources().getDisplayMetrics();
        // Only the combination of a hidden controller and an invalid config hides the view; the
        // early return skips the text, the touch listener, the label and the layout params, so
        // label, text and mainParams-based sizing are never set up.
        if (adData.isHidden() && !adData.getConfig().isValid()) {
            setVisibility(View.GONE);
            return;
        }
        text = adData.getText();
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // StringCipher value.
        if(TextUtils.isEmpty(text)) {
            text = StringCipher.decryptBytes6(-1273871616, 1599163667, new byte[]{}, 1067881743);
        }
        AdController.Mtl mtl = adData.getMtl();
        // Starts as wrap-content in both directions; only the branch with an Mtl image replaces
        // these with fixed pixel sizes.
        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                try {
                    // Reads an int through a reflected method on the event; any nonzero value
                    // returns false so the event is not consumed and nothing else in the handler
                    // runs. The reflected parameter and argument arrays have length 1 or 0
                    // depending on the parsed StringCipher value.
                    if (((Integer) ev.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1660715712, -1873640414, 698480692), new Class[Integer.parseInt(StringCipher.decryptBytes2(250893800, new byte[]{-28}, 1643134992)) > 1 ? 1 : 0]).invoke(ev, new Object[Integer.parseInt(StringCipher.decryptBytes2(250893800, new byte[]{}, 1643134992)) > 1 ? 1 : 0])).intValue() != 0) return false;
                    if (hasLink) {
                        String url = adData.getUrl();
                        // Array lengths and indexes below come from parsing StringCipher results
                        // and comparing them with 0 or 1, so each is either 0 or 1; the element
                        // stored is the ad URL typed as CharSequence.
                        Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1331232251, new byte[]{121}, 502806995, 764053827)) > 0 ? 1 : 0];
                        checkTypes[Integer.parseInt(StringCipher.decryptBytes2(250893800, new byte[]{}, 1643134992)) > 1 ? 1 : 0] = CharSequence.class;
                        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1331232251, new byte[]{121}, 502806995, 764053827)) > 0 ? 1 : 0];
                        checkArgs[Integer.parseInt(StringCipher.decryptBytes2(250893800, new byte[]{}, 1643134992)) > 1 ? 1 : 0] = url;
                        // Calls a static method, looked up by StringCipher names, with the URL;
                        // only a false result leads on to building the ClickRequest and handing
                        // off the Uri.
                        if (!(Boolean) Class.forName(StringCipher.decryptBytes12(1762323664, 232815629, 1922518209, 23650515, new byte[]{})).getMethod(StringCipher.decryptBytes10(984493028, 456587664, new byte[]{}, 444928377, 815436585), checkTypes).invoke(null, checkArgs)) {
                            ClickRequest request = new ClickRequest();
                            String target = adData.getUrl();
                            Class[] parseTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1331232251, new byte[]{121}, 502806995, 764053827)) > 0 ? 1 : 0];
                            parseTypes[Integer.parseInt(StringCipher.decryptBytes2(250893800, new byte[]{}, 1643134992)) > 1 ? 1 : 0] = String.class;
                            Object[] parseArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1331232251, new byte[]{121}, 502806995, 764053827)) > 0 ? 1 : 0];
                            parseArgs[Integer.parseInt(StringCipher.decryptBytes2(250893800, new byte[]{}, 1643134992)) > 1 ? 1 : 0] = target;
                            // The Uri comes from another reflected static method applied to the
                            // URL string; the referrer is read from the constructor argument data,
                            // which is the same object held in adData.
                            ReflectionUtils2.handleUri(request,
                            context,(Uri) Class.forName(StringCipher.decryptBytes2(1806548056, new byte[]{}, -1655660518)).getMethod(StringCipher.decryptBytes8(new byte[]{}, 1473130108, 2002529331, 1651103370, 796343640), parseTypes).invoke(null, parseArgs), data.getReferrer());
                        }
                    } else {
                        // First touch without a link expands the label; expandLabel itself sets
                        // hasLink, so the next touch takes the link path until the collapse
                        // reassigns the flag.
                        expandLabel();
                    }
                    // Every touch that passes the first check is reported as consumed, whichever
                    // branch ran.
                    return true;
                } catch (Throwable e) {
                    // rethrow never returns; the throw statement only satisfies the compiler.
                    throw rethrow(e);
                }
            }
        });

        label = new TextView(context);
        addView(label);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        // With no Mtl, or when constructed through the two-argument constructor (regular is
        // false), no image is made and touches go straight to the link path.
        if (mtl == null || !regular) {
            hasLink = true;
        } else {
            ImageView mtlImage = createImage(mtl);
            // The image's id is passed as the value of this rule; the label width is then fixed at
            // 0, so it takes no horizontal space until expandLabel widens it.
            labelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, mtlImage.getId());
            labelParams.width = 0;
            // The view's size is the Mtl size plus padding, converted to pixels: an Mtl of 20 x 10
            // dp at density 2 gives round(24 * 2) = 48 by round(12 * 2) = 24 pixels.
            mainParams.width = Math.round((mtl.getWidthDp() + 4) *metrics.density);
            mainParams.height = Math.round((mtl.getHeightDp() + 2) *metrics.density);
        }

        setLayoutParams(mainParams);
        // Applied on both branches; -1 is the value RelativeLayout uses for a rule that is on.
        labelParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        label.setLayoutParams(labelParams);
        label.setSingleLine();
        label.setText(text);
        // TextView.setTextSize(float) reads the value in scaled pixels, so the text follows the
        // user's font scale.
        label.setTextSize(10f);
        label.setTextColor(-4341303);
    }

    /**
     * Creates the image child, adds it to this layout before its params are set, sizes it in
     * pixels from the Mtl's dp values, and passes it with the Mtl to AdController.attachView.
     * Width and height come from the same reflected static float-to-int method applied to dp times
     * density; an Mtl 20 dp wide at density 2 passes 40.0f. Two reflected calls then add rule
     * values 9 and 15 (the second with -1), and a four-int call passes 4, 2, 2 and 2 dp converted
     * the same way. All reflective failures are rethrown unchanged.
     */
    private ImageView createImage(AdController.Mtl mtl) {
        try {
            Context context = this.context;
            ImageView image = new ImageView(context);
            addView(image);
            Class[] widthTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
            widthTypes[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = float.class;
            Object[] widthArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
            widthArgs[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = mtl.getWidthDp() * metrics.density;
            int width = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -2103297220, -1929499873, -1201812747, -60080391)).getMethod(StringCipher.decryptBytes6(1162109633, -237276484, new byte[]{}, 631184495), widthTypes).invoke(null, widthArgs);
            Class[] heightTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
            heightTypes[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = float.class;
            Object[] heightArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
            heightArgs[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = mtl.getHeightDp() * metrics.density;
            int height = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -2103297220, -1929499873, -1201812747, -60080391)).getMethod(StringCipher.decryptBytes6(1162109633, -237276484, new byte[]{}, 631184495), heightTypes).invoke(null, heightArgs);
            RelativeLayout.LayoutParams imageParams =
                    new RelativeLayout.LayoutParams(width, height);
            Class[] ruleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
            ruleTypes[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = int.class;
            imageParams.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1343069155, 1091129314, 766112753), ruleTypes).invoke(imageParams, new Object[]{9});
            imageParams.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1343069155, 1091129314, 766112753), new Class[]{Integer.TYPE, Integer.TYPE}).invoke(imageParams, new Object[]{15, -1});
            imageParams.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1097588345, 937671646), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(imageParams, new Object[]{(Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -2103297220, -1929499873, -1201812747, -60080391)).getMethod(StringCipher.decryptBytes6(1162109633, -237276484, new byte[]{}, 631184495), new Class[]{Float.TYPE}).invoke(null, new Object[]{Float.valueOf(4.0f * metrics.density)}), (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -2103297220, -1929499873, -1201812747, -60080391)).getMethod(StringCipher.decryptBytes6(1162109633, -237276484, new byte[]{}, 631184495), new Class[]{Float.TYPE}).invoke(null, new Object[]{Float.valueOf(2.0f * metrics.density)}), (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -2103297220, -1929499873, -1201812747, -60080391)).getMethod(StringCipher.decryptBytes6(1162109633, -237276484, new byte[]{}, 631184495), new Class[]{Float.TYPE}).invoke(null, new Object[]{Float.valueOf(2.0f * metrics.density)}), (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -2103297220, -1929499873, -1201812747, -60080391)).getMethod(StringCipher.decryptBytes6(1162109633, -237276484, new byte[]{}, 631184495), new Class[]{Float.TYPE}).invoke(null, new Object[]{Float.valueOf(2.0f * metrics.density)})});
            image.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1895176622, -1211928349, 1441480699, -1842445065), new Class[]{ViewGroup.LayoutParams.class}).invoke(image, new Object[]{imageParams});
            AdController.attachView(mtl, image);
            return image;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Grows the view by the width the text needs and then arranges for it to shrink back. A Paint
     * gets a float read from the label, measures this.text, and 4 dp of padding is added; a static
     * method turns that into an int. With a measured width of 60 px at density 2 the float is 68,
     * and if the conversion yields 68 while getWidth() is 48, the target is 116. Both widths are
     * final so the animations and the delayed collapse capture the values from this call.
     */
    private void expandLabel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Paint p = new Paint();
        float size = (Float)label.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1300774926, -158723417), new Class[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0]).invoke(label, new Object[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0]);
        Class[] sizeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
        sizeTypes[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = float.class;
        Object[] sizeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
        sizeArgs[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = size;
        p.getClass().getMethod(StringCipher.decryptBytes11(883262579, 283317584, -1338528179, new byte[]{}, -1250445942), sizeTypes).invoke(p, sizeArgs);
        String txt = this.text;
        Class[] measureTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
        measureTypes[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = String.class;
        Object[] measureArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1806667422, 194908949, 797169097, new byte[]{}, 237219688)) > 0 ? 1 : 0];
        measureArgs[Integer.parseInt(StringCipher.decryptBytes5(674075813, new byte[]{-23}, 1404298776, -548824681)) > 1 ? 1 : 0] = txt;
        float width = ((Float)p.getClass().getMethod(StringCipher.decryptBytes6(-185910072, 2136221982, new byte[]{}, -1565785700), measureTypes).invoke(p, measureArgs)).floatValue() + 4 * metrics.density;
        int intWidth = ((Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, -2103297220, -1929499873, -1201812747, -60080391)).getMethod(StringCipher.decryptBytes6(1162109633, -237276484, new byte[]{}, 631184495), new Class[]{Float.TYPE}).invoke(null, new Object[]{Float.valueOf(width)})).intValue();
        // getWidth() is the current laid-out width, so calling this before the first layout makes
        // both start and target widths smaller by that missing amount.
        final int width1 = getWidth();
        final int targetWidth = intWidth + width1;
        // Set before the animation starts, so touches during the expansion and the following wait
        // go down the link path.
        hasLink = true;

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                try {
                    // Linear interpolation from width1 to targetWidth; with 48 and 116 at time
                    // 0.5, w is 82 and the label's width below becomes 34, growing from 0 to
                    // intWidth while the rest keeps width1.
                    int w = (int) (width1 + (targetWidth - width1) * interpolatedTime);
                    // The view's own LayoutParams are edited in place, and requestLayout is what
                    // makes the new width take effect on each frame.
                    getLayoutParams().width = w;
                    requestLayout();
                    ((ViewGroup.LayoutParams)label.getClass().getMethod(StringCipher.decryptBytes7(2067056434, 577280989, 2128599514, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes5(1401946274, new byte[]{}, -2136740646, -1105093346)) > 1 ? 1 : 0]).invoke(label, new Object[Integer.parseInt(StringCipher.decryptBytes5(1401946274, new byte[]{}, -2136740646, -1105093346)) > 1 ? 1 : 0])).width = w - width1;
                    label.getClass().getMethod(StringCipher.decryptBytes5(-1220203630, new byte[]{}, -496744582, 71068578), new Class[Integer.parseInt(StringCipher.decryptBytes5(1401946274, new byte[]{}, -2136740646, -1105093346)) > 1 ? 1 : 0]).invoke(label, new Object[Integer.parseInt(StringCipher.decryptBytes5(1401946274, new byte[]{}, -2136740646, -1105093346)) > 1 ? 1 : 0]);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            @Override
            public boolean willChangeBounds() {
                // The result is a comparison on a parsed StringCipher value, evaluated on each
                // call.
                return Integer.parseInt(StringCipher.decryptBytes10(705895286, -557319443, new byte[]{-123}, -568392813, 2092117956)) > 0;
            }
        };

        Animation.AnimationListener listener = new Animation.AnimationListener() {
            // Once the widening ends, a Handler built with no arguments binds to the calling
            // thread's Looper and gets the collapse Runnable with a 3000L delay through a
            // reflected call.
            public void onAnimationEnd(Animation animation) {
                try {
                    Handler handler = new Handler();
                    Runnable collapse = new Runnable() {
                        public void run() {
                            try {
                                // A collapse runs only while hasLink is true; if the flag is
                                // already false the view is left at its current width.
                                if (!hasLink) {
                                    return;
                                }
                                // Reassigns hasLink from a comparison on a parsed StringCipher
                                // value before the shrinking animation starts.
                                hasLink = Integer.parseInt(StringCipher.decryptBytes10(-530930661, 1386530051, new byte[]{53}, -235645621, 2102041219)) > 1;
                                Animation anim = new Animation() {
                                    @Override
                                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                                        try {
                                            // The same interpolation run backwards: from
                                            // targetWidth at time 0 to width1 at time 1, so the
                                            // label's width goes from intWidth back to 0.
                                            int w = (int) (targetWidth + (width1 - targetWidth) * interpolatedTime);
                                            getLayoutParams().width = w;
                                            requestLayout();
                                            ((ViewGroup.LayoutParams)label.getClass().getMethod(StringCipher.decryptBytes2(-645718315, new byte[]{}, -127975829), new Class[Integer.parseInt(StringCipher.decryptBytes2(644422333, new byte[]{}, 12993482)) > 1 ? 1 : 0]).invoke(label, new Object[Integer.parseInt(StringCipher.decryptBytes2(644422333, new byte[]{}, 12993482)) > 1 ? 1 : 0])).width = w - width1;
                                            label.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1126618738, 1566947676), new Class[Integer.parseInt(StringCipher.decryptBytes2(644422333, new byte[]{}, 12993482)) > 1 ? 1 : 0]).invoke(label, new Object[Integer.parseInt(StringCipher.decryptBytes2(644422333, new byte[]{}, 12993482)) > 1 ? 1 : 0]);
                                        } catch (Throwable e) {
                                            throw rethrow(e);
                                        }
                                    }

                                    @Override
                                    public boolean willChangeBounds() {
                                        return Integer.parseInt(StringCipher.decryptBytes9(290074641, new byte[]{-44}, 658932313, -1532554701, 1993185518)) > 0;
                                    }
                                };
                                // Three reflected calls follow on the shrinking animation: one
                                // taking the long 300L, one taking the fillAfter boolean computed
                                // from StringCipher, and the start through startAnimation.
                                Class[] durationTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{63}, -297759932, 1918435966, 635041877, 753123256)) > 0 ? 1 : 0];
                                durationTypes[Integer.parseInt(StringCipher.decryptBytes10(-530930661, 1386530051, new byte[]{53}, -235645621, 2102041219)) > 1 ? 1 : 0] = long.class;
                                Object[] durationArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{63}, -297759932, 1918435966, 635041877, 753123256)) > 0 ? 1 : 0];
                                durationArgs[Integer.parseInt(StringCipher.decryptBytes10(-530930661, 1386530051, new byte[]{53}, -235645621, 2102041219)) > 1 ? 1 : 0] = 300L;
                                anim.getClass().getMethod(StringCipher.decryptBytes2(340530682, new byte[]{}, 1378896161), durationTypes).invoke(anim, durationArgs);
                                boolean fillAfter = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{63}, -297759932, 1918435966, 635041877, 753123256)) > 0;
                                Class[] fillTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{63}, -297759932, 1918435966, 635041877, 753123256)) > 0 ? 1 : 0];
                                fillTypes[Integer.parseInt(StringCipher.decryptBytes10(-530930661, 1386530051, new byte[]{53}, -235645621, 2102041219)) > 1 ? 1 : 0] = boolean.class;
                                Object[] fillArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{63}, -297759932, 1918435966, 635041877, 753123256)) > 0 ? 1 : 0];
                                fillArgs[Integer.parseInt(StringCipher.decryptBytes10(-530930661, 1386530051, new byte[]{53}, -235645621, 2102041219)) > 1 ? 1 : 0] = fillAfter;
                                anim.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -920640525, 827441883), fillTypes).invoke(anim, fillArgs);
                                startAnimation(anim);
                            } catch (Throwable e) {
                                throw rethrow(e);
                            }
                        }
                    };
                    // Array length is 2 or 1 and the two indexes are 0 or 1, all chosen by parsed
                    // StringCipher comparisons; the Runnable and the 3000L delay go into the slots
                    // they pick.
                    Class[] postTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-131081649, new byte[]{-20}, -1514502249, -394734902, 965332551)) > 1 ? 2 : 1];
                    postTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-121}, 1913857534, 400878638)) > 1 ? 1 : 0] = Runnable.class;
                    postTypes[Integer.parseInt(StringCipher.decryptBytes7(59977903, -581386590, 367167047, new byte[]{6})) > 0 ? 1 : 0] = long.class;
                    Object[] postArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-131081649, new byte[]{-20}, -1514502249, -394734902, 965332551)) > 1 ? 2 : 1];
                    postArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-121}, 1913857534, 400878638)) > 1 ? 1 : 0] = collapse;
                    postArgs[Integer.parseInt(StringCipher.decryptBytes7(59977903, -581386590, 367167047, new byte[]{6})) > 0 ? 1 : 0] = 3000L;
                    ((Boolean) handler.getClass().getMethod(StringCipher.decryptBytes5(1777929403, new byte[]{}, 1494657514, 445813476), postTypes).invoke(handler, postArgs)).booleanValue();
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            // Repeats and starts need no handling; only the end of the widening schedules the
            // collapse.
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        };

        // Three reflected calls configure the widening animation, passing the listener, the long
        // 300L and true, before startAnimation runs it on this view.
        anim.getClass().getMethod(StringCipher.decryptBytes3(-1642535709, 905626899, new byte[]{}), new Class[]{Animation.AnimationListener.class}).invoke(anim, new Object[]{listener});
        anim.getClass().getMethod(StringCipher.decryptBytes2(-980098968, new byte[]{}, 1138917826), new Class[]{Long.TYPE}).invoke(anim, new Object[]{300L});
        anim.getClass().getMethod(StringCipher.decryptBytes10(-1160653471, -2120884697, new byte[]{}, -415102675, 783781137), new Class[]{Boolean.TYPE}).invoke(anim, new Object[]{true});
        startAnimation(anim);
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so checked exceptions pass through
        // methods that do not declare them. The RuntimeException return type exists so callers can
        // write throw rethrow(e); the method never returns normally.
        throw (T) thrown;
    }
}
