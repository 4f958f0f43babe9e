package com.fenlera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** A check box that takes no touch of its own: the row around it checks it (left menu cells). */
public class InertCheckBox extends CheckBox {

	public InertCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(false);
		setFocusable(false);
	}
}
