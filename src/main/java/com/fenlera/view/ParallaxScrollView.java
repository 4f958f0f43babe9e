/*
 * Hosts a scrolling view and, optionally, a background view that scrolls more slowly. After
 * inflation, arrangeChildren picks the first of two children as the parallax view. It wraps the
 * last child in an ObservableScrollView whose callbacks go to a ParallaxScrollListener built with
 * this view. onMeasure makes the parallax view taller than the viewport by parallaxOffset of the
 * scrollable range and derives parallaxScale. onLayout shifts the parallax view up by scrollY
 * times that scale. Children use FrameLayout.LayoutParams, so gravity and margins place the scroll
 * view.
 */
package com.fenlera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import appiron.ParallaxScrollListener;
import appiron.ScrollCallbacks;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.manager.GoMenuManager;

public class ParallaxScrollView extends ViewGroup  {

    /**
     * The addView overloads compare with strictly greater, so they throw once two or more children
     * are already attached.
     */
    private static final int MAX_CHILD_COUNT = 1;

    /**
     * Used as the log tag.
     */
    private static final String EMPTY = "";

    /**
     * Default parallax offset ( 0.2 ).
     */
    private static float DEFAULT_PARALLAX_OFFSET = 0.2f;

    /**
     * Parallax ratio to be applied to parallax view
     */
    private float parallaxOffset = DEFAULT_PARALLAX_OFFSET;

    /**
     * Parallax view property
     */
    private View parallaxView;

    /**
     * Observable scrollview encapsulated
     */
    private ObservableScrollView scrollView;

    /**
     * Listener for scrollView
     */
    private final ScrollCallbacks callbacks = new ParallaxScrollListener(this);

    /**
     * Measured height of the scroll view's first child, the full scrollable content.
     */
    private int contentHeight = 0;

    /**
     * Measured viewport height of the scroll view.
     */
    private int scrollViewHeight = 0;

    /**
     * Parallax movement per pixel of content scroll, set in onMeasure and read in onLayout.
     */
    private float parallaxScale = 0.0f;

    /**
     * getTop() plus the parallax view's measured height; onLayout adds it to the shifted top to
     * get the bottom edge.
     */
    private int parallaxHeight;

    /**
     * getLeft() plus the parallax view's measured width, used as the right edge in onLayout.
     */
    private int parallaxRight;

    /**
     * Both shorter constructors chain into the three-argument one, so attribute reading happens
     * once.
     */
    public ParallaxScrollView(Context context) {
        this(context, null);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Read from the theme with no default style, so only XML or theme values override the
        // default.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ParallaxScrollView, 0, 0);
        try {
            final float scrollOffsetFromAttrs = attributes.
                    getFloat(R.styleable.ParallaxScrollView_parallexOffset, DEFAULT_PARALLAX_OFFSET);
            setParallaxOffset(scrollOffsetFromAttrs);
        } catch (Exception e) {
            LogHelper.e(EMPTY, LogHelper.printStackTraceToString(e));
        } finally {
            // Recycling in finally releases the TypedArray on both paths.
            attributes.recycle();
        }
    }

    @Override
    public void addView(View child) {
        if (getChildCount() > MAX_CHILD_COUNT) {
            throw new IllegalStateException(MemoryCache.decodeString(""));
        }

        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() > MAX_CHILD_COUNT) {
            throw new IllegalStateException(GoMenuManager.decodeString(""));
        }

