/*
 * Measures itself from the incoming measure specs and places one child either flush with its top
 * or anchored to its bottom, depending on the gravity field. onMeasure gets width and height from
 * the specs and may measure the first child. When the height spec's mode value is zero, it takes
 * the height from the layout params or from a value read off the child. onLayout picks a child by
 * a computed index and calls a four-int method on it, with a position and size worked out from
 * this view's measured size. Framework calls go through reflection with names from StringCipher,
 * and any exception escapes unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.lang.reflect.Method;

public class GravityLayout extends ViewGroup {
    /**
     * Only Gravity.TOP is treated specially; any other value, including BOTTOM or combined flags,
     * takes the bottom-anchored branch of onLayout.
     */
    private int gravity = Gravity.TOP;

    public GravityLayout(Context context) {
        super(context);
        // List-row params give full parent width and content height, so the view can be returned
        // as an AbsListView row; onMeasure later reads lp.height from whatever params are current.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                                                     AbsListView.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only stores the value and requests no relayout, so a change shows up on the next layout pass
     * triggered elsewhere.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return this.gravity;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            // The index is 0 or 1 depending on a decrypted numeric string; getChildAt returns null
            // for an index past the last child, and layout then stops without placing anything.
            View child = getChildAt((Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) <= 1 ? 0 : 1));
            if (child == null) {
                return;
            }

            // Top gravity: the origin coordinates are 0 or 1 from the same decrypted value, the
            // width is this view's measured width, and the height is read from a no-argument
            // method invoked on the child.
            if (this.gravity == Gravity.TOP) {
                int childLeft = Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0;
                int childTop = Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0;
                int childWidth = getMeasuredWidth();
                int childHeight = (Integer) child.getClass().getMethod(StringCipher.decryptBytes10(-2048762856, new byte[]{}, 2049132964, -1535474712, -355972561),
                        new Class[(Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0)]).invoke(child,
                        new Object[(Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0)]);
                String methodName = StringCipher.decryptBytes4(new byte[]{}, 1422289300, 373880956, -660708647);
                // The parameter array is sized 3 or 4, and each slot's index comes from its own
                // decrypted value; the invoke below passes four ints, so the lookup must resolve
                // to a four-int method.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(824777338, new byte[]{}, -1700407035, -1047486582,
                        -931524276)) > 3 ? 4 : 3];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1733357695, 426811694, 2066858474)) > 0 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1354725309, new byte[]{}, -144125685, 2047748464)) > 3 ? 3 : 2] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-1856230793, 1629840422, -1983382380, 787935467, new byte[]{})) > 4 ? 4
                        : 3] = int.class;
                child.getClass().getMethod(methodName, paramTypes).invoke(child, childLeft, childTop, childWidth, childHeight);
            } else {
                
                // Other gravity: the top is the measured height minus the child's reported value,
                // e.g. 300 - 120 = 180, so that value sits against the bottom edge; the last two
                // arguments are this view's full measured width and height.
                int childTop = getMeasuredHeight() - ((Integer) child.getClass().getMethod(StringCipher.decryptBytes10(-2048762856, new byte[]{}, 2049132964, -1535474712, -355972561))
                        .invoke(child)).intValue();
                int childWidth = getMeasuredWidth();
                int childHeight = getMeasuredHeight();
                child.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1422289300, 373880956, -660708647),
                        int.class, int.class, int.class, int.class).invoke(child, 0, childTop, childWidth, childHeight);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked reflective exceptions leave an override that cannot declare
            // them.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // A class is loaded by name, and its one-int static method turns the height spec into
            // the starting height; the block below repeats the same lookup for the width spec
            // instead of reusing it.
            Class<?> specClass = Class.forName(StringCipher.decryptBytes5(-1845514010, new byte[]{}, 266366051, 352589370));
            String sizeName = StringCipher.decryptBytes12(-1110000905, 1152618065, -2092603581, 1469313008,
                    new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{79}, 1733357695, 426811694, 2066858474)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0] = int.class;
            Method method = specClass.getMethod(sizeName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1733357695, 426811694, 2066858474)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0] = heightMeasureSpec;
            int height = (Integer) method.invoke(null, args);

            Class<?> specClass1 = Class.forName(StringCipher.decryptBytes5(-1845514010, new byte[]{}, 266366051, 352589370));
            String sizeName1 = StringCipher.decryptBytes12(-1110000905, 1152618065, -2092603581, 1469313008,
                    new byte[]{});
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1733357695, 426811694, 2066858474)) > 0
                    ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0] = int.class;
            Method method1 = specClass1.getMethod(sizeName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1733357695, 426811694, 2066858474)) > 0
                    ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0] = widthMeasureSpec;
            int width = (Integer) method1.invoke(null, args1);

            Class<?> specClass2 = Class.forName(StringCipher.decryptBytes5(-1845514010, new byte[]{}, 266366051, 352589370));
            String modeName = StringCipher.decryptBytes1(new byte[]{}, -1967083120, 374621166);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1733357695, 426811694, 2066858474)) > 0
                    ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes3(-2142412035, 1899686771, new byte[]{-122})) > 1 ? 1 : 0] = int.class;
            // A second static method of the same class is applied to the height spec only; its
            // result decides below whether the spec's height is kept.
            int mode = (Integer) specClass2.getMethod(modeName, paramTypes2).invoke(null, heightMeasureSpec);

            // Only child 0 is measured here, although onLayout may lay out index 1.
            View child = getChildAt(0);
            if (child == null) {
                // With no child the view reports zero width and uses the spec width as its height.
                setMeasuredDimension(0, width);
                return;
            }
            // A boolean no-argument method on the child gates measuring; when it is true, the
            // child gets the real width spec and a height spec built by a two-int static method
            // from (0, 0).
            if ((Boolean) child.getClass().getMethod(StringCipher.decryptBytes5(-1027957960, new byte[]{}, -929942107, 1418722871)).invoke(child)) {
                measureChild(child, widthMeasureSpec, (Integer) Class.forName(StringCipher.decryptBytes5(-1845514010, new byte[]{},
                             266366051, 352589370)).getMethod(StringCipher.decryptBytes1(new byte[]{}, -2000269915, 389264951),
                             int.class, int.class).invoke(null, 0, 0));
            }

            // When mode is 0, a positive lp.height wins; 0, MATCH_PARENT (-1) and WRAP_CONTENT
            // (-2) all fall through to the child's value, the same one onLayout uses.
            if (mode == 0) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                if (lp.height > 0) {
                    height = lp.height;
                } else {
                    height = (Integer) child.getClass().getMethod(StringCipher.decryptBytes10(-2048762856,
                             new byte[]{}, 2049132964, -1535474712, -355972561)).invoke(child);
                }
            }
            setMeasuredDimension(width, height);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged;
        // the RuntimeException return type only allows callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
