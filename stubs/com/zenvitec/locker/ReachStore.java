package com.zenvitec.locker;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Stand-in for the lock-screen SDK's reach store: how often each capped campaign was shown, kept in preferences. */
class ReachStore {

	private final SharedPreferences prefs;

	ReachStore(Context context) {
		prefs = context.getSharedPreferences("BUZZ_LOCKER_REACH", Context.MODE_PRIVATE);
	}

	int getDisplayCount(int campaignId) {
		return prefs.getInt(Integer.toString(campaignId), 0);
	}

	void increaseDisplayCount(int campaignId) {
		prefs.edit().putInt(Integer.toString(campaignId), getDisplayCount(campaignId) + 1).apply();
	}

	/** Nothing to reload: every read goes to the preferences. */
	void refresh() {
	}

	/** Drops the counts that are no longer positive. */
	void cleanUp() {
		SharedPreferences.Editor editor = prefs.edit();
		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
			if (!(entry.getValue() instanceof Integer) || (Integer) entry.getValue() <= 0) {
				editor.remove(entry.getKey());
			}
		}
		editor.apply();
	}
}
