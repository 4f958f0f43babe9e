/*
 * Shows a thin horizontal progress bar whose fill is animated towards positions reported by an
 * attached ad view. attachTo stores the view and registers three listeners. Two of them pass ogk()
 * and woj() to animateProgress as duration and position; the third cancels any running animation.
 * animateProgress always cancels first. It starts a new ObjectAnimator only when the position is
 * above the value read from an AtomicInteger and below the duration, and then passes that position
 * to the AtomicInteger. After release, listener callbacks find adView null and skip animating.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A horizontal progress bar that animates towards the position reported by the attached ad view.
 */
public class ProgressLayout extends RelativeLayout implements AdViewAttachable {

    /**
     * Added to the current position to form the animation's end target, and passed with the
     * remaining time to derive the animation's duration.
     */
    private static final int UPDATE_INTERVAL = 250;

    /**
     * Set by attachTo and cleared by release; the listeners check it for null before reading
     * positions.
     */
    private o adView;
    /**
     * Null when no animation runs; cancelAnimation nulls it, so a second cancel does nothing.
     */
    private ObjectAnimator animator;

    /**
     * Re-animates from the ad view's current values on each ViewEventSeven event.
     */
    private EventListener2 adEventListener = new AdEventListener() {
        @Override
        public void onEvent(ViewEventSeven event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            if (adView != null) {
                animateProgress(adView.ogk(), adView.woj());
            }
        }
    };

    /**
     * Stops the bar's animation on each EmptyModelA event without starting a new one.
     */
    private EventListener2 resetListener = new EmptyModelAListener() {
        @Override
        public void onEvent(EmptyModelA event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            cancelAnimation();
        }
    };

    /**
     * Responds to EmptyModelC exactly as adEventListener responds to its event.
     */
    private EventListener2 completeListener = new EmptyModelCListener() {
        @Override
        public void onEvent(EmptyModelC event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            if (adView != null) {
                animateProgress(adView.ogk(), adView.woj());
            }
        }
    };

    private ProgressBar progressBar;
    /**
     * Starts at -1, below any non-negative position, so the first valid report can animate.
     */
    private AtomicInteger progress = new AtomicInteger(-1);

    public ProgressLayout(Context context, int height) {
        super(context);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Height comes from the constructor argument; width fills the parent.
        LayoutParams progressParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        progressBar.setLayoutParams(progressParams);

        int progressAlpha = Color.parseColor(StringCipher.decrypt(520860529, new byte[]{}, 830094847, 2031504744));

        // Don't draw any background, paint progress only
        Drawable background = new ColorDrawable(Color.TRANSPARENT);
        Drawable secondaryProgress = new ColorDrawable(Color.TRANSPARENT);
        // Only this layer is coloured; the ScaleDrawable scales width fully from START and leaves
        // height unscaled, so the bar's level clips the fill from the leading edge.
        Drawable progress = new ScaleDrawable(new ColorDrawable(progressAlpha), Gravity.START, 1.0f, -1.0f);

        LayerDrawable progressDrawable = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
        // These layer ids let ProgressBar find the layer it scales by progress, which is index 2.
        progressDrawable.setId(0, android.R.id.background);
        progressDrawable.setId(1, android.R.id.secondaryProgress);
        progressDrawable.setId(2, android.R.id.progress);

        progressBar.setProgressDrawable(progressDrawable);
        // A max of 10000 matches the scale used in animateProgress, e.g. position 3000 of duration
        // 12000 maps to 2500.
        progressBar.setMax(10000);

        addView(progressBar);
    }

