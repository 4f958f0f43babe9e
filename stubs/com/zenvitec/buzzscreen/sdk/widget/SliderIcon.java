package com.zenvitec.buzzscreen.sdk.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in for one end of the lock-screen SDK's slider: a label that is selected by a tap. */
public class SliderIcon extends TextView {

	public interface OnSelectListener {
		void onSelect();
	}

	private OnSelectListener listener;

	public SliderIcon(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSelect();
				}
			}
		});
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}
}
