package com.zenvitec.locker;

import org.json.JSONObject;

/** Stand-in for the lock-screen SDK's request callback. */
public interface ResponseListener {

	void onSuccess(JSONObject response);

	void onError(int errorCode);
}
