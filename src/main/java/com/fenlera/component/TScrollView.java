/*
 * Builds and tracks a row of TButtonTab views inside a parent ViewGroup. Each Add call parses one
 * delimited description into a tab, attaches it and keeps it in insertion order. SetCurrentBtn
 * keeps exactly one tab showing the pressed look. An Init overload must run before Add.
 */
package com.fenlera.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import appiron.TabIndex;

import com.kakao.kakaolink.AppActionBuilder;

import java.util.ArrayList;

public class TScrollView {
	private Context mContext = null;
	private ArrayList<TButtonTab> mTabs = null;
	private HorizontalScrollView mScrollView = null;
	private ViewGroup mParent = null;
	private TButtonTab mCurrentBtn = null;

	/**
	 * Leaves mTabs null, so Init is required before Add or any lookup.
	 */
	public TScrollView() {
	}

	public TScrollView(Context context, ViewGroup viewGroup) {
		Init(context, viewGroup);
	}

	public TScrollView(Context context, HorizontalScrollView scrollView, ViewGroup viewGroup) {
		Init(context, scrollView, viewGroup);
	}

	public void Init(Context context, ViewGroup viewGroup) {
		mContext = context;
		mTabs = new ArrayList<>();
		mParent = viewGroup;
	}

	public void Init(Context context, HorizontalScrollView scrollView, ViewGroup viewGroup) {
		mContext = context;
		mTabs = new ArrayList<>();
		mScrollView = scrollView;
		mParent = viewGroup;
	}

	/**
	 * After this, mTabs is null, so any later Add, GetBtnCount or GetButtonTab call throws until
	 * Init runs again.
	 */
	public void Destroy() {
		for (int i = 0; i < mTabs.size(); i++) {
			mTabs.get(i).Destroy();
		}
		mTabs.clear();
		mTabs = null;
	}

	public void Add(String strTabInfo, View.OnClickListener listener) {
		// Fields sit at their TabIndex ordinal positions. Too few fields throws
		// ArrayIndexOutOfBoundsException, and a non-numeric numeric field throws
		// NumberFormatException.
		String[] infos = strTabInfo.split(AppActionBuilder.decryptString(""));
		TButtonTab btnTab = new TButtonTab(mContext);
		// Passing mParent makes Init attach the new tab to the row immediately.
		btnTab.Init(
				mParent,
				infos[TabIndex.TEXT.ordinal()],
				Integer.parseInt(infos[TabIndex.BACKGROUND_NORMAL.ordinal()]),
				Integer.parseInt(infos[TabIndex.BACKGROUND_PRESSED.ordinal()]),
				Integer.parseInt(infos[TabIndex.TEXT_COLOR_NORMAL.ordinal()]),
				Integer.parseInt(infos[TabIndex.TEXT_COLOR_PRESSED.ordinal()]),
				Integer.parseInt(infos[TabIndex.LIST_IDX.ordinal()]));
		btnTab.SetStrUrl(infos[TabIndex.URL.ordinal()]);
		// Only the text "1" marks a tab as inner. Any other number gives false.
		btnTab.SetIsInner(Integer.parseInt(infos[TabIndex.IS_INNER.ordinal()]) == 1);
		// Every new tab starts with its normal look until SetCurrentBtn picks it.
		btnTab.SetPressed(false);
		btnTab.setOnClickListener(listener);

		mTabs.add(btnTab);
	}

	/**
	 * The index follows Add order, so 0 is the first tab added.
	 */
	public void SetCurrentBtn(int idx) {
		SetCurrentBtn(mTabs.get(idx));
	}

	/**
	 * Unpresses the previous tab first, so reselecting the same tab simply leaves it pressed. A
	 * null argument throws NullPointerException.
	 */
	public void SetCurrentBtn(TButtonTab btnTab) {
		if(mCurrentBtn != null) {
			mCurrentBtn.SetPressed(false);
		}

		mCurrentBtn = btnTab;
		mCurrentBtn.SetPressed(true);
	}

	public TButtonTab GetCurrentBtn() {
		return mCurrentBtn;
	}

	public int GetBtnCount() {
		return mTabs.size();
	}

	public TButtonTab GetButtonTab(int idx) {
		return mTabs.get(idx);
	}

	public ViewGroup GetViewGroup() {
		return mParent;
	}

	/**
	 * Same backward, alternating-XOR walk as TImageLoader.decodeString, with key1 applied to the
	 * last character and key2 to the one before it.
	 */
	public static String decodeString(String s) {
		int key1, key2;

		key1 = 0x33;
		key2 = 0x24;

		char c[] = new char[s.length()];
		for (int i = s.length() - 1; i >= 0; i--) {
			char e = s.charAt(i);
			c[i--] = (char) (e ^ key1);

			if(i < 0)
				break;

			e = s.charAt(i);
			c[i] = (char) (e ^ key2);
		}

		return new String(c);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decryptString(String text) {
        return unnamed.HiddenToken.of("TScrollView.decryptString", text);
    }
}