        super.addView(child, index);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        if (getChildCount() > MAX_CHILD_COUNT) {
            throw new IllegalStateException(GoMenuManager.decodeString(""));
        }

        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, int width, int height) {
        if (getChildCount() > MAX_CHILD_COUNT) {
            throw new IllegalStateException(MemoryCache.decodeString(""));
        }

        super.addView(child, width, height);
    }

    @Override
    public void addView(View child, LayoutParams params) {
        if (getChildCount() > MAX_CHILD_COUNT) {
            throw new IllegalStateException(GoMenuManager.decodeString(""));
        }

        super.addView(child, params);
    }

    /**
     * Example: 0.256 becomes rint(25.6)/100 = 0.26. A result of 0 or less, such as 0.004 rounding
     * to 0, falls back to 0.2. requestLayout makes onMeasure recompute the parallax height and
     * scale.
     */
    public void setParallaxOffset(final float scrollOffset) {
        // Rounding the value to the second decimal point
        final float offset = (float) Math.rint(scrollOffset * 100) / 100;

        // A non-positive offset falls back to the default value
        if (offset > 0) {
            parallaxOffset = offset;
        } else {
            parallaxOffset = DEFAULT_PARALLAX_OFFSET;
        }

        requestLayout();
    }

    public float getParallaxOffset() {
        return parallaxOffset;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Three or more inflated children are rejected before arrangeChildren assigns roles.
        if (getChildCount() > 2) {
            throw new IllegalStateException(MemoryCache.decodeString(""));
        }

        // Initialize the child list
        arrangeChildren();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets this view's own size from the specs; children are measured separately below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST caps the scroll view at this view's size while letting it be smaller.
        final int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
        final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);

        if (scrollView != null) {
            measureChild(scrollView, childWidthMeasureSpec, childHeightMeasureSpec);
            // The scroll view must hold a content child here; its height is the full content
            // height.
            contentHeight = scrollView.getChildAt(0).getMeasuredHeight();
            scrollViewHeight = scrollView.getMeasuredHeight();
        }

        // The parallax view is stretched by the parallax offset of the scrollable range
        if (parallaxView != null) {
            // Viewport 800 and content 2000 at offset 0.2 give 800+1200*0.2 = 1040.
            int parallaxViewSize = (int)(scrollViewHeight+(contentHeight-scrollViewHeight)* parallaxOffset);
            // The parallax view is never shorter than this view's height spec, so it always covers
            // the background.
            parallaxViewSize = Math.max(parallaxViewSize, MeasureSpec.getSize(heightMeasureSpec));
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
            heightSize = MeasureSpec.getSize(heightMeasureSpec);

            final int parallaxWidth = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            final int parallaxHeight = MeasureSpec.makeMeasureSpec(parallaxViewSize, MeasureSpec.EXACTLY);

            measureChild(parallaxView, parallaxWidth, parallaxHeight);

            // Stored for onLayout, which uses these edges instead of re-reading measurements.
            parallaxRight = getLeft() + parallaxView.getMeasuredWidth();
            this.parallaxHeight = getTop() + parallaxView.getMeasuredHeight();

            // Continuing the example: (1040-800)/(2000-800) = 0.2. Content shorter than the
            // viewport, such as 600 against 800, is first clamped to 800 in height, so the
            // numerator is 0 and the view does not move.
            parallaxScale = (float)(parallaxView.getMeasuredHeight()-scrollViewHeight) /
                    (contentHeight-scrollViewHeight);
        }
    }



    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are relative to this view, with padding removed from each side.
        final int parentLeft = getPaddingLeft();
        final int parentRight = r - l - getPaddingRight();

        final int parentTop = getPaddingTop();
        final int parentBottom = b - t - getPaddingBottom();

        if (scrollView != null && scrollView.getVisibility() != GONE) {
            final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) scrollView.getLayoutParams();

            final int width = scrollView.getMeasuredWidth();
            final int height = scrollView.getMeasuredHeight();

            int childLeft;
            int childTop;

            // -1 is FrameLayout's unset gravity; it is treated as horizontal centring.
            int gravity = lp.gravity;
            if (gravity == -1) {
                gravity = Gravity.CENTER_HORIZONTAL;
            }

            final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // Parent width 1080, child 1000, no padding or margins: 0+80/2 = 40.
                    childLeft = parentLeft + (parentRight - parentLeft - width) / 2 + lp.leftMargin - lp.rightMargin;
                    break;
                case Gravity.RIGHT:
                    childLeft = parentRight - width - lp.rightMargin;break;
                case Gravity.LEFT:
                default:
                    childLeft = parentLeft + lp.leftMargin;
            }

            // With no vertical gravity, as in the default, the child is placed at the top.
            switch (verticalGravity) {
                case Gravity.TOP:
                    childTop = parentTop + lp.topMargin;
                    break;
                case Gravity.CENTER_VERTICAL:
                    childTop = parentTop + (parentBottom - parentTop - height) / 2 + lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    childTop = parentBottom - height - lp.bottomMargin;
                    break;
                default:
                    childTop = parentTop + lp.topMargin;
            }

            scrollView.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
        // Parallax view implementation
        if (parallaxView != null) {
            // The view moves up by scrollY times the scale: scrollY 600 at 0.2 puts its top at
            // -120. scrollView is set whenever parallaxView is, because both come from
            // arrangeChildren.
            final float currentScroll = -scrollView.getScrollY()* parallaxScale;

            parallaxView.layout(getLeft(), (int) currentScroll, parallaxRight, (int) currentScroll + this.parallaxHeight);


        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML params are parsed as FrameLayout params so layout_gravity and margins are read,
        // matching the cast in onLayout.
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }


    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new FrameLayout.LayoutParams(p);
    }

    /**
     * Children added without params fill this view and are centred horizontally.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type fail this check, so ViewGroup converts them through
        // generateLayoutParams when the child is added.
        return p instanceof FrameLayout.LayoutParams;
    }

    private void arrangeChildren() {
        // With no children both fields stay null, and measuring and layout skip them.
        if(getChildCount() > 0) {
            // A single child becomes the scrolling content with no background view.
            if(getChildCount() == 1) {
                final View component1 = getChildAt(0);
                //setup parallax view
                setParallaxView(null);
                //setup scroll view
                setScrollView(component1);
            } else if(getChildCount() == 2) {
                final View component1 = getChildAt(0);
                final View component2 = getChildAt(1);
                //setup parallax view
                setParallaxView(component1);
                //setup scroll view
                setScrollView(component2);
            } else {
                throw new IllegalStateException(MemoryCache.decodeString(""));
            }
        }
    }

    /**
     * Sets the parallax view
     * @param parallaxView - view
     */
    private void setParallaxView(View parallaxView) {
        this.parallaxView = parallaxView;
    }

    /**
     * Sets the normal scrollview ( And encapsulate it if it's necessary )
     * @param scrollView - scrollview
     */
    private void setScrollView(View scrollView) {
        // Index of the last child, where the wrapper is inserted. Removing the original first
        // keeps the count low enough to pass the addView check.
        int counter = getChildCount()-1;
        // An ObservableScrollView is used as is, without wrapping.
        if(scrollView instanceof ObservableScrollView) {
            this.scrollView = (ObservableScrollView) scrollView;
        } else if(scrollView instanceof  ViewGroup && !(scrollView instanceof ScrollView)) {
            // Any other container is moved whole into a new observable wrapper.
            this.scrollView = new ObservableScrollView(getContext(),null);

            removeView(scrollView);
            this.scrollView.addView(scrollView);
            addView(this.scrollView,counter);
        } else if(scrollView instanceof ScrollView) {
            // For an existing ScrollView, its first child, if any, is moved into the new wrapper
            // in place of the ScrollView itself.
            View contentView = ((ScrollView) scrollView).getChildCount() > 0 ?
                    ((ScrollView)scrollView).getChildAt(0) : null;
            this.scrollView = new ObservableScrollView(getContext(),null);

            removeView(scrollView);
            if(contentView != null)
                this.scrollView.addView(contentView);
            addView(this.scrollView,counter);
        } else if(scrollView instanceof View) {
            // Any remaining non-null view is wrapped the same way as a container.
            this.scrollView = new ObservableScrollView(getContext(),null);

            removeView(scrollView);
            this.scrollView.addView(scrollView);
            addView(this.scrollView,counter);
        }
        if(this.scrollView != null) {
            // The wrapper takes the original's params so gravity and margins carry over.
            // fillViewport stretches short content to the viewport height.
            this.scrollView.setLayoutParams(scrollView.getLayoutParams());
            this.scrollView.setCallbacks(callbacks);
            this.scrollView.setFillViewport(true);
        }
    }
}
