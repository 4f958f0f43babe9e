/*
 * Static helpers around another app package: checking whether it is installed or has a running
 * process, and starting its installation. Installation starts either from an APK bundled in assets
 * or from the Play Store details page. The checks scan lists from PackageManager and
 * ActivityManager for an exact name match. The install methods only launch the installer screen
 * and do not see whether installation succeeds.
 */
package com.zaldaro.mobilecard.lib.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

public class InstallManager {
	public static final String TAG = InstallManager.class.getSimpleName();
	
	public static boolean isInstalledPackage(Context mContext, String packageName){
		boolean isInstalled = false;
		//--------------------------------------------------------------//
		List<ApplicationInfo> allInstalledApps = mContext.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		for(ApplicationInfo appInfo : allInstalledApps){
			// FLAG_SYSTEM is bit value 1, so the masked result equals 1 only for system apps.
			// Those are skipped even when their package name matches.
			if((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1 && appInfo.packageName.equals(packageName)){
				isInstalled = true;
				
				Log.d(TAG, "Target App is already installed~! : " + packageName);
				
				break;
			}
		}
		//--------------------------------------------------------------//
		return isInstalled;
	}
	
	/**
	 * Matches on processName, so a package whose process is named differently, or is not currently
	 * running, reports false.
	 */
	public static boolean isRunningPackage(Context mContext, String packageName){
		boolean isRunning = false;

		// 안드로이드 시스템 서비스 중 액티비티를 관리해주는 매니저를 가져옵니다.
		ActivityManager activityManager = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
	        
		// 시스템에서 실행되어 구동되는 프로세스들의 정보를 가져옵니다.
		List<ActivityManager.RunningAppProcessInfo> list = 
		    activityManager.getRunningAppProcesses();

		// 리스트에 담겨진 프로세스의 정보를 루프를 돌면서 가져오면 됩니다.
		for (ActivityManager.RunningAppProcessInfo info : list) {
		    // 여기서 패키지의 명칭이 내가 찾고자 하는 명칭과 일치하는 경우에는 
		    // 해당 패키지가 실행되고 있다고 보면됩니다.
		    if( info.processName.equals(packageName) ){
		    	isRunning = true;
		    	
		        Log.d(TAG, "Target App is already running~! : " + packageName);
		        
		        break;
		    }
		}
		
		return isRunning;
	}
	
	/**
	 * Copies an APK asset into app-private files under the same name, then opens the system
	 * installer on it. Returns false if any step throws, and true once the installer is started,
	 * not once installation completes.
	 */
	public static boolean installPackageFromAssets(Context context, String apkFileName){
		boolean isInstallable = true;
		
		Log.d(TAG, "installPackageFromAssets() -> " + apkFileName);
		
		try {
            // World-readable mode lets the separate installer process read the file from this
            // app's private storage.
            FileOutputStream fos = context.openFileOutput(apkFileName, Context.MODE_WORLD_READABLE);
            InputStream is = context.getAssets().open(apkFileName);
            // The buffer is sized from available(); the loop reads until end of stream, each read
            // filling it from index 0, and the buffer is written once afterwards.
            byte[] data = new byte[is.available()];
            while(is.read(data) != -1){
                ;
            }
            fos.write(data);
            fos.close();

            File apkFile = context.getFileStreamPath(apkFileName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.putExtra("forceToInstall", true);
            // With no activity handling the APK type, startActivity throws, which is caught and
            // reported as false.
            context.startActivity(intent);
        } catch (Exception e) {
        	e.printStackTrace();
        	isInstallable = false;
        }
		
		return isInstallable;
	}
	
	public static void installPackageFromPlayStore(Context context, String packageName){
		Log.d(TAG, "installPackageFromPlayStore() -> " + packageName);
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + packageName));
		// NEW_TASK is required because the context may not be an Activity; without it, starting
		// from an application context throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
