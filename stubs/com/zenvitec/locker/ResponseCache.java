package com.zenvitec.locker;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the lock-screen SDK's cache of the last campaign response, kept in the locker's preferences. */
class ResponseCache {

	static JSONObject load() {
		String cached = PreferenceHelper.getString("response_cache", "");
		if (cached.length() == 0) {
			return null;
		}
		try {
			return new JSONObject(cached);
		} catch (JSONException e) {
			return null;
		}
	}

	static void save(JSONObject response) {
		PreferenceHelper.putString("response_cache", response.toString());
	}
}
