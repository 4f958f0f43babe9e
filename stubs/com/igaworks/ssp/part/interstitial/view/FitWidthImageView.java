package com.igaworks.ssp.part.interstitial.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the IGAWorks SSP's interstitial image view: it takes the width it is given and a
 * height that keeps its image's proportions. No ad image is served here.
 */
public class FitWidthImageView extends ImageView {
	public FitWidthImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable image = getDrawable();
		if (image == null || image.getIntrinsicWidth() <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, width * image.getIntrinsicHeight() / image.getIntrinsicWidth());
	}
}
