package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;

/**
 * 광고 배너 View
 */

@SuppressLint("NewApi")
public class MainAdBannerFragment extends Fragment {
		
}
