/*
 * Holds assorted app flags, counters, timestamps and strings in a private pref.temp file, all
 * through the inherited typed helpers, so most values are plain key lookups with the base defaults
 * of 0, false or empty string. A few accessors add rules on top: the first-prepaid-load flag reads
 * true until set, the badge count is clamped at zero on read, and the outlink URL is removed as it
 * is read.
 */
package com.fenlera.preferences;

import android.content.Context;

public class TempData extends TmoneyPreferences {

	private static volatile TempData instance = null;

	private final String prefName = "pref.temp";

	private final String iconBadgeCountKey = "PrefTempIconBadgeCount";
	private final String giftTutorialKey = "PrefTempGiftTutorial";
	private final String giftSimpleSetupTutorialKey = "PrefTempGiftSimpleSetupTutorial";
	private final String limitCheckKey = "PrefTempLimitCheck";
	private final String tLockerOutlinkUrlKey = "PrefTempTLockerOutlinkUrl";

	/**
	 * Replacing the field set by super(context) makes every inherited accessor use pref.temp
	 * instead of the default preferences file.
	 */
	protected TempData(Context context) {
		super(context);
		this.context = context;
		this.preferences = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
	}

	public static synchronized TempData getInstance(Context context){
		if (instance == null) {
			synchronized (TpoData.class) {
				if (instance == null) {
					instance = new TempData(context);
				}
			}
		}

		return instance;
	}

	public void setFirstPrepaidLoad(boolean value) {
		putBoolean("FirstPrepaidLoad", value);
	}

	/**
	 * getBooleanReverse defaults to true, so this returns true until setFirstPrepaidLoad stores a
	 * value.
	 */
	public boolean isFirstPrepaidLoad() {
		return getBooleanReverse("FirstPrepaidLoad");
	}

	public void setTpoStartLastTime(long value) {
		putLong("TpoStartLastTime", value);
	}

	/**
	 * Returns 0 when no time has been stored. The other start-time getters below behave the same
	 * way.
	 */
	public long getTpoStartLastTime() {
		return getLong("TpoStartLastTime");
	}

	public void setLoadManagerStartLastTime(long value) {
		putLong("LoadManagerStartLastTime", value);
	}

	public long getLoadManagerStartLastTime() {
		return getLong("LoadManagerStartLastTime");
	}

	public void setSimeplesetupStartLastTime(long value) {
		putLong("SimplesetupStartLastTime", value);
	}

	public long getSimeplesetupStartLastTime() {
		return getLong("SimplesetupStartLastTime");
	}

	public void setGspopPaymentStartLastTime(long value) {
		putLong("GspopPaymentStartLastTime", value);
	}

	public long getGspopPaymentStartLastTime() {
		return getLong("GspopPaymentStartLastTime");
	}

	public void setPaycoStartLastTime(long value) {
		putLong("PaycoStartLastTime", value);
	}

	public long getPaycoStartLastTime() {
		return getLong("PaycoStartLastTime");
	}

	public void setIconBadgeCount(int count) {
		putInt(iconBadgeCountKey, count);
	}

	public int getIconBadgeCount() {
		// A negative stored count is rewritten as 0, so later reads and increments start from
		// zero. For example, a stored -2 returns 0 and saves 0.
		int count = getInt(iconBadgeCountKey);
		if (count < 0) {
			count = 0;
			putInt(iconBadgeCountKey, count);
		}

		return count;
	}

	public int increaseIconBadgeCount() {
		// No clamping happens here. A missing key reads as 0 and returns 1, but a stored -2
		// becomes -1.
		int count = getInt(iconBadgeCountKey) + 1;
		putInt(iconBadgeCountKey, count);

		return count;
	}

	public int resetIconBadgeCount() {
		putInt(iconBadgeCountKey, 0);
		// apply updates the in-memory map at once, so this read sees 0 even before the disk write
		// finishes.
		return getInt(iconBadgeCountKey);
	}

	public void setGiftTutorial(boolean value) {
		putBoolean(giftTutorialKey, value);
	}

	public boolean getGiftTutorial() {
		return getBoolean(giftTutorialKey);
	}

	public void setGiftSimpleSetupTutorial(boolean value) {
		putBoolean(giftSimpleSetupTutorialKey, value);
	}

	public boolean getGiftSimpleSetupTutorial() {
		return getBoolean(giftSimpleSetupTutorialKey);
	}

	public void setRecentTime(long value) {
		putLong("RecentTime", value);
	}

	public long getRecentTime() {
		return getLong("RecentTime");
	}

	public void setLimitCheck(boolean value) {
		putBoolean(limitCheckKey, value);
	}

	public boolean getLimitCheck() {
		return getBoolean(limitCheckKey);
	}

	public void setLocationAgree(boolean value) {
		putBoolean("LocationAgree", value);
	}

	public boolean getLocationAgree() {
		return getBoolean("LocationAgree");
	}

	public void SetTLockerOutlinkUrl(String value){
		putString(tLockerOutlinkUrlKey,value);
	}

	// the stored URL is consumed once: it is removed after being read
	public String GetTLockerOutlinkUrl(){
		String value = getString(tLockerOutlinkUrlKey);
		remove(tLockerOutlinkUrlKey);
		return value;
	}


	public void setAdvertisingId(String value) {
		putString("AdvertisingIdInfo", value);
	}

	public String getAdvertisingId() {
		return getString("AdvertisingIdInfo");
	}


	public boolean isNewAdvertisingId(String id) {
		// Returns true unless the stored id equals the given one. A missing key reads as empty,
		// and any exception, such as a non-String value under the key, also leaves the result
		// true.
		boolean ret = true;
		try {
			if (getString("AdvertisingIdInfo").equals(id)) {
				ret = false;
			}
		}catch(Exception e) {
		}

		return ret;
	}
}
