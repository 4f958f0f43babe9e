/*
 * A RelativeLayout that acts as a Checkable and passes its checked state to every Checkable view
 * nested inside it. onFinishInflate walks the inflated children recursively to collect those
 * views, so setChecked and toggle reach only views present at inflation, and views added later are
 * not tracked.
 */
package com.fenlera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

	private boolean checked;

	private List<Checkable> checkables;

	public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initState(attrs);
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		initState(attrs);
	}

	/**
	 * The int argument is ignored; a layout built this way and never inflated has an empty list,
	 * so only its own flag changes.
	 */
	public CheckableRelativeLayout(Context context, int attrs) {
		super(context);

		initState(null);
	}

	@Override
	public boolean isChecked() {
		return this.checked;
	}

	@Override
	public void setChecked(final boolean value) {
		this.checked = value;
		for(Checkable checkable : this.checkables) {
			checkable.setChecked(value);
		}
	}

	@Override
	public void toggle() {
		// Each child flips its own state rather than copying this.checked, so a child already out
		// of step with the layout stays out of step.
		this.checked = !this.checked;
		for(Checkable checkable : this.checkables) {
			checkable.toggle();
		}
	}

	@Override
	public void onFinishInflate() {

		super.onFinishInflate();

		int childCount = this.getChildCount();
		for (int i = 0; i < childCount; ++i) {
			View v = this.getChildAt(i);
			this.registerCheckables(v);
		}
	}

	private void initState(AttributeSet attrs) {
		this.checked = false;
		this.checkables = new ArrayList<Checkable>(5);
	}

	private void registerCheckables(View v) {

		// A Checkable ViewGroup is both registered and searched, so Checkable views nested inside
		// it are reached too.
		if (v instanceof Checkable) {
			this.checkables.add((Checkable)v);
		}
		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup)v;
			int size = vg.getChildCount();
			for(int i=0; i<size; i++) {
				this.registerCheckables(vg.getChildAt(i));
			}
		}
	}
}
