package com.zenvitec.locker;

/**
 * Stand-in for the lock-screen SDK's campaign counters, kept in the locker's preferences: the
 * hourly window (start and length, in seconds), the count shown in it, the last base-point reset
 * and the ids shown in the current slot ("slot:id,id,...").
 */
class CampaignStorage {

	private static final int DEFAULT_PERIOD = 3600;

	static int getHourlyStartTime() {
		return PreferenceHelper.getInt("hourly_start_time", 0);
	}

	static void setHourlyStartTime(int time) {
		PreferenceHelper.putInt("hourly_start_time", time);
		PreferenceHelper.putInt("last_base_init_time", time);
	}

	static int getBaseInitPeriod() {
		return PreferenceHelper.getInt("base_init_period", DEFAULT_PERIOD);
	}

	static void setBaseInitPeriod(int period) {
		PreferenceHelper.putInt("base_init_period", period);
	}

	static int getLastBaseInitTime() {
		return PreferenceHelper.getInt("last_base_init_time", 0);
	}

	static int getBaseInitInterval() {
		return getBaseInitPeriod();
	}

	static int getDisplayedCount() {
		return PreferenceHelper.getInt("displayed_count", 0);
	}

	static void setDisplayedCount(int count) {
		PreferenceHelper.putInt("displayed_count", count);
	}

	static String getShownCampaignIds() {
		return PreferenceHelper.getString("shown_campaign_ids", "");
	}

	static void addShownCampaignId(int slot, String id) {
		String stored = getShownCampaignIds();
		String prefix = slot + ":";
		String value = stored.startsWith(prefix) ? stored + "," + id : prefix + id;
		PreferenceHelper.putString("shown_campaign_ids", value);
	}
}
