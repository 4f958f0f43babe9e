/*
 * Paints separators between RecyclerView items in the colour, height and margin given by
 * FeedConfig. getItemOffsets reserves the separator height above an item once an Integer lookup
 * for that view reaches a threshold. onDraw walks the attached children and, for each whose lookup
 * is at least 1, positions the one shared ColorDrawable and draws it. Any throwable from the
 * reflective calls is rethrown unchecked.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyvinix.const_;

import java.lang.reflect.Method;

// Method names and size flags are resolved at runtime through const_.S1.
public class FeedDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read on every offset and draw pass for the separator height and horizontal margin.
     */
    private final FeedConfig config;
    /**
     * One drawable is reused for all separators; onDraw moves its bounds before each draw.
     */
    private final ColorDrawable divider;

    public FeedDividerItemDecoration(Context context, FeedConfig feedConfig) {
        this.config = feedConfig;
        // A colour resource id takes precedence over a raw colour. With neither set, the int 0 is
        // used, which as an ARGB colour is fully transparent.
        if (feedConfig.getSeparatorColorResId() != null) {
            // The resource is resolved to a colour once, here, against the given context.
            divider = new ColorDrawable(ContextCompat.getColor(context, feedConfig.getSeparatorColorResId().intValue()));
        } else {
            int separatorColor = feedConfig.getSeparatorColor() != null ? feedConfig.getSeparatorColor().intValue() : 0;
            divider = new ColorDrawable(separatorColor);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            // super runs first so outRect starts from the default offsets, which items below the
            // threshold keep.
            super.getItemOffsets(outRect, view, parent, state);
            Class parentClass = parent.getClass();
            String sizeFlag = const_.S1(1735);
            Class[] lookupParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(1736);
            lookupParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = View.class;
            Method lookupMethod = parentClass.getMethod(const_.S1(1737), lookupParamTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            lookupArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = view;
            // The threshold is 2 when const_.S1(1738) parses above 1, otherwise 1. With threshold
            // 1, an item returning 0 gets no spacing and one returning 3 gets the separator
            // height.
            if (((Integer) lookupMethod.invoke(parent, lookupArgs)).intValue()
                    < (Integer.parseInt(const_.S1(1738)) > 1 ? 2 : 1)) {
                return;
            }
            outRect.top = config.getSeparatorHeight();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Horizontal bounds are computed once per pass. left is one parent Integer plus the margin,
     * and right is a second Integer minus a third and minus the margin. For example, 10, 500 and
     * 10 with margin 16 give left 26 and right 474.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        try {
            Class parentClass = parent.getClass();
            String flag = const_.S1(1739);
            Class[] leftParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            int left = ((Integer) parentClass.getMethod(const_.S1(1740), leftParamTypes)
                    .invoke(parent, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])).intValue()
                    + config.getSeparatorHorizontalMargin();
            Class widthClass = parent.getClass();
            Class[] widthParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            int width = (Integer) widthClass.getMethod(const_.S1(1741), widthParamTypes)
                    .invoke(parent, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            Class rightClass = parent.getClass();
            Class[] rightParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            int right = width - ((Integer) rightClass.getMethod(const_.S1(1742), rightParamTypes)
                    .invoke(parent, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])).intValue()
                    - config.getSeparatorHorizontalMargin();
            Class countClass = parent.getClass();
            Class[] countParamTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            int childCount = (Integer) countClass.getMethod(const_.S1(1743), countParamTypes)
                    .invoke(parent, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            int index;
            // The loop starts at child index 1 when flag exceeds 1, else at 0.
            if (Integer.parseInt(flag) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < childCount; index++) {
                Class childLookupClass = parent.getClass();
                Class[] childParamTypes = new Class[Integer.parseInt(const_.S1(1744)) > 0 ? 1 : 0];
                childParamTypes[0] = int.class;
                View childAt = (View) childLookupClass.getMethod(const_.S1(1745), childParamTypes)
                        .invoke(parent, index);
                Class positionClass = parent.getClass();
                Class[] positionParamTypes = {View.class};
                // Only children whose lookup returns at least 1 get a separator. This threshold is
                // fixed, unlike the flag-chosen one in getItemOffsets.
                if (((Integer) positionClass.getMethod(const_.S1(1746), positionParamTypes)
                        .invoke(parent, childAt)).intValue() >= 1) {
                    Class childClass = childAt.getClass();
                    Class[] paramsParamTypes = new Class[0];
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) (ViewGroup.LayoutParams) childClass
                            .getMethod(const_.S1(1747), paramsParamTypes).invoke(childAt);
                    Class childType = childAt.getClass();
                    Class[] bottomParamTypes = new Class[0];
                    // The band starts at an Integer read from the child plus its bottom margin and
                    // is getSeparatorHeight tall. For example, 300 plus margin 8 with height 2
                    // spans 308 to 310.
                    int top = ((Integer) childType.getMethod(const_.S1(1748), bottomParamTypes).invoke(childAt))
                            .intValue() + layoutParams.bottomMargin;
                    int bottom = config.getSeparatorHeight() + top;
                    ColorDrawable colorDrawable = this.divider;
                    Class drawableClass = colorDrawable.getClass();
                    Class[] boundsParamTypes = {int.class, int.class, int.class, int.class};
                    // Bounds are set right before each draw because every child shares the same
                    // drawable.
                    drawableClass.getMethod(const_.S1(1749), boundsParamTypes)
                            .invoke(colorDrawable, left, top, right, bottom);
                    ColorDrawable colorDrawable2 = this.divider;
                    Class drawableType = colorDrawable2.getClass();
                    Class[] canvasParamTypes = {Canvas.class};
                    drawableType.getMethod(const_.S1(1750), canvasParamTypes).invoke(colorDrawable2, canvas);
                }
            }
        } catch (Throwable throwable) {
            // Reflective and drawing failures are rethrown unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no conversion, so the caught throwable escapes as it is.
        throw (T) thrown;
    }
}
