package com.igaworks.ssp.common;

import android.os.Handler;
import android.os.Looper;

import com.igaworks.ssp.common.util.TimeoutCallback;

/**
 * Stand-in for the IGAWorks SSP's timer: calls back on the main thread once the given time has
 * passed, unless cancelled first.
 */
public class TimeoutTimer {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable pending;

	public void start(long millis, final TimeoutCallback callback) {
		cancel();
		pending = new Runnable() {
			@Override
			public void run() {
				pending = null;
				callback.onTimeout();
			}
		};
		handler.postDelayed(pending, millis);
	}

	public void cancel() {
		if (pending != null) {
			handler.removeCallbacks(pending);
			pending = null;
		}
	}
}
