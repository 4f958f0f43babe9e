package com.zenvitec.locker;

import android.content.Context;

/**
 * Stand-in for the lock-screen SDK's landing helper: a landing (opening an ad's page) runs at once.
 * An activity class that the app sets is only kept.
 */
class LandingHelper {

	interface LandingCallback {
		void onLanding();
	}

	private final Context context;
	private Class<?> activityClass;

	LandingHelper(Context context) {
		this.context = context;
	}

	void setActivityClass(Class<?> activityClass) {
		this.activityClass = activityClass;
	}

	void onLockerShown() {
	}

	void run(LandingCallback callback) {
		callback.onLanding();
	}
}
