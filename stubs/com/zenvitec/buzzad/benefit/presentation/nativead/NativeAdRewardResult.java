package com.zenvitec.buzzad.benefit.presentation.nativead;

/** Stand-in for the result of a reward request of a native ad. */
public enum NativeAdRewardResult {
}
