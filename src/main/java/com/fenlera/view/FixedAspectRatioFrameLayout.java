/*
 * Lays out its content at a fixed width-to-height ratio when one is set, and otherwise measures
 * like a plain FrameLayout. The ratio comes from the ratio XML attribute or a setter. onMeasure
 * fits the largest box of that ratio into the available space, minus padding, and forces both
 * sizes as EXACTLY specs before normal measuring.
 */
package com.fenlera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.util.exception.KakaoException;
import com.fenlera.R;

public class FixedAspectRatioFrameLayout extends FrameLayout {

    /**
     * Width divided by height; 0 means no fixed ratio and normal measuring.
     */
    private double aspectRatio = 0;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);

        loadAttributes(null, 0);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(attrs, 0);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        loadAttributes(attrs, defStyle);
    }

    private void loadAttributes(AttributeSet attrs, int defStyle) {
        final Context context = getContext();
        // With null attrs only theme and default-style values apply, so the ratio stays 0 unless a
        // style supplies it.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.FixedAspectRatioFrameLayout, defStyle, 0);

        aspectRatio = a.getFloat(R.styleable.FixedAspectRatioFrameLayout_ratio, 0);

        a.recycle();
    }

    /**
     * No layout is requested here, so the new ratio takes effect on the next measure pass.
     */
    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setAspectRatio(int w, int h) {
        // Casting before dividing keeps the fraction: 16 and 9 give about 1.78 rather than 1.
        setAspectRatio((double) w / h);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == 0) {
            // no fixed ratio; measure normally
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {

            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

            // Two zero sizes leave no space to fit the ratio into.
            if (parentWidth == 0 && parentHeight == 0) {
                throw new IllegalArgumentException(KakaoException.decryptString(""));
            }

            int newWidth;
            int newHeight;

            int paddingWidth = getPaddingLeft() + getPaddingRight();
            int paddingHeight = getPaddingTop() + getPaddingBottom();

            // The ratio is applied to the content area; padding is added back afterwards.
            parentWidth -= paddingWidth;
            parentHeight -= paddingHeight;

            // Height-bound when the content is wider than the ratio allows: for 1000x300 at 16/9,
            // 300*1.78=533 < 1000, so width becomes 533. For 300x1000 the width binds, giving
            // height 169. A zero height always takes the width-bound branch.
            if (parentHeight > 0 && parentWidth > parentHeight * aspectRatio) {
                newHeight = parentHeight;
                // Adding 0.5 before truncation rounds non-negative results to the nearest pixel.
                newWidth = (int) ((double) newHeight * aspectRatio + 0.5);
            } else {
                newWidth = parentWidth;
                newHeight = (int) ((double) newWidth / aspectRatio + 0.5);
            }

            newWidth += paddingWidth;
            newHeight += paddingHeight;

            // EXACTLY makes FrameLayout adopt these sizes whatever mode the parent passed.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
