/*
 * Runs the expansion frame by frame. Each frame moves the layout's width from startWidth toward
 * endWidth in step with the interpolated time and requests a new layout. It also sets the label's
 * params width to the part above startWidth, so the label grows from 0 as the badge widens.
 * LabelLayout.animateExpand creates this animation with the current and target widths and attaches
 * an AnimationEndListener.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// widens the layout from startWidth to endWidth and gives the added width to the label
class WidthAnimation extends Animation {
    /**
     * The layout's width before the expansion; the label receives only the width beyond this
     * value.
     */
    final int startWidth;
    /**
     * The width reached when the interpolated time is 1.
     */
    final int endWidth;
    final CornerLabelView.LabelLayout labelLayout;

    WidthAnimation(CornerLabelView.LabelLayout labelLayout, int startWidth, int endWidth) {
        this.labelLayout = labelLayout;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        try {
            // The width is interpolated and truncated; for example, with start 40, end 98 and time
            // 0.25, it is 40 + 58 × 0.25 = 54.5, which becomes 54.
            int interpolatedWidth = (int) (((float) this.startWidth) + (((float) (this.endWidth - this.startWidth)) * interpolatedTime));
            // getLayoutParams must be non-null, which holds once the layout has a parent.
            this.labelLayout.getLayoutParams().width = interpolatedWidth;
            this.labelLayout.requestLayout();
            ((ViewGroup.LayoutParams) this.labelLayout.label.getClass().getMethod(StringCipher.decryptBytes5(597173068, new byte[]{}, 1055843595, -1837423475), new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{114}, -1372253594, -381054313)) > 1 ? 1 : 0]).invoke(this.labelLayout.label, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{114}, -1372253594, -381054313)) > 1 ? 1 : 0])).width = interpolatedWidth - this.startWidth;
            // After the label's params width is changed, a no-argument method is called on the
            // label.
            this.labelLayout.label.getClass().getMethod(StringCipher.decryptBytes3(-795295479, -157622819, new byte[]{}), new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{114}, -1372253594, -381054313)) > 1 ? 1 : 0]).invoke(this.labelLayout.label, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{114}, -1372253594, -381054313)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean willChangeBounds() {

        // The return value depends on a decoded comparison.
        return Integer.parseInt(StringCipher.decryptBytes12(1249601442, -1496886225, 129626636, 825050037, new byte[]{-113})) > 0;
    }

    // rethrows the original throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable keeps its type when it is thrown.
        throw (T) thrown;
    }
}
