package com.zenvitec.buzzscreen.sdk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the lock screen's Kakao banner panel. The Kakao SDK is not served here, so the panel
 * is empty and shows no banner.
 */
public class TmoneyLockerKakaoBannerFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(inflater.getContext());
	}
}
