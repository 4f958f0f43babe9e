/*
 * Acquires a wake lock that wakes the device and keeps the screen dimly on, and releases it later
 * on a Handler delay. Pass the lock returned by wakeLockOn to wakeLockOff.
 */
package com.soldarix.utils.helper;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

public class PowerManagerHelper {

	/**
	 * cpu cylce off방지 된다.
	 * <uses-permission android:name="android.permission.WAKE_LOCK"/>
	 *
	 * @param context
	 * @return
	 * WakeLock
	 */
	public static WakeLock wakeLockOn(Context context) {
		WakeLock sCpuWakeLock;
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		sCpuWakeLock = pm.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE), "");
		sCpuWakeLock.acquire();
		return sCpuWakeLock;
	}
	
	public static void wakeLockOff(WakeLock sCpuWakeLock,int time) {
		
		final WakeLock fsCpuWakeLock = sCpuWakeLock;
		// new Handler() binds to the calling thread's Looper, so wakeLockOff must be called on a
		// thread that has one. The time argument is a delay in milliseconds.
		Handler mHandler = new Handler();
		
		mHandler.postDelayed(new Runnable() {
				
			public void run() {
				fsCpuWakeLock.release();
			}
		}, time);
		
	}
}
