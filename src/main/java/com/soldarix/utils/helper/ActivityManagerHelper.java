/*
 * Wraps ActivityManager and PackageManager queries about this app's package and the device's
 * tasks. The running-task helpers inspect up to MAX_NUM tasks and compare each task's top activity
 * class name with the given names. The three recent-task helpers share one filter: a recent task
 * counts only when its base intent lacks the home category, resolves to an activity, and that
 * activity's package differs from every package answering the home intent. They differ only in
 * returning the list, its size, or whether it is non-empty.
 */
package com.soldarix.utils.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityManagerHelper {
	/**
	 * Upper bound on the number of tasks requested from getRunningTasks and getRecentTasks.
	 */
	private static final int MAX_NUM = 100;

	/**
	 * 패키지 restart
	 *
	 * @param context
	 *
	 */
	public static void restartPackage(Context context) {
		// Acts on this app's own package name, taken from the context.
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		am.restartPackage(context.getPackageName());
	}

	/**
	 * 백그라운드 프로세스 종료
	 *
	 * @param context
	 *
	 */
	public static void killBackgroundProcesses(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		am.killBackgroundProcesses(context.getPackageName());
	}

	/**
	 * 실행 중인 task의 top activity 중 주어진 이름이 있는지 확인한다.
	 *
	 * @param context
	 * @return 있으면 true
	 */
	public static boolean isRunningActivity(Context context, String... activityName) {
		List<ActivityManager.RunningTaskInfo> info = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(MAX_NUM);
		// Matches on the fully qualified class name; with no names passed the inner loop never
		// runs and the result is false.
		for (ActivityManager.RunningTaskInfo runningTaskInfo : info) {
			for (int i = 0; i < activityName.length; i++) {
				if (runningTaskInfo.topActivity.getClassName().equals(activityName[i])) {
					return true;
				}
			}
		}
		return false;
	}

	public static String getTopActivityName(Context context) {
		// Asks for a single running task and reads its top activity, so the result describes the
		// first task in the returned list.
		ActivityManager.RunningTaskInfo runningTaskInfo = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0);
		return runningTaskInfo.topActivity.getClassName();
	}

	/**
	 * 현재 최상위 activity의 클래스명이 주어진 이름 중 하나인지 확인한다.
	 *
	 * @param context
	 * @param activityName
	 * @return
	 */
	public static boolean isTopPackage(Context context, String... activityName) {
		boolean result = false;
		String topActivityName = getTopActivityName(context);
		for (int i = 0; i < activityName.length; i++) {
			if (topActivityName.equals(activityName[i])) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 주어진 클래스가 top activity인 실행 중 task의 순번을 반환한다.
	 *
	 * @param context
	 * @return 순번, 없으면 -1
	 */
	public static int getNumRunningTask(Context context, String className) {
		// Stays -1 when no task matches. The index counts from 0 in the order getRunningTasks
		// returns; e.g. top activities [A, B, C] with className "C" give 2, and only the first
		// match counts.
		int runningNum = -1;
		List<ActivityManager.RunningTaskInfo> info = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(MAX_NUM);
		int tmp = 0;
		for (ActivityManager.RunningTaskInfo runningTaskInfo : info) {
			if (runningTaskInfo.topActivity.getClassName().equals(className)) {
				runningNum = tmp;
				break;
			}
			tmp++;
		}
		return runningNum;
	}

	/**
	 * 최근 사용된 task 목록을 반환 - 홈(런처) intent는 제외한다.
	 *
	 * @param context
	 * @return
	 */
	public static List<ResolveInfo> getRecentTask(Context context) {
		List<ResolveInfo> listResolveInfo = new ArrayList<ResolveInfo>();
		PackageManager manager = context.getPackageManager();

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RecentTaskInfo> recentTasks = activityManager.getRecentTasks(MAX_NUM, 0);
		int count = recentTasks.size();
		// This home intent is used only to list launcher activities; the variable is then
		// reassigned to each task's base intent in the loop.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		List<ResolveInfo> launcherList = manager.queryIntentActivities(intent, 0);

		for (int i = 0; i < count; i++) {
			intent = recentTasks.get(i).baseIntent;

			// 홈 intent 무시
			if (intent.hasCategory(Intent.CATEGORY_HOME))
				continue;

			// Tasks whose base intent resolves to no activity are dropped.
			ResolveInfo resolveInfo = manager.resolveActivity(intent, 0);
			if (resolveInfo != null) {
				if (launcherList != null) {
					boolean isLauncher = false;
					Iterator<ResolveInfo> listHomeIterator = launcherList.iterator();
					while (listHomeIterator.hasNext()) {
						ResolveInfo home_resolveInfo = listHomeIterator.next();
						// 런처 패키지 비교
						if (home_resolveInfo.activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
							isLauncher = true;
							break;
						}
					}
					// Entries are not de-duplicated: two recent tasks resolving to the same
					// activity both appear.
					if (!isLauncher)
						listResolveInfo.add(resolveInfo);
				} else {
					listResolveInfo.add(resolveInfo);
				}
			}
		}
		return listResolveInfo;
	}

	/**
	 * 최근 사용된 task의 개수를 반환 - 홈(런처) intent는 제외한다.
	 *
	 * @param context
	 * @return
	 */
	public static int getRecentTaskCount(Context context) {
		// Same filter as getRecentTask, counting matches instead of collecting them; a change to
		// the filter must be made in all three recent-task methods.
		int cnt = 0;
		PackageManager manager = context.getPackageManager();

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RecentTaskInfo> recentTasks = activityManager.getRecentTasks(MAX_NUM, 0);
		int count = recentTasks.size();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		List<ResolveInfo> launcherList = manager.queryIntentActivities(intent, 0);

		for (int i = 0; i < count; i++) {
			intent = recentTasks.get(i).baseIntent;

			// 홈 intent 무시
			if (intent.hasCategory(Intent.CATEGORY_HOME))
				continue;

			ResolveInfo resolveInfo = manager.resolveActivity(intent, 0);
			if (resolveInfo != null) {
				if (launcherList != null) {
					boolean isLauncher = false;
					Iterator<ResolveInfo> listHomeIterator = launcherList.iterator();
					while (listHomeIterator.hasNext()) {
						ResolveInfo home_resolveInfo = listHomeIterator.next();
						// 런처 패키지 비교
						if (home_resolveInfo.activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
							isLauncher = true;
							break;
						}
					}
					if (!isLauncher)
						cnt++;
				} else {
					cnt++;
				}
			}
		}
		return cnt;
	}

	/**
	 * 최근 사용된 태스크 (홈(런처) 인텐트 제외) 가 있는지 확인한다.
	 *
	 * @param context
	 * @return
	 */
	public static boolean isExistRecentTask(Context context) {
		// Returns on the first task that passes the filter, so it is true exactly when
		// getRecentTaskCount would be above zero.
		PackageManager manager = context.getPackageManager();

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RecentTaskInfo> recentTasks = activityManager.getRecentTasks(MAX_NUM, 0);
		int count = recentTasks.size();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		List<ResolveInfo> launcherList = manager.queryIntentActivities(intent, 0);

		for (int i = 0; i < count; i++) {
			intent = recentTasks.get(i).baseIntent;

			// 홈 intent 무시
			if (intent.hasCategory(Intent.CATEGORY_HOME))
				continue;

			ResolveInfo resolveInfo = manager.resolveActivity(intent, 0);
			if (resolveInfo != null) {
				if (launcherList != null) {
					boolean isLauncher = false;
					Iterator<ResolveInfo> listHomeIterator = launcherList.iterator();
					while (listHomeIterator.hasNext()) {
						ResolveInfo home_resolveInfo = listHomeIterator.next();
						// 런처 패키지 비교
						if (home_resolveInfo.activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
							isLauncher = true;
							break;
						}
					}
					if (!isLauncher)
						return true;
				} else {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Adds whatever window flags the caller passes to the activity's window; no flag is cleared.
	 */
	public static void screenLockOn(Activity activity, int flag) {
		activity.getWindow().addFlags(flag);
	}
}
