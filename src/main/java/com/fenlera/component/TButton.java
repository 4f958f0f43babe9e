/*
 * Provides a TextView used as a toggle button. Init sets weighted layout parameters, text size,
 * text, colours and backgrounds, and can attach the view to a parent. SetPressed then swaps
 * between the stored normal and pressed resources. A value of -1 marks any resource as unset.
 */
package com.fenlera.component;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

public class TButton extends TextView {
	private Context mContext = null;
	private Resources mResources = null;
	private ViewGroup mParent = null;
	private LinearLayout.LayoutParams mLayoutParams = null;

	/**
	 * A value of -1 means no resource: backgrounds fall back to 0, which clears the background,
	 * and the text colour is left unchanged.
	 */
	private int mBackgroundNormal = -1;
	private int mBackgroundPressed = -1;
	private int mTextColorNormal = -1;
	private int mTextColorPressed = -1;
	private int mListIdx = 0;

	/**
	 * This constructor leaves mContext and mResources null, yet Init reads both, so only the
	 * Context constructor gives a button that can be initialised.
	 */
	public TButton() {
		super(null);
	}

	public TButton(Context context) {
		super(context);

		mContext = context;

		mResources = mContext.getResources();
	}

	/**
	 * Runs Init with an empty text and every resource unset. The button stays out of any parent,
	 * but the mParent it held before is kept.
	 */
	public void reset() {
		Init(
			null,
			null,
			-1,
			-1,
			-1,
			-1,
			-1
		);
	}

	/**
	 * Drops references only; it does not remove the view from mParent.
	 */
	public void Destroy()
	{
		mLayoutParams = null;
		mParent = null;
		mResources = null;
		mContext = null;
	}

	public void Init(
		ViewGroup parent,
		String text,
		int backgroundNormal,
		int backgroundPressed,
		int textColorNormal,
		int textColorPressed,
		int listIdx
	) {
		// Fresh parameters on each Init: wrap-content width and match-parent height. With weight
		// 1, buttons in a horizontal LinearLayout split the spare width equally.
		mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		SetWeight(1);

		// The size is read from an integer resource and applied in dp, so it scales with screen
		// density.
		this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mContext.getResources().getInteger(R.integer.tbutton_text_size));
		this.setText(text == null ? "" : text);

		mBackgroundNormal = backgroundNormal;
		mBackgroundPressed = backgroundPressed;
		this.setBackgroundResource(mBackgroundNormal == -1 ? 0 : mBackgroundNormal);

		mTextColorNormal = textColorNormal;
		mTextColorPressed = textColorPressed;
		// The colour is applied only when a resource id was given, so -1 keeps whatever colour the
		// view already has.
		if(mTextColorNormal != -1) {
			this.setTextColor(mResources.getColor(mTextColorNormal));
		}

		mListIdx = listIdx;

		this.setSingleLine(true);
		this.setGravity(Gravity.CENTER);
		this.setVisibility(View.VISIBLE);

		// addView throws IllegalStateException for a view that already has a parent, so Init with
		// a parent must not run again while the button is still attached.
		if(parent != null) {
			mParent = parent;
			mParent.addView(this);
		}
	}

	/**
	 * Each state pairs one colour with one background. For example, pressed with mTextColorPressed
	 * set to -1 changes only the background.
	 */
	public void SetPressed(boolean bPressed) {
		if(bPressed) {
			if(mTextColorPressed != -1) {
				this.setTextColor(mResources.getColor(mTextColorPressed));
			}
			this.setBackgroundResource(mBackgroundPressed == -1 ? 0 : mBackgroundPressed);
		} else {
			if(mTextColorNormal != -1) {
				this.setTextColor(mResources.getColor(mTextColorNormal));
			}
			this.setBackgroundResource(mBackgroundNormal == -1 ? 0 : mBackgroundNormal);
		}
	}

	public int GetListIdx() {
		return mListIdx;
	}

	/**
	 * Depends on mLayoutParams, which only Init creates, so calling it before Init throws
	 * NullPointerException.
	 */
	public void SetWeight(float weight) {
		mLayoutParams.weight = weight;
		setLayoutParams(mLayoutParams);
	}
}
