package com.zenvitec.buzzscreen.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the lock-screen SDK's slider: a row with a left end (landing) and a right end
 * (unlock), each with its text, each selected by a tap.
 */
public class Slider extends LinearLayout {

	private final SliderIcon left;
	private final SliderIcon right;

	public Slider(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		left = new SliderIcon(context);
		right = new SliderIcon(context);
		addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void setLeftOnSelectListener(SliderIcon.OnSelectListener listener) {
		left.setOnSelectListener(listener);
	}

	public void setRightOnSelectListener(SliderIcon.OnSelectListener listener) {
		right.setOnSelectListener(listener);
	}

	public void setLeftText(String text) {
		left.setText(text);
	}

	public void setRightText(String text) {
		right.setText(text);
	}
}
