/*
 * Stores app settings as key/value pairs in a private preferences file, with a get/set pair per
 * setting over the inherited boolean, int and string helpers. It is meant to be reached through a
 * single shared instance created by initializeInstance or getInstance.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

@SuppressLint({"NewApi","SdCardPath"})
public class SettingsData extends TmoneyPreferences
{
	// The single shared instance; the first Context passed in builds it, and later calls reuse it
	// whatever Context they pass.
	private static SettingsData instance6 = null;
	
	
	public static synchronized void initializeInstance(Context context)
	{
		if (instance6 == null)
			instance6 = new SettingsData(context);
	}


	// Builds the instance only when none exists, otherwise returns the existing one, so callers
	// never get null.
	public static synchronized SettingsData getInstance(Context context) {
		if(instance6 == null)
        {
            // 없을경우에만 동기화 처리
            synchronized(SettingsData.class)
            {
            	instance6 = new SettingsData(context);
            }
        }
        return instance6;
	}

	public SettingsData(Context context) {
		super(context);
		this.context = context;
        // Points the inherited preferences at the private pref.setting file, so every accessor in
        // this class reads and writes there.
        preferences = this.context.getSharedPreferences("pref.setting", Activity.MODE_PRIVATE);
	}
	
	public boolean getLockApp() {
		return getBoolean("AppLock");
	}

	public void setLockApp(boolean bool) {
		putBoolean("AppLock",bool);
	}
	
	public boolean getLockCharge() {
		return getBoolean("ChargeLock");
	}

	public void setLockCharge(boolean bool) {
		putBoolean("ChargeLock",bool);
	}
	
	public boolean getLockChargeList() {
		return getBoolean("ChargeListLock");
	}

	public void setLockChargeList(boolean bool) {
		putBoolean("ChargeListLock",bool);
	}

	public boolean getLockTransportaion() {
		return getBoolean("TransportationLock");
	}

	public void setLockTransportaion(boolean bool) {
		putBoolean("TransportationLock",bool);
	}

	public boolean getPushAlarm() {
		// The three push settings (alarm, sound, vibration) are read through getBooleanReverse but
		// written with plain putBoolean.
		return getBooleanReverse("AlarmPush");
	}

	public void setPushAlarm(boolean bool) {
		putBoolean("AlarmPush",bool);
	}
	
	public boolean getPushBalance() {
		return getBoolean("BalancePush");
	}

	public void setPushBalance(boolean bool) {
		putBoolean("BalancePush",bool);
	}

	public int getLimiteBalance() {
		// Passes 1000 to getInt as the fallback for the balance limit.
		return getInt("BalanceLimite", 1000);
	}

	public void setLimiteBalance(int limit) {
		putInt("BalanceLimite",limit);
	}
	

	public boolean getPushSound() {
		return getBooleanReverse("SoundPush");
	}

	public void setPushSound(boolean bool) {
		putBoolean("SoundPush",bool);
	}


	public boolean getPushVibration() {
		return getBooleanReverse("VibrationPush");
	}

	public void setPushVibration(boolean bool) {
		putBoolean("VibrationPush",bool);
	}

	// Held only in this static field and never written to the preferences file, so all instances
	// share it.
	public static String lockPass = null;
	public String getLockPass() {
		return lockPass;
	}

	public void setLockPass(String password) {
		lockPass = password;
	}

	public boolean isLockerLockOn() {
		return getBoolean("LockerLockOn");
	}

	public void setLockerLockOn(boolean bool) {
		putBoolean("LockerLockOn",bool);
	}
	
	public String getLockerLockPw() {
		return getString("LockerLockPw");
	}

	public void setLockerLockPw(String password) {
		putString("LockerLockPw", password);
	}
 
	public String getLockerMemo() {
		return getString("LockerMemo");
	}

	public void setLockerMemo(String memo) {
		putString("LockerMemo", memo);
	}
	
}
