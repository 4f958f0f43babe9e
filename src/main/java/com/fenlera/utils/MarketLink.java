/*
 * Derives app-store values from the store index that Config.getUpdateInstallStore returns, and
 * probes the installed packages for store apps by version. thePayStoreIntent builds an Intent
 * whose URI ends in the tsmartpay_package string for indexes 0, 2, 3 and 4. For index 1 it asks
 * isTstoreOneStore which of two URIs to use. storeName maps the same index onto five store-name
 * resources. isOllehOneStore and isTstoreOneStore scan the full installed-package list and compare
 * version codes against fixed thresholds.
 */
package com.fenlera.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kakao.kakaolink.internal.Action;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.svc.inapp.InAppHelper;

import java.util.List;

public class MarketLink {
	private final static String tag = MarketLink.class.getSimpleName();

	private static final String tstorePackageName = "";
	private static final String ollehPackageName = ""; 
	private static final String oneStorePackageName = "";
	
	public static Intent thePayStoreIntent(Context context) {
		Config config = Config.getInstance(context);
		int storeIdx = config.getUpdateInstallStore();
		String uri;
		Intent intent = null;
		// Any index outside 0 to 4 matches no case, and the method returns null.
		switch(storeIdx) {
		case 0:
		case 2:
		case 3:
		case 4:
			uri = InAppHelper.decrypt("") + context.getString(R.string.tsmartpay_package);
			intent = new Intent(Action.decryptString(""), Uri.parse(uri));
			break;
		case 1:
			// This is the only case that depends on installed packages, so each call with index 1
			// scans the package list.
			uri = isTstoreOneStore(context) ? InAppHelper.decrypt("") : Action.decryptString("");
			intent = new Intent(
					InAppHelper.decrypt(""),
					Uri.parse(uri));
			break;
		}

		return intent;
	}

	public static String storeName(Context context) {
		// Array order must match the store index: index 0 is the store_gplay entry and index 4 is
		// store_samsung.
		String[] storeNames = { context.getString(R.string.store_gplay), context.getString(R.string.store_tstore),
				context.getString(R.string.store_olleh), context
						.getString(R.string.store_ozstore), context.getString(R.string.store_samsung) };
		Config config = Config.getInstance(context);
		int storeIdx = config.getUpdateInstallStore();
		String storename = storeNames[storeIdx];
		return storename;
	}

	/**
	 * A match on oneStorePackageName returns at once: true at version code 4101 or higher, false
	 * below it. A match on ollehPackageName returns true at 4001 or higher, but a lower version
	 * keeps scanning, so a later oneStore entry can still decide. No match gives false.
	 */
	public static boolean isOllehOneStore(Context context) {
		PackageManager manager = context.getPackageManager();
		List<PackageInfo> packages = manager.getInstalledPackages(0);
		int versionCode;
		PackageInfo packageInfo;
		for (int i = 0; i < packages.size(); i++) {
			packageInfo = packages.get(i);
			versionCode = packageInfo.versionCode;
			if (packageInfo.packageName.equals(oneStorePackageName)) {
				LogHelper.d(tag, tag + Action.decryptString("") + packageInfo.packageName + "" + versionCode);
				if (versionCode >= 4101)
					return true;
				else
					return false;
			}
			else if (packageInfo.packageName.equals(ollehPackageName)) {
				LogHelper.d(tag, tag + InAppHelper.decrypt("") + packageInfo.packageName + "" + versionCode);
				if (versionCode >= 4001)
					return true;
			}
		}
		return false;
	}

	/**
	 * Only a tstorePackageName entry with version code 140 or higher yields true. For example,
	 * version 139 falls through and the method returns false.
	 */
	public static boolean isTstoreOneStore(Context context) {
		PackageManager manager = context.getPackageManager();
		List<PackageInfo> packages = manager.getInstalledPackages(0);
		int versionCode;
		PackageInfo packageInfo;
		for (int i = 0; i < packages.size(); i++) {
			packageInfo = packages.get(i);
			versionCode = packageInfo.versionCode;
			if (packageInfo.packageName.equals(tstorePackageName)) {
				LogHelper.d(tag, tag + Action.decryptString("") + packageInfo.packageName + "" + versionCode);
				if (versionCode >= 140)
					return true;
			}
		}
		return false;
	}

}
