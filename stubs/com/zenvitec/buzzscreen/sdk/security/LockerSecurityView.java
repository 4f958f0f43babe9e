package com.zenvitec.buzzscreen.sdk.security;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the lock screen's security overlay: a full-screen panel over other apps that shows
 * the locker's time, am/pm and date, as the lock-screen activity hands them on.
 */
public class LockerSecurityView extends LinearLayout {

	private final TextView timeView;
	private final TextView amPmView;
	private final TextView dateView;

	public LockerSecurityView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.BLACK);
		timeView = addText(context, 48);
		amPmView = addText(context, 18);
		dateView = addText(context, 18);
	}

	private TextView addText(Context context, int sizeSp) {
		TextView view = new TextView(context);
		view.setTextColor(Color.WHITE);
		view.setTextSize(sizeSp);
		view.setGravity(Gravity.CENTER);
		addView(view);
		return view;
	}

	public void setLockerTime(String time, String amPm, String date) {
		timeView.setText(time);
		amPmView.setText(amPm);
		dateView.setText(date);
	}

	/** Shows the overlay again, as when the screen comes back on. */
	public void restartTime() {
		setVisibility(VISIBLE);
	}
}
