package com.zenvitec.buzzscreen.sdk;

import android.content.Context;

import com.zenvitec.locker.PreferenceHelper;

public class UserProfile {
	
	/** User gender - male */
	public static final String USER_GENDER_MALE = "";
	/** User gender - female */
	public static final String USER_GENDER_FEMALE = "";

	private Context context;
	private boolean multiProcess = false;

	public UserProfile(Context context, boolean multiProcess) {
		this.context = context;
		this.multiProcess = multiProcess;
	}
	
	/** 
	 * Set user id
	 * 
	 * @param userId User id
	 */
	public void setUserId(String userId) {
		if(userId == null || userId.trim().equals(""))
			userId = "";
		
		putString("user_id", userId);
	}
	
	/** 
	 * Get user id
	 * @return User id
	 */
	String getUserId() {
		return PreferenceHelper.getString("user_id", "");
	}
	
	/** Set user gender */
	public void setGender(String gender) {
		if(gender == null || gender.trim().equals(""))
			gender = "";
		
		putString("user_gender", gender);
	}
	
	/** 
	 * Get user gender
	 * @return User gender
	 */
	String getGender() {
		return PreferenceHelper.getString("user_gender", "");
	}
	
	/** Set birth year */
	public void setBirthYear(int birthYear) {
		if(birthYear <= 0)
			birthYear = 0;
		
		putInt("user_birth_year", birthYear);
	}
	
	/** 
	 * Get birth year
	 * @return Birth year
	 */
	int getBirthYear() {
		return PreferenceHelper.getInt("user_birth_year", 0);
	}
	
	/** Set user region */
	public void setRegion(String region) {
		if(region == null || region.trim().equals(""))
			region = "";
		
		putString("user_region", region);
	}
	
	/** 
	 * Get user region
	 * @return User region
	 */
	String getRegion() {
		return PreferenceHelper.getString("user_region", "");
	}
	
	/** Set custom target 1 */
	public void setCustomTarget1(String customTarget1) {
		if(customTarget1 == null || customTarget1.trim().equals(""))
			customTarget1 = "";
		
		putString("user_custom_target_1", customTarget1);
	}
	
	/** Set custom target 2 */
	public void setCustomTarget2(String customTarget2) {
		if(customTarget2 == null || customTarget2.trim().equals(""))
			customTarget2 = "";
		
		putString("user_custom_target_2", customTarget2);
	}
	
	/** Set custom target 3 */
	public void setCustomTarget3(String customTarget3) {
		if(customTarget3 == null || customTarget3.trim().equals(""))
			customTarget3 = "";
		
		putString("user_custom_target_3", customTarget3);
	}

	/**
	 * @param deviceId device id
	 */
	void setDeviceId(int deviceId) {
		putInt("user_device_id", deviceId);
	}

	/**
	 * @return device id
	 */
	int getDeviceId() {
		return PreferenceHelper.getInt("user_device_id", 0);
	}

	/** 
	 * Get custom target
	 * @param level Custom target number
	 * @return Custom target value
	 */
	String getCustomTarget(int level) {
		String target = "";
		
		switch (level) {
		case 1:
			target = PreferenceHelper.getString("user_custom_target_1", "");
			break;
		case 2:
			target = PreferenceHelper.getString("user_custom_target_2", "");
			break;
		case 3:
			target = PreferenceHelper.getString("user_custom_target_3", "");
			break;
		}
		
		return target;
	}

	/**
	 * @return campaign pull state (0: pull campaigns when the user unlocks)
	 */
	int getPullState() {
		return PreferenceHelper.getInt("user_pull_state", 0);
	}

	private void putInt(String key, int value) {
		PreferenceHelper.putInt(key, value);
		if(multiProcess) {
			NativeAdProvider.putInt(context, key, value);
		}
	}

	private void putString(String key, String value) {
		PreferenceHelper.putString(key, value);
		if(multiProcess) {
			NativeAdProvider.putString(context, key, value);
		}
	}
}