    /**
     * Acts only when an animation exists. It calls reflected animator methods, including one with
     * an Object parameter given null, clears the field, then calls a reflected method on the bar.
     */
    private void cancelAnimation() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (animator != null) {
            animator.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1143779212, -1160375111),
                    new Class[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0])
                    .invoke(animator,
                    new Object[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0]);
            String methodName = StringCipher.decrypt(843374400, 432810225, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(122374886, 304064434, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0] = Object.class;
            Method method = animator.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(122374886, 304064434, new byte[]{})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0] = null;
            method.invoke(animator, arguments);
            // Cleared before the bar is touched, so a later call skips this whole block.
            animator = null;
            progressBar.getClass().getMethod(StringCipher.decrypt(1279621171, -176092644, -1467024198, new byte[]{}, -1382782104),
                    new Class[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0])
                    .invoke(progressBar,
                    new Object[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) <= 1 ? 0 : 1]);
        }
    }

    /**
     * Cancelling first means at most one animator drives the bar at a time.
     */
    private void animateProgress(final int videoDuration, final int currentPosition) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        cancelAnimation();
        if (((Integer) progress.getClass().getMethod(StringCipher.decrypt(946551257, 1119235421, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0])
                .invoke(progress, new Object[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0]))
                .intValue() < currentPosition
                && videoDuration > currentPosition) {
            // Scales the start point to 0..10000, e.g. position 3000 of duration 12000 gives 2500;
            // the product stays within int for positions up to 214748.
            int animationStartProgress = currentPosition * 10000 / videoDuration;
            Class<?> className = Class.forName(StringCipher.decrypt(1546276062, -811863291, 952936028, 1012076087, new byte[]{}));
            // The end target is 250 past the position; it and videoDuration go to a static two-int
            // method, and its result is scaled like the start.
            int value = currentPosition + UPDATE_INTERVAL;
            String methodName = StringCipher.decrypt(456979870, 1954785719, 1619923200, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-128}, 1638103314, 59865714, -132418022,
                    -1742316929)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(122374886, 304064434, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Method method = className.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-128}, 1638103314, 59865714, -132418022,
                    -1742316929)) > 3 ? 3 : 2];
            arguments[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0] = value;
            arguments[Integer.parseInt(StringCipher.decrypt(122374886, 304064434, new byte[]{})) > 0 ? 1 : 0] = videoDuration;
            int animationEndProgress = ((Integer) method.invoke(null, arguments)).intValue() * 10000 / videoDuration;
            String propertyName = StringCipher.decrypt(433914011, new byte[]{}, -633377625, 1276971470);
            int[] values = new int[Integer.parseInt(StringCipher.decrypt(new byte[]{-128}, 1638103314, 59865714, -132418022,
                    -1742316929)) > 3 ? 3 : 2];
            values[Integer.parseInt(StringCipher.decrypt(-74833464, new byte[]{}, 825503175)) > 1 ? 1 : 0] = animationStartProgress;
            values[1] = animationEndProgress;
            // The animator is built reflectively on progressBar, with a property name from
            // StringCipher and the start and end values.
            animator = (ObjectAnimator) Class.forName(StringCipher.decrypt(1961961866, 396486338, 841603399, new byte[]{}))
                    .getMethod(StringCipher.decrypt(-284194710, -953972306, new byte[]{}, 1062421531), Object.class, String.class, int[].class)
                    .invoke(null, progressBar, propertyName, values);
            // The duration comes from the same static two-int method, applied to 250 and the
            // remaining time videoDuration minus currentPosition.
            long duration = ((Integer) Class.forName(StringCipher.decrypt(1546276062, -811863291, 952936028, 1012076087, new byte[]{}))
                    .getMethod(StringCipher.decrypt(456979870, 1954785719, 1619923200, new byte[]{}), int.class, int.class)
                    .invoke(null, UPDATE_INTERVAL, videoDuration - currentPosition)).intValue();
            ObjectAnimator durationAnimator = (ObjectAnimator) animator.getClass()
                    .getMethod(StringCipher.decrypt(531495672, 437579090, 1117005510, -228302118, new byte[]{}), long.class)
                    .invoke(animator, duration);
            // A linear interpolator keeps the fill moving at a constant rate between the two
            // values.
            animator.getClass().getMethod(StringCipher.decrypt(140369637, new byte[]{}, 225500600), TimeInterpolator.class).invoke(animator, new LinearInterpolator());
            // A no-argument animator method is invoked last, after the duration and interpolator
            // are configured.
            animator.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1996267181, 1942592229)).invoke(animator);
            progress.getClass().getMethod(StringCipher.decrypt(-1486378159, -1142252571, 730346061, 436273539, new byte[]{}), int.class).invoke(progress, currentPosition);
        }
    }

    /**
     * Stops the animation and drops the references to the progress bar and the ad view.
     */
    public void release() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Stop the animation if it's running
        cancelAnimation();

        // Nulled only after cancelAnimation, which needs the bar; from then on the listeners see a
        // null adView and skip animating.
        progressBar = null;
        adView = null;
    }

    @Override
    public void attachTo(o adView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Stored before registering, so any listener firing afterwards can read positions from it.
        this.adView = adView;
        // Register listeners that we follow
        EventDispatcher<EventListener2, SerializableModel> dispatcher = adView.acck();
        dispatcher.register(resetListener);
        dispatcher.register(completeListener);
        dispatcher.register(adEventListener);
    }
}
