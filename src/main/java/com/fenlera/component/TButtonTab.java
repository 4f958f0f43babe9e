/*
 * Extends TButton with a URL string and an inner flag that tab owners read back. reset and Init
 * only pass through to TButton, and Destroy also clears the URL.
 */
package com.fenlera.component;

import android.content.Context;
import android.view.ViewGroup;

public class TButtonTab extends TButton {
	private String mStrUrl = null;
	/**
	 * Stays true until SetIsInner changes it. Destroy does not reset it.
	 */
	private boolean mIsInner = true;

	public TButtonTab() {
		super();
	}

	public TButtonTab(Context context) {
		super(context);
	}

	@Override
	public void reset()
	{
		super.reset();
	}

	@Override
	public void Init(
		ViewGroup parent,
		String text,
		int backgroundNormal,
		int backgroundPressed,
		int textColorNormal,
		int textColorPressed,
		int listIdx
	) {
		super.Init(
			parent,
			text,
			backgroundNormal,
			backgroundPressed,
			textColorNormal,
			textColorPressed,
			listIdx
		);
	}

	@Override
	public void Destroy() {
		super.Destroy();

		mStrUrl = null;
	}

	public void SetStrUrl(String str) {
		mStrUrl = str;
	}
	public String GetStrUrl() {
		return mStrUrl;
	}
	public void SetIsInner(boolean bIsInner) { mIsInner = bIsInner; }
	public boolean GetIsInner() {
		return mIsInner;
	}
}
