package com.zenvitec.locker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Targeting {
    Context context;
    HashSet<String> packageNames;

    public Targeting(Context context) {
        this.context = context;
    }

    /**
     * A missing or JSON-null "target_app" becomes "", which counts as targeted.
     */
    boolean isTargetedAppJson(JSONObject json) throws JSONException {
        String target_apps = json.isNull("target_app") ? "" : json.getString("target_app");

        return checkTargetedApp(target_apps);
    }

    boolean checkTargetedApp(String string) {
        return isTargetedApp(string);
    }

    /**
     * Takes a comma-separated package list. A "-" prefix means "not installed". Returns true on
     * the first entry that matches, so "-a.b,c.d" is true if a.b is absent or c.d is present. Null
     * or blank input targets everyone. Entries are compared untrimmed.
     */
    public boolean isTargetedApp(String string) {
        try {
            if (string == null || string.trim().length() == 0)
                return true;

            String[] packageNames = string.split(",");

            for (String packageName: packageNames) {
                if (packageName.startsWith("-")) {
                    if (!isPackageInstalled(packageName.substring(1))) {
                        return true;
                    }
                } else {
                    if (isPackageInstalled(packageName)) {
                        return true;
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();

            return false;
        }

        return false;
    }

    private boolean isPackageInstalled(String packageName) {
        // The installed-package set is built once per instance and cached. Packages installed
        // after the first lookup are not seen.
        if (packageNames == null) {
            packageNames = new HashSet<String>();
            PackageManager pm = context.getPackageManager();
            List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo packageInfo : apps) {
                packageNames.add(packageInfo.packageName);
            }            
        }
        return packageNames.contains(packageName);
    }
}
