package com.zenvitec.buzzad.benefit.presentation.nativead;

/** Stand-in for the result of a reward request of a native ad. */
public enum NativeAdRewardResult { SUCCESS, ALREADY_PARTICIPATED, NETWORK_ERROR, UNKNOWN_ERROR }
