package com.zenvitec.locker;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the lock-screen SDK's periodic task: runs its listener every period on the main thread. */
class PeriodicTaskManager {

	interface PeriodicTaskListener {
		void onPeriodicTaskRun();
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private PeriodicTaskListener listener;
	private long periodMillis;
	private boolean running;

	private final Runnable task = new Runnable() {
		@Override
		public void run() {
			if (running) {
				if (listener != null) {
					listener.onPeriodicTaskRun();
				}
				handler.postDelayed(this, periodMillis);
			}
		}
	};

	void setListener(PeriodicTaskListener listener) {
		this.listener = listener;
	}

	void start(long periodMillis) {
		stop();
		if (periodMillis <= 0) {
			return;
		}
		this.periodMillis = periodMillis;
		running = true;
		handler.postDelayed(task, periodMillis);
	}

	void stop() {
		running = false;
		handler.removeCallbacks(task);
	}

	boolean isRunning() {
		return running;
	}
}
