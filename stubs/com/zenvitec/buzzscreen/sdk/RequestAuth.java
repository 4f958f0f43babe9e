package com.zenvitec.buzzscreen.sdk;

/** Stand-in for the lock-screen SDK's sign-in request: only its callback. */
public class RequestAuth {

	public interface AuthCallback {
		void onSuccess();

		void onFail();
	}
}
