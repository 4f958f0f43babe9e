package com.telsarix.v3mobileplus.interfaces;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.telsarix.v3mobileplus.interfaces.patch.PatchManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls the V3 Mobile Plus anti-malware app from the host app: starts and stops its protection by
 * intents to its package, tells whether it runs, and checks for a newer build. The V3 app itself is a
 * separate install that is not part of this program.
 */
public class V3MobilePlusCtl {
	public static final int CMD_START = 1;
	public static final int CMD_STOP = 2;
	public static final int RESULT_OK = 0;
	public static final int RESULT_ERROR = -1;
	public static final int RESULT_NOT_INSTALLED = 101;

	private static final String V3_PACKAGE = "com.telsarix.v3mobileplus";
	private static final String ACTION_START = V3_PACKAGE + ".action.START";
	private static final String ACTION_STOP = V3_PACKAGE + ".action.STOP";
	private static final String EXTRA_STORE = "store";

	private static V3MobilePlusCtl instance;

	private final Context context;
	private final ArrayList<V3MobilePlusResultListener> listeners = new ArrayList<V3MobilePlusResultListener>();

	private V3MobilePlusCtl(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static synchronized V3MobilePlusCtl getInstance(Context context) {
		if (instance == null) {
			instance = new V3MobilePlusCtl(context);
		}
		return instance;
	}

	public void registerResultListener(V3MobilePlusResultListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unRegisterResultListener(V3MobilePlusResultListener listener) {
		listeners.remove(listener);
	}

	/**
	 * @param cmd CMD_START or CMD_STOP
	 * @param storePackage the store the host app came from, handed to the V3 app
	 * @return RESULT_OK, RESULT_NOT_INSTALLED when the V3 app is missing, RESULT_ERROR otherwise
	 */
	public int RmCtlV3MobilePlus(int cmd, String storePackage) {
		if (!isInstalled()) {
			return RESULT_NOT_INSTALLED;
		}
		if (cmd != CMD_START && cmd != CMD_STOP) {
			return RESULT_ERROR;
		}
		Intent intent = new Intent(cmd == CMD_START ? ACTION_START : ACTION_STOP);
		intent.setPackage(V3_PACKAGE);
		intent.putExtra(EXTRA_STORE, storePackage);
		try {
			if (context.startService(intent) == null) {
				return RESULT_ERROR;
			}
		} catch (RuntimeException e) {
			return RESULT_ERROR;
		}
		if (cmd == CMD_START) {
			for (V3MobilePlusResultListener listener : new ArrayList<V3MobilePlusResultListener>(listeners)) {
				listener.OnV3MobilePlusStarted();
			}
			new PatchManager().checkPatch(context, new ArrayList<V3MobilePlusResultListener>(listeners));
		}
		return RESULT_OK;
	}

	public boolean isV3MobileRunning(String storePackage) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> services = am == null ? null : am.getRunningServices(1000);
		if (services != null) {
			for (ActivityManager.RunningServiceInfo info : services) {
				if (V3_PACKAGE.equals(info.service.getPackageName())) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isInstalled() {
		try {
			context.getPackageManager().getPackageInfo(V3_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
