/*
 * ViewPager for the bottom sheet. When the parent does not fix its height, it sizes itself to the
 * tallest page measured so far. Because maxChildHeight persists across measure passes and is never
 * lowered, the pager's height can only grow over its lifetime.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.sheet;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

class InterstitialAdBottomSheetViewPager extends ViewPager {
    /**
     * Largest child height seen on any pass. It starts at 0, so with no children and a flexible
     * spec the pager is measured EXACTLY 0 tall.
     */
    private int maxChildHeight = 0;

    public InterstitialAdBottomSheetViewPager(Context context) {
        super(context);
    }

    public InterstitialAdBottomSheetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // ViewPager's own onMeasure populates its pages, so the children exist before the loop
            // below measures them.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // The tallest height seen so far is kept. Children are measured on each pass so pages
            // that are added or populated later can raise it.
            if (getChildCount() > 0) {
                for (int i = 0; i < getChildCount(); i++) {
                    View view = getChildAt(i);
                    // An UNSPECIFIED height lets each page report its natural height. For example,
                    // pages of 300 px and 420 px raise maxChildHeight to 420.
                    view.measure(widthMeasureSpec,
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = view.getMeasuredHeight();
                    if (h > maxChildHeight) {
                        maxChildHeight = h;
                    }
                }
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        }
        // In the flexible case this is a second pass with the EXACTLY spec built above. Otherwise
        // it is the only pass, using the parent's own spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
