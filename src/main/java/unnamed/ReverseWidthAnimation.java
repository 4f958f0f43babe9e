/*
 * Runs the collapse frame by frame. Each applyTransformation call linearly interpolates from the
 * listener's expandedWidth down to its collapsedWidth, writes the result into the layout's params
 * and requests a layout. It also sets the label's params width to whatever part of that width lies
 * above collapsedWidth. All widths are read through the task's listener.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// narrows the layout from the expanded width back to the collapsed width
class ReverseWidthAnimation extends Animation {
    /**
     * The only route to the layout, the label and both widths.
     */
    final DelayedReanimateTask task;

    ReverseWidthAnimation(DelayedReanimateTask task) {
        this.task = task;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        try {
            // The width is interpolated linearly and truncated; for example, with expanded 98,
            // collapsed 40 and time 0.5, it is 98 + (-58 × 0.5) = 69.
            int interpolatedWidth = (int) (((float) task.listener.expandedWidth) + (((float) (task.listener.collapsedWidth - task.listener.expandedWidth)) * interpolatedTime));
            // getLayoutParams must be non-null, which holds once the layout has been added to a
            // parent.
            task.listener.labelLayout.getLayoutParams().width = interpolatedWidth;
            task.listener.labelLayout.requestLayout();
            ((ViewGroup.LayoutParams) task.listener.labelLayout.label.getClass().getMethod(StringCipher.decryptBytes10(1034645216, 1867442690, new byte[]{}, 220431566, -387025595), new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(253940463, 552208972, new byte[]{}, -1121083223, 1354759562)) > 1 ? 1 : 0]).invoke(task.listener.labelLayout.label, new Object[Integer.parseInt(StringCipher.decryptBytes10(253940463, 552208972, new byte[]{}, -1121083223, 1354759562)) > 1 ? 1 : 0])).width = interpolatedWidth - task.listener.collapsedWidth;
            // A no-argument method is then called on the label, after its new params width is set.
            task.listener.labelLayout.label.getClass().getMethod(StringCipher.decryptBytes3(675308956, 260124077, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(253940463, 552208972, new byte[]{}, -1121083223, 1354759562)) > 1 ? 1 : 0]).invoke(task.listener.labelLayout.label, new Object[Integer.parseInt(StringCipher.decryptBytes10(253940463, 552208972, new byte[]{}, -1121083223, 1354759562)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean willChangeBounds() {

        // The return value depends on a decoded comparison.
        return Integer.parseInt(StringCipher.decryptBytes7(623252227, -1426656885, -555920380, new byte[]{-30})) > 0;
    }

    // rethrows the original throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original exception type is kept when it is
        // thrown.
        throw (T) thrown;
    }
}
