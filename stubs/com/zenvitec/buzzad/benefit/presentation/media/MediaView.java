package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.core.models.Creative;

/** Stand-in for the ad-benefit SDK's media view: holds the creative of the ad it shows. */
public class MediaView extends FrameLayout {

	private Creative creative;

	public MediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCreative(Creative creative) {
		this.creative = creative;
	}
}
