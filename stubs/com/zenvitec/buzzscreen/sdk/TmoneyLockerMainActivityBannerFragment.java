package com.zenvitec.buzzscreen.sdk;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the lock-screen ad banner of the main screen. The lock-screen SDK's ads are not
 * served here, so the banner is empty.
 */
public class TmoneyLockerMainActivityBannerFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(inflater.getContext());
	}
}
