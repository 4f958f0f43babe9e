package com.soldarix.utils.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class IntentHelper {
    private final String TAG = IntentHelper.class.getSimpleName();
    
    /**
     * 어플리케이션의 리스트를 요청합니다.
     * 
     * @param context the context
     * @return 어플리케이션 리스트
     */
    public static List<ResolveInfo> getLauncherResolveInfoList(Context context) {
    	// MAIN plus HOME matches home-screen (launcher) apps.
    	return getResolveInfoList(context, Intent.ACTION_MAIN, Intent.CATEGORY_HOME);
    }
    
    /**
     * 배경 설정에 대한 어플리케이션의 리스트를 요청합니다.
     * 
     * @param context the context
     * @return 어플리케이션 리스트
     */
    public static List<ResolveInfo> getWallpaperResolveInfoList(Context context) {
    	return getResolveInfoList(context, Intent.ACTION_SET_WALLPAPER);
    }
	
	/**
	 * Get resolveInfo List 요청합니다. 
	 * 
	 * @param context the context
	 * @param action 요청할 Action
	 * @param categories 추가할 Categories
	 * @return 요청된 ResolveInfoList
	 */
	public static List<ResolveInfo> getResolveInfoList(Context context, String action, String ... categories){
		Intent intent = new Intent();
		intent.setAction(action);
		// An empty varargs call passes an empty array. Only an explicit null array skips this
		// loop.
		if(categories != null){
			for (int i = 0; i < categories.length; i++) {
				intent.addCategory(categories[i]);
			}
		}
		// MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, so they can
		// receive an implicit intent.
		List<ResolveInfo> rList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY );
		
		return rList;
	}
}
