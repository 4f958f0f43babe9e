/*
 * Reports whether a service is running by scanning the ActivityManager's running-service list and
 * matching component class names. One overload checks several names case-insensitively; the other
 * checks a Class's full name exactly.
 */
package com.soldarix.utils.helper;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;

import java.util.List;

public class ServiceHelper {
	private static final int MAX_NUM = 100;
	/**
	 * 서비스가 실행중인지 체크
	 *
	 * void 예시)
	 *        Service_Check.this.startService(new Intent(Service_Check.this,SampleService.class));
	 *
	 * @param c(Context)
	 * @param aServiceName(돌고있는지 체크 하고 픈 서비스이름)
	 * @return
	 * boolean
	 *
	 */
	public static boolean isRunningService(Context c, String... aServiceName){
		/** 서비스가 실행중인지 체크 시작 **/
		final ActivityManager am = (ActivityManager)c.getSystemService(Context.ACTIVITY_SERVICE);
		// Only up to 100 running services are scanned, so a service past that cap reads as not
		// running.
		List<RunningServiceInfo> list = am.getRunningServices(MAX_NUM);
		boolean nServiceCheck = false;
		// Returns true at the first name that matches any running service. An empty name list
		// gives false.
		for (int i = 0; i < aServiceName.length; i++) {
			for (RunningServiceInfo runningService : list) {
	
				if(aServiceName[i].equalsIgnoreCase(runningService.service.getClassName()) == true){
					nServiceCheck = true;
					return nServiceCheck;
				}
			}
		}
		return nServiceCheck;
		/** 서비스가 실행중인지 체크 끝 **/
	}
	
	public static boolean isRunningService(Context c, Class<?> serviceClazz) {
	    final ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
	    // Integer.MAX_VALUE asks for every running service, unlike the 100 cap in the name-based
	    // overload.
	    final List<RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

	    for (RunningServiceInfo runningServiceInfo : services) {
	        if (serviceClazz.getName().equals(runningServiceInfo.service.getClassName())){
	            return true;
	        }
	    }
	    return false;
	}
}
