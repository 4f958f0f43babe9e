/*
 * Decides from eParam whether to start or stop the controlled app through the V3Interface
 * singleton. Starting checks whether the app already runs and whether its package is installed. It
 * then either shows an install dialog or starts the app, and finishes the activity with a toast
 * when the start fails. The static mV3Popup flag keeps the dialog from reappearing.
 */
package com.fenlera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import appiron.V3PopupInstallListener;
import appiron.V3PopupListener;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;

import java.util.List;

public class V3PackageHelper {
	public static final String EMPTY_TEXT_D = "";
	public static final String EMPTY_TEXT_E = "";
	public static final String EMPTY_TEXT_F = "";
	
	public static boolean mV3Popup = false;	
	
	/**
	 * Returns true when the strings differ; str1 must be non-null.
	 */
	public static boolean STRCMP(String str1, String str2) {
		return (str1.compareTo(str2) != 0);
	}
	
	public static void showNotInstalled(final Activity key) {
		showNotInstalledAndExit(key);
	}
	
	public static void processV3mobile(final Activity key, String eParam) {
		V3Interface v3Interface = V3Interface.getInstance(key.getApplicationContext());
		
		// An eParam that differs from EMPTY_TEXT_D means start, and an equal one means stop.
		if (STRCMP(eParam, EMPTY_TEXT_D)) { //start v3mobile
			if (!v3Interface.isRunV3MobilePlus()) {
				if (!isExistV3(key)) { //non installed v3mobile			
					// mV3Popup is set right after show and stays true until setIsV3Popup(false) is
					// called, so later calls skip the dialog.
					if (!getIsV3Popup()) {						
						// Dialog
						V3PopupListener okListener = new V3PopupListener(key);
						V3PopupInstallListener cancelListener = new V3PopupInstallListener(v3Interface, key);
						TmoneyDialog dialog = new TmoneyDialog(key, key.getString(R.string.msg_v3_install_confirm), okListener, cancelListener, key.getString(R.string.btn_cancel), key.getString(R.string.btn_check));										
						dialog.setCanceledOnTouchOutside(false);
						dialog.setCancelable(false); // back key ->	dialog unvisible				
						dialog.show();
						
						setIsV3Popup(true);
					}
				} else { //installed v3mobile
					// Any nonzero result ends the activity, including -1 for a missing controller
					// or a failed install.
					if (v3Interface.startV3MobilePlus(key) != 0 ) {
						showNotInstalledAndExit(key);
					} else {
						Toast.makeText(key, key.getString(R.string.msg_v3_execute), Toast.LENGTH_LONG).show();
					}
				}
			}
		} else { // stop v3mobile
			v3Interface.stopV3MobilePlus();
		}
	}
	
	private static void showNotInstalledAndExit(final Activity key) {
		Toast.makeText(key, key.getString(R.string.msg_v3_non_installed), Toast.LENGTH_LONG).show();
		key.finish();
	}

	public static boolean isExistV3(Context key) {
		PackageManager pm = key.getPackageManager();
		
		// GET_UNINSTALLED_PACKAGES also lists packages removed with their data kept. System apps
		// are skipped, so only a non-system package with the name EMPTY_TEXT_E counts.
		List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		for (ApplicationInfo app : apps) {
			boolean isSystem = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			            
            if (isSystem) continue;
            
            if (app.packageName.equals(EMPTY_TEXT_E)) {            
            	return true;
            } 
		}
		
		return false;		
	}
	
	public static boolean getIsV3Popup() {
		return mV3Popup;
	}
	
	public static void setIsV3Popup(boolean v) {
		mV3Popup = v;
	}
}
