package com.soldarix.utils.helper;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackageHelper {
	private static final String TAG = PackageHelper.class.getSimpleName();
	private static final int MAX_NUM = 100;

	/**
	 * Returns the package of the most recent task's top activity. The task list is only read when
	 * at least one running service is reported; otherwise, or when no task comes back, the result
	 * is "".
	 */
	public static String getTopPackageName(Context c) {
		ActivityManager am = (ActivityManager)c.getSystemService(Context.ACTIVITY_SERVICE);
		String strTopPkgName = "";
		int nMaxNumTasks = Integer.MAX_VALUE;

		List<RunningServiceInfo> list = null;
		List<RunningTaskInfo> listTaskInfo = null;
		list = am.getRunningServices(nMaxNumTasks);

		if (list.size() > 0) {
			// Asking for one task returns at most the most recent one.
			listTaskInfo = am.getRunningTasks(1);
			if (null != listTaskInfo && !listTaskInfo.isEmpty()) {
				RunningTaskInfo task = listTaskInfo.get(0);
				strTopPkgName = task.topActivity.getPackageName();
			}
		}

		return strTopPkgName;
	}

	/**
	 * With no names given this is false. Because an empty top package never equals a real package
	 * name, that case is false too.
	 */
	public static boolean isTopPackage(Context c, String... packageName){
		boolean bRet = false;

		String strTopPkgName = PackageHelper.getTopPackageName(c);

		for(int i = 0 ; i < packageName.length ; i++) {
			if(strTopPkgName.equals(packageName[i])) {
				bRet = true;
				break;
			}
		}

		return bRet;
	}

	/**
	 * Returns the position of the first task whose top activity belongs to packageName, counting
	 * from 0 for the most recent. For example, a match in the third task gives 2. Returns -1 when
	 * the package is not among the first MAX_NUM tasks returned.
	 */
	public static int getNumRunningTask(Context c, String packageName){
		ActivityManager am = (ActivityManager)c.getSystemService(Context.ACTIVITY_SERVICE);
		int nIndex = -1;
		int nIndexCnt = 0;
		List<RunningTaskInfo> info = am.getRunningTasks(MAX_NUM); //stack중 최대 100개 반환

		for (RunningTaskInfo runninfo : info) {
			if(runninfo.topActivity.getPackageName().equals(packageName)) {
				nIndex = nIndexCnt;
				break;
			}
			nIndexCnt++;
		}

		return nIndex;
	}

	/**
	 * True if any of the given names is the top package of one of the first MAX_NUM tasks.
	 */
	public static boolean isRunningTask(Context c, String... packageName){
		ActivityManager am = (ActivityManager)c.getSystemService(Context.ACTIVITY_SERVICE);
		boolean bRet = false;
		List<RunningTaskInfo> info = am.getRunningTasks(MAX_NUM); //stack중 최대 100개 반환

		for (RunningTaskInfo runninfo : info) {
			for(int i = 0 ; i<packageName.length ; i++){
				if(runninfo.topActivity.getPackageName().equals(packageName[i])) {
					bRet = true;
					// This break only leaves the inner loop. The outer loop keeps scanning, but
					// the result stays true.
					break;
				}
			}
		}

		return bRet;
	}


	/**
	 * Needs an exact match on the process name, so a process with a suffix such as ":remote"
	 * counts only if given in full.
	 */
	public static boolean isRunningProcess(Context c ,String processName){
		boolean isRunning = false;
		ActivityManager actMng = (ActivityManager) c.getSystemService(c.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> list = actMng.getRunningAppProcesses();
		for(RunningAppProcessInfo rap : list) {
			if(rap.processName.equals(processName)) {
				isRunning = true;
				break;
			}
		}

		return isRunning;
	}

	/**
	 * An app that is not installed is sent to the market page instead of being launched.
	 */
	public static void excuteApp(Context c, String aPackageName){
		if (isExistApp(c, aPackageName)== false){
			GoogleMarketHelper.excuteMarket(c, aPackageName);
		}else{
			PackageManager pm= c.getPackageManager();
			Intent launch = pm.getLaunchIntentForPackage(aPackageName);
			if (launch != null) {
				c.startActivity(launch);
			}
		}
	}

	/**
	 * 설치된 앱인지 체크
	 * @param c
	 * @param aPackageName 검사할 서비스
	 * @return 설치면 true 아니면 false
	 */
	public static boolean isExistApp(Context c, String aPackageName){
		boolean bRtn = false;

		PackageManager packageManager = c.getPackageManager();
		// GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data, and
		// those count as present here.
		List<ApplicationInfo> installedAppList = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		for (ApplicationInfo appInfo : installedAppList) {
			// This test passes for both system and non-system apps, so only the package name
			// decides the result.
			if (((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)||(appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
				if (appInfo.packageName.equals(aPackageName)) {
					bRtn = true;
					break;
				}  
			}            
		}

		return bRtn;
	}
	
	/**
	 * Asset에 존재하고 있는 apk를 설치합니다.
	 * 
	 * @param c
	 * 		 Context
	 * @param apkName
	 * 		 설치할 apk가 Asset에 담겨있는 파일의 이름입니다.
	 * @param appName
	 * 		 설치에 앞선 Dialog에 표출될 앱의 명칭입니다.
	 * @return
	 * 		 apk 복사 후 Dialog를 띄운 경우 true 
	 * 		 복사 중 예외가 발생한 경우 false.
	 */
	public static boolean installApk(final Context c, String apkName, String appName){
		
		final Context mContext = c;
		final String mApkName = apkName;
		InputStream fIn = null;
		BufferedOutputStream buffer = null;
		
		try{
			AssetManager assetManager = c.getAssets(); 

			fIn = assetManager.open(apkName); 		    
			BufferedInputStream bis = new BufferedInputStream(fIn); 	    		    		    
			DataInputStream inputFile =new DataInputStream(bis);   		    		     

			// The copy goes into this app's files directory under the asset's own name. The OK
			// handler rebuilds that same path, so both must keep the same name.
			// From N on the file stays private and the installer is granted it through the FileProvider;
			// before N the installer reads it by path.
			FileOutputStream apkFile = c.openFileOutput(apkName, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Context.MODE_PRIVATE : Context.MODE_WORLD_READABLE); 		    		    		        
			buffer = new BufferedOutputStream(apkFile); 

			// available() only sizes the read buffer. The loop below reads until end of stream, so
			// the whole asset is copied even when it spans several reads.
			int len = inputFile.available();

			byte[] bBuf = new byte[len];
			int ReadBytes = 0; 
			long TotalBytes = 0;
			while(true)  { 	    	    	
				ReadBytes = inputFile.read(bBuf); 

				if(ReadBytes == -1)
					break;

				buffer.write(bBuf,0,ReadBytes); 
				TotalBytes += ReadBytes; 			   
			}  

			// Closing the buffered stream flushes the last block to the file before the installer
			// can open it.
			buffer.close();  
			inputFile.close(); 
			bis.close(); 
			fIn.close();   
		}catch (IOException e) {
			Log.e(TAG, TAG+" IOException e["+e+"]");
			return false;
		}catch (IllegalArgumentException  e) {
			Log.e(TAG, TAG+" IllegalArgumentException ex["+e+"]");
			return false;
		}catch (Exception e) {
			Log.e(TAG, TAG+" Exception ex["+e+"]");
			return false;
		}finally {
			try { if (buffer != null) buffer.close(); } catch (IOException e) { }
			try { if (fIn != null) fIn.close(); } catch (IOException e) { }
		}

	    AlertDialog.Builder builder = new AlertDialog.Builder(c);
	    builder.setTitle("알림");
	    builder.setMessage(appName+" 를 설치하시겠습니까?");
	    builder.setPositiveButton("OK",  new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int whichButton) {
	                String packageName = AppInfoHelper.getAppPackageName(mContext);
	                
	                // This must point at the file written by openFileOutput above.
	                File apkFile = mContext.getFileStreamPath(mApkName);
	                Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
	                		? FileProvider.getUriForFile(mContext, "com.brivotro.provider", apkFile) : Uri.fromFile(apkFile);
	                Intent intent = new Intent(Intent.ACTION_VIEW);
	                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
	                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	                mContext.startActivity(intent);
	                dialog.dismiss();
	           }
	    });
	    builder.setNegativeButton("Cancel",  new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int whichButton) {
	                dialog.dismiss();
	           }
	    });

	    AlertDialog dialog = builder.create();
	    // The dialog cannot be dismissed with Back, so the user has to choose OK or Cancel.
	    dialog.setCancelable(false);
	    dialog.show();
	    
		Log.d(TAG, TAG+" Install");	        

		return true;
	}
	

	
	/** 
	 * ResolveInfo has no Intent info, Use this method if you want to fetch the Inteent info
	 * 
	 */
	public static ResolveInfo getResolveInfo(final Context context, ComponentName componentName){
		// Returns null when context or componentName is null, or when no activity matches
		// ACTION_MAIN for that component.
		ResolveInfo resolveInfo = null;
		if(context != null && componentName != null){
			final PackageManager packageManager = context.getPackageManager();
			final String action = Intent.ACTION_MAIN;

			Intent intent = new Intent(action);
			intent.setComponent(componentName);
			resolveInfo = packageManager.resolveActivity(intent,0);
		}
		return resolveInfo;
	}
	
	/** 
	 * ResolveInfo has no Intent info, Use this method if you want to fetch the Inteent info
	 * 
	 * @note Default action of "Intent" : ACTION_MAIN
	 */
	public static ResolveInfo getResolveInfo(final Context context, ComponentName componentName, String action){
		ResolveInfo resolveInfo = null;
		if(context != null && componentName != null){
			// A null action falls back to ACTION_MAIN.
			if(action == null) {
				action = Intent.ACTION_MAIN;
			}
			Intent intent = new Intent(action);
			intent.setComponent(componentName);
			resolveInfo = context.getPackageManager().resolveActivity(intent,0);
		}
		return resolveInfo;
	}
	
	/** 
	 * ResolveInfo has no Intent info, Use this method if you want to fetch the Inteent info
	 * 
	 * @note Default action of "Intent" : ACTION_MAIN
	 */
	public static ResolveInfo getResolveInfo(final Context context, String packageName, String className){
		ResolveInfo resolveInfo = null;
		if(context != null && packageName != null && className != null){
			resolveInfo = getResolveInfo(context, new ComponentName(packageName, className));
		}
		return resolveInfo;
	}
	
	/** 
	 * ResolveInfo has no Intent info, Use this method if you want to fetch the Inteent info
	 * 
	 * @note Default action of "Intent" : ACTION_MAIN
	 */
	public static ResolveInfo getResolveInfo(final Context context, String packageName, String className, String action){
		ResolveInfo resolveInfo = null;
		if(context != null && packageName != null && className != null){
			resolveInfo = getResolveInfo(context, new ComponentName(packageName, className), action);
		}
		return resolveInfo;
	}
	
	/**
	 * Returns the correct launch class name for a package.
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static String getClassName(Context context, String packageName) {
		// Returns null when the package has no launch intent, for example when it is not
		// installed. The resulting exception is caught here.
		String className = null;
		try {
			PackageManager manager = context.getPackageManager();
			Intent launch = manager.getLaunchIntentForPackage(packageName);
			className = launch.getComponent().getClassName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return className;
	}
	
	//==============================================================================================
	// ** constant value: SortType
	// * NAME_SORT_TYPE 				: [Default] sort by Name
	// * DATE_SORT_TYPE 				: sort by Date
	// * NAME_SORT_AFTER_DATE_SORT_TYPE : sort by Date, after sort by Name
	//==============================================================================================
	public static final int NAME_SORT_TYPE = 0;
	public static final int DATE_SORT_TYPE = 1;
	public static final int NAME_SORT_AFTER_DATE_SORT_TYPE = 2;	
	
	/**
	 * Returns a list of launchable packages, Sort by default package label
	 * 
	 * @param context
	 * @return
	 */
	public static List<ResolveInfo> getLaunchableResolveInfo(Context context){
		return getLaunchableResolveInfo(context, true, -1, NAME_SORT_TYPE);
	}
	
	/**
	 * Returns the packages which is launchable to main activity.
	 * The sort order is chosen by 'sortType' argument.
	 * 
	 * @param context
	 * @param isIncludeSystemApps
	 *            A boolean to specify system apps are not included if value is setting "false".
	 * @param maxPackageCount
	 *            You can set a limit of packages count
	 * @return
	 */
	public static List<ResolveInfo> getLaunchableResolveInfo(Context context,
			boolean isIncludeSystemApps, int maxPackageCount, int sortType){

		// isIncludeSystemApps is passed on as bFilterSystemApp: true keeps system apps and false
		// drops them. A maxPackageCount of -1 means no limit. Any unknown sortType sorts by name.
		List<ResolveInfo> returnResolveInfoList = null;
		
		switch (sortType) {
		case NAME_SORT_TYPE : 
			returnResolveInfoList = getLaunchableResolveInfoSortByName(context, isIncludeSystemApps, maxPackageCount); break;
			
		case DATE_SORT_TYPE : 
			returnResolveInfoList = getLaunchableResolveInfoSortByDate(context, isIncludeSystemApps, maxPackageCount); break;
			
		case NAME_SORT_AFTER_DATE_SORT_TYPE : 
			returnResolveInfoList = getLaunchableResolveInfoSortByNameAfterSortByDate(context, isIncludeSystemApps, maxPackageCount); break;
			
		default : 
			returnResolveInfoList = getLaunchableResolveInfoSortByName(context, isIncludeSystemApps, maxPackageCount);
		}
		
		return returnResolveInfoList;
	}
	
	/**
	 * Description (Sort by Name)
	 * 	Get ResolveInfo List in ascending sort by Application Name 
	 * 
	 * @param context
	 * @return
	 * 
	 * Description  (Sort by Date)
	 * 	Get ResolveInfo List in ascending sort by Installed Date
	 * 
	 * @param context
	 * @return
	 * 
	 * Description  (Sort by Name after sort by Date)
	 *   1). Sort by Date (Ascending Sort)
	 *   2). Sort by Name (Ascending Sort)
	 * 
	 * @param context
	 * @return
	 */
	public static List<ResolveInfo> getLaunchableResolveInfoSortByName(Context context) {
		return getLaunchableResolveInfoSortByName(context, true, -1);
	}
	public static List<ResolveInfo> getLaunchableResolveInfoSortByName(Context context,
			boolean bFilterSystemApp, int maxPackageCount){

		List<ResolveInfo> returnSortApp = new ArrayList<ResolveInfo> ();
		List<ResolveInfo> returnSortApp2 = null;
		Intent mainIntent = null;
		List<ResolveInfo> listApp = null;
		List<CharSequence> listTmpApp = null;
		PackageManager pm = null;
		try {
			mainIntent = new Intent(Intent.ACTION_MAIN, null);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			pm = context.getPackageManager();
			listApp = pm.queryIntentActivities(mainIntent, 0);
			listTmpApp = new ArrayList<CharSequence>();
			int totalLaunchableAppCount = listApp.size();
			int ret; int i;
			// Each label is inserted at its binary-search position, so listTmpApp stays sorted and
			// returnSortApp stays parallel to it at the same indices.
			for (i = 0; i < totalLaunchableAppCount; i++) {
				if(bFilterSystemApp == false && isSystemPackage(listApp.get(i))){
					continue;
				}
				ret = Collections.binarySearch(listTmpApp, listApp.get(i).loadLabel(pm),
				ComparatorHelper.getCharSequenceComparator());
				// A negative result encodes the insertion point. For example, with labels [A, C],
				// B gives -2, which becomes index 1.
				if(ret < 0) ret = -(ret + 1);
				listTmpApp.add(ret, listApp.get(i).loadLabel(pm));
				returnSortApp.add(ret, listApp.get(i));
			}

			// The count is checked after adding, so a limit of 0 or less (other than -1) still
			// returns one entry.
			if(maxPackageCount != -1) {
				returnSortApp2 = new ArrayList<ResolveInfo> ();
				totalLaunchableAppCount = returnSortApp.size();
				int addedAppCount = 0;
				for (i = 0; i < totalLaunchableAppCount; i++) {
					returnSortApp2.add(i, returnSortApp.get(i));
					if(++addedAppCount >= maxPackageCount){
						return returnSortApp2;
					}
				}
				
				return returnSortApp2;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnSortApp;
	}
	
	public static List<ResolveInfo> getLaunchableResolveInfoSortByDate(Context context) {
		return getLaunchableResolveInfoSortByDate(context, true, -1);
	}
	public static List<ResolveInfo> getLaunchableResolveInfoSortByDate(Context context,
			boolean bFilterSystemApp, int maxPackageCount){

		List<ResolveInfo> returnSortApp = new ArrayList<ResolveInfo> ();
		List<ResolveInfo> returnSortApp2 = null;
		Intent mainIntent = null;
		List<ResolveInfo> listApp = null;
		List<CharSequence> listTmpApp = null;
		PackageManager pm = null;
		String sInstalledDate = null; 
		ApplicationInfo item = null;
		try {
			mainIntent = new Intent(Intent.ACTION_MAIN, null);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			pm = context.getPackageManager();
			listApp = pm.queryIntentActivities(mainIntent, 0);
			listTmpApp = new ArrayList<CharSequence>();
			int totalLaunchableAppCount = listApp.size();
			int i, ret;
			for (i = 0; i < totalLaunchableAppCount; i++) {
				if(bFilterSystemApp == false && isSystemPackage(listApp.get(i))){
					continue;
				}
				
				String packageName = listApp.get(i).activityInfo.packageName;
				// A package removed between the query and this lookup is skipped.
				try {
					item = pm.getApplicationInfo(packageName, 0);
				} catch (PackageManager.NameNotFoundException e) {
					continue;
				}
				// The key is the APK file's last-modified time as a decimal string, ordered by the
				// CharSequence comparator. A missing file gives "0".
				sInstalledDate = Long.toString(new File(item.sourceDir).lastModified());
				ret = Collections.binarySearch(listTmpApp, sInstalledDate,
				ComparatorHelper.getCharSequenceComparator());
				if(ret < 0) ret = -(ret + 1);
				
				listTmpApp.add(ret, sInstalledDate);
				returnSortApp.add(ret, listApp.get(i));
			}

			if(maxPackageCount != -1) {
				returnSortApp2 = new ArrayList<ResolveInfo> ();
				totalLaunchableAppCount = returnSortApp.size();
				int addedAppCount = 0;
				for (i = 0; i < totalLaunchableAppCount; i++) {
					returnSortApp2.add(i, returnSortApp.get(i));
					if(++addedAppCount >= maxPackageCount){
						return returnSortApp2;
					}
				}
				
				return returnSortApp2;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnSortApp;
	}
	
	public static List<ResolveInfo> getLaunchableResolveInfoSortByNameAfterSortByDate(Context context) {
		return getLaunchableResolveInfoSortByNameAfterSortByDate(context, true, -1);
	}
	public static List<ResolveInfo> getLaunchableResolveInfoSortByNameAfterSortByDate(Context context,
			boolean bFilterSystemApp, int maxPackageCount){

		List<ResolveInfo> returnSortApp = new ArrayList<ResolveInfo> ();
		Intent mainIntent = null;
		List<ResolveInfo> listApp = null;
		List<CharSequence> listTmpApp = null;
		PackageManager pm = null;
		
		// The date-ordered list is fetched without a limit. Any limit is applied below, while
		// re-sorting by label.
		listApp = PackageHelper.getLaunchableResolveInfoSortByDate(context, bFilterSystemApp, -1);	//Sort by Date (Ascending Sort)
		
		try {
			mainIntent = new Intent(Intent.ACTION_MAIN, null);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			pm = context.getPackageManager();
			listTmpApp = new ArrayList<CharSequence>();
			int totalLaunchableAppCount = listApp.size();
			int i, ret;
			int addedAppCount = 0;
			for (i = 0; i < totalLaunchableAppCount; i++) {
				if(bFilterSystemApp == false && isSystemPackage(listApp.get(i))){
					continue;
				}
				ret = Collections.binarySearch(listTmpApp, listApp.get(i).loadLabel(pm),
				ComparatorHelper.getCharSequenceComparator());
				if(ret < 0) ret = -(ret + 1);
				listTmpApp.add(ret, listApp.get(i).loadLabel(pm));
				returnSortApp.add(ret, listApp.get(i));
				if(maxPackageCount != -1){
					// The limit counts insertions, so the result holds the first maxPackageCount
					// apps in date order, re-ordered by label.
					if(++addedAppCount >= maxPackageCount){
						return returnSortApp;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnSortApp;
	}
	
	/** 
	 * Returns whether ResolveInfo is a default system application.
	 */
	public static boolean isSystemPackage(ResolveInfo resolveInfo) {
		return ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
	}
	
	/** 
	 * Returns whether ApplicationInfo is a default system application.
	 */
	public static boolean isSystemPackage(ApplicationInfo applicationInfo) {
		return ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
	}
	
	/**
	 * Returns count of installed packages launchable to main activity.
	 * 
	 * @param context
	 *            context
	 * @param bFilterSystemApp
	 *            A boolean to specify system apps are not included if value is setting "false".
	 * @return int
	 */
	public static int getInstalledPackageCount(Context context, boolean bFilterSystemApp){
		// Counts launcher activities, not packages. An app with two launcher entries is counted
		// twice.
		int installedPackageCount = 0;
		Intent mainIntent = null;
		List<ResolveInfo> listApp = null;
		PackageManager pm = null;
		mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		pm = context.getPackageManager();
		listApp = pm.queryIntentActivities(mainIntent, 0);
		for(int i = 0; i < listApp.size(); i++){
			if(bFilterSystemApp == false && isSystemPackage(listApp.get(i))){
				continue;
			}
			installedPackageCount++;
		}
		return installedPackageCount;
	}
}
