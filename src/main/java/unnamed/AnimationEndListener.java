/*
 * Expands the label and, once the expansion ends, schedules its collapse. When the expand
 * animation finishes, onAnimationEnd creates a Handler and invokes on it, by reflection, a method
 * whose name is decoded at run time, passing a DelayedReanimateTask and the value 3000L. That task
 * later reads the layout and both widths stored here. The start and repeat callbacks do nothing,
 * and any failure in the end callback is rethrown unchanged.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

import java.lang.reflect.Method;

/**
 * Holds the layout and the two widths of one expansion, so the delayed task can run the reverse
 * animation between the same widths.
 */
class AnimationEndListener implements Animation.AnimationListener {
    final CornerLabelView.LabelLayout labelLayout;
    /**
     * Width the expansion ends at; LabelLayout.animateExpand passes its target width here.
     */
    final int expandedWidth;
    /**
     * Width before the expansion started; the collapse returns the layout to this width.
     */
    final int collapsedWidth;

    AnimationEndListener(CornerLabelView.LabelLayout labelLayout, int expandedWidth, int collapsedWidth) {
        this.labelLayout = labelLayout;
        this.expandedWidth = expandedWidth;
        this.collapsedWidth = collapsedWidth;
    }

    // schedules the collapse 3 seconds after the expansion ends
    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // A Handler made with no Looper argument binds to the calling thread's Looper, so the
            // task runs on the thread that delivered this animation callback.
            Handler winHandler = new Handler();
            DelayedReanimateTask reanimateTask = new DelayedReanimateTask(this);
            // The name of the Handler method to call is decoded here, and it is looked up with the
            // parameter types built below.
            String scheduleName = StringCipher.decryptBytes11(1032934561, -1451150996, 1358565675, new byte[]{}, -1070358597);
            // The type array's length and the slots that Runnable and long land in are chosen by
            // comparing decoded numbers, so the lookup matches only if those numbers put the two
            // types in the target method's order.
            Class<?>[] scheduleTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-2036886434, -1970463022, new byte[]{-10})) <= 3 ? 2 : 3];
            scheduleTypes[Integer.parseInt(StringCipher.decryptBytes5(604778821, new byte[]{2}, 340985990, -538275068)) > 1 ? 1 : 0] = Runnable.class;
            scheduleTypes[Integer.parseInt(StringCipher.decryptBytes2(1643807670, new byte[]{-122}, -885980724)) > 0 ? 1 : 0] = long.class;
            Method scheduleMethod = winHandler.getClass().getMethod(scheduleName, scheduleTypes);
            // The argument array is filled by the same comparisons as the type array, so the task
            // and the 3000L delay land in the slots whose types they match.
            Object[] scheduleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-2036886434, -1970463022, new byte[]{-10})) > 1 ? 2 : 1];
            scheduleArgs[Integer.parseInt(StringCipher.decryptBytes5(604778821, new byte[]{2}, 340985990, -538275068)) > 1 ? 1 : 0] = reanimateTask;
            scheduleArgs[Integer.parseInt(StringCipher.decryptBytes2(1643807670, new byte[]{-122}, -885980724)) <= 0 ? 0 : 1] = 3000L;
            ((Boolean) scheduleMethod.invoke(winHandler, scheduleArgs)).booleanValue();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only satisfies the compiler, and the
            // caller sees the original exception type, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing happens when the expansion starts, because animating is already set before
     * startAnimation is called.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * The expansion is not set to repeat, so this callback has no work.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    // rethrows the original throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T is not checked when the program runs and the
        // original throwable is thrown as is, even when it is a checked exception.
        throw (T) thrown;
    }
}
