/*
 * Decides whether the antivirus protection is active and records the answer as the boolean extra
 * "droidx" on the activity's intent; it can also end the app after an alert. rooting() builds a
 * DroidxManager, then checks installation, su paths and the running service, in that order.
 */
package com.melvivio.antivirus;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import java.util.List;

public class DroidxRooting {

	Activity activity 	= null;
	DroidxManager dxmanager     = null;

	public DroidxRooting(Activity activity) {
		this.activity = activity;
	}
	
	// 루팅 체크.
	public boolean rooting(boolean isServiceStart) {
		// Becomes true only when the package is installed, no su path exists, and the service is
		// already running or is started here; every other branch stores false.
		boolean isServiceStart_isRoot = false;
		// 루팅 여부 확인.
		
		dxmanager = new DroidxManager(activity);
		if(dxmanager.isInstallPackage()) {
			//루팅 체크 후 루팅 안됐으면 서비스 돌림.
			if(dxmanager.isRooting()) {
				activity.getIntent().putExtra("droidx", false);
			} else {
				// 루트가 아니면 다시 서비스 살아있는지 체크

				if(!isService()) {

					if (isServiceStart) {
						// start() checks running services again, this time matching both class
						// names, and does nothing if either is found.
						dxmanager.start();
						activity.getIntent().putExtra("droidx", true);
						isServiceStart_isRoot = true;
					} else {
						activity.getIntent().putExtra("droidx", false);
					}
				} else {
					activity.getIntent().putExtra("droidx", true);
					isServiceStart_isRoot = true;
				}
			}
		} else {
			activity.getIntent().putExtra("droidx", false);
		}

		return isServiceStart_isRoot;
	}

	// Droid-X 서비스 실행 여부 확인.
	private boolean isService() {
		boolean z = false;
		ActivityManager am = (ActivityManager)(activity.getSystemService(Context.ACTIVITY_SERVICE));
		// Matches only the newer class name among at most 50 services, so a service running under
		// the older name counts as not running here.
		List<ActivityManager.RunningServiceInfo> rs = am.getRunningServices(50);

		for(int i = 0 ; i < rs.size() ; i++){
			ActivityManager.RunningServiceInfo rsi = rs.get(i);

			String className = rsi.service.getClassName();

			boolean bRet = className.equals("com.android.droid.x.service.DroidXAntivirus");


			if(bRet) {
				z = true;
				break;
			}
		}
		return z;
	}
	
	// 루팅 체크 시 안드로이드 프로세스 멈추고 종료.
	private void altRoot(String str_msg) {
		
		AlertDialog.Builder alertBld = new AlertDialog.Builder(activity);
		// The dialog cannot be cancelled, so the only way out is OK, which ends the app.
		alertBld.setMessage(str_msg)
			.setCancelable(false)
	
			.setPositiveButton("OK", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
					requestKillProcess();
				}
			});
	
		AlertDialog alert = alertBld.create();
		alert.show();
	}

	/**
	 * Application 내 모든 task를 종료시킨다.
	 */
	public void requestKillProcess()
	{
		// Build.VERSION.SDK is a string, hence the parse. Below API 8 only restartPackage is used;
		// otherwise the task is sent back, the activity is finished and the process is killed.
		if(Integer.parseInt(Build.VERSION.SDK) < 8) {
            ActivityManager am = (ActivityManager)activity.getSystemService(Activity.ACTIVITY_SERVICE);
            am.restartPackage(activity.getPackageName());
        } else {
            activity.moveTaskToBack(true);
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            ActivityManager am = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);
            am.restartPackage(activity.getPackageName());
        }
	}
}
